package utils

import android.util.Base64

/**
 * Decodes the Base64 text of a key.
 */
object Base64Helper {
    @JvmStatic
    fun decode(text: String?): ByteArray = Base64.decode(text, Base64.DEFAULT)
}
