/*
 * Redraws one recommend row, passing the stock layout id as payload.
 */
package fragment

import com.link_wh.R

internal suspend fun ItemRefreshAction(fragment: DiscoverFragment, position: Int) {
        DiscoverFragment.recommendAdapterOf(fragment).notifyItemChanged(position, R.id.stock_layout)

}
