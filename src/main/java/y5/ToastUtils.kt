package y5

typealias ToastUtils = toast.ToastUtils

/** The toast strategy; its message is called d here. */
typealias k_2 = toast.ToastHolder

/** toast.ToastUtils under short names: [b] strategy, [c] style, [a] show. */
object l_2 {
    val b get() = toast.ToastUtils.strategy

    val c get() = toast.ToastUtils.style

    fun a(text: CharSequence?) = toast.ToastUtils.show(text)
}
