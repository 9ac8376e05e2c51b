/*
 * Checks the drug-dose calculator. Pond volume comes from length, width and depth, or for a circle
 * from diameter and water depth. It is turned into litres (cubic feet × 28.314, cubic metres ×
 * 1000), multiplied by each drug's rate and shown to one decimal. The helpers press refresh before
 * each pick and verify that only the picked drug's row stays. Other tests cover a comma-decimal
 * locale, refused missing or point-only input, and the refresh and clear buttons.
 */
package com.caldelio.catfishfarmmanager;

import static com.caldelio.catfishfarmmanager.Screen.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CustomizeddrugsActivityTest {
	
	/** fishbiotic, oxytetracycline, formalin, chloramphenicol, potassium, sulphadimine, erythromycine */
	private static final int[] DRUGS = {R.id.fishbiotic, R.id.oxytetracycline, R.id.formalin, R.id.chloramohenicol,
			R.id.potassium, R.id.sulphadimine, R.id.erythromycine};
	
	/** Shows every drug again, picks one, checks that only its row stays, and reads the sentence shown. */
	private static String dose(CustomizeddrugsActivity screen, int drug) {
		// Picking a drug hides the others, so without refresh the next pick would tap a hidden
		// row.
		tap(screen, R.id.refresh);
		tap(screen, drug);
		for (int other : DRUGS) {
			// For every row, being shown must match being the picked drug.
			assertEquals(other == drug, shown(screen, other));
		}
		// The four texts form the sentence, e.g. "1000.0" + "grams in" + "200000.0" + "litres."
		// gives "1000.0 grams in 200000.0 litres.".
		return text(screen, R.id.qty) + " " + text(screen, R.id.unit) + " " + text(screen, R.id.in) + " " + text(screen, R.id.litres);
	}
	
	/** The amounts of the seven drugs, in the order of DRUGS. */
	private static String amounts(CustomizeddrugsActivity screen) {
		StringBuilder amounts = new StringBuilder();
		for (int drug : DRUGS) {
			// Only the first word, the quantity, is kept.
			amounts.append(dose(screen, drug).split(" ")[0]).append(' ');
		}
		return amounts.toString().trim();
	}
	
	@Test
	public void fishbioticForSquarePondInFeet() {
		CustomizeddrugsActivity screen = open(CustomizeddrugsActivity.class);
		type(screen, R.id.lengthedittext1, "10");
		type(screen, R.id.widthedittext2, "5");
		type(screen, R.id.waterdepthedittext3, "3");
		tap(screen, R.id.fishbiotic);
		// 10 × 5 × 3 = 150 ft³ × 28.314 = 4247.1 litres; × 0.005 = 21.2355 grams
		assertEquals("21.2", text(screen, R.id.qty));
		assertEquals("grams in", text(screen, R.id.unit));
		assertEquals("4247.1", text(screen, R.id.in));
		assertTrue(shown(screen, R.id.resultlinear));
		assertTrue(shown(screen, R.id.descriptivewarning));
		assertFalse(shown(screen, R.id.formalin));
	}
	
	@Test
	public void eachDrugHasItsRateForThePond() {
		CustomizeddrugsActivity screen = open(CustomizeddrugsActivity.class);
		tap(screen, R.id.meters);
		type(screen, R.id.lengthedittext1, "10");
		type(screen, R.id.widthedittext2, "10");
		type(screen, R.id.waterdepthedittext3, "2");
		// 10 × 10 × 2 = 200 m³ = 200000 litres, times each drug's rate
		assertEquals("1000.0 grams in 200000.0 litres.", dose(screen, R.id.fishbiotic)); // × 0.005
		assertEquals("2000.0 grams in 200000.0 litres.", dose(screen, R.id.oxytetracycline)); // × 0.01
		assertEquals("3000.0 mls in 200000.0 litres of pond water.", dose(screen, R.id.formalin)); // × 0.015
		assertEquals("2000.0 grams in 200000.0 litres of pond water.", dose(screen, R.id.chloramohenicol)); // × 0.01
		assertEquals("400.0 grams in 200000.0 litres of pond water.", dose(screen, R.id.potassium)); // × 0.002
		// Checked while potassium is picked, since the warning text belongs to that drug.
		assertTrue(text(screen, R.id.descriptivewarning).endsWith("more than once in the space of a week."));
		assertEquals("5.0 grams in 200000.0 litres of pond water.", dose(screen, R.id.sulphadimine)); // × 0.000025
		assertEquals("800.0 grams in 200000.0 litres of pond water.", dose(screen, R.id.erythromycine)); // × 0.004
	}
	
	@Test
	public void shapeAndUnitScaleEveryDrug() {
		CustomizeddrugsActivity screen = open(CustomizeddrugsActivity.class);
		type(screen, R.id.lengthedittext1, "20");
		type(screen, R.id.widthedittext2, "20");
		type(screen, R.id.waterdepthedittext3, "5");
		// 20 × 20 × 5 = 2000 ft³ × 28.314 = 56628 litres × 0.005, 0.01, 0.015, 0.01, 0.002, 0.000025, 0.004
		assertEquals("283.1 566.3 849.4 566.3 113.3 1.4 226.5", amounts(screen));
		assertEquals("56628.0", text(screen, R.id.in));
		tap(screen, R.id.circle);
		type(screen, R.id.diameteredittext4, "20");
		type(screen, R.id.wateredittext5, "10");
		// π × 10² × 10 = 3141.59 ft³ × 28.314 = 88951.05 litres, times the same rates
		assertEquals("444.8 889.5 1334.3 889.5 177.9 2.2 355.8", amounts(screen));
		assertEquals("88951.1", text(screen, R.id.in));
		// The diameter 20 stays and is now read in metres (radius 10 m); only the depth is
		// retyped, as 2.
		tap(screen, R.id.meters);
		type(screen, R.id.wateredittext5, "2");
		// π × 10² × 2 = 628.3185 m³ = 628318.5 litres, times the same rates
		assertEquals("3141.6 6283.2 9424.8 6283.2 1256.6 15.7 2513.3", amounts(screen));
		assertEquals("628318.5", text(screen, R.id.in));
	}
	
	/** Once failed: the rounded figures, written with a decimal comma, could not be read back. */
	@Test
	@Config(qualifiers = "de")
	public void commaDecimalLocaleGivesTheSameFigures() {
		// Reruns the whole scenario under a German configuration, whose decimal separator is a
		// comma; the expected figures still use a point.
		shapeAndUnitScaleEveryDrug();
	}
	
	@Test
	public void squareMissingValueIsRefused() {
		CustomizeddrugsActivity screen = open(CustomizeddrugsActivity.class);
		type(screen, R.id.lengthedittext1, "10");
		type(screen, R.id.widthedittext2, "5");
		tap(screen, R.id.fishbiotic);
		assertEquals("PLEASE SUPPLY ALL VALUES!!!", toast());
		assertFalse(shown(screen, R.id.resultlinear));
		// After a refusal, no row is hidden: erythromycine, the last drug, is still shown.
		assertTrue(shown(screen, R.id.erythromycine));
		// A lone point is no number either.
		type(screen, R.id.waterdepthedittext3, ".");
		tap(screen, R.id.fishbiotic);
		assertFalse(shown(screen, R.id.resultlinear));
	}
	
	@Test
	public void circleMissingValueIsRefused() {
		CustomizeddrugsActivity screen = open(CustomizeddrugsActivity.class);
		tap(screen, R.id.circle);
		type(screen, R.id.diameteredittext4, "10");
		tap(screen, R.id.fishbiotic);
		assertEquals("PLEASE SUPPLY ALL VALUES!!!", toast());
		assertFalse(shown(screen, R.id.resultlinear));
		type(screen, R.id.wateredittext5, ".");
		tap(screen, R.id.fishbiotic);
		assertFalse(shown(screen, R.id.resultlinear));
	}
	
	@Test
	public void refreshHidesTheResultAndShowsEveryDrug() {
		CustomizeddrugsActivity screen = open(CustomizeddrugsActivity.class);
		type(screen, R.id.lengthedittext1, "10");
		type(screen, R.id.widthedittext2, "5");
		type(screen, R.id.waterdepthedittext3, "3");
		tap(screen, R.id.potassium);
		assertFalse(shown(screen, R.id.fishbiotic));
		tap(screen, R.id.refresh);
		assertFalse(shown(screen, R.id.resultlinear));
		assertFalse(shown(screen, R.id.warning));
		for (int drug : DRUGS) {
			assertTrue(shown(screen, drug));
		}
	}
	
	@Test
	public void clearEmptiesInputsAndResultTexts() {
		CustomizeddrugsActivity screen = open(CustomizeddrugsActivity.class);
		type(screen, R.id.lengthedittext1, "10");
		type(screen, R.id.widthedittext2, "5");
		type(screen, R.id.waterdepthedittext3, "3");
		tap(screen, R.id.fishbiotic);
		// Only the texts are checked here, not which panels stay visible.
		tap(screen, R.id.clearbutton5);
		assertEquals("", text(screen, R.id.lengthedittext1));
		assertEquals("", text(screen, R.id.widthedittext2));
		assertEquals("", text(screen, R.id.waterdepthedittext3));
		assertEquals("", text(screen, R.id.qty));
		assertEquals("", text(screen, R.id.in));
		assertEquals("", text(screen, R.id.descriptivewarning));
	}
}
