/*
 * Replaces all of the fragment adapter's rows with the given list.
 */
package fragment

import bean.OptionalsBean

suspend fun setOptionList(
    f: OptionListFragment,
    next: List<OptionalsBean>
) {
    f.bindView.optionView.optionAdapter.setList(next)
}
