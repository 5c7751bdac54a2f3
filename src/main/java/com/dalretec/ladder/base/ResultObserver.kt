package com.dalretec.ladder.base

import android.util.Log
import androidx.lifecycle.Observer
import com.dalretec.ladder.R
import com.dalretec.ladder.ui.fragment.MainFragment
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import unnamed.AppConfig
import toast.ToastUtils
import toast.message.ToastMessage

/**
 * Shows a [BaseActivity]'s request errors as a toast (what == 0),
 * otherwise passes a [MainFragment] the string for [MainFragment.startOpenVpn].
 */
internal class ResultObserver(
    private val activity: Any, // BaseActivity, or MainFragment when what != 0
    private val what: Int // 0: request error, otherwise: MainFragment's string
) : Observer<Any?> {

    /**
     * The casts are unchecked: passing the wrong host or result type for the given what throws
     * ClassCastException.
     */
    override fun onChanged(result: Any?) {
        when (what) {
            0 -> {
                activity as BaseActivity<*, *>
                result as Exception
                // onPrepare runs on every error, before the message is chosen.
                activity.onPrepare()
                val errorMessage = ("网络请求错误：${result.message}")
                if (AppConfig.isDebug) {
                    Log.e("CAKE", errorMessage)
                }

                // Timeouts are checked first, then ConnectException and UnknownHostException;
                // anything else shows its own message, or response_error when that message is
                // null. Each branch reads the toast offset at the moment of the error.
                when (result) {
                    is SocketTimeoutException -> activity.getString(R.string.request_time_out)
                        .also {
                            val offset = ToastUtils.toastOffset(activity)
                            ToastUtils.strategy.message = ToastMessage(ToastUtils.gravity, offset)
                            ToastUtils.show(it)
                        }
                    is ConnectException, is UnknownHostException -> activity.getString(R.string.network_error)
                        .also {
                            val offset = ToastUtils.toastOffset(activity)
                            ToastUtils.strategy.message = ToastMessage(ToastUtils.gravity, offset)
                            ToastUtils.show(it)
                        }
                    else -> (result.message ?: activity.getString(R.string.response_error)).also {
                        val offset = ToastUtils.toastOffset(activity)
                        ToastUtils.strategy.message = ToastMessage(ToastUtils.gravity, offset)
                        ToastUtils.show(it)
                    }
                }

            }
            else -> {
                val fragment = (activity as MainFragment)
                val result = result as String?
                if (result != null) {
                    fragment.selectedServerId = fragment.server?.id
                    fragment.startOpenVpn(result)
                }
            }
        }
    }
}
