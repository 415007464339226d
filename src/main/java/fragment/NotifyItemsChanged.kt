/*
 * Sends a change notification with payload 200 for each index of the given list, to the optional
 * adapter for type 0 or the recommend adapter for type 1.
 */
package fragment

import bean.OptionalsBean

class NotifyItemsChanged(
    private val list: MutableList<OptionalsBean>,
    private val adapterType: Int,
    private val fragment: OptionalListFragment
) {
    fun notifyItems() {
        for (j in 0 until list.size) {
            // Any other adapterType matches no branch, so nothing is notified; an empty list makes
            // no calls.
            when (adapterType) {
                0 -> {
                    fragment.peekOptionalAdapter().notifyItemChanged(j, 200)
                }

                1 -> {
                    fragment.peekRecommendAdapter().notifyItemChanged(j, 200)
                }
            }
        }
    }
}
