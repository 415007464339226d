package views.imagewatcher

import android.app.Activity
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Puts an ImageWatcher over the activity's content for show(), and takes it off again on back.
 */
class ImageWatcherHelper private constructor(
    private val activity: Activity?,
    private val loader: ImageWatcher.Loader
) {
    private var errorImageRes = 0
    private var longPressListener: ImageWatcher.OnPictureLongPressListener? = null
    private var indexProvider: ImageWatcher.IndexProvider? = null
    private var loadingUIProvider: ImageWatcher.LoadingUIProvider? = null
    private var watcher: ImageWatcher? = null

    /** The viewer always covers the status bar area as it is; the value is kept for the call. */
    fun setTranslucentStatus(statusBarHeight: Int): ImageWatcherHelper = this

    fun setErrorImageRes(resId: Int): ImageWatcherHelper = apply { errorImageRes = resId }

    fun setOnPictureLongPressListener(listener: ImageWatcher.OnPictureLongPressListener): ImageWatcherHelper =
        apply { longPressListener = listener }

    fun setIndexProvider(provider: ImageWatcher.IndexProvider): ImageWatcherHelper = apply { indexProvider = provider }

    fun setLoadingUIProvider(provider: ImageWatcher.LoadingUIProvider): ImageWatcherHelper =
        apply { loadingUIProvider = provider }

    fun show(i: ImageView, imageList: SparseArray<ImageView>?, urlList: List<Any?>?) {
        val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        watcher?.close()
        val w = ImageWatcher(content.context, loader, errorImageRes, longPressListener, indexProvider, loadingUIProvider)
        content.addView(w, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        w.show(i, imageList, urlList)
        watcher = w
    }

    /** Closes the viewer if it is open; true when back was used up that way. */
    fun handleBackPressed(): Boolean {
        val closed = watcher?.close() ?: false
        watcher = null
        return closed
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity?, loader: ImageWatcher.Loader): ImageWatcherHelper = ImageWatcherHelper(activity, loader)
    }
}
