/*
 * Shows a quote's bidding figures (price, change, percent gain, high, low, amount, volume, time)
 * in a card whose badge section expands and collapses on tap. setQuote stores the quote, fills the
 * labels and colors the price, high and low against the quote's latest price. applySkin reuses the
 * stored quote to redo those colors after a theme change, so it needs setQuote to have run first.
 * updateStatus independently sets the status label. The info icon opens a web page in
 * WebViewActivity.
 */
package views

import activity.WebViewActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import bean.MarketStatusBean
import bean.QuoteBean
import com.dratebex.databinding.PreMarketViewBinding
import com.link_wh.R
import http.ApiServiceFactory
import skin.support.widget.SkinCompatSupportable
import utils.DateUtils
import utils.NumberUtils
import utils.ViewAnimUtils

class PreMarketView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(mContext, attrs), SkinCompatSupportable {
    /**
     * Whether the badge layout is currently expanded; toggleExpand flips it and setQuote reads it
     * to re-sync the arrow rotation.
     */
    private var isShowMore = false
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout
     * at construction.
     */
    private val bindView: PreMarketViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_pre_market, this, true)
    /**
     * Last quote passed to setQuote, kept so applySkin can recolor without new data; may be null.
     */
    private var mQuoteBean:QuoteBean? = null
    init {
        // A tap anywhere on the card toggles the badge section.
        setOnClickListener {
            toggleExpand()
        }
        bindView.iconView.setOnClickListener {
            val b = Bundle()
            // The page URL is the shared H5 base URL with a fixed path and pageId appended, passed
            // to the activity under the "url" extra.
            b.putString("url", ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/explain?pageId=14")
            mContext.startActivity(Intent(mContext, WebViewActivity::class.java).putExtras(b))
        }
    }
    /**
     * Colors view by comparing left with right: greater gives up_color, smaller down_color, equal
     * equal_color. For example, a bidding price of 10.5 against a latest price of 10.0 gives
     * up_color.
     */
    private fun setUpOrDownColor(left:Double,right:Double,view:TextView){
        if(left>right){
            view.setTextColor(NumberUtils.getSkinColor(mContext,R.color.up_color))
        }else if(left<right){
            view.setTextColor(NumberUtils.getSkinColor(mContext,R.color.down_color))
        }else{
            view.setTextColor(NumberUtils.getSkinColor(mContext,R.color.equal_color))
        }
    }

    private fun toggleExpand() {
        isShowMore = !isShowMore
        if (isShowMore) {
            ViewAnimUtils.show(bindView.badgeLayout)
        } else {
            ViewAnimUtils.hide(bindView.badgeLayout)
        }
        // The arrow points up (180 degrees) while expanded and down (0) while collapsed.
        bindView.imageView.rotation = if (isShowMore) 180F else 0F
    }

    override fun applySkin() {
        // Mirrors setQuote's zero-volume case, where the main line keeps the neutral color_7c7
        // instead of an up or down color.
        if (mQuoteBean?.biddingInfo?.biddingVolume == 0.0) {
            bindView.pqZxjZdeZdf.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c7))
        } else if (mQuoteBean?.biddingInfo != null) {
            val bidding = mQuoteBean?.biddingInfo
            // Missing prices fall back to 0.0, so a missing latest price colors any positive
            // bidding value as up.
            setUpOrDownColor((bidding?.biddingPrice ?: 0.0),mQuoteBean?.latestPrice ?: 0.0,bindView.pqZxjZdeZdf)
            setUpOrDownColor((bidding?.biddingHigh ?: 0.0),mQuoteBean?.latestPrice ?: 0.0,bindView.pqHigh)
            setUpOrDownColor((bidding?.biddingLow ?: 0.0),mQuoteBean?.latestPrice ?: 0.0,bindView.pqLow)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setQuote(quoteBean: QuoteBean?){
        // Stored before the null checks, so a null quote also clears what applySkin will later
        // use.
        mQuoteBean = quoteBean
        val bidding = quoteBean?.biddingInfo
        // When the quote or its bidding info is null, no label changes; only the arrow rotation
        // below is refreshed.
        if (quoteBean != null && bidding != null) {
            val precision = quoteBean.precision
            // A volume of exactly 0.0 shows a fixed string on the main line and "--" placeholders
            // with blank units elsewhere.
            if (bidding.biddingVolume == 0.0) {
                bindView.pqZxjZdeZdf.text = NumberUtils.getStringSafe(mContext, R.string.s_drzw)
                bindView.pqZxjZdeZdf.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c7))
                bindView.pqHigh.text =  "--"
                bindView.pqLow.text = "--"
                bindView.pqCje.text =  "--"
                bindView.unitCje.text = ""
                bindView.volumeValueView.text = "--"
                bindView.unitVol.text = ""
                // A time of 0 hides the time label instead of formatting it.
                if (bidding.biddingTime == 0L) {
                    bindView.pqTime.visibility = View.GONE
                } else {
                    bindView.pqTime.visibility = View.VISIBLE
                    // biddingTime is multiplied by 1000 before being formatted as HH:mm:ss in the
                    // New York time zone.
                    bindView.pqTime.text =  DateUtils.formatNewYork(
                        (bidding.biddingTime * 1000),
                        "HH:mm:ss"
                    )
                }
            } else {
                // The main line joins price, signed change and signed percent gain with four
                // spaces; the gain is multiplied by 100 first, so 0.0123 is passed as 1.23 and
                // shown followed by "%".
                bindView.pqZxjZdeZdf.text =  NumberUtils.formatPrecisionHalf(
                    bidding?.biddingPrice ?: 0.0,precision) +"    "+NumberUtils.getSignPrefix( bidding?.biddingChg  ?: 0.0)+NumberUtils.formatPrecisionHalf(
                    bidding?.biddingChg ?: 0.0,precision) +"    "+NumberUtils.getSignPrefix( bidding?.biddingGain  ?: 0.0)+ NumberUtils.formatTwoDecimals(bidding.biddingGain * 100)+"%"
                bindView.pqHigh.text =  NumberUtils.formatPrecisionHalf(
                    bidding?.biddingHigh ?: 0.0,precision)
                bindView.pqLow.text =NumberUtils.formatPrecisionHalf(
                    bidding?.biddingLow ?: 0.0,precision)
                // splitAmountUnit returns the number first and an optional unit second; each label
                // is set only when its element exists.
                var text = NumberUtils.splitAmountUnit(mContext, bidding?.biddingAmount ?: 0.0)
                if (text.isNotEmpty()) {
                    bindView.pqCje.text =  text[0]
                    if (text.size > 1) {
                        bindView.unitCje.text = text[1]
                    }
                }
                text = NumberUtils.splitAmountUnit(mContext, bidding?.biddingVolume ?: 0.0)
                if (text.isNotEmpty()) {
                    bindView.volumeValueView.text = text[0]
                    if (text.size > 1) {
                        bindView.unitVol.text = text[1]
                    }
                }
                if (bidding?.biddingTime == 0L) {
                    bindView.pqTime.visibility = View.GONE
                } else {
                    bindView.pqTime.visibility = View.VISIBLE
                    bindView.pqTime.text =  DateUtils.formatNewYork(
                        (bidding!!.biddingTime * 1000),
                        "HH:mm:ss"
                    )
                }
                // Colors are applied after the text is set; applySkin repeats the same three
                // comparisons.
                setUpOrDownColor((bidding?.biddingPrice ?: 0.0),quoteBean.latestPrice ,bindView.pqZxjZdeZdf)
                setUpOrDownColor((bidding?.biddingHigh ?: 0.0),quoteBean.latestPrice ,bindView.pqHigh)
                setUpOrDownColor((bidding?.biddingLow ?: 0.0),quoteBean.latestPrice ,bindView.pqLow)
            }

        }
        // Re-applies the rotation for the current expand state on every call.
        bindView.imageView.rotation = if (isShowMore) 180F else 0F
    }

    fun updateStatus(marketStatus: MarketStatusBean?){
        if (marketStatus != null) {
            // Status 1 selects one label string and any other value selects the other; a null
            // status leaves the label unchanged.
            if (marketStatus.status == 1) {
                bindView.statusView.text = NumberUtils.getStringSafe(mContext, R.string.s_pqjy)
            }else{
                bindView.statusView.text = NumberUtils.getStringSafe(mContext, R.string.s_phjy)
            }
        }
    }
}
