/*
 * Shows a landscape detail screen for one security: a header with price, change, high, low, open,
 * close, volume and amount, above a tab strip of eleven chart fragments. Symbol, market, security
 * type, grey flag and starting tab come from the intent extras in initView, and every lazy
 * fragment captures them when first created. On each resume, requestStockDetails fetches details
 * on IO and binds the header on Main, then subscribes over the shared WebSocketManager. For grey
 * flags 2, 3 and 4 it also fetches a separate quote through quoteFetchCoroutine. After that,
 * QEvent pushes update the quote in place, and onPause unsubscribes.
 */
package activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.QuoteCache
import base.BaseLandActivity
import bean.HttpResult
import bean.QuoteBean
import bean.StockDetailsBean
import com.alibaba.fastjson.JSONObject
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.dratebex.databinding.StockDetailLandBinding
import com.link_wh.R
import event.QEvent
import fragment.FiveDayFragment
import fragment.KLineFragment
import fragment.TimeSharingFragment
import adapter.FragmentTabAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import manager.KLineDataManage
import manager.TimeLineDataManage
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter
import utils.WeakHandler
import utils.WebSocketManager
import android.content.Context
import android.content.Intent
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory

class StockDetailLandActivity @JvmOverloads constructor(private val layoutRes: Int = R.layout.a_stock_detail_land) :
    BaseLandActivity<StockDetailLandBinding>(), CancelAdapt, KLineFragment.ChartActionListener,
    TimeSharingFragment.ChartMoveListener, FiveDayFragment.HighlightListener {

    /**
     * Starting page for both the view pager and the tab strip, read from the "tab" extra.
     */
    private var tabIndex = 0
    private var securityType = 0
    /**
     * Average trade price, amount / volume, which actionQ passes on to kLineFragment; it is left
     * unchanged when volume is zero.
     */
    private var avgPrice = 0.0
    /**
     * True once a SUBSCRIBE was sent. cancelSubscription clears it, and network() clears it before
     * a reload.
     */
    private var subscribed = false
    /**
     * Holds the quote that bindQuote shows and actionQ changes in place, so every push edits the
     * same QuoteBean.
     */
    private var stockDetails: StockDetailsBean? = null
    /**
     * Eleven titles matched to the fragments list by position, so the two lists must keep the same
     * order and count.
     */
    private val tabTitles: List<String> by lazy {
        ArrayList<String>().apply {
            add(NumberUtils.getStringSafe(this@StockDetailLandActivity, R.string.s_fs))
            add(NumberUtils.getStringSafe(this@StockDetailLandActivity, R.string.s_wr))
            add(NumberUtils.getStringSafe(this@StockDetailLandActivity, R.string.s_rk))
            add(NumberUtils.getStringSafe(this@StockDetailLandActivity, R.string.s_wk))
            add(NumberUtils.getStringSafe(this@StockDetailLandActivity, R.string.s_mk))
            add(NumberUtils.getStringSafe(this@StockDetailLandActivity, R.string.s_nk))
            add("1" + NumberUtils.getStringSafe(this@StockDetailLandActivity, R.string.s_min))
            add("5" + NumberUtils.getStringSafe(this@StockDetailLandActivity, R.string.s_min))
            add("15" + NumberUtils.getStringSafe(this@StockDetailLandActivity, R.string.s_min))
            add("30" + NumberUtils.getStringSafe(this@StockDetailLandActivity, R.string.s_min))
            add("60" + NumberUtils.getStringSafe(this@StockDetailLandActivity, R.string.s_min))
        }
    }
    /**
     * Reading this list creates every lazy fragment, so it must first be read after initView has
     * copied the intent extras.
     */
    private val fragments: List<Fragment> by lazy {
        ArrayList<Fragment>().apply {
            add(kLineFragment)
            add(timeLineFragment)
            add(dayFragment)
            add(weekFragment)
            add(monthFragment)
            add(yearFragment)
            add(period10Fragment)
            add(period11Fragment)
            add(period12Fragment)
            add(period13Fragment)
            add(period14Fragment)
        }
    }
    private var symbol = ""
    private val mManager: WebSocketManager by lazy { WebSocketManager.getInstance() }
    private var market = ""
    /**
     * Decimal places for every price shown; bindQuote replaces it with the quote's own precision.
     */
    private var precision = 3
    /**
     * Comma-joined channel keys last sent with SUBSCRIBE; blank means there is nothing to
     * unsubscribe.
     */
    private var subscribeKey = ""

    private var greyFlag = 3
    /**
     * Message 2 is the delayed subscribe retry posted by subscribe(); returning false leaves the
     * message unconsumed.
     */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { msg ->
        if (msg.what == 2) {
            subscribe()
        }
        false
    }

    /**
     * The K-line fragments differ only in the first argument (14, 13, 12, 11, 10, 365, 30, 7, 1);
     * each reports chart highlights back through setListener.
     */
    private val period14Fragment: KLineFragment by lazy {
        KLineFragment.newInstance(14, true, symbol, market, securityType, greyFlag).apply {
            setListener(this@StockDetailLandActivity)
        }
    }

    private val period13Fragment: KLineFragment by lazy {
        KLineFragment.newInstance(13, true, symbol, market, securityType, greyFlag).apply {
            setListener(this@StockDetailLandActivity)
        }
    }

    private val period12Fragment: KLineFragment by lazy {
        KLineFragment.newInstance(12, true, symbol, market, securityType, greyFlag).apply {
            setListener(this@StockDetailLandActivity)
        }
    }

    private val period11Fragment: KLineFragment by lazy {
        KLineFragment.newInstance(11, true, symbol, market, securityType, greyFlag).apply {
            setListener(this@StockDetailLandActivity)
        }
    }

    private val period10Fragment: KLineFragment by lazy {
        KLineFragment.newInstance(10, true, symbol, market, securityType, greyFlag).apply {
            setListener(this@StockDetailLandActivity)
        }
    }
    private val yearFragment: KLineFragment by lazy {
        KLineFragment.newInstance(365, true, symbol, market, securityType, greyFlag).apply {
            setListener(this@StockDetailLandActivity)
        }
    }

    private val monthFragment: KLineFragment by lazy {
        KLineFragment.newInstance(30, true, symbol, market, securityType, greyFlag).apply {
            setListener(this@StockDetailLandActivity)
        }
    }

    private val weekFragment: KLineFragment by lazy {
        KLineFragment.newInstance(7, true, symbol, market, securityType, greyFlag).apply {
            setListener(this@StockDetailLandActivity)
        }
    }

    private val dayFragment: KLineFragment by lazy {
        KLineFragment.newInstance(1, true, symbol, market, securityType, greyFlag).apply {
            setListener(this@StockDetailLandActivity)
        }
    }

    /**
     * Registered as highlightListener, so its highlights arrive in onHighlight and update the
     * header chart view.
     */
    private val timeLineFragment: FiveDayFragment by lazy {
        FiveDayFragment.newInstance(true, symbol, market, securityType, greyFlag).apply {
            highlightListener = this@StockDetailLandActivity
        }
    }
    /**
     * Registered as moveListener, so its moves arrive in onMove; actionQ also pushes live prices
     * into it.
     */
    private val kLineFragment: TimeSharingFragment by lazy {
        TimeSharingFragment.newInstance(true, symbol, market, securityType, greyFlag).apply {
            moveListener = this@StockDetailLandActivity
        }
    }

    /**
     * Clears the highlight display in chartView when a chart interface calls cancel.
     */
    override fun cancel() {
        bindingView.chartView.cancel()
    }

    /**
     * Passes the touched entry's x index and the fragment's data manager to chartView.
     */
    override fun onMove(manage: TimeLineDataManage?, e: Entry, h: Highlight) {
        bindingView.chartView.updateTimeLineModel(manage, e.xIndex)
    }

    override fun getLayoutRes(): Int = layoutRes

    /**
     * Seeds a placeholder details bean from the current market, type and symbol, so loadQuote and
     * actionQ have an object to use before the network reply arrives.
     */
    override fun initData() {
        stockDetails = StockDetailsBean("0", "0").apply {
            this.market = this@StockDetailLandActivity.market
            this.securityType = this@StockDetailLandActivity.securityType.toString()
            symbol = this@StockDetailLandActivity.symbol
        }.also {
            bindQuote(it.quote)
        }
    }

    @SuppressLint("SetTextI18n")
    private suspend fun loadQuote() {
        // Returns without work when no details are held; the key is built from the held details,
        // not from the raw fields.
        val details = stockDetails ?: return
        val param = JSONObject().apply {
            put("instrument", StockKeyFormatter.buildStockKey(details))
        }
        val response: HttpResult<*> = withContext(Dispatchers.IO) {
            quoteFetchCoroutine(this@StockDetailLandActivity, this@StockDetailLandActivity, param)
        }
        // Any code other than 1 was already handled inside quoteFetchCoroutine (toast, login
        // screen or log), so this only stops here.
        if (response.code != 1) return
        val quote = response.data as QuoteBean?
        if (quote != null) {
            // The cache key uses the same "market|symbol" form that actionQ matches against pushed
            // instruments.
            QuoteCache.putQuote(market + "|" + symbol, quote)
        }
        withContext(Dispatchers.Main) {
            bindQuote(response.data as QuoteBean?)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The extras are read before setupViewPager, which builds the fragments with them. A
        // missing securityType defaults to 1 and a missing greyFlag to 3.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        (intent.extras ?: Bundle()).apply {
            symbol = getString("symbol") ?: ""
            market = getString("market") ?: ""
            securityType = getInt("securityType", 1)
            greyFlag = getInt("greyFlag", 3)
            tabIndex = getInt("tab", 0)
        }
        // The status bar height is added as left padding, since the status bar sits at the side in
        // landscape.
        bindingView.headerLayout.setPadding(NumberUtils.getStatusBarHeight(this), 0, 0, 0)
        setupViewPager()
        bindingView.back.setOnClickListener { this.closeOnClick(it) }
    }



    override fun network(status: Int) {
        // Reloads only when the network is available (status 1) and data was not yet loaded;
        // resetting subscribed makes the reload subscribe again.
        if (!isDataInitiated && status == 1) {
            subscribed = false
            requestStockDetails()
        }
    }

    /**
     * type is passed through so chartView can tell which K-line period the highlighted entry
     * belongs to.
     */
    override fun onHighlight(manage: KLineDataManage?, e: Entry, h: Highlight, type: String) {
        bindingView.chartView.updateKLineModel(manage, e.xIndex, type)
    }

    override fun onDestroy() {
        // Drops any pending retry and nulls the handler, so the null-safe handler calls elsewhere
        // do nothing after destruction.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        handler?.removeMessages(1)
        // Unsubscribes and removes the pending retry, so no pushes or retries arrive while paused;
        // onResume subscribes again through requestStockDetails.
        cancelSubscription()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so header data is fetched again after
        // returning to the screen.
        requestStockDetails()
    }

    private fun requestStockDetails() {
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject().apply {
                put("symbol", symbol)
                put("market", market)
                put("securityType", securityType)
            }
            // Exceptions are turned into a result by ApiException.map, so the code check below
            // covers failures too.
            val result: HttpResult<*> = withContext(Dispatchers.IO) {
                try {
                    ApiServiceFactory.createTypedService(this@StockDetailLandActivity, 0).getQuotaDetail(params)
                } catch (ex: Exception) {
                    ApiException.map(this@StockDetailLandActivity, ex)
                }
            }
            if (result.code != 1) return@launch
            stockDetails = result.data as StockDetailsBean?
            stockDetails?.let {
                // A null greyFlag in the reply falls back to 3. This updates the field only;
                // fragments already created keep the value they were given.
                greyFlag = it.greyFlag ?: 3
            }
            withContext(Dispatchers.Main) {
                bindQuote(stockDetails?.quote)
                // Binding and subscribing run on Main; the subscribed flag stops a second
                // SUBSCRIBE when details are reloaded.
                if (!subscribed) {
                    subscribe()
                }
            }
            // Only these grey flags trigger the extra quote request. Its reply replaces the header
            // values bound just above.
            if (greyFlag == 3 || greyFlag == 2 || greyFlag == 4) {
                loadQuote()
            }
        }
    }

    private fun subscribe() {
        if (mManager.status == WebSocketManager.ConnectStatus.CONNECT_SUCCESS) {
            LogUtils.info("----webSocket：已连接")
            // Sends DELSUBSCRIBE for any previous key before building the new one, so channels
            // never pile up.
            cancelSubscription()
            // Security type 2 subscribes only to the "Q" channel. Other types add "T", e.g. keyQ +
            // "," + keyT.
            subscribeKey = if (securityType == 2) {
                StockKeyFormatter.buildActionKey(market, securityType, symbol, greyFlag, "Q")
            } else {
                StockKeyFormatter.buildActionKey(market, securityType, symbol, greyFlag, "Q") +
                    "," + StockKeyFormatter.buildActionKey(market, securityType, symbol, greyFlag, "T")
            }
            // A blank key from the formatter sends nothing and leaves subscribed false, so the
            // next reload tries again.
            if (subscribeKey.isNotBlank()) {
                mManager.sendAction("SUBSCRIBE", subscribeKey)
                subscribed = true
            }
        } else {
            LogUtils.warn("----webSocket:未连接，延迟订阅")
            // If the socket is not connecting, a reconnect starts. If it is still connecting, the
            // connection is left to finish.
            if (mManager.status != WebSocketManager.ConnectStatus.CONNECTING) {
                mManager.reconnect()
            }
            // Message 2 is posted after 5 s, and cancelSubscription() (run by onPause) removes it.
            handler?.sendEmptyMessageDelayed(2, 5000)
        }
    }

    private fun cancelSubscription() {
        // Removing message 2 first stops a queued retry from subscribing again right after an
        // unsubscribe.
        handler?.removeMessages(2)
        if (subscribeKey.isNotBlank()) {
            mManager.sendAction("DELSUBSCRIBE", subscribeKey)
            subscribeKey = ""
        }
        subscribed = false
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionQ(event: QEvent) {
        // Pushes are ignored until details hold a quote, and unless the instrument equals
        // "market|symbol".
        val quote = stockDetails?.quote ?: return
        val webSocketBean = event.webSocketBean ?: return
        if (webSocketBean.instrument != "$market|$symbol") return
        quote.latestTime = webSocketBean.latestTime
        quote.latestPrice = webSocketBean.latestPrice
        // Change is measured against the pushed previous close. E.g. latest 10.5 and close 10 give
        // chg 0.5 and gain 0.05, and formatTwoDecimals receives 5.0.
        quote.chg = webSocketBean.latestPrice - webSocketBean.close
        quote.amount = webSocketBean.amount
        quote.volume = webSocketBean.volume
        // A zero close would mean dividing by zero, so gain keeps its last value then.
        if (webSocketBean.close > 0) {
            quote.gain = NumberUtils.divideByDouble((webSocketBean.latestPrice - webSocketBean.close).toString(), webSocketBean.close)
        }
        if (webSocketBean.volume > 0) {
            avgPrice = webSocketBean.amount / webSocketBean.volume
        }
        // The percent sign prefix here comes from chg, while bindQuote takes it from gain.
        bindingView.run {
            latestPrice.setText(NumberUtils.formatPrecisionHalf(webSocketBean.latestPrice, precision))
            chgGain.setText(NumberUtils.getSignPrefix(quote.chg) + NumberUtils.formatPrecisionHalf(quote.chg, precision) + "    " + NumberUtils.getSignPrefix(quote.chg) + NumberUtils.formatTwoDecimals(quote.gain * 100) + "%")
            // High only moves up and low only moves down, so one push can widen the day's range
            // but never narrow it.
            if (webSocketBean.high > quote.high) {
                quote.high = webSocketBean.high
                high.setText(NumberUtils.formatPrecisionHalf(quote.high, precision))
            }
            if (webSocketBean.low < quote.low) {
                quote.low = webSocketBean.low
                low.setText(NumberUtils.formatPrecisionHalf(quote.low, precision))
            }
            if (webSocketBean.open != quote.open) {
                quote.open = webSocketBean.open
                open.setText(NumberUtils.formatPrecisionHalf(quote.open, precision))
            }
            if (webSocketBean.close != quote.close) {
                quote.close = webSocketBean.close
                // close shows the previous close, not the open.
                close.setText(NumberUtils.formatPrecisionHalf(quote.close, precision))
            }
            extraText.setText(NumberUtils.formatShares(this@StockDetailLandActivity, quote.volume, quote.market))
            amount.setText(NumberUtils.formatAmountWithUnit(this@StockDetailLandActivity, quote.amount))
            // Colors compare with quote.close after it was updated above, so they reflect the
            // newest previous close.
            setChangeColor(latestPrice, quote.latestPrice - quote.close)
            setChangeColor(chgGain, quote.latestPrice - quote.close)
            setChangeColor(high, quote.high - quote.close)
            setChangeColor(low, quote.low - quote.close)
            setChangeColor(open, quote.open - quote.close)
        }
        // Forwards the live price, the recomputed average and the time to the fragment at tab 0.
        kLineFragment.onQuoteUpdate(quote.latestPrice, avgPrice, quote.latestTime)
    }

    private fun setupViewPager() {
        // The adapter check makes setup run only once, so the fragments are not added twice.
        if (bindingView.viewPager.adapter == null) {
            bindingView.viewPager.adapter = FragmentTabAdapter(supportFragmentManager, fragments)
            // A limit equal to the page count (11) keeps every chart page alive when switching
            // tabs.
            bindingView.viewPager.offscreenPageLimit = fragments.size
            bindingView.tabLayout.setViewPager(bindingView.viewPager, tabTitles.toTypedArray())
            // Both pager and tab strip are set without animation, so the screen opens straight on
            // the requested tab.
            bindingView.viewPager.setCurrentItem(tabIndex, false)
            bindingView.tabLayout.setCurrentTab(tabIndex, false)
        }
    }

    /**
     * Only the sign counts: positive gets up_color, negative down_color, and exactly zero
     * equal_color.
     */
    private fun setChangeColor(tv: TextView, gain: Double) {
        when {
            gain > 0 -> tv.setTextColor(NumberUtils.getSkinColor(this, R.color.up_color))
            gain < 0 -> tv.setTextColor(NumberUtils.getSkinColor(this, R.color.down_color))
            else -> tv.setTextColor(NumberUtils.getSkinColor(this, R.color.equal_color))
        }
    }
    @SuppressLint("SetTextI18n")
    private fun bindQuote(quoteBean: QuoteBean?) {
        // A null quote leaves the header as it was. precision is set first because every formatted
        // price below uses it.
        quoteBean?.let {
            precision = it.precision
            val localHigh = quoteBean.high
            val localLow = quoteBean.low
            val localOpen = quoteBean.open
            val localClose = quoteBean.close
            // With zero volume the average is 0.0 rather than a division by zero.
            avgPrice = if (quoteBean.volume > 0) {
                quoteBean.amount / quoteBean.volume
            } else 0.0

            bindingView.nameText.text = NumberUtils.getNameOrDefault(this, quoteBean.name)
            NumberUtils.setMarketTag(bindingView.pingText, quoteBean.market)

            bindingView.latestPrice.text = NumberUtils.formatPrecisionHalf(quoteBean.latestPrice, precision)
            bindingView.chgGain.text = NumberUtils.getSignPrefix(quoteBean.chg) + NumberUtils.formatPrecisionHalf(quoteBean.chg, precision) + "    " + NumberUtils.getSignPrefix(quoteBean.gain) + NumberUtils.formatTwoDecimals(quoteBean.gain * 100) + "%"
            bindingView.high.text = NumberUtils.formatPrecisionHalf(localHigh, precision)
            bindingView.low.text = NumberUtils.formatPrecisionHalf(localLow, precision)
            bindingView.open.text = NumberUtils.formatPrecisionHalf(localOpen, precision)
            bindingView.close.text = NumberUtils.formatPrecisionHalf(localClose, precision)

            bindingView.extraText.text = NumberUtils.formatShares(this, quoteBean.volume, quoteBean.market)
            bindingView.amount.text = NumberUtils.formatAmountWithUnit(this, quoteBean.amount)

            setChangeColor(bindingView.latestPrice, quoteBean.latestPrice - quoteBean.close)
            setChangeColor(bindingView.chgGain, quoteBean.latestPrice - quoteBean.close)
            // High, low and open are colored by their difference from the previous close, e.g. a
            // high of 10.2 against a close of 10 gets up_color.
            setChangeColor(bindingView.high, localHigh - localClose)
            setChangeColor(bindingView.low, localLow - localClose)
            setChangeColor(bindingView.open, localOpen - localClose)
        }
    }

    private fun closeOnClick(v: View) {
        finish()
    }

    private object WebSocketManagerFactory : () -> WebSocketManager {
        override fun invoke(): WebSocketManager = WebSocketManager.getInstance()
    }

    /**
     * Runs the security info request, turns any Throwable into a result through ApiException.map,
     * and returns the result in every case. Callers only need to check the code.
     */
    private suspend fun quoteFetchCoroutine(ctx: Context?, act: StockDetailLandActivity, params: JSONObject): HttpResult<QuoteBean> {
        var res: HttpResult<QuoteBean>
        try {
            res = ApiServiceFactory.createTypedService(act, 0).getSecurityInfo(params)
        } catch (ex: Throwable) {
            res = ApiException.map(ctx, ex)
            LogUtils.logTagged("ApiCaller", ex.message)
        }

        val code = res.code
        // Code 1 means success and skips all handling below.
        if (code == 1) return res

        when (code) {
            6 -> LogUtils.logError("---->数据拉取失败")
            // Toasts and navigation switch to Main because the caller runs this on IO.
            500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
            400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
            // 401 opens LoginActivity and 402 opens LoginCounterActivity, each with the code as an
            // extra. Both are skipped when ctx is null.
            401 -> withContext(Dispatchers.Main) {
                if (ctx != null) {
                    val i = Intent(ctx, LoginActivity::class.java)
                    val b = Bundle()
                    b.putInt("code", res.code)
                    i.putExtras(b)
                    ctx.startActivity(i)
                }
            }
            402 -> withContext(Dispatchers.Main) {
                if (ctx != null) {
                    val i = Intent(ctx, LoginCounterActivity::class.java)
                    val b = Bundle()
                    b.putInt("code", res.code)
                    i.putExtras(b)
                    ctx.startActivity(i)
                }
            }
            504 -> LogUtils.logWarning("断网中，没有网络缓存")
            4002 -> LogUtils.logError("IO异常")
            4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
            4000 -> {
                // The toast for 4000 shows only while the stored "networkStatus" is 1, which is
                // also the default when nothing is stored.
                val mode = Hawk.get("networkStatus", 1)
                if (mode == 1) {
                    withContext(Dispatchers.Main) { NumberUtils.showToast(res.msg) }
                }
            }
            else -> {
                // Other codes show the server message, except these three codes and a null
                // message, which stay silent.
                if (res.code != 1010110 && res.code != 1010109 && res.code != 1010602) {
                    res.msg?.let { m -> withContext(Dispatchers.Main) { NumberUtils.showToast(m) } }
                }
            }
        }

        return res
    }
}
