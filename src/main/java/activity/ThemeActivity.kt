/*
 * Lets the user choose the day or night theme, or make it follow the system theme on Android Q and
 * later. Clicks and the auto switch go to nightMode or dayMode, which act only when the stored
 * mode differs. They then write ThemeSettings (0 for night, 1 for day) and apply it through
 * setDark or setLight. onResume and the ThemeSuccess event repaint the two option rows from the
 * stored mode, and the event also sets the status-bar font.
 */
package activity

import android.os.Build
import android.os.Bundle
import android.view.View
import app.ThemeSettings
import base.BaseActivity
import com.dratebex.databinding.ThemeBinding
import com.link_wh.R
import event.ThemeSuccess
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.NumberUtils

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that the system uses to create the activity.
 */
class ThemeActivity(private val layoutRes: Int = R.layout.a_theme) : BaseActivity<ThemeBinding>(), View.OnClickListener {

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.whiteLayout.setOnClickListener(this)
        bindingView.contentLayout.setOnClickListener(this)
        // The row holding the auto switch is shown only on API 29 and later, matching onResume,
        // which syncs the switch only there.
        if (isAndroidQOrLater) {
            bindingView.frameLayout.setVisibility(View.VISIBLE)
        } else {
            bindingView.frameLayout.setVisibility(View.GONE)
        }
        bindingView.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                ThemeSettings.setThemeAuto(true)
                if (ThemeSettings.instance.systemThemeMode == 0) {
                    nightMode(true)
                } else {
                    dayMode(true)
                }
            } else {
                // Turning auto off keeps the current mode and only recolours the switch to match
                // it.
                ThemeSettings.setThemeAuto(false)
                if (ThemeSettings.getThemeMode() == 0) {
                    bindingView.switchButton.setBackColor(getColorStateList(R.color.color_1516))
                } else {
                    bindingView.switchButton.setBackColor(getColorStateList(R.color.color_66afb0_white))
                }
            }
        }
    }

    override fun network(statusCode: Int) {
        if (statusCode == 1) {
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

    private val isAndroidQOrLater: Boolean
        private get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * Dispatches by view id; clicks on other ids do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.night_layout -> nightMode(false)
            R.id.white_layout -> dayMode(false)
        }
    }

    private fun nightMode(isAuto: Boolean) {
        if (ThemeSettings.getThemeMode() == 1) {
            // A manual pick (isAuto false) unchecks the auto switch before the mode changes.
            if (bindingView.switchButton.isChecked() && !isAuto) {
                bindingView.switchButton.setChecked(false)
            }
            ThemeSettings.setThemeMode(0)
            setDark()
        }
    }

    private fun dayMode(isAuto: Boolean) {
        if (ThemeSettings.getThemeMode() == 0) {
            if (bindingView.switchButton.isChecked() && !isAuto) {
                bindingView.switchButton.setChecked(false)
            }
            ThemeSettings.setThemeMode(1)
            setLight()
        }
    }

    /**
     * The switch is synced with the saved auto flag only on Q and later. Mode 0 marks nameText as
     * selected; otherwise valueText is marked, using the white resources.
     */
    override fun onResume() {
        super.onResume()
        if (isAndroidQOrLater) {
            bindingView.switchButton.setChecked(ThemeSettings.isThemeAuto())
        }
        if (ThemeSettings.getThemeMode() == 0) {
            bindingView.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                NumberUtils.getDrawableCompat(this, R.drawable.icon_selected),
                null,
                null,
                null
            )
            bindingView.nameText.setTextColor(NumberUtils.getSkinColor(this, R.color.color_448))
            bindingView.valueText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                NumberUtils.getDrawableCompat(this, R.drawable.icon_selected_un),
                null,
                null,
                null
            )
            bindingView.valueText.setTextColor(NumberUtils.getColorCompat(this, R.color.color_7c7))
        } else {
            bindingView.valueText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_selected_white,
                0,
                0,
                0
            )
            bindingView.valueText.setTextColor(NumberUtils.getColorCompat(this, R.color.color_448_white))
            bindingView.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_selected_un_white,
                0,
                0,
                0
            )
            bindingView.nameText.setTextColor(NumberUtils.getColorCompat(this, R.color.color_7c7_white))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun themeSuccess(success: ThemeSuccess?) {
        // A null event is ignored. Mode 1 uses dark status-bar text, and mode 0 uses light text.
        if (success != null) {
            if (ThemeSettings.getThemeMode() == 1) {
                bindingView.valueText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_selected_white,
                    0,
                    0,
                    0
                )
                bindingView.valueText.setTextColor(NumberUtils.getColorCompat(this, R.color.color_448_white))
                bindingView.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_selected_un_white,
                    0,
                    0,
                    0
                )
                bindingView.nameText.setTextColor(NumberUtils.getColorCompat(this, R.color.color_7c7_white))
                mImmersionBar.statusBarDarkFont(true).transparentStatusBar().init()
            } else {
                bindingView.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_selected,
                    0,
                    0,
                    0
                )
                bindingView.nameText.setTextColor(NumberUtils.getColorCompat(this, R.color.color_448))
                bindingView.valueText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_selected_un,
                    0,
                    0,
                    0
                )
                bindingView.valueText.setTextColor(NumberUtils.getColorCompat(this, R.color.color_7c7))
                mImmersionBar.statusBarDarkFont(false).transparentStatusBar().init()
            }
        }
    }
}
