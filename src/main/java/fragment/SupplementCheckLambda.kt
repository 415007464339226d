/*
 * Closes the fragment's progress dialog, then uses the bean's needSupplement value to choose
 * between a popup, a toast or a web page.
 */
package fragment

import activity.WebViewActivity
import android.os.Bundle
import bean.RealInfoBean
import com.link_wh.R
import http.ApiServiceFactory
import utils.NumberUtils

/**
 * Coroutine lambda for TradeAccountFragment supplement check.
 * Dismisses the progress dialog and acts on the needSupplement value.
 */
class SupplementCheckLambda(
    private val fragment: TradeAccountFragment,
    private val bean: RealInfoBean
) {
    suspend operator fun invoke() {
        fragment.dismissProgressDialog()
        // 1 shows the real-info popup and 2 shows a string-resource toast; any other value,
        // including 0, opens the basic-information page.
        when (bean.needSupplement) {
            1 -> fragment.setRealInfoPopWindow.showPopupWindow()
            2 -> {
                val context = fragment.mContext
                NumberUtils.showToast(
                    NumberUtils.getStringSafe(context, R.string.s_zlbcnr)
                )
            }
            else -> {
                val bundle = Bundle()
                // The page address is the H5 base URL with the dashboard route appended, passed
                // under the "url" key.
                bundle.putString(
                    "url",
                    ApiServiceFactory.getBaseH5Url() +
                            "/app_page/#/dashboard/basicInformation"
                )
                fragment.startActivity(WebViewActivity::class.java, bundle)
            }
        }
    }
}
