/*
 * Turns picked media and content URIs into local files and OkHttp request bodies for upload, and
 * wraps DownloadManager for enqueuing downloads and polling them by id. Content URIs are made
 * readable by copying their bytes into app cache or files directories, and the copies are then
 * wrapped with asRequestBody or ProgressRequestBody. The three download queries each return -1
 * when the manager has no row for the id. Path builders join app storage directories with the
 * UserSession user id or a timestamp, and none of the shown ones create those directories.
 */
package utils

import android.app.DownloadManager
import android.app.DownloadManager.Query
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils

import app.MyApplication
import app.UserSession

import bean.LocalMedia

import com.link_wh.R

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.LinkedHashMap

import kotlin.math.roundToInt

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object FileHelper {
    val instance get() = this
    fun toRequestBody(file: File, contentType: MediaType? = null, progressCallback: ProgressCallback?): RequestBody {
        return ProgressRequestBody(contentType, file, progressCallback)
    }
    /**
     * 把指定Uri的内容拷贝到指定文件
     */
    private fun copyUriToFile(context: Context, srcUri: Uri?, dstFile: File) {
        // A null source leaves dstFile untouched; any failure while opening or copying deletes
        // dstFile, so a partial copy is not left behind.
        try {
            if (srcUri == null) {
                return
            }
            val inputStream: InputStream? = context.getContentResolver().openInputStream(srcUri)
            val outputStream: OutputStream = FileOutputStream(dstFile)
            // copyStream closes both streams through its buffered wrappers, so the close calls
            // after it act on streams that are already closed.
            copyStream(inputStream, outputStream)
            if (inputStream != null) {
                inputStream.close()
            }
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
            dstFile.delete()
        }
    }

    //InputStream => OutputStream
    private fun copyStream(inputStream: InputStream?, outputStream: OutputStream): Int {
        // Returns the number of bytes copied, and closes the given streams as well, because
        // closing a buffered wrapper closes the stream it wraps.
        val BUFFER_SIZE = 2048
        val buffer = ByteArray(BUFFER_SIZE)
        var `in`: BufferedInputStream? = null
        var out: BufferedOutputStream? = null
        var count = 0
        var n = 0
        try {
            `in` = BufferedInputStream(inputStream, BUFFER_SIZE)
            out = BufferedOutputStream(outputStream, BUFFER_SIZE)
            while (`in`.read(buffer, 0, BUFFER_SIZE).also({ n = it }) != -1) {
                out.write(buffer, 0, n)
                count += n
            }
            out.flush()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
            }
            try {
                `in`?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return count
    }

    private fun createTempJpgPath(context: Context, position: Int): String {
        val externalCacheDir = context.getExternalCacheDir()
        // The position is appended straight after the millisecond timestamp, so timestamp T with
        // position 3 gives T3.jpg; within one loop, distinct positions keep the names apart.
        return externalCacheDir?.path + "/" + System.currentTimeMillis() + position + ".jpg"
    }

    private fun getLastPathSegment(uri: Uri?): String {
        if (uri == null) {
            return ""
        }
        var filename = ""
        val path = uri.path
        if (path != null) {
            // For the path /external/images/media/42, this yields 42; a path with no slash is
            // returned whole, because lastIndexOf gives -1.
            filename = path.substring(path.lastIndexOf('/') + 1)
        }
        return filename
    }

    private fun getMediaStoreUri(context: Context, imageFile: File): Uri? {
        val filePath: String = imageFile.absolutePath
        val cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                MediaStore.Images.Media.DATA + "=? ",
                arrayOf(filePath), null)
        var uri: Uri? = null
        // A null cursor and an empty result both fall through to the insert branch, which
        // registers the file path as a new image row only if the file exists.
        if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
            if (id >= 0) {
                val idValue: Int = cursor.getInt(id)
                uri = Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), idValue.toString() + "")
            }
        } else {
            if (imageFile.exists()) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, filePath)
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }
        }
        cursor?.close()
        return uri
    }

    private fun isChineseChar(c: Char): Boolean {
        // The lower bound U+4E00 is inclusive and U+9FA6 is exclusive.
        return c >= '\u4E00' && c < '\u9FA6'
    }

    private fun containsChinese(str: String?): Boolean {
        if (str == null) {
            return false
        }
        for (c in str.toCharArray()) {
            if (isChineseChar(c)) {
                return true
            }
        }
        return false
    }

    private fun isAndroidQOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    fun buildFileParts(context: Context, localMedias: List<LocalMedia>): LinkedHashMap<String, RequestBody> {
        val fileParts: LinkedHashMap<String, RequestBody> = LinkedHashMap<String, RequestBody>()
        // Entries without a uri, and files that cannot be produced, are skipped, so the map can
        // hold fewer parts than the list has entries.
        var count = localMedias.size
        for (i in 0 until count) {
            if (localMedias[i].uri != null) {
                val imageUri = localMedias[i].uri
                var image: File? = null
                // From Android Q on, the uri's bytes are copied into a temp jpg in the external
                // cache instead of using path; a failed copy deletes that temp file, so the entry
                // is then dropped.
                if (isAndroidQOrLater()) {
                    image = File(createTempJpgPath(context, i))
                    copyUriToFile(context, imageUri, image)
                    if (!image.exists()) image = null
                } else {
                    image = localMedias[i].path?.let { File(it) }
                }
                if (image != null) {
                    val requestBody: RequestBody = image.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
                    if (containsChinese(image.name)) {
                        try {
                            // Only names with a character in the isChineseChar range are
                            // percent-encoded as UTF-8; all other names are used unchanged.
                            val name: String = URLEncoder.encode(image.name, "UTF-8")
                            // The key closes the part name's quote and adds a filename attribute,
                            // so a header written as name="key" carries both. An equal key
                            // replaces the earlier body but keeps its place in the LinkedHashMap.
                            fileParts["files[]\"; filename=\"$name"] = requestBody
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                    } else {
                        fileParts["files[]\"; filename=\"${image.name}"] = requestBody
                    }
                }
            }
        }
        return fileParts
    }

    fun getFileFromUri(context: Context, uri: Uri): File? {
        var file: File? = null
        // A file uri is turned into a File without checking that it exists; any scheme other than
        // file or content returns null.
        if (uri.scheme == "file") {
            uri.path?.let {
                file = File(it)
            }
        } else if (uri.scheme == "content") {
            val contentResolver = context.contentResolver
            val cursor = contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    // If the _display_name column is missing, file stays null; when the name
                    // itself is null, "null" ends up in the cache file name.
                    val displayNameIndex = cursor.getColumnIndex("_display_name")
                    if (displayNameIndex >= 0) {
                        val fileName = cursor.getString(displayNameIndex)?.substringAfterLast('/')
                        try {
                            val iStr = contentResolver.openInputStream(uri)
                            // The prefix is round((random + 1) * 1000), which lies from 1000 to
                            // 2000; for example, random 0.4567 gives 1456.7, which rounds to 1457,
                            // so photo.jpg is saved as 1457photo.jpg.
                            file = File(context.externalCacheDir?.absolutePath, ((Math.random() + 1) * 1000).roundToInt().toString() + fileName)
                            val fos = FileOutputStream(file)
                            // When the resolver gives no stream, the empty file just created is
                            // deleted and null is returned.
                            if (iStr == null) { fos.close(); file?.delete(); file = null } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    android.os.FileUtils.copy(iStr, fos)
                                } else {
                                    iStr.copyTo(fos)
                                }
                                try {
                                    fos.close()
                                    iStr.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (e: IOException) {
                            file = null
                            e.printStackTrace()
                        }
                    }
                } else {
                    file = null
                }
            } finally {
                cursor?.close()
            }
        }
        return file
    }

    fun getZipPath(fileName: String?): String {
        var path = ""
        // Uses external cache when storage is mounted or not removable, otherwise internal cache;
        // for user id 12 and fileName a, the result ends in /user12/zips/a.zip.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            path = MyApplication.instance.getExternalCacheDir()?.getPath() + "/user" + UserSession.getUserId().toString() + "/zips/" + fileName + ".zip"
        } else {
            path = MyApplication.instance.getCacheDir().path + "/user" + UserSession.getUserId().toString() + "/zips/" + fileName + ".zip"
        }
        return path
    }

    fun countMediaWithUri(mImageBeans: List<LocalMedia?>?): Int {
        var count = 0
        // A null or empty list counts 0, and null entries or entries without a uri are not
        // counted.
        if (mImageBeans != null && mImageBeans.size > 0) {
            for (media in mImageBeans) {
                if (media == null || media.uri == null) {
                    continue
                }
                count++
            }
        }
        return count
    }

    fun enqueueDownload(context: Context?, downloadManager: DownloadManager?, url: String?, fileName: String?): Long {
        // Returns the manager's download id, or -1 for a null manager, an empty url, or any
        // exception thrown while building or enqueuing the request.
        if (null == downloadManager || TextUtils.isEmpty(url)) return -1L
        try {
            val request = DownloadManager.Request(Uri.parse(url))
            // 指定下载到SD卡的/Environment.DIRECTORY_DOWNLOADS/目录下
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            request.setTitle(NumberUtils.getStringSafe(context, R.string.s_bbgx))
            request.setDescription(NumberUtils.getStringSafe(context, R.string.s_xzz))
            request.addRequestHeader("token", "apk")
            // The system notification appears only once the download has completed.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
            return downloadManager.enqueue(request)
        } catch (ignore: Exception) {
        }
        return -1L
    }

    fun fileExists(f: File?): Boolean {
        try {
            if (null == f) return false
            // Any exception thrown while checking is swallowed and reported as false, the same as
            // for a null file.
            return if (f.exists()) true else false
        } catch (e: Exception) {
        }
        return false
    }

    fun newPngPath(context: Context?): String {
        return if (context == null) {
            ""
        } else context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path + "/" + System.currentTimeMillis() + ".png"
    }

    /**
     * @return App的临时资料缓存文件夹
     */
    fun getUserCacheDir(): String {
        // Same base directory choice as getZipPath, without the zips subfolder.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            MyApplication.instance.getExternalCacheDir()?.getPath() + "/user" + UserSession.getUserId().toString()
        } else {
            MyApplication.instance.getCacheDir().path + "/user" + UserSession.getUserId().toString()
        }
    }

    /**
     * 获取已下载字节数
     *
     * @param downloadManager DownloadManager
     * @param downloadId      downloadId
     * @return long
     */
    fun getDownloadBytesSoFar(downloadManager: DownloadManager, downloadId: Long): Long {
        // Returns -1 when the cursor is null or has no row for downloadId.
        val cursor: Cursor? = downloadManager.query(Query().setFilterById(downloadId))
        var downloadBytesSoFar: Long = -1
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    downloadBytesSoFar = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                }
            } finally {
                cursor.close()
            }
        }
        return downloadBytesSoFar
    }

    /**
     * 获取下载状态
     *
     * @param downloadManager DownloadManager
     * @param downloadId      downloadId
     * @return int
     */
    fun getDownloadStatus(downloadManager: DownloadManager, downloadId: Long): Int {
        val cursor: Cursor? = downloadManager.query(Query().setFilterById(downloadId))
        var downloadStatus = -1
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // Unlike the byte-count queries, this throws when the status column is absent
                    // instead of passing an index of -1.
                    downloadStatus = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                }
            } finally {
                cursor.close()
            }
        }
        return downloadStatus
    }

    /**
     * 获取单文件大小
     *
     * @param downloadManager DownloadManager
     * @param downloadId      downloadId
     * @return long
     */
    fun getDownloadTotalSize(downloadManager: DownloadManager, downloadId: Long): Long {
        val cursor: Cursor? = downloadManager.query(Query().setFilterById(downloadId))
        var totalSize: Long = -1
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    totalSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                }
            } finally {
                cursor.close()
            }
        }
        return totalSize
    }

    fun getFileExtension(filename: String?): String? {
        if (filename != null && filename.length > 0) {
            var dotIndex = filename.lastIndexOf('.')
            val length = filename.length
            // For a.tar.gz this gives gz; a name with no dot, or one that ends in a dot, gives an
            // empty string, and only null input gives null.
            if (dotIndex > -1 && dotIndex < length - 1) {
                return filename.substring(dotIndex + 1)
            }
        }
        return if (filename == null) null else ""
    }

    fun getUrlFileName(url: String?): String? {
        if (url == null) return null
        val index = url.lastIndexOf("/")
        val size: Int = url.length

        // For a url ending in /x/y.apk this gives y.apk; a trailing slash gives an empty string,
        // and a url with no slash gives null.
        return if (index != -1) {
            url.substring(index + 1, size)
        } else {
            null
        }
    }

    fun resolveContentUriPath(context: Context, contentUri: Uri?): String? {
        var path: String? = null
        val fileName = getLastPathSegment(contentUri)
        if (TextUtils.isEmpty(fileName)) return null // Short-circuit if can't find content
        path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path
        // The copy is named after the uri's last path segment and saved in the external pictures
        // dir, so a second uri with the same segment overwrites it. The path is returned even when
        // copyUriToFile has deleted the file after a failure.
        val file = File(path + "/" + fileName)
        copyUriToFile(context, contentUri, file)
        path = file.absolutePath
        return path
    }

    fun getDocumentsDir(context: Context?): String {
        return if (context == null) {
            ""
        } else context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path ?: ""
    }

    fun getDownloadsDir(context: Context?): String {
        return if (context == null) {
            ""
        } else context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path ?: ""
    }

    fun getDownloadDir(context: Context?): String {
        return if (context == null) {
            ""
        } else context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path ?: ""
    }

    fun newMp4Path(context: Context?): String {
        return if (context == null) {
            ""
        } else context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.path + "/" + System.currentTimeMillis() + ".mp4"
    }

    /**
     * Receives the bytes written so far and the file's length each time ProgressRequestBody writes
     * a chunk.
     */
    interface ProgressCallback {
        fun onProgress(currentByte: Long, totalByte: Long)
    }
}
