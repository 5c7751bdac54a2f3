/*
 * Shows the results of observed data changes in an activity, with the branch picked by the type
 * given to the constructor. Type 0 reads the value as an API response, calls the activity's
 * onPrepare and shows any message as a toast. Any other type reads the value as a notice list and
 * may open a notice dialog.
 */
package app.observer

import androidx.lifecycle.Observer
import com.welralia.base.BaseVMBActivity
import com.welralia.data.bean.ApiResponse
import com.dalretec.ladder.data.bean.NoticeBean
import com.dalretec.ladder.ui.activity.MainActivity
import com.dalretec.ladder.utils.DialogHelper
import toast.ToastUtils
import toast.message.ToastMessage

class ActivityChangeObserver(private val activity: BaseVMBActivity<*, *>, private val type: Int
) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        when (type) {
            0 -> {
                val apiResponse = any as ApiResponse<*>?
                activity.onPrepare()
                // Show the response message as a toast
                if (apiResponse != null) {
                    val msg = apiResponse.msg
                    if (msg != null) {
                        val offset = ToastUtils.toastOffset(activity)
                        // The strategy's message is replaced before show so this toast uses the
                        // current gravity and offset.
                        ToastUtils.strategy.message = ToastMessage(ToastUtils.gravity, offset)
                        ToastUtils.show(msg)
                    }
                }
            }
            else -> {
                // Any type other than 0 requires a MainActivity, otherwise this cast throws
                // ClassCastException.
                val act = activity as MainActivity
                val notices = any as List<NoticeBean>?
                if (notices != null && notices.size > 0) {
                    // Only the first notice is checked, and only when its popNotice is 1.
                    if (notices[0].popNotice == 1) {
                        DialogHelper.showNoticeDialog(act, notices[0])
                    }
                }
            }
        }
    }
}
