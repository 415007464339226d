/*
 * A linear layout given four dp of elevation, converted to pixels by screen density.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A raised panel (menus). */
class ShadowLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        elevation = 4 * resources.displayMetrics.density
    }
}
