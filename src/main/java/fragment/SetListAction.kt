/*
 * Passes the given bean list to the fragment's adapter through setList.
 */
package fragment

import bean.OptionalsBean

class SetListAction(
    private val fragment: OptionalListFragment,
    private val list: List<OptionalsBean>
) {

    suspend operator fun invoke() {
        fragment.peekOptionalAdapter().let {
            it.setList(list)
        }
    }
}
