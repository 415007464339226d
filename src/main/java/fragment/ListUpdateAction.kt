/*
 * Replaces the adapter's optionals list and yields null, doing nothing, when adapterOf() returns
 * no adapter.
 */
package fragment

import bean.OptionalsBean

class ListUpdateAction(
    private val optionFragment: OptionFragment,
    private val optionals: List<OptionalsBean>
) {
    suspend fun run(): Unit? {
        return optionFragment.adapterOf()?.setOptionals(optionals)
    }
}
