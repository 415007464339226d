/*
 * Text view that sets a font from the app's assets through a font cache in each of its three
 * constructors, and hands a market value to a tagging helper whenever that value changes.
 */
package views

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.utils.FontCache
import skin.support.widget.SkinCompatTextView
import utils.NumberUtils

open class PingTextView : SkinCompatTextView {
    constructor(context: Context) : super(context) {
        typeface = FontCache.getTypeface(context, "fonts/arial1.ttf")
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        typeface = FontCache.getTypeface(context, "fonts/arial1.ttf")
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        typeface = FontCache.getTypeface(context, "fonts/arial1.ttf")
    }

    /**
     * Equal values are ignored, so assigning an empty string to a new view never calls the helper.
     */
    var market: String = ""
        set(value) {
            if (field != value) {
                field = value
                NumberUtils.setMarketTag(this, value)
            }
        }

}
