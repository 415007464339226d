/*
 * Shows IPO entries in one list, where each bean's type picks the row layout: type 1 is
 * subscription, 2 is awaiting listing and 3 is listed. Taps on the subscribe button and on whole
 * rows are forwarded with their item to an externally set listener. The awaiting-listing and
 * listed providers also define their own row click that opens stock details. The companion's
 * ifBlank supplies defaults for null or blank strings before they are parsed as numbers.
 */
package adapter

import activity.StockDetailsActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import bean.IPOBean
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils
import utils.NumberUtils
import views.DinTextView
import views.PingTextView
import kotlin.math.max

class IPOAdapter : BaseProviderMultiAdapter<IPOBean>(), LoadMoreModule {
    var listener: Listener? =null

    /**
     * The bean's own type value must be 1, 2 or 3, matching a provider registered in init.
     */
    override fun getItemType(data: List<IPOBean>, position: Int): Int {
        return data[position].type
    }
    init {
        addItemProvider(SubscribeProvider(1,R.layout.item_subscribe))
        // The subscribe button must be registered as a child click id, or the child click listener
        // below never receives its taps.
        addChildClickViewIds(R.id.subscribe)
        // The listener is nullable, so taps that arrive before it is assigned are dropped.
        setOnItemChildClickListener { adapter, view, position ->
            listener?.onChildClick(view,adapter.getItem(position) as IPOBean)
        }
        setOnItemClickListener { adapter, view, position ->
            listener?.onItemClick(view,adapter.getItem(position) as IPOBean)
        }
        addItemProvider(ToBeListedProvider(2,R.layout.item_tobelisted))
        addItemProvider(ListedProvider(3,R.layout.item_listed))
    }
    interface Listener{
        fun onChildClick(v: View, item: IPOBean?)
        fun onItemClick(v: View, item: IPOBean?)
    }
    class SubscribeProvider(override val itemViewType: Int, override val layoutId: Int) :
        BaseItemProvider<IPOBean>() {
        override fun convert(helper: BaseViewHolder, item: IPOBean) {
            val mTvMarket = helper.getView<TextView>(R.id.market)
            NumberUtils.setMarketTag(mTvMarket,item.market)
            //融资倍数
            val giveHead = helper.getView<TextView>(R.id.rzbs)
            // The financing multiple is shown only for finance-supported items. A numeric value of
            // 0 means no cap and shows "∞", while "5" is formatted and inserted into s_zgzc. A
            // non-numeric value leaves the label visible but empty.
            if (item.isSupportFinance) {
                if (NumberUtils.isDecimalNumber(item.maxFinanceMultiple)){
                    val d = item.maxFinanceMultiple?.toDouble() ?: 0.0
                    giveHead.text = NumberUtils.getStringFormatted(context, R.string.s_zgzc, if (d==0.0) "∞" else NumberUtils.formatAmountWithUnit(context,d))
                }else{
                    giveHead.text = ""
                }
                giveHead.visibility = View.VISIBLE
            } else {
                giveHead.visibility = View.GONE
            }

            // The deadline is the later of the cash and financing end times, converted from
            // seconds to milliseconds. For example, 1700000000 and 1700086400 give 1700086400000.
            val endTime=(max(
                item.cashEndTime,
                item.financeEndTime
            ))*1000
            helper.setText(R.id.name,NumberUtils.getNameOrDefault(context,item.name))
                .setText(R.id.symbol,item.symbol ?:"")
                .setText(R.id.jgqj,"${if (item.minPrice==item.maxPrice) item.maxPrice else "${item.minPrice}~${item.maxPrice}"} ${item.currency}")
                .setText(R.id.qgje,"${NumberUtils.formatMoney(ifBlank(item.minAmount,"0.0").toDouble())} ${item.currency}")
                .setText(R.id.jzrq,DateUtils.formatTimestamp(endTime,"yyyy-MM-dd"))
                .setGone(R.id.line,helper.layoutPosition==0)
            val subscribe = helper.getView<TextView>(R.id.subscribe)
            // The deadline is compared with the device clock. Before it, the button is either
            // enabled for subscribing or disabled as already subscribed.
            if (endTime>System.currentTimeMillis()){
                if (item.isSubscribe){
                    //已认购
                    subscribe.isEnabled = false
                    subscribe.text = NumberUtils.getStringSafe(context, R.string.s_yrg)
                    subscribe.setBackgroundResource(R.drawable.bg_1a448_10)
                    subscribe.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                }else {
                    subscribe.isEnabled = true
                    subscribe.text = NumberUtils.getStringSafe(context, R.string.s_rg)
                    subscribe.setTextColor(NumberUtils.getColorCompat(context, R.color.nowhite))
                    subscribe.background = NumberUtils.getDrawableCompat(context, R.drawable.bg_448_10)
                }
            }else{
                // After the deadline, greyFlag 2 keeps the button enabled with the s_apjy label.
                // Every other value, including null, shows the disabled ended state.
                when(item.greyFlag){
                    2->{
                        subscribe.isEnabled = true
                        subscribe.text =NumberUtils.getStringSafe(context,R.string.s_apjy)
                        subscribe.setTextColor(NumberUtils.getColorCompat(context,R.color.nowhite))
                        subscribe.background = NumberUtils.getDrawableCompat(context, R.drawable.bg_448_10)
                    }
                    else->{
                        //认购结束
                        subscribe.isEnabled = false
                        subscribe.text = NumberUtils.getStringSafe(context,R.string.s_rgjs)
                        subscribe.setTextColor(NumberUtils.getSkinColor(context,R.color.color_7c))
                        subscribe.background = NumberUtils.getDrawableCompat(context, R.drawable.bg_c9_10)
                    }
                }
            }
        }
    }
    class ToBeListedProvider(override val itemViewType: Int, override val layoutId: Int) :
        BaseItemProvider<IPOBean>() {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: IPOBean) {
            val mDark = helper.getView<PingTextView>(R.id.dark)
            val mTvMarket = helper.getView<TextView>(R.id.market)
            NumberUtils.setMarketTag(mTvMarket,item.market)

            helper.setText(R.id.name,NumberUtils.getNameOrDefault(context,item.name ?:""))
                .setText(R.id.symbol,item.symbol ?:"")
                .setText(R.id.jgqj,"${if (item.minPrice==item.maxPrice) item.maxPrice else "${item.minPrice}~${item.maxPrice}"} ${item.currency}")
                .setText(R.id.ssrq,DateUtils.formatTimestamp(item.listingTime*1000,"yyyy-MM-dd"))
                .setGone(R.id.top_line,!item.isShowTop)
                .setGone(R.id.bottom_line,!item.isShowBottom)
            // The grey-market badge is visible only when the item supports grey trading.
            if (item.isSupportGrey){
                mDark.visibility = View.VISIBLE
            }else{
                mDark.visibility = View.GONE
            }
        }

        /**
         * Stock details open only when checkTradeAccess returns false. A blank securityType
         * defaults to 1 and a null greyFlag defaults to 3. A non-numeric securityType makes toInt
         * throw.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: IPOBean, position: Int) {
            if (!NumberUtils.checkTradeAccess(context,data.market)) {
                val towindow = Intent(context, StockDetailsActivity::class.java)
                val bundle = Bundle()
                bundle.putString("symbol", data.symbol)
                bundle.putString("market", data.market)
                bundle.putInt("securityType", ifBlank(data.securityType,"1").toInt())
                bundle.putInt("greyFlag",data.greyFlag ?:3)
                towindow.putExtras(bundle)
                context.startActivity(towindow)
            }
        }
    }
    class ListedProvider(override val itemViewType: Int, override val layoutId: Int) :
        BaseItemProvider<IPOBean>() {
        override fun convert(helper: BaseViewHolder, item: IPOBean) {
            // The latest price falls back to 0.0 when there is no quote, and a blank issue price
            // is treated as 0.0.
            val mPrice =item.quote?.latestPrice?:0.0
            val cPrice =ifBlank(item.issuePrice,"0.0").toDouble()
            val tvMarket = helper.getView<TextView>(R.id.market)
            NumberUtils.setMarketTag(tvMarket,item.market)
            // The quote's name is preferred over the bean's own name.
            helper.setText(R.id.name,NumberUtils.getNameOrDefault(context,item.quote?.name ?: item.name))
                .setText(R.id.symbol,ifBlank(item.symbol,"--"))
                .setText(R.id.fxj,ifBlank(item.issuePrice,"--"))
                .setGone(R.id.top_line,!item.isShowTop)
                .setGone(R.id.bottom_line,!item.isShowBottom)
            val mTvXJ = helper.getView<DinTextView>(R.id.xj)
            // Price precision defaults to 3 when the quote or its precision is missing.
            mTvXJ.text = NumberUtils.formatDashZero(mPrice,item.quote?.precision?:3)
            // Without a quote the price is always neutral. With a quote, the latest price is
            // compared to the issue price: 12.3 against 10.0 takes the up colour.
            if (item.quote!=null){
                when{
                    mPrice > cPrice -> mTvXJ.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                    mPrice < cPrice -> mTvXJ.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                    else->mTvXJ.setTextColor(NumberUtils.getColorCompat(context, R.color.color_88))
                }
            }else{
                mTvXJ.setTextColor(NumberUtils.getColorCompat(context, R.color.color_88))
            }
        }
        /**
         * This is a partial rebind driven by payloads, each handled in order. R.id.bottom_line
         * refreshes only the bottom line. The value 200 refreshes the name, price and price colour
         * with the same rules as the full convert. Any other payload is ignored, so callers must
         * notify with exactly these values.
         */
        override fun convert(helper: BaseViewHolder, item: IPOBean, payloads: List<Any>) {
            for (payload in payloads) {
                when(payload){
                    R.id.bottom_line->{
                        helper.setGone(R.id.bottom_line,!item.isShowBottom)
                    }
                    200->{
                        val mPrice =item.quote?.latestPrice?:0.0
                        val cPrice =ifBlank(item.issuePrice,"0.0").toDouble()
                        helper.setText(R.id.name,NumberUtils.getNameOrDefault(context,item.quote?.name ?: item.name))
                        val mTvXJ = helper.getView<DinTextView>(R.id.xj)
                        mTvXJ.text = NumberUtils.formatDashZero(mPrice,item.quote?.precision?:3)
                        if (item.quote!=null){
                            when{
                                mPrice > cPrice -> mTvXJ.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                                mPrice < cPrice -> mTvXJ.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                                else->mTvXJ.setTextColor(NumberUtils.getColorCompat(context, R.color.color_88))
                            }
                        }else{
                            mTvXJ.setTextColor(NumberUtils.getColorCompat(context, R.color.color_88))
                        }
                    }
                }
            }
        }
        /**
         * This follows the same rules as the awaiting-listing click: details open only when
         * checkTradeAccess returns false, with the same defaults for securityType and greyFlag.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: IPOBean, position: Int) {
            if (!NumberUtils.checkTradeAccess(context,data.market)) {
                val towindow = Intent(context, StockDetailsActivity::class.java)
                val bundle = Bundle()
                bundle.putString("symbol", data.symbol)
                bundle.putString("market", data.market)
                bundle.putInt("securityType", ifBlank(data.securityType,"1").toInt())
                bundle.putInt("greyFlag",data.greyFlag ?:3)
                towindow.putExtras(bundle)
                context.startActivity(towindow)
            }
        }

    }
    companion object{
        /**
         * Returns the default for null, empty or whitespace-only input; any other text is returned
         * unchanged.
         */
        private fun ifBlank(value: String?, default: String): String {
            return if (value.isNullOrBlank()) default else value
        }
    }
}
