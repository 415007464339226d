/*
 * Shows a "param error" toast without switching dispatchers itself.
 */
package fragment

import utils.NumberUtils

private suspend fun IpoListFragment.paramErrorToastAlt() {
    NumberUtils.showToast("param error")
}
