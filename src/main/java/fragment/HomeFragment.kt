package fragment

/**
 * 首页 tab：内容就是发现页（f_found）。
 */
class HomeFragment : DiscoverFragment() {

    /**
     * 连点首页 tab：收起头部，资讯标签顶到最上方
     */
    fun onTabReselected() = adjustAppBarOffset()
}
