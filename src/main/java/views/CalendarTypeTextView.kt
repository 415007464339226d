/*
 * Checkable, skinnable text view. When checked it shows the bg_99448_9 background with color_448
 * text; when unchecked, bg_262_10 with white text. The initial state comes from the ctt_isChecked
 * attribute, and applySkin reapplies the current state so the colors follow skin changes.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable

import com.link_wh.R

import kotlin.jvm.JvmOverloads

import skin.support.widget.SkinCompatTextView

import utils.NumberUtils

class CalendarTypeTextView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatTextView(mContext, attrs, defStyleAttr), Checkable {

    private var isChecked = false

    init {
        // 初始化属性

        val typedArray = mContext.obtainStyledAttributes(attrs, com.dratebex.R.styleable.CalendarTypeTextView, defStyleAttr, 0)
        // Defaults to unchecked when the attribute is absent.
        isChecked = typedArray.getBoolean(com.dratebex.R.styleable.CalendarTypeTextView_ctt_isChecked, false)
        typedArray.recycle()

        // 根据初始选中状态更新 UI
        setChecked(isChecked)
    }

    override fun applySkin() {
        super.applySkin()
        // Running setChecked after super.applySkin resolves the text color again for the new skin
        // and restores the background for the current state.
        setChecked(isChecked)
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun setChecked(checked: Boolean) {
        isChecked = checked
        if (isChecked) {
            setBackgroundResource(R.drawable.bg_99448_9)
            setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
        } else {
            setBackgroundResource(R.drawable.bg_262_10)
            setTextColor(NumberUtils.getSkinColor(mContext, R.color.white))
        }
    }

    override fun toggle() {
        isChecked = !isChecked
        setChecked(isChecked)
    }

}
