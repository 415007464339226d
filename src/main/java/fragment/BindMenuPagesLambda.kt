/*
 * Splits the menu list carried by an HTTP result into pages of up to eight items and binds them to
 * the fragment's menu pager. A page indicator is shown only when there is more than one page.
 * invoke returns null without touching any view when the result has no list, and returns Unit
 * otherwise. An empty list hides both the pager and the indicator.
 */
package fragment

import android.view.View
import bean.HttpResult
import bean.MenuBean
import bean.PageListBean
import kotlinx.coroutines.CoroutineScope
import utils.NumberUtils
import kotlin.math.ceil

internal class BindMenuPagesLambda(
    private val result: HttpResult<PageListBean<MenuBean>>,
    private val fragment: DiscoverFragment,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val pageList = result.data?.list ?: return null
        if (pageList.isNotEmpty()) {
            // Split the menu into pages of at most 8 items
            val pages: MutableList<MutableList<MenuBean>> = mutableListOf<MutableList<MenuBean>>()
            // The list is non-empty here, so pageSize is never zero; with 5 items pageSize is 5
            // and there is a single page.
            val pageSize = if (pageList.size < 8) pageList.size else 8
            // Rounds up so a partial last page is kept: 19 items give ceil(19 / 8.0) = 3 pages.
            val pageCount = ceil(pageList.size.toDouble() / pageSize).toInt()

            for (page in 0 until pageCount) {
                var end = (page + 1) * pageSize
                val start = page * pageSize
                // Clamps the last page to the list size: with 19 items, page 2 has start 16 and
                // end 24, which becomes 19.
                if (end > pageList.size) {
                    end = pageList.size
                }
                // toMutableList copies the subList view into a separate list for each page.
                pages.add(pageList.subList(start, end).toMutableList())
            }

            fragment.menuAdapter.setList(pages)
            fragment.bindView.vpMenu.visibility = View.VISIBLE
            if (pageCount > 1) {
                // The indicator only appears when there is more than one page.
                fragment.bindView.indicatorView.visibility = View.VISIBLE
                fragment.bindView.indicatorView.setIndicatorGap(NumberUtils.dpToPx(5.0f))
                fragment.bindView.indicatorView.setupWithViewPager(fragment.bindView.vpMenu)
                // Starts the pager on the first page each time the menu is rebound.
                fragment.bindView.vpMenu.currentItem = 0
            } else {
                fragment.bindView.indicatorView.visibility = View.GONE
            }
        } else {
            fragment.bindView.vpMenu.visibility = View.GONE
            fragment.bindView.indicatorView.visibility = View.GONE
        }
        return Unit
    }
}
