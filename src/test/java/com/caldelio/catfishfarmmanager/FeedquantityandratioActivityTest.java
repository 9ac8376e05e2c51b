/*
 * Checks the feed quantity table. The fish count gives kilograms for six pellet sizes from fixed
 * per-fish rates, then bags from those kilograms, then totals, all to one decimal. The table
 * updates as the count is typed and again on Calculate. Other tests cover the comma locale,
 * rounding, a refused Calculate and clear.
 */
package com.caldelio.catfishfarmmanager;

import static com.caldelio.catfishfarmmanager.Screen.*;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.StringJoiner;

@RunWith(RobolectricTestRunner.class)
public class FeedquantityandratioActivityTest {
	
	/** kg and bags for 1.5, 2, 3, 4.5, 6 and 9 mm feed, then the totals. */
	private static final int[] TABLE = {
		R.id.kg15, R.id.bag15, R.id.kg2, R.id.bag2, R.id.kg3, R.id.bag3,
		R.id.kg4, R.id.bag4, R.id.kg6, R.id.bag6, R.id.kg9, R.id.bag9, R.id.totalkg, R.id.totalbag,
	};
	
	/**
	 * The fourteen cells are joined with single spaces and empty cells stay empty, so a cleared
	 * table reads as thirteen spaces.
	 */
	private static String table(Activity screen) {
		StringJoiner shown = new StringJoiner(" ");
		for (int id : TABLE) {
			shown.add(text(screen, id));
		}
		return shown.toString();
	}
	
	@Test
	public void fishCountGivesFeedAndBagsPerSizeAsTypedAndOnCalculate() {
		FeedquantityandratioActivity screen = open(FeedquantityandratioActivity.class);
		type(screen, R.id.fishquantity, "100");
		// kg = 100 x 0.005, 0.03, 0.075, 0.225, 0.3, 0.27; bags = kg / 5 for 1.5 mm, kg / 15 for the rest
		String expected = "0.5 0.1 3.0 0.2 7.5 0.5 22.5 1.5 30.0 2.0 27.0 1.8 90.5 6.1";
		assertEquals(expected, table(screen));
		tap(screen, R.id.calculate);
		assertEquals(expected, table(screen));
	}
	
	/** Once failed: the rounded figures, written with a decimal comma, could not be read back. */
	@Test
	@Config(qualifiers = "de")
	public void commaDecimalLocaleGivesTheSameFigures() {
		fishCountGivesFeedAndBagsPerSizeAsTypedAndOnCalculate();
	}
	
	@Test
	public void figuresAreRoundedToOneDecimalAndBagsAreNotRoundedUp() {
		FeedquantityandratioActivity screen = open(FeedquantityandratioActivity.class);
		type(screen, R.id.fishquantity, "7");
		// kg: 0.035, 0.21, 0.525, 1.575, 2.1, 1.89 -> 0.0, 0.2, 0.5, 1.6, 2.1, 1.9, total 6.3
		// bags: 0.0 / 5, then 0.2, 0.5, 1.6, 2.1, 1.9 over 15 = 0.013, 0.033, 0.107, 0.14, 0.127, total 0.3
		assertEquals("0.0 0.0 0.2 0.0 0.5 0.0 1.6 0.1 2.1 0.1 1.9 0.1 6.3 0.3", table(screen));
	}
	
	@Test
	public void calculateWithoutCountIsRefused() {
		FeedquantityandratioActivity screen = open(FeedquantityandratioActivity.class);
		tap(screen, R.id.calculate);
		assertEquals("PLEASE SUPPLY FISH QUANTITY!!!", toast());
		// A refused Calculate leaves every cell at its starting "0".
		assertEquals("0 0 0 0 0 0 0 0 0 0 0 0 0 0", table(screen));
	}
	
	@Test
	public void clearEmptiesCountAndTable() {
		FeedquantityandratioActivity screen = open(FeedquantityandratioActivity.class);
		type(screen, R.id.fishquantity, "100");
		tap(screen, R.id.clear);
		assertEquals("", text(screen, R.id.fishquantity));
		assertEquals("             ", table(screen));
	}
}
