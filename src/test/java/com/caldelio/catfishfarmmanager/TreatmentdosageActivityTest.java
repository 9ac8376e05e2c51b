/*
 * Drives TreatmentdosageActivity under Robolectric, opening the screen and then typing into fields
 * and tapping choices and the calculate button through the helpers imported from Screen. The
 * expected strings check the litres shown in R.id.in and the dose in R.id.qty with its unit label,
 * for square and circle ponds, feet and metres, per-litre and ppm doses, in grams and mls. Later
 * tests check the refusal toasts for missing or unreadable input, and what clearing resets.
 * Several tests change one choice at a time on the same screen, so each step depends on the
 * choices and field values left by the steps before it.
 */
package com.caldelio.catfishfarmmanager;

import static com.caldelio.catfishfarmmanager.Screen.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TreatmentdosageActivityTest {
	
	@Test
	public void squarePondInFeetGivesGramsForDosePerLitre() {
		TreatmentdosageActivity screen = open(TreatmentdosageActivity.class);
		type(screen, R.id.lengthedittext1, "10");
		type(screen, R.id.widthedittext2, "5");
		type(screen, R.id.waterdepthedittext3, "4");
		type(screen, R.id.doselitreedittext6, "2");
		tap(screen, R.id.calcu);
		// 10 × 5 × 4 = 200 ft³ × 28.314 = 5662.8 litres; × 2 per litre = 11325.6 grams
		assertEquals("11325.6", text(screen, R.id.qty));
		assertEquals("grams in", text(screen, R.id.unit));
		assertEquals("5662.8", text(screen, R.id.in));
		assertTrue(shown(screen, R.id.resultlinear));
		assertTrue(shown(screen, R.id.descriptivewarning));
	}
	
	@Test
	public void ppmInFeetGivesMlsForLiquid() {
		TreatmentdosageActivity screen = open(TreatmentdosageActivity.class);
		type(screen, R.id.lengthedittext1, "10");
		type(screen, R.id.widthedittext2, "5");
		type(screen, R.id.waterdepthedittext3, "4");
		tap(screen, R.id.doseppm);
		assertFalse(shown(screen, R.id.doselitreedittext6));
		type(screen, R.id.doseppmedittext7, "5");
		tap(screen, R.id.liquid);
		tap(screen, R.id.calcu);
		// 200 ft³ × 5 ppm × 0.028314 (28.314 litres × mg per litre / 1000) = 28.314 mls
		assertEquals("28.3", text(screen, R.id.qty));
		assertEquals("mls in", text(screen, R.id.unit));
		assertEquals("5662.8", text(screen, R.id.in));
	}
	
	@Test
	public void squarePondInMetresTakesAThousandLitresPerCubicMetre() {
		TreatmentdosageActivity screen = open(TreatmentdosageActivity.class);
		tap(screen, R.id.meters);
		type(screen, R.id.lengthedittext1, "10");
		type(screen, R.id.widthedittext2, "5");
		type(screen, R.id.waterdepthedittext3, "2");
		type(screen, R.id.doselitreedittext6, "2");
		tap(screen, R.id.calcu);
		// 10 × 5 × 2 = 100 m³ = 100000 litres; × 2 per litre = 200000 grams
		assertEquals("200000.0", text(screen, R.id.qty));
		assertEquals("100000.0", text(screen, R.id.in));
		// The per-litre field still holds 2, so getting 300 rather than 200000 shows that the
		// checked dose kind picks the field that is read.
		tap(screen, R.id.doseppm);
		type(screen, R.id.doseppmedittext7, "3");
		tap(screen, R.id.calcu);
		// 100 m³ × 3 ppm = 100000 litres × 3 mg / 1000 = 300 grams
		assertEquals("300.0", text(screen, R.id.qty));
		// Liquid was never tapped in this test, so a ppm dose in metres stays in grams.
		assertEquals("grams in", text(screen, R.id.unit));
	}
	
	@Test
	public void circlePondUsesDiameterAndDepthInBothUnitsAndDoseKinds() {
		TreatmentdosageActivity screen = open(TreatmentdosageActivity.class);
		tap(screen, R.id.circle);
		assertFalse(shown(screen, R.id.lengthedittext1));
		type(screen, R.id.diameteredittext4, "10");
		type(screen, R.id.wateredittext5, "4");
		type(screen, R.id.doselitreedittext6, "2");
		tap(screen, R.id.calcu);
		// π × 5² × 4 = 314.159 ft³ × 28.314 = 8895.1 litres; × 2 per litre = 17790.2 grams
		assertEquals("17790.2", text(screen, R.id.qty));
		assertEquals("8895.1", text(screen, R.id.in));
		tap(screen, R.id.doseppm);
		type(screen, R.id.doseppmedittext7, "5");
		tap(screen, R.id.liquid);
		tap(screen, R.id.calcu);
		// 314.159 ft³ × 5 ppm × 0.028314 = 44.476 mls
		assertEquals("44.5", text(screen, R.id.qty));
		assertEquals("mls in", text(screen, R.id.unit));
		// Circle and liquid stay checked. The expected 75.4 needs a diameter of 4, so typing must
		// replace the earlier text rather than add to it.
		tap(screen, R.id.meters);
		type(screen, R.id.diameteredittext4, "4");
		type(screen, R.id.wateredittext5, "2");
		type(screen, R.id.doseppmedittext7, "3");
		tap(screen, R.id.calcu);
		// π × 2² × 2 = 25.1327 m³ = 25132.7 litres; × 3 ppm = 75.398 mls
		assertEquals("75.4", text(screen, R.id.qty));
		assertEquals("25132.7", text(screen, R.id.in));
		// Liquid is still checked, so the per-litre dose is also given in mls.
		tap(screen, R.id.doselitre);
		type(screen, R.id.doselitreedittext6, "2");
		tap(screen, R.id.calcu);
		// 25132.74 litres × 2 per litre = 50265.48 mls
		assertEquals("50265.5", text(screen, R.id.qty));
	}
	
	/** Once failed: the rounded figures, written with a decimal comma, could not be read back. */
	@Test
	@Config(qualifiers = "de")
	public void commaDecimalLocaleGivesTheSameFigures() {
		// Runs both tests unchanged under the German locale, which writes decimals with a comma,
		// and expects the same point-written strings.
		squarePondInFeetGivesGramsForDosePerLitre();
		circlePondUsesDiameterAndDepthInBothUnitsAndDoseKinds();
	}
	
	@Test
	public void missingValuesAreRefused() {
		TreatmentdosageActivity screen = open(TreatmentdosageActivity.class);
		type(screen, R.id.lengthedittext1, "10");
		type(screen, R.id.widthedittext2, "5");
		tap(screen, R.id.calcu);
		assertEquals("PLEASE SUPPLY ALL VALUES!!!", toast());
		type(screen, R.id.waterdepthedittext3, "4");
		tap(screen, R.id.calcu);
		assertEquals("PLEASE SUPPLY DOSE VALUE!!!", toast());
		// A lone point is no number either.
		type(screen, R.id.doselitreedittext6, ".");
		tap(screen, R.id.calcu);
		// A lone point in the dose field gives no result, although no toast is checked here.
		assertFalse(shown(screen, R.id.resultlinear));
		// An unreadable depth is refused as a missing size value even though a dose is present, so
		// sizes are checked before the dose.
		type(screen, R.id.waterdepthedittext3, ".");
		type(screen, R.id.doselitreedittext6, "2");
		tap(screen, R.id.calcu);
		assertEquals("PLEASE SUPPLY ALL VALUES!!!", toast());
		// The circle's depth field was never filled, so the values typed for the square do not
		// count.
		tap(screen, R.id.circle);
		type(screen, R.id.diameteredittext4, "10");
		type(screen, R.id.doselitreedittext6, "2");
		tap(screen, R.id.calcu);
		assertEquals("PLEASE SUPPLY ALL VALUES!!!", toast());
		assertFalse(shown(screen, R.id.resultlinear));
	}
	
	@Test
	public void doseCheckLooksAtTheCheckedDoseFieldForBothShapes() {
		TreatmentdosageActivity screen = open(TreatmentdosageActivity.class);
		type(screen, R.id.lengthedittext1, "10");
		type(screen, R.id.widthedittext2, "5");
		type(screen, R.id.waterdepthedittext3, "4");
		// The square pass uses the size fields typed above, while the circle pass fills its own
		// fields before the dose steps.
		for (int shape : new int[] {R.id.square, R.id.circle}) {
			if (shape == R.id.circle) {
				tap(screen, R.id.circle);
				type(screen, R.id.diameteredittext4, "10");
				type(screen, R.id.wateredittext5, "4");
			}
			tap(screen, R.id.doseppm);
			type(screen, R.id.doseppmedittext7, "5");
			// The ppm field now holds 5, but the per-litre field is the checked one and is empty,
			// so the dose is refused for both shapes.
			tap(screen, R.id.doselitre);
			assertEquals("", text(screen, R.id.doselitreedittext6));
			tap(screen, R.id.calcu);
			assertEquals("PLEASE SUPPLY DOSE VALUE!!!", toast());
			assertFalse(shown(screen, R.id.resultlinear));
		}
	}
	
	@Test
	public void clearEmptiesInputsAndHidesResultsButKeepsTheForm() {
		TreatmentdosageActivity screen = open(TreatmentdosageActivity.class);
		tap(screen, R.id.circle);
		type(screen, R.id.diameteredittext4, "10");
		type(screen, R.id.wateredittext5, "4");
		type(screen, R.id.doselitreedittext6, "2");
		tap(screen, R.id.calcu);
		assertTrue(shown(screen, R.id.resultlinear));
		tap(screen, R.id.clearbutton5);
		assertFalse(shown(screen, R.id.resultlinear));
		assertFalse(shown(screen, R.id.warning));
		assertEquals("", text(screen, R.id.diameteredittext4));
		assertEquals("", text(screen, R.id.wateredittext5));
		assertEquals("", text(screen, R.id.doselitreedittext6));
		// Clearing keeps the circle shape: its diameter field is still shown.
		assertTrue(shown(screen, R.id.diameteredittext4));
	}
}
