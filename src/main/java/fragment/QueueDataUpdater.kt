/*
 * Puts the data of an already fetched result into the fragment's queueView, skipping it when the
 * view is null or detached.
 */
package fragment

import bean.HttpResult
import bean.QueueListBean

// 队列数据更新器
internal class QueueDataUpdater(
    private val quotesFragment: QuotesFragment,
    private val result: HttpResult<QueueListBean>
) {
    
    suspend operator fun invoke() {
        if (quotesFragment.queueView?.isAttachedToWindow == true) {
            quotesFragment.queueView?.setHttpData(result.data)
        }
    }
}
