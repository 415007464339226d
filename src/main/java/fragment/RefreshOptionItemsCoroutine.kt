/*
 * Marks rows 0 to snapshot size minus one as changed, passing payload 200 so the adapter can
 * rebind them partially.
 */
package fragment

import bean.OptionalsBean

object RefreshOptionItemsCoroutine {
    suspend fun run(fragment: OptionListFragment, snapshot: List<OptionalsBean>) {
        for (index in snapshot.indices) {
            fragment.bindView.optionView.optionRecommendAdapter.notifyItemChanged(index, 200)
        }
    }
}
