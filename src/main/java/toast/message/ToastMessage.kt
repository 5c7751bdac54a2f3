package toast.message

/** Gravity and vertical offset of a toast. */
data class ToastMessage(val style: Int, val offset: Int)
