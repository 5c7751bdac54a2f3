/*
 * Shared Robolectric helpers. They point the app at the test backend, register the engine service
 * for binding, and wait on the main looper against a real-time deadline. nextStarted builds on
 * waitFor, and the text helpers walk only views that are visible.
 */
package com.dalretec.ladder

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStub
import de.blinkt.openvpn.api.ExternalOpenVPNService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the tests and the start launcher share: the backend stand-in, the engine binding, waits. */
object TestSupport {

    /** Starts (once) the backend stand-in and points both base-URL settings at it. */
    fun backend(): BackendStub {
        val stub = BackendStub.shared()
        stub.reset()
        // Writes straight into the preferences file named mmkv.default; commit is synchronous, so
        // both values are stored before this returns.
        RuntimeEnvironment.getApplication().getSharedPreferences("mmkv.default", 0).edit()
            .putString("data_default_ip_and_port", stub.baseUrl)
            .putString("data_fixed_ip_and_port", stub.baseUrl)
            .commit()
        return stub
    }

    /** Robolectric hands a null binder to bindService unless the engine's service is registered. */
    fun bindEngine() {
        val app = RuntimeEnvironment.getApplication()
        // Takes the binder from a created service instance; registered under the service's
        // component name, it is what bindService then hands back.
        val binder = Robolectric.buildService(ExternalOpenVPNService::class.java).create().get().onBind(null)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ExternalOpenVPNService::class.java), binder)
    }

    /** Runs the main looper, letting IO threads answer, until [done] holds or [ms] pass. */
    fun waitFor(ms: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // Idling runs everything posted to the main looper so far, including results posted
            // from IO threads; the 20 ms sleep gives those threads time.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        // One last idle and check after the deadline, so a result that arrives during the final
        // sleep still counts.
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Moves the main looper's clock on by [ms]. */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Waits for the next activity the app starts and returns its intent. */
    fun nextStarted(ms: Long = 5000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call yields the next one and
        // no intent is seen twice.
        waitFor(ms) { next = app.nextStartedActivity; next != null }
        return next
    }

    /** The texts of the visible text views under [view]. */
    fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }.filter { it.isNotBlank() }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The one visible text view under [view] that shows exactly [text]. */
    fun withText(view: View, text: String): TextView = textViews(view).single { it.text.toString() == text }

    /**
     * An invisible or gone view hides its whole subtree, even children marked visible; order is
     * depth-first by child index, and withText throws unless exactly one view matches.
     */
    private fun textViews(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
