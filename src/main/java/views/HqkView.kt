/*
 * Shows a tappable quotes banner that opens a market web page in WebViewActivity. Its background
 * image is picked by market code, and setData can swap it any number of times.
 */
package views

import activity.WebViewActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.link_wh.R
import http.ApiServiceFactory

class HqkView(mContext: Context) : LinearLayout(mContext, null, 0) {
    /**
     * Looked up on the first setData, after init has inflated the layout that contains it.
     */
    private val adIv:View by lazy {
        findViewById<View>(R.id.quotes_advert)
    }
    init {
        val view = LayoutInflater.from(mContext)
        view.inflate(R.layout.image_quotes_advert, this, true)
        findViewById<View>(R.id.quotes_advert).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url",ApiServiceFactory.baseH5Url+ "/app_page/#/dashboard/myMarket")
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }

    }

    fun setData(market : String){
        // Only the exact code "HKEX" selects the HK image; every other value gets the US image.
        if ( "HKEX" == (market)){
            adIv.setBackgroundResource(R.mipmap.image_hk_hq)
        }else{
            adIv.setBackgroundResource(R.mipmap.image_us_hq)
        }
    }
}
