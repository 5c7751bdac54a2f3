/*
 * Robolectric tests of the main screen, run against the local BackendStub server and the Android
 * object, whose start calls and network updates the tests read back. The Android object is reset
 * before each test. Each test builds a fresh MainActivity, then checks the drawer and its entries,
 * the double-press exit, notice dialogs, the version check, the first-login install event, network
 * reports and the startup requests. Teardown resets the stub and calls BackendStub.shared(), so a
 * test that stopped the server leaves it listening for the next one. A waitFor whose predicate is
 * always false just lets a fixed time pass, so late replies are handled before asserting that
 * nothing happened.
 */
package com.dalretec.ladder.shell

import Android.Android
import android.Manifest
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.PowerManager
import android.provider.Settings
import android.view.Gravity
import android.view.View
import backend.BackendStub
import com.dalretec.ladder.R
import com.dalretec.ladder.TestSupport
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.service.ForegroundCoreService
import com.dalretec.ladder.ui.activity.AboutActivity
import com.dalretec.ladder.ui.activity.AgreementActivity
import com.dalretec.ladder.ui.activity.DataUseRuleActivity
import com.dalretec.ladder.ui.activity.HelpSupportActivity
import com.dalretec.ladder.ui.activity.MainActivity
import com.dalretec.ladder.ui.activity.OptionsActivity
import com.dalretec.ladder.ui.activity.TunnelDiversionActivity
import com.dalretec.ladder.ui.activity.WebViewActivity
import com.dalretec.ladder.utils.NoticeDialog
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** Main shell: drawer, back, notices, version, install event and SDK start. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    /**
     * Assigned in setUp from TestSupport.backend(); each test then reads its recorded requests and
     * changes its canned answers.
     */
    private lateinit var stub: BackendStub
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        stub = TestSupport.backend()
        TestSupport.bindEngine()
        Android.reset()
    }

    @After
    fun tearDown() {
        stub.reset()
        BackendStub.shared() // listens again if a test stopped it
    }

    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Runs the drawer's slide: it moves only in computeScroll, which nothing draws here. */
    private fun settle(activity: MainActivity) = repeat(40) {
        // Forty steps of 16 ms move the clock 640 ms, calling computeScroll after each step so the
        // drawer's slide advances.
        TestSupport.advance(16)
        activity.binding.drawerLayout.computeScroll()
    }

    /**
     * lastOrNull picks the most recently shown notice, so a second activity's dialog is found
     * rather than the first one.
     */
    private fun shownNotice() = ShadowDialog.getShownDialogs().filterIsInstance<NoticeDialog>().lastOrNull()

    @Test
    fun menuTogglesDrawerAndEachEntryStartsItsScreen() {
        val activity = main()
        // The fab stays GONE for a blank customer url (see the next test), so its being visible
        // shows a usable url has arrived.
        assertTrue(TestSupport.waitFor { activity.binding.fab.visibility == View.VISIBLE })
        val drawer = activity.binding.drawerLayout
        activity.findViewById<View>(R.id.menu_icon)!!.performClick()
        settle(activity)
        assertTrue(drawer.isDrawerOpen(Gravity.START))
        activity.findViewById<View>(R.id.menu_icon)!!.performClick()
        settle(activity)
        assertFalse(drawer.isDrawerOpen(Gravity.START))

        // Drains every start recorded so far, so each click below is matched only with the
        // activity it starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val entries = listOf(
            R.id.github_text to AboutActivity::class.java,
            R.id.texta to HelpSupportActivity::class.java,
            R.id.customer_text to WebViewActivity::class.java,
            R.id.fab to WebViewActivity::class.java,
            R.id.title_plan to OptionsActivity::class.java,
            R.id.menu_content to TunnelDiversionActivity::class.java,
            R.id.traffic_text to DataUseRuleActivity::class.java,
            R.id.privacy_policy to AgreementActivity::class.java
        )
        for ((id, screen) in entries) {
            activity.findViewById<View>(id)!!.performClick()
            val next = shadowOf(app).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            // Both the customer entry and the fab open the web page built from the stub's base
            // url, titled with the customer string.
            if (id == R.id.customer_text || id == R.id.fab) {
                assertEquals(stub.baseUrl + "pages/customer.html", next.getStringExtra("url"))
                assertEquals(activity.getString(R.string.customer), next.getStringExtra("title"))
            }
            // The default of true makes this fail unless the extra is present and false.
            if (id == R.id.privacy_policy) assertFalse(next.getBooleanExtra("isFromSplash", true))
        }
    }

    @Test
    fun customerButtonStaysHiddenForABlankUrl() {
        // A url of a single space counts as blank, so the fab must stay GONE even after the answer
        // arrives.
        stub.customerUrl = " "
        val activity = main()
        // Waits for the first "sdfeeqqdd" request, then lets a further second pass for its reply
        // to be handled.
        stub.awaitRequests("sdfeeqqdd", 1, 5000)
        TestSupport.waitFor(1000) { false }
        assertEquals(View.GONE, activity.binding.fab.visibility)
    }

    @Test
    fun backClosesTheDrawerElseExitsOnASecondPressWithinTwoSeconds() {
        val activity = main()
        val drawer = activity.binding.drawerLayout
        drawer.openDrawer(Gravity.START)
        settle(activity)
        // Clearing toasts lets the next asserts prove that closing the drawer takes the back press
        // without a toast.
        ShadowToast.reset()
        activity.onBackPressed()
        settle(activity)
        assertFalse(drawer.isDrawerOpen(Gravity.START))
        assertNull(ShadowToast.getLatestToast())

        // With the drawer closed, the first press only toasts; the second follows with no clock
        // advance, well inside two seconds, and finishes.
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.again_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noticeFromTheBackendShowsTheDialogThatCopiesAndCloses() {
        val first = main()
        assertTrue(TestSupport.waitFor { shownNotice()?.isShowing == true })
        val dialog = shownNotice()!!
        assertTrue(TestSupport.texts(dialog.window!!.decorView).containsAll(listOf("Welcome", "Copy support mail")))
        // Tapping the title copies the notice's address to the clipboard, toasts success and
        // dismisses the dialog.
        dialog.findViewById<View>(R.id.dialog_title)!!.performClick()
        assertFalse(dialog.isShowing)
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("support@ladder.example", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copy Success!", ShadowToast.getTextOfLatestToast())

        // A second activity must show a new dialog, not the first one, and its image_view closes
        // it.
        first.finish()
        main()
        assertTrue(TestSupport.waitFor { shownNotice().let { it != null && it != dialog && it.isShowing } })
        shownNotice()!!.findViewById<View>(R.id.image_view)!!.performClick()
        assertFalse(shownNotice()!!.isShowing)
    }

    @Test
    fun noNoticeDialogWhenTheFirstNoticeDoesNotAskToPop() {
        // popNotice 0 on the first notice of the list stops the dialog, although the list is still
        // fetched.
        stub.notices[0].addProperty("popNotice", 0)
        main()
        stub.awaitRequests("get_list", 1, 5000)
        TestSupport.waitFor(1000) { false }
        assertNull(shownNotice())
    }

    @Test
    fun versionResultOffersTheUpdateOnlyWhenNewer() {
        // Any showing dialog that mentions 1.1.0 counts, which is the version the stub answers
        // until the test changes it.
        fun updateShown() = ShadowDialog.getShownDialogs().any { d ->
            d.isShowing && TestSupport.texts(d.window!!.decorView).contains("New version 1.1.0")
        }
        main()
        assertTrue(TestSupport.waitFor { updateShown() })
        // The app sends its own version, 1.0.0, as the query.
        assertEquals("1.0.0", stub.requests("check_version").single().query["version"])

        // Clears recorded dialogs so the second check sees only the second activity's dialogs.
        ShadowDialog.reset()
        stub.version.addProperty("versionName", "1.0.0")
        main()
        stub.awaitRequests("check_version", 2, 5000)
        TestSupport.waitFor(1000) { false }
        assertFalse(updateShown())
        // An equal version gives neither the update dialog nor the latest_version toast.
        assertFalse(ShadowToast.showedToast(app.getString(R.string.latest_version)))
    }

    @Test
    fun firstLoginSendsTheInstallEventThenStartsTheSdkAndLaterLaunchesStartItDirectly() {
        main()
        // On first launch the install event goes out once, then the SDK starts with the android id
        // as its first argument.
        assertTrue(TestSupport.waitFor { Android.isStarted() })
        assertEquals(1, stub.events("install_event").size)
        assertEquals(CacheManager.androidId, Android.getStartArgs()[0])
        // The default of true means an absent key would fail here, so first_login must have been
        // written as false.
        assertFalse(CacheManager.mmkv.decodeBool("first_login", true))

        // The second launch starts the SDK again, raising the count to 2, without a second install
        // event.
        main()
        assertTrue(TestSupport.waitFor { Android.getStartCount() == 2 })
        assertEquals(1, stub.events("install_event").size)
    }

    @Test
    fun networkChangesBetweenWifiAndOtherAreReportedAndALostNetworkToasts() {
        main()
        val cm = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        fun network(type: Int?) {
            // A null type clears the active network; any other value installs a connected network
            // of that type.
            cm.setActiveNetworkInfo(type?.let {
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED)
            })
            app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
            TestSupport.advance(10)
        }
        network(ConnectivityManager.TYPE_WIFI)
        // Resets after the first wifi report so only the changes below are recorded.
        Android.reset()
        network(ConnectivityManager.TYPE_MOBILE)
        network(ConnectivityManager.TYPE_MOBILE)
        network(ConnectivityManager.TYPE_WIFI)
        // Mobile, mobile, wifi yields only two updates, so a repeat of the same kind is not
        // reported.
        assertEquals(listOf(4L, 0L), Android.getNetworkUpdates())

        // Losing the network toasts no_internet and adds no update, so the list stays at two.
        network(null)
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        assertEquals(2, Android.getNetworkUpdates().size)
    }

    @Test
    fun startupStartsTheServiceAndAsksForNotificationsAndBatteryExemptionWhenNotExempt() {
        // Registers an activity that handles the exemption request with a package url, so the
        // request resolves in Robolectric's package manager.
        val settings = ComponentName("com.android.settings", "com.android.settings.BatteryExemption")
        shadowOf(app.packageManager).addActivityIfNotPresent(settings)
        shadowOf(app.packageManager).addIntentFilterForActivity(settings,
            IntentFilter(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply { addDataScheme("package"); addCategory(Intent.CATEGORY_DEFAULT) })
        // Collects every activity start recorded so far, emptying the queue.
        fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

        val activity = main()
        // Startup begins ForegroundCoreService, asks for POST_NOTIFICATIONS and requests the
        // battery exemption for this package.
        assertEquals(ForegroundCoreService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(shadowOf(activity).lastRequestedPermission!!.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        val asked = started().single { it.action == Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS }
        assertEquals("package:" + app.packageName, asked.dataString)

        // Once the package is exempt, a new main screen does not ask again.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        main()
        assertTrue(started().none { it.action == Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS })
    }

    @Test
    fun failedInstallEventKeepsFirstLoginAndLeavesTheSdkStopped() {
        // With the stub stopped the install event fails, so after 1.5 s the SDK has not started
        // and first_login is still true.
        stub.stop()
        main()
        TestSupport.waitFor(1500) { false }
        assertFalse(Android.isStarted())
        assertTrue(CacheManager.mmkv.decodeBool("first_login", true))
    }
}
