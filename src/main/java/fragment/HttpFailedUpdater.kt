/*
 * Marks the fragment's panKouView as failed, but only while that view exists and is attached to a
 * window.
 */
package fragment

import views.PanKouView

// HTTP失败更新器
internal class HttpFailedUpdater(private val quotesFragment: QuotesFragment) {
    
    suspend operator fun invoke() {
        if (quotesFragment.panKouView?.isAttachedToWindow == true) {
            quotesFragment.panKouView?.setHttpFailed()
        }
    }
}
