/*
 * Renders a fixed address as a 500 by 500 QR bitmap and saves it as a JPEG under
 * FileUtils.imageDirPath(). It then adds the image to the device gallery and, when compression
 * succeeds, shows a throttled save toast. AboutActivity creates and invokes it as a function
 * object once storage permissions are granted. IO failures while saving are logged and produce no
 * toast.
 */
package com.dalretec.ladder.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.widget.Toast
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.dalretec.ladder.R
import com.dalretec.ladder.utils.FileUtils
import prompt.ToastTimer
import toast.ToastUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Hashtable

internal class ShareQrCodeAction(private val activity: AboutActivity) : () -> Unit {
    override fun invoke() {
        var bitmap: Bitmap?
        try {
            // The hints set UTF-8 text, the highest error correction level, H, and a quiet zone of
            // one module.
            val hints = Hashtable<EncodeHintType, Any>()
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            hints[EncodeHintType.MARGIN] = 1
            val matrix = QRCodeWriter().encode("https://www.app-site.example/", BarcodeFormat.QR_CODE, 500, 500, hints)
            // Each matrix cell (x, y) becomes the pixel at row-major index y * 500 + x; for
            // example, x 3, y 2 gives 1003. setPixels with stride 500 reads the array in that same
            // layout.
            val pixels = IntArray(500 * 500)
            for (y in 0 until 500) {
                for (x in 0 until 500) {
                    if (matrix.get(x, y)) {
                        pixels[y * 500 + x] = Color.BLACK
                    } else {
                        pixels[y * 500 + x] = Color.WHITE
                    }
                }
            }
            bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, 500, 0, 0, 500, 500)
        } catch (e: WriterException) {
            e.printStackTrace()
            bitmap = null
        }

        // Write the QR code as JPEG and register it with the gallery
        val dir = File(FileUtils.imageDirPath())
        // mkdir creates only the last directory level. If it fails, FileOutputStream below throws
        // an IOException and saved becomes false.
        if (!dir.exists()) {
            dir.mkdir()
        }
        // Files are named by millisecond time, so 12345 gives 12345.jpg. Two saves in the same
        // millisecond write to the same file.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(dir, fileName)
        val saved = try {
            val stream = FileOutputStream(file)
            // Quality is 60 of 100. The result reflects only whether compression succeeded, not
            // the gallery insert. The stream is flushed and closed, even when writing fails,
            // before insertImage reads the file back by path.
            val compressed = stream.use { bitmap!!.compress(Bitmap.CompressFormat.JPEG, 60, stream).also { stream.flush() } }
            // The result of insertImage is ignored, and it gets no description.
            MediaStore.Images.Media.insertImage(activity.contentResolver, file.absolutePath, fileName, null)
            val uri = Uri.fromFile(file)
            activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            compressed
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }

        if (saved) {
            val message = activity.getString(R.string.save_success)
            val now = System.currentTimeMillis()
            // The toast is skipped when the previous one was shown less than 1.5 s ago
            val throttled = if (now - ToastTimer.lastShowTime < 1500L) {
                true
            } else {
                ToastTimer.lastShowTime = now
                false
            }
            if (!throttled && !message.isBlank()) {
                val toast = Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, ToastUtils.toastOffset(activity))
                toast.show()
            }
        }
    }
}
