/*
 * Looks for processes that the ActivityManager lists in an error state and acts only on
 * NOT_RESPONDING entries belonging to this app's uid. For each one it turns the main thread's
 * stack into a JSON array string. It saves that string as an InstrumentData together with the
 * process's short message. A stack is not saved if it equals lastReport, the last stack that was
 * saved, or if a stack filter rejects it. lastReport persists across calls, so a stack that
 * repeats in consecutive polls is stored only once. Stacks that are skipped leave lastReport
 * unchanged.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import app.concurrent.ThreadRunner
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Used to report ANR found in main thread.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReporter {
    /**
     * This is the uid of the current process, compared against each error-state entry so that
     * other apps' processes are ignored.
     */
    val uid = Process.myUid()
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    var lastReport = ""
    val worker = ThreadRunner(2)

    @VisibleForTesting
    fun reportAnrIfNeeded(manager: ActivityManager) {
        // A null list means no process is in an error state, and the method returns without doing
        // anything.
        val processes = manager.processesInErrorState ?: return
        for (process in processes) {
            if (process.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING ||
                process.uid != uid) {
                continue
            }
            val mainThread = Looper.getMainLooper().thread
            val stackTrace = mainThread.stackTrace
            val jsonArray = JSONArray()
            for (st in stackTrace) {
                jsonArray.put(st.toString())
            }
            val report = jsonArray.toString()
            // The check compares only with the most recently saved stack, so a sequence A, B, A
            // saves A twice.
            if (report == lastReport) {
                continue
            }
            // Only report when the stack has an SDK element outside the codeless/suggested-events click handlers
            var skip = true
            // The filter reads a new stack snapshot, which may differ from the snapshot serialised
            // into report above.
            val mainThreadStack = mainThread.stackTrace ?: continue
            // Frames that isFromFbOrMeta rejects are passed over. The first accepted frame that is
            // not a click or touch handler in those packages ends the loop with skip set to false.
            // A stack that holds only app frames keeps skip true and is not saved.
            for (st in mainThreadStack) {
                if (!InstrumentUtility.isFromFbOrMeta(st)) {
                    continue
                }
                val className = st.className
                val inSdk = className.startsWith("com.facebook.appevents.codeless") ||
                        className.startsWith("com.facebook.appevents.suggestedevents")
                val function = st.methodName
                if (inSdk && (
                    function.startsWith("onClick") ||
                        function.startsWith("onItemClick") ||
                        function.startsWith("onTouch")
                    )) {
                    continue
                } else {
                    skip = false
                    break
                }
            }
            if (skip) {
                continue
            }
            // lastReport is updated only here, just before the save, so it always holds the last
            // stack that was actually stored.
            lastReport = report
            InstrumentData.Builder.build(process.shortMsg, report).save()
        }
    }
}
