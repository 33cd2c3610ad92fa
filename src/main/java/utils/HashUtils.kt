package utils

import java.security.MessageDigest

/** The MD5 of a text, as 32 lower-case hex digits (the goods order's trade number). */
object HashUtils {
    /**
     * %02x keeps leading zeros, so a byte 0x0a becomes "0a" and the length stays 32.
     */
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
