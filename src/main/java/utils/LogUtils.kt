/*
 * Every logging name funnels into one private print that writes a single Logcat line at its level.
 * With one argument the message goes under the default tag. With two or more, the first argument
 * is the tag and the rest are joined by spaces. init only swaps in the platform name as the
 * default tag and logs its settings.
 */
package utils

import android.content.Context
import android.util.Log

/**
 * The app's one logger. Its callers name the same four Logcat levels in many ways (e/error/logError,
 * w/warn/logWarning, i/info/logInfo, d/debug/logDebug ...); each takes a message, or a tag and a
 * message.
 */
object LogUtils {
    /**
     * The tag for single-argument calls until init replaces it.
     */
    private var tag = "LogUtils"

    /** Sets up logging at start: the platform name becomes the default tag; the rest is kept as given. */
    @JvmStatic
    fun init(context: Context, debug: Boolean, host: String, dir: String, key: String, platform: String, keepDays: Int, maxBytes: Long) {
        tag = platform.ifBlank { tag }
        i("log init: host=$host keepDays=$keepDays maxBytes=$maxBytes debug=$debug")
    }

    /** Ends logging when the process ends; Logcat keeps nothing open. */
    @JvmStatic
    fun close() = i("log end")

    /**
     * Example: e("Net", "code", 500) logs "code 500" at ERROR under tag "Net", while e("boom")
     * logs "boom" under the default tag. A lone null, or no argument at all, prints "null".
     */
    private fun print(level: Int, m: Array<out Any?>) {
        if (m.size > 1) Log.println(level, m[0].toString(), m.drop(1).joinToString(" "))
        else Log.println(level, tag, m.firstOrNull().toString())
    }

    /**
     * These names differ only in spelling and all write at ERROR. The tag comes from the argument
     * count alone, so errorWithTag("x") still uses the default tag.
     */
    @JvmStatic fun e(vararg m: Any?) = print(Log.ERROR, m)
    @JvmStatic fun error(vararg m: Any?) = print(Log.ERROR, m)
    @JvmStatic fun logError(vararg m: Any?) = print(Log.ERROR, m)
    @JvmStatic fun logFailure(vararg m: Any?) = print(Log.ERROR, m)
    @JvmStatic fun logErrorMessage(vararg m: Any?) = print(Log.ERROR, m)
    @JvmStatic fun showError(vararg m: Any?) = print(Log.ERROR, m)
    @JvmStatic fun printError(vararg m: Any?) = print(Log.ERROR, m)
    @JvmStatic fun errorWithTag(vararg m: Any?) = print(Log.ERROR, m)
    @JvmStatic fun eWithTag(vararg m: Any?) = print(Log.ERROR, m)
    @JvmStatic fun eTag(vararg m: Any?) = print(Log.ERROR, m)
    @JvmStatic fun errorTag(vararg m: Any?) = print(Log.ERROR, m)
    @JvmStatic fun errorSafe(vararg m: Any?) = print(Log.ERROR, m)
    @JvmStatic fun logErrorWithTag(vararg m: Any?) = print(Log.ERROR, m)
    @JvmStatic fun logTagError(vararg m: Any?) = print(Log.ERROR, m)
    @JvmStatic fun logException(vararg m: Any?) = print(Log.ERROR, m)

    /**
     * The warning names, the network ones included, all write at WARN.
     */
    @JvmStatic fun w(vararg m: Any?) = print(Log.WARN, m)
    @JvmStatic fun warn(vararg m: Any?) = print(Log.WARN, m)
    @JvmStatic fun warning(vararg m: Any?) = print(Log.WARN, m)
    @JvmStatic fun logWarn(vararg m: Any?) = print(Log.WARN, m)
    @JvmStatic fun logWarning(vararg m: Any?) = print(Log.WARN, m)
    @JvmStatic fun logNetwork(vararg m: Any?) = print(Log.WARN, m)
    @JvmStatic fun logNetworkState(vararg m: Any?) = print(Log.WARN, m)
    @JvmStatic fun logNetworkIssue(vararg m: Any?) = print(Log.WARN, m)

    /**
     * The info names all write at INFO, where init and close also log.
     */
    @JvmStatic fun i(vararg m: Any?) = print(Log.INFO, m)
    @JvmStatic fun info(vararg m: Any?) = print(Log.INFO, m)
    @JvmStatic fun logInfo(vararg m: Any?) = print(Log.INFO, m)
    @JvmStatic fun log(vararg m: Any?) = print(Log.INFO, m)
    @JvmStatic fun logMessage(vararg m: Any?) = print(Log.INFO, m)
    @JvmStatic fun logText(vararg m: Any?) = print(Log.INFO, m)
    @JvmStatic fun showInfo(vararg m: Any?) = print(Log.INFO, m)
    @JvmStatic fun printInfo(vararg m: Any?) = print(Log.INFO, m)
    @JvmStatic fun printMessage(vararg m: Any?) = print(Log.INFO, m)
    @JvmStatic fun logWithTag(vararg m: Any?) = print(Log.INFO, m)
    @JvmStatic fun logTagged(vararg m: Any?) = print(Log.INFO, m)
    @JvmStatic fun logTag(vararg m: Any?) = print(Log.INFO, m)
    @JvmStatic fun printTagged(vararg m: Any?) = print(Log.INFO, m)

    /**
     * Nothing in this object checks the debug flag given to init, so these calls reach Logcat in
     * every build.
     */
    @JvmStatic fun d(vararg m: Any?) = print(Log.DEBUG, m)
    @JvmStatic fun debug(vararg m: Any?) = print(Log.DEBUG, m)
    @JvmStatic fun logDebug(vararg m: Any?) = print(Log.DEBUG, m)
    @JvmStatic fun v(vararg m: Any?) = print(Log.VERBOSE, m)
}

/** The logger under the name some callers import. */
typealias Logger = LogUtils

/**
 * Each extension passes its receiver as the only argument, so it logs under the default tag, and a
 * null string logs "null".
 */
fun String?.logError() = LogUtils.e(this)
fun String?.logWarning() = LogUtils.w(this)
/**
 * Passing two arguments makes tag the Logcat tag and msg the message, at INFO.
 */
fun logWithTag(tag: String, msg: String?) = LogUtils.i(tag, msg)
