/*
 * Coroutine helpers for BaseViewModel. launchRequest starts a job in viewModelScope and reports
 * exceptions other than cancellations to exceptionLiveData. handleRequest sorts an ApiResponse by
 * its code and passes any failure the error block does not claim to responseLiveData. handleResult
 * simply runs a block on a plain value.
 */
package com.welralia.ext

import androidx.lifecycle.viewModelScope
import com.welralia.base.BaseViewModel
import com.welralia.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 校验请求结果码
 */
suspend fun <T> BaseViewModel.handleRequest(
    response: ApiResponse<T>,
    successBlock: suspend CoroutineScope.(ApiResponse<T>) -> Unit = {},
    errorBlock: suspend CoroutineScope.(ApiResponse<T>) -> Boolean = { true }
) {
    coroutineScope {
        // Only code 0 counts as success.
        if (response.code == 0) {
            successBlock(response)
        } else if (!errorBlock(response)) {
            responseLiveData.value = response
        }
    }
}

/**
 * The same check called on the response, for the view model [vm].
 */
suspend fun <T> ApiResponse<T>.handleRequest(
    successBlock: suspend CoroutineScope.(ApiResponse<T>) -> Unit,
    errorBlock: suspend CoroutineScope.(ApiResponse<T>) -> Boolean,
    vm: BaseViewModel
) = vm.handleRequest(this, successBlock, errorBlock)

/**
 * Hands a plain result (raw text) to [successBlock].
 */
suspend fun <T> BaseViewModel.handleResult(
    response: T,
    successBlock: suspend CoroutineScope.(T) -> Unit = {},
) {
    coroutineScope {
        successBlock(response)
    }
}


/**
 * 启动协程，捕获异常
 */
fun BaseViewModel.launchRequest(
    tryBlock: suspend CoroutineScope.() -> Unit,
    catchBlock: (suspend CoroutineScope.() -> Unit)? = null,
    finallyBlock: suspend CoroutineScope.() -> Unit = {},
): Job {
    return viewModelScope.launch {
        try {
            tryBlock()
        } catch (e: Exception) {
            // Exceptions whose message contains "cancelled" are skipped, so cancellation neither
            // updates exceptionLiveData nor runs catchBlock. A null message becomes the text
            // "null" and is reported.
            if (!e.message.toString().contains("cancelled")) {
                exceptionLiveData.value = e
                catchBlock?.invoke(this)
            }
        } finally {
            // Runs after success, failure or cancellation alike.
            finallyBlock()
        }
    }

}

/** [launchRequest] with only the request block, so a trailing lambda is the request. */
fun BaseViewModel.launchRequest(tryBlock: suspend CoroutineScope.() -> Unit): Job =
    launchRequest(tryBlock, null)

/** The receiver form of [handleResult]. */
suspend fun <T> T.handleResult(successBlock: suspend CoroutineScope.(T) -> Unit) {
    coroutineScope {
        successBlock(this@handleResult)
    }
}
