package toast

import android.view.Gravity

/**
 * The app's one toast helper; y5.ToastUtils, y5.l_2 and app.util.ToastUtils are other names
 * for it.
 */
object ToastUtils {
    /** Gravity of the toasts. */
    var style: Int = Gravity.CENTER

    /** Shows the toasts; its message sets the gravity and offset. */
    val strategy = ToastHolder()

    fun show(text: CharSequence?) = strategy.show(text)
}
