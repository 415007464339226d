package views.skinView

import android.content.Context
import android.util.AttributeSet
import com.github.ihsg.patternlocker.PatternIndicatorView
import skin.support.widget.SkinCompatSupportable

/** The small preview of the pattern being drawn; it redraws on a skin change. */
class SkinPatternIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PatternIndicatorView(context, attrs), SkinCompatSupportable {
    override fun applySkin() {
        invalidate()
    }
}
