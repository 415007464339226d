package activity

/**
 * Page 1 means nothing is listed yet, so the whole view fails.
 */
class LoadMoreFailureTask(private val activity: WarrantsCenterActivity) {
    fun run() {
        // First page failed: show the failure state, otherwise mark the load-more as failed
        if (activity.page == 1) {
            activity.bindingView.warrantsRv.onFail()
        } else {
            activity.warrantsAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
