/*
 * Passes a banner result's list to the fragment's banner view.
 */
package fragment

import bean.BannerListBean
import bean.HttpResult

suspend inline fun BannerListUpdater(result: HttpResult<BannerListBean>, discoverFragment: DiscoverFragment) {
    // Null data or a null list returns early.
    val list = result.data?.list ?: return
    discoverFragment.bindView.banner.create(list)
}
