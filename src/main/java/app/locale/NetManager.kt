package app.locale

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity check used to choose between the network and the local copy.
 */
class NetManager(private val context: Context) {

    /**
     * Whether the active network is connected; null when there is no active network.
     */
    fun isConnected(): Boolean? {
        // The network is read again on each call, so the result holds only for that moment.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null means there is no active network; test with == true to count that as offline.
        return connectivityManager.activeNetworkInfo?.isConnected
    }
}
