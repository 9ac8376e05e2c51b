/*
 * Static helpers that run screens under Robolectric as a user would. Opening and tapping both end
 * by draining the main looper with idle. That way, posted handlers and callbacks have run before
 * the test reads text, visibility, toasts or started screens.
 */
package com.caldelio.catfishfarmmanager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Drives a screen as a user does: opens it, types, taps what is shown, and reads what it shows. */
final class Screen {
	
	static <T extends Activity> T open(Class<T> screen) {
		return open(screen, new Intent());
	}
	
	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup takes the activity through create, start and resume, and makes it visible.
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}
	
	static void type(Activity activity, int id, String text) {
		// Refuses to type into a hidden field, as a user could not.
		assertTrue("field is not shown", shown(activity, id));
		((TextView) activity.findViewById(id)).setText(text);
	}
	
	static void tap(Activity activity, int id) {
		tap(activity.findViewById(id));
	}
	
	static void tap(View view) {
		// isShown also requires every parent to be visible and the view to be attached to a
		// window.
		assertTrue("control is not shown", view.isShown());
		view.performClick();
		idle();
	}
	
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
	
	static boolean shown(Activity activity, int id) {
		return activity.findViewById(id).isShown();
	}
	
	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
	
	static Intent next(Activity activity) {
		// Removes and returns the oldest launch not yet read, or null if there is none.
		return shadowOf(activity).getNextStartedActivity();
	}
	
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/** Lets the main thread run until the condition holds, as network answers arrive from other threads. */
	static void waitFor(BooleanSupplier condition) {
		// Gives other threads up to 20 seconds. The looper is drained before each check so that
		// callbacks posted to it can run.
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			idle();
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
