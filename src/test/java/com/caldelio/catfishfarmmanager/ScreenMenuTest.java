package com.caldelio.catfishfarmmanager;

import static com.caldelio.catfishfarmmanager.Screen.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScreenMenuTest {
	
	/** The nine screens whose drawer list (listview2) holds one row of _drawer_homepage. */
	private static final List<Class<? extends Activity>> SCREENS = List.of(StockrateActivity.class,
			TreatmentdosageActivity.class, CustomizeddrugsActivity.class, DailyfeedratioActivity.class,
			FeedquantityandratioActivity.class, ProductionRequiremeActivity.class, TrainingPageActivity.class,
			AboutActivity.class, ContactpageActivity.class);
	
	/** The platform address each screen's web entries point into (and probe). */
	private static final Map<Class<?>, String> PLATFORM = Map.of(
			StockrateActivity.class, "https://agr.farm-portal.example/agr/",
			TreatmentdosageActivity.class, "https://platform.example/agr/",
			CustomizeddrugsActivity.class, "https://farmtools.example/site/",
			DailyfeedratioActivity.class, "https://farmtools.example/agr/",
			FeedquantityandratioActivity.class, "https://platform.example/agr/",
			ProductionRequiremeActivity.class, "https://farmportal.example/agr/",
			TrainingPageActivity.class, "https://platform.example/agr/",
			AboutActivity.class, "https://farm-platform.example/app/",
			ContactpageActivity.class, "https://agr.sample.example/agr/");
	
	/** Drawer entries that open a screen of the app, with the screen each one opens. */
	private static final Map<Integer, Class<?>> ENTRIES = Map.of(
			R.id.home, HomepageActivity.class,
			R.id.stockrate2, StockrateActivity.class,
			R.id.treatmentdose2, TreatmentdosageActivity.class,
			R.id.autotreatmentdose, CustomizeddrugsActivity.class,
			R.id.productionbudget, ProductionRequiremeActivity.class,
			R.id.dailyfeedratio, DailyfeedratioActivity.class,
			R.id.totalfeedproduction, FeedquantityandratioActivity.class,
			R.id.about, AboutActivity.class,
			R.id.contactus, ContactpageActivity.class);
	
	/** Drawer entries that open a platform page in TrainingPageActivity, with the page below the platform address. */
	private static final Map<Integer, String> WEB_ENTRIES = Map.of(
			R.id.feedformulagen, "profeedformulagen/",
			R.id.samplefeed, "profeedformulasamples/",
			R.id.training, "trainingandhatchery/",
			R.id.disease, "prodiseasediagnosis/");
	
	/** Taps the menu icon and returns the drawer's one row, as laid out inside listview2. */
	private static View openMenu(Activity screen) {
		tap(screen, R.id.menuopen);
		ListView list = screen.findViewById(R.id.listview2);
		assertEquals(1, list.getChildCount());
		return list.getChildAt(0);
	}
	
	@Test
	public void menuIconOpensAndClosesTheDrawer() {
		for (Class<? extends Activity> type : SCREENS) {
			Activity screen = open(type);
			// Taken before the drawer row exists: the row's own root is also called vscroll1.
			View content = screen.findViewById(R.id.vscroll1);
			assertFalse(type.getSimpleName(), shown(screen, R.id.vscroll2));
			View row = openMenu(screen);
			assertTrue(type.getSimpleName(), shown(screen, R.id.vscroll2));
			assertTrue(row.findViewById(R.id.share).isShown());
			assertFalse(shown(screen, R.id.menuopen));
			// TrainingPageActivity has no content scroll view to swap out.
			assertTrue(type.getSimpleName(), content == null || !content.isShown());
			tap(screen, R.id.menuclose);
			assertFalse(type.getSimpleName(), shown(screen, R.id.vscroll2));
			assertFalse(shown(screen, R.id.menuclose));
			assertTrue(shown(screen, R.id.menuopen));
			assertTrue(type.getSimpleName(), content == null || content.isShown());
		}
	}
	
	@Test
	public void entriesOpenTheirScreens() {
		for (Class<? extends Activity> type : SCREENS) {
			Activity screen = open(type);
			View row = openMenu(screen);
			for (Map.Entry<Integer, Class<?>> entry : ENTRIES.entrySet()) {
				tap(row.findViewById(entry.getKey()));
				Intent started = next(screen);
				assertEquals(type.getSimpleName() + " " + screen.getResources().getResourceEntryName(entry.getKey()),
						entry.getValue().getName(), started.getComponent().getClassName());
			}
		}
	}
	
	@Test
	public void webEntriesOpenTheirPageAndComeBackWhenThePlatformIsUnreachable() {
		for (Class<? extends Activity> type : SCREENS) {
			if (type == TrainingPageActivity.class) {
				continue;
			}
			Activity screen = open(type);
			View row = openMenu(screen);
			for (Map.Entry<Integer, String> entry : WEB_ENTRIES.entrySet()) {
				String name = type.getSimpleName() + " " + screen.getResources().getResourceEntryName(entry.getKey());
				View control = row.findViewById(entry.getKey());
				assertTrue(name, control.isShown());
				control.performClick();
				// Copied before the main looper runs the probe's answer: the screen starts its next
				// screen with this same Intent object, and the recorded launch is not a copy.
				Intent page = new Intent(next(screen));
				assertEquals(name, TrainingPageActivity.class.getName(), page.getComponent().getClassName());
				assertEquals(name, PLATFORM.get(type) + entry.getValue(), page.getStringExtra("fg"));
				// The probe is refused (no proxy), so the screen is started again over the page.
				Intent[] back = new Intent[1];
				waitFor(() -> (back[0] = next(screen)) != null);
				assertEquals(name, type.getName(), back[0].getComponent().getClassName());
				assertTrue(name, (back[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
				assertEquals(name, "No Internet Connection", toast());
			}
		}
	}
	
	@Test
	public void onTrainingPageAnUnreachablePlatformShowsNoConnectionInsteadOfComingBack() throws Exception {
		TrainingPageActivity screen;
		try (LoopbackProxy proxy = new LoopbackProxy()) {
			screen = open(TrainingPageActivity.class);
			waitFor(() -> shown(screen, R.id.webview1));
		}
		View row = openMenu(screen);
		tap(row.findViewById(R.id.disease));
		Intent page = next(screen);
		assertEquals(TrainingPageActivity.class.getName(), page.getComponent().getClassName());
		assertEquals(PLATFORM.get(TrainingPageActivity.class) + "prodiseasediagnosis/", page.getStringExtra("fg"));
		waitFor(() -> shown(screen, R.id.noconnection));
		assertFalse(shown(screen, R.id.webview1));
		assertNull(next(screen));
	}
	
	@Test
	public void shareEntryOffersTheAppLink() {
		for (Class<? extends Activity> type : SCREENS) {
			Activity screen = open(type);
			tap(openMenu(screen).findViewById(R.id.share));
			Intent chooser = next(screen);
			assertEquals(type.getSimpleName(), Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertEquals("DOWNLOAD THIS AMAZING APP, CATFISH FARM MANAGER PRO. IT'S FREE.", send.getStringExtra(Intent.EXTRA_SUBJECT));
			assertTrue(type.getSimpleName(), send.getStringExtra(Intent.EXTRA_TEXT)
					.startsWith("https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager\n"));
		}
	}
}
