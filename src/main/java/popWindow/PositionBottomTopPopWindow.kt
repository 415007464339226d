/*
 * A full-width popup, only as tall as its content, pinned to the bottom of the screen. Callers
 * fill and colour its text views by id through chained setters before showing it. It slides up
 * from the bottom edge on show and back down on dismiss, 300 ms each way.
 */
package popWindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

// The position sheet of the account tab: a holding's figures and its quote, buy, sell and close actions
class PositionBottomTopPopWindow(context: Context?) :
    BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    init {
        setContentView(R.layout.pop_positionbuttomtop)
        setPopupGravity(Gravity.BOTTOM)
        setOutSideTouchable(true)
    }

    /**
     * Returns this so several fields can be set in one chain; an id whose view is missing or is
     * not a TextView is skipped without error.
     */
    fun setText(text: String?, id: Int): PositionBottomTopPopWindow {
        val view = findViewById<View>(id)
        if (view is TextView) {
            view.text = text
        }
        return this
    }

    fun setTextColor(color: Int, id: Int): PositionBottomTopPopWindow {
        val view = findViewById<View>(id)
        if (view is TextView) {
            view.setTextColor(color)
        }
        return this
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().duration(300).from(Direction.BOTTOM))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        // The dismiss slide starts from where the sheet rests and ends below the bottom edge,
        // reversing the show slide.
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().duration(300).from(Direction.IDLE).to(Direction.BOTTOM))
            .toDismiss()
    }
}
