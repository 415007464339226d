/*
 * A full-width sheet pinned to the bottom that shows the calendar selection layout. It slides up
 * from the bottom edge when shown and back down past it when dismissed.
 */
package popWindow

import adapter.AccountSelectAdapter
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.Animation
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class CalendarPopWindow(context: Context) :
    BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    val mContext: Context = context

    /**
     * Built lazily on first access, with no initial data.
     */
    private val adapter: AccountSelectAdapter by lazy {
        AccountSelectAdapter(null)
    }
    private var callback: OnCurrencySelectListener? = null

    init {
        setContentView(R.layout.pop_calendar_select)
        // BOTTOM gravity with MATCH_PARENT width makes the window span the screen along its lower
        // edge.
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM))
            .toShow()
    }

    /**
     * Moves from the resting position (IDLE) to the bottom, the reverse of the show path.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss()
    }

    interface OnCurrencySelectListener {
        fun onCurrencySelected(currency: String)
    }

    fun setCallback(onCallback: OnCurrencySelectListener) {
        this.callback = onCallback
    }

}
