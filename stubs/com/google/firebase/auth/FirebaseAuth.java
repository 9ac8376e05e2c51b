// Stand-in for Firebase Authentication, a sign-in service that is not served here: accounts live
// in this process's memory, and only the members that the app calls exist.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

public class FirebaseAuth {
	
	private static final FirebaseAuth instance = new FirebaseAuth();
	private final HashMap<String, String> passwords = new HashMap<>();
	private FirebaseUser currentUser;
	
	public static FirebaseAuth getInstance() {
		return instance;
	}
	
	public FirebaseUser getCurrentUser() {
		return currentUser;
	}
	
	public void signOut() {
		currentUser = null;
	}
	
	/**
	 * Accepts any password, even one shorter than six characters, which Firebase refuses, and the
	 * returned task has already completed.
	 */
	public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
		if (passwords.containsKey(email)) {
			return Tasks.forException(new Exception("This email already has an account."));
		}
		passwords.put(email, password);
		return signedIn(email);
	}
	
	public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
		if (!passwords.containsKey(email)) {
			return Tasks.forException(new Exception("No account has this email."));
		}
		if (!passwords.get(email).equals(password)) {
			return Tasks.forException(new Exception("Wrong password for this email."));
		}
		return signedIn(email);
	}
	
	private Task<AuthResult> signedIn(String email) {
		currentUser = new FirebaseUser(email);
		return Tasks.<AuthResult>forResult(new AuthResult() {
		});
	}
}
