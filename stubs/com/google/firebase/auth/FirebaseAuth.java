// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry serves.
package com.google.firebase.auth;

/** Sign-in is not rebuilt: no user is ever signed in. */
public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Always null: no one is signed in. */
    public FirebaseUser getCurrentUser() {
        return null;
    }
}
