package com.caldelio.catfishfarmmanager;

import static com.caldelio.catfishfarmmanager.Screen.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ProductionRequiremeActivityTest {
	
	/** Pond in feet (heading, sizes), pond in metres (heading, sizes), water volume, feed (heading, figures), note. */
	private static final int[] RESULT_ROWS = {
		R.id.linear7, R.id.linear8, R.id.linear9, R.id.linear11, R.id.linear16,
		R.id.linear12, R.id.resultfeedlinear13, R.id.linear14,
	};
	
	@Test
	public void fishCountGivesPondSizesWaterFeedAndBags() {
		ProductionRequiremeActivity screen = open(ProductionRequiremeActivity.class);
		type(screen, R.id.input, "1000");
		// feet, 3 ft deep: sqrt(1000 x 13.14 / 84.942) = sqrt(154.69) = 12.44
		assertEquals("12.4", text(screen, R.id.length));
		assertEquals("12.4", text(screen, R.id.width));
		assertEquals("3", text(screen, R.id.height));
		// metres, 1 m deep: sqrt(1000 x 13.14 / 1000) = sqrt(13.14) = 3.62
		assertEquals("3.6", text(screen, R.id.width2));
		assertEquals("3.6", text(screen, R.id.length2));
		assertEquals("1", text(screen, R.id.height2));
		// from the shown sides: 3.6 x 3.6 x 1 x 1000 = 12960 litres
		assertEquals("12960", text(screen, R.id.watervolume));
		// 1000 x 0.905 = 905.0 kg, / 15 = 60.33 bags
		assertEquals("905.0", text(screen, R.id.feed));
		assertEquals("60.3", text(screen, R.id.bags));
		// 2000 fish: sides 5.1; 5.1 x 5.1 x 1000 is 26009.999... in doubles, shown whole
		type(screen, R.id.input, "2000");
		assertEquals("5.1", text(screen, R.id.width2));
		assertEquals("26010", text(screen, R.id.watervolume));
	}
	
	/** Once failed: the rounded figures, written with a decimal comma, could not be read back. */
	@Test
	@Config(qualifiers = "de")
	public void commaDecimalLocaleGivesTheSameFigures() {
		fishCountGivesPondSizesWaterFeedAndBags();
	}
	
	@Test
	public void resultRowsIncludingWaterVolumeShowOnlyWhileACountIsTyped() {
		ProductionRequiremeActivity screen = open(ProductionRequiremeActivity.class);
		for (int row : RESULT_ROWS) {
			assertFalse("before a count: " + screen.getResources().getResourceEntryName(row), shown(screen, row));
		}
		type(screen, R.id.input, "1000");
		for (int row : RESULT_ROWS) {
			assertTrue("with a count: " + screen.getResources().getResourceEntryName(row), shown(screen, row));
		}
		tap(screen, R.id.clear2);
		assertEquals("", text(screen, R.id.input));
		for (int row : RESULT_ROWS) {
			assertFalse("after clear: " + screen.getResources().getResourceEntryName(row), shown(screen, row));
		}
	}
}
