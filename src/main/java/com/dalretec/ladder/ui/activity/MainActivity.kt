/*
 * Runs the app's main screen, which sets up the toolbar, the drawer and MainFragment, starts the
 * foreground service, and asks for a battery-optimization exemption and, on API 33+, notification
 * permission. On a first launch, initView sends an install report through the view model, and the
 * installLiveData observer then starts the SDK with launchSDK. On later launches, initView starts
 * the SDK directly. A CONNECTIVITY_CHANGE receiver is registered in initView and unregistered in
 * onDestroy. It compares each change with the shared companion flag onWifi and reports Wi‑Fi
 * versus other networks through Android.updateNetwork. Drawer and menu clicks in onClick open the
 * matching secondary activities.
 */
package com.dalretec.ladder.ui.activity

import Android.Android
import channel.ChannelUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalretec.ladder.R
import com.dalretec.ladder.base.App
import com.dalretec.ladder.base.BaseActivity
import com.dalretec.ladder.data.bean.PramBean
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.databinding.ActivityMainBinding
import com.dalretec.ladder.service.ForegroundCoreService
import com.dalretec.ladder.ui.fragment.MainFragment
import com.dalretec.ladder.utils.ChannelUtil
import com.dalretec.ladder.utils.DeviceUtils
import com.dalretec.ladder.utils.extensions.isBatteryOptimizationIgnored
import com.dalretec.ladder.vm.MainViewModel
import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.coordinator.MainActivityResultListener
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import app.observer.ActivityChangeObserver
import com.welralia.data.bean.ApiResponse
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import toast.ToastUtils
import network.NetworkUtils
import statusbar.fitStatusBar

/**
 * 主界面
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main), View.OnClickListener {
    /**
     * start adds FLAG_ACTIVITY_NEW_TASK, so callers can pass a non-activity context such as the
     * application context.
     */
    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Evaluated once, when the companion object is first initialised, from the network active
         * at that moment. It is then shared by every NetworkChangeReceiver instance, so an update
         * is sent only when the Wi‑Fi state actually flips.
         */
        private var onWifi = run {
            val activeNetworkInfo = (App.instance.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
        }
    }

    /**
     * Holds the time of the last back press that showed the exit toast. Starting at 0 makes the
     * first press always show the toast, because the current time minus 0 is far above 2000.
     */
    private var lastBackPressTime = 0L

    /**
     * Handles the result of the battery-optimization settings screen that launcher opens in
     * initView.
     */
    private val resultCallback: ActivityResultCallback<ActivityResult> = MainActivityResultListener(this)
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        resultCallback
    )

    // 定义广播接收器，监听网络变化
    private val networkReceiver by lazy { NetworkChangeReceiver() }
    /**
     * Registered as a field initialiser, because registerForActivityResult must be called before
     * the activity is started. The grant result is not used.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted -> }

    override fun createObserve() {
        super.createObserve()
        viewModel.versionLiveData.observe(this, MainVersionObserver(this))

        // Counts as success when the value is not an ApiResponse or its code is 0. Clearing
        // first_login then sends the next launch down the direct launchSDK branch of initView.
        viewModel.installLiveData.observe(this) { response ->
            if (response !is ApiResponse<*> || response.code == 0) {
                CacheManager.mmkv.putBoolean("first_login", false)
                // Runs launchSDK on the IO dispatcher, off the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    launchSDK(this@MainActivity)
                }
            }
        }
        // The last value of customerLiveData is read in onClick as the URL for the customer web
        // page.
        viewModel.customerLiveData.observe(this, SplashObserver(this, 0))

        viewModel.noticeLiveData.observe(this, ActivityChangeObserver(this, 1))
    }

    override fun initView() {
        fitStatusBar(binding.titleText)
        fitStatusBar(binding.toolbar)
        // 启动前台 service
        try {
            // startService can throw IllegalStateException when background service starts are not
            // allowed. Any RuntimeException is caught here, so the rest of initView still runs.
            startService(Intent(this, ForegroundCoreService::class.java))
        } catch (e: RuntimeException) {
        }

        // resolveActivity guards launcher.launch, because some devices have no screen for this
        // settings action, and launching it would throw ActivityNotFoundException.
        if (!isBatteryOptimizationIgnored()) {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:$packageName")
            if (intent.resolveActivity(packageManager) != null) {
                launcher.launch(intent)

            }
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        // Places MainFragment in the R.id.container view of the layout.
        supportFragmentManager.beginTransaction().add(R.id.container, MainFragment()).commit()

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // On first login, the install event is sent first and Android.start runs in the
        // installLiveData observer, only after a success (code 0). If that request fails, start is not
        // called in this session and first_login stays set, so the next launch tries again.
        if (CacheManager.mmkv.decodeBool("first_login", true)) {
            // The network is read here for the install report and again inside launchSDK, both
            // with the same mapping: Wi‑Fi gives 0, anything else, including no network, gives 4.
            val activeNetworkInfo = (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            // deviceStatus is 1 when DeviceUtils.isDeviceSupported returns true, otherwise 0.
            viewModel.installEvent(
                PramBean(
                    channelName = ChannelUtils.getChannelName(this),
                    channelId = ChannelUtil.getChannelId(),
                    channelTag = ChannelUtil.getChannelTag(),
                    androidId = CacheManager.androidId,
                    brand = "${Build.BRAND}-${Build.MODEL}",
                    osVersion = Build.VERSION.RELEASE,
                    deviceStatus = if (DeviceUtils.isDeviceSupported(this)) 1 else 0,
                    // WiFi 为 0，其他网络为 4
                    networkType = if (activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) 0 else 4,
                    projectId = "android"
                )
            )
        } else {
            // On later launches an analytics SELECT_CONTENT event with item_name launchSDK is
            // logged before the SDK is started.
            FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
                putString("item_name", "launchSDK")
            })
            lifecycleScope.launch(Dispatchers.IO) {
                launchSDK(this@MainActivity)
            }
        }


        // 注册网络变化广播接收器
        val filter = IntentFilter()
        // The receiver is registered here and unregistered in onDestroy. The two calls must stay
        // paired, because unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(networkReceiver, filter)
    }


    /**
     * An open drawer takes the first back press. Otherwise a second press within 2 seconds is
     * needed to leave.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawers()

        } else {
            // 2 秒内再次按返回键退出程序，否则提示
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis()
                ToastUtils.show(getString(R.string.again_exit))
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Dispatches on the view id. Each branch opens an activity with FLAG_ACTIVITY_NEW_TASK, except
     * the menu toggle, which opens or closes the drawer.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_menu, R.id.menu_icon -> {
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    binding.drawerLayout.openDrawer(Gravity.START)
                }
            }

            R.id.github_text -> {
                val intent = Intent(this, AboutActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            R.id.texta -> {
                val intent = Intent(this, HelpSupportActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            R.id.customer_text, R.id.fab -> {
                // The url is whatever customerLiveData last emitted, or null before its first
                // value.
                val url = viewModel.customerLiveData.value
                val title = getString(R.string.customer)

                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("url", url)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            R.id.title_plan -> {
                val intent = Intent(this, OptionsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            R.id.menu_content -> {
                val intent = Intent(this, TunnelDiversionActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                // The analytics event is logged after startActivity, with the localized
                // Tunnel_diversion string as item_name.
                FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
                    putString("item_name", getString(R.string.Tunnel_diversion))
                })
            }

            R.id.traffic_text -> {
                val intent = Intent(this, DataUseRuleActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            R.id.privacy_policy -> {
                val intent = Intent(this, AgreementActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Passes isFromSplash as false when AgreementActivity is opened from this menu.
                intent.putExtra("isFromSplash", false)
                startActivity(intent)
            }
        }
    }

    /**
     * When connected, the receiver calls Android.updateNetwork only if the Wi‑Fi state differs
     * from onWifi, then stores the new state. When disconnected, it shows a toast and leaves
     * onWifi unchanged. For example, with onWifi true, dropping the network shows the toast, and
     * reconnecting to Wi‑Fi sends no update.
     */
    class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (NetworkUtils.isNetworkConnected(context)) {
                if (onWifi != NetworkUtils.isWifi(context)) {
                    // The codes match launchSDK: 0 for Wi‑Fi and 4 otherwise.
                    Android.updateNetwork(if (NetworkUtils.isWifi(context)) 0L else 4L)
                    onWifi = NetworkUtils.isWifi(context)
                }
            } else {
                ToastUtils.show(context.getString(R.string.no_internet))
            }
        }
    }

    /**
     * The receiver is unregistered before super.onDestroy, undoing the registration made in
     * initView.
     */
    override fun onDestroy() {
        unregisterReceiver(networkReceiver)
        super.onDestroy()
    }
}

/**
 * Starts the native core SDK with this device's facts: after the install report, or at once on a
 * later launch (MainActivity and MainObserver).
 */
fun launchSDK(activity: MainActivity) {
    // The network is read when launchSDK is called, not when the launch was scheduled, so an
    // IO-dispatched call reports the current network.
    val activeNetworkInfo = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    // Passes the same device facts as the install report: "android" as the project id, 1L or 0L
    // for device support, and 0L for Wi‑Fi or 4L for any other network.
    Android.start(
        CacheManager.androidId,
        "android",
        "${Build.BRAND}-${Build.MODEL}",
        Build.VERSION.RELEASE,
        ChannelUtils.getChannelName(activity),
        if (DeviceUtils.isDeviceSupported(activity)) 1L else 0L,
        // WiFi 为 0，其他网络为 4
        if (activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) 0L else 4L
    )
}
