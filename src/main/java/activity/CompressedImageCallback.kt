/*
 * Appends the compressed file's Uri to the shared list, passes the whole list to the activity's
 * pending file-path callback if one is set, then clears that callback.
 */
package activity

import android.net.Uri
import java.io.File

internal class CompressedImageCallback(
    private val list: MutableList<Uri>,
    private val file: File,
    private val activity: WebViewActivity
) {
    operator fun invoke() {

        val fromFile = Uri.fromFile(file)
        list.add(fromFile)
        val callback = WebViewActivity.getFilePathCallback(activity)
        if (callback != null) {
            callback.onReceiveValue(list.toTypedArray())
        }
        // The callback is cleared whether or not one was set.
        WebViewActivity.setFilePathCallback(activity,null)

    }
}
