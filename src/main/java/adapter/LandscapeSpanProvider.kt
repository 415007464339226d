/*
 * Lambda that builds a new four-column ScrollBiddingProvider with the landscape item layout on
 * each call.
 */
package adapter

import com.link_wh.R

private val LandscapeSpanProvider: () -> OptionCustomAdapter.ScrollBiddingProvider = {
    // 横屏：4列，item_option_all_land.xml 布局
    OptionCustomAdapter.ScrollBiddingProvider (
        4,
        R.layout.item_option_all_land
    )
}
