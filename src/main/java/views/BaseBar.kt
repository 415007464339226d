/*
 * Skinnable title bar that inflates the base_head layout into itself and sets up the title, back
 * icon, right icon, right text and status-bar view from XML attributes. The icon resource ids are
 * kept so that applySkin can resolve them against the active skin and reload the drawables. At
 * construction, a tip container is shown only when isNetworkAvailable is false and autoTip is on.
 * After that, showTip and hideTip toggle the container by posting to it.
 */
package views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import androidx.annotation.DrawableRes

import com.dratebex.databinding.IncludedBarBinding
import com.link_wh.R

import kotlin.jvm.JvmOverloads

import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatHelper
import skin.support.widget.SkinCompatSupportable

import utils.NetworkStatusMonitor
import utils.NumberUtils

class BaseBar : FrameLayout, SkinCompatSupportable {
    private var bindView: IncludedBarBinding
    private var autoTip: Boolean = false
    private var showStatusBar: Boolean = false
    private var mBackgroundTintHelper: SkinCompatBackgroundHelper? = null

    private var startResId: Int = 0
    private var endResId: Int = 0
    /**
     * Re-resolves the stored icon ids for the current skin and reapplies them. A zero id means no
     * icon was configured, so that icon is skipped.
     */
    override fun applySkin() {
        startResId = SkinCompatHelper.checkResourceId(startResId)
        endResId = SkinCompatHelper.checkResourceId(endResId)
        if (startResId!=0)
        bindView.back.setImageDrawable(NumberUtils.getDrawableCompat(context,startResId))
        if (endResId!=0)
        bindView.rightIcon.setImageDrawable(NumberUtils.getDrawableCompat(context,endResId))
        mBackgroundTintHelper?.applySkin()
    }

    @JvmOverloads
    constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        mContext, attrs, defStyleAttr
    ) {
        // The inflated layout is attached to this FrameLayout, so bindView exists before the
        // attribute handling below touches its children.
        bindView = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.base_head
            , this, true
        )
        // These are the values used when attrs is null. When attrs is present, the typed-array
        // values, which also default to true, replace them.
        autoTip = true
        showStatusBar = true
        mBackgroundTintHelper = SkinCompatBackgroundHelper(this)
        // Reads any background attribute so the helper can re-apply it when the skin changes.
        mBackgroundTintHelper!!.loadFromAttributes(attrs, defStyleAttr)
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, com.dratebex.R.styleable.BaseBar)
            try {
                autoTip = typedArray.getBoolean(com.dratebex.R.styleable.BaseBar_bb_autoTip, true)
                showStatusBar = typedArray.getBoolean(com.dratebex.R.styleable.BaseBar_bb_showStatusBar, true)
                startResId = typedArray.getResourceId(com.dratebex.R.styleable.BaseBar_bb_startIcon, 0)
                endResId = typedArray.getResourceId(com.dratebex.R.styleable.BaseBar_bb_endIcon, 0)
                val titleTxt = typedArray.getText(com.dratebex.R.styleable.BaseBar_bb_title) ?: ""
                val rightTxt = typedArray.getText(com.dratebex.R.styleable.BaseBar_bb_rightText) ?: ""
                // The color is kept as a resource id, defaulting to white, so getSkinColor can
                // resolve it for the active skin.
                val titleColor = typedArray.getResourceId(com.dratebex.R.styleable.BaseBar_bb_titleColor,R.color.white)
                bindView.title.setTextColor(NumberUtils.getSkinColor(context,titleColor))
                bindView.title.setText(titleTxt)
                bindView.statusView.visibility = if (showStatusBar) VISIBLE else GONE
                if (startResId != 0) {
                    bindView.back.setImageDrawable(NumberUtils.getDrawableCompat(context,startResId))
                    bindView.back.visibility = VISIBLE
                } else bindView.back.visibility = GONE

                if (endResId != 0) {
                    bindView.rightIcon.setImageDrawable(NumberUtils.getDrawableCompat(context,endResId))
                    bindView.rightIcon.visibility = VISIBLE
                } else bindView.rightIcon.visibility = GONE
                // Blank text hides the right title, including the empty default used when the
                // attribute is missing.
                if (rightTxt.isNotBlank()) {
                    bindView.rightTitle.text = rightTxt
                    bindView.rightTitle.visibility = VISIBLE
                } else {
                    bindView.rightTitle.text = ""
                    bindView.rightTitle.visibility = GONE
                }

            } finally {
                // Recycling in finally returns the typed array even if a lookup or a view update
                // throws.
                typedArray.recycle()
            }
        }
        // Connectivity is checked only once, here. Later changes reach the container only through
        // showTip or hideTip.
        if (NetworkStatusMonitor.instance.isNetworkAvailable()) {
            bindView.container.visibility = GONE
        } else  {
            if (autoTip)
                bindView.container.visibility = VISIBLE
        }
    }

    val title: FakeBoldTextView
        get() = bindView.title
    val back: BackView
        get() = bindView.back

    val rightIcon: ImageView
        get() = bindView.rightIcon

    val rightTitle: TextView
        get() = bindView.rightTitle

    /**
     * Keeps the skin helper in step with the new resource so applySkin can re-resolve it. The null
     * check covers the time before the helper is assigned in the constructor.
     */
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper!!.onSetBackgroundResource(resId)
        }
    }

    fun hideTip() {
        // Posted to the container's message queue, so the change runs on the UI thread.
        bindView.container.post { bindView.container.visibility = GONE }
    }

    fun showTip() {
        // Does nothing when autoTip is false, so a bar configured without tips never shows the
        // container.
        if (autoTip)
            bindView.container.post { bindView.container.visibility = VISIBLE }
    }
}
