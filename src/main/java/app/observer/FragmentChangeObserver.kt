/*
 * Shows the message of each observed API response as a toast for a fragment, and ignores null
 * responses and null messages.
 */
package app.observer

import androidx.lifecycle.Observer
import com.welralia.base.BaseVMBFragment
import com.welralia.data.bean.ApiResponse
import toast.ToastUtils
import toast.message.ToastMessage

class FragmentChangeObserver(private val fragment: BaseVMBFragment<*, *>) : Observer<Any?> {

    override fun onChanged(any: Any?) {
        val apiResponse = any as ApiResponse<*>?
        // Show the response message as a toast
        if (apiResponse != null) {
            val msg = apiResponse.msg
            if (msg != null) {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the value arrives.
                val offset = ToastUtils.toastOffset(fragment.requireContext())
                ToastUtils.strategy.message = ToastMessage(ToastUtils.gravity, offset)
                ToastUtils.show(msg)
            }
        }
    }
}
