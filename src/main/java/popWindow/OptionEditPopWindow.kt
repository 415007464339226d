/*
 * Wraps the pop_option layout in a popup with a transparent background and an overlay mask, and
 * exposes its binding so callers can reach its views. updateSortOptions sets the top label's text
 * and which options are visible. This class sets no gravity and no click listeners of its own.
 */
package popWindow

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.dratebex.databinding.PopOptionBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import utils.NumberUtils

class OptionEditPopWindow(private val mContext: Context) :
    BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * Public, so code outside this class works with the inflated views directly. It is built on
     * first access in initUI.
     */
    val optionEditView by lazy {
        DataBindingUtil.inflate<PopOptionBinding>(
            LayoutInflater.from(mContext),
            R.layout.pop_option,
            null,
            false
        )
    }

    var text: String? = null
    /**
     * Returns the same lazily built binding as optionEditView on every read. It is an alias, not a
     * copy.
     */
    val binding: PopOptionBinding get() = optionEditView

    private fun initUI() {
        setContentView(optionEditView.root)

        // "#00000000" is a fully transparent ARGB color, so only the layout's own drawing shows
        // above the overlay mask.
        setBackgroundColor(Color.parseColor("#00000000"))
        setOverlayMask(true)
    }

    /**
     * Has to come after the lazy declaration, because initializers run in source order.
     */
    init {
        initUI()
    }

    /**
     * Shrinks from full size to zero around the center over 300 ms. The show animation below is
     * the reverse, and the order of the two overrides has no effect.
     */
    override fun onCreateDismissAnimation(): Animation {
        return ScaleAnimation(
            1f, 0f, 1f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 300
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 300
        }
    }

    /**
     * When putSort > 0, the title is s_qxzd2 and bottomOption is always hidden. Otherwise the title
     * is s_zd2 and bottomOption is hidden only when isBottom is true. topOption is shown in every
     * case. For example, putSort 0 with isBottom false shows bottomOption.
     */
    fun updateSortOptions(putSort: Int, isBottom: Boolean) {
        optionEditView.topOption.visibility = View.VISIBLE
        if (putSort > 0) {
            // Reads the string through BasePopupWindow's context property, not through mContext.
            optionEditView.topTv.text = NumberUtils.getStringSafe(context, R.string.s_qxzd2)
            optionEditView.bottomOption.visibility = View.GONE
        } else {
            optionEditView.topTv.text = NumberUtils.getStringSafe(context, R.string.s_zd2)
            if (isBottom) {
                optionEditView.bottomOption.visibility = View.GONE
            } else {
                optionEditView.bottomOption.visibility = View.VISIBLE
            }
        }
    }
}
