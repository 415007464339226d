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

// 1、定义我们的半屏弹窗  , 需要继承于BasePopupWindow
class EntrustBottomTopPopWindow(context: Context?) :
    BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    /**
     * Bottom-anchored full-width popup that lets touches outside it through.
     */
    init {
        setContentView(R.layout.pop_orderbuttomtop)
        setPopupGravity(Gravity.BOTTOM)
        setOutSideTouchable(true)
    }

    /**
     * Works on any id in the content. A missing id or a view that is not a TextView is skipped.
     * Returns this so calls can be chained, e.g. setText(a, id1).setTextColor(c, id1).
     */
    fun setText(text: String?, id: Int): EntrustBottomTopPopWindow {
        val view = findViewById<View>(id)
        if (view is TextView) {
            view.text = text
        }
        return this
    }

    /**
     * Same lookup and chaining rules as setText.
     */
    fun setTextColor(color: Int, id: Int): EntrustBottomTopPopWindow {
        val view = findViewById<View>(id)
        if (view is TextView) {
            view.setTextColor(color)
        }
        return this
    }

    /**
     * Slides up from the bottom over 300 ms. Dismiss slides down over the same time.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().duration(300).from(Direction.BOTTOM))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().duration(300).from(Direction.IDLE).to(Direction.BOTTOM))
            .toDismiss()
    }
}
