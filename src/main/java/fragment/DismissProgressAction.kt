/*
 * Asks the given option list fragment to dismiss its progress dialog.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.dismissProgressAction(optionListFragment: OptionListFragment) {
    optionListFragment.dismissProgressDialog()
}
