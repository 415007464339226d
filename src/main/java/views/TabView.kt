/*
 * Renders one tab of a tab bar: a label, an icon and an underline that is shown only while the tab
 * is selected. The label, icon, selected state and position are read from XML attributes in init.
 * A click plays scale animations and reports the position to onSelectCallback, but it does not
 * change isSelect, so the owner must set isSelect on each tab to move the highlight. The isSelect
 * setter and applySkin both go through updateSelectView.
 */
package views

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.link_wh.R
import skin.support.widget.SkinCompatHelper
import skin.support.widget.SkinCompatSupportable
import utils.LogUtils
import utils.NumberUtils

class TabView @JvmOverloads constructor(
        mContext: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
    LinearLayout(mContext, attrs, defStyleAttr), SkinCompatSupportable {

    private val mContext: Context
    private val line: ImageView
    private val image: ImageView
    private val text: TextView
    /**
     * Resource id of the icon. applySkin replaces it with the id returned by
     * SkinCompatHelper.checkResourceId, and 0 means no icon is drawn.
     */
    private var imageResId: Int = 0
    private var position: Int = 0

    var onSelectCallback: OnSelectCallback? = null

    /**
     * The setter calls updateSelectView only when the value changes, so setting the same value
     * twice does no view work. In init this runs before position is read, so that log shows
     * position 0.
     */
    var isSelect: Boolean = false
        set(value) {
            LogUtils.log("-----------" + position + " = " + value)
            if (field != value) {
                field = value
                updateSelectView(value)
            }
        }

    interface OnSelectCallback {
        fun select(position: Int)
        fun reSelect(position: Int)
    }

    init {
        this.mContext = mContext
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        LayoutInflater.from(mContext).inflate(R.layout.view_tab, this, true)
        line = findViewById(R.id.line)
        image = findViewById(R.id.image)
        text = findViewById(R.id.text)
        // The attribute ids come from com.dratebex.R, while the layout and view ids come from
        // com.link_wh.R.
        val typedArray = mContext.obtainStyledAttributes(attrs, com.dratebex.R.styleable.TabView)
        var textStr = ""
        try {
            run {
                textStr = typedArray.getString(com.dratebex.R.styleable.TabView_tab_text) ?: ""
                imageResId = typedArray.getResourceId(com.dratebex.R.styleable.TabView_tab_image, 0)
                isSelect = typedArray.getBoolean(com.dratebex.R.styleable.TabView_tab_isSelect, false)
                position = typedArray.getInteger(com.dratebex.R.styleable.TabView_tab_position, 0)
            }
        } finally {
            typedArray.recycle()
        }
        text.text = textStr
        // When tab_image is missing, applySkin skips updateSelectView, so the label keeps its
        // layout colour until isSelect first changes.
        applySkin()
        setOnClickListener {
            animationScaleXY(image)
            animationScaleX(line)
            // A click on a tab that is already selected goes to reSelect, and any other click goes
            // to select. Both get the position read from XML.
            if (isSelect) {
                onSelectCallback?.reSelect(position)
            } else {
                onSelectCallback?.select(position)
            }
        }
    }

    /**
     * Scales the view horizontally from 1 to 0.5, then to 1.3, then back to 1 over 300 ms. The
     * underline gets this even when it is INVISIBLE.
     */
    private fun animationScaleX(v: View) {
        val animator =
            ObjectAnimator.ofPropertyValuesHolder(
                v,
                PropertyValuesHolder.ofFloat("ScaleX", 1f, 0.5f, 1.3f, 1f)
            ).apply {
                duration = 300
                start()
            }
    }

    private fun animationScaleXY(v: View) {
        val animator =
            ObjectAnimator.ofPropertyValuesHolder(
                v,
                PropertyValuesHolder.ofFloat("ScaleX", 1f, 0.5f, 1.3f, 1f),
                PropertyValuesHolder.ofFloat("ScaleY", 1f, 0.5f, 1.3f, 1f)
            ).apply {
                duration = 300
                start()
            }
    }

    private fun updateSelectView(selected: Boolean) {
        // This reads the field and not the argument. The two are equal on both call paths, because
        // the setter assigns the field first and applySkin passes isSelect.
        image.isSelected = isSelect
        if (selected) {
            line.visibility = VISIBLE
            text.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
        } else {
            line.visibility = INVISIBLE
            text.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_7c7f))
        }
    }

    override fun applySkin() {
        val resId = SkinCompatHelper.checkResourceId(imageResId)
        imageResId = resId
        if (resId != 0) {
            image.setImageDrawable(NumberUtils.getDrawableCompat(mContext, resId))
            updateSelectView(isSelect)
        }
    }

    fun setText(name: String?) {
        text.text = name
    }
}
