package views.skinView

import android.content.Context
import android.util.AttributeSet
import com.github.ihsg.patternlocker.PatternLockerView
import skin.support.widget.SkinCompatSupportable

/** The gesture pad of the gesture screens; it redraws on a skin change. */
class SkinPatternLockerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PatternLockerView(context, attrs), SkinCompatSupportable {
    override fun applySkin() {
        invalidate()
    }
}
