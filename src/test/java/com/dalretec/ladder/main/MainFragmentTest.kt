/*
 * Drives MainFragment inside MainActivity against BackendStub, with the VPN engine bound and
 * consent already granted. The tests cover connect, disconnect, cancel, the 15-second timeout
 * dialog, the events reported to the stub, connection history and the local-country rules. Time
 * moves only through run(), which advances the looper clock in 50 ms steps while the Choreographer
 * is paused, so the seconds in the reports come out exact. open() waits until the stored server,
 * the local country and, when asked, the account are loaded. tap() moves 500 ms past the click
 * debounce and then taps the connect card. engineStarts() spots a new engine start when
 * VpnStatus.getProfile() changes identity, then runs the engine on.
 */
package com.dalretec.ladder.main

import android.app.Activity
import android.content.Intent
import android.view.View
import backend.BackendStub
import com.dalretec.ladder.R
import com.dalretec.ladder.base.App
import com.dalretec.ladder.TestSupport
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.data.local.getServer
import com.dalretec.ladder.ui.activity.MainActivity
import com.dalretec.ladder.ui.activity.ServerListActivity
import com.dalretec.ladder.ui.fragment.MainFragment
import com.dalretec.ladder.utils.ConnectFailedDialog
import com.google.gson.JsonObject
import de.blinkt.openvpn.core.VpnStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

/** The main screen's connect, disconnect, cancel, timeout, reports, history, local country. */
@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    private lateinit var stub: BackendStub
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var fragment: MainFragment
    /**
     * A getter, so after a restart it reads the current fragment's binding.
     */
    private val b get() = fragment.getBinding()

    @Before
    fun setUp() {
        stub = TestSupport.backend()
        stub.notices.clear()
        TestSupport.bindEngine()
        ShadowVpnService.setPrepareResult(null) // VPN consent already given
        ShadowChoreographer.setPaused(true) // frames only as the clock is moved on: seconds stay exact
    }

    @After
    fun tearDown() = stub.reset()

    /** Opens the main screen and waits until the server, the account and the local country are in. */
    private fun open(account: Boolean = true) {
        // A new controller on each call, so a test can restart the screen and reassign fragment.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fragment = controller.get().supportFragmentManager.findFragmentById(R.id.container) as MainFragment
        assertTrue(TestSupport.waitFor {
            CacheManager.mmkv.getServer() != null && fragment.getViewModel().localCountryLiveData.value != null &&
                (!account || fragment.getViewModel().accountLiveData.value != null)
        })
    }

    /** Moves the looper clock on in 50 ms steps, so what a task posts "now" runs before later timers. */
    private fun run(ms: Long) = repeat((ms / 50).toInt()) { TestSupport.advance(50) }

    /** Taps the connect card (half a second on, past the click debounce). */
    private fun tap() {
        run(500)
        b.cardBottom.performClick()
    }

    /** Runs [action], waits until the engine is given a config, then lets it run its steps. */
    private fun engineStarts(ms: Long = 1000, action: () -> Unit) {
        // Kept for the identity check: any new profile object counts as a start, even one equal to
        // the old.
        val engine = VpnStatus.getProfile()
        action()
        assertTrue(TestSupport.waitFor { VpnStatus.getProfile() !== engine })
        // The default 1000 ms lets the engine reach connected; engineStarts(0) returns while it is
        // still waiting.
        run(ms)
    }

    private fun connect() = engineStarts { tap() }

    private fun events(kind: String, count: Int): List<JsonObject> {
        // Waits until at least count events of this kind exist, then returns all of them.
        assertTrue(TestSupport.waitFor { stub.events(kind).size >= count })
        return stub.events(kind)
    }

    private fun historyIds() = CacheManager.collectLists.map { it.id }

    /**
     * The latest ConnectFailedDialog, or null when none has been shown or the latest is closed.
     */
    private fun shownFailDialog() = ShadowDialog.getShownDialogs().filterIsInstance<ConnectFailedDialog>()
        .lastOrNull()?.takeIf { it.isShowing }

    private fun timeout(): ConnectFailedDialog {
        // Fifteen seconds without a connection make the attempt time out: the state goes back to
        // idle and the failure dialog shows.
        run(15000)
        assertEquals(MainFragment.connectStateIdle, fragment.connectState)
        return shownFailDialog()!!
    }

    private fun str(id: Int) = fragment.getString(id)

    /** A failed request of the main screen (here: no config for the server) is shown as a toast. */
    @Test
    fun requestErrorIsToasted() {
        open()
        // Without a config for the stored server, the config request fails, and its toast carries
        // 404.
        stub.configs.remove(CacheManager.mmkv.getServer()!!.id)
        // Cleared so an earlier toast cannot satisfy the wait.
        ShadowToast.reset()
        tap()
        assertTrue(TestSupport.waitFor { ShadowToast.getTextOfLatestToast()?.contains("404") == true })
    }

    @Test
    fun connectShowsConnectedAndReportsBeginAndResult() {
        // The history is seeded with servers 1002 to 1006. After connecting to 1001, it holds 1001
        // to 1005.
        CacheManager.mmkv.putString("collect_lists", stub.servers.drop(1).take(5).toString())
        // One app is switched off, and it is passed to the engine as the profile's packages.
        CacheManager.mmkv.putString("allowed_apps", """[{"label":"Mail","package_name":"org.mail","isOpen":false}]""")
        open()
        assertEquals("IP:127.0.0.1", b.labelOne.text.toString())
        assertEquals("United States", b.titleText.text.toString())
        assertEquals("Japan - Tokyo", b.descriptionText.text.toString())
        assertTrue(TestSupport.waitFor { run(50); b.coverImage.drawable != null }) // Glide loads after layout
        // Kept to prove the flag changes after connecting.
        val localFlag = b.coverImage.drawable

        connect()
        assertEquals(MainFragment.connectStateConnected, fragment.connectState)
        val profile = VpnStatus.getProfile()
        assertEquals("ladder_user", profile.username)
        assertEquals(listOf("org.mail"), profile.packages)
        assertTrue(profile.config.contains("remote 203.0.113.11 1194\n"))
        // Once connected, the label shows the server's remote address instead of the local one.
        assertEquals("IP:203.0.113.11", b.labelOne.text.toString())
        assertEquals("Japan - Tokyo", b.titleText.text.toString())
        assertEquals("VPN status: Connected", b.footerText.text.toString())
        assertEquals(str(R.string.disconnect), b.labelTwo.text.toString())
        assertEquals(View.VISIBLE, b.valueTwo.visibility)
        assertEquals(R.mipmap.head2, shadowOf(b.headerImage.drawable).createdFromResId)
        assertTrue(TestSupport.waitFor { run(50); b.coverImage.drawable.let { it != null && it !== localFlag } })
        // newest first, at most five: the fifth older entry falls out
        assertEquals(listOf("1001", "1002", "1003", "1004", "1005"), historyIds())

        val begin = events("connect_begin_event", 1).single()
        // The event fields are used as they stand: nodeIp carries the server name, targetServer
        // the local country and pingStatus the device id.
        assertEquals("Japan - Tokyo", begin["nodeIp"].asString)
        assertEquals("United States", begin["targetServer"].asString)
        assertEquals(CacheManager.androidId, begin["pingStatus"].asString)
        val result = events("connect_result_event", 1).single()
        assertEquals(0, result["connectStatus"].asInt)
        // Zero seconds: the connection came up within the first second.
        assertEquals(0, result["seconds"].asInt)
    }

    @Test
    fun disconnectReportsTheSecondsOfThatConnectionOnly() {
        open()
        connect()
        // Counting from the tap, 1000 ms + 2800 ms + 500 ms is 4.3 s, of which the connection
        // lasted about 3.3 s. Whole seconds are reported, so 3.
        run(2800) // connected for 3.3 s in all
        tap()
        assertEquals(MainFragment.connectStateIdle, fragment.connectState)
        assertEquals(str(R.string.connect), b.labelTwo.text.toString())
        // The engine reaches DISCONNECTED shortly after the tap.
        run(100)
        assertEquals("DISCONNECTED", VpnStatus.getLastState())
        val first = events("connect_end_event", 1).single()
        // A disconnect from the card is reported with connectType 3.
        assertEquals(3, first["connectType"].asInt)
        assertEquals(3, first["seconds"].asInt)

        // second connect: the cached config is used again, the review is asked, history keeps one entry
        connect()
        assertEquals(MainFragment.connectStateConnected, fragment.connectState)
        // Still one config request: the second connect reuses the cached config.
        assertEquals(1, stub.requests("GetServiceConfeny").size)
        run(1800) // 2.3 s
        tap()
        // 2.3 s gives 2, counted from this connection only, not added to the first one's 3.
        assertEquals(2, events("connect_end_event", 2)[1]["seconds"].asInt)
        // Connecting to the same server twice leaves a single history entry.
        assertEquals(listOf("1001"), historyIds())
    }

    @Test
    fun tapWhileWaitingCancelsWithStatusOne() {
        // An unreachable host keeps the engine waiting.
        stub.configs["1001"] = "client\nremote vpn.invalid 1194\n"
        open()
        connect()
        assertEquals(MainFragment.connectStateWaiting, fragment.connectState)
        // Counting from the first tap, 1000 ms + 3200 ms + 500 ms is 4.7 s, which is reported as
        // 4.
        run(3200) // waiting for 4.7 s in all
        tap()
        assertEquals(MainFragment.connectStateIdle, fragment.connectState)
        val result = events("connect_result_event", 1).single()
        assertEquals(1, result["connectStatus"].asInt)
        assertEquals(4, result["seconds"].asInt)
        // After a cancel the timeout never fires: no dialog, and no second result event.
        run(20000)
        assertNull(shownFailDialog())
        assertEquals(1, stub.events("connect_result_event").size)
        assertEquals("DISCONNECTED", VpnStatus.getLastState())
    }

    @Test
    fun timeoutReportsFailureAndTheDialogRetriesPicksOrReloads() {
        stub.configs["1001"] = "client\nremote vpn.invalid 1194\n"
        open()
        connect()
        var dialog = timeout()
        val failed = events("connect_result_event", 1).single()
        assertEquals(2, failed["connectStatus"].asInt)
        // A timeout reports status 2 with the full 15 seconds.
        assertEquals(15, failed["seconds"].asInt)
        // The footer keeps the engine's last message.
        assertEquals("Waiting for server reply", b.footerText.text.toString())

        // retry: connects again with a fresh config; a tap within its first second is a cancel
        engineStarts(0) { dialog.binding.retryButton.performClick() }
        assertNull(shownFailDialog())
        assertEquals(MainFragment.connectStateWaiting, fragment.connectState)
        // The retry fetched a fresh config, a second request.
        assertEquals(2, stub.requests("GetServiceConfeny").size)
        tap()
        // Cancelling the retried attempt reports status 1.
        assertEquals(1, events("connect_result_event", 2)[1]["connectStatus"].asInt)

        // pick server: opens the server list for a result
        connect()
        dialog = timeout()
        dialog.binding.changeCountryButton.performClick()
        val shadow = shadowOf(controller.get())
        // Drains every activity started for a result until none is left, so earlier starts cannot
        // hide the server list.
        val started = generateSequence { shadow.nextStartedActivityForResult }.map { it.intent.component?.className }
        assertTrue(ServerListActivity::class.java.name in started.toList())

        // reload: loads the app's selected server again and starts it
        connect()
        dialog = timeout()
        engineStarts { dialog.binding.fastConnectButton.performClick() }
        assertEquals(MainFragment.connectStateWaiting, fragment.connectState)
        // The reload took the app's selected server, 1001, again.
        assertEquals("1001", fragment.server!!.id)
        assertEquals(4, stub.requests("GetServiceConfeny").size)
    }

    @Test
    fun timeoutStatusFollowsTheLastEngineMessage() {
        stub.account = "" // no account: the engine fails authentication
        open(account = false)
        connect()
        val dialog = timeout()
        // With no account, the failed authentication times out with status 3.
        assertEquals(3, events("connect_result_event", 1)[0]["connectStatus"].asInt)

        stub.configs["1001"] = "client\ndev tun\n" // no remote
        engineStarts { dialog.binding.retryButton.performClick() }
        timeout()
        // A config with no remote ends on another engine message, and the timeout reports a
        // different status.
        assertEquals(99, events("connect_result_event", 2)[1]["connectStatus"].asInt)
    }

    @Test
    fun refusedConsentStaysIdleAndGrantedConsentConnects() {
        val consent = Intent("android.net.vpn.PREPARE")
        // A non-null prepare result means consent must be asked first.
        ShadowVpnService.setPrepareResult(consent)
        open()
        tap()
        val shadow = shadowOf(controller.get())
        assertEquals(consent, shadow.nextStartedActivityForResult.intent)
        // A refusal leaves the state idle, and no config is ever fetched.
        shadow.receiveResult(consent, Activity.RESULT_CANCELED, null)
        TestSupport.waitFor(500) { false }
        assertEquals(MainFragment.connectStateIdle, fragment.connectState)
        assertTrue(stub.requests("GetServiceConfeny").isEmpty())

        tap()
        // A grant goes on to fetch the config and start the engine.
        shadow.receiveResult(consent, Activity.RESULT_OK, null)
        assertTrue(TestSupport.waitFor { VpnStatus.getProfile() != null })
        run(1000)
        assertEquals(MainFragment.connectStateConnected, fragment.connectState)
    }

    @Test
    fun chinaDisablesTheCards() {
        // This caller address makes the local country come back as China.
        stub.callerAddress = "192.0.2.7"
        open()
        assertEquals("IP:192.0.2.7", b.labelOne.text.toString())
        assertEquals("China", b.titleText.text.toString())
        // Both cards are disabled, and the footer says no VPN is needed.
        assertFalse(b.cardBottom.isEnabled)
        assertFalse(b.cardFour.isEnabled)
        assertEquals(str(R.string.app_name) + str(R.string.no_vpn_required), b.footerText.text.toString())
    }

    @Test
    fun defaultServerIsAdoptedOnceAndKeptAcrossRestarts() {
        // Moving the sixth server to the front puts Canada first, while the stub still recommends
        // Japan.
        stub.servers.add(0, stub.servers.removeAt(5)) // first in the list: Canada; default: Japan
        open()
        // The recommended server is stored, not the first one in the list.
        assertEquals("1001", CacheManager.mmkv.getServer()!!.id)
        controller.pause().stop().destroy()

        // the backend now recommends another server: the stored one stays
        stub.servers.removeAt(1)
        open()
        assertTrue(TestSupport.waitFor { App.Instances.appViewModel.selectedServer.value?.id == "1003" })
        // The fragment and storage keep 1001, although the app's selected server changed to 1003.
        assertEquals("1001", fragment.server!!.id)
        assertEquals("Japan - Tokyo", b.descriptionText.text.toString())
        assertEquals("1001", CacheManager.mmkv.getServer()!!.id)
    }

    @Test
    fun firstServerOfTheStoredListIsTakenWhenNoDefaultComes() {
        // The stored list is reversed and the stub serves none, so no default arrives.
        CacheManager.mmkv.encode("server_lists", BackendStub.encrypt(stub.servers.reversed().toString()))
        stub.servers.clear()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fragment = controller.get().supportFragmentManager.findFragmentById(R.id.container) as MainFragment
        // Waits until the stub has seen the "derdadf32" request, then lets its reply land.
        assertTrue(TestSupport.waitFor { stub.requests("derdadf32").isNotEmpty() })
        TestSupport.waitFor(300) { false }
        // The first entry of the stored list, Canada, is taken.
        assertEquals("Canada - Toronto", b.descriptionText.text.toString())
        controller.pause().stop()
        // After pause and stop, storage holds that server's id.
        assertEquals("1006", CacheManager.mmkv.getServer()!!.id)
    }
}
