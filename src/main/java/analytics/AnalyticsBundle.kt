/*
 * Wraps an Android Bundle, exposing only double and string puts for analytics event parameters.
 */
package analytics

import android.os.Bundle

class AnalyticsBundle {

    val bundle = Bundle()

    fun putDouble(key: String, amount: Double) {
        bundle.putDouble(key, amount)
    }

    fun putString(key: String, value: String) {
        bundle.putString(key, value)
    }

}
