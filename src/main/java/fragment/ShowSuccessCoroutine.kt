/*
 * Closes the progress dialog, shows a string resource as a toast, then calls refreshAssetsOf.
 */
package fragment

import com.link_wh.R
import utils.NumberUtils

internal fun SimulateAssetFragment.showSuccessCoroutine() {
    dismissProgressCoroutine()
    NumberUtils.showToast(NumberUtils.getStringSafe(getContextOf(this), R.string.s_ytcbs))
    refreshAssetsOf(this)
}
