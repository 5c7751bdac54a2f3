package toast

import android.view.Gravity

/** The app's one toast helper; app.util.ToastUtils is another name for it. */
object ToastUtils {
    /** Gravity of the toasts. */
    var style: Int = Gravity.CENTER

    /** Shows the toasts; its message sets the gravity and offset. */
    val strategy = ToastHolder()

    fun show(text: CharSequence?) = strategy.show(text)
}
