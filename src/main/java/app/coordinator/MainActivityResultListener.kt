/*
 * The class acts as an activity-result callback when owner is a MainActivity and as a critical
 * section when owner is a MainViewState. In the first role it re-checks battery optimization
 * state, and CallbackDispatcher kind 0 shows a toast if the app is not exempt. In the second role
 * it resets the store.
 */
package app.coordinator

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.dalretec.ladder.ui.activity.MainActivity
import com.dalretec.ladder.utils.extensions.isBatteryOptimizationIgnored

class MainActivityResultListener(val owner: Any) : ActivityResultCallback<ActivityResult> , SynchronizationGuard.CriticalSection<Any?> {
    override fun onActivityResult(result: ActivityResult) {
        owner as MainActivity
        // The ActivityResult is ignored, and the exemption state is queried again.
        CallbackDispatcher(owner, 0).onActivityResult(owner.isBatteryOptimizationIgnored())
    }

    override fun execute(): Any? {
        owner as MainViewState
        owner.store.reset()
        return null
    }
}
