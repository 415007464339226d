/*
 * Clickable text span that opens WebViewActivity on a fixed page under the H5 base URL, passed as
 * the "url" extra, and draws its text in a resource colour without an underline.
 */
package popWindow

import activity.WebViewActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.link_wh.R
import http.ApiServiceFactory
import utils.NumberUtils

class PrivatePolicySpan(private val context: Context?) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Unlike PrivateAgreementSpan, no language or theme parameters are added to this address.
        val url = ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/explain?pageId=10"
        val bundle = Bundle()
        bundle.putString("url", url)
        context?.let {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = NumberUtils.getColorCompat(context, R.color.color_448)
        ds.isUnderlineText = false
    }

}
