// Stand-in for Firebase KTX (com.google.firebase:firebase-common-ktx), which no registry serves.
package com.google.firebase.ktx

/** The receiver of the Firebase KTX extension properties (`Firebase.analytics`, `Firebase.remoteConfig`, ...). */
object Firebase
