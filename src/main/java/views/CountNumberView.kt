/*
 * Counts the text up from 0 to an amount over one second, formatting each value with two decimals
 * and grouping in the default locale.
 */
package views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import skin.support.widget.SkinCompatTextView
import java.text.DecimalFormat

/** Shows an amount, counting up to it from 0 over a second. */
class CountNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SkinCompatTextView(context, attrs) {
    private val format = DecimalFormat("#,##0.00")

    fun showNumberWithAnimation(number: Float) {
        ValueAnimator.ofFloat(0f, number).apply {
            duration = 1000
            addUpdateListener { text = format.format((it.animatedValue as Float).toDouble()) }
            start()
        }
        // Sets the final amount at once; the animator's updates then replace it and end on the
        // same formatted value.
        text = format.format(number.toDouble())
    }
}
