package utils

import okhttp3.MediaType
import org.json.JSONArray
import org.json.JSONObject

/**
 * How HttpLogInterceptor prints bodies: which ones are text it may print, JSON laid out for
 * reading, and the plain text set apart in the log.
 */
object BodyCodec {
    /** Text, JSON, XML and form bodies are printed; files (multipart, images, binaries) are not. */
    @JvmStatic
    fun isLoggableBody(type: MediaType?, isResponse: Boolean): Boolean {
        if (type == null) return !isResponse
        if (type.type == "text") return true
        val subtype = type.subtype.lowercase()
        return subtype.contains("json") || subtype.contains("xml") || subtype.contains("html") ||
            subtype.contains("plain") || subtype == "x-www-form-urlencoded"
    }

    /** JSON is indented by two spaces; anything else comes back as it is. */
    @JvmStatic
    fun formatBody(body: String): String = try {
        val text = body.trim()
        when {
            text.startsWith("{") -> JSONObject(text).toString(2)
            text.startsWith("[") -> JSONArray(text).toString(2)
            else -> body
        }
    } catch (e: Exception) {
        body
    }

    @JvmStatic
    fun wrapPlainLog(text: String?): String? = text?.let { "\n$it\n" }
}
