/*
 * Closes the progress dialog, toasts a string resource read through getStringSafe, and then
 * refreshes the fragment's assets.
 */
package fragment

import com.link_wh.R
import utils.NumberUtils

suspend fun SimulateAssetFragment.SuccessToastCoroutine() {
    dismissProgressDialog()
    NumberUtils.showToast(NumberUtils.getStringSafe(mContext, R.string.s_cdcg))
    refreshAssetsOf()
}
