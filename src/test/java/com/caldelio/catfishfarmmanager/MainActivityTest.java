/*
 * Drives sign-up and sign-in through the real screens, checking where each attempt leads and which
 * message it shows. The @Before step signs out, so each test starts without a current user.
 */
package com.caldelio.catfishfarmmanager;

import static com.caldelio.catfishfarmmanager.Screen.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	@Before
	public void signedOut() {
		FirebaseAuth.getInstance().signOut();
	}
	
	@Test
	public void signUpThenSignInReturnHomeWithWelcome() {
		// Starts from the home screen so that the sign-in screen is opened with the Intent the
		// login button produced.
		HomepageActivity home = open(HomepageActivity.class);
		tap(home, R.id.login);
		MainActivity signIn = open(MainActivity.class, next(home));
		type(signIn, R.id.email, "new@farm.example");
		type(signIn, R.id.password, "catfish");
		tap(signIn, R.id.signup);
		// next removes the recorded launch as it returns it, so each started screen is checked
		// once.
		Intent back = next(signIn);
		assertEquals(HomepageActivity.class.getName(), back.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertTrue(signIn.isFinishing());
		// Sign-up left the new account signed in, and signing out makes the second half test
		// sign-in on its own.
		FirebaseAuth.getInstance().signOut();
		signIn = open(MainActivity.class);
		type(signIn, R.id.email, "new@farm.example");
		type(signIn, R.id.password, "catfish");
		tap(signIn, R.id.signin);
		home = open(HomepageActivity.class, next(signIn));
		assertEquals("Welcome @ new@farm.example", text(home, R.id.welcome));
		assertTrue(shown(home, R.id.signout));
	}
	
	@Test
	public void emptyFieldsAndWrongAccountsAreRefused() {
		MainActivity signIn = open(MainActivity.class);
		type(signIn, R.id.email, "someone@farm.example");
		tap(signIn, R.id.signin);
		assertEquals("Please enter your email and password", toast());
		// With only an email typed, sign-up refuses with the same message as sign-in.
		tap(signIn, R.id.signup);
		assertEquals("Please enter your email and password", toast());
		type(signIn, R.id.password, "catfish");
		tap(signIn, R.id.signin);
		assertEquals("No account has this email.", toast());
		tap(signIn, R.id.signup);
		assertEquals(HomepageActivity.class.getName(), next(signIn).getComponent().getClassName());
		// The sign-up just before succeeded and signed in, so sign out before trying a duplicate
		// sign-up.
		FirebaseAuth.getInstance().signOut();
		signIn = open(MainActivity.class);
		type(signIn, R.id.email, "someone@farm.example");
		type(signIn, R.id.password, "catfish");
		tap(signIn, R.id.signup);
		assertEquals("This email already has an account.", toast());
		type(signIn, R.id.password, "wrong");
		tap(signIn, R.id.signin);
		assertEquals("Wrong password for this email.", toast());
		// After the refusals, no screen was started, the sign-in screen stays open and no one is
		// signed in.
		assertNull(next(signIn));
		assertFalse(signIn.isFinishing());
		assertNull(FirebaseAuth.getInstance().getCurrentUser());
	}
}
