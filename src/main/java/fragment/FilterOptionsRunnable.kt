/*
 * Re-sorts the adapter's current rows through the fragment's sortOptions and sets them back, doing
 * nothing when the list is empty.
 */
package fragment

class FilterOptionsRunnable constructor(
    val f: OptionListFragment
) : Runnable {
    override fun run() {
        val items = f.bindView.optionView.optionAdapter.data
        if (items.isEmpty()) return
        val filtered = f.sortOptions(items)
        f.bindView.optionView.optionAdapter.setList(filtered)
    }
}
