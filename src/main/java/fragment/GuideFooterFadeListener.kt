/*
 * Animation listener whose start, end and cancel callbacks are all empty, so nothing follows the
 * footer image's animation.
 */
package fragment

import android.view.View

import androidx.core.view.ViewPropertyAnimatorListener

internal class GuideFooterFadeListener : ViewPropertyAnimatorListener {

    override fun onAnimationStart(view: View) {}

    override fun onAnimationEnd(view: View) {}

    override fun onAnimationCancel(view: View) {}
}
