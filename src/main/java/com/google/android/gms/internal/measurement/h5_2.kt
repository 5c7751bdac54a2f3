package com.google.android.gms.internal.measurement

import com.google.gson.Gson
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Request signing and JSON: [h] a random nonce, [f] a hex SHA-256 digest, [D] JSON text.
 */
object h5_2 {
    private val random = SecureRandom()

    /** 16 random bytes as 32 hex digits. */
    fun h(): String = ByteArray(16).also { random.nextBytes(it) }.toHex()

    /** The SHA-256 digest of [text] (UTF-8) as 64 hex digits. */
    fun f(text: String): String = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).toHex()

    fun D(value: Any?): String = Gson().toJson(value)

    private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
}
