package utils

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Opens a view from no height to its measured height, or shuts it back to gone. A duration of 0
 * sets the end state at once (as a list does when it binds a row).
 */
object ViewAnimUtils {
    private const val DURATION = 300L

    @JvmStatic
    @JvmOverloads
    fun expand(view: View, duration: Long = DURATION) {
        val width = View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.AT_MOST)
        view.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        animateHeight(view, 0, view.measuredHeight, duration, ViewGroup.LayoutParams.WRAP_CONTENT, View.VISIBLE)
    }

    @JvmStatic
    @JvmOverloads
    fun collapse(view: View, duration: Long = DURATION) {
        animateHeight(view, view.height, 0, duration, 0, View.GONE)
    }

    @JvmStatic
    fun show(view: View) = expand(view)

    @JvmStatic
    fun hide(view: View) = collapse(view)

    private fun animateHeight(view: View, from: Int, to: Int, duration: Long, endHeight: Int, endVisibility: Int) {
        view.visibility = View.VISIBLE
        if (duration <= 0L) {
            view.layoutParams = view.layoutParams.apply { height = endHeight }
            view.visibility = endVisibility
            return
        }
        ValueAnimator.ofInt(from, to).apply {
            this.duration = duration
            addUpdateListener {
                view.layoutParams = view.layoutParams.apply { height = it.animatedValue as Int }
                if (it.animatedFraction >= 1f) {
                    view.layoutParams = view.layoutParams.apply { height = endHeight }
                    view.visibility = endVisibility
                }
            }
            start()
        }
    }
}
