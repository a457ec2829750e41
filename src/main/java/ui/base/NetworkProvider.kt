package ui.base

import android.content.Context
import android.net.ConnectivityManager

/**
 * Names the kind of network in use, for error reports.
 */
class NetworkProvider(private val context: Context) {

    fun getNetworkType(): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.typeName ?: "NONE"
    }
}
