/*
 * Marks the queue view as failed, but only while it is attached to a window.
 */
package fragment

internal fun setQueueHttpFailed(fragment: QuotesFragment) {
    val queueView = fragment.queueView
    if (queueView != null && queueView.isAttachedToWindow) {
        fragment.queueView?.setHttpFailed()
    }
}
