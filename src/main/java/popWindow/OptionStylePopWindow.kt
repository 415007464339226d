/*
 * Shows a full-width popup listing four display styles. The selected style is stored in
 * UserSession.optionShowStyle, which other code can also read and change. refreshStyleIcons reads
 * that value to mark one of four icons, and onClick writes a new value and tells the optional
 * callback. onClick does not refresh the icons, so the owner must call refreshStyleIcons for the
 * marks to match the stored value.
 */
package popWindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.UserSession
import com.dratebex.databinding.PopOptionStyleBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow

class OptionStylePopWindow(val mContext: Context) :
    BasePopupWindow(mContext, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), View.OnClickListener {

    /**
     * Inflated on first access in init, and then shared by every method.
     */
    private val bindView by lazy {
        DataBindingUtil.inflate<PopOptionStyleBinding>(
            LayoutInflater.from(mContext),
            R.layout.pop_option_style,
            null,
            false
        )
    }

    /**
     * Null until setCallBack is called. Clicks still update UserSession while it is null.
     */
    private var callBack: OptionStyleCallBack? = null

    /**
     * Must stay below the lazy bindView declaration. No gravity is set, so the library's default
     * placement applies.
     */
    init {
        setContentView(bindView.root)
        setOverlayMask(true)

        bindView.run {
            optionThreeLayout.setOnClickListener(this@OptionStylePopWindow)
            optionOneLayout.setOnClickListener(this@OptionStylePopWindow)
            optionTwoLayout.setOnClickListener(this@OptionStylePopWindow)
            optionFourLayout.setOnClickListener(this@OptionStylePopWindow)
        }
    }

    /**
     * Maps the stored value to one marked icon: 1 marks optionOne, 2 marks optionTwo and 3 marks
     * optionFour. Any other value, including 0, marks optionThree. Each branch sets all four
     * icons, so exactly one shows icon_selected.
     */
    fun refreshStyleIcons() {
        when (UserSession.optionShowStyle) {
            1 -> {
                bindView.optionThreeIcon.setImageResource(R.drawable.icon_selected_un)
                bindView.optionOneIcon.setImageResource(R.drawable.icon_selected)
                bindView.optionTwoIcon.setImageResource(R.drawable.icon_selected_un)
                bindView.optionFourIcon.setImageResource(R.drawable.icon_selected_un)
            }

            2 -> {
                bindView.optionThreeIcon.setImageResource(R.drawable.icon_selected_un)
                bindView.optionOneIcon.setImageResource(R.drawable.icon_selected_un)
                bindView.optionTwoIcon.setImageResource(R.drawable.icon_selected)
                bindView.optionFourIcon.setImageResource(R.drawable.icon_selected_un)
            }

            3 -> {
                bindView.optionThreeIcon.setImageResource(R.drawable.icon_selected_un)
                bindView.optionOneIcon.setImageResource(R.drawable.icon_selected_un)
                bindView.optionTwoIcon.setImageResource(R.drawable.icon_selected_un)
                bindView.optionFourIcon.setImageResource(R.drawable.icon_selected)
            }

            else -> {
                bindView.optionThreeIcon.setImageResource(R.drawable.icon_selected)
                bindView.optionOneIcon.setImageResource(R.drawable.icon_selected_un)
                bindView.optionTwoIcon.setImageResource(R.drawable.icon_selected_un)
                bindView.optionFourIcon.setImageResource(R.drawable.icon_selected_un)
            }
        }
    }

    /**
     * super.dismiss() runs for every click, even when the style does not change.
     */
    override fun onClick(v: View) {
        super.dismiss()
        // Each branch compares before it writes, so choosing the current style neither writes nor
        // calls switchStyle. For example, with 2 stored, tapping chg_layout only dismisses the
        // popup.
        when (v.id) {
            R.id.chart_layout -> {
                if (UserSession.optionShowStyle != 1) {
                    UserSession.optionShowStyle = 1
                    callBack?.switchStyle(1)
                }
            }

            R.id.chg_layout -> {
                if (UserSession.optionShowStyle != 2) {
                    UserSession.optionShowStyle = 2
                    callBack?.switchStyle(2)
                }
            }

            // Writes 0, which refreshStyleIcons shows through its else branch, marking
            // optionThreeIcon.
            R.id.default_layout -> {
                if (UserSession.optionShowStyle != 0) {
                    UserSession.optionShowStyle = 0
                    callBack?.switchStyle(0)
                }
            }

            R.id.multi_layout -> {
                if (UserSession.optionShowStyle != 3) {
                    UserSession.optionShowStyle = 3
                    callBack?.switchStyle(3)
                }
            }
        }
    }

    /**
     * Receives the newly stored value, one of 0, 1, 2 or 3, only when it differs from the previous
     * value.
     */
    interface OptionStyleCallBack {
        fun switchStyle(type: Int)
    }

    /**
     * Passing null clears the callback, after which clicks change UserSession silently.
     */
    fun setCallBack(onCallback: OptionStyleCallBack?) {
        this.callBack = onCallback
    }
}
