/*
 * Checks the ad panel shared by nine screens. While a LoopbackProxy is open, each banner must show
 * with its address; without one, every banner and home's pop-up stay hidden and unloaded. Further
 * tests call the banner's WebViewClient directly. Its own address must stay inside the panel,
 * while any other link leaves through an ACTION_VIEW Intent and the banner reloads. Home's pop-up
 * must show only after its page finishes, and its close button hides it. The premium banner must
 * reach its store page even after another screen was opened.
 */
package com.caldelio.catfishfarmmanager;

import static com.caldelio.catfishfarmmanager.Screen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdPanelTest {
	
	/** The screens with an ad panel (weblinear), each with the address of its banner. */
	private static final Map<Class<? extends Activity>, String> ADS = new LinkedHashMap<>();
	static {
		ADS.put(HomepageActivity.class, "https://content.example/agr/proad1/");
		ADS.put(StockrateActivity.class, "https://agr.farm-portal.example/agr/proadstockrate/");
		ADS.put(TreatmentdosageActivity.class, "https://platform.example/agr/proadtreatmentdose/");
		ADS.put(CustomizeddrugsActivity.class, "https://farmtools.example/site/proadcustomizeddrugs/");
		ADS.put(DailyfeedratioActivity.class, "https://farmtools.example/agr/proaddailyfeedratio/");
		ADS.put(FeedquantityandratioActivity.class, "https://platform.example/agr/proadfeed/");
		ADS.put(ProductionRequiremeActivity.class, "https://farmportal.example/agr/proadproduction/");
		ADS.put(AboutActivity.class, "https://farm-platform.example/app/proadabout/");
		ADS.put(ContactpageActivity.class, "https://agr.sample.example/agr/proadcontact/");
	}
	
	private static final String POPUP = "https://content.example/agr/adpage/";
	private static final String PREMIUM = "https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanagerpremium";
	
	/**
	 * Robolectric's shadow records the last URL passed to loadUrl; it is null when nothing was
	 * loaded.
	 */
	private static String loaded(Activity screen, int webView) {
		return shadowOf((WebView) screen.findViewById(webView)).getLastLoadedUrl();
	}
	
	private static WebViewClient client(Activity screen, int webView) {
		return shadowOf((WebView) screen.findViewById(webView)).getWebViewClient();
	}
	
	/** True when no probe thread of RequestNetwork is still running. */
	private static boolean probesDone() {
		// RequestNetwork's anonymous runnables have names such as RequestNetwork$1, which start
		// with the outer class name, so frames of the worker threads match. A finished thread no
		// longer appears among the live stack traces.
		return Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
				.noneMatch(frame -> frame.getClassName().startsWith(RequestNetwork.class.getName()));
	}
	
	@Test
	public void answeredProbeShowsTheBannerWithItsAddress() throws Exception {
		try (LoopbackProxy proxy = new LoopbackProxy()) {
			for (Map.Entry<Class<? extends Activity>, String> ad : ADS.entrySet()) {
				Activity screen = open(ad.getKey());
				assertEquals(ad.getValue(), text(screen, R.id.webtext));
				// The probe answers from a worker thread, so the panel is polled rather than
				// checked at once.
				waitFor(() -> shown(screen, R.id.weblinear));
				assertEquals(ad.getKey().getSimpleName(), ad.getValue(), loaded(screen, R.id.adblock));
			}
		}
	}
	
	@Test
	public void unansweredProbeLeavesTheBannerHidden() {
		List<Activity> screens = new ArrayList<>();
		for (Class<? extends Activity> type : ADS.keySet()) {
			screens.add(open(type));
		}
		// All probe threads must end first, then idle() runs the callbacks they posted to the main
		// looper, so the assertions see the final state.
		waitFor(AdPanelTest::probesDone);
		idle();
		for (Activity screen : screens) {
			String name = screen.getClass().getSimpleName();
			assertFalse(name, shown(screen, R.id.weblinear));
			assertNull(name, loaded(screen, R.id.adblock));
		}
		// Home's pop-up ad is refused as well: it stays unloaded and hidden, the content stays shown.
		Activity home = screens.get(0);
		assertNull(loaded(home, R.id.adpop));
		assertFalse(shown(home, R.id.adpoplinear));
		assertTrue(shown(home, R.id.vscroll1));
	}
	
	@Test
	public void bannerLinkOpensOutsideAndTheBannerReloads() throws Exception {
		String link = "https://shop.example/offer?id=7";
		try (LoopbackProxy proxy = new LoopbackProxy()) {
			for (Map.Entry<Class<? extends Activity>, String> ad : ADS.entrySet()) {
				String name = ad.getKey().getSimpleName();
				Activity screen = open(ad.getKey());
				waitFor(() -> shown(screen, R.id.weblinear));
				// Another screen is opened first, so the screen's shared Intent carries a class.
				if (screen instanceof HomepageActivity) {
					tap(screen, R.id.about);
				} else {
					tap(screen, R.id.menuopen);
					tap(((ListView) screen.findViewById(R.id.listview2)).getChildAt(0).findViewById(R.id.about));
					tap(screen, R.id.menuclose);
				}
				// The About tap stores a component in the screen's Intent, which the outside link
				// below must not carry.
				assertEquals(AboutActivity.class.getName(), next(screen).getComponent().getClassName());
				WebView banner = screen.findViewById(R.id.adblock);
				// The banner's own address loads inside the panel.
				client(screen, R.id.adblock).onPageStarted(banner, ad.getValue(), null);
				// The banner's own address must start nothing.
				assertNull(name, next(screen));
				// A link followed inside the banner goes to the outside viewer instead.
				banner.loadUrl(link);
				client(screen, R.id.adblock).onPageStarted(banner, link, null);
				Intent outside = next(screen);
				assertEquals(name, Intent.ACTION_VIEW, outside.getAction());
				assertEquals(name, Uri.parse(link), outside.getData());
				assertNull(name, outside.getComponent());
				assertEquals(name, ad.getValue(), loaded(screen, R.id.adblock));
			}
		}
	}
	
	@Test
	public void homePopupShowsOnceLoadedAndCloses() throws Exception {
		try (LoopbackProxy proxy = new LoopbackProxy()) {
			HomepageActivity home = open(HomepageActivity.class);
			// The pop-up page is requested, yet its panel stays hidden until onPageFinished is
			// delivered by hand.
			waitFor(() -> POPUP.equals(loaded(home, R.id.adpop)));
			assertFalse(shown(home, R.id.adpoplinear));
			client(home, R.id.adpop).onPageFinished(home.findViewById(R.id.adpop), POPUP);
			assertTrue(shown(home, R.id.adpoplinear));
			assertFalse(shown(home, R.id.vscroll1));
			tap(home, R.id.close);
			assertFalse(shown(home, R.id.adpoplinear));
			assertTrue(shown(home, R.id.vscroll1));
		}
	}
	
	/** Once failed: the shared Intent kept AboutActivity from the earlier tap, so About opened instead of the store. */
	@Test
	public void premiumBannerOpensTheStorePageEvenAfterAboutWasOpened() throws Exception {
		try (LoopbackProxy proxy = new LoopbackProxy()) {
			HomepageActivity home = open(HomepageActivity.class);
			waitFor(() -> shown(home, R.id.weblinear));
			tap(home, R.id.about);
			assertEquals(AboutActivity.class.getName(), next(home).getComponent().getClassName());
			// This tap comes right after About, when the shared Intent still names AboutActivity;
			// the result must have no component.
			tap(home, R.id.weblinear);
			Intent store = next(home);
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals(Uri.parse(PREMIUM), store.getData());
			assertNull(store.getComponent());
		}
	}
}
