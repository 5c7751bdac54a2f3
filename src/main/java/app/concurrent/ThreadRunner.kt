/*
 * Each run looks up the ActivityManager through the application context and lets AnrReporter
 * decide whether an ANR is reported.
 */
package app.concurrent

import android.app.ActivityManager
import android.content.Context
import app.anr.AnrReporter
import com.welralia.BaseApp

/**
 * The job AnrReporter's scheduler runs: one poll of the process error states for an ANR.
 */
class ThreadRunner(val kind: Int) : Runnable {
    override fun run() {
        val manager = BaseApp.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        AnrReporter.reportAnrIfNeeded(manager)
    }
}
