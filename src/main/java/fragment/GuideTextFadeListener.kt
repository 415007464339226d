/*
 * Animation listener whose start, end and cancel callbacks all do nothing; it is attached to each
 * text fade-in.
 */
package fragment

import android.view.View

import androidx.core.view.ViewPropertyAnimatorListener

internal class GuideTextFadeListener : ViewPropertyAnimatorListener {

    override fun onAnimationStart(view: View) {}

    override fun onAnimationEnd(view: View) {}

    override fun onAnimationCancel(view: View) {}
}
