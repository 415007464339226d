/*
 * Declares setTextTag overloads that accept resource ids, strings, drawables, bitmaps, an item
 * adapter, or a list.
 */
package app.tags

import adapter.ItemAdapter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

interface TextTagSetter {

    fun setTextTag(@DrawableRes vararg imageRes: Int)

    fun setTextTag(vararg tagText: String)

    fun setTextTag(vararg drawable: Drawable)

    fun setTextTag(vararg bitmap: Bitmap)

    fun setTextTag(adapter: ItemAdapter<*>)

    /**
     * T is unconstrained, so a list of any element type is accepted.
     */
    fun <T> setTextTag(dataList: List<T>)
}
