/*
 * Sign-in screen with two buttons that read the email and password fields. Each button refuses
 * empty fields with a toast; otherwise it asks Firebase Auth to sign in or to create the account.
 * Both requests report to the single _auth_listener, which passes the outcome and any error text
 * to _signedIn. On success, _signedIn fills the shared navigate Intent (flagged clear-top at
 * start) with HomepageActivity, starts it and finishes this screen.
 */
package com.caldelio.catfishfarmmanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

public class MainActivity extends AppCompatActivity {
	
	private EditText email;
	private EditText password;
	private Button signin;
	private Button signup;
	
	private FirebaseAuth auth;
	private OnCompleteListener<AuthResult> _auth_listener;
	private Intent navigate = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		// The default Firebase app must exist before initialize() calls
		// FirebaseAuth.getInstance().
		FirebaseApp.initializeApp(this);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		email = (EditText) findViewById(R.id.email);
		password = (EditText) findViewById(R.id.password);
		signin = (Button) findViewById(R.id.signin);
		signup = (Button) findViewById(R.id.signup);
		auth = FirebaseAuth.getInstance();
		
		signin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Only exactly empty text is refused, so a field holding just spaces is passed on
				// to Firebase.
				if (email.getText().toString().equals("") || password.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Please enter your email and password");
				}
				else {
					// The listener is tied to this activity, so the Task API calls it on the main
					// thread and drops it once the activity stops. _auth_listener is read at tap
					// time, after initialize() has assigned it below.
					auth.signInWithEmailAndPassword(email.getText().toString(), password.getText().toString()).addOnCompleteListener(MainActivity.this, _auth_listener);
				}
			}
		});
		
		signup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (email.getText().toString().equals("") || password.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Please enter your email and password");
				}
				else {
					auth.createUserWithEmailAndPassword(email.getText().toString(), password.getText().toString()).addOnCompleteListener(MainActivity.this, _auth_listener);
				}
			}
		});
		
		// Signing up signs the new account in, so both answers are handled alike.
		_auth_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				// A failed task without an exception yields an empty message, so the toast in
				// _signedIn shows empty text.
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				_signedIn(_success, _errorMessage);
			}
		};
	}
	
	private void initializeLogic() {
		// Set once here; _signedIn only changes the class, so the clear-top flag travels with
		// every navigation.
		navigate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}
	
	public void _signedIn(final boolean _success, final String _errorMessage) {
		if (_success) {
			navigate.setClass(getApplicationContext(), HomepageActivity.class);
			startActivity(navigate);
			// Finishing keeps Back from returning to the sign-in form after a successful sign-in.
			finish();
		}
		else {
			SketchwareUtil.showMessage(getApplicationContext(), _errorMessage);
		}
	}
}
