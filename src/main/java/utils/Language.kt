/*
 * Maps each language to a code. A blank code, such as DEFAULT's, is resolved from the first system
 * locale on every read, and setLanguageCode changes a constant for the whole process.
 */
package utils

import android.content.res.Resources

enum class Language(private var code: String) {
    CHINESE("zh-CN"),
    ENGLISH("en"),
    DEFAULT(""),
    TC("tc");
    @get:JvmName("languageCodeOf") val languageCode: String get() = getLanguageCode()

    fun getLanguageCode(): String = code.ifBlank {
        try {
            val configuration = Resources.getSystem().configuration
            val current = configuration.locales[0]
            // For example, zh-TW yields TC's code, en-US yields "en", and any other locale yields
            // Chinese.
            if (current.country.contains("HK") || current.country.contains("MO") || current.country.contains("TW")) {
                TC.getLanguageCode()
            } else {
                if (current.language.contains("en")) {
                    ENGLISH.getLanguageCode()
                } else {
                    CHINESE.getLanguageCode()
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            CHINESE.getLanguageCode()
        }
    }

    fun setLanguageCode(value: String) {
        code = value
    }
}
