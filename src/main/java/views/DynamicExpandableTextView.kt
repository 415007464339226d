package views

import android.content.Context
import android.util.AttributeSet
import skin.support.widget.SkinCompatTextView

/**
 * A long description shown in four lines; a tap shows it whole, another tap folds it again.
 */
class DynamicExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinCompatTextView(context, attrs) {
    private var expanded = false

    init {
        maxLines = 4
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else 4
        }
    }
}
