/*
 * Runs a one-screen VPN connect and disconnect flow against an OpenVPN service reached over AIDL.
 * onStart binds that service, and once it reports ready the status callback is registered. Its
 * WAIT, CONNECTED, DISCONNECTED and NOPROCESS states feed updateConnectState, the single place
 * that moves connectState between idle, waiting and connected and swaps views, timers and
 * analytics reports. A connect first clears the system VPN permission, then either reuses the
 * config already in serverLiveData or asks the view model to load one, and startOpenVpn hands the
 * re-indented config to OpenVpnApi. The chosen server is read from MMKV in initView and written
 * back in onStop, which also unregisters the callback and unbinds.
 */
package com.dalretec.ladder.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.VpnService
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import androidx.lifecycle.lifecycleScope
import network.RequestUtils
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalretec.ladder.R
import com.dalretec.ladder.base.App
import com.dalretec.ladder.base.BaseFragment
import com.dalretec.ladder.base.FragmentResultObserver
import com.dalretec.ladder.base.ResultObserver
import com.dalretec.ladder.data.bean.PramBean
import com.dalretec.ladder.data.bean.ServerBean
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.data.local.getServer
import com.dalretec.ladder.data.local.putServer
import com.dalretec.ladder.databinding.FragmentMainBinding
import com.dalretec.ladder.ui.activity.DispatchingObserver
import com.dalretec.ladder.ui.activity.MainObserver
import com.dalretec.ladder.ui.activity.ServerListActivity
import com.dalretec.ladder.ui.activity.SplashObserver
import com.dalretec.ladder.ui.activity.TunnelDiversionActivity
import com.dalretec.ladder.utils.DialogHelper
import com.dalretec.ladder.utils.extensions.countDown
import com.dalretec.ladder.vm.MainFragmentViewModel
import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.api.ExternalAppDatabase
import de.blinkt.openvpn.api.IOpenVPNAPIService
import de.blinkt.openvpn.api.IOpenVPNStatusCallback
import de.blinkt.openvpn.core.VpnStatus
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ColorCompat
import unnamed.gone
import unnamed.loadImage
import unnamed.singleClick
import unnamed.visible

class MainFragment : BaseFragment<MainFragmentViewModel, FragmentMainBinding>(R.layout.fragment_main) {

    override fun observeViewModel() {
        super.observeViewModel() // request errors (e.g. no config for the server) are toasted
        // Every LiveData here is observed with the fragment itself as lifecycle owner, so
        // deliveries happen only while it is at least started and stop for good once it is
        // destroyed.
        App.Instances.appViewModel.selectedServer.observe(this, DispatchingObserver(this,
            2
        )
        )
        getViewModel().serverLiveData.observe(this, ResultObserver(this,
            1
        )
        )
        getViewModel().localCountryLiveData.observe(this, FragmentResultObserver(this,
            1
        )
        )
        App.Instances.appViewModel.serverListLiveData.observe(this, MainObserver(this,
            1
        )
        )

        App.Instances.appViewModel.appearance.observe(this, SplashObserver(this,
            2
        )
        )

    }

    /**
     * Server the screen is showing and connecting to; it stays null until restored from MMKV,
     * picked in the server list or reloaded by the fail dialog.
     */
    var server: ServerBean? = null

    override fun initView() {

        //保留外部应用
        ExternalAppDatabase(context).addApp(context?.packageName)
       // The footer starts in the idle text, matching connectState's initial value.
       binding.footerText.text= getString(R.string.VPN_state)+getString(R.string.clickToConnect)

        // Restores the server saved by onStop, so a restart shows the last choice without a
        // network call.
        server = CacheManager.mmkv.getServer()
        refreshServerInfo()

        // The bottom card acts by current state: idle starts a connect, connected tears down and
        // reports the session, and waiting goes through disconnectVpn, which reports the attempt
        // as cancelled or failed.
        binding.cardBottom.singleClick {
            when (connectState) {
                connectStateIdle -> connect()
                connectStateConnected -> {
                    disconnectVpn(false)
                    // uptimeSeconds is read after disconnectVpn has moved to idle; the idle branch
                    // only cancels uptimeJob and never resets the counter, so the reported value
                    // is still the session length.
                    getViewModel().connectEnd(
                        PramBean(
                            pingStatus = CacheManager.androidId,
                            connectType = 3,
                            targetServer = getViewModel().getLocalCountryName(),
                            nodeIp = server?.name,
                            seconds = uptimeSeconds
                        )
                    )

                    // The session length is also logged to Firebase, packed into ITEM_NAME as
                    // text, for example "connectTime:42".
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, server?.name)
                        putString(
                            FirebaseAnalytics.Param.ITEM_NAME,
                            "connectTime:" + uptimeSeconds
                        )
                        putString(FirebaseAnalytics.Param.CONTENT_TYPE, "connectEnd")
                    })
                }

                else -> disconnectVpn(false)
            }
        }
        // The server picked in the list comes back through onActivityResult under REQ_SERVERLIST.
        binding.cardMiddle.singleClick {

            startActivityForResult(
                Intent(requireContext(), ServerListActivity::class.java),
                REQ_SERVERLIST
            )

        }
        // Opens TunnelDiversionActivity in a new task, then logs the tap to Firebase using the
        // localized screen title as ITEM_NAME.
        binding.cardFive.singleClick {
            val context = requireContext()
            val intent = Intent(context, TunnelDiversionActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

              FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, getString(R.string.Tunnel_diversion))
            })
        }
        //保存日志
        VpnStatus.initLogCache(requireActivity().cacheDir)

        // The pulsing label animation is started for the initial idle look; the idle branch of
        // updateConnectState restarts it and the connected branch clears it.
        binding.labelTwo.startAnimation(getViewModel().statusAnim)
    }

    /* ------------------ Connect/Disconnect ------------------ */

    var vpnService: IOpenVPNAPIService? = null

    /**
     * The OpenVPN service calls newStatus on a binder thread, so only the plain field write
     * happens there and all view and state work is posted to the main thread through
     * lifecycleScope.
     */
    val callback = object : IOpenVPNStatusCallback.Stub() {

        override fun newStatus(uuid: String, state: String, message: String, level: String) {
            // Only the first comma-separated field is kept, for example "A" from "A,B,C";
            // disconnectVpn classifies failures by it and a timeout shows it in the footer.
            lastStatusMessage = message.split(",")[0]
            lifecycleScope.launch(Dispatchers.Main) {
                // Any state not listed below only updates lastStatusMessage and leaves
                // connectState unchanged.
                when (state) {
                    "WAIT" -> {
                        //显示Connecting
                        updateConnectState(connectStateWaiting)
                    }

                    "CONNECTED" -> {
                        //记录ip
                        clientIp = message.split(",")[2]
                        //加入历史链接
                        val list = CacheManager.collectLists

                        // Moves the server to the front of the history: with stored ids [s3, s1,
                        // s2], connecting to s1 gives [s1, s3, s2], and a server not yet listed is
                        // simply prepended.
                        if (list.any { it.id == server?.id }) {
                            val removeIndex = list.indexOfFirst { it.id == server?.id }
                            list.removeAt(removeIndex)
                        }
                        server?.let {
                            list.add(0, it)
                        }
                        // Only the first five entries are written back, so the saved history never
                        // holds more than five servers.
                        val displayList = if (list.size > 5) list.subList(0, 5) else list
                        CacheManager.mmkv.putString("collect_lists", RequestUtils.toJson(displayList))
                        // clientIp was set just above and is read by the connected branch for the
                        // IP label, so it must be assigned before this call.
                        updateConnectState(connectStateConnected)
                    }

                    "DISCONNECTED", "NOPROCESS" -> {

                        // Both stop states map to idle; if disconnectVpn already moved the screen
                        // to idle, this call returns early and changes nothing.
                        updateConnectState(
                            connectStateIdle
                        )

                    }
                }
            }

        }

    }

    /**
     * Counts connected seconds; started when entering connected and cancelled on entering idle or
     * re-entering connected.
     */
    private var uptimeJob: Job? = null

    /**
     * If the system still needs VPN consent, the consent screen is shown and the flow resumes in
     * onActivityResult under REQ_VPN_PERMISSION, so nothing has moved to waiting yet.
     */
    private fun connect() {

        VpnService.prepare(requireContext())?.let {
            startActivityForResult(it, REQ_VPN_PERMISSION)
            return
        }
        //进入Connecting状态
        updateConnectState(connectStateWaiting)

        // 尝试优先使用缓存的Server
        if (selectedServerId == server?.id) {
            // The cached config is reused only when selectedServerId matches the current server,
            // the config is not blank and gs is not "any"; otherwise loadServer fetches a new one.
            getViewModel().serverLiveData.value?.takeIf { it.isNotBlank() && server?.gs != "any" }
                ?.let {
                    // 直接进行OpenVPN启动流程
                    startOpenVpn(it)
                    // Returning here skips loadServer, so only one start path runs per tap.
                    return
                }
        }

        // 缓存不可用或用户选了新Server，调用接口
        getViewModel().loadServer(server?.id)
    }

    /**
     * Because updateConnectState returns early when already waiting, calling this from connect()
     * does not restart the 15-second wait timer.
     */
    fun startOpenVpn(config: String) {
        updateConnectState(connectStateWaiting)


        // The start report is sent before the tunnel is launched, so it is sent even when startVpn
        // then throws.
        getViewModel().connectStart(
            PramBean(
                pingStatus = CacheManager.androidId,
                targetServer = getViewModel().getLocalCountryName(),
                nodeIp = server?.name
            )
        )


        // Allowed-app entries without a package name are dropped before the list is passed to
        // startVpn.
        val packageList = CacheManager.allowedApps
            .mapNotNull { it.package_name }

        try {
            // Each config line is wrapped in indentation and passed through trimIndent, which
            // drops the blank first and last parts and the common indent, so "  abc" becomes
            // "abc\n".
            val reader = BufferedReader(InputStreamReader(ByteArrayInputStream(config.toByteArray(Charsets.UTF_8))))
            // 逐行去掉行首缩进，每行以换行结尾
            var clean = ""
            while (true) {
                val line = reader.readLine() ?: break
                clean += ("\n                    " + line + "\n\n                    ").trimIndent()
            }
            reader.readLine()
            // Credentials come from accountLiveData when it holds a value, otherwise from the
            // fixed strings given here.
            OpenVpnApi.startVpn(
                context,
                clean,
                server?.name,
                getViewModel().accountLiveData.value?.account ?: "<VPN_USER>",
                getViewModel().accountLiveData.value?.pwd ?: "<VPN_PASSWORD>",
                packageList
            )

        } catch (e: IOException) {
            // On either exception the state stays waiting, and the wait timer set up in
            // updateConnectState decides what happens next.
            e.printStackTrace()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    // true 表示因拨号等待超时而断开
    var timedOut = false

    // 记录上一条 VPN 状态信息
    var lastStatusMessage: String? = null

    // 具体断开逻辑
    private fun disconnectVpn(timeout: Boolean) {
        // Stored before the state change so the idle branch of updateConnectState can tell a
        // timeout, which opens failDialog, from a user stop.
        timedOut = timeout

        // Only an attempt still in progress is reported here; a session that had connected is
        // reported by its caller through connectEnd instead.
        if (connectState == connectStateWaiting) {
            getViewModel().connectResult(
                PramBean(
                    pingStatus = CacheManager.androidId,
                    targetServer = getViewModel().getLocalCountryName(),
                    nodeIp = server?.name,
                    connectStatus = when {
                        // Checks run in order: under 15 seconds gives 1; otherwise "server reply"
                        // gives 2, "uthenticat" gives 3, and anything else gives 99. For example,
                        // 15 seconds with "server reply" yields 2.
                        connectSeconds < 15 -> 1
                        lastStatusMessage?.contains("server reply") == true -> 2
                        lastStatusMessage?.contains("uthenticat") == true -> 3
                        else -> 99
                    },
                    seconds = connectSeconds
                )
            )
            // The same 15-second cut names the Firebase event: shorter attempts log
            // "connectCancel" and longer ones "connectFailed".
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, server?.name)
                putString(FirebaseAnalytics.Param.ITEM_NAME, lastStatusMessage ?: "")
                putString(
                    FirebaseAnalytics.Param.CONTENT_TYPE, if (connectSeconds < 15) {
                        "connectCancel"
                    } else {
                        "connectFailed"
                    }
                )
            })
        }

        // The screen goes idle before the service is told to disconnect, so the DISCONNECTED
        // callback that follows hits the early return.
        updateConnectState(connectStateIdle)


        try {
            // When the service was never bound or has dropped, vpnService is null and only the UI
            // and reports change.
            vpnService?.disconnect()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * Built on first use, which is the first timeout, and reused afterwards; requireContext needs
     * the fragment attached at that point.
     */
    val failDialog: Dialog by lazy {

        DialogHelper.createConnectFailedDialog(
            requireContext(), {
                // Retry runs the normal connect path, including the cached-config check.
                connect()
            },
            {
                // Switching servers first forces idle, then opens the list, whose result is
                // handled under REQ_SERVERLIST.
                disconnectVpn(false)
                startActivityForResult(
                    Intent(requireContext(), ServerListActivity::class.java),
                    REQ_SERVERLIST
                )
            },
            {
                // Takes the server held in the shared app view model, shows it and always fetches
                // a new config for it.
                server = App.Instances.appViewModel.selectedServer.value
                refreshServerInfo()
                getViewModel().loadServer(server?.id)
            }
        )
    }

    companion object {
        /** 空闲状态：未连接 VPN */
        const val connectStateIdle = 0

        /** 已连接状态：VPN 连接成功 */
        const val connectStateConnected = 1

        /** 等待状态：正在连接 VPN */
        const val connectStateWaiting = 2

        /** OpenVPN 服务授权 */
        const val REQ_VPN_CONNECT = 1

        /** 选择服务器 */
        const val REQ_SERVERLIST = 2

        /** 系统 VPN 权限 */
        const val REQ_VPN_PERMISSION = 3
    }

    /**
     * Fragment's own copy of the state; updateConnectState compares the new state against it
     * before overwriting it.
     */
    var connectState = connectStateIdle

    /**
     * Set by the CONNECTED callback from the third comma-separated field of the status message.
     */
    var clientIp: String? = null


    /**
     * Seconds spent in the current waiting phase; reset on entering waiting and sent in every
     * connectResult report.
     */
    var connectSeconds = 0

    /**
     * Seconds spent connected, counted by uptimeJob and sent in connectEnd.
     */
    var uptimeSeconds = 0

    /**
     * Counts moves into connected for this fragment instance; the review prompt is requested only
     * when it reaches 2.
     */
    var reviewCounter = 0


    /**
     * Each branch returns early when already in the target state, so repeated status callbacks do
     * not restart animations, timers or reports.
     */
    private fun updateConnectState(newState: Int) {
        // The shared copy is written before the early-return checks, so it takes newState even
        // when the fragment's own state is unchanged.
        App.Instances.appViewModel.connectState = newState

        when (newState) {
            connectStateIdle -> {
                if (connectState == connectStateIdle) return
                // The local country is reloaded on each return to idle from another state.
                getViewModel().loadLocalCountry()

                binding.footerText.text=getString(R.string.VPN_state)+getString(R.string.clickToConnect)

                // The exit animation depends on the state being left, so this must run before
                // connectState is overwritten further down.
                when (connectState) {

                    connectStateConnected -> {
                        binding.animLayout.startAnimation(getViewModel().disconnectTranslateAnim)
                        binding.cardTop.alpha = 1f
                        binding.cardTop.startAnimation(getViewModel().idleAlphaAnim)
                    }

                    connectStateWaiting -> {
                        binding.animLayout.startAnimation(getViewModel().cancelTranslateAnim)
                        // A timeout opens failDialog once and shows the last status text, or
                        // "Connection Timed Out" when there is none, in place of the idle footer
                        // set above.
                        if (timedOut) {
                            if (!failDialog.isShowing) {
                                failDialog.show()
                            }
                            binding.footerText.text =
                                lastStatusMessage.takeUnless { it.isNullOrBlank() }
                                    ?: "Connection Timed Out"

                        }
                    }
                }

                binding.iconTwo.clearAnimation()
                binding.iconTwo.visible()
                binding.iconTwo.setImageResource(R.drawable.start)
                binding.headerImage.setImageResource(R.mipmap.head1)
                binding.iconOne.setImageResource(R.mipmap.idle)
                binding.valueOne.visible()
                binding.labelTwo.text = getString(R.string.connect)
                binding.labelTwo.startAnimation(getViewModel().statusAnim)
                binding.labelTwo.setBackgroundResource(R.drawable.bg_white)
                 // The footer takes the dark text colour when appearance is 2 and the normal one
                 // otherwise.
                 binding.footerText.setTextColor(ColorCompat.getColor(this, if (CacheManager.appearance == 2) R.color.text_dark else R.color.text))
                // The state is set before the timers are cancelled, so the wait timer's onStop
                // check no longer sees waiting and cannot report a second timeout.
                connectState = connectStateIdle
                if (waitJob?.isActive == true) {
                    waitJob?.cancel()
                }
                if (uptimeJob?.isActive == true) {
                    uptimeJob?.cancel()
                }
            }

            connectStateConnected -> {
                if (connectState == connectStateConnected) return
                // Cancels any uptime counter still running before a fresh one is started below.
                if (uptimeJob?.isActive == true) {
                    uptimeJob?.cancel()
                }

                reviewCounter++
                if (reviewCounter == 2) {
                    try {
                        val manager = ReviewManagerFactory.create(requireContext())
                        // The review request runs asynchronously, and the flow is launched only
                        // when the request succeeds; IllegalStateException from the review API is
                        // caught and printed.
                        manager.requestReviewFlow().addOnCompleteListener { request ->
                            if (request.isSuccessful) {
                                manager.launchReviewFlow(requireActivity(), request.result)
                            }
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
                binding.animLayout.startAnimation(getViewModel().connectedTranslateAnim)
                binding.cardTop.alpha = 1f
                binding.cardTop.startAnimation(getViewModel().connectedAlphaAnim)
                binding.iconTwo.clearAnimation()
                binding.iconTwo.visible()
                binding.valueTwo.visible()
                binding.iconTwo.setImageResource(R.drawable.disconnect)
                binding.headerImage.setImageResource(R.mipmap.head2)
                binding.iconOne.setImageResource(R.mipmap.connected)
                binding.labelTwo.text = getString(R.string.disconnect)
                binding.labelTwo.clearAnimation()
                binding.labelTwo.setBackgroundResource(R.drawable.bg_green)
                binding.footerText.text=getString(R.string.VPN_state)+getString(R.string.state_connected)
                binding.footerText.setTextColor(ColorCompat.getColor(this,   R.color.text_connected))

                binding.labelOne.text=String.format("IP:%s", clientIp)

                binding.titleText.text = server?.name
                binding.coverImage.loadImage(server!!.countryIcon)
                // Set to connected before waitJob is cancelled, so the wait timer's onStop check
                // finds no waiting state and does not call disconnectVpn.
                connectState = connectStateConnected
                if (waitJob?.isActive == true) {
                    waitJob?.cancel()
                }
                // Status 0 reports success, together with how many seconds the connect took.
                getViewModel().connectResult(
                    PramBean(
                        pingStatus = CacheManager.androidId,
                        targetServer = getViewModel().getLocalCountryName(),
                        nodeIp = server?.name,
                        connectStatus = 0,
                        seconds = connectSeconds
                    )
                )
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, server?.name)
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "connectTime:"+connectSeconds)
                    putString(FirebaseAnalytics.Param.CONTENT_TYPE, "connectSuccess")
                })
                //以下为连接时间耗时
                uptimeSeconds = 0
                // A count large enough to run for the whole session; each tick adds one to
                // uptimeSeconds and onEnd resets it.
                uptimeJob = countDown(
                    99999999,
                    onEnd = {
                        uptimeSeconds = 0
                    },
                    onStop = {
                    },
                    onTick = {
                        uptimeSeconds++
                    }
                )
            }

            connectStateWaiting -> {
                if (connectState == connectStateWaiting) return
                binding.footerText.text=getString(R.string.VPN_state)+getString(R.string.connecting)
                 binding.footerText.setTextColor(ColorCompat.getColor(this,  R.color.text_waiting))
                // The top card is dimmed while connecting and restored to full opacity by the idle
                // and connected branches.
                binding.cardTop.alpha = 0.1f
                binding.cardTop.clearAnimation()
                binding.iconTwo.setImageResource(R.drawable.wait)
                binding.iconTwo.visible()
                binding.iconTwo.startAnimation(getViewModel().operatingAnim)
                binding.valueOne.gone()
                binding.valueTwo.gone()
                binding.animLayout.startAnimation(getViewModel().waitingTranslateAnim)
                // connectSeconds is reset right after the state change, so every attempt is timed
                // from zero.
                connectState = connectStateWaiting
                //以下为拨号等待耗时
                connectSeconds = 0
                // onTick sets connectSeconds to 15 minus the tick value, so a tick of 12 means 3
                // seconds spent. If onStop runs while still waiting, the cached config is cleared
                // so the next connect calls loadServer, and disconnectVpn(true) reports the
                // failure and opens failDialog.
                waitJob = countDown(
                    15,
                    onEnd = {
                    },
                    onStop = {
                        if (connectState == connectStateWaiting) {
                            // ——异常/超时场景——
                             // 重置数据
                            getViewModel().serverLiveData.postValue(null)
                            // 告诉后台，VPN 启动失败／超时
                            disconnectVpn(true)
                        }
                    },
                    onTick = {
                        connectSeconds = 15 - it.toInt()
                    }
                )
            }

        }

    }

    /**
     * Holds the 15-second wait timer; it is cancelled on reaching idle or connected.
     */
    var waitJob: Job? = null

    /**
     * Does nothing while server is null, leaving the last shown name and icon.
     */
    fun refreshServerInfo() {
        server?.let {
            binding.descriptionText.text = it.name
            binding.thumbImage.loadImage(it.countryIcon)
        }
    }

    /**
     * Compared with server's id to decide whether the config in serverLiveData may be reused; it
     * starts as an empty string.
     */
    var selectedServerId: String? = ""

    /* ------------------ AIDL回调 ------------------ */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // This keeps the bound service for later prepare and disconnect calls.
            // 保存 attach 进来的服务对象，供后续 prepare / disconnect 调用
            vpnService = IOpenVPNAPIService.Stub.asInterface(service)

            // A non-null intent means the user must still approve the app; otherwise the OK result
            // is fed straight into onActivityResult, which registers the status callback.
            val intent = vpnService?.prepare(activity?.packageName)
            if (intent != null) {
                startActivityForResult(intent, REQ_VPN_CONNECT)
            } else {
                onActivityResult(REQ_VPN_CONNECT, Activity.RESULT_OK, null)
            }
        }

        // With vpnService null, disconnectVpn and onStop skip the remote calls.
        override fun onServiceDisconnected(className: ComponentName) {

            // OpenVPN 核心进程已退出／崩溃
            vpnService = null
        }
    }

    /**
     * 为 true 时，onResume 中按当前连接状态重新设置视图资源
     */
    var resumePending = false

    /**
     * Only when resumePending is set are the drawables and footer colour re-applied for the
     * current state; texts and animations are left as they are.
     */
    override fun onResume() {
        super.onResume()
        if (resumePending) {
            resumePending = false

            when (connectState) {
                connectStateIdle -> {
                    binding.labelTwo.setBackgroundResource(R.drawable.bg_white)
                    binding.headerImage.setImageResource(R.mipmap.head1)
                    binding.iconOne.setImageResource(R.mipmap.idle)
                    binding.iconTwo.setImageResource(R.drawable.start)
                    binding.footerText.setTextColor(ColorCompat.getColor(this,   if (CacheManager.appearance == 2) R.color.text_dark else R.color.text))
                }

                connectStateConnected -> {
                    binding.labelTwo.setBackgroundResource(R.drawable.bg_green)
                    binding.headerImage.setImageResource(R.mipmap.head2)
                    binding.iconOne.setImageResource(R.mipmap.connected)
                    binding.iconTwo.setImageResource(R.drawable.disconnect)
                    binding.footerText.setTextColor(ColorCompat.getColor(this,   R.color.text_connected))
                }

                connectStateWaiting -> {
                    binding.labelTwo.setBackgroundResource(R.drawable.bg_white)
                    binding.headerImage.setImageResource(R.mipmap.head1)
                    binding.iconTwo.setImageResource(R.drawable.wait)
                    binding.footerText.setTextColor(ColorCompat.getColor(this,   R.color.text_waiting))
                }
            }
        }
    }

    /**
     * Binds by action name limited to this app's own package; onStop makes the matching unbind
     * call.
     */
    override fun onStart() {
        super.onStart()
        val intent = Intent(IOpenVPNAPIService::class.java.name).apply {
            setPackage(requireContext().packageName)
        }
        requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    // 在 Activity/Fragment 的 onActivityResult 中接收启动结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result is dropped for every request; a denied VPN consent leaves the screen
        // idle, because connect() returned before moving to waiting.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {

            REQ_VPN_CONNECT -> {
                // Status updates start reaching callback only after this registration.
                vpnService?.registerStatusCallback(callback)
            }

            REQ_SERVERLIST -> {
                // 用户在选服列表中点了选中的节点
                // 1) 确保 UI 当前可交互
                if (!binding.cardBottom.isEnabled) return

                // 2) 取出回传的服务器
                val selectedServer = data?.getParcelableExtra<ServerBean>("server")
                // 3) 避免重复触发：同一台服务器且当前不是空闲状态就忽略
                if (selectedServer?.id == server?.id && App.Instances.appViewModel.connectState != connectStateIdle) return

                // Any running or pending tunnel is torn down and the state reset to idle before
                // connecting to the new server, so a cancelled attempt is reported for the old one.
                disconnectVpn(false)

                // 4) 更新UI显示
                server = selectedServer

                // The new server is shown before connect() runs, and with its id usually differing
                // from selectedServerId a fresh config is loaded.
                refreshServerInfo()
                connect()
            }

            REQ_VPN_PERMISSION -> {
                // 已获得 VPN 权限，继续连接流程
                if (selectedServerId == server?.id) {
                    // Repeats the cached-config check from connect() now that consent has been
                    // given.
                    getViewModel().serverLiveData.value?.takeIf { it.isNotBlank() && server?.gs != "any" }
                        ?.let {
                            startOpenVpn(it)
                            return
                        }
                }
                getViewModel().loadServer(server?.id)
            }

        }
    }

    override fun onStop() {
        // The server is saved before super.onStop so the next initView can restore it.
        CacheManager.mmkv.putServer(server)
        super.onStop()
        // This pairs with the registration and the bindService call made from onStart.
        vpnService?.unregisterStatusCallback(callback)
        activity?.unbindService(serviceConnection)
    }

}
