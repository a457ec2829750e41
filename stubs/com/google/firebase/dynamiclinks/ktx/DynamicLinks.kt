// Stand-in for Firebase Dynamic Links KTX (com.google.firebase:firebase-dynamic-links-ktx), which no registry serves.
@file:JvmName("DynamicLinksKt")

package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

/** The one dynamic links instance (see [FirebaseDynamicLinks]). */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
