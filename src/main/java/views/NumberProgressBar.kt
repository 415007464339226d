package views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The download progress of an update, 0 to 100. */
class NumberProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    init {
        max = 100
    }
}
