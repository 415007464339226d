/*
 * Implements every view animator callback as an empty method, so start, end and cancel events
 * cause nothing.
 */
package activity

import android.view.View

import androidx.core.view.ViewPropertyAnimatorListener

class AnimationEndListener : ViewPropertyAnimatorListener {
    override fun onAnimationEnd(view: View) {
    }

    override fun onAnimationCancel(view: View) {
    }

    override fun onAnimationStart(view: View) {
    }

}
