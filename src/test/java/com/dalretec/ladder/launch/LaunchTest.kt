/*
 * Drives SplashActivity under Robolectric against a BackendStub and checks where it routes. It
 * goes to AgreementActivity while the stored "first_use" flag is unset or true, and to
 * MainActivity once the flag is false. Before each test, setUp takes a fresh stub and binds
 * FirebaseApp to this test's application. Every test goes through launch(), so every launch also
 * asserts that exactly one screen was opened and that the splash finished. The agreement tests
 * then build AgreementActivity from the splash's intent and read back MMKV keys and the Firebase
 * messaging auto-init preference.
 */
package com.dalretec.ladder.launch

import android.content.Intent
import com.dalretec.ladder.R
import com.dalretec.ladder.TestSupport
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.ui.activity.AgreementActivity
import com.dalretec.ladder.ui.activity.MainActivity
import com.dalretec.ladder.ui.activity.SplashActivity
import backend.BackendStub
import com.google.firebase.FirebaseApp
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
import org.robolectric.shadows.ShadowToast
import unnamed.unwrap

/** Splash -> agreement (first use) or main, the stored flags, and a backend that is down. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * Reassigned in setUp, so each test works on the stub TestSupport hands out for it.
     */
    private lateinit var stub: BackendStub
    /**
     * A getter, not a stored value, so every read goes through CacheManager's current instance.
     */
    private val mmkv get() = CacheManager.mmkv
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        stub = TestSupport.backend()
        // FirebaseApp is kept in a static: bind it to this test's application, as App.onCreate does
        FirebaseApp.clearInstancesForTest()
        // Clearing first means this call creates the default instance for the current application
        // instead of reusing one bound to an earlier test's application.
        FirebaseApp.initializeApp(app)
    }

    @After
    fun tearDown() {
        BackendStub.shared().reset() // restarts it when a test stopped it
    }

    /** Runs the splash until it opens the next screen, then checks that nothing else was opened. */
    private fun launch(): Intent {
        // setup() takes the splash through create, start and resume, which is where it makes its
        // requests and chooses the next screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The first activity the splash started; the !! fails the test if it started none.
        val next = TestSupport.nextStarted()!!
        // A condition that never holds makes waitFor simply run the loopers for the full second.
        TestSupport.waitFor(1000) { false } // the other requests answer, and must not open more screens
        // After that wait the started-activity queue must be empty, so a late second navigation
        // fails here.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(splash.isFinishing)
        return next
    }

    /**
     * Reads the "auto_init" entry that Firebase messaging keeps in this preferences file; the
     * result is null while nothing has written it.
     */
    private fun firebaseAutoInit() =
        app.getSharedPreferences("com.google.firebase.messaging", 0).all["auto_init"]

    @Test
    fun firstUseShowsAgreementAndAgreeOpensMain() {
        val next = launch()
        assertEquals(AgreementActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isFromSplash", false))
        // stored by the splash: device id, the server list from the stand-in, the account
        assertTrue(mmkv.decodeString("android_id")!!.isNotBlank())
        // Only containment is checked, so extra servers from the backend stub do not fail the
        // test.
        assertTrue(CacheManager.getServerLists().map { it.id }.containsAll(listOf("1001", "1006")))
        assertEquals(stub.account, mmkv.decodeString("account")!!.unwrap())
        // With a default of true, this passes whether the key is absent or stored as true.
        assertTrue(mmkv.decodeBool("first_use", true))
        assertNull(firebaseAutoInit())

        val agreement = Robolectric.buildActivity(AgreementActivity::class.java, next).setup().get()
        // isShown is true only when the view and all of its ancestors are visible.
        assertTrue(agreement.binding.contentGroup.isShown)
        agreement.binding.agreeButton.performClick()
        assertEquals(MainActivity::class.java.name, TestSupport.nextStarted()!!.component!!.className)
        assertTrue(agreement.isFinishing)
        assertFalse(mmkv.decodeBool("first_use", true))
        assertEquals(true, firebaseAutoInit()) // App.initServices ran
    }

    @Test
    fun declineClosesAndKeepsFirstUse() {
        // The agreement screen is built from the splash's own intent, so it carries the same
        // extras.
        val agreement = Robolectric.buildActivity(AgreementActivity::class.java, launch()).setup().get()
        agreement.binding.declineButton.performClick()
        assertTrue(agreement.isFinishing)
        // Waits up to 300 ms for a start that must not come.
        assertNull(TestSupport.nextStarted(300))
        assertTrue(mmkv.decodeBool("first_use", true))
        assertNull(firebaseAutoInit())
        // so the next launch asks again
        assertEquals(AgreementActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun laterLaunchGoesStraightToMain() {
        // Stored before the launch, so the splash takes the branch for a later use.
        mmkv.encode("first_use", false)
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun backendDownShowsErrorAndMovesOnOnce() {
        // Every request now fails; tearDown's reset brings the stub back for the next test.
        stub.stop()
        val next = launch()
        // The failed requests do not block routing: with first_use still unset, the splash goes to
        // the agreement screen.
        assertEquals(AgreementActivity::class.java.name, next.component!!.className)
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast())
        // Nothing from the failed calls is stored, neither the account nor the server list.
        assertFalse(mmkv.containsKey("account"))
        assertFalse(mmkv.containsKey("server_lists"))
    }
}
