/*
 * No-op animation listener: start, end and cancel do nothing; it ends the second guide page's icon
 * chain.
 */
package fragment

import android.view.View

import androidx.core.view.ViewPropertyAnimatorListener

internal class GuideTwoConfirmFadeListener : ViewPropertyAnimatorListener {

    override fun onAnimationStart(view: View) {}

    override fun onAnimationEnd(view: View) {}

    override fun onAnimationCancel(view: View) {}
}
