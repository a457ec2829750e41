// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry serves.
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics

import com.google.firebase.Firebase

/** The one analytics instance (see [FirebaseAnalytics]). */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
