/*
 * Index text for ImageWatcher: onPageChanged writes the one-based position over the list size into
 * the view that initialView made.
 */
package views.imagewatcher

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

/** Shows the position in the viewer as "n/total" at the bottom. */
class CustomDotIndexProvider : ImageWatcher.IndexProvider {
    override fun initialView(context: Context): View = TextView(context).apply {
        setTextColor(Color.WHITE)
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    /**
     * Child 1 is the view that initialView returned, because ImageWatcher adds it right after the
     * image; a list of one picture or none leaves the text empty.
     */
    override fun onPageChanged(imageWatcher: ImageWatcher, position: Int, dataList: List<Any?>) {
        (imageWatcher.getChildAt(1) as? TextView)?.text =
            if (dataList.size > 1) "${position + 1}/${dataList.size}" else ""
    }
}
