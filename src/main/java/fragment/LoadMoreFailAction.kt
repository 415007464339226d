package fragment

import utils.StockKeyFormatter

/**
 * 加载更多失败
 */
fun LoadMoreFailAction(channelKey: String, fragment: NewsListFragment) {
    // Tab 9, or the combined key on channel "L", shows newsAdapter, as in ListUpdateAction; every
    // other tab shows noticeAdapter.
    if (!(channelKey == "9" || (channelKey == "1,2,5,9,10" && StockKeyFormatter.newsChannel() == "L"))) {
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
