package common

import android.content.Context
import com.google.zxing.Writer
import com.google.zxing.qrcode.QRCodeWriter

/**
 * As an instance, a QR code writer; as statics, the toast offset and the network check.
 */
class NetworkUtils : Writer by QRCodeWriter() {
    companion object {
        /** Vertical offset of a centred toast: a quarter of the screen height below the centre. */
        fun toastOffset(context: Context): Int = context.resources.displayMetrics.heightPixels / 4

        fun isNetworkAvailable(context: Context): Boolean = network.NetworkUtils.isNetworkConnected(context)
    }
}
