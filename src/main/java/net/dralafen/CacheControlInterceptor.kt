package net.dralafen

import com.welralia.BaseApp
import network.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtils.isNetworkConnected(BaseApp.appContext)) {
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        }
        val originalResponse = chain.proceed(request)
        return if (!NetworkUtils.isNetworkConnected(BaseApp.appContext)) {
            // 60 * 60 = 3600 seconds, one hour.
            val maxAge = 60 * 60
            originalResponse.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=$maxAge")
                .build()
        } else {
            // 60 * 60 * 24 * 30 = 2592000 seconds, 30 days.
            val maxStale = 60 * 60 * 24 * 30
            originalResponse.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        }
    }
}
