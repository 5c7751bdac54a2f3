package com.dalretec.ladder.utils.extensions

import android.content.Context
import android.os.Build
import android.os.PowerManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.jvm.internal.LogUtils

/**
 * 倒计时
 *
 * @param time 倒计时时间
 * @param start 倒计时开始
 * @param end 倒计时结束
 * @param next 每秒回调当前剩余时间
 */
fun CoroutineScope.countDown(time: Long, start: CoroutineScope.() -> Unit, end: () -> Unit, next: (Long) -> Unit) = launch {
    launch {
        // Emits time down to 0, each after a one-second delay: time 3 gives 3, 2, 1, 0 over about
        // four seconds. Negative time emits nothing.
        flow {
            for (i in time downTo 0) {
                delay(1000)
                emit(i)
            }
        }.onStart { start(this@launch) }.onCompletion { end() }.catch { LogUtils.log(it.message) }.collect { next(it) }
    }
}

/**
 * 倒计时操作
 * @receiver Fragment
 * @param seconds Long: how many seconds to count down
 * @param onEnd Function0<Unit>: the count reached 0
 * @param onStop Function0<Unit>: the count is over, reached or cancelled
 * @param onTick Function1<Long, Unit>?: the seconds left, each second
 */
fun Fragment.countDown(
    seconds: Long,
    onEnd: () -> Unit,
    onStop: () -> Unit,
    onTick: ((Long) -> Unit)?
): Job = viewLifecycleOwner.lifecycleScope.launch {
    var remaining = seconds
    // For seconds = 3, onTick gets 2, 1, 0 a second apart, then onEnd runs; seconds <= 0 calls
    // onEnd at once.
    // onStop runs last, also when the job is cancelled.
    try {
        while (remaining > 0) {
            delay(1000)
            remaining--
            onTick?.invoke(remaining)
        }
        onEnd()
    } finally {
        onStop()
    }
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
