package network

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.internal.j_2
import java.util.concurrent.ConcurrentHashMap

/**
 * Network state. (Also a Gson object constructor in com.google.gson.internal.b.)
 */
class NetworkUtils<T> : j_2<T> {
    @Suppress("UNCHECKED_CAST")
    override fun d(): T = ConcurrentHashMap<Any, Any>() as T

    companion object {
        private fun activeNetwork(context: Context) =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

        fun isNetworkConnected(context: Context): Boolean = activeNetwork(context)?.isConnected == true

        fun isWifi(context: Context): Boolean = activeNetwork(context)?.type == ConnectivityManager.TYPE_WIFI
    }
}
