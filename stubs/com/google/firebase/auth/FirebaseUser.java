// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry serves.
package com.google.firebase.auth;

/** A signed-in user. The stand-in signs no one in, so there is none. */
public abstract class FirebaseUser {
    public abstract String getEmail();
}
