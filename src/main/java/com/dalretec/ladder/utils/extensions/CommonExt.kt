package com.dalretec.ladder.utils.extensions

import kotlinx.coroutines.CoroutineScope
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
