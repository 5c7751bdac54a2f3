/*
 * Shows short toasts on the main thread, moving there first when called from another thread.
 * Placement comes from message when it is set, and otherwise from ToastUtils at show time.
 */
package toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.welralia.BaseApp
import toast.message.ToastMessage

/**
 * Shows short toasts on the main thread with the gravity and vertical offset of [message].
 */
class ToastHolder {
    var message: ToastMessage? = null

    fun show(text: CharSequence?) {
        // Null, empty and whitespace-only text shows nothing.
        if (text.isNullOrBlank()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text)
        } else {
            Handler(Looper.getMainLooper()).post { showNow(text) }
        }
    }

    private fun showNow(text: CharSequence) {
        val context = BaseApp.appContext
        // The default offset is a quarter of the screen height: a screen 1920 px tall gives 480.
        val message = message ?: ToastMessage(ToastUtils.gravity, ToastUtils.toastOffset(context))
        val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        toast.setGravity(message.gravity, 0, message.offset)
        toast.show()
    }
}
