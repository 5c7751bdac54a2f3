/*
 * Helpers for building signed requests: random hex nonces, hex SHA-256 digests and Gson
 * serialization. Both hex outputs go through one lowercase, zero-padded byte formatter.
 */
package network

import com.google.gson.Gson
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Request signing and JSON: [nonce] a random nonce, [sha256Hex] a hex SHA-256 digest, [toJson]
 * JSON text.
 */
object RequestUtils {
    /**
     * One SecureRandom is shared by every nonce call.
     */
    private val random = SecureRandom()

    /** 16 random bytes as 32 hex digits. */
    fun nonce(): String = ByteArray(16).also { random.nextBytes(it) }.toHex()

    /** The SHA-256 digest of [text] (UTF-8) as 64 hex digits. */
    fun sha256Hex(text: String): String = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).toHex()

    /**
     * A new Gson is made per call; a null value gives the text null.
     */
    fun toJson(value: Any?): String = Gson().toJson(value)

    private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
}
