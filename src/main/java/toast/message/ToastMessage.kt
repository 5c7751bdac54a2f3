package toast.message

/** Gravity and vertical offset of a toast. */
data class ToastMessage(val gravity: Int, val offset: Int)
