/*
 * Keeps the language code and the auto-language flag in fields loaded once from Hawk, and each
 * setter writes back to Hawk; the properties route through the same setters.
 */
package app

import android.text.TextUtils
import com.orhanobut.hawk.Hawk
import utils.Language

object LanguageSettings {
    private const val languageKey = "LANG_STRING"
    private const val autoLanguageKey = "LANG_AUTO"
    
    private var current: String = Hawk.get<String>(languageKey, Language.CHINESE.languageCode)
    private var autoLanguage: Boolean = Hawk.get<Boolean>(autoLanguageKey, true)

    /**
     * Deletes only the stored keys; the fields keep their values until the next setter call or
     * process start.
     */
    @JvmStatic fun reset() {
        Hawk.delete(languageKey)
        Hawk.delete(autoLanguageKey)
    }

    /**
     * The field keeps the raw value while the store may differ, e.g. "en_US" stays in memory but
     * "en" is read back on the next launch.
     */
    @JvmStatic fun setLanguage(value: String) {
        current = value
        // 空值或包含 "en" 的语言统一存为 "en"
        Hawk.put(languageKey, if (TextUtils.isEmpty(value) || value.contains("en")) "en" else value)
    }

    @JvmStatic fun getLanguage() = current

    @JvmStatic fun setAutoLanguage(value: Boolean) {
        autoLanguage = value
        Hawk.put(autoLanguageKey, value)
    }

    @JvmStatic fun isAutoLanguage() = autoLanguage

    // The property form many callers read and set
    @get:JvmName("languageOf") @set:JvmName("languageOf") var language: String get() = getLanguage(); set(value) = setLanguage(value)
    @get:JvmName("autoLanguageOf") @set:JvmName("autoLanguageOf") var isAutoLanguage: Boolean get() = autoLanguage; set(value) = setAutoLanguage(value)
}
