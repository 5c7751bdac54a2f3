/*
 * Turns LiveData values into UI updates for a fragment. With what 0, each value is cast to an
 * Exception, logged in debug builds and shown as a toast whose text depends on the exception type.
 * With any other what, the value is read as a pipe-separated string and written into
 * MainFragment's binding. BaseFragment registers it with what 0 on viewLifecycleOwner, so updates
 * stop when the view is destroyed.
 */
package com.dalretec.ladder.base

import android.util.Log
import androidx.lifecycle.Observer
import com.dalretec.ladder.R
import com.dalretec.ladder.ui.fragment.MainFragment
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import unnamed.AppConfig
import unnamed.ColorCompat
import unnamed.loadImage
import toast.ToastUtils
import toast.message.ToastMessage

/**
 * Shows a [BaseFragment]'s request errors as a toast (what == 0),
 * otherwise shows a [MainFragment]'s "IP|country code|country" string.
 */
internal class FragmentResultObserver(
    private val fragment: BaseFragment<*, *>, // the fragment; a MainFragment when what != 0
    private val what: Int // 0: request error, otherwise: MainFragment's IP info
) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        when (what) {
            0 -> {
                // Smart-casts result to Exception for the rest of this branch; a null or
                // non-Exception value throws here, before anything is logged or shown.
                result as Exception

                val errorMessage = ("网络请求错误：${result.message}")
                if (AppConfig.isDebug) {
                    Log.e("CAKE", errorMessage)
                }

                // SocketTimeoutException is tested first. ConnectException and
                // UnknownHostException share network_error, and any other exception shows its own
                // message, falling back to response_error when that message is null.
                when (result) {
                    is SocketTimeoutException -> fragment.getString(R.string.request_time_out)
                        .also {
                            // The offset is recomputed from the fragment's context on each error
                            // and set as the strategy's message before show, so the toast uses the
                            // current gravity and offset.
                            val offset = ToastUtils.toastOffset(fragment.requireContext())
                            ToastUtils.strategy.message = ToastMessage(ToastUtils.gravity, offset)
                            ToastUtils.show(it)
                        }
                    is ConnectException, is UnknownHostException -> fragment.getString(R.string.network_error)
                        .also {
                            val offset = ToastUtils.toastOffset(fragment.requireContext())
                            ToastUtils.strategy.message = ToastMessage(ToastUtils.gravity, offset)
                            ToastUtils.show(it)
                        }
                    else -> (result.message ?: fragment.getString(R.string.response_error)).also {
                        val offset = ToastUtils.toastOffset(fragment.requireContext())
                        ToastUtils.strategy.message = ToastMessage(ToastUtils.gravity, offset)
                        ToastUtils.show(it)
                    }
                }
            }
            else -> {
                val fragment = (fragment as MainFragment)
                // Shadows the outer result; a null string, or one with fewer than three fields,
                // leaves every view unchanged.
                val result = result as String?
                if (result != null && result.split("|").size >= 3) {
                    fragment.getBinding().labelOne.text = ("IP:%s").format(result.split("|")[0])
                    fragment.getBinding().titleText.text = result.split("|")[2]
                    fragment.getBinding().coverImage.loadImage(
                        "file:///android_asset/flags/${result.split("|")[1].lowercase(Locale.getDefault())}.svg"
                    )
                    // Only an exact match on "China" disables both cards and writes app_name plus
                    // no_vpn_required in dark_pink; other countries re-enable the cards but leave
                    // the footer's text and colour as they were.
                    if (result.split("|")[2] == "China") {
                        fragment.getBinding().cardBottom.isEnabled = false
                        fragment.getBinding().footerText.text =
                            fragment.getString(R.string.app_name) + fragment.getString(R.string.no_vpn_required)

                        fragment.getBinding().footerText.setTextColor(
                            ColorCompat.getColor(
                                fragment, R.color.dark_pink
                            )
                        )
                        fragment.getBinding().cardFour.isEnabled = false
                    } else {
                        fragment.getBinding().cardBottom.isEnabled = true
                        fragment.getBinding().cardFour.isEnabled = true
                    }
                }
            }
        }
    }
}
