/*
 * Decrypts Base64 text with AES-CBC: the first 16 decoded bytes are the IV, the rest is the cipher
 * text, and the plain bytes are read back as UTF-8. The key is a fixed constant, and unwrap makes
 * the same call as a String extension.
 */
package unnamed

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Decryption of the backend's text. */
object CryptoUtils {
    /** The app's AES key (AES/CBC/PKCS5Padding); the backend encrypts with the same. */
    private const val AES_KEY = "Lx1hD5gK2jC2aE4v"

    /**
     * Decrypts the backend's text: Base64 of a 16-byte IV followed by the cipher text. Null or
     * blank text gives "".
     */
    fun decryptAES(text: String?): String {
        if (text.isNullOrBlank()) return ""
        val all = Base64.decode(text.trim(), Base64.DEFAULT)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(AES_KEY.toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(all, 0, 16)
        )
        // Decoded input shorter than 16 bytes, or bad padding, makes these calls throw; nothing
        // here catches the exception.
        return String(cipher.doFinal(all, 16, all.size - 16), Charsets.UTF_8)
    }
}

/** The stored (encrypted) server list as its JSON text. */
fun String.unwrap(): String = CryptoUtils.decryptAES(this)
