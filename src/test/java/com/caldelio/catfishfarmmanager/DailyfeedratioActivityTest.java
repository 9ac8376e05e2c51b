/*
 * Checks the daily feed screen, which recomputes as the weight is typed. Count × average weight ×
 * a rate that falls with weight gives grams a day, also shown in kg, with a pellet size chosen by
 * weight band. The band table probes every edge from just below and at it. Other tests cover the
 * comma locale, refused or incomplete input, weights outside the bands, Calculate taking in a
 * later count, and clear.
 */
package com.caldelio.catfishfarmmanager;

import static com.caldelio.catfishfarmmanager.Screen.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DailyfeedratioActivityTest {
	
	@Test
	public void countAndWeightGiveDailyFeedAndPelletSize() {
		DailyfeedratioActivity screen = open(DailyfeedratioActivity.class);
		type(screen, R.id.fishqty, "1000");
		type(screen, R.id.averageweight, "20");
		// 1000 fish x 20 g x 0.075 = 1500 g a day, / 1000 = 1.5 kg
		assertEquals("1500.0", text(screen, R.id.qty));
		assertEquals("1.5", text(screen, R.id.qty2));
		assertEquals("1.2 - 1.5", text(screen, R.id.feedsize));
		assertTrue(shown(screen, R.id.warning));
	}
	
	/** Once failed: the rounded figures, written with a decimal comma, could not be read back. */
	@Test
	@Config(qualifiers = "de")
	public void commaDecimalLocaleGivesTheSameFigures() {
		countAndWeightGiveDailyFeedAndPelletSize();
	}
	
	@Test
	public void rateAndPelletSizeChangeAtEachBandEdge() {
		DailyfeedratioActivity screen = open(DailyfeedratioActivity.class);
		type(screen, R.id.fishqty, "100");
		// weight, then 100 x weight x rate in grams to one decimal, then pellet size: just under each edge, then at it
		String[][] bands = {
			{"9.99", "74.9", "0.5 - 0.8"}, {"10", "75.0", "0.8-1.2"},	// 0.075: 74.925, 75
			{"14.99", "112.4", "0.8-1.2"}, {"15", "112.5", "1.2 - 1.5"},	// 0.075: 112.425, 112.5
			{"24.99", "187.4", "1.2 - 1.5"}, {"25", "187.5", "2.0"},	// 0.075: 187.425, 187.5
			{"49.99", "374.9", "2.0"}, {"50", "325.0", "2.0"},	// 0.075: 374.925, then 0.065: 325
			{"74.99", "487.4", "2.0"}, {"75", "450.0", "3.0"},	// 0.065: 487.435, then 0.06: 450
			{"99.99", "599.9", "3.0"}, {"100", "550.0", "3.0"},	// 0.06: 599.94, then 0.055: 550
			{"149.99", "824.9", "3.0"}, {"150", "750.0", "4.5"},	// 0.055: 824.945, then 0.05: 750
			{"249.9", "1249.5", "4.5"}, {"250", "1125.0", "4.5"},	// 0.05: 1249.5, then 0.045: 1125
			{"499.99", "2250.0", "4.5"}, {"500", "1750.0", "6.0"},	// 0.045: 2249.955, then 0.035: 1750
			{"749.99", "2625.0", "6.0"}, {"750", "2250.0", "6.0"},	// 0.035: 2624.965, then 0.03: 2250
			{"999.99", "3000.0", "6.0"}, {"1000", "2000.0", "6.0 - 8.0"},	// 0.03: 2999.97, then 0.02: 2000
			{"9999.99", "20000.0", "6.0 - 8.0"},	// 0.02: 19999.98
		};
		for (String[] band : bands) {
			type(screen, R.id.averageweight, band[0]);
			// The weight is the assertion message, so a failing row names its own band.
			assertEquals(band[0], band[1], text(screen, R.id.qty));
			assertEquals(band[0], band[2], text(screen, R.id.feedsize));
		}
	}
	
	@Test
	public void weightBeforeCountIsRefused() {
		DailyfeedratioActivity screen = open(DailyfeedratioActivity.class);
		type(screen, R.id.averageweight, "20");
		// The weight arrives with no count, which is refused with this exact toast and no result
		// panels.
		assertEquals("Please Supply All Required Values!!!", toast());
		assertFalse(shown(screen, R.id.resultqty));
		assertFalse(shown(screen, R.id.resultfeedsize));
		// A weight begun with its point is no number yet.
		type(screen, R.id.fishqty, "1000");
		type(screen, R.id.averageweight, ".");
		assertFalse(shown(screen, R.id.resultqty));
	}
	
	/** Once failed: Calculate did nothing, so a count typed after the weight, or changed, was never taken in. */
	@Test
	public void calculateTakesInACountTypedAfterTheWeight() {
		DailyfeedratioActivity screen = open(DailyfeedratioActivity.class);
		type(screen, R.id.averageweight, "20");
		type(screen, R.id.fishqty, "1000");
		// With 1000 fish at 20 g, the result is 1000 × 20 × 0.075 = 1500 g; Calculate must then
		// pick up the changed count, and 2000 fish give 3000 g = 3.0 kg.
		tap(screen, R.id.calcu);
		assertEquals("1500.0", text(screen, R.id.qty));
		type(screen, R.id.fishqty, "2000");
		tap(screen, R.id.calcu);
		assertEquals("3000.0", text(screen, R.id.qty));
		assertEquals("3.0", text(screen, R.id.qty2));
	}
	
	@Test
	public void weightOutsideTheBandsGivesNoResult() {
		DailyfeedratioActivity screen = open(DailyfeedratioActivity.class);
		type(screen, R.id.fishqty, "100");
		// 0 lies below the first band and 10000 above the last row of the table (9999.99), so
		// neither panel may show.
		for (String weight : new String[] {"0", "10000"}) {
			type(screen, R.id.averageweight, weight);
			assertFalse(weight, shown(screen, R.id.resultqty));
			assertFalse(weight, shown(screen, R.id.resultfeedsize));
		}
	}
	
	@Test
	public void clearEmptiesFieldsAndHidesResults() {
		DailyfeedratioActivity screen = open(DailyfeedratioActivity.class);
		type(screen, R.id.fishqty, "100");
		type(screen, R.id.averageweight, "20");
		assertTrue(shown(screen, R.id.resultqty));
		tap(screen, R.id.clear);
		assertEquals("", text(screen, R.id.fishqty));
		assertEquals("", text(screen, R.id.averageweight));
		assertFalse(shown(screen, R.id.resultqty));
		assertFalse(shown(screen, R.id.resultfeedsize));
		assertFalse(shown(screen, R.id.warning));
	}
}
