/*
 * Second guide page: on data setup it slides and fades in fourthIcon, then thirdIcon, then
 * firstIcon, 500 ms each, every step started from the previous one's end callback, while tv and
 * tv1 fade in together over 600 ms. Each animation moves its view to translationY 0 and alpha 1
 * with a linear interpolator and a hardware layer held while it runs.
 */
package fragment

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener

import base.BaseFragment

import com.dratebex.databinding.GuideBinding
import com.link_wh.R

class GuideTwoFragment(private val layoutRes: Int = R.layout.f_guide2) :
    BaseFragment<GuideBinding>() {

    override fun getLayoutRes(): Int = layoutRes

    /**
     * The icon chain and the text fades start together; if every step ends, the chain takes about
     * 1500 ms and the texts 600 ms.
     */
    override fun initData() {
        animateStepTwo()
        fadeInText(bindView.tv)
        fadeInText(bindView.tv1)
    }

    override fun initView() {
    }

    private fun animateHeader() {
        ViewCompat.animate(bindView.secondIcon)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0f)
            .alpha(1f)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationEnd(view: View) {
                    animateStepTwo()
                }

                override fun onAnimationCancel(view: View) {}
                override fun onAnimationStart(view: View) {}
            })
            .withLayer()
            .start()
    }

    /**
     * Only alpha is animated here; unlike the icons, the text views are not moved.
     */
    private fun fadeInText(view: TextView) {
        ViewCompat.animate(view)
            .setDuration(600)
            .setInterpolator(LinearInterpolator())
            .alpha(1f)
            .setListener(GuideTwoTextFadeListener())
            .withLayer()
            .start()
    }

    private fun animateStepTwo() {
        ViewCompat.animate(bindView.fourthIcon)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0f)
            .alpha(1f)
            .setListener(object : ViewPropertyAnimatorListener {
                // The next icon starts only when this one ends, so the icons appear in sequence.
                override fun onAnimationEnd(view: View) {
                    animateStepThree()
                }

                override fun onAnimationCancel(view: View) {}
                override fun onAnimationStart(view: View) {}
            })
            .withLayer()
            .start()
    }

    private fun animateStepThree() {
        ViewCompat.animate(bindView.thirdIcon)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0f)
            .alpha(1f)
            .setListener(object : ViewPropertyAnimatorListener {
                // Hands over to firstIcon, the last step of the chain.
                override fun onAnimationEnd(view: View) {
                    animateStepFour()
                }

                override fun onAnimationCancel(view: View) {}
                override fun onAnimationStart(view: View) {}
            })
            .withLayer()
            .start()
    }

    private fun animateStepFour() {
        // Final step: its listener does nothing, so the chain stops here.
        ViewCompat.animate(bindView.firstIcon)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0f)
            .alpha(1f)
            .setListener(GuideTwoConfirmFadeListener())
            .withLayer()
            .start()
    }

    override fun network(status: Int) {}
}
