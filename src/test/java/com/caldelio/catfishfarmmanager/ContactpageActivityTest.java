/*
 * Checks the contact screen's links. Each of five rows must start an ACTION_VIEW Intent with its
 * own mail, web, chat or phone address and no component, and the email row must still do so after
 * the drawer opened About. The share entry must offer a plain-text chooser whose text begins and
 * ends with this app's store page.
 */
package com.caldelio.catfishfarmmanager;

import static com.caldelio.catfishfarmmanager.Screen.*;
import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactpageActivityTest {
	
	private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager";
	
	/** Taps a contact link and checks it leaves the app: a view of its address, for no class of ours. */
	private static void opensOutside(ContactpageActivity screen, int id, String address) {
		tap(screen, id);
		Intent started = next(screen);
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(address, started.getDataString());
		// With no component, the system chooses the handler, so no class of this package is
		// started.
		assertNull(started.getComponent());
	}
	
	@Test
	public void contactLinksOpenOutsideTheApp() {
		ContactpageActivity screen = open(ContactpageActivity.class);
		opensOutside(screen, R.id.emaillinear1, "mailto:contact@mail.example");
		opensOutside(screen, R.id.facebooklinear16, "https://www.facebook.com/samplepage/");
		opensOutside(screen, R.id.instagramlinear17, "http://www.Instagram.com/samplepage");
		opensOutside(screen, R.id.whatsapp2, "https://wa.me/+15550100000");
		opensOutside(screen, R.id.call, "tel:+15550100000");
	}
	
	@Test
	public void emailAfterVisitingAboutStillOpensOutside() {
		ContactpageActivity screen = open(ContactpageActivity.class);
		tap(screen, R.id.menuopen);
		// Opening About stores AboutActivity's class in the screen's Intent; the email row must
		// not reuse it.
		tap(screen, R.id.about);
		assertEquals(AboutActivity.class.getName(), next(screen).getComponent().getClassName());
		// Back on this same screen, the drawer is still open: the reader closes it and writes.
		tap(screen, R.id.menuclose);
		opensOutside(screen, R.id.emaillinear1, "mailto:contact@mail.example");
	}
	
	@Test
	public void shareLinksToTheStorePageOfThisApp() {
		ContactpageActivity screen = open(ContactpageActivity.class);
		tap(screen, R.id.menuopen);
		tap(screen, R.id.share);
		Intent chooser = next(screen);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual send Intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("DOWNLOAD THIS AMAZING APP, CATFISH FARM MANAGER PRO. IT'S FREE.", send.getStringExtra(Intent.EXTRA_SUBJECT));
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// Only the two ends are fixed, so the wording in between may change.
		assertTrue(text, text.startsWith(STORE_PAGE + "\n"));
		assertTrue(text, text.endsWith("\n" + STORE_PAGE));
	}
}
