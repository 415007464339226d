/*
 * Shows one market's trading account: an asset summary, a pageable menu of account actions, and
 * two tabs listing positions and today's orders. loadAccountAsset and loadTradeRecords run on
 * resume, on network recovery, on pull-to-refresh and on tab switches. They fill the two adapters
 * and the asset text views, which refreshAssetView redraws. Tapping a row stores lastClickTime,
 * fills a reused bottom pop-up with that row's details and action buttons, then loads a five-day
 * mini chart keyed by the row's instrument. Nested invokable classes wrap toasts, login redirects
 * and view updates, while PageMapLoader and loadFiveDayCoroutine turn non-1 result codes into
 * logs, toasts or redirects.
 */
package fragment

import activity.CommissionActivity
import activity.FhpxActivity
import activity.FirmBargainActivity
import activity.IPOActivity
import activity.SearchActivity
import activity.StockDetailsActivity
import activity.TradeRecordActivity
import activity.TradeRecordDetailsActivity
import activity.WebViewActivity
import adapter.MenuPageAdapter
import adapter.StockCcAdapter
import adapter.StockWtAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppConfig
import app.LanguageSettings
import app.QuoteCache
import app.UserSession
import base.BaseFragment
import bean.AccountAssetBean
import bean.ConfigItemBean
import bean.HttpResult
import bean.MenuBean
import bean.PositionBean
import bean.TabEntity
import bean.TradeRecordBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.listener.CustomTabEntity
import com.dratebex.databinding.AccountItemBinding
import com.link_wh.R
import http.ApiServiceFactory
import http.BaseSubscriber
import http.RxSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.AssetPopWindow
import popWindow.DefPopWindow
import popWindow.EntrustBottomTopPopWindow
import popWindow.PositionBottomTopPopWindow
import popWindow.SetRealInfoPopWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import skin.support.widget.SkinCompatImageView
import com.flyco.tablayout.listener.OnTabSelectListener
import utils.DateUtils
import utils.NumberUtils
import utils.StockKeyFormatter
import views.DinTextView
import views.chart.OrderFiveDayView
import kotlin.collections.ArrayList
import kotlin.math.ceil
import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import bean.SecuritiesAccountBean
import event.CounterAccountNoEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import bean.PageMapBean
import bean.QuoteBean
import bean.TradeRecordListBean
import com.orhanobut.hawk.Hawk
import http.ApiException
import kotlin.jvm.internal.Ref
import utils.LogUtils
import bean.TimeLineListBean

/**
 * The layout resource comes from the constructor and is handed back by getLayoutRes. Implementing
 * RealInfoCallback lets setRealInfoPopWindow report its confirm button through onConfirm.
 */
class TradeAccountFragment(private val layoutRes: Int = R.layout.f_account_item): BaseFragment<AccountItemBinding>(), View.OnClickListener,
    SetRealInfoPopWindow.RealInfoCallback{
    /**
     * Read from the "type" argument in initView, with 0 when the argument is absent.
     */
    private var pageType = 0
    /**
     * Null until ApplyAccountDataAction stores the response's assetSummary. While it is null,
     * refreshAssetView leaves every asset text view as it was.
     */
    private var accountAsset: AccountAssetBean? = null
    /**
     * Taken from the "marketType" argument. It is sent as the only request field of both loads and
     * picks the menu set in initView. Only "CN", "HK" and "US" produce menu entries; any other
     * value leaves the menu empty.
     */
    private var marketType: String = ""
    /**
     * Restored from UserSession in initView. When false, every asset figure is replaced by "****"
     * and position rows get isShowData = false.
     */
    private var showAmount = true
    /**
     * Empty until account data is applied. The menu click handler ignores every tap while it is
     * blank, so no menu action works before the first successful asset load.
     */
    private var currency = ""
    /**
     * Found in the position pop-up's content view on its first bind, then reused for every later
     * tap. loadChartData picks this view when a PositionBean is given.
     */
    var positionChartView: OrderFiveDayView? = null
    /**
     * Same as positionChartView, but taken from the order pop-up and used when a TradeRecordBean
     * is given.
     */
    var entrustChartView: OrderFiveDayView? = null
    /**
     * Set to the current time on each row tap and read by loadChartData as the time shown above
     * the chart.
     */
    var lastClickTime: Long = 0
    /**
     * Adapters and pop-ups are built on first access from mContext, and every later access returns
     * that same instance. Click listeners set on pop-up views therefore replace the ones from the
     * previous bind.
     */
    private val positionAdapter: StockCcAdapter by lazy { StockCcAdapter() }
    val entrustAdapter: StockWtAdapter by lazy { StockWtAdapter() }
    val setRealInfoPopWindow: SetRealInfoPopWindow by lazy { SetRealInfoPopWindow(mContext,this) }
    private val positionBottomTopPopWindow: PositionBottomTopPopWindow by lazy { PositionBottomTopPopWindow(mContext) }
    private val entrustBottomTopPopWindow: EntrustBottomTopPopWindow by lazy { EntrustBottomTopPopWindow(mContext) }
    private val assetPopWindow: AssetPopWindow by lazy { AssetPopWindow(mContext) }
    private val defPopWindow: DefPopWindow by lazy { DefPopWindow(mContext) }
    /**
     * direction 1 with tradeType 1 opens FirmBargainActivity with type 2 and isColse 1. direction
     * 2 with tradeType 2 goes through openFirmBargain(2), which sends type 2 without isColse. Any
     * other pair only closes the pop-up.
     */
    private fun onPositionSellClick(item: PositionBean, view: View) {
        positionBottomTopPopWindow.dismiss()
        if (item.direction == 1 && item.tradeType == 1) {
            val bundle = Bundle()
            // A null or blank securityType falls back to 1; otherwise the string is parsed, so "2"
            // gives 2.
            bundle.putInt("securityType", item.securityType?.takeIf { it.isNotBlank() }?.toInt() ?: 1)
            bundle.putInt("type",2)
            bundle.putString("symbol",item.symbol)
            bundle.putString("market",item.market)
            bundle.putInt("isColse",1)
            // A missing greyFlag is sent as 3, the same default bindPositionPopup uses to enable
            // every button.
            bundle.putInt("greyFlag",item.greyFlag?:3)
            startActivity(FirmBargainActivity::class.java,bundle)
        }else if (item.direction == 2 && item.tradeType == 2) {
            openFirmBargain(2,item)
        }
    }
    /**
     * Both branches send isChangeNum 1 and isColse 1. The type sent is 2 for the direction 1 /
     * tradeType 1 pair and 1 for the 2 / 2 pair. Other pairs only dismiss the pop-up.
     */
    private fun onPositionCloseClick(item: PositionBean, view: View) {
        positionBottomTopPopWindow.dismiss()
        val bundle = Bundle()
        if (item.direction == 1 && item.tradeType == 1) {
            bundle.putInt("securityType", item.securityType?.takeIf { it.isNotBlank() }?.toInt() ?: 1)
            bundle.putInt("type",2)
            bundle.putInt("isChangeNum",1)
            bundle.putString("symbol",item.symbol)
            bundle.putString("market",item.market)
            bundle.putInt("isColse",1)
            bundle.putInt("greyFlag",item.greyFlag?:3)
            startActivity(FirmBargainActivity::class.java,bundle)
        }else if (item.direction == 2 && item.tradeType == 2) {
            bundle.putInt("securityType", item.securityType?.takeIf { it.isNotBlank() }?.toInt() ?: 1)
            bundle.putInt("type",1)
            bundle.putInt("isChangeNum",1)
            bundle.putString("symbol",item.symbol)
            bundle.putString("market",item.market)
            bundle.putInt("isColse",1)
            bundle.putInt("greyFlag",item.greyFlag?:3)
            startActivity(FirmBargainActivity::class.java,bundle)
        }
    }
    /**
     * Reachable only when splitsRecord is 1, because bindPositionPopup hides the fhpx icon
     * otherwise. The position's id is the only extra passed.
     */
    private fun onSplitsRecordClick(item: PositionBean, view: View) {
        positionBottomTopPopWindow.dismiss()
        val bundle = Bundle()
        bundle.putString("id",item.id)
        startActivity(FhpxActivity::class.java,bundle)
    }
    /**
     * Tab 0 shows the position header and list and reloads the asset summary; any other tab shows
     * the order side and reloads the records. tvEmpty and emptyLayout are shared by both tabs, so
     * the text is switched here.
     */
    private fun updateTabVisibility(position: Int) {
        if (position == 0) {
            bindView.positionHeader.visibility = View.VISIBLE
            bindView.entrustHeader.visibility = View.GONE

            bindView.rvPosition.visibility = View.VISIBLE
            bindView.rvEntrust.visibility = View.GONE
            loadAccountAsset()
        } else {
            bindView.positionHeader.visibility = View.GONE
            bindView.entrustHeader.visibility = View.VISIBLE

            bindView.rvPosition.visibility = View.GONE
            bindView.rvEntrust.visibility = View.VISIBLE
            loadTradeRecords()
        }
        // Empty views are only hidden here when the adapter already holds rows. Showing them for
        // an empty list is left to refreshAssetView once the started load completes.
        if (position == 0) {
            val string = NumberUtils.getStringSafe(mContext,R.string.s_zwdqcc)
            bindView.tvEmpty.text= string
            if (positionAdapter.data.size > 0) {
                bindView.positionEmpty.visibility = View.GONE
                bindView.emptyLayout.visibility = View.GONE
            }
        }else {
            val string = NumberUtils.getStringSafe(mContext,R.string.s_zwjrdd)
            bindView.tvEmpty.text = string
            if (entrustAdapter.data.size > 0) {
                bindView.entrustEmpty.visibility = View.GONE
                bindView.emptyLayout.visibility = View.GONE
            }
        }
    }
    /**
     * position names the list whose empty state is being updated: 0 for positions, 1 for orders.
     * That update only applies if the named tab is current, so a finished load for the hidden tab
     * does not overwrite the shared empty view.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshAssetView(position: Int) {
        accountAsset?.apply {
            if (showAmount) {
                bindView.tvTotalAsset.text = NumberUtils.formatMoney(totalAsset)
                bindView.tvTotalProfit.text = "${NumberUtils.getSignPrefix(totalProfit)}${NumberUtils.formatMoney(totalProfit)}"
                // totalProfitRate is a ratio scaled by 100 before formatting. For example, 0.01234
                // becomes 1.234, which is then given its sign prefix and a "%" suffix.
                bindView.tvTotalProfitRate.text = "${NumberUtils.getSignPrefix(totalProfitRate)}${NumberUtils.formatThreeDecimals(totalProfitRate * 100)}%"
                bindView.tvTotalMarketValue.text = NumberUtils.formatMoney(totalMarketValue)
                bindView.tvEnableBalance.text = NumberUtils.formatMoney(enableBalance)
                bindView.tvFrozenBalance.text = NumberUtils.formatMoney(frozenBalance)
                // ablePower is a string; null or blank is formatted as "0.0".
                bindView.tvAblePower.text = NumberUtils.formatMoney(ablePower?.takeIf { it.isNotBlank() } ?: "0.0")
                bindView.tvFinanceAmount.text = NumberUtils.formatMoney(financeAmount)
                bindView.tvLoanLimit.text = NumberUtils.formatMoney(loanLimit)
            }else {
                bindView.tvTotalAsset.text = "****"
                bindView.tvTotalProfit.text = "****"
                bindView.tvTotalProfitRate.text = "****"
                bindView.tvTotalMarketValue.text = "****"
                bindView.tvEnableBalance.text = "****"
                bindView.tvFrozenBalance.text = "****"
                bindView.tvAblePower.text = "****"
                bindView.tvFinanceAmount.text = "****"
                bindView.tvLoanLimit.text = "****"
            }
        }
        // Only the first row is compared, because the loop below always sets every row to the same
        // value. Each changed row is notified with the R.id.tv_value payload, so the adapter can
        // refresh that part of the row without a full rebind.
        if (positionAdapter.data.isNotEmpty()) {
            if (positionAdapter.data[0].isShowData != showAmount) {
                for (index in 0 until positionAdapter.data.size) {
                    positionAdapter.data[index].isShowData = showAmount
                    positionAdapter.notifyItemChanged(index, R.id.tv_value)
                }
            }
        }
        // Unlike updateTabVisibility, this branch also makes the empty views visible when the list
        // has no rows.
        if (position == 0) {
            if (bindView.tabLayout.currentTab == 0) {
                val string = NumberUtils.getStringSafe(this.mContext,R.string.s_zwdqcc)
                bindView.tvEmpty.text = string
                if (positionAdapter.data.size > 0) {
                    bindView.positionEmpty.visibility = View.GONE
                    bindView.emptyLayout.visibility = View.GONE
                }else {
                    bindView.positionEmpty.visibility = View.VISIBLE
                    bindView.emptyLayout.visibility = View.VISIBLE
                }
            }
        }else {
            if (bindView.tabLayout.currentTab == 1) {
                val string = NumberUtils.getStringSafe(this.mContext,R.string.s_zwjrdd)
                bindView.tvEmpty.text = string
                if (entrustAdapter.data.size > 0) {
                    bindView.entrustEmpty.visibility = View.GONE
                    bindView.emptyLayout.visibility = View.GONE
                }else {
                    bindView.entrustEmpty.visibility = View.VISIBLE
                    bindView.emptyLayout.visibility = View.VISIBLE
                }
            }
        }
    }
    /**
     * Shows a progress dialog and posts the order id. On data it closes the dialog and
     * assetPopWindow, toasts, and reloads both the asset summary and the order list so the
     * cancelled order's new state shows. The dialog is also closed in onHttpResult.
     */
    private fun cancelOrder(orderId: String) {
        showProgressDialog()
        val jsonObject = JSONObject()
        jsonObject["orderId"] = orderId
        ApiServiceFactory.getDefaultServiceWithContext(mContext).cancelOrder(jsonObject)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(mContext) {
            override fun onHttpResult(t: HttpResult<Any>) {
                dismissProgressDialog()
            }

            override fun onData(t: Any) {
                dismissProgressDialog()
                assetPopWindow.dismiss()
                NumberUtils.showToast(NumberUtils.getStringSafe(mContext, R.string.s_cdsqytj))
                loadAccountAsset()
                loadTradeRecords()
            }

        })
    }
    /**
     * type 1 acts only for direction 1 with tradeType 1, and type 2 only for direction 2 with
     * tradeType 2. A mismatched pair starts nothing. Neither branch adds isColse or isChangeNum,
     * unlike the direct handlers.
     */
    private fun openFirmBargain(type: Int, item: PositionBean) {
        val bundle = Bundle()
        when(type) {
            1 -> {
                if (item.direction == 1 && item.tradeType == 1) {
                    bundle.putInt("securityType", item.securityType?.takeIf { it.isNotBlank() }?.toInt() ?: 1)
                    bundle.putInt("type",1)
                    bundle.putString("symbol",item.symbol)
                    bundle.putString("market",item.market)
                    bundle.putInt("greyFlag",item.greyFlag?:3)
                    startActivity(FirmBargainActivity::class.java,bundle)
                }
            }
            2 -> {
                if (item.direction == 2 && item.tradeType == 2) {
                    bundle.putInt("securityType", item.securityType?.takeIf { it.isNotBlank() }?.toInt() ?: 1)
                    bundle.putInt("type",2)
                    bundle.putString("symbol",item.symbol)
                    bundle.putString("market",item.market)
                    bundle.putInt("greyFlag",item.greyFlag?:3)
                    startActivity(FirmBargainActivity::class.java,bundle)
                }
            }
        }
    }
    /**
     * Returns the launched Job. A code of 1 applies the account data on the main thread. Code 402
     * also clears the trade-account login flag in UserSession. Every other code only stops the
     * refresh indicator, leaving the shown data untouched.
     */
    @SuppressLint("SetTextI18n")
    private fun loadAccountAsset() = lifecycleScope.launch(Dispatchers.IO) {
        val jsonObject = JSONObject().apply {
            put("marketType", marketType)
        }
        val ret = withContext(Dispatchers.IO) {
            SecuritiesAccountFetchLambda(this@TradeAccountFragment, mContext, jsonObject)()
        }
        if (ret.code == 1) {
            withContext(Dispatchers.Main) {
               // The action receives the withContext scope and must run on Main, because it writes
               // to views and the adapter.
               TradeAccountAction.ApplyAccountDataAction(this@TradeAccountFragment, ret)(this)
            }
        }else {
            if (ret.code == 402) {
                UserSession.setLoginTradeAccount(false)
            }
            withContext(Dispatchers.Main) {
                bindView.refreshLayout.finishRefresh()
            }
        }
    }
    /**
     * The progress dialog is shown on the calling thread before the coroutine starts. A result
     * without data, or with a code other than 1, dismisses it on Main. When data is present, this
     * method does not dismiss the dialog itself.
     */
    private fun loadRealInfo() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val ret = withContext(Dispatchers.IO) {
                ApiServiceFactory.getDefaultServiceWithContext(mContext).getRealInfoNeeded()
            }
            // The real-info check runs only when the call returns code 1 with data.
            if (ret.code == 1) {
                if (ret.data != null) {
                    withContext(Dispatchers.Main) {
                        SupplementCheckLambda(this@TradeAccountFragment, ret.data!!)()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
        }
    }
    /**
     * Does nothing for an empty list. Otherwise it asks for quotes of every record's instrument
     * key in one request, with format 1. Non-1 results are reported inside PageMapLoader, and here
     * they simply leave the cache and list unchanged.
     */
    private suspend fun fetchInstrumentInfo(list: List<TradeRecordBean>) {
        if (list.isEmpty())
            return
        val json = JSONObject().apply {
            put("instruments", StockKeyFormatter.buildKeyList(list))
            put("format", 1)
        }
        withContext(Dispatchers.IO) {
            PageMapLoader(mContext, this@TradeAccountFragment, json)()
        }.let {
            if (it.code == 1) {
                // The response fills the shared QuoteCache first. Each record then reads its quote
                // back from the cache by its instrument key.
                it.data?.list?.let { pageInfoList ->
                    QuoteCache.putAllQuotes(pageInfoList)
                }
                // In loadTradeRecords this runs before setList, so the quotes are already cached
                // when the new list binds. This notify redraws the rows that are still displayed.
                withContext(Dispatchers.Main) {
                    entrustAdapter.notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Runs on Main with the network call moved to IO. A non-1 code returns at once, leaving the
     * order list and the tab title unchanged.
     */
    @SuppressLint("SetTextI18n")
    private fun loadTradeRecords() = lifecycleScope.launch(Dispatchers.Main) {
        val json = JSONObject().apply {
            put("marketType",marketType)
        }
        val ret = withContext(Dispatchers.IO) {
            tradeRecordFetchLambda(mContext, this@TradeAccountFragment, json)
        }
        if (ret.code != 1) {
            return@launch
        }
        // Stays 0 when data or its list is null, so the tab title then reads "(0)".
        var listSize = 0
        ret.data?.list?.let {
            listSize = it.size
            // Awaited before setList below, so each record's quote is already in QuoteCache when
            // its row first binds.
            fetchInstrumentInfo(it)
        }
        withContext(Dispatchers.Main) {
            entrustAdapter.setList(ret.data?.list)
            bindView.tabLayout.getTitleView(1).text = "${NumberUtils.getStringSafe(mContext,R.string.s_jrdd)}($listSize)"
            refreshAssetView(1)
            bindView.refreshLayout.finishRefresh()
        }
    }
    /**
     * A non-null positionItem selects the position chart, otherwise a non-null entrustItem selects
     * the order chart. With neither, no chart is redrawn, but the time text is still set and the
     * five-day load still runs.
     */
    @SuppressLint("SetTextI18n")
    private fun loadChartData(chartTime: TextView,positionItem: PositionBean?,entrustItem: TradeRecordBean?) = lifecycleScope.launch(Dispatchers.IO) {
        val chartView = when {
            positionItem != null -> positionChartView
            entrustItem != null -> entrustChartView
            else -> null
        }
        // lastClickTime is copied here, so the text shows the tap that started this load even if
        // another tap follows.
        val time = lastClickTime
        withContext(Dispatchers.Main) {
            chartTime.text = DateUtils.formatTimestamp(time, "yyyy-MM-dd HH:mm:ss")
            chartView?.invalidate()
        }
        loadFiveDayCoroutine(positionItem, entrustItem, chartTime)
    }
    /**
     * initChart is called on the chart from the previous tap before the pop-up is rebound. On the
     * very first tap the chart is still null, and bindPositionPopup finds and initialises it
     * instead.
     */
    private fun onPositionItemClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        val item = positionAdapter.getItem(position)
        positionChartView?.initChart()
        lastClickTime = System.currentTimeMillis()
        bindPositionPopup(item)
    }
    /**
     * Same sequence as onPositionItemClick, using the order adapter, chart and pop-up.
     */
    private fun onEntrustItemClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        val item = entrustAdapter.getItem(position)
        entrustChartView?.initChart()
        lastClickTime = System.currentTimeMillis()
        bindEntrustPopup(item)
    }
    /**
     * Persists the choice and redraws with the current tab, so only that tab's empty state is
     * reevaluated.
     */
    private fun onShowAmountChanged(buttonView: CompoundButton, isChecked: Boolean) {
        showAmount = isChecked
        UserSession.setShowAmount(isChecked)
        refreshAssetView(bindView.tabLayout.currentTab)
    }
    /**
     * Pull-to-refresh reloads only while logged in to the trade account. Otherwise the indicator
     * is stopped here.
     */
    private fun onRefresh(it: RefreshLayout) {
        if (UserSession.isLoginTradeAccount()) {
            loadAccountAsset()
            loadTradeRecords()
        } else {
            it.finishRefresh()
        }
    }
    /**
     * Outside taps do not close this dialog. The confirm listener is set again on each call, so
     * the shared dialog always cancels the order id passed last.
     */
    private fun showCancelDialog(orderId: String) {
        defPopWindow.setOutSideDismiss(false)
        defPopWindow.setViewText(NumberUtils.getStringSafe(mContext,R.string.qdcdm),R.id.title)
        defPopWindow.getContentView().findViewById<View>(R.id.confirm).setOnClickListener { view -> onCancelConfirmed(orderId,view) }
        defPopWindow.showPopupWindow()
    }
    private fun onCancelConfirmed(orderId: String, view: View) {
        defPopWindow.dismiss()
        cancelOrder(orderId)
    }
    /**
     * Returns early if the pop-up has no content view. The text is filled, then the pop-up is
     * shown, then listeners are attached, and finally the chart load starts. Since the pop-up is
     * reused, each bind replaces the previous row's listeners.
     */
    @SuppressLint("SetTextI18n")
    private fun bindEntrustPopup(item: TradeRecordBean) {
        val view = entrustBottomTopPopWindow.getContentView() ?: return
        val cd_icon = view.findViewById<ImageView>(R.id.cd_icon)
        val gd_icon = view.findViewById<ImageView>(R.id.gd_icon)
        val cd_tv = view.findViewById<TextView>(R.id.cd_tv)
        val gd_tv = view.findViewById<TextView>(R.id.gd_tv)
        val cd_layout = view.findViewById<LinearLayout>(R.id.cd_layout)
        val gd_layout = view.findViewById<LinearLayout>(R.id.gd_layout)
        // The chart is looked up and initialised only once. Later taps reuse the stored view and
        // reset it in onEntrustItemClick.
        entrustChartView ?: run {
            entrustChartView = view.findViewById<OrderFiveDayView>(R.id.chart).also { it?.initChart() }
        }
        val chartTime = view.findViewById<DinTextView>(R.id.chart_time)
        val fxRes: Int
        val s: String
        if (item.direction == 1) {
            s = NumberUtils.getStringSafe(this.mContext, R.string.s_mr)
            fxRes = R.color.up_color
        } else {
            s = NumberUtils.getStringSafe(this.mContext, R.string.s_mc1)
            fxRes = R.color.down_color
        }
        // Only status 0, 1, 5 or 9 leaves the cd and gd actions enabled at full opacity. Any other
        // status dims them to 0.3 and disables their layouts, so their click listeners cannot
        // fire.
        if (item.status == 1 || item.status == 5 || item.status == 0 || item.status == 9) {
            cd_icon?.alpha = 1.0f
            cd_tv?.alpha = 1.0f
            cd_layout?.isEnabled = true
        } else {
            cd_icon?.alpha = 0.3f
            cd_tv?.alpha = 0.3f
            cd_layout?.isEnabled = false
        }
        if (item.status == 1 || item.status == 5 || item.status == 0 || item.status == 9) {
            gd_icon?.alpha = 1.0f
            gd_tv?.alpha = 1.0f
            gd_layout?.isEnabled = true
        } else {
            gd_icon?.alpha = 0.3f
            gd_tv?.alpha = 0.3f
            gd_layout?.isEnabled = false
        }
        // The status label comes from the status list in AppConfig's basic data. The first entry
        // whose value equals item.status wins. For example, a record with status 5 and language
        // "en" shows that entry's trans.en text.
        val strings = mutableListOf<ConfigItemBean<Int>>()
        val dictBean = AppConfig.getBasicData()
        dictBean?.order?.trade?.status?.let {
            strings.addAll(it)
        }
        var ww = ""
        if (strings.isNotEmpty()) {
            for (i in strings.indices) {
                val status = strings[i]
                if (item.status == status.value?.toInt()) {
                    // Language "en" picks the en text and "tc" picks tc; every other value falls
                    // back to zh_CN. A missing translation gives an empty label.
                    ww = when (LanguageSettings.getLanguage()) {
                        "en" -> {
                            strings[i].trans?.en ?: ""
                        }

                        "tc" -> {
                            strings[i].trans?.tc ?: ""
                        }
                        else -> {
                            strings[i].trans?.zh_CN ?: ""
                        }
                    }
                    break
                }
            }
        }
        val market = view.findViewById<TextView>(R.id.market)
        NumberUtils.setMarketTag(market,item.market)
        // A missing quote or a price of 0.0 is shown as "--". Otherwise the price is formatted
        // with the quote's precision, or 3 digits when none is given.
        val price = item.quote?.latestPrice ?: 0.0
        entrustBottomTopPopWindow.setText(NumberUtils.getNameOrDefault(mContext, item.quote?.name),R.id.name).setText("(${item.symbol})",R.id.symbol)
            .setText("${item.tradePrice?.takeIf { it.isNotBlank() } ?: "--"}",R.id.wtj)
            .setText(if (price == 0.0) "--" else NumberUtils.formatPrecisionHalf(price, item.quote?.precision ?: 3),R.id.xj)
            .setText(NumberUtils.formatSmart(item.dealNum),R.id.yc)
            .setText(NumberUtils.formatSmart(item.tradeNum),R.id.zl)
            .setText(s,R.id.fx)
            .setTextColor(NumberUtils.getSkinColor(this.mContext, fxRes),R.id.fx)
            .setText(ww,R.id.zt)
            .setText(DateUtils.formatTimestamp(item.tradeTime * 1000L, "yyyy-MM-dd HH:mm:ss"),R.id.wtsj)
        entrustBottomTopPopWindow.showPopupWindow()
        val hq_layout = view.findViewById<LinearLayout>(R.id.hq_layout)
        hq_layout?.setOnClickListener { v -> onEntrustStockDetailsClick(item,v) }
        val xq_layout = view.findViewById<LinearLayout>(R.id.xq_layout)
        xq_layout?.setOnClickListener { v -> onEntrustDetailsClick(item,v) }
        gd_layout?.setOnClickListener { v -> onEntrustModifyClick(item,v) }
        cd_layout?.setOnClickListener { v -> onEntrustCancelClick(item,v) }
        loadChartData(chartTime,null,item)
    }
    /**
     * Stock details open only when NumberUtils.checkTradeAccess returns false for the record's
     * market; a true result just closes the pop-up.
     */
    private fun onEntrustStockDetailsClick(item: TradeRecordBean, v: View?) {
        entrustBottomTopPopWindow.dismiss()
        if (!NumberUtils.checkTradeAccess(this.mContext, item.market)) {
            val bundle = Bundle()
            bundle.putInt("securityType", item.securityType?.takeIf { it.isNotBlank() }?.toInt() ?: 1)
            bundle.putString("symbol",item.symbol)
            bundle.putString("market",item.market)
            startActivity(StockDetailsActivity::class.java,bundle)
        }
    }
    /**
     * The whole record is passed as a Serializable under "bean".
     */
    private fun onEntrustDetailsClick(item: TradeRecordBean, v: View?) {
        entrustBottomTopPopWindow.dismiss()
        val bundle = Bundle()
        bundle.putSerializable("bean",item)
        startActivity(TradeRecordDetailsActivity::class.java,bundle)
    }
    /**
     * Sends the order's fields to FirmBargainActivity with isGd 1 and the order id under "id". The
     * record's direction is passed straight through as "type". greyFlag is always 3 and isFinance
     * always 0 here.
     */
    private fun onEntrustModifyClick(item: TradeRecordBean, v: View?) {
        entrustBottomTopPopWindow.dismiss()
        val bundle = Bundle()
        bundle.putInt("securityType", item.securityType?.takeIf { it.isNotBlank() }?.toInt() ?: 1)
        bundle.putInt("type",item.direction)
        bundle.putInt("isGd",1)
        bundle.putString("symbol",item.symbol)
        bundle.putString("market",item.market)
        bundle.putString("tradeNum","${item.tradeNum}")
        // dealNum is also written unconditionally further down, so the bundle always carries it
        // whatever the status.
        if (item.status == 5) {
            bundle.putString("dealNum","${item.dealNum}")
        }
        bundle.putInt("expireType",item.expireType)
        // An expireTime of 0 is sent as an empty date. Any other value is in seconds, multiplied
        // by 1000 and formatted as a local yyyy-MM-dd date.
        bundle.putString("expireDate", if (item.expireTime != 0L) DateUtils.formatLocal(item.expireTime * 1000L, "yyyy-MM-dd") else "")
        bundle.putString("tradePrice",item.tradePrice)
        bundle.putInt("priceType",item.priceType)
        bundle.putInt("isFinance",0)
        bundle.putDouble("tradeFreeze",item.tradeFreeze)
        bundle.putString("dealNum","${item.dealNum}")
        bundle.putString("id",item.orderId)
        bundle.putInt("isColse",1)
        bundle.putInt("greyFlag",3)
        startActivity(FirmBargainActivity::class.java,bundle)
    }
    /**
     * A null orderId only closes the pop-up, and no confirmation is shown.
     */
    private fun onEntrustCancelClick(item: TradeRecordBean, v: View?) {
        entrustBottomTopPopWindow.dismiss()
        item.orderId?.let {
            showCancelDialog(
               it
            )
        }
    }
    /**
     * Returns early if the pop-up has no content view. Fills the position details and sets which
     * of the hq, mr, mc and pc actions are enabled from greyFlag. It then binds their handlers,
     * shows the pop-up and starts the chart load.
     */
    @SuppressLint("SetTextI18n")
    private fun bindPositionPopup(item: PositionBean) {
        val view = positionBottomTopPopWindow.getContentView() ?: return
        positionChartView ?: run {
            positionChartView = view.findViewById<OrderFiveDayView>(R.id.chart).also { it?.initChart() }
        }
        val chartTime = view.findViewById<DinTextView>(R.id.chart_time)
        val rz_layout = view.findViewById<RelativeLayout>(R.id.rz_layout)
        val hq_icon = view.findViewById<ImageView>(R.id.hq_icon)
        val mr_icon = view.findViewById<ImageView>(R.id.mr_icon)
        val mc_icon = view.findViewById<ImageView>(R.id.mc_icon)
        val pc_icon = view.findViewById<ImageView>(R.id.pc_icon)
        val ccsj = view.findViewById<TextView>(R.id.ccsj)
        val ccsj2 = view.findViewById<TextView>(R.id.ccsj2)
        // isMargin 1 shows rz_layout with the s_rqsl label and totalNum.
        item.isMargin?.takeIf {
            it == 1
        }?.let {
            rz_layout?.visibility = View.VISIBLE
            positionBottomTopPopWindow.setText(NumberUtils.getStringSafe(this.mContext, R.string.s_rqsl),R.id.rzje_tv)
                .setText(NumberUtils.formatMoney(item.totalNum),R.id.rzje)
                .setText(NumberUtils.formatMoney(item.unsettledInterest),R.id.yslx)
        }
        // isFinance 1 is checked after the isMargin block, so when both flags are 1 the s_rzje
        // label and tradeFinance overwrite the margin values. The layout is hidden only when
        // neither flag is 1.
        if (item.isFinance == 1) {
            rz_layout?.visibility = View.VISIBLE
            positionBottomTopPopWindow.setText(NumberUtils.getStringSafe(this.mContext, R.string.s_rzje),R.id.rzje_tv)
                .setText(NumberUtils.formatMoney(item.tradeFinance),R.id.rzje)
                .setText(NumberUtils.formatMoney(item.unsettledInterest),R.id.yslx)
        }else if (item.isMargin != 1) {
            rz_layout?.visibility = View.GONE
        }

        // latestPrice is a string; null or blank becomes 0.0, which is shown as "--".
        val currentPrice = item.latestPrice?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0
        // The sign of profitRate picks one color for both profit fields. For example, -0.02 gives
        // down_color, 0.05 gives up_color, and null or 0.0 gives equal_color.
        val yklxa = item.profitRate?:0.0
        val textColor: Int = when{
            yklxa > 0.0 -> R.color.up_color
            yklxa < 0.0 -> R.color.down_color
            else -> R.color.equal_color
        }
        positionBottomTopPopWindow.setText("${item.costPrice?.takeIf { it.isNotBlank() } ?: "--"}",R.id.cb)
            .setText(if (currentPrice == 0.0) "--"  else NumberUtils.formatPrecisionHalf(currentPrice, item.quote?.precision ?: 3),R.id.xj)
            .setText("${NumberUtils.getSignPrefix(item.profit?:0.0)}${NumberUtils.formatMoney(item.profit?:0.0)}",R.id.fdyk)
            .setText(if (item.marketValue == 0.0) "--" else NumberUtils.formatMoney(item.marketValue),R.id.sz)
            .setText("${NumberUtils.getSignPrefix(item.profitRate?:0.0)}${NumberUtils.formatThreeDecimals((item.profitRate?:0.0)*100)}%",R.id.ykbl)
        val market = view.findViewById<TextView>(R.id.market)
        NumberUtils.setMarketTag(market,item.market)
        // The name falls back from the quote's name to the position's name and then to an empty
        // string. R.id.name is written twice, and the second write, made with this.context, is
        // what stays on screen.
        positionBottomTopPopWindow.setText(NumberUtils.getNameOrDefault(mContext, item.quote?.name ?: item.name ?: ""),R.id.name)
            .setText("(${item.symbol})",R.id.symbol)
            .setText(NumberUtils.getNameOrDefault(this.context, item.quote?.name ?: item.name ?: ""),R.id.name)
            .setText("(${item.symbol})",R.id.code)
            .setText(NumberUtils.formatSmart(item.enableNum?:0.0),R.id.ky)
            .setText(NumberUtils.formatSmart(item.totalNum?:0.0),R.id.zl)
            .setText(item.time ?: "--",R.id.ccsj)
            .setTextColor(NumberUtils.getSkinColor(this.mContext, textColor),R.id.fdyk)
            .setTextColor(NumberUtils.getSkinColor(this.mContext, textColor),R.id.ykbl)
        // Both time views are hidden after ccsj has been given its text, so the holding time is
        // set but not displayed.
        ccsj?.visibility = View.GONE
        ccsj2?.visibility = View.GONE
        // A null greyFlag counts as 3 and falls to the else branch, which enables all four
        // actions. 0 and 1 disable all four, 2 enables all four, and 4 leaves only hq_layout
        // enabled. Disabled items are drawn at alpha 0.3 with color_88 text; enabled ones are at
        // full alpha with white text.
        when(item.greyFlag?:3) {
            0,1 -> {
                hq_icon?.alpha = 0.3f
                mr_icon?.alpha = 0.3f
                mc_icon?.alpha = 0.3f
                pc_icon?.alpha = 0.3f
                view.findViewById<View>(R.id.hq_layout).setEnabled(false)
                view.findViewById<View>(R.id.mr_layout).setEnabled(false)
                view.findViewById<View>(R.id.mc_layout).setEnabled(false)
                view.findViewById<View>(R.id.pc_layout).setEnabled(false)
                positionBottomTopPopWindow.setTextColor(NumberUtils.getSkinColor(this.mContext, R.color.color_88),R.id.hq_tv)
                positionBottomTopPopWindow.setTextColor(NumberUtils.getSkinColor(this.mContext, R.color.color_88),R.id.mr_tv)
                positionBottomTopPopWindow.setTextColor(NumberUtils.getSkinColor(this.mContext, R.color.color_88),R.id.mc_tv)
                positionBottomTopPopWindow.setTextColor(NumberUtils.getSkinColor(this.mContext, R.color.color_88),R.id.pc_tv)
            }
            2 -> {
                hq_icon?.alpha = 1.0f
                mr_icon?.alpha = 1.0f
                mc_icon?.alpha = 1.0f
                pc_icon?.alpha = 1.0f
                view.findViewById<View>(R.id.hq_layout).setEnabled(true)
                view.findViewById<View>(R.id.mr_layout).setEnabled(true)
                view.findViewById<View>(R.id.mc_layout).setEnabled(true)
                view.findViewById<View>(R.id.pc_layout).setEnabled(true)
                positionBottomTopPopWindow.setTextColor(NumberUtils.getSkinColor(this.mContext, R.color.white),R.id.hq_tv)
                positionBottomTopPopWindow.setTextColor(NumberUtils.getSkinColor(this.mContext, R.color.white),R.id.mr_tv)
                positionBottomTopPopWindow.setTextColor(NumberUtils.getSkinColor(this.mContext, R.color.white),R.id.mc_tv)
                positionBottomTopPopWindow.setTextColor(NumberUtils.getSkinColor(this.mContext, R.color.white),R.id.pc_tv)
            }
            4 -> {
                hq_icon?.alpha = 1.0f
                mr_icon?.alpha = 0.3f
                mc_icon?.alpha = 0.3f
                pc_icon?.alpha = 0.3f
                view.findViewById<View>(R.id.hq_layout).setEnabled(true)
                view.findViewById<View>(R.id.mr_layout).setEnabled(false)
                view.findViewById<View>(R.id.mc_layout).setEnabled(false)
                view.findViewById<View>(R.id.pc_layout).setEnabled(false)
                positionBottomTopPopWindow.setTextColor(NumberUtils.getSkinColor(this.mContext, R.color.white),R.id.hq_tv)
                positionBottomTopPopWindow.setTextColor(NumberUtils.getSkinColor(this.mContext, R.color.color_88),R.id.mr_tv)
                positionBottomTopPopWindow.setTextColor(NumberUtils.getSkinColor(this.mContext, R.color.color_88),R.id.mc_tv)
                positionBottomTopPopWindow.setTextColor(NumberUtils.getSkinColor(this.mContext, R.color.color_88),R.id.pc_tv)
            }
            else -> {
                hq_icon?.alpha = 1.0f
                mr_icon?.alpha = 1.0f
                mc_icon?.alpha = 1.0f
                pc_icon?.alpha = 1.0f
                view.findViewById<View>(R.id.hq_layout).setEnabled(true)
                view.findViewById<View>(R.id.mr_layout).setEnabled(true)
                view.findViewById<View>(R.id.mc_layout).setEnabled(true)
                view.findViewById<View>(R.id.pc_layout).setEnabled(true)
                positionBottomTopPopWindow.setTextColor(NumberUtils.getSkinColor(this.mContext, R.color.white),R.id.hq_tv)
                positionBottomTopPopWindow.setTextColor(NumberUtils.getSkinColor(this.mContext, R.color.white),R.id.mr_tv)
                positionBottomTopPopWindow.setTextColor(NumberUtils.getSkinColor(this.mContext, R.color.white),R.id.mc_tv)
                positionBottomTopPopWindow.setTextColor(NumberUtils.getSkinColor(this.mContext, R.color.white),R.id.pc_tv)
            }
        }
        // Listeners are attached even to disabled layouts. A disabled view does not deliver
        // clicks, so the greyFlag states above decide which handlers can run.
        view.findViewById<LinearLayout>(R.id.hq_layout).setOnClickListener { v -> onPositionDetailsClick(item,v) }
        view.findViewById<LinearLayout>(R.id.mr_layout).setOnClickListener { v -> onPositionBuyClick(item,v) }
        view.findViewById<LinearLayout>(R.id.mc_layout).setOnClickListener { v -> onPositionSellClick(item,v) }
        view.findViewById<LinearLayout>(R.id.pc_layout).setOnClickListener { v -> onPositionCloseClick(item,v) }
        val fhpx = view.findViewById<SkinCompatImageView>(R.id.fhpx)
        // Only splitsRecord 1 shows the fhpx icon and binds its click; null or any other value
        // hides it.
        item.splitsRecord?.takeIf { it == 1 }?.let {
            fhpx.visibility = View.VISIBLE
            fhpx.setOnClickListener { v -> onSplitsRecordClick(item,v) }
        } ?: run {
            fhpx.visibility = View.GONE
        }
        positionBottomTopPopWindow.showPopupWindow()
        loadChartData(chartTime,item,null)
    }
    /**
     * Follows the same rule as onEntrustStockDetailsClick: details open only when checkTradeAccess
     * returns false.
     */
    private fun onPositionDetailsClick(item: PositionBean, v: View?) {
        positionBottomTopPopWindow.dismiss()
        if (!NumberUtils.checkTradeAccess(mContext, item.market)) {
            val bundle = Bundle()
            bundle.putInt("securityType", item.securityType?.takeIf { it.isNotBlank() }?.toInt() ?: 1)
            bundle.putString("symbol",item.symbol)
            bundle.putString("market",item.market)
            startActivity(StockDetailsActivity::class.java,bundle)
        }
    }
    /**
     * direction 1 with tradeType 1 goes through openFirmBargain(1). direction 2 with tradeType 2
     * opens FirmBargainActivity with type 1 and isColse 1. Other pairs only close the pop-up.
     */
    private fun onPositionBuyClick(item: PositionBean, v: View?) {
        positionBottomTopPopWindow.dismiss()
        if (item.direction == 1 && item.tradeType == 1) {
            openFirmBargain(1,item)
        }else if (item.direction == 2 && item.tradeType == 2) {
            val bundle = Bundle()
            bundle.putInt("securityType", item.securityType?.takeIf { it.isNotBlank() }?.toInt() ?: 1)
            bundle.putInt("type",1)
            bundle.putString("symbol",item.symbol)
            bundle.putString("market",item.market)
            bundle.putInt("isColse",1)
            bundle.putInt("greyFlag",item.greyFlag?:3)
            startActivity(FirmBargainActivity::class.java,bundle)
        }
    }

    /**
     * Called by setRealInfoPopWindow. It closes that pop-up and opens the filledInfo page under
     * the base H5 URL in a WebViewActivity.
     */
    override fun onConfirm() {
        setRealInfoPopWindow.dismiss()
        val bundle = Bundle()
        bundle.putString("url","${ApiServiceFactory.getBaseH5Url()}/app_page/#/dashboard/filledInfo")
        startActivity(WebViewActivity::class.java,bundle)
    }
    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {

    }

    /**
     * Reads the arguments before anything else, because the menu set depends on marketType. Then
     * it builds the menu pages, the two tabs with their adapters and click handlers, the
     * show-amount switch and the refresh listener.
     */
    override fun initView() {
        val arguments = getArgumentBundle()
        pageType = arguments.getInt("type",0)
        marketType = arguments.getString("marketType","")
        //------------action
        val listData = ArrayList<MenuBean>()
        when(marketType) {
            "CN" -> {
                // The first menu entry is added only when AppConfig reports the market as
                // tradable. Only the HK list also has the 新股认购 entry, so CN and US hold 9 or 10
                // entries and HK holds 10 or 11.
                if (AppConfig.isCnTradable())
                    listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.快捷交易),NumberUtils.getStringSafe(mContext, R.string.s_kjjy),R.drawable.icon_kjjy))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.存入资金),NumberUtils.getStringSafe(mContext, R.string.s_crzj),R.drawable.icon_crzj))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.交易记录),NumberUtils.getStringSafe(mContext, R.string.s_jyjl),R.drawable.icon_jyjl))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.货币兑换),NumberUtils.getStringSafe(mContext, R.string.s_hbdh),R.drawable.icon_hbdh))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.银行卡管理),NumberUtils.getStringSafe(mContext, R.string.s_yhkgl),R.drawable.icon_yhkgl))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.收费方案),NumberUtils.getStringSafe(mContext, R.string.s_sffa),R.drawable.icon_sffa))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.佣金计算器),NumberUtils.getStringSafe(mContext, R.string.s_yjjsq),R.drawable.icon_yjjsq))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.基本资料),NumberUtils.getStringSafe(mContext, R.string.s_jbzl),R.drawable.icon_jbzl))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.提取资金),NumberUtils.getStringSafe(mContext, R.string.s_zczj),R.drawable.icon_tqzj))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.转仓),NumberUtils.getStringSafe(mContext, R.string.s_zc2),R.drawable.icon_zc))
            }
            "HK" -> {
                if (AppConfig.isHkTradable())
                    listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.快捷交易),NumberUtils.getStringSafe(mContext, R.string.s_kjjy),R.drawable.icon_kjjy))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.存入资金),NumberUtils.getStringSafe(mContext, R.string.s_crzj),R.drawable.icon_crzj))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.新股认购),NumberUtils.getStringSafe(mContext, R.string.s_xgrg),R.drawable.icon_xgrg))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.交易记录),NumberUtils.getStringSafe(mContext, R.string.s_jyjl),R.drawable.icon_jyjl))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.货币兑换),NumberUtils.getStringSafe(mContext, R.string.s_hbdh),R.drawable.icon_hbdh))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.银行卡管理),NumberUtils.getStringSafe(mContext, R.string.s_yhkgl),R.drawable.icon_yhkgl))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.收费方案),NumberUtils.getStringSafe(mContext, R.string.s_sffa),R.drawable.icon_sffa))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.佣金计算器),NumberUtils.getStringSafe(mContext, R.string.s_yjjsq),R.drawable.icon_yjjsq))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.基本资料),NumberUtils.getStringSafe(mContext, R.string.s_jbzl),R.drawable.icon_jbzl))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.提取资金),NumberUtils.getStringSafe(mContext, R.string.s_zczj),R.drawable.icon_tqzj))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.转仓),NumberUtils.getStringSafe(mContext, R.string.s_zc2),R.drawable.icon_zc))
            }
            "US" -> {
                if (AppConfig.isUsTradable())
                    listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.快捷交易),NumberUtils.getStringSafe(mContext, R.string.s_kjjy),R.drawable.icon_kjjy))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.存入资金),NumberUtils.getStringSafe(mContext, R.string.s_crzj),R.drawable.icon_crzj))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.交易记录),NumberUtils.getStringSafe(mContext, R.string.s_jyjl),R.drawable.icon_jyjl))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.货币兑换),NumberUtils.getStringSafe(mContext, R.string.s_hbdh),R.drawable.icon_hbdh))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.银行卡管理),NumberUtils.getStringSafe(mContext, R.string.s_yhkgl),R.drawable.icon_yhkgl))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.收费方案),NumberUtils.getStringSafe(mContext, R.string.s_sffa),R.drawable.icon_sffa))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.佣金计算器),NumberUtils.getStringSafe(mContext, R.string.s_yjjsq),R.drawable.icon_yjjsq))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.基本资料),NumberUtils.getStringSafe(mContext, R.string.s_jbzl),R.drawable.icon_jbzl))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.提取资金),NumberUtils.getStringSafe(mContext, R.string.s_zczj),R.drawable.icon_tqzj))
                listData.add(MenuBean(NumberUtils.getStringSafe(mContext, R.string.转仓),NumberUtils.getStringSafe(mContext, R.string.s_zc2),R.drawable.icon_zc))
            }
        }
        val listPages = ArrayList<MutableList<MenuBean>>()
        // Pages hold at most 4 entries. For example, 10 entries give tabCount 4 and ceil(10 / 4) =
        // 3 pages covering [0,4), [4,8) and [8,10). An empty list gives tabCount 0, so 0.0 / 0 is
        // NaN, which becomes 0 pages; the pager then stays empty and the indicator is hidden.
        val tabCount = if (listData.size < 4)  listData.size else 4
        val pageCount = ceil(listData.size.toDouble() / tabCount).toInt()
        for (i in 0 until pageCount) {
            // The end index is capped at the list size, so the last page of 9 entries is [8,9).
            // Each page is a subList view of listData, which is not changed after this point.
            val pageData: MutableList<MenuBean> = listData.subList(i * tabCount, if ((i + 1) * tabCount > listData.size) listData.size else  (i + 1) * tabCount)
            listPages.add(pageData)
        }
        val menuPageAdapter = MenuPageAdapter(listPages)
        menuPageAdapter.setOnMenuItemChildClickListener(object: MenuPageAdapter.OnMenuItemChildClickListener {
            // Taps are matched by comparing key with each localized menu title, so key must be the
            // MenuBean's first string. Every tap is ignored while currency is still blank.
            override fun onMenuItemChildClick(key: String?, type: Int?, url: String?) {
                if (currency.isNotBlank()) {
                    if (key == NumberUtils.getStringSafe(mContext,R.string.存入资金)) {
                        val bundle = Bundle()
                        bundle.putString("url","${ApiServiceFactory.getBaseH5Url()}/app_page/#/dashboard/payment/selectCurrency")
                        startActivity(WebViewActivity::class.java,bundle)
                    }else if (key == NumberUtils.getStringSafe(mContext,R.string.快捷交易)) {
                        val bundle = Bundle()
                        bundle.putInt("type",3)
                         startActivity(SearchActivity::class.java,bundle)
                    }else if (key == NumberUtils.getStringSafe(mContext,R.string.新股认购)) {
                        val bundle = Bundle()
                        bundle.putString("marketType",marketType)
                        startActivity(IPOActivity::class.java,bundle)
                    }else if (key == NumberUtils.getStringSafe(mContext,R.string.交易记录)) {
                        val bundle = Bundle()
                        bundle.putString("marketType",marketType)
                        startActivity(TradeRecordActivity::class.java,bundle)
                    }else if (key == NumberUtils.getStringSafe(mContext,R.string.货币兑换)) {
                        val bundle = Bundle()
                        // The account currency loaded by ApplyAccountDataAction is appended as the
                        // currency query parameter, here and on the withdraw page.
                        bundle.putString("url","${ApiServiceFactory.getBaseH5Url()}/app_page/#/dashboard/exchange?currency=${currency}")
                        startActivity(WebViewActivity::class.java,bundle)
                    }else if (key == NumberUtils.getStringSafe(mContext,R.string.提取资金)) {
                        val bundle = Bundle()
                        bundle.putString("url","${ApiServiceFactory.getBaseH5Url()}/app_page/#/dashboard/withdraw?currency=${currency}")
                        startActivity(WebViewActivity::class.java,bundle)
                    }else if (key == NumberUtils.getStringSafe(mContext,R.string.收费方案)) {
                        val bundle = Bundle()
                        bundle.putString("url","${ApiServiceFactory.getBaseH5Url()}/app_page/#/dashboard/explain?pageId=38")
                        startActivity(WebViewActivity::class.java,bundle)
                    }else if (key == NumberUtils.getStringSafe(mContext,R.string.佣金计算器)) {
                        startActivity(CommissionActivity::class.java)
                    }else if (key == NumberUtils.getStringSafe(mContext, R.string.基本资料)) {
                        // Rather than opening a page directly, this runs loadRealInfo, whose
                        // result decides what happens next.
                        loadRealInfo()
                    }else if (key == NumberUtils.getStringSafe(mContext,R.string.银行卡管理)) {
                        val bundle = Bundle()
                        bundle.putString("url","${ApiServiceFactory.getBaseH5Url()}/app_page/#/dashboard/bankCard/bankCardList")
                        startActivity(WebViewActivity::class.java,bundle)
                    }else if (key == NumberUtils.getStringSafe(mContext,R.string.转仓)) {
                        val bundle = Bundle()
                        bundle.putString("url","${ApiServiceFactory.getBaseH5Url()}/app_page/#/dashboard/transfer")
                        startActivity(WebViewActivity::class.java,bundle)
                    }
                }
            }

        })
        bindView.vpMenu.setAdapter(menuPageAdapter)
        bindView.vpMenu.setCurrentItem(0)
        // The page indicator is attached only when there is more than one page.
        if (pageCount > 1) {
            bindView.indicatorView.setVisibility(View.VISIBLE)
            bindView.indicatorView.setIndicatorGap(NumberUtils.dpToPx(5f))
            bindView.indicatorView.setupWithViewPager(bindView.vpMenu)
        }else {
            bindView.indicatorView.setVisibility(View.GONE)
        }
        //------------tabLayout
        val tabEntitys = ArrayList<CustomTabEntity>()
        // Both tab titles start at "(0)". The loads later replace them with the real counts.
        tabEntitys.add(TabEntity("${NumberUtils.getStringSafe(mContext,R.string.s_dqcc)}(0)",0,0))
        tabEntitys.add(TabEntity("${NumberUtils.getStringSafe(mContext,R.string.s_jrdd)}(0)",0,0))
        bindView.tabLayout.setTabData(tabEntitys)
        bindView.rvPosition.setLayoutManager(LinearLayoutManager(mContext))
        bindView.rvPosition.setAdapter(positionAdapter)
        positionAdapter.setOnItemClickListener { adapter, view, position -> onPositionItemClick(adapter, view, position) }
        bindView.rvEntrust.setLayoutManager(LinearLayoutManager(mContext))
        bindView.rvEntrust.setAdapter(entrustAdapter)
        entrustAdapter.setOnItemClickListener { adapter, view, position -> onEntrustItemClick(adapter, view, position) }
        bindView.vTip.setOnClickListener(this)
        // The saved value is applied before the change listener is attached, so restoring it does
        // not call onShowAmountChanged or write to UserSession again.
        showAmount = UserSession.isShowAmount()
        bindView.cbShowAmount.isChecked = showAmount
        bindView.cbShowAmount.setOnCheckedChangeListener { buttonView, isChecked -> onShowAmountChanged(buttonView, isChecked) }
        bindView.tabLayout.setOnTabSelectListener(object: OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            override fun onTabSelect(position: Int) {
                updateTabVisibility(position)
            }
        })
        // onRefresh reloads only while logged in to the trade account.
        bindView.refreshLayout.setOnRefreshListener { it -> onRefresh(it) }
    }

    /**
     * Stores the status, then loads both data sets only when the fragment is showing, the status
     * is 1, and isDataInitiated is false.
     */
    override fun network(status: Int) {
        mNetworkStatus = status
        if (isShow && status == 1 && !isDataInitiated) {
            loadAccountAsset()
            loadTradeRecords()
        }
    }

    /**
     * Only v_tip is registered with this listener. It opens the explain page with pageId 11.
     */
    override fun onClick(v: View) {
       if (v.id == R.id.v_tip) {
           val bundle = Bundle()
           bundle.putString("url","${ApiServiceFactory.getBaseH5Url()}/app_page/#/dashboard/explain?pageId=11")
           startActivity(WebViewActivity::class.java,bundle)
       }
    }
    /**
     * Each return to this screen while logged in to the trade account reloads both the asset
     * summary and the order list.
     */
    override fun onResume() {
        super.onResume()
        if (UserSession.isLoginTradeAccount()) {
            loadAccountAsset()
            loadTradeRecords()
        }
    }

    /**
     * Each action is a suspend operator invoke that takes the caller's CoroutineScope. Any action
     * that touches views or starts activities must be invoked on the main thread.
     */
    sealed interface TradeAccountAction {
        class ShowMessageAction(
            private val message: String
        ) : TradeAccountAction {
            suspend operator fun invoke(scope: CoroutineScope) {
                NumberUtils.showToast(message)
            }
        }

        class ShowResultMessageAction(
            private val result: HttpResult<*>
        ) : TradeAccountAction {
            suspend operator fun invoke(scope: CoroutineScope) {
                NumberUtils.showToast(result.msg)
            }
        }

        object ShowServerErrorAction : TradeAccountAction {
            suspend operator fun invoke(scope: CoroutineScope) {
                NumberUtils.showToast("server error")
            }
        }

        object ShowParamErrorAction : TradeAccountAction {
            suspend operator fun invoke(scope: CoroutineScope) {
                NumberUtils.showToast("param error")
            }
        }

        /**
         * Does nothing when context is null. Otherwise it starts LoginCounterActivity with the
         * result code under "code".
         */
        class OpenLoginCounterAction(
            private val context: Context?,
            private val result: HttpResult<*>,
        ) : TradeAccountAction {
            suspend operator fun invoke(scope: CoroutineScope) {
                context?.run {
                    var i = Intent(this, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    i.putExtras(bundle)
                    startActivity(i)
                }
            }
        }

        /**
         * Same as OpenLoginCounterAction but starts LoginActivity.
         */
        class OpenLoginAction(
            private val context: Context?,
            private val result: HttpResult<*>,
        ) : TradeAccountAction {
            suspend operator fun invoke(scope: CoroutineScope) {
                context?.run {
                    val i = Intent(this, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    i.putExtras(bundle)
                    startActivity(i)
                }
            }
        }

        /**
         * finishRefresh(false) stops the indicator and marks the refresh as unsuccessful.
         */
        class StopRefreshAction(
            private val fragment: TradeAccountFragment
        ) : TradeAccountAction {
            suspend operator fun invoke(scope: CoroutineScope) = fragment.bindView.refreshLayout.finishRefresh(false)
        }

        /**
         * Stores the asset summary and currency before calling refreshAssetView(0), because that
         * method reads both. It posts the clientId, or an empty string when there is none, through
         * EventBus. For example, 3 positions make the first tab read s_dqcc followed by "(3)".
         */
        class ApplyAccountDataAction(
            private val fragment: TradeAccountFragment,
            private val result: HttpResult<SecuritiesAccountBean>
        ) : TradeAccountAction {
            suspend operator fun invoke(scope: CoroutineScope) {
                fragment.accountAsset = result.data?.assetSummary
                // Both a null summary and a null currency give "", which keeps the menu disabled.
                var currency = if (fragment.accountAsset==null){""}else{fragment.accountAsset?.currency?:""}
                fragment.currency = currency
                fragment.bindView.refreshLayout.finishRefresh()
                EventBus.getDefault().post(CounterAccountNoEvent(fragment.accountAsset?.clientId ?: ""))
                fragment.bindView.tvCurrency.text = NumberUtils.getStringSafe(fragment.mContext, R.string.s_zczz)+" · "+fragment.currency
                fragment.bindView.tabLayout.getTitleView(0).text = NumberUtils.getStringSafe(fragment.mContext, R.string.s_dqcc)+"(${result.data?.positionList?.size?:0})"
                fragment.positionAdapter.setList(result.data?.positionList)
                fragment.refreshAssetView(0)
            }
        }
    }
    /**
     * Shows a fixed "param error" toast; PageMapLoader calls it for code 400.
     */
    class ParamErrorToast {
        operator suspend fun invoke() {
            NumberUtils.showToast("param error")
        }
    }

    /**
     * Does nothing when context is null. Otherwise it starts LoginActivity with the result code
     * under "code"; PageMapLoader uses it for 401.
     */
    class LoginActivityRedirect(private val context:Context?,private val result:HttpResult<*>) {
        suspend operator fun invoke() {
            context?.let {
                val intent = Intent(it, LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
    }
    /**
     * Shows a fixed "server error" toast; PageMapLoader calls it for code 500.
     */
    class ServerErrorToast {
        operator suspend fun invoke() {
            NumberUtils.showToast("server error")
        }
    }

    /**
     * Requests quotes for the instrument list in request. Any exception is turned into an
     * HttpResult by ApiException.map and logged, so invoke always returns a result. Code 1 is
     * returned at once; any other code is reported by kind first and then returned as well,
     * leaving the caller to check code.
     */
    class PageMapLoader(private val context:Context,private val host:TradeAccountFragment,private val request:JSONObject) {
        operator suspend fun invoke() :HttpResult<PageMapBean<Map<String,QuoteBean>>>{
             val result = try {

                 // The service is built from host.mContext, while error handling and redirects use
                 // the constructor's context.
                 ApiServiceFactory.createTypedService(host.mContext, 0)
                    .getSecurityQuoteList(request)
            } catch (ex: Throwable) {
                 ApiException.map (context,ex).also { LogUtils.logError("ApiCaller",ex.message) }
            }
            if (result.code == 1) {
                return result
            }
            when (result.code) {
                6 -> LogUtils.logWarn("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                500 -> withContext(Dispatchers.Main) { ServerErrorToast()() }
                504 -> LogUtils.logInfo("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                400 -> withContext(Dispatchers.Main) { ParamErrorToast()() }
                // 401 sends the user to LoginActivity and 402 to LoginCounterActivity. Both switch
                // to Main first, because they start activities.
                401 -> withContext(Dispatchers.Main) { LoginActivityRedirect(context, result)() }
                402 -> withContext(Dispatchers.Main) { LoginCounterRedirect(context, result)() }
                // The message is shown only if the networkStatus value stored in Hawk is 1, and a
                // missing value counts as 1.
                4000 -> {
                    val networkStatus = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) { ErrorMessageToast(result)() }
                    }
                }
                4001 -> LogUtils.logInfo("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                4002 -> LogUtils.logWarn("IO\u5f02\u5e38")
                else -> {
                    // These codes are not shown to the user
                    if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                        result.msg?.let { msg ->
                            withContext(Dispatchers.Main) { TextToast(msg)() }
                        }
                    }
                }
            }
            return result
        }
    }


    /**
     * Does nothing when context is null. Otherwise it starts LoginCounterActivity with the result
     * code under "code".
     */
    class LoginCounterRedirect(private val context:Context?,private val result:HttpResult<*>) {
        suspend operator fun invoke() {
            context?.let {
                val intent = Intent(it, LoginCounterActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Shows the result's msg; PageMapLoader uses it for code 4000.
     */
    class ErrorMessageToast(private val result:HttpResult<*>) {
        suspend operator fun invoke() {
             NumberUtils.showToast(result.msg)
        }
    }

    /**
     * Shows the given text; PageMapLoader uses it for codes without their own branch.
     */
    class TextToast(private val text:String) {
        suspend operator fun invoke() {

            NumberUtils.showToast(text)
        }
    }

    /**
     * count is an IntRef read only when invoke runs, so the caller can still change it until then.
     * For example, count.element 4 makes the second tab read s_jrdd followed by "(4)". It replaces
     * the order list, then reevaluates the order tab's empty state.
     */
    class TradeRecordListUpdater(private val host:TradeAccountFragment, private val count:Ref.IntRef, private val result:HttpResult<TradeRecordListBean>) {
        suspend operator fun invoke() {
             host.bindView.tabLayout.getTitleView(1).setText((NumberUtils.getStringSafe(host.mContext,R.string.s_jrdd)+"("+ count.element +")"))
            host.entrustAdapter.setList(result.data?.list)
            host.refreshAssetView(1)
        }
    }

    /**
     * Notifies positions 0 to list.size - 1 with payload 200, so list must line up with the
     * adapter's current rows. Views are touched, so it must run on Main.
     */
    class ItemsChangedNotifier(private val list : List<TradeRecordBean>,private val host:TradeAccountFragment) {

        suspend operator fun invoke() {
            for (i in list.indices) {
                host.entrustAdapter.notifyItemChanged(i, 200)
            }
        }
    }

    /**
     * A position's key uses its greyFlag, or 3 when null; an order's key always uses 3. If both
     * are given, the order's key is written last and wins. The period is always "5day". Error
     * codes are handled as in PageMapLoader, except that 401 and 402 show the message as a toast
     * instead of redirecting.
     */
    private suspend fun loadFiveDayCoroutine(
        positionBean: PositionBean?,
        stockBean: TradeRecordBean?,
        view: TextView
    ) {
        val params = JSONObject()
        positionBean?.let { params["instrument"] = StockKeyFormatter.buildGreyKey(it.market, it.securityType, it.symbol, it.greyFlag ?: 3) }
        stockBean?.let { params["instrument"] = StockKeyFormatter.buildGreyKey(it.market, it.securityType, it.symbol, 3) }
        params["period"] = "5day"
        val context = mContext
        // The request runs on IO, and all error reporting finishes inside this block before the
        // result is checked below.
        val result = withContext(Dispatchers.IO) {
            val result: HttpResult<TimeLineListBean> = try {
                ApiServiceFactory.createTypedService(mContext, 0).getMiniTimeLine(params)
            } catch (e: Throwable) {
                ApiException.map(context, e).also { LogUtils.logWithTag("ApiCaller", e.message) }
            }
            if (result.code == 1) {
                return@withContext result
            }
            // Non-success codes are reported according to their kind
            when (result.code) {
                6 -> LogUtils.e("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                500 -> withContext(Dispatchers.Main) {
                }
                504 -> LogUtils.d("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                400 -> withContext(Dispatchers.Main) {
                }
                401 -> withContext(Dispatchers.Main) {
                    result.msg?.let { NumberUtils.showToast(it) }
                }
                402 -> withContext(Dispatchers.Main) {
                    result.msg?.let { NumberUtils.showToast(it) }
                }
                4000 -> {
                    if (Hawk.get("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) {
                            result.msg?.let { NumberUtils.showToast(it) }
                        }
                    }
                }
                4001 -> LogUtils.d("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                4002 -> LogUtils.e("IO\u5f02\u5e38")
                else -> {
                    if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                        val msg = result.msg
                        if (msg != null) {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(msg)
                            }
                        }
                    }
                }
            }
            result
        }
        // Only code 1 with non-null data reaches the renderer, and it runs on Main because it
        // draws into the chart views.
        if (result.code == 1) {
            withContext(Dispatchers.Main) {
                result.data?.run {
                    // If the time view has a tag, rendering runs only when the tag equals market
                    // plus symbol. For example, with market "M" and symbol "S1", a tag of "MS1"
                    // renders and "MS2" skips. A null tag always renders.
                    if (view.tag != null && (view.tag as String) != positionBean?.market + (positionBean?.symbol ?: stockBean?.symbol)) {
                        return@run
                    }
                    timeLineRenderLambda(
                        result,
                        this@TradeAccountFragment,
                        view, positionBean, stockBean
                    )
                }
            }
        }
    }

    /**
     * Each invoke builds a new StockWtAdapter with null data; unlike entrustAdapter, nothing is
     * cached.
     */
    private object AdapterFactory : Function0<StockWtAdapter> {
        override fun invoke(): StockWtAdapter = StockWtAdapter(null)
    }

}
