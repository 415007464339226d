package utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import bean.HttpResult
import java.io.IOException

/**
 * Puts a picture an H5 page hands over into the phone's gallery (Pictures, or Pictures/dir), as a
 * PNG. Success is code 1 with the picture's content URI; a failure throws for the caller to map.
 */
object ImageUploader {
    @JvmStatic
    fun upload(bitmap: Bitmap?, context: Context?, fileName: String, dir: String?, quality: Int): HttpResult<Any> {
        if (bitmap == null || context == null) throw IOException("no picture to save")
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + (dir?.let { "/$it" } ?: ""))
            }
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("gallery refused $fileName")
        try {
            resolver.openOutputStream(uri).use { out ->
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, quality, out)) throw IOException("$fileName not written")
            }
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            throw e
        }
        return HttpResult(1, "", uri.toString())
    }
}
