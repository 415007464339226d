/*
 * Builds a Context whose resources use a locale chosen by language code: wrapContext passes the
 * code to createLocaleContext, which maps it through toLocale, sets it on the resource
 * configuration and creates a configuration context from that.
 */
package utils

import android.content.Context
import android.os.LocaleList

import java.util.Locale

object LocaleHelper {
    val instance get() = this
    private fun toLocale(language: String): Locale {
        // Any code other than the English or TC one falls back to simplified Chinese.
        return when (language) {
            Language.ENGLISH.languageCode -> {
                Locale.ENGLISH
            }
            Language.TC.languageCode -> {
                Locale.TRADITIONAL_CHINESE
            }
            else -> {
                Locale.SIMPLIFIED_CHINESE
            }
        }
    }

    private fun createLocaleContext(context: Context, language: String): Context {
        val resources = context.resources
        val locale = toLocale(language)
        val configuration = resources.configuration
        configuration.setLocale(locale)
        // The locale list holds only this one locale.
        configuration.setLocales(LocaleList(locale))
        return context.createConfigurationContext(configuration)
    }


    // 按指定语言包装 Context
    fun wrapContext(context: Context, language: String): Context {
        return createLocaleContext(context, language)
    }
}
