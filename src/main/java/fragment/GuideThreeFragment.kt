/*
 * Third guide page: it runs a chained slide-and-fade of three images alongside fade-ins of three
 * text views, fills one text with the enabled markets, and ends the guide on confirm. The image
 * chain is driven by end callbacks, imageViewFour then imageViewThree then imageView, 500 ms each,
 * while the texts fade together over 600 ms. Confirming records the guide as seen in Hawk before
 * opening the main screen.
 */
package fragment

import activity.MainActivity

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener

import app.AppConfig
import app.LanguageSettings

import base.BaseFragment

import com.dratebex.databinding.GuideBinding2
import com.link_wh.R
import com.orhanobut.hawk.Hawk

import utils.NumberUtils

class GuideThreeFragment(private val layoutRes: Int = R.layout.f_guide3) :
    BaseFragment<GuideBinding2>() {

    override fun getLayoutRes(): Int = layoutRes

    /**
     * The header chain and the text fades start in the same pass, so the texts are already fading
     * while the first image moves.
     */
    override fun initData() {
        animateHeader()
        fadeInText(bindView.tv)
        fadeInText(bindView.tv1)
        fadeInText(bindView.confirm)
    }

    override fun initView() {
        // With all three markets enabled a fixed sentence is used; otherwise only the enabled
        // names are joined and formatted into the other sentence.
        if (AppConfig.hasUsMarket() && AppConfig.hasHkMarket() && AppConfig.hasCnMarket()
        ) {
            bindView.tv1.text =
                NumberUtils.getStringSafe(mContext, R.string.s_ggmghs)
        } else {
            // Each enabled name gets a trailing one-character connector and the last one is cut
            // below, e.g. names A and B in English give "A,B," and then "A,B".
            val connector = if (LanguageSettings.getLanguage() == "en") "," else "、"
            val hkText =
                if (AppConfig.hasHkMarket()) "${NumberUtils.getStringSafe(mContext, R.string.s_hk)}$connector" else ""
            val usText =
                if (AppConfig.hasUsMarket()) "${NumberUtils.getStringSafe(mContext, R.string.s_us)}$connector" else ""
            val cnText =
                if (AppConfig.hasCnMarket()) "${
                    NumberUtils.getStringSafe(
                        mContext,
                        R.string.s_hsgt2
                    )
                }$connector" else ""

            val txt = hkText + usText + cnText
            // With no market enabled txt is empty, so the cut is skipped and an empty name is
            // formatted in.
            val market = if (txt.isNotBlank()) {
                val lastIndex = txt.lastIndexOf(connector)
                // Dropping one character at lastIndex works because both connectors are a single
                // character.
                txt.substring(0, lastIndex) + txt.substring(lastIndex + 1, txt.length)
            } else {
                txt
            }
            bindView.tv1.text =
                NumberUtils.getStringFormatted(
                    mContext,
                    R.string.s_ggmghs2,
                    market
                )
        }
        bindView.confirm.setOnClickListener(this::onConfirmClick)
    }

    private fun animateHeader() {
        ViewCompat.animate(bindView.imageViewFour)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0f)
            .alpha(1f)
            .setListener(object : ViewPropertyAnimatorListener {
                // The next image starts only from this end callback, so the images appear one
                // after another rather than together.
                override fun onAnimationEnd(view: View) {
                    animateSecondStep()
                }

                override fun onAnimationCancel(view: View) {}
                override fun onAnimationStart(view: View) {}
            })
            .withLayer()
            .start()
    }

    private fun fadeInText(view: TextView) {
        ViewCompat.animate(view)
            .setDuration(600)
            .setInterpolator(LinearInterpolator())
            .alpha(1f)
            .setListener(GuideTextFadeListener())
            .withLayer()
            .start()
    }

    private fun animateSecondStep() {
        ViewCompat.animate(bindView.imageViewThree)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0f)
            .alpha(1f)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationEnd(view: View) {
                    animateFooter()
                }

                override fun onAnimationCancel(view: View) {}
                override fun onAnimationStart(view: View) {}
            })
            .withLayer()
            .start()
    }

    private fun animateFooter() {
        ViewCompat.animate(bindView.imageView)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0f)
            .alpha(1f)
            .setListener(GuideFooterFadeListener())
            .withLayer()
            .start()
    }

    private fun onConfirmClick(ignored: View) {
        // Stores the seen flag under "isGuide", then opens MainActivity and finishes the host
        // activity only if one is still attached.
        Hawk.put("isGuide", true)
        startActivity(MainActivity::class.java)
        activity?.finish()
    }

    override fun network(status: Int) {}
}
