package ui.base

import android.content.Context
import android.net.ConnectivityManager

/**
 * The device's connection, as the system reports it.
 */
class NetworkStatus(private val context: Context) {

    private val manager: ConnectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isConnected(): Boolean = manager.activeNetworkInfo?.isConnected == true
}
