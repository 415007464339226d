/*
 * Marks the recommend adapter's rows as changed for the loaded plates, then hands the list to the
 * fragment.
 */
package fragment

import bean.PlateBean
import com.link_wh.R

internal fun NotifyListChangedLambda(list: List<PlateBean>, fragment: DiscoverFragment) {
    val adapter = fragment.recommendAdapter
    // A list of 3 notifies rows 0, 1 and 2, each with the R.id.name payload; an empty list
    // notifies none but still reaches onPlateItemsLoaded.
    for (index in list.indices) {
        adapter.notifyItemChanged(index, R.id.name)
    }
    fragment.onPlateItemsLoaded(list)
}
