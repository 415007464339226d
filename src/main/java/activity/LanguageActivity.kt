/*
 * Shows a four-row language picker, marks the current choice from LanguageSettings, and on a tap
 * that changes the choice stores the new language and auto flag, then restarts MainActivity in a
 * fresh task. initView sets the marks once when the screen opens. onClick filters out taps that
 * would change nothing and hands the rest to applyLanguage, which writes the settings, redraws the
 * marks and calls openMainActivity, which closes this screen.
 */
package activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.LanguageSettings
import base.BaseActivity
import com.dratebex.databinding.LanguageBinding
import com.link_wh.R
import utils.Language
import utils.NumberUtils

/**
 * The layout resource is a constructor parameter with a default, and getLayoutRes returns it to
 * BaseActivity.
 */
class LanguageActivity(private val layoutRes: Int = R.layout.a_language) : BaseActivity<LanguageBinding>(), View.OnClickListener {
    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.fourthItem.setOnClickListener(this)
        bindingView.thirdItem.setOnClickListener(this)
        bindingView.firstItem.setOnClickListener(this)
        bindingView.secondItem.setOnClickListener(this)

        // The auto flag is checked before the stored language, so auto mode always marks the
        // fourth icon. The code is compared only when auto is off, and a code that matches none of
        // the three leaves the icons as the layout drew them.
        if (LanguageSettings.isAutoLanguage) {
            bindingView.fourthIcon.setImageResource(R.drawable.icon_selected)
            bindingView.thirdIcon.setImageResource(R.drawable.icon_selected_un)
            bindingView.firstIcon.setImageResource(R.drawable.icon_selected_un)
            bindingView.secondIcon.setImageResource(R.drawable.icon_selected_un)
        } else {
            val language = LanguageSettings.language
            if (language == Language.CHINESE.languageCode) {
                bindingView.fourthIcon.setImageResource(R.drawable.icon_selected_un)
                bindingView.thirdIcon.setImageResource(R.drawable.icon_selected)
                bindingView.firstIcon.setImageResource(R.drawable.icon_selected_un)
                bindingView.secondIcon.setImageResource(R.drawable.icon_selected_un)
            } else if (language == Language.ENGLISH.languageCode) {
                bindingView.fourthIcon.setImageResource(R.drawable.icon_selected_un)
                bindingView.thirdIcon.setImageResource(R.drawable.icon_selected_un)
                bindingView.firstIcon.setImageResource(R.drawable.icon_selected)
                bindingView.secondIcon.setImageResource(R.drawable.icon_selected_un)
            } else if (language == Language.TC.languageCode) {
                bindingView.fourthIcon.setImageResource(R.drawable.icon_selected_un)
                bindingView.thirdIcon.setImageResource(R.drawable.icon_selected_un)
                bindingView.firstIcon.setImageResource(R.drawable.icon_selected_un)
                bindingView.secondIcon.setImageResource(R.drawable.icon_selected)
            }
        }
    }

    /**
     * A status of 1 hides the title bar tip, and any other value shows it.
     */
    override fun network(status: Int) {
        if (status == 1) {
            bindingView.titleBar.hideTip();
        } else {
            bindingView.titleBar.showTip();
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.eng_layout -> {

                //判断跟之前的语言是否一致
                if (LanguageSettings.isAutoLanguage || LanguageSettings.language != Language.ENGLISH.languageCode) {
                    applyLanguage(Language.ENGLISH.languageCode, false)
                }
            }
            R.id.ftzw_layout -> {
                //判断跟之前的语言是否一致
                if (LanguageSettings.isAutoLanguage || LanguageSettings.language != Language.TC.languageCode) {
                    applyLanguage(Language.TC.languageCode, false)

                }
            }
            R.id.jtzw_layout -> {
                //判断跟之前的语言是否一致
                if (LanguageSettings.isAutoLanguage || LanguageSettings.language != Language.CHINESE.languageCode) {
                    applyLanguage(Language.CHINESE.languageCode, false)
                }
            }
            // Tapping auto while already in auto mode returns at once; otherwise DEFAULT's code is
            // stored with the auto flag set.
            R.id.zidong_layout -> {
                if (LanguageSettings.isAutoLanguage) {
                    return
                }
                applyLanguage(Language.DEFAULT.languageCode, true)
            }
        }
    }

    /**
     * Settings are written before the marks are redrawn and the screen is replaced, so the choice
     * is stored even though this activity finishes straight after.
     */
    private fun applyLanguage(language: String, isAuto: Boolean) {
        LanguageSettings.language = language
        LanguageSettings.isAutoLanguage = isAuto
        if (isAuto) {
            bindingView.run {
                fourthIcon.setImageResource(R.drawable.icon_selected)
                thirdIcon.setImageResource(R.drawable.icon_selected_un)
                firstIcon.setImageResource(R.drawable.icon_selected_un)
                secondIcon.setImageResource(R.drawable.icon_selected_un)
            }
        } else {
            if (language == Language.TC.languageCode) {
                bindingView.run {
                    fourthIcon.setImageResource(R.drawable.icon_selected_un)
                    thirdIcon.setImageResource(R.drawable.icon_selected_un)
                    firstIcon.setImageResource(R.drawable.icon_selected_un)
                    secondIcon.setImageResource(R.drawable.icon_selected)
                }
            } else if (language == Language.ENGLISH.languageCode) {
                bindingView.run {
                    fourthIcon.setImageResource(R.drawable.icon_selected_un)
                    thirdIcon.setImageResource(R.drawable.icon_selected_un)
                    firstIcon.setImageResource(R.drawable.icon_selected)
                    secondIcon.setImageResource(R.drawable.icon_selected_un)
                }
            } else {
                // Every code other than TC and ENGLISH, CHINESE included, marks the third icon.
                bindingView.run {
                    fourthIcon.setImageResource(R.drawable.icon_selected_un)
                    thirdIcon.setImageResource(R.drawable.icon_selected)
                    firstIcon.setImageResource(R.drawable.icon_selected_un)
                    secondIcon.setImageResource(R.drawable.icon_selected_un)
                }
            }
        }

        // Every applied change, auto or not, ends in a restart of MainActivity.
        openMainActivity()
    }

    private fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the current task, this screen included, so
        // MainActivity starts as the task's only root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("type", 0)
        intent.putExtra("isSkip", true)
        startActivity(intent)
        window.setNavigationBarColor(
                NumberUtils.getColorCompat(
                        this@LanguageActivity,
                        R.color.color_0f10
                )
        )
        // finish is called after startActivity has been issued, so this screen closes even though
        // the task flags already clear it.
        finish()
    }
}
