// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry serves.
package com.google.firebase.analytics

import android.os.Bundle

/** Collects an event's parameters into [bundle]. */
class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }

    fun param(key: String, value: Double) {
        bundle.putDouble(key, value)
    }
}
