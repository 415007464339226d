/*
 * Binds each string to a row's title, parsing it as HTML only when it contains the "#448EF6"
 * marker, and attaches a tap handler to the row container. Only the first row reacts to taps: it
 * opens the login screen when the session token is empty, otherwise a web view on the market
 * dashboard page under the configured H5 base URL. Every bind also queues a delayed focus request
 * on the title.
 */
package adapter

import activity.LoginActivity
import activity.WebViewActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import app.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import http.ApiServiceFactory

class FlipperTopAdapter(
    private val mContext: Context,
    data: MutableList<String>?
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_filppertop, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvTitle = holder.getView<TextView>(R.id.tv)
        val mLayout = holder.getView<LinearLayout>(R.id.layout)

        // Only items carrying that colour string go through HTML parsing; any other item is shown
        // literally, so markup inside it appears as raw text.
        if (item.contains("#448EF6")) {
            tvTitle.text = Html.fromHtml(item, Html.FROM_HTML_MODE_LEGACY)
        } else {
            tvTitle.text = item
        }
        mLayout.setOnClickListener {
            // The position is read when the tap happens rather than captured at bind time. A tap
            // on any row other than position 0 does nothing.
            when (holder.layoutPosition) {
                0 -> {
                    if (TextUtils.isEmpty(UserSession.token)) {
                        val intent = Intent(mContext, LoginActivity::class.java)
                        mContext.startActivity(intent)
                    }else{
                        val bundle = Bundle()
                        bundle.putString("url", ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/myMarket")
                        mContext.startActivity(
                            Intent(mContext, WebViewActivity::class.java).putExtras(bundle)
                        )
                    }
                }
            }
        }
        // This runs once per bind, so a row that is bound again queues another focus request one
        // second after that bind.
        tvTitle.postDelayed({
            tvTitle.requestFocus()
        }, 1_000)
    }
}
