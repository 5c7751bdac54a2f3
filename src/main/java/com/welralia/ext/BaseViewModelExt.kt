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
suspend fun BaseViewModel.handleRequest(
    response: ApiResponse<Any>,
    successBlock: suspend CoroutineScope.(ApiResponse<Any>) -> Unit = {},
    errorBlock: suspend CoroutineScope.(ApiResponse<Any>) -> Boolean = { true }
) {
    coroutineScope {
        if (response.code == 0) {
            successBlock(response)
        } else if (!errorBlock(response)) {
            // A non-zero code is posted only when errorBlock returns false; the default block
            // returns true, so the error stays unreported.
            responseLiveData.value = response
        }
    }
}

suspend fun BaseViewModel.handleRequest(
    response: Any,
    successBlock: suspend CoroutineScope.(Any) -> Unit = {},
) {
    coroutineScope {
        successBlock(response)
    }
}


/**
 * 启动协程，捕获异常
 */
fun BaseViewModel.launch(
    tryBlock: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend CoroutineScope.() -> Unit = {},
    finallyBlock: suspend CoroutineScope.() -> Unit = {},
): Job {
    return viewModelScope.launch {
        try {
            tryBlock()
        } catch (e: Exception) {
            // Cancellation exceptions whose message says "cancelled" skip the error LiveData and
            // catchBlock. A null message becomes "null" and is still reported. finallyBlock always
            // runs.
            if (!e.message.toString().contains("cancelled")) {
                exceptionLiveData.value = e
                catchBlock()
            }
        } finally {
            finallyBlock()
        }
    }

}
