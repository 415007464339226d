/*
 * Appends one fetched page of IPO items to the fragment's beans and adapter and advances
 * pageIndex. An empty page ends load-more, and a missing data or list returns null.
 */
package fragment

import bean.HttpResult
import bean.IPOBean
import bean.PageListBean
import com.link_wh.R

internal fun IpoListFragment.appendPageData(
    listProvider: HttpResult<PageListBean<IPOBean>>
): Any? {
    val data = listProvider.data ?: return null
    val list = data.list ?: return null

    return if (list.size > 0) {

        var ipoBean: IPOBean?
        if (beans.size > 0 && beans.last().type == 3) {
            // Before new rows follow, the old type-3 last row hides its bottom line, and only that
            // row is refreshed.
            ipoBean = beans.last()
            ipoBean.isShowBottom = false
            adapter.notifyItemChanged(beans.lastIndex, R.id.bottom_line)
        }

        for (iPOBean in list) {
            iPOBean.type = 3
            beans.add(iPOBean)
        }

        adapter.addData(list)
        adapter.loadMoreModule.loadMoreComplete()
        pageIndex++
    } else {
        //如果没有更多数据了,则填充 footView
        adapter.loadMoreModule.loadMoreEnd()
    }
}
