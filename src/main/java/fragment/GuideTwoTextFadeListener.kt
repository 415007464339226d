/*
 * No-op animation listener for the second guide page's text fade-ins; all three callbacks are
 * empty.
 */
package fragment

import android.view.View

import androidx.core.view.ViewPropertyAnimatorListener

internal class GuideTwoTextFadeListener : ViewPropertyAnimatorListener {

    override fun onAnimationStart(view: View) {}

    override fun onAnimationEnd(view: View) {}

    override fun onAnimationCancel(view: View) {}
}
