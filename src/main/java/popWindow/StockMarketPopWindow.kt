/*
 * Shows a centred, masked popup that tells the user their current quote level for the bean's
 * market and offers one button that leads to a market page. All content is filled once in init
 * through populate, so the texts reflect the UserSession levels and LanguageSettings at
 * construction time; a new instance is needed to show later changes. The button dismisses the
 * popup and opens LoginActivity when no token is stored, or otherwise WebViewActivity on a page
 * under the H5 base URL. setText2 and setTextColor2 let callers adjust any TextView afterwards by
 * chaining.
 */
package popWindow

import activity.LoginActivity
import activity.WebViewActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import app.LanguageSettings
import app.UserSession
import bean.StockDetailsBean
import com.link_wh.R
import http.ApiServiceFactory
import razerdp.basepopup.BasePopupWindow
import utils.NumberUtils

/**
 * detail may be null; in that case populate sets no title, image or button text and only wires the
 * close and button listeners.
 */
class StockMarketPopWindow(val mContext: Context, private val detail: StockDetailsBean?) : BasePopupWindow(mContext) {

    /**
     * setContentView must run before populate, because populate looks up its views in that
     * content.
     */
    init {
        setContentView(R.layout.d_stockmarket)
        setOverlayMask(true)
        setPopupGravity(Gravity.CENTER)
        populate()
    }

    @SuppressLint("SetTextI18n")
    private fun populate() {
        val titleView: TextView = findViewById<TextView>(R.id.title)
        val hkImage: ImageView = findViewById<ImageView>(R.id.hk_image)
        val usCnImage: ImageView = findViewById<ImageView>(R.id.us_cn_image)
        val myBtn: TextView = findViewById<TextView>(R.id.button)
        (findViewById<ImageView>(R.id.close)).setOnClickListener { closeWindow(it) }

        detail?.let {
            // US, HKEX and the mainland list are tested in that order; a market that matches none
            // of them leaves the title, button text and both images at their layout defaults.
            if ("US" == it.market) {
                // There is no else branch for US: levels other than 0, 1 and -1 set neither the
                // title nor the button text, though the US image is still shown.
                when (UserSession.getUsLevel()) {
                    0 -> {
                        // The level label is inserted as an HTML font tag so that only that part
                        // is coloured; Html.fromHtml with a flags argument needs API 24 or later.
                        titleView.text = Html.fromHtml(NumberUtils.getStringSafe(mContext, R.string.s_us) + " <font color=\"#448EF6\"> Level0</font>" + NumberUtils.getStringSafe(mContext, R.string.s_jchq), Html.FROM_HTML_MODE_LEGACY)
                        myBtn.text = NumberUtils.getStringSafe(mContext, R.string.s_qwsj)
                    }
                    1 -> {
                        titleView.text = Html.fromHtml(NumberUtils.getStringSafe(mContext, R.string.s_us) + " <font color=\"#448EF6\"> Level1</font>" + NumberUtils.getStringSafe(mContext, R.string.s_sdhq), Html.FROM_HTML_MODE_LEGACY)
                        myBtn.text = NumberUtils.getStringSafe(mContext, R.string.s_qwxf)
                    }
                    -1 -> {
                        // The -1 case joins plain strings, so no part of the title is coloured.
                        titleView.text = NumberUtils.getStringSafe(mContext, R.string.s_us) + NumberUtils.getStringSafe(mContext, R.string.s_yshq)
                        myBtn.text = NumberUtils.getStringSafe(mContext, R.string.s_qwsj)
                    }
                }
                usCnImage.visibility = View.VISIBLE
                // Only the exact language code "en" picks the English image; any other value gets
                // the default one.
                if (LanguageSettings.getLanguage() == "en") {
                    usCnImage.setImageResource(R.mipmap.us_market_en)
                } else {
                    usCnImage.setImageResource(R.mipmap.us_market)
                }
            } else if ("HKEX" == it.market) {
                when (UserSession.getHkLevel()) {
                    0 -> {
                        titleView.text = Html.fromHtml(NumberUtils.getStringSafe(mContext, R.string.s_hk) + " <font color=\"#448EF6\"> Level0</font>" + NumberUtils.getStringSafe(mContext, R.string.s_bmphq), Html.FROM_HTML_MODE_LEGACY)
                        myBtn.text = NumberUtils.getStringSafe(mContext, R.string.s_qwsj)
                    }
                    1 -> {
                        titleView.text = Html.fromHtml(NumberUtils.getStringSafe(mContext, R.string.s_hk) + " <font color=\"#448EF6\"> Level1</font>" + NumberUtils.getStringSafe(mContext, R.string.s_sdhq), Html.FROM_HTML_MODE_LEGACY)
                        myBtn.text = NumberUtils.getStringSafe(mContext, R.string.s_qwxf)
                    }
                    -1 -> {
                        titleView.text = NumberUtils.getStringSafe(mContext, R.string.s_hk) + NumberUtils.getStringSafe(mContext, R.string.s_yshq)
                        myBtn.text = NumberUtils.getStringSafe(mContext, R.string.s_qwsj)
                    }
                    else -> {
                        titleView.text = Html.fromHtml(NumberUtils.getStringSafe(mContext, R.string.s_hk) + " <font color=\"#448EF6\"> Level2</font>" + NumberUtils.getStringSafe(mContext, R.string.s_gjhq), Html.FROM_HTML_MODE_LEGACY)
                        myBtn.text = NumberUtils.getStringSafe(mContext, R.string.s_qwxf)
                    }
                }
                if (LanguageSettings.getLanguage() == "en") {
                    hkImage.setImageResource(R.mipmap.hk_market_en)
                } else {
                    hkImage.setImageResource(R.mipmap.hk_market)
                }
                hkImage.visibility = View.VISIBLE
            } else if ("SZSE,SSE,CN".contains(it.market ?: "--")) {
                when (UserSession.getCnLevel()) {
                    0 -> {
                        titleView.text = Html.fromHtml(NumberUtils.getStringSafe(mContext, R.string.s_agt) + " <font color=\"#448EF6\"> Level0</font>" + NumberUtils.getStringSafe(mContext, R.string.s_jchq), Html.FROM_HTML_MODE_LEGACY)
                        myBtn.text = NumberUtils.getStringSafe(mContext, R.string.s_qwsj)
                    }
                    1 -> {
                        titleView.text = Html.fromHtml(NumberUtils.getStringSafe(mContext, R.string.s_agt) + " <font color=\"#448EF6\"> Level1</font>" + NumberUtils.getStringSafe(mContext, R.string.s_sdhq), Html.FROM_HTML_MODE_LEGACY)
                        myBtn.text = NumberUtils.getStringSafe(mContext, R.string.s_qwxf)
                    }
                    -1 -> {
                        titleView.text = NumberUtils.getStringSafe(mContext, R.string.s_agt) + NumberUtils.getStringSafe(mContext, R.string.s_yshq)
                        myBtn.text = NumberUtils.getStringSafe(mContext, R.string.s_qwsj)
                    }
                    else -> {
                        titleView.text = Html.fromHtml(NumberUtils.getStringSafe(mContext, R.string.s_agt) + " <font color=\"#448EF6\"> Level2</font>" + NumberUtils.getStringSafe(mContext, R.string.s_gjhq), Html.FROM_HTML_MODE_LEGACY)
                        myBtn.text = NumberUtils.getStringSafe(mContext, R.string.s_qwxf)
                    }
                }
                usCnImage.visibility = View.VISIBLE
                if (LanguageSettings.getLanguage() == "en") {
                    usCnImage.setImageResource(R.mipmap.cn_market_en)
                } else {
                    usCnImage.setImageResource(R.mipmap.cn_market)
                }
            }
        }

        // Wired after the detail block, so the button works even when detail is null.
        myBtn.setOnClickListener { openMyMarket(it) }
    }

    /**
     * The view argument is not used; any tap on the close icon dismisses the popup.
     */
    private fun closeWindow(view: View) {
        dismiss()
    }

    /**
     * Dismisses first, then picks the target by whether UserSession holds a non-empty token;
     * TextUtils.isEmpty treats a null token as empty.
     */
    private fun openMyMarket(view: View) {
        dismiss()
        if (TextUtils.isEmpty(UserSession.getToken())) {
            mContext.startActivity(Intent(mContext, LoginActivity::class.java))
        } else {
            val bundle = Bundle()
            // The page URL is the H5 base URL with a fixed path appended, passed to
            // WebViewActivity under the key "url".
            bundle.putString("url", ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/myMarket")
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }

    /**
     * The pivot is at 0.5 of width and height, so the popup grows from its centre over 300 ms.
     */
    override fun onCreateShowAnimation(): Animation {
        val animation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        return animation
    }

    /**
     * Reverse of the show animation: shrinks toward the centre over the same 300 ms.
     */
    override fun onCreateDismissAnimation(): Animation {
        val animation = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        return animation
    }

    /**
     * Looks up the view by id in this popup's content and sets its text; the id must name a
     * TextView there. Returns this so calls can be chained.
     */
    fun setText2(s: String?, id: Int): StockMarketPopWindow {
        (findViewById<TextView>(id)).text = s
        return this
    }

    /**
     * Same lookup as setText2 but sets the text colour, an ARGB int; it also returns this for
     * chaining.
     */
    fun setTextColor2(color: Int, id: Int): StockMarketPopWindow {
        (findViewById<TextView>(id)).setTextColor(color)
        return this
    }
}
