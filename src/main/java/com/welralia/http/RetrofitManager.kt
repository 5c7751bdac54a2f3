/*
 * Builds Retrofit API clients for the VPN service interface, each with its own OkHttp client.
 * Every client shares one persistent cookie jar and one disk cache, both created lazily on first
 * use from the application context. Base addresses come from stored settings with built-in
 * defaults, so createApi can be pointed at either address.
 */
package com.welralia.http

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.welralia.BaseApp
import com.welralia.data.local.IpManager
import com.dalretec.ladder.data.http.VpnApiService

import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import net.dralafen.CacheControlInterceptor
import net.dralafen.HttpLoggingHolder

import okhttp3.OkHttpClient
import okhttp3.Cache
import okhttp3.internal.tls.OkHostnameVerifier

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitManager {

    /**
     * Cookies are kept in memory and persisted to shared preferences, so sessions survive restarts
     * and are seen by every client createApi builds.
     */
    private val cookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(BaseApp.appContext)
        )
    }

    /**
     * The stored value wins when present; the default is used only when the key is absent.
     */
    val defaultBaseUrl: String = IpManager.mmkv.decodeString(
        "data_default_ip_and_port",
        "https://api.service.example:5771/"
    )!!

    // the fixed address of the reporting calls, a setting like the default one
    val fixedBaseUrl: String = IpManager.mmkv.decodeString(
        "data_fixed_ip_and_port",
        "https://backend.example/"
    )!!

    // one cache for every client: OkHttp allows only one Cache per directory
    private val cache by lazy {
        // 10L * 1024 * 1024 is 10,485,760 bytes, the most the cache directory may hold before
        // older entries are evicted.
        Cache(File(BaseApp.appContext.cacheDir, "net_dralafen"), 10L * 1024 * 1024)
    }

    /**
     * Each call builds a new Retrofit and OkHttpClient, so callers should keep the returned
     * service rather than calling this per request.
     */
    fun createApi(baseUrl: String): VpnApiService {

        // Only the connect timeout uses this; read and write timeouts keep OkHttp's defaults.
        val duration = 10
        // Scalars is registered first, so String and primitive bodies are handled as plain text
        // before Gson is tried. Application interceptors run in the order added, so logging sees
        // the request before CacheControlInterceptor changes it.
        val retrofit =
            Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .client(
                    OkHttpClient
                        .Builder()
                        .addInterceptor(HttpLoggingHolder.loggingInterceptor)
                        .cache(cache)
                        .addInterceptor(CacheControlInterceptor())
                        // rewrites the headers of network answers before the cache stores them
                        .addNetworkInterceptor(CacheControlInterceptor())
                        .connectTimeout(duration.toLong(), TimeUnit.SECONDS)
                        .apply {
                            // TLS checks the server's certificate against the system's trusted
                            // authorities and its host name against the certificate
                            val x509TrustManager: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                                .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()
                            // The context is built from the same system trust manager as above, so
                            // no custom certificates are added.
                            val sslSocketFactory: SSLSocketFactory = try {
                                val sslContext = SSLContext.getInstance("SSL")
                                sslContext.init(
                                    null,
                                    arrayOf<TrustManager>(x509TrustManager),
                                    SecureRandom()
                                )
                                sslContext.socketFactory
                            } catch (e: Exception) {
                                // Checked setup failures are rethrown unchecked, so createApi
                                // throws instead of returning a client without TLS.
                                throw RuntimeException(e)
                            }
                            // OkHttp needs the trust manager alongside the factory to clean
                            // certificate chains and build its certificate checks.
                            sslSocketFactory(sslSocketFactory, x509TrustManager)
                            hostnameVerifier(OkHostnameVerifier)
                        }
                        .cookieJar(cookieJar)
                        .build()
                )
                .build()
        // Retrofit returns a proxy whose methods send requests through the client built above.
        return retrofit.create(VpnApiService::class.java)
    }

}
