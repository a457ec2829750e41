package app.auth

import com.google.firebase.auth.FirebaseAuth
import firebase.FirebaseScope

/**
 * Fetches the default-app instance on every access. The receiver only limits where this is
 * visible.
 */
val FirebaseScope.firebaseAuth: FirebaseAuth
  get() = FirebaseAuth.getInstance()
