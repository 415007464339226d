/*
 * Shows the warrants listed on one underlying security, with a live price header for that
 * underlying, a delayed stock search and column sort and filter controls. initView reads symbol,
 * market and securityType from the intent, and those fields feed the details, quote and warrant
 * requests. loadStockDetails fetches details and then hands on to loadQuote, while loadWarrants
 * posts a paged query built from the sort fields and filterTypes. Live prices come from the
 * websocket subscription made in subscribeQuote and arrive as QEvent in actionQ. Picking a search
 * result switches the underlying, drops the old subscription and reloads details and page 1 of the
 * warrants.
 */
package activity

import adapter.SearchListAdapter
import adapter.WarrantsAdapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.AppConfig
import app.MarketLevelResolver
import app.QuoteCache

import base.BaseActivity

import bean.FilterBean
import bean.FilterTypeBean
import bean.QuoteBean
import bean.SearchStockBean
import bean.StockDetailsBean
import bean.WarrantBean

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.WarrantsCenterBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk

import event.NetWorkStatusEvent
import event.QEvent

import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import popWindow.WarrantsPopWindow

import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter
import utils.ToastUtils
import utils.WeakHandler
import utils.WebSocketManager

import views.DefLoadMoreView
import views.WarrantsRefreshRv

/**
 * layoutRes is what getLayoutRes returns. The activity is the item-click listener for both
 * adapters, and onItemClick tells them apart by adapter type.
 */
class WarrantsCenterActivity(private val layoutRes: Int = R.layout.a_warrants_center) :
    BaseActivity<WarrantsCenterBinding>(), OnItemClickListener {

    var lastUpdateTime: Long = 0L

    /**
     * initData sets this to a placeholder and loadStockDetails replaces it; loadQuote does nothing
     * while it is null.
     */
    private var stockDetails: StockDetailsBean? = null

    /**
     * Starts at 1, is replaced in initView by the intent value (default 2), and onItemClick sets 3
     * when a warrant-type search result is chosen.
     */
    private var securityType = 1

    private var market: String = ""
    private var symbol: String = ""
    /**
     * An empty sortField or sortOrder is left out of the warrant request, which gives the unsorted
     * order.
     */
    private var sortField: String = ""
    private var sortOrder: String = ""
    /**
     * Starts at 1 and is reset to 1 before each fresh query; loadWarrants sends it as page with a
     * pageSize of 20.
     */
    var page = 1
    /**
     * Holds the running warrant request so loadWarrants can cancel it before it starts the next
     * one.
     */
    private var loadJob: Job? = null
    var subscribed: Boolean = false
    private var needsRefresh: Boolean = false

    /**
     * Starting value of filterVersion, so the first onResume check differs unless levelForMarket
     * returns this same number.
     */
    private val absentValue = -9999


    /**
     * Decimal places for prices, taken from the last bound quote and reused by actionQ to format
     * socket ticks.
     */
    private var precision = 2

    /**
     * When hasMarketBalance is false for the market and 20 or more rows are shown, paging stops
     * there: the row count goes to loadMoreView and loading ends. Otherwise the next page is
     * requested, so with 15 rows in such a market loadWarrants still runs.
     */
    private fun onLoadMore() {
        if (!NumberUtils.hasMarketBalance(market) && warrantsAdapter.data.size >= 20) {
            loadMoreView.currentCount = warrantsAdapter.data.size
            warrantsAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            loadWarrants()
        }
    }

    /**
     * Searches only when AppConfig.hasHkMarket is set; otherwise a toast is shown. Only a result
     * with code 1 is applied, on the main thread, and other codes are dropped without notice.
     */
    private fun searchStock(keyword: String) {
        if (AppConfig.hasHkMarket) {
            lifecycleScope.launch(Dispatchers.IO) {
                val result = withContext(Dispatchers.IO) { SearchStocksLambda(this@WarrantsCenterActivity, keyword, this@WarrantsCenterActivity) }
                if (result.code == 1) {
                    withContext(Dispatchers.Main) { applyPageResult(this@WarrantsCenterActivity, result) }
                }
            }
        } else {
            ToastUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_zbzc))
        }
    }

    /**
     * Tag "0" clears sorting, "1" sorts descending and any other tag, null included, sorts
     * ascending. For example, the gain column with tag "1" sends field=gain and order=DESC. The
     * list then restarts at page 1.
     */
    private fun applySortTag(tag: Any?, str: String) {
        if (tag == "0") {
            sortField = ""
            sortOrder = ""
        } else if (tag == "1") {
            sortField = str
            sortOrder = "DESC"
        } else {
            sortField = str
            sortOrder = "ASC"
        }
        page = 1
        loadWarrants()
    }

    /**
     * The icon tag records the current state ("1" up, "2" down, "0" flat), so ticks with the same
     * sign skip recoloring. A flat price hides the icon with INVISIBLE, which keeps its space.
     */
    private fun updateGainColor(gain: Double) {
        if (gain > 0.0) {
            if (bindingView.priceTrendIcon.tag != "1") {
                bindingView.latestPriceText.setTextColor(NumberUtils.getSkinColor(this, R.color.up_color))
                bindingView.changeText.setTextColor(NumberUtils.getSkinColor(this, R.color.up_color))
                bindingView.gainText.setTextColor(NumberUtils.getSkinColor(this, R.color.up_color))
                bindingView.priceTrendIcon.tag = "1"
                bindingView.priceTrendIcon.setBackgroundResource(R.drawable.icon_price_up)
                bindingView.priceTrendIcon.visibility = View.VISIBLE
            }
        } else if (gain < 0.0) {
            if (bindingView.priceTrendIcon.tag != "2") {
                bindingView.latestPriceText.setTextColor(NumberUtils.getSkinColor(this, R.color.down_color))
                bindingView.changeText.setTextColor(NumberUtils.getSkinColor(this, R.color.down_color))
                bindingView.gainText.setTextColor(NumberUtils.getSkinColor(this, R.color.down_color))
                bindingView.priceTrendIcon.tag = "2"
                bindingView.priceTrendIcon.setBackgroundResource(R.drawable.icon_price_down)
                bindingView.priceTrendIcon.visibility = View.VISIBLE
            }
        } else if (bindingView.priceTrendIcon.tag != "0") {
            bindingView.latestPriceText.setTextColor(NumberUtils.getSkinColor(this, R.color.equal_color))
            bindingView.changeText.setTextColor(NumberUtils.getSkinColor(this, R.color.equal_color))
            bindingView.gainText.setTextColor(NumberUtils.getSkinColor(this, R.color.equal_color))
            bindingView.priceTrendIcon.tag = "0"
            bindingView.priceTrendIcon.visibility = View.INVISIBLE
        }
    }

    /**
     * The comma-joined pair of keys last sent with SUBSCRIBE; blank means there is nothing to
     * unsubscribe.
     */
    private var subscribeKey: String = ""

    private val socketManager by lazy { WebSocketManager.getInstance() }

    /**
     * While connected, it first drops any earlier subscription, so only one key pair is held at a
     * time.
     */
    fun subscribeQuote() {
        if (socketManager.status == WebSocketManager.ConnectStatus.CONNECT_SUCCESS) {
            LogUtils.i("----webSocket：已连接")
            unsubscribeQuote()
            val formatter = StockKeyFormatter
            // Two keys for the same market, type and symbol, differing only in the last argument,
            // are joined by a comma and sent as one SUBSCRIBE action.
            subscribeKey = formatter.buildActionKey(market, securityType, symbol, 3, "O") + "," +
                    formatter.buildActionKey(market, securityType, symbol, 3, "B")
            if (subscribeKey.isNotBlank()) {
                socketManager.sendAction("SUBSCRIBE", subscribeKey)
                subscribed = true
            }
        } else {
            LogUtils.w("----webSocket:未连接，延迟订阅")
            // A socket that is not connecting is reconnected, and one in CONNECTING is left to
            // finish. In both cases message 1 retries subscribeQuote after 5000 ms through the
            // handler built in init.
            if (socketManager.status != WebSocketManager.ConnectStatus.CONNECTING) {
                socketManager.reconnect()
            }
            // Try subscribing again once the socket had time to connect
            weakHandler?.sendEmptyMessageDelayed(1, 5000)
        }
    }

    /**
     * Drops queued message 2, sends DELSUBSCRIBE for the stored key and clears it, so a second
     * call sends nothing. The retry message 1 is not removed here; onPause removes it.
     */
    private fun unsubscribeQuote() {
        weakHandler?.removeMessages(2)
        if (subscribeKey.isNotBlank()) {
            socketManager.sendAction("DELSUBSCRIBE", subscribeKey)
            subscribeKey = ""
        }
        subscribed = false
    }

    @SuppressLint("SetTextI18n")
    fun bindQuote(quoteBean: QuoteBean?) {
        if (quoteBean != null) {
            precision = quoteBean.precision
            market = quoteBean.market ?: ""
            val s = quoteBean.securityType ?: ""
            // A blank securityType counts as 1; a value that is not numeric makes toInt throw.
            securityType = (if (s.isBlank()) "1" else s).toInt()
            bindingView.stockNameText.text = quoteBean.name + " " + quoteBean.symbol
            bindingView.latestPriceText.text = NumberUtils.formatPrecisionHalf(quoteBean.latestPrice, quoteBean.precision)
            bindingView.changeText.text = NumberUtils.getSignPrefix(quoteBean.chg) + NumberUtils.formatPrecisionHalf(quoteBean.chg, quoteBean.precision)
            bindingView.gainText.text = NumberUtils.getSignPrefix(quoteBean.gain) + NumberUtils.formatTwoDecimals(quoteBean.gain * 100) + "%"
            updateGainColor(quoteBean.gain)
        }
    }

    /**
     * Carries the delayed subscribe retry that subscribeQuote posts as message 1.
     */
    private var weakHandler: WeakHandler? = null

    init {
        // Uses the looper of the thread that builds the activity, or the main looper if that
        // thread has none. Returning false marks the message as not handled.
        weakHandler = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { message ->
            if (message.what == 1) {
                subscribeQuote()
            }
            false
        }
    }

    /**
     * Market level recorded at the last loadWarrants; onResume reloads the list when the level
     * differs.
     */
    private var filterVersion = absentValue
    val searchListAdapter: SearchListAdapter by lazy(SearchListAdapterFactory)
    val warrantsAdapter: WarrantsAdapter by lazy(WarrantsAdapterFactory)
    override fun getLayoutRes(): Int = layoutRes
    /**
     * Built once with the market value at first access, which in initView follows reading the
     * intent; later market changes do not rebuild it.
     */
    private val loadMoreView by lazy { DefLoadMoreView(true, market) }

    /**
     * Builds a placeholder details bean from the current fields and binds its quote, which
     * bindQuote ignores when null, then loads page 1. network and netConnect2 also call it.
     */
    override fun initData() {
        val bean = StockDetailsBean("0", "0")
        bean.market = market
        bean.securityType = securityType.toString()
        bean.symbol = symbol
        stockDetails = bean
        bindQuote(bean.quote)
        page = 1
        loadWarrants()
    }

    /**
     * Missing extras fall back to HSI, HKEX and type 2. The search list starts hidden and its own
     * scrolling is turned off.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val extras = intentExtras
        symbol = extras.getString("symbol") ?: "HSI"
        market = extras.getString("market") ?: "HKEX"
        securityType = extras.getInt("securityType", 2)
        bindingView.baseBar.title.text = NumberUtils.getStringSafe(this, R.string.s_xglz)
        bindingView.searchRv.visibility = View.GONE
        bindingView.warrantsRv.visibility = View.VISIBLE
        bindingView.warrantsRv.setAdapter(warrantsAdapter)
        warrantsAdapter.loadMoreModule.loadMoreView = loadMoreView
        warrantsAdapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        bindingView.searchRv.layoutManager = LinearLayoutManager(this)
        NumberUtils.disableRecyclerScroll(bindingView.searchRv)
        bindingView.searchRv.adapter = searchListAdapter
        setupListeners()
    }

    /**
     * handler and runnable delay the search: each text change reposts runnable, so searchFromInput
     * runs 300 ms after the last edit.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable { searchFromInput() }

    val filterPopWindow by lazy { WarrantsPopWindow(this, FilterConfirmHandler(this)) }

    /**
     * Joins the ids of selected items in list order with commas; null or no selection gives an
     * empty string. Items with ids 3 and 7 selected and 5 not selected give "3,7".
     */
    private fun joinSelectedIds(dataList: List<FilterBean>?): String {
        if (dataList != null) {
            val builder = StringBuilder()
            val size = dataList.size
            for (i in 0..<size) {
                if (dataList[i].isSelect) {
                    if (builder.isNotEmpty()) {
                        builder.append(",")
                    }
                    builder.append(dataList[i].id)
                }
            }
            return builder.toString()
        }
        return ""
    }

    /**
     * Reads the text when the delayed runnable fires, not when it was posted.
     */
    private fun searchFromInput() {
        searchStock(bindingView.searchEdit.text.toString())
    }

    @SuppressLint("SetTextI18n")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is SearchListAdapter) {
            val bean = searchListAdapter.data[position] as SearchStockBean
            val bean1Type = bean.securityType ?: ""
            // A blank type counts as 11, so such a result is handled as a warrant.
            val parsed = (if (bean1Type.isBlank()) "11" else bean1Type).toInt()
            market = bean.market ?: ""
            val inferredType: Int
            when (parsed) {
                // Types 11 to 13 match the securityTypes sent by loadWarrants; choosing one shows
                // the warrants of its underlying, with type 3.
                11, 12, 13 -> {
                    symbol = bean.underlyingSymbol ?: ""
                    inferredType = 3
                }

                else -> {
                    symbol = bean.symbol ?: ""
                    inferredType = parsed
                }
            }
            securityType = inferredType
            unsubscribeQuote()
            loadStockDetails()
            page = 1
            loadWarrants()
            bindingView.searchRv.visibility = View.GONE
            bindingView.warrantsRv.visibility = View.VISIBLE
            bindingView.stockNameText.text = NumberUtils.getNameOrDefault(this, bean.quote?.name) + " " + bean.symbol
        } else if (adapter is WarrantsAdapter) {
            val bean = warrantsAdapter.data[position] as WarrantBean
            if (!NumberUtils.checkTradeAccess(this, bean.market)) {
                val bundle = Bundle()
                bundle.putString("symbol", bean.symbol)
                bundle.putString("market", bean.market)
                // A blank warrant securityType is sent as 1.
                bundle.putInt("securityType", (bean.securityType ?: "").let { if (it.isBlank()) "1" else it }.toInt())
                baseStartActivity(StockDetailsActivity::class.java, bundle, false)
            }
        }
    }

    /**
     * Removes the pending subscribe retry first, so it cannot fire while paused, then drops the
     * subscription.
     */
    override fun onPause() {
        super.onPause()
        weakHandler?.removeMessages(1)
        unsubscribeQuote()
    }

    /**
     * Always reloads details and quote, but reloads the warrants only when the market level has
     * changed since they were last loaded.
     */
    override fun onResume() {
        super.onResume()
        loadStockDetails()
        if (filterVersion != MarketLevelResolver.levelForMarket(market)) {
            page = 1
            loadWarrants()
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionQ(event: QEvent) {
        val bean = event.webSocketBean
        if (bean != null) {
            if (bean.instrument == market + "|" + symbol) {
                val change = bean.latestPrice - bean.close
                val gainRatio = if (bean.close != 0.0) (change / bean.close) else 0.0
                bindingView.latestPriceText.text = NumberUtils.formatPrecisionHalf(bean.latestPrice, precision)
                bindingView.changeText.text = NumberUtils.getSignPrefix(change) + NumberUtils.formatPrecisionHalf(change, precision)
                bindingView.gainText.text = NumberUtils.getSignPrefix(gainRatio) + NumberUtils.formatTwoDecimals(100 * gainRatio) + "%"
                updateGainColor(gainRatio)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadStockDetails() {
        lifecycleScope.launch(Dispatchers.IO) {
            val body = JSONObject().apply {
                put("symbol", symbol)
                put("market", market)
                put("securityType", securityType)
            }
            val result = withContext(Dispatchers.IO) { StockDetailsFetcher(this@WarrantsCenterActivity, body) }
            if (result.code == 1) {
                stockDetails = result.data as StockDetailsBean?
                this@WarrantsCenterActivity.loadQuote()
            } else {
                withContext(Dispatchers.Main) { FailNotifier() }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private suspend fun loadQuote() {
        val s = stockDetails ?: return
        val body = JSONObject().apply {
            put("instrument", StockKeyFormatter.buildStockKey(s))
        }
        val result = withContext(Dispatchers.IO) { fetchQuote(this@WarrantsCenterActivity, this@WarrantsCenterActivity, body) }
        if (result.code == 1) {
            (result.data as QuoteBean?)?.let { QuoteCache.putQuote(market + "|" + symbol, it) }
            withContext(Dispatchers.Main) { QuoteUpdater(result) }
        } else {
            withContext(Dispatchers.Main) { onFail(this@WarrantsCenterActivity) }
        }
    }

    /**
     * Each entry adds one request parameter, named by its type, holding the joined selected ids;
     * an empty list adds none.
     */
    val filterTypes by lazy { ArrayList<FilterTypeBean>() }

    /**
     * Only a code 1 result is applied, on the main thread; failures are dropped.
     */
    private fun loadFilterList() {
        lifecycleScope.launch(Dispatchers.IO) {
            val result = withContext(Dispatchers.IO) { FetchFilterListCoroutine(this@WarrantsCenterActivity, this@WarrantsCenterActivity).fetch() }
            if (result.code == 1) {
                withContext(Dispatchers.Main) { applyFilter(result, this@WarrantsCenterActivity) }
            }
        }
    }

    /**
     * Records filterVersion before the request, then cancels the previous load. pageSize 20
     * matches the 20-row limit in onLoadMore. Sorting by gain descending on page 2 sends
     * field=gain, order=DESC, page=2, pageSize=20 and one entry for each filter type.
     */
    fun loadWarrants() {
        filterVersion = MarketLevelResolver.levelForMarket(market)
        loadJob?.cancel()
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            val body = JSONObject().apply {
                put("securityTypes", "11,12,13")
                put("underlyingSymbol", symbol)
                if (sortField.isNotBlank()) put("field", sortField)
                if (sortOrder.isNotBlank()) put("order", sortOrder)
                for (i in filterTypes.indices) {
                    put(filterTypes[i].type, joinSelectedIds(filterTypes[i].args))
                }
                put("page", page)
                put("pageSize", 20)
            }
            val result = withContext(Dispatchers.IO) { WarrantsFetchCoroutine(this@WarrantsCenterActivity, this@WarrantsCenterActivity, body).fetch() }
            if (result.code == 1) {
                withContext(Dispatchers.Main) { LoadWarrantsPageAction(this@WarrantsCenterActivity, result).run() }
            } else {
                withContext(Dispatchers.Main) { LoadMoreFailureTask(this@WarrantsCenterActivity).run() }
            }
        }
    }

    private fun setupListeners() {
        bindingView.stockInfoLayout.setOnClickListener { v -> openStockDetails(v) }
        bindingView.baseBar.rightIcon.setOnClickListener { v -> openHelp(v) }
        warrantsAdapter.setOnItemClickListener(this)
        searchListAdapter.setOnItemClickListener(this)

        bindingView.searchEdit.addTextChangedListener(object : TextWatcher {
            // Removing the callback before each edit means only the last edit's post survives.
            // Empty text posts nothing and brings back the warrant list.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                handler.removeCallbacks(runnable)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(bindingView.searchEdit.text.toString())) {
                    handler.postDelayed(runnable, 300)
                } else {
                    bindingView.searchRv.visibility = View.GONE
                    bindingView.warrantsRv.visibility = View.VISIBLE
                }
            }
        })

        bindingView.warrantsRv.setOnClickListenerRv(object : WarrantsRefreshRv.OnClickListenerRv {
            override fun filter() {
                // A non-empty filter list saved in Hawk fills the popup at once; otherwise it is
                // fetched from the server. The popup is shown right away in both cases.
                val list = Hawk.get("warrantFilter", ArrayList<FilterTypeBean>())
                if (list.size > 0) {
                    filterPopWindow.bindFilterTypes(list)
                } else {
                    loadFilterList()
                }
                filterPopWindow.showPopupWindow()
            }

            // Pull to refresh reloads only details and quote, not the warrant list.
            override fun onRefresh() {
                loadStockDetails()
            }

            override fun onClick(v: View, type: Int) {
                // initOther runs before vTag is read, so the tag passed to applySortTag is the one
                // in place after initOther.
                bindingView.warrantsRv.initOther(type)
                val o = bindingView.warrantsRv.vTag(type)
                when (type) {
                    0 -> applySortTag(o, "latestPrice")
                    1 -> applySortTag(o, "gain")
                    2 -> applySortTag(o, "chg")
                    3 -> applySortTag(o, "volume")
                    4 -> applySortTag(o, "amount")
                    5 -> applySortTag(o, "exercisePrice")
                    6 -> applySortTag(o, "strikePrice2")
                    7 -> applySortTag(o, "strikePrice1")
                    8 -> applySortTag(o, "callPrice")
                    9 -> applySortTag(o, "maturityDate")
                    else -> LogUtils.i("未知筛选项")
                }
            }
        })
    }

    /**
     * Opens the underlying's details only when checkTradeAccess returns false; the view argument
     * is not used.
     */
    private fun openStockDetails(view: View) {
        if (!NumberUtils.checkTradeAccess(this, market)) {
            val bundle = Bundle()
            bundle.putString("symbol", symbol)
            bundle.putString("market", market)
            bundle.putInt("securityType", securityType)
            baseStartActivity(StockDetailsActivity::class.java, bundle, false)
        }
    }

    /**
     * Opens WebViewActivity on a help page path appended to the H5 base address.
     */
    private fun openHelp(view: View) {
        val bundle = Bundle()
        bundle.putString("url", ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/explain?pageId=33")
        baseStartActivity(WebViewActivity::class.java, bundle, false)
    }

    /**
     * Status 1 means online: initData runs only while no data has loaded yet, then the tip is
     * hidden. Any other status shows the tip.
     */
    override fun network(status: Int) {
        if (status == 1) {
            if (!isDataInitiated) {
                subscribed = false
                initData()
            }
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }

    @Subscribe
    fun netConnect2(networkStatusEvent: NetWorkStatusEvent?) {
        if (networkStatusEvent != null && networkStatusEvent.status == 1) {
            needsRefresh = false
            initData()
        }
    }
}
