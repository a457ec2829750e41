// Stand-in for Firebase (com.google.firebase:firebase-common), which no registry serves.
package com.google.firebase

/** The receiver of the Firebase extension properties (`Firebase.analytics`, ...). */
object Firebase
