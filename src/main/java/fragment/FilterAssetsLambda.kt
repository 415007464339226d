/*
 * Fills the fragment's asset adapter with every asset except the selected one. When none is
 * selected, it keeps only assets with matchInfo, then toggles the empty view and shows the content
 * layout.
 */
package fragment

import android.view.View
import bean.Asset

fun FilterAssetsLambda(assets: List<Asset>, fragment: SimulateAssetFragment) {
    val theList = mutableListOf<Asset>()

    val count: Int = assets.size
    var i = 0
    while (i < count) {
        // Example: a selected id of 5 and asset ids 3, 5, 7 give a list of 3 and 7.
        if (SimulateAssetFragment.getSelectedAssetOf(fragment = fragment)  != null) {
            if (SimulateAssetFragment.getSelectedAssetOf(fragment = fragment)!!.assetId != assets[i].assetId) {
                theList.add(assets[i])
            }
        } else {
            if (assets[i].matchInfo != null) {
                theList.add(assets[i])
            }
        }
        i++
    }

    SimulateAssetFragment.getAssetAdapterOf(fragment = fragment).setNewInstance(theList)
    // emptyView is made visible for an empty list and hidden for a non-empty list.
    if (theList.isEmpty()) {
        SimulateAssetFragment.getBindingOf(fragment = fragment).emptyView.visibility = View.VISIBLE
    } else {
        SimulateAssetFragment.getBindingOf(fragment = fragment).emptyView.visibility = View.GONE
    }
    // The content layout is shown even for an empty list, alongside the empty view.
    SimulateAssetFragment.getBindingOf(fragment = fragment).contentLayout.visibility = View.VISIBLE
}
