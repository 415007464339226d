/*
 * Applies a loaded plate page to DiscoverFragment. It ends the refresh, shows or hides the
 * recommend section, gives the list to the recommend adapter, and then reports the list back
 * through onPlatesLoaded.
 */
package fragment

import android.view.View
import bean.HttpResult
import bean.PageListBean
import bean.PlateBean

class UpdateListLambda(
    private val fragment: DiscoverFragment,
    private val result: HttpResult<PageListBean<PlateBean>>
) {
    suspend operator fun invoke() {
        DiscoverFragment.bindingOf(fragment).refreshLayout.finishRefresh()
        val platesBean = result.data
        // Only a non-null empty list counts as empty; null data or a null list compares null == 0,
        // which is false, so the section stays visible.
        val dataIsNull = platesBean?.list?.size == 0
        if (dataIsNull) {
            DiscoverFragment.bindingOf(fragment).recommendTitle.setVisibility(View.GONE)
            DiscoverFragment.bindingOf(fragment).recommendContainer.setVisibility(View.GONE)
        } else {
            DiscoverFragment.bindingOf(fragment).recommendTitle.setVisibility(View.VISIBLE)
            DiscoverFragment.bindingOf(fragment).recommendContainer.setVisibility(View.VISIBLE)
        }
        val recommendAdapter = DiscoverFragment.recommendAdapterOf(fragment)
        recommendAdapter.setList(platesBean?.list)

        platesBean?.list?.let { DiscoverFragment.onPlatesLoaded(fragment, it) }
    }
}
