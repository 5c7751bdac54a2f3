/*
 * Implements four unrelated callback interfaces. Each method casts target to the type it needs, so
 * a dispatcher must be built with the target that matches the callback it serves. execute needs a
 * LifecycleBridge, parseRegistrationId a RegistrationClient, reportError a TaskCompletionSource,
 * and onActivityResult an InvisibleFragment or a MainActivity. A mismatched target throws
 * ClassCastException. kind is read only by onActivityResult.
 */
package app.coordinator

import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import app.messaging.RegistrationClient
import app.tasks.ErrorCallback
import app.tasks.RegistrationCallback
import app.tasks.RegistrationMessage
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.TaskCompletionSource
import com.permissionx.guolindev.request.InvisibleFragment
import com.dalretec.ladder.ui.activity.MainActivity
import java.io.IOException
import toast.ToastUtils
import com.dalretec.ladder.R

class CallbackDispatcher(val target: Any, val kind: Int) : SynchronizationGuard.CriticalSection<Any?>, RegistrationCallback, ErrorCallback, ActivityResultCallback<Any?> {
    /**
     * Schedules each report that the bridge's store loads, passing 1 as the second argument each
     * time, and returns null.
     */
    override fun execute(): Any? {
        target as LifecycleBridge
        for (report in target.store.loadReports()) {
            target.scheduler.schedule(report,1)
        }
        return null
    }

    /**
     * Checks the keys in a fixed order: registration_id first, then unregistered, then error. For
     * example, {error:"RST"} throws INSTANCE_ID_RESET and {error:"TIMEOUT"} throws
     * IOException("TIMEOUT"). A bundle with none of the three keys logs a warning with a stack
     * trace and throws SERVICE_NOT_AVAILABLE.
     */
    override fun parseRegistrationId(message: RegistrationMessage): String {
        target as RegistrationClient
        val res = message.getResult() as Bundle?
        if (res == null) {
            // A null result produces the same SERVICE_NOT_AVAILABLE error as a bundle with no
            // known keys.
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        val registrationId = res.getString("registration_id")
        if (registrationId != null) {
            return registrationId
        } else {
            val unregisteredId = res.getString("unregistered")
            if (unregisteredId != null) {
                return unregisteredId
            } else {
                val error = res.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                } else if (error != null) {
                    throw IOException(error)
                } else {
                    Log.w(
                        "FirebaseMessaging",
                        "Unexpected response: $res",
                        Throwable()
                    )
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
        }
    }

    /**
     * The task completes with a null result rather than an exception, and trySetResult has no
     * effect if the task is already complete.
     */
    override fun reportError(message: RegistrationMessage) {
        (target as TaskCompletionSource<Any?>).trySetResult(null)
    }

    override fun onActivityResult(result: Any?) {
        // With kind 3 the fragment forwards to settings whatever the result is. For any other kind
        // the result must be a non-null Boolean.
        when (kind) {
            3->{
                target as InvisibleFragment
                target.forwardToSettings()
            }
            else -> {
                target as MainActivity
                // false shows a toast that joins the app name and the disable_power_save string,
                // while true does nothing.
                if (!(result as Boolean)) {
                    ToastUtils.show("${target.getString(R.string.app_name)}${target.getString(R.string.disable_power_save)}")
                    return
                }

            }
        }
    }
}
