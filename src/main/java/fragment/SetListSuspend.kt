/*
 * Replaces the fragment's adapter list with the filtered list without switching dispatcher.
 */
package fragment

import bean.OptionalsBean

internal suspend fun SetListSuspend(fragment: OptionalListFragment, filteredList: MutableList<OptionalsBean>) {
    
    fragment.peekOptionalAdapter().setList(filteredList)
    
    
}
