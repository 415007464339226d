package fragment

/**
 * 加载更多失败
 */
fun LoadMoreFailAction(channelKey: String, fragment: NewsListFragment) {
    if (channelKey == "1,2,5,9,10") {
        // Only pages after the first mark load-more failed; first-page failures pass silently.
        if (fragment.page > 1) {
            fragment.noticeAdapter.loadMoreModule.loadMoreFail()
        }
    } else {
        if (fragment.page > 1) {
            fragment.newsAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
