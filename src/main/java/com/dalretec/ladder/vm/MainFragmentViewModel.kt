/*
 * Holds the main screen's view state: slide and fade animations that are mirrored for
 * right-to-left locales, plus LiveData for the local country, the decrypted server config and the
 * account. loadData is the entry point. It requests the country, reposts or fetches the server
 * list through the app-wide view model, restores or fetches the account, and then asks for the
 * default server. connectStart, connectResult and connectEnd each build their own signed header
 * set before sending a report. loadServer keeps its latest Job in serverJob, so each new call
 * cancels the one before it.
 */
package com.dalretec.ladder.vm

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.lifecycle.MutableLiveData
import network.RequestUtils
import com.welralia.base.BaseViewModel
import com.welralia.ext.handleRequest
import com.welralia.ext.handleResult
import com.welralia.ext.launchRequest
import com.dalretec.ladder.R
import com.dalretec.ladder.base.App
import com.dalretec.ladder.data.DataRepository
import com.dalretec.ladder.data.bean.AccountBean
import com.dalretec.ladder.data.bean.PramBean
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.utils.MetricsCache
import kotlinx.coroutines.Job
import unnamed.AppConfig
import unnamed.CryptoUtils
import java.util.Locale

class MainFragmentViewModel : BaseViewModel() {
    /**
     * Only loadServer writes this field. It holds the latest config request so that the next call
     * can cancel it.
     */
    var serverJob: Job? = null
    /**
     * Set once when the view model is built, so a locale change afterwards is not picked up until
     * a new instance is created.
     */
    val isLtr: Boolean
    init {
        val locale = Locale.getDefault()
        isLtr = TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_LTR
    }
    // RTL 下反向滑动距离
    val slideDistanceSmall =
        MetricsCache.dpToPx(App.instance, 40f).toFloat()
    /**
     * Both distances are converted from dp once at construction, so the pixel length scales with
     * screen density; for example, 40dp is 120px at density 3.
     */
    val slideDistanceLarge =
        MetricsCache.dpToPx(App.instance, 80f).toFloat()

    // ---- Animations ----
    val operatingAnim: Animation by lazy {
        // Built on first access and then reused, so every caller shares one Animation instance;
        // the same holds for each lazy animation below.
        AnimationUtils.loadAnimation(App.instance.applicationContext, R.anim.open_close)
    }

    /**
     * The slides move 0 to 40dp, and connectedTranslateAnim carries on from 40dp to 80dp. In RTL the
     * distances are negated so the motion is mirrored. fillAfter keeps the view at its end offset.
     */
    val waitingTranslateAnim: TranslateAnimation by lazy {
        TranslateAnimation(
            0f,
            if (isLtr) slideDistanceSmall else -slideDistanceSmall,
            0f,
            0f
        ).apply {
            duration = 200
            fillAfter = true
        }
    }

    val connectedTranslateAnim: TranslateAnimation by lazy {
        TranslateAnimation(
            if (isLtr) slideDistanceSmall else -slideDistanceSmall,
            if (isLtr) slideDistanceLarge else -slideDistanceLarge,
            0f, 0f
        ).apply {
            duration = 200
            fillAfter = true
        }
    }

    /**
     * This returns from the 80dp end of connectedTranslateAnim back to 0.
     */
    val disconnectTranslateAnim: TranslateAnimation by lazy {
        TranslateAnimation(
            if (isLtr) slideDistanceLarge else -slideDistanceLarge,
            0f,
            0f,
            0f
        ).apply {
            duration = 300
            fillAfter = true
        }
    }

    /**
     * This returns from the 40dp end of waitingTranslateAnim back to 0.
     */
    val cancelTranslateAnim: TranslateAnimation by lazy {
        TranslateAnimation(
            if (isLtr) slideDistanceSmall else -slideDistanceSmall,
            0f,
            0f,
            0f
        ).apply {
            duration = 200
            fillAfter = true
        }
    }

    val connectedAlphaAnim: AlphaAnimation by lazy {
        // Fades in from 10% opacity. idleAlphaAnim is its reverse and fades back to 10%, not to
        // fully hidden.
        AlphaAnimation(0.1f, 1f).apply {
            duration = 200
            fillAfter = true
            interpolator = AccelerateInterpolator()
        }
    }

    val idleAlphaAnim: AlphaAnimation by lazy {
        AlphaAnimation(1f, 0.1f).apply {
            duration = 300
            fillAfter = true
            interpolator = AccelerateInterpolator()
        }
    }

    val statusAnim: AlphaAnimation by lazy {
        AlphaAnimation(1f, 0f).apply {
            duration = 1000
            // INFINITE with REVERSE makes it pulse 1→0→1, each leg taking 1000 ms, until the view
            // clears or cancels it.
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
            interpolator = AccelerateInterpolator()
        }
    }

    // ---- LiveData ----
    val localCountryLiveData = MutableLiveData<String>()
    /**
     * Holds the decrypted config text, not the raw response.
     */
    val serverLiveData = MutableLiveData<String>()
    val accountLiveData = MutableLiveData<AccountBean>()

    override fun loadData() {
        // 1. Country info
        loadLocalCountry()

        // 2. Server list
        if (CacheManager.getServerLists().isNullOrEmpty()) {
            // A missing or empty cache triggers a network fetch. Otherwise the cached list is
            // reposted so observers still receive a value.
            App.appViewModel.fetchServerList()
        } else {
            App.appViewModel.serverListLiveData.postValue(CacheManager.getServerLists())
        }

        // 3. Account
        if (CacheManager.getAccount().isNullOrBlank()) {
            // Only a missing or blank cached account triggers a request; the returned Job is not
            // kept.
            launchRequest {
                val result = DataRepository.getAccount()
                handleResult(result) { encryptedData ->
                    CacheManager.mmkv.putString("account", encryptedData)
                    CacheManager.mmkv.putLong("last_account_time", System.currentTimeMillis())
                    val decrypted = CryptoUtils.decryptAES(CacheManager.getAccount())
                    // The decrypted text is taken as account:password. The part before the first
                    // ':' is the account and the part after it is the password, so the value must
                    // contain a ':'.
                    val account = decrypted.split(":")[0]
                    val pwd = CryptoUtils.decryptAES(CacheManager.getAccount()).split(":")[1]
                    accountLiveData.postValue(AccountBean(account, pwd))
                }
            }
        } else {
            // Cached path: the stored value is decrypted and posted in the same way as a freshly
            // fetched one.
            val decrypted = CryptoUtils.decryptAES(CacheManager.getAccount())
            val account = decrypted.split(":")[0]
            val pwd = CryptoUtils.decryptAES(CacheManager.getAccount()).split(":")[1]
            accountLiveData.postValue(AccountBean(account, pwd))
        }

        // 4. Default server
        App.appViewModel.loadDefaultServer()
    }

    fun connectEnd(pramBean: PramBean) {
        // Each call makes a fresh timestamp and nonce. The signature is the SHA-256 hex of both
        // values joined by '|' with a fixed third field, so every report carries its own header
        // set.
        val timestamp = System.currentTimeMillis().toString()
        val nonce = RequestUtils.nonce()
        val sign = RequestUtils.sha256Hex("$timestamp|$nonce|YOUR_SIGN_SECRET")
        // linkedMapOf keeps the headers in the order written here.
        val head = linkedMapOf(
            "X-EXAMPLE-AUTH-TIMESTAMP" to timestamp,
            "X-EXAMPLE-AUTH-NONCE"     to nonce,
            "X-EXAMPLE-AUTH-SIGN"      to sign,
            "Content-Type"             to "application/json"
        )
        launchRequest {
            // The reply is handled with a block that returns true, so nothing is posted or stored
            // from it.
            handleRequest(DataRepository.reportConnectEnd(pramBean, head)) { true }
        }
    }

    /**
     * Uses the same signed header scheme as connectEnd; only the report endpoint differs.
     */
    fun connectResult(pramBean: PramBean) {
        val timestamp = System.currentTimeMillis().toString()
        val nonce = RequestUtils.nonce()
        val sign = RequestUtils.sha256Hex("$timestamp|$nonce|YOUR_SIGN_SECRET")
        val head = linkedMapOf(
            "X-EXAMPLE-AUTH-TIMESTAMP" to timestamp,
            "X-EXAMPLE-AUTH-NONCE"     to nonce,
            "X-EXAMPLE-AUTH-SIGN"      to sign,
            "Content-Type"             to "application/json"
        )
        launchRequest {
            handleRequest(DataRepository.reportConnectResult(pramBean, head)) { true }
        }
    }

    /**
     * Uses the same signed header scheme as connectEnd and sends the begin report.
     */
    fun connectStart(pramBean: PramBean) {
        val timestamp = System.currentTimeMillis().toString()
        val nonce = RequestUtils.nonce()
        val sign = RequestUtils.sha256Hex("$timestamp|$nonce|YOUR_SIGN_SECRET")
        val head = linkedMapOf(
            "X-EXAMPLE-AUTH-TIMESTAMP" to timestamp,
            "X-EXAMPLE-AUTH-NONCE"     to nonce,
            "X-EXAMPLE-AUTH-SIGN"      to sign,
            "Content-Type"             to "application/json"
        )
        launchRequest {
            handleRequest(DataRepository.reportConnectBegin(pramBean, head)) { true }
        }
    }

    /**
     * Reads only the current LiveData value, so it returns null until loadLocalCountry's reply has
     * been posted.
     */
    fun getLocalCountryName(): String? {
        return localCountryLiveData.value?.let { raw ->
            if (raw.isNotBlank()) {
                // The country name is the third '|' field, so "a|b|c" gives "c". A blank value or
                // one with fewer than three fields gives null.
                val parts = raw.split("|")
                if (parts.size >= 3) parts[2] else null
            } else null
        }
    }

    /**
     * Can be called alone or from loadData. Each call starts a new request, and its text replaces
     * the previous country value.
     */
    fun loadLocalCountry() {
        // Request the local country for the device language.
        val map = linkedMapOf<String, Any>(
            "la" to App.instance.resources.configuration.locale.language
        )
        launchRequest {
            handleResult(DataRepository.getLocalCountry(map)) { text ->
                localCountryLiveData.postValue(text)
            }
        }
    }

    fun loadServer(id: String?) {
        // Cancel any in-flight load so only one service config request is active.
        serverJob?.let {
            if (it.isActive) it.cancel()
        }
        // The job is kept so that the next loadServer call can cancel it, and a late reply for an
        // older id then cannot overwrite serverLiveData.
        serverJob = launchRequest {
            // The id is passed through as given, even when it is null.
            val pramBean = PramBean(id)
            handleResult(DataRepository.getServiceConfig(pramBean)) { text ->
                serverLiveData.postValue(CryptoUtils.decryptAES(text))
                val message = "source=${CryptoUtils.decryptAES(text)}"
                // The decrypted text is logged only when AppConfig.logEnabled is set.
                if (AppConfig.logEnabled) Log.e("CAKE", message)
            }
        }
    }
}
