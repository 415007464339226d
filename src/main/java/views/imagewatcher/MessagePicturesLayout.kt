/*
 * set() only stores at most nine urls, and notifyDataChanged() turns them into fresh ImageViews,
 * each loading its url and reporting taps together with the whole shown map. The measure and
 * layout passes then place the views in square cells. The SparseArray maps each index to its
 * thumbnail, which lets the viewer start at the one that was tapped.
 */
package views.imagewatcher

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.ImageView
import utils.NumberUtils

/**
 * Up to nine thumbnails of a comment in a grid of three columns; a tap on one hands it, the shown
 * thumbnails by index and the picture list to the Callback (which opens the ImageWatcher).
 */
class MessagePicturesLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    interface Callback {
        fun onThumbPictureClick(i: ImageView, imageList: SparseArray<ImageView>?, urlList: List<Any>?)
        fun addPicture()
        fun delPicture(index: Int)
    }

    private val maxCount = 9
    private val columns = 3
    private val space = (4 * resources.displayMetrics.density).toInt()
    private var urls: List<String> = emptyList()
    private var callback: Callback? = null
    private val shown = SparseArray<ImageView>()

    fun set(urlList: List<String>) {
        // Urls beyond nine are dropped, and no view changes until notifyDataChanged is called.
        urls = urlList.take(maxCount)
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun notifyDataChanged() {
        // Old views and the index map are cleared first, so a rebuild never keeps thumbnails from
        // an earlier list.
        removeAllViews()
        shown.clear()
        urls.forEachIndexed { index, url ->
            val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            image.setOnClickListener { callback?.onThumbPictureClick(image, shown, urls) }
            addView(image)
            shown.put(index, image)
            NumberUtils.loadUrlImage(image, url)
        }
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // With a width of 300 and a space of 8, each cell is (300 - 16) / 3 = 94; five children
        // take two rows, so the height is 2 * 94 + 8 = 196.
        val cell = (width - space * (columns - 1)) / columns
        val rows = (childCount + columns - 1) / columns
        for (i in 0 until childCount) {
            getChildAt(i).measure(
                MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
            )
        }
        setMeasuredDimension(width, if (rows == 0) 0 else rows * cell + (rows - 1) * space)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Child i goes to column i % 3 and row i / 3, and each step is one cell plus the
            // space.
            val left = (i % columns) * (child.measuredWidth + space)
            val top = (i / columns) * (child.measuredHeight + space)
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }
}
