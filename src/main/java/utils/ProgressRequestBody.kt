/*
 * Streams a file as an OkHttp request body and reports upload progress. contentLength and the
 * callback's total both read the file's length at call time. writeTo copies the file to the sink
 * in reads of up to 2048 bytes and reports the running count after each non-empty read.
 */
package utils

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.source

class ProgressRequestBody constructor(private val mediaType: MediaType?, private val file: File, private val progressCallback: FileHelper.ProgressCallback?) : RequestBody() {
    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        return mediaType
    }

    override fun writeTo(sink: BufferedSink) {
        file.source().use { source ->
            val callback = progressCallback
            val buf = Buffer()
            // total is local to each writeTo call, so when writeTo runs again, the count restarts
            // from zero.
            var total: Long = 0
            var read: Long = 0
            try {
                while (source.read(buf, 2048).also { read = it } != -1L) {
                    if (read != 0L) {
                        total += read
                        // Writing moves exactly the bytes just read out of buf, so buf is empty
                        // before the next read.
                        sink.write(buf, read)
                        callback?.onProgress(total, file.length())
                    }
                }
            } catch (e: Exception) {
                // Logs the failure, then rethrows, so the request still fails.
                LogUtils.error(e.message ?: "文件上传失败")
                throw e
            }
        }
    }
}
