/*
 * Stores a theme mode int and an auto-theme flag in Hawk with no in-memory copy, and derives a
 * mode from the system night setting.
 */
package app

import android.content.res.Configuration
import com.orhanobut.hawk.Hawk
import utils.DeviceInfo

/**
 * 主题模式设置存储
 */

object ThemeSettings {
    val instance get() = this
    private const val themeIntKey = "THEME_INT"
    private const val themeAutoKey = "THEME_AUTO"
    
    @JvmStatic fun clearTheme() {
        Hawk.delete(themeIntKey)
    }
    
    @JvmStatic fun setThemeMode(value: Int) {
        Hawk.put(themeIntKey, value)
    }
    
    @JvmStatic fun getThemeMode(): Int {
        return Hawk.get(themeIntKey, 0)
    }
    
    @JvmStatic fun setThemeAuto(value: Boolean) {
        // On devices before Android Q the flag is always stored as false.
        Hawk.put(themeAutoKey, value && DeviceInfo.instance.isAndroidQOrLater())
    }
    
    @JvmStatic fun isThemeAuto(): Boolean {
        // Defaults to true when unset, but still reads false before Android Q.
        return Hawk.get(themeAutoKey, true) && DeviceInfo.instance.isAndroidQOrLater()
    }
    
    // The property forms some callers use
    @get:JvmName("themeModeOf") @set:JvmName("themeModeOf") var themeMode: Int get() = getThemeMode(); set(value) = setThemeMode(value)
    @get:JvmName("systemThemeModeOf") val systemThemeMode: Int get() = getSystemThemeMode()

    fun getSystemThemeMode(): Int {
        val uiMode = MyApplication.instance.resources.configuration.uiMode
        // Night mode gives 0; day and undefined both give 1.
        return when (uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> 0
            Configuration.UI_MODE_NIGHT_NO -> 1
            else -> 1
        }
    }
}
