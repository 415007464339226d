/*
 * Sums the bytes of every file under the internal and external cache folders and formats the total
 * for the settings. Clearing deletes each child of both folders but keeps the folders themselves.
 */
package utils

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * The size of the app's caches (internal and external) as shown in the settings, and clearing them.
 */
object CacheUtils {
    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        val bytes = folderSize(context.cacheDir) + folderSize(context.externalCacheDir)
        return formatSize(bytes.toDouble())
    }

    @JvmStatic
    fun clearAllCache(context: Context) {
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun folderSize(dir: File?): Long =
        dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    /**
     * Each unit is 1024 of the one below, and anything under 1 KB reads "0K". Example: 3,145,728
     * bytes is 3072 KB, then 3 MB, shown as "3.00MB".
     */
    private fun formatSize(bytes: Double): String {
        val kb = bytes / 1024
        if (kb < 1) return "0K"
        val mb = kb / 1024
        if (mb < 1) return String.format(Locale.ENGLISH, "%.2fKB", kb)
        val gb = mb / 1024
        if (gb < 1) return String.format(Locale.ENGLISH, "%.2fMB", mb)
        return String.format(Locale.ENGLISH, "%.2fGB", gb)
    }
}
