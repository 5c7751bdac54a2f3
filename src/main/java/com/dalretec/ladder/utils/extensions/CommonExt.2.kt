package com.dalretec.ladder.utils.extensions

import android.content.Context
import android.os.Build
import android.os.PowerManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 倒计时操作
 * @receiver Fragment
 * @param l Long
 * @param start Function1<CoroutineScope, Unit>
 * @param end Function0<Unit>
 * @param tick Function1<Long, Unit>?
 */
fun Fragment.countDown(
    l: Long,
    start: (CoroutineScope) -> Unit,
    end: () -> Unit,
    tick: ((Long) -> Unit)?
): Job = viewLifecycleOwner.lifecycleScope.launch {
    // start gets this coroutine's scope, so anything it launches ends with the view lifecycle.
    start(this)
    var remaining = l
    // For l = 3, tick gets 3, 2, 1 a second apart, then end runs; l <= 0 calls end at once.
    while (remaining > 0) {
        tick?.invoke(remaining)
        delay(1000)
        remaining--
    }
    end()
}

/**
 * 应用是否已忽略电池优化
 * @receiver Context
 * @return Boolean
 */
fun Context.isBatteryOptimizationIgnored(): Boolean {
    val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager?
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        powerManager?.isIgnoringBatteryOptimizations(packageName) ?: false
    } else {
        true
    }
}
