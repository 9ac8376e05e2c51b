/*
 * Checks the home screen: startup from the launcher and its tools, and which buttons and drawer
 * entries open which screens. It also checks the four web pages handed to TrainingPageActivity in
 * the fg extra with a toast, the three-button exit prompt, sharing and the sign-out prompt. Each
 * test starts signed out, so the login button shows unless a test signs a user in itself.
 */
package com.caldelio.catfishfarmmanager;

import static com.caldelio.catfishfarmmanager.Screen.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomepageActivityTest {
	
	private static final String STORE = "https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager";
	
	@Before
	public void signedOut() {
		FirebaseAuth.getInstance().signOut();
	}
	
	@Test
	public void launcherOpensHomeWithItsTools() throws Exception {
		// AppStart.launch resolves the manifest's launcher, so this also checks that the launcher
		// is the home screen.
		Activity home = AppStart.launch();
		assertTrue(home instanceof HomepageActivity);
		assertNotNull(((Toolbar) home.findViewById(R.id._toolbar)).getNavigationIcon());
		assertEquals("Stock rate", text(home, R.id.stockrate));
		assertTrue(shown(home, R.id.treatment));
		assertTrue(shown(home, R.id.login));
		assertFalse(shown(home, R.id.signout));
		assertFalse(shown(home, R.id.welcome));
	}
	
	@Test
	public void buttonsAndDrawerEntriesOpenTheirScreens() {
		HomepageActivity home = open(HomepageActivity.class);
		// Parallel arrays: the button at each index must open the screen at the same index, and
		// the login button opens MainActivity.
		int[] buttons = {R.id.stockrate, R.id.estimatefeed, R.id.dailyfeed, R.id.automaticdrug, R.id.treatment, R.id.production_req, R.id.about, R.id.contact, R.id.login};
		Class<?>[] screens = {StockrateActivity.class, FeedquantityandratioActivity.class, DailyfeedratioActivity.class, CustomizeddrugsActivity.class, TreatmentdosageActivity.class, ProductionRequiremeActivity.class, AboutActivity.class, ContactpageActivity.class, MainActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			tap(home, buttons[i]);
			assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
		}
		int[] pages = {R.id.feedformula, R.id.feedformulasamples, R.id.training, R.id.duagnosis_and_treatm};
		// The buttons below and the drawer's web entries share these suffixes by index.
		String[] addresses = {"profeedformulagen/", "profeedformulasamples/", "trainingandhatchery/", "prodiseasediagnosis/"};
		for (int i = 0; i < pages.length; i++) {
			tap(home, pages[i]);
			Intent page = next(home);
			assertEquals(TrainingPageActivity.class.getName(), page.getComponent().getClassName());
			assertEquals("https://content.example/agr/" + addresses[i], page.getStringExtra("fg"));
			assertEquals("Connecting To Platform!", toast());
		}
		DrawerLayout drawer = home.findViewById(R.id._drawer);
		// false opens the drawer without animation, so its entries can be tapped at once.
		drawer.openDrawer(GravityCompat.START, false);
		View nav = home.findViewById(R.id._nav_view);
		// about also exists in the home layout; looking it up through nav taps the drawer's entry,
		// not the home button.
		int[] entries = {R.id.home, R.id.stockrate2, R.id.treatmentdose2, R.id.autotreatmentdose, R.id.productionbudget, R.id.dailyfeedratio, R.id.totalfeedproduction, R.id.about, R.id.contactus};
		Class<?>[] entryScreens = {HomepageActivity.class, StockrateActivity.class, TreatmentdosageActivity.class, CustomizeddrugsActivity.class, ProductionRequiremeActivity.class, DailyfeedratioActivity.class, FeedquantityandratioActivity.class, AboutActivity.class, ContactpageActivity.class};
		for (int i = 0; i < entries.length; i++) {
			tap(nav.findViewById(entries[i]));
			assertEquals(entryScreens[i].getName(), next(home).getComponent().getClassName());
		}
		int[] webEntries = {R.id.feedformulagen, R.id.samplefeed, R.id.training, R.id.disease};
		for (int i = 0; i < webEntries.length; i++) {
			tap(nav.findViewById(webEntries[i]));
			assertEquals("https://content.example/agr/" + addresses[i], next(home).getStringExtra("fg"));
		}
	}
	
	@Test
	public void backAsksBeforeLeaving() {
		HomepageActivity home = open(HomepageActivity.class);
		home.onBackPressed();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you really want to exit?", shadowOf(prompt).getMessage());
		// The negative button does not leave: it restarts home with clear-top and greets the user.
		tap(prompt.getButton(AlertDialog.BUTTON_NEGATIVE));
		Intent again = next(home);
		assertEquals(HomepageActivity.class.getName(), again.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertEquals("Welcome Back!!", toast());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		// The neutral button opens the app's store page outside the app.
		tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL));
		Intent rate = next(home);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse(STORE), rate.getData());
		assertNull(rate.getComponent());
		home.onBackPressed();
		tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
		assertEquals("Exit", toast());
		assertTrue(home.isFinishing());
	}
	
	@Test
	public void shareOffersTheStorePage() {
		HomepageActivity home = open(HomepageActivity.class);
		tap(home, R.id.share);
		Intent chooser = next(home);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("DOWNLOAD THIS AMAZING APP, CATFISH FARM MANAGER PRO. IT'S FREE.", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(STORE + "\n"));
	}
	
	@Test
	public void signOutAsksThenOpensSignIn() {
		// The screen then opens signed in, so the welcome line must name this email and login must
		// be hidden.
		FirebaseAuth.getInstance().createUserWithEmailAndPassword("out@farm.example", "catfish");
		HomepageActivity home = open(HomepageActivity.class);
		assertEquals("Welcome @ out@farm.example", text(home, R.id.welcome));
		assertFalse(shown(home, R.id.login));
		tap(home, R.id.signout);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to signout?", shadowOf(prompt).getMessage());
		// Declining the prompt must keep the user signed in.
		tap(prompt.getButton(AlertDialog.BUTTON_NEGATIVE));
		assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
		tap(home, R.id.signout);
		tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
		assertNull(FirebaseAuth.getInstance().getCurrentUser());
		assertEquals(MainActivity.class.getName(), next(home).getComponent().getClassName());
		assertTrue(home.isFinishing());
	}
	
	/**
	 * Gives the dialog's Robolectric shadow, so the tests can read the prompt's message through
	 * getMessage.
	 */
	private static org.robolectric.shadows.ShadowAlertDialog shadowOf(AlertDialog dialog) {
		return org.robolectric.Shadows.shadowOf(dialog);
	}
}
