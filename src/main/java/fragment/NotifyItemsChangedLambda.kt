/*
 * Notifies newsAdapter of a change at each index of the given list, passing R.id.symbol as
 * payload.
 */
package fragment

import bean.NewsBean

import com.link_wh.R

internal fun NewsListFragment.NotifyItemsChangedLambda(newsList: List<NewsBean?>) {
    for (i in newsList.indices) {
        newsAdapter.notifyItemChanged(i, R.id.symbol)
    }
}
