/*
 * Shows one entry of urlList at a time in a full-size ImageView. showPosition records the
 * position, tells the IndexProvider, starts the LoadingUIProvider and asks the Loader, and the
 * load callback then shows the placeholder, the picture or the error image. Each load is numbered,
 * and a callback whose number is no longer the latest is ignored, so only the current page's
 * result reaches the screen. show() is the entry point, and taps move forward through the same
 * path.
 */
package views.imagewatcher

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Full-screen viewer over the activity: shows one picture of a list on black; a tap steps to the
 * next picture and closes after the last, a long press goes to OnPictureLongPressListener. The
 * Loader fetches each picture, the IndexProvider shows the position and the LoadingUIProvider the
 * wait.
 */
@SuppressLint("ViewConstructor")
class ImageWatcher internal constructor(
    context: Context,
    private val loader: Loader,
    private val errorImageRes: Int,
    private val longPressListener: OnPictureLongPressListener?,
    private val indexProvider: IndexProvider?,
    private val loadingUIProvider: LoadingUIProvider?
) : FrameLayout(context) {

    interface OnPictureLongPressListener {
        fun onPictureLongPress(v: ImageView, uri: Any?, pos: Int)
    }

    interface Loader {
        fun load(context: Context, uri: Any?, lc: LoadCallback)
    }

    interface LoadCallback {
        fun onResourceReady(resource: Drawable)

        fun onLoadStarted(placeholder: Drawable?)

        fun onLoadFailed(errorDrawable: Drawable?)
    }

    interface IndexProvider {
        fun initialView(context: Context): View

        fun onPageChanged(imageWatcher: ImageWatcher, position: Int, dataList: List<Any?>)
    }

    interface LoadingUIProvider {
        fun initialView(context: Context): View

        fun start(loadView: View)

        fun stop(loadView: View)
    }

    private val imageView = ImageView(context)
    /**
     * Each optional view exists only when its provider was given; without the provider that
     * feature is simply absent.
     */
    private val indexView: View? = indexProvider?.initialView(context)
    private val loadingView: View? = loadingUIProvider?.initialView(context)
    private var urlList: List<Any?> = emptyList()
    private var loadSeq = 0
    var position = 0
        private set

    init {
        setBackgroundColor(Color.BLACK)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Children are added in this order, so the image is child 0 and the index view is child 1,
        // where CustomDotIndexProvider looks for it.
        indexView?.let { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)) }
        loadingView?.let { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)) }
        // A tap on the last picture, or on an empty list, closes the viewer.
        imageView.setOnClickListener { if (position + 1 < urlList.size) showPosition(position + 1) else close() }
        imageView.setOnLongClickListener {
            // Returning true consumes the long press, so it is not also taken as a tap.
            longPressListener?.onPictureLongPress(imageView, urlList.getOrNull(position), position)
            true
        }
    }

    fun show(i: ImageView, imageList: SparseArray<ImageView>?, urlList: List<Any?>?) {
        this.urlList = urlList ?: emptyList()
        var start = 0
        // The start is the key whose thumbnail is the same object as i; with no match or no list
        // it stays 0.
        imageList?.let { for (k in 0 until it.size()) if (it.valueAt(k) === i) start = it.keyAt(k) }
        showPosition(start)
    }

    private fun showPosition(pos: Int) {
        position = pos
        // For example, moving from page 0 to page 1 while page 0 is still loading makes loadSeq 2,
        // so page 0's late callbacks, which hold seq 1, return early.
        val seq = ++loadSeq
        indexProvider?.onPageChanged(this, pos, urlList)
        loadingView?.let { loadingUIProvider?.start(it) }
        // An out-of-range position or an empty list hands the loader a null uri.
        loader.load(context, urlList.getOrNull(pos), object : LoadCallback {
            override fun onResourceReady(resource: Drawable) {
                if (seq != loadSeq) return
                loadingView?.let { loadingUIProvider?.stop(it) }
                imageView.setImageDrawable(resource)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                if (seq != loadSeq) return
                imageView.setImageDrawable(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (seq != loadSeq) return
                loadingView?.let { loadingUIProvider?.stop(it) }
                // A non-zero errorImageRes is used in place of whatever drawable the loader
                // offers.
                if (errorImageRes != 0) imageView.setImageResource(errorImageRes) else imageView.setImageDrawable(errorDrawable)
            }
        })
    }

    /** Takes the viewer off the screen; true when it was showing. */
    fun close(): Boolean {
        // Returns false when the view is not attached to a ViewGroup, such as after an earlier
        // close.
        val parent = parent as? android.view.ViewGroup ?: return false
        parent.removeView(this)
        return true
    }
}
