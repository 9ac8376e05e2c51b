/*
 * Enters pond sizes on the stocking-rate screen and checks the volume in litres and the fish count
 * it shows, for a rectangle and a circle, in feet and in metres. The expected counts equal the
 * litres divided by 13.14 and cut to a whole number: 5662.8 / 13.14 = 430.96 gives 430, and 3141.6
 * / 13.14 = 239.09 gives 239.
 */
package com.caldelio.catfishfarmmanager;

import static com.caldelio.catfishfarmmanager.Screen.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StockrateActivityTest {
	
	@Test
	public void squarePondInFeetGivesLitresAndFish() {
		StockrateActivity screen = open(StockrateActivity.class);
		// 10 x 5 x 4 gives 200 cubic feet.
		type(screen, R.id.lengthedittext1, "10");
		type(screen, R.id.widthedittext2, "5");
		type(screen, R.id.waterdepthedittext3, "4");
		tap(screen, R.id.calcu);
		assertEquals("5662.8", text(screen, R.id.volume));
		assertEquals("430", text(screen, R.id.qty));
		assertTrue(shown(screen, R.id.stockrate));
	}
	
	/** Once failed: the rounded figures, written with a decimal comma, could not be read back. */
	@Test
	@Config(qualifiers = "de")
	public void commaDecimalLocaleGivesTheSameFigures() {
		// Runs both calculations again under a German locale, where decimals are written with a
		// comma.
		squarePondInFeetGivesLitresAndFish();
		circleInMetresUsesDiameterAndDepth();
	}
	
	@Test
	public void missingValueIsRefused() {
		StockrateActivity screen = open(StockrateActivity.class);
		type(screen, R.id.lengthedittext1, "10");
		type(screen, R.id.widthedittext2, "5");
		// Depth is left empty.
		tap(screen, R.id.calcu);
		assertEquals("PLEASE SUPPLY ALL VALUES!!!", toast());
		assertFalse(shown(screen, R.id.resultlinear));
		// A lone point is no number either.
		type(screen, R.id.waterdepthedittext3, ".");
		tap(screen, R.id.calcu);
		assertFalse(shown(screen, R.id.resultlinear));
	}
	
	@Test
	public void circleInMetresUsesDiameterAndDepth() {
		StockrateActivity screen = open(StockrateActivity.class);
		tap(screen, R.id.circle);
		tap(screen, R.id.meters);
		// Circle mode hides the length field and uses its own diameter and depth fields.
		assertFalse(shown(screen, R.id.lengthedittext1));
		type(screen, R.id.diameteredittext4, "2");
		type(screen, R.id.wateredittext5, "1");
		tap(screen, R.id.calcu);
		// Radius 1 m and depth 1 m give 3.14159 x 1 x 1 = 3.1416 cubic metres, or 3141.6 litres.
		assertEquals("3141.6", text(screen, R.id.volume));
		assertEquals("239", text(screen, R.id.qty));
	}
	
	@Test
	public void clearEmptiesInputsAndHidesResults() {
		StockrateActivity screen = open(StockrateActivity.class);
		type(screen, R.id.lengthedittext1, "2");
		type(screen, R.id.widthedittext2, "2");
		type(screen, R.id.waterdepthedittext3, "1");
		// Switching units empties the fields, so the sizes are typed again below.
		tap(screen, R.id.meters);
		assertEquals("", text(screen, R.id.lengthedittext1));
		type(screen, R.id.lengthedittext1, "2");
		type(screen, R.id.widthedittext2, "2");
		type(screen, R.id.waterdepthedittext3, "1");
		tap(screen, R.id.calcu);
		// 2 x 2 x 1 gives 4 cubic metres, shown as 4000.0 litres.
		assertEquals("4000.0", text(screen, R.id.volume));
		tap(screen, R.id.clearbutton5);
		assertFalse(shown(screen, R.id.resultlinear));
		assertEquals("", text(screen, R.id.lengthedittext1));
	}
}
