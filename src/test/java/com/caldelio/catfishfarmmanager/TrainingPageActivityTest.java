/*
 * Checks the web page screen: its first load, and the connectivity probe that decides whether the
 * page or a no-connection message shows. It also covers the navigation buttons, links and
 * downloads that leave the app, and the sign-in check when a page finishes. Five of the six tests
 * first wait for the probe to fail with waitOffline, so a late answer cannot change visibility
 * mid-test. They then drive the WebViewClient and DownloadListener directly through Robolectric's
 * ShadowWebView. Only the first test opens a LoopbackProxy, so that the probe gets an answer.
 */
package com.caldelio.catfishfarmmanager;

import static com.caldelio.catfishfarmmanager.Screen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class TrainingPageActivityTest {
	
	private static final String HOME = "https://content.example/agr/trainingandhatchery/";
	private static final String NEXT = "https://content.example/agr/trainingandhatchery/ponds/";
	private static final String OFFLINE = "No Internet Connection! Please refresh🔄";
	
	/** Opens the page as HomepageActivity does, with its address in the "fg" extra. */
	private static TrainingPageActivity openPage() {
		return open(TrainingPageActivity.class, new Intent().putExtra("fg", HOME));
	}
	
	private static ShadowWebView web(TrainingPageActivity screen) {
		// ShadowWebView records loaded addresses and lets the test fill in the page history.
		return shadowOf((WebView) screen.findViewById(R.id.webview1));
	}
	
	/** Waits for the first connectivity probe to be refused, so that no late answer changes the screen. */
	private static void waitOffline(TrainingPageActivity screen) {
		waitFor(() -> shown(screen, R.id.noconnection));
	}
	
	@Test
	public void pageLoadsAndShowsWhenOnline() throws Exception {
		// The proxy closes when the try block ends, which restores the HTTPS defaults for later
		// tests.
		try (LoopbackProxy online = new LoopbackProxy()) {
			TrainingPageActivity screen = openPage();
			// The address is loaded as soon as the screen opens, before the probe answers.
			assertEquals(HOME, web(screen).getLastLoadedUrl());
			waitFor(() -> shown(screen, R.id.webview1));
			assertFalse(shown(screen, R.id.noconnection));
		}
	}
	
	@Test
	public void refusedProbeShowsNoConnectionInsteadOfPage() {
		TrainingPageActivity screen = openPage();
		// Without the proxy the probe gets no answer, so the message replaces the page.
		waitOffline(screen);
		assertEquals(OFFLINE, text(screen, R.id.noconnection));
		assertFalse(shown(screen, R.id.webview1));
	}
	
	@Test
	public void backForwardReloadAndTopicsButtons() {
		TrainingPageActivity screen = openPage();
		waitOffline(screen);
		WebView page = screen.findViewById(R.id.webview1);
		ShadowWebView web = shadowOf(page);
		// The reader has gone from the home page on to a second page.
		web.pushEntryToHistory(HOME);
		web.pushEntryToHistory(NEXT);
		// Back moves one step through the history and does not close the screen while a step
		// remains.
		tap(screen, R.id.move_back);
		assertEquals(HOME, page.getUrl());
		assertFalse(screen.isFinishing());
		tap(screen, R.id.move_forward);
		assertEquals(NEXT, page.getUrl());
		// Forward at the last entry leaves the page where it is.
		tap(screen, R.id.move_forward);
		assertEquals(NEXT, page.getUrl());
		// Reload loads the page showing, not the home page.
		tap(screen, R.id.reload);
		assertEquals(NEXT, web.getLastLoadedUrl());
		tap(screen, R.id.topics);
		// Topics loads a fixed address and hides both the page and the no-connection message.
		assertEquals("https://topics.example/kdc/", web.getLastLoadedUrl());
		assertFalse(shown(screen, R.id.webview1));
		assertFalse(shown(screen, R.id.noconnection));
		// Back steps to the home page, and then, with no history left, leaves the screen.
		tap(screen, R.id.move_back);
		assertEquals(HOME, page.getUrl());
		assertFalse(screen.isFinishing());
		tap(screen, R.id.move_back);
		// With no history left, back finishes the screen.
		assertTrue(screen.isFinishing());
	}
	
	@Test
	public void foreignLinksAndDownloadsGoToOtherApps() {
		TrainingPageActivity screen = openPage();
		waitOffline(screen);
		ShadowWebView web = web(screen);
		WebView view = screen.findViewById(R.id.webview1);
		// Calls the client directly: a start on the page's own address launches nothing and shows
		// the loading indicator.
		web.getWebViewClient().onPageStarted(view, HOME, null);
		idle();
		assertNull(next(screen));
		assertTrue(shown(screen, R.id.loading));
		tap(screen, R.id.topics);
		// After topics, a start on a foreign address hands that address to another app.
		web.getWebViewClient().onPageStarted(view, "https://elsewhere.example/fish", null);
		idle();
		Intent link = next(screen);
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://elsewhere.example/fish", link.getDataString());
		// With no component set, the link is an implicit view Intent for whatever app handles it.
		assertNull(link.getComponent());
		// The page goes back to its own address.
		assertEquals(HOME, web.getLastLoadedUrl());
		// A download is passed on as an implicit view Intent too.
		web.getDownloadListener().onDownloadStart("https://content.example/files/feed.pdf", "agent", "attachment", "application/pdf", 1024);
		Intent download = next(screen);
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("https://content.example/files/feed.pdf", download.getDataString());
		assertNull(download.getComponent());
	}
	
	@Test
	public void signedOutReaderIsSentToSignIn() {
		// Signs out here, because this class has no @Before step that does it.
		FirebaseAuth.getInstance().signOut();
		TrainingPageActivity screen = openPage();
		waitOffline(screen);
		WebView view = screen.findViewById(R.id.webview1);
		// A finished load with no user signed in sends the reader to the sign-in screen.
		web(screen).getWebViewClient().onPageFinished(view, HOME);
		idle();
		assertFalse(shown(screen, R.id.loading));
		assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
		assertEquals("You must sign in to view this content.", toast());
		// A link after that still leaves the app, not for the sign-in screen.
		web(screen).getWebViewClient().onPageStarted(view, "https://elsewhere.example/fish", null);
		idle();
		Intent link = next(screen);
		assertEquals("https://elsewhere.example/fish", link.getDataString());
		assertNull(link.getComponent());
	}
	
	@Test
	public void signedInReaderStaysOnPage() {
		// A fresh address on each run keeps the account from already existing.
		FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader" + System.nanoTime() + "@mail.example", "secret1");
		TrainingPageActivity screen = openPage();
		waitOffline(screen);
		web(screen).getWebViewClient().onPageFinished(screen.findViewById(R.id.webview1), HOME);
		idle();
		assertNull(next(screen));
		// Signs out so the account does not carry over into later tests.
		FirebaseAuth.getInstance().signOut();
	}
}
