/*
 * Image button that, when clicked, runs a Runnable supplied by the caller if one is set, and
 * otherwise calls ActivityStack's finishCurrentActivity.
 */
package views

import android.content.Context
import android.util.AttributeSet
import skin.support.widget.SkinCompatImageButton

import utils.ActivityStack

class BackView : SkinCompatImageButton {
    private var backClickRun: Runnable? = null
    fun setBackClickRun(backClickRun: Runnable?) {
        this.backClickRun = backClickRun
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs
    ) {
        // backClickRun is read at click time, so a Runnable set after construction takes effect,
        // and setting it back to null restores the finishCurrentActivity call.
        setOnClickListener(OnClickListener {
            if (backClickRun != null) {
                backClickRun!!.run()
            } else {
                ActivityStack.instance.finishCurrentActivity()
            }
        })
    }
}
