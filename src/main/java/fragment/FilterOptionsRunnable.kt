package fragment

class FilterOptionsRunnable constructor(
    val f: OptionListFragment
) : Runnable {
    override fun run() {
        val items = f.binding.optionPanel.optionAdapter.data
        if (items.isEmpty()) return
        // An empty list is left alone; otherwise the sorted result replaces the whole list.
        val filtered = f.ValidOptionSortFunction(items)
        f.binding.optionPanel.optionAdapter.setList(filtered)
    }
}
