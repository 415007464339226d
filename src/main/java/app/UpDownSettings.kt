/*
 * Stores the up/down mode int directly in Hawk, read on every call with 0 when unset; the property
 * reads through the getter.
 */
package app

import com.orhanobut.hawk.Hawk

/**
 * 涨跌模式设置存储
 */

object UpDownSettings {
    private const val upDownKey = "UP_DOWN_INT"
    
    @JvmStatic fun clear() {
        Hawk.delete(upDownKey)
    }
    
    @JvmStatic fun setUpDownMode(value: Int) {
        Hawk.put(upDownKey, value)
    }
    
    @get:JvmName("upDownModeOf") val upDownMode: Int get() = getUpDownMode()

    @JvmStatic fun getUpDownMode(): Int {
        return Hawk.get(upDownKey, 0)
    }
}
