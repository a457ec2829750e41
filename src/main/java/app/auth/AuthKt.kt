/*
 * Exposes the default FirebaseAuth instance as a property on Firebase.
 */
package app.auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

/**
 * Each read calls getInstance() without caching the result.
 */
val Firebase.firebaseAuth: FirebaseAuth
  get() = FirebaseAuth.getInstance()
