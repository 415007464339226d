/*
 * Lets the user pick between two up/down display modes, saves the pick through UpDownSettings,
 * loads the matching skin and posts SwitchSuccess on EventBus. initView marks the saved mode's
 * icon and sets the two row listeners. onClick writes the new mode, swaps the icons, then picks a
 * skin from the pair of this mode and ThemeSettings.getThemeMode().
 */
package activity

import android.os.Bundle
import android.view.View
import app.ThemeSettings
import app.UpDownSettings
import base.BaseActivity
import com.dratebex.databinding.ZdphBinding
import com.link_wh.R
import event.SwitchSuccess
import org.greenrobot.eventbus.EventBus
import skin.support.SkinCompatManager
import utils.NumberUtils

class SetUpDownActivity(private val layoutRes: Int = R.layout.a_zdph) : BaseActivity<ZdphBinding>(), View.OnClickListener {

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.leftLayout.setOnClickListener(this)
        bindingView.rightLayout.setOnClickListener(this)
        val upDownMode = UpDownSettings.getUpDownMode()
        // Mode 0 marks the left icon and mode 1 the right; any other value leaves both icons as
        // the layout sets them.
        when (upDownMode) {
            0 -> {
                bindingView.leftIcon.setImageResource(R.drawable.icon_selected)
                bindingView.rightIcon.setImageResource(R.drawable.icon_selected_un)
            }
            1 -> {
                bindingView.leftIcon.setImageResource(R.drawable.icon_selected_un)
                bindingView.rightIcon.setImageResource(R.drawable.icon_selected)
            }
        }
        // Both labels take their color through getSkinColor, so they follow the active skin.
        bindingView.hzld.setTextColor(NumberUtils.getSkinColor(this, R.color.white))
        bindingView.rightText.setTextColor(NumberUtils.getSkinColor(this, R.color.white))


    }

    override fun network(state: Int) {
        if (state == 1) bindingView.titleBar.hideTip() else bindingView.titleBar.showTip()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.hzlv_layout -> {
                UpDownSettings.setUpDownMode(0)
                bindingView.leftIcon.setImageResource(R.drawable.icon_selected)
                bindingView.rightIcon.setImageResource(R.drawable.icon_selected_un)
                // The skin depends on both settings. With theme 0, this row restores the default
                // skin and the other row loads lzhd. With any other theme, this row loads white
                // and the other row loads whitelzhd.
                if (ThemeSettings.getThemeMode() == 0) {
                    SkinCompatManager.getInstance().restoreDefaultTheme()
                } else {
                    SkinCompatManager.getInstance().loadSkin("white", 1)
                }
                // Posted after the skin call, so SwitchSuccess subscribers see the new mode
                // already saved.
                EventBus.getDefault().post(SwitchSuccess())

            }

            R.id.lzhd_layout -> {
                UpDownSettings.setUpDownMode(1)
                bindingView.leftIcon.setImageResource(R.drawable.icon_selected_un)
                bindingView.rightIcon.setImageResource(R.drawable.icon_selected)
                if (ThemeSettings.getThemeMode() == 0) {
                    SkinCompatManager.getInstance().loadSkin("lzhd", 1)
                } else {
                    SkinCompatManager.getInstance().loadSkin("whitelzhd", 1)
                }
                EventBus.getDefault().post(SwitchSuccess())

            }

        }
    }
}
