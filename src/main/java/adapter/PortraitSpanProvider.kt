/*
 * Lambda that builds a new three-column ScrollProvider with the portrait item layout.
 */
package adapter

import com.link_wh.R

private val PortraitSpanProvider: () -> OptionCustomAdapter.ScrollProvider = {
    // 竖屏：3列，item_option_all.xml 布局
    OptionCustomAdapter.ScrollProvider (
        3,
        R.layout.item_option_all
    )
}
