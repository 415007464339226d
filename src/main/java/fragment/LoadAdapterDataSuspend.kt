/*
 * Sorts the adapter's current data on the caller's dispatcher, then hands the sorted list to the
 * adapter on the main dispatcher.
 */
package fragment

import adapter.OptionalListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadAdapterDataSuspend(fragment: OptionalListFragment, adapter0: OptionalListAdapter) {
    val sortOptions = fragment.sortOptions(adapter0.data)
    withContext(Dispatchers.Main) {
        val data = sortOptions
        adapter0.setList(data)

    }
    
    
}
