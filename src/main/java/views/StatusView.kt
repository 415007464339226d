/*
 * Plain view that draws only its skin-managed background and forces one dimension to a size from
 * NumberUtils.adaptSize. XML attributes choose whether skin changes are applied and whether width
 * (landscape flag) or height is forced. setBackgroundResource and applySkin both route through the
 * same background helper.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import com.dratebex.R
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable
import utils.NumberUtils

class StatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), SkinCompatSupportable {

    private var autoSkin = true
    /**
     * Reads the background from the XML attributes and reapplies it on skin changes.
     */
    private var mBackgroundTintHelper: SkinCompatBackgroundHelper? = SkinCompatBackgroundHelper(this)
    private var isLand = false

    init {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper!!.loadFromAttributes(attrs, defStyleAttr)
        }

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.StatusView)
            try {
                // Defaults: skinning on, height forced rather than width.
                autoSkin = a.getBoolean(R.styleable.StatusView_sv_autoSkin, true)
                isLand = a.getBoolean(R.styleable.StatusView_sv_isLand, false)

            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                a.recycle()
            }
        }
    }


    override fun applySkin() {
        // With sv_autoSkin false, theme changes leave the background as it is.
        if (autoSkin && mBackgroundTintHelper != null) {
            mBackgroundTintHelper!!.applySkin()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // In landscape mode the size is applied to the width instead of the height
        if (isLand) {
            // The adapted size is written to the layout params, not to the measured dimension, so
            // this measure pass keeps what super computed.
            layoutParams?.width = NumberUtils.adaptSize(context)
        } else {
            layoutParams?.height = NumberUtils.adaptSize(context)
        }
    }

    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
        if (autoSkin && mBackgroundTintHelper != null) {
            // Lets the helper record the new resource so later skin changes reapply it.
            mBackgroundTintHelper!!.onSetBackgroundResource(resId)
        }
    }
}
