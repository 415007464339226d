/*
 * A frame layout given four dp of elevation, converted to pixels by screen density.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A raised panel (search history). */
class ShadowFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        elevation = 4 * resources.displayMetrics.density
    }
}
