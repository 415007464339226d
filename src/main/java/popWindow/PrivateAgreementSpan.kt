/*
 * Clickable text span that, when tapped, opens WebViewActivity on a page built from the H5 base
 * URL, and draws its text in a resource colour with no underline.
 */
package popWindow

import activity.WebViewActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.LanguageSettings
import app.ThemeSettings
import http.ApiServiceFactory
import com.link_wh.R
import utils.NumberUtils

class PrivateAgreementSpan(private val context: Context?) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Language and theme mode are read on each click, so the page follows the settings current
        // at tap time.
        val url = ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/explain?pageId=9&lang=" + LanguageSettings.getLanguage() + "&type=1&platform=android&bg=" + ThemeSettings.getThemeMode()
        val bundle = Bundle()
        bundle.putString("url", url)
        // With a null context the tap does nothing.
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
