/*
 * Opens AboutActivity under Robolectric and checks that its text view is shown. It checks only
 * that the about text keeps its opening paragraph and its last bullet line, so the middle can
 * change freely.
 */
package com.caldelio.catfishfarmmanager;

import static com.caldelio.catfishfarmmanager.Screen.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
	
	@Test
	public void aboutTextShows() {
		AboutActivity screen = open(AboutActivity.class);
		assertTrue(shown(screen, R.id.textview2));
		String about = text(screen, R.id.textview2);
		assertTrue(about, about.startsWith("Grow catfish like a pro. Perform all farm related calculations hassle free!!\n\n"));
		assertTrue(about, about.endsWith("\n** Calculate daily feeding ratio."));
	}
}
