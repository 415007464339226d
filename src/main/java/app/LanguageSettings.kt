package app

import android.text.TextUtils
import com.orhanobut.hawk.Hawk
import utils.LanguageType

object LanguageSettings {
    private const val languageKey = "LANG_STRING"
    private const val autoLanguageKey = "LANG_AUTO"
    
    /**
     * Read once when the object loads; defaults to the Chinese language until setLanguage is
     * called.
     */
    private var language: String = Hawk.get<String>(languageKey, LanguageType.CHINESE.language)
    private var autoLanguage: Boolean = Hawk.get<Boolean>(autoLanguageKey, true)

    /**
     * Deletes only the stored values; the in-memory fields keep their current values.
     */
    @JvmStatic fun reset() {
        Hawk.delete(languageKey)
        Hawk.delete(autoLanguageKey)
    }

    @JvmStatic fun setLanguage(value: String) {
        // Memory keeps the raw value while storage normalizes it, e.g. "en_US" stays in memory but
        // "en" is stored.
        language = value
        // 空值或包含 "en" 的语言统一存为 "en"
        Hawk.put(languageKey, if (TextUtils.isEmpty(value) || value.contains("en")) "en" else value)
    }

    @JvmStatic fun getLanguage() = language

    @JvmStatic fun setAutoLanguage(value: Boolean) {
        autoLanguage = value
        Hawk.put(autoLanguageKey, value)
    }

    @JvmStatic fun isAutoLanguage() = autoLanguage
}
