/*
 * Removes the first adapter row with a matching id and toasts; if the list is empty afterward, it
 * calls loadData.
 */
package fragment

import com.link_wh.R
import utils.NumberUtils

internal class DeleteOptionalCoroutine(
	private val fragment: OptionalListFragment,
	private val id: String
) {
	fun run() {
		val adapter = fragment.peekOptionalAdapter()
		val count = adapter.data.size
		for (position in 0 until count) {
			if (adapter.data[position].id == id) {
				adapter.removeAt(position)
				NumberUtils.showToast(
					NumberUtils.getStringSafe(fragment.peekContext(), R.string.s_sczxcg)
				)
				// Needed because removeAt shortens the list, so it no longer matches count.
				break
			}
		}
		if (adapter.data.isEmpty()) {
			fragment.loadData()
		}
	}
}
