package views

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/** Flips through its child views (notices, index panels). */
class ViewsFlipper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs)
