/*
 * Asks the connectivity service for the active network and reports whether it is connected and
 * whether it is Wi-Fi; with no active network both answers are false.
 */
package network

import android.content.Context
import android.net.ConnectivityManager

/** Network state. */
object NetworkUtils {
    private fun activeNetwork(context: Context) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    fun isNetworkConnected(context: Context): Boolean = activeNetwork(context)?.isConnected == true

    fun isWifi(context: Context): Boolean = activeNetwork(context)?.type == ConnectivityManager.TYPE_WIFI
}
