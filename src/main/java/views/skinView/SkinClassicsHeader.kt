package views.skinView

import android.content.Context
import android.util.AttributeSet
import app.ThemeSettings
import com.link_wh.R
import com.scwang.smart.refresh.header.ClassicsHeader
import skin.support.widget.SkinCompatSupportable
import utils.NumberUtils

/**
 * The default pull-down header of every refresh layout: a ClassicsHeader whose text and arrow
 * take the theme's colour again under each newly loaded skin.
 */
class SkinClassicsHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClassicsHeader(context, attrs), SkinCompatSupportable {

    override fun applySkin() {
        setAccentColor(NumberUtils.getSkinColor(context, if (ThemeSettings.getThemeMode() == 0) R.color.nowhite else R.color.white_white))
    }
}
