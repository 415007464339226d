package views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The thin loading bar over a web page: start() shows it creeping towards 90 %, complete() fills it
 * and hides it.
 */
class CoolIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    private var animator: ObjectAnimator? = null

    init {
        max = 100
    }

    fun start() {
        animator?.cancel()
        visibility = VISIBLE
        progress = 10
        animator = ObjectAnimator.ofInt(this, "progress", 10, 90).setDuration(3000).also { it.start() }
    }

    fun complete() {
        animator?.cancel()
        progress = 100
        visibility = GONE
    }
}
