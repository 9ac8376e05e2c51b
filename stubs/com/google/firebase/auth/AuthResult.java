// Stand-in for Firebase Authentication's result of a sign-in or account creation; the app reads none of it.
package com.google.firebase.auth;

public interface AuthResult {
}
