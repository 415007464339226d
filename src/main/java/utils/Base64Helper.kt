package utils

import android.util.Base64

/**
 * Decodes the Base64 text of a key.
 */
object Base64Helper {
    /** Text that is not Base64 is no key: RsaUtils treats it as an invalid key spec. */
    @JvmStatic
    fun decode(text: String?): ByteArray = try {
        Base64.decode(text, Base64.DEFAULT)
    } catch (e: IllegalArgumentException) {
        throw java.security.spec.InvalidKeySpecException(e)
    }
}
