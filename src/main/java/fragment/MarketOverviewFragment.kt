/*
 * Drives a market overview screen for one market type, which is read from the fragment arguments.
 * The screen has a horizontal strip of index quotes, a six-item plate grid, a gain-distribution
 * bar chart, a paged shortcut menu and a three-tab list pager. onResume, network() and
 * pull-to-refresh start coroutines that build fastjson request bodies and call ApiServiceFactory
 * services off the main thread, then switch to Dispatchers.Main to fill the adapters. Live index
 * prices come in as EventBus QEvent objects and are patched into stockAdapter in place. The
 * WebSocket subscription is kept in step through syncSubscription and unsubscribe, with
 * WeakHandler message 2 retrying the subscription and message 3 refreshing the timelines. Every
 * request turns exceptions into an HttpResult and then branches on its code, where 1 means
 * success; the same code table appears in fetchTimeLineCoroutine, requestApi and fetchPage, so a
 * change to one must be copied to the others.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PageListBean
import bean.PlateNameBean
import bean.StockBaseBean
import bean.TimeLineListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter
import activity.HYActivity
import activity.MarkHotHYActivity
import activity.StockDetailsActivity
import activity.TopGainActivity
import adapter.DaPanAdapter
import adapter.MarketOverviewListPagerAdapter
import adapter.MenuPageAdapter
import adapter.PlateRectAdapter
import android.annotation.SuppressLint
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.AppConfig
import app.MarketStatusCache
import app.TimelineCache
import base.BaseFragment
import bean.GainDistributeBean
import bean.TotalBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.utils.FontCache
import com.dratebex.databinding.MarketHkBinding
import com.link_wh.R
import event.QEvent
import java.util.TimeZone
import kotlinx.coroutines.launch
import com.flyco.tablayout.listener.OnTabSelectListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.DateUtils
import utils.WeakHandler
import utils.WebSocketManager
import activity.CalendarActivity
import activity.CompanyActionActivity
import activity.IPOActivity
import activity.MarkHotStockActivity
import activity.RankListActivity
import activity.SimulateTradingActivity
import activity.WarrantsCenterActivity
import activity.WebViewActivity
import android.widget.Toast
import app.AppConstants
import app.QuoteCache
import bean.MenuBean
import bean.PageMapBean
import bean.QuoteBean
import bean.MarketStatusListBean

/**
 * Fetches the day-period mini timeline for one index and hands the outcome to the main thread. The
 * index is the stock's position in stockAdapter, so the success handler knows which row to update.
 * Any non-1 code goes to RestartTimerLambda instead, so a failed fetch still leads to the next
 * step.
 */
private suspend fun MarketOverviewFragment.loadStockDataAction(bean: StockBaseBean, fragment: MarketOverviewFragment, index: Int) {
    val jsonParams = JSONObject()
    // The instrument key comes from StockKeyFormatter, the same formatter that builds the
    // WebSocket subscription list, so both describe the same stock the same way.
    jsonParams.put("instrument", StockKeyFormatter.instance.buildStockKey(bean))
    jsonParams.put("period", "day")
    val context = fragment.mContext
    // The fetch runs on Dispatchers.IO. Its error branches switch back to Main themselves before
    // showing any UI.
    val result = withContext(Dispatchers.IO) {
        fragment.fetchTimeLineCoroutine(context, fragment, jsonParams)
    }
    if (result.code == 1) {
        withContext(Dispatchers.Main) { fragment.TimeLineUpdateLambda(result, bean, index) }
    } else {
        withContext(Dispatchers.Main) { fragment.RestartTimerLambda() }
    }
}

/**
 * Calls getMiniTimeLine and reports failures by code. The result is always returned, success or
 * not, so the caller decides what to do next from result.code.
 */
private suspend fun MarketOverviewFragment.fetchTimeLineCoroutine(
    context: Context?,
    fragment: MarketOverviewFragment,
    jsonParams: JSONObject
): HttpResult<TimeLineListBean> {
    // Any Throwable from the call becomes an HttpResult through ApiException.map. Because of this,
    // the code checks below also cover network exceptions, not only server replies.
    val call: HttpResult<TimeLineListBean> = try {
        ApiServiceFactory.createServiceForType(fragment.mContext, false, 0).getMiniTimeLine(jsonParams)
    } catch (e: Throwable) {
        // any failure of the request is turned into an error result
        val failure: HttpResult<TimeLineListBean> = ApiException.map(context, e)
        LogUtils.logTagged("ApiCaller", e.message)
        failure
    }
    // Code 1 returns at once. Every other code gets one side effect below, and the same result is
    // then returned.
    if (call.code == 1) return call
    when (call.code) {
        6 -> LogUtils.logError("---->数据拉取失败")
        // The 500, 400, 401, 402 and 4000 branches touch the UI (toasts or new activities), so
        // each one switches to Dispatchers.Main. The remaining branches only log.
        500 -> withContext(Dispatchers.Main) { onServerErrorAction() }
        504 -> LogUtils.logInfo("断网中，没有网络缓存")
        400 -> withContext(Dispatchers.Main) { onParamErrorAction() }
        401 -> withContext(Dispatchers.Main) { openLoginAction(context, call) }
        402 -> withContext(Dispatchers.Main) { openLoginCounterAction(context, call) }
        4000 -> {
            // Hawk returns 1 when "networkStatus" has never been stored, so by default the 4000
            // message is shown.
            val networkStatus: Int? = Hawk.get("networkStatus", 1)
            if (networkStatus == 1) withContext(Dispatchers.Main) { showMessageAction(call) }
        }
        4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.logError("IO异常")
        else -> if (call.code != 1010110 && call.code != 1010109 && call.code != 1010602) call.msg?.let { withContext(Dispatchers.Main) { NumberUtils.showToast(it) } }
    }
    return call
}

/**
 * Replaces the plate grid's items with the response list. This runs on Main, as adapter changes
 * must.
 */
private suspend fun MarketOverviewFragment.setAdapterListAction(fragment: MarketOverviewFragment, result: HttpResult<PageListBean<PlateNameBean>>) {
    fragment.plateAdapter.setList(result.data?.list)
}

/**
 * Opens LoginActivity and passes the failing result code under "code". Nothing happens when the
 * context is null, for example after the fragment has detached.
 */
private suspend fun MarketOverviewFragment.openLoginAction(context: Context?, result: HttpResult<*>) {
    if (context != null) {
        val loginIntent = Intent(context, LoginActivity::class.java)
        val mBundle = Bundle()
        mBundle.putInt("code", result.code)
        loginIntent.putExtras(mBundle)
        context.startActivity(loginIntent)
    }
}

/**
 * Same as openLoginAction, but opens LoginCounterActivity; it is used for code 402.
 */
private suspend fun MarketOverviewFragment.openLoginCounterAction(context: Context?, result: HttpResult<*>) {
    if (context != null) {
        val loginIntent = Intent(context, LoginCounterActivity::class.java)
        val mBundle = Bundle()
        mBundle.putInt("code", result.code)
        loginIntent.putExtras(mBundle)
        context.startActivity(loginIntent)
    }
}

private suspend fun onParamErrorAction() {
    NumberUtils.showToast("param error")
}

private suspend fun onServerErrorAction() {
    NumberUtils.showToast("server error")
}

private suspend fun showMessageAction(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}

/**
 * The layout resource can be passed in, and R.layout.f_markethk is the default; getLayoutRes
 * returns whatever was given.
 */
class MarketOverviewFragment(private val layoutRes: Int = R.layout.f_markethk) : BaseFragment<MarketHkBinding>(),
    View.OnClickListener {
    override fun getLayoutRes(): Int = layoutRes

    /**
     * Handles message 2 (retry syncSubscription) and message 3 (refreshStockQuotes). It is cleared
     * in onPause and set to null in onDestroy, so any later handler?. call does nothing.
     */
    var handler: WeakHandler? = null
    /**
     * Holds the last selected tab position and is sent as "class" when the more_layout click opens
     * TopGainActivity.
     */
    private var gainClass = 0
    private val mManager: WebSocketManager by lazy { WebSocketManager.getInstance() }

    /**
     * Starts with three empty StockBaseBean rows, so the strip shows three slots before the index
     * list arrives. loadMarketData reads row 0's symbol to decide whether the list has loaded yet.
     */
    val stockAdapter: DaPanAdapter by lazy {
        DaPanAdapter(arrayListOf(StockBaseBean(), StockBaseBean(), StockBaseBean())).also {
            it.setOnItemClickListener { _, _, position ->
                val item = it.getItem(position)

                // Taps on the empty starting rows are ignored, since they have no symbol to open.
                if (item.symbol.isNullOrBlank()) {
                    return@setOnItemClickListener
                }

                // When NumberUtils.checkTradeAccess returns true for the item's market, the tap is
                // dropped and no details page opens.
                if (NumberUtils.checkTradeAccess(mContext, item.market)) {
                    return@setOnItemClickListener
                }

                val bundle = Bundle()
                bundle.putString("symbol", item.symbol)
                bundle.putString("market", item.market)
                // A null or blank securityType falls back to "2". For example, null gives 2, ""
                // gives 2 and "1" gives 1.
                bundle.putInt("securityType", (item.securityType ?: "2").ifBlank { "2" }.toInt())
                startActivity(StockDetailsActivity::class.java, bundle)
            }
        }
    }

    /**
     * subscribed marks that a SUBSCRIBE was sent. subscribedCodes keeps the exact string sent, so
     * DELSUBSCRIBE can remove the same set; an empty string means nothing is subscribed.
     */
    var subscribed = false
    private var subscribedCodes = ""

    /**
     * Lazy, and it reads marketType, so its first use must come after initView has set marketType.
     * Otherwise the non-US titles would be chosen for every market. "US" gets its own second and
     * third titles; any other value gets the other pair.
     */
    private val tabTitles: List<String> by lazy {
        if (marketType == "US") {
            arrayListOf(
                NumberUtils.getStringSafe(mContext, R.string.s_qb),
                NumberUtils.getStringSafe(mContext, R.string.s_zgg),
                NumberUtils.getStringSafe(mContext, R.string.s_mxg)
            )
        } else {
            arrayListOf(
                NumberUtils.getStringSafe(mContext, R.string.s_qb),
                NumberUtils.getStringSafe(mContext, R.string.s_zb),
                NumberUtils.getStringSafe(mContext, R.string.s_cyb)
            )
        }
    }
    private var menuPageAdapter: MenuPageAdapter? = null
    /**
     * pagerAdapter is also lazy and captures tabTitles and marketType when first used. In initView
     * that first use comes after marketType is assigned.
     */
    val plateAdapter: PlateRectAdapter by lazy(PlateRectAdapterFactory)
    private val pagerAdapter: MarketOverviewListPagerAdapter by lazy { MarketOverviewListPagerAdapter(this, tabTitles, marketType) }
    private var marketType = ""
    /**
     * Cancels any pending message 3 so two refreshes cannot overlap, then starts one coroutine per
     * row. Each coroutine gets the row index, so results can arrive in any order and still land on
     * the right row.
     */
    fun refreshStockQuotes() {
        handler?.removeMessages(3)

        stockAdapter.data.forEachIndexed { index, stock ->
            lifecycleScope.launch(Dispatchers.IO) {
                loadStockDataAction(stock, this@MarketOverviewFragment, index)
            }
        }
    }

    /**
     * Asks for the first six plates (pageSize 6) of type 1 for this market. A non-1 response
     * leaves the grid unchanged.
     */
    private fun loadPlates() {
        // 加载板块
        lifecycleScope.launch(Dispatchers.IO) {
            val baseRequest = JSONObject().apply {
                put("markets", StockKeyFormatter.instance.toMarketCode(marketType))
                put("plateType", 1)
                put("securityType", 1)
                put("pageSize", 6)
            }
            val response = withContext(Dispatchers.IO) {
                FetchPlateListCoroutine(mContext, baseRequest)
            }
            if (response.code == 1) {
                withContext(Dispatchers.Main) {
                    setAdapterListAction(this@MarketOverviewFragment, response)
                }
            }
        }
    }

    /**
     * Removes any pending subscription retry (message 2) before reloading. It then either
     * refreshes quotes or loads the index list, and it checks whether the cached market status is
     * still current.
     */
    private fun loadMarketData() {
        handler?.removeMessages(2)
        // 已有指数代码时只刷新行情，否则先加载指数列表
        if (stockAdapter.data.size > 0 && !stockAdapter.data[0].symbol.isNullOrBlank()) {
            requestQuotes(stockAdapter.data)
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                val baseRequest = JSONObject().apply {
                    put("marketType", marketType)
                }
                val response = withContext(Dispatchers.IO) {
                    fetchPage(mContext, this@MarketOverviewFragment, baseRequest)
                }
                if (response.code == 1) {
                    withContext(Dispatchers.Main) {
                        // On success the index list goes to SetAdapterListCoroutine on Main; on
                        // failure RefreshStateCoroutine runs instead.
                        SetAdapterListCoroutine(response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        RefreshStateCoroutine()
                    }
                }
            }
        }
        // openTime is in seconds, so it is multiplied by 1000 to get milliseconds. It is compared
        // with now in the market's own time zone: New York for US, Shanghai for everything else,
        // which uses the "HK" status. A missing status gives 0, which is not today, so the status
        // is fetched again.
        val sameDay = if (marketType == "US") {
            val status = MarketStatusCache.instance.getStatus("US")
            DateUtils.isSameDayInZone(
                (status?.openTime ?: 0L) * 1000L, System.currentTimeMillis(),
                TimeZone.getTimeZone("America/New_York")
            )
        } else {
            val status = MarketStatusCache.instance.getStatus("HK")
            DateUtils.isSameDayInZone(
                (status?.openTime ?: 0L) * 1000L, System.currentTimeMillis(),
                TimeZone.getTimeZone("Asia/Shanghai")
            )
        }
        if (!sameDay) {
            lifecycleScope.launch(Dispatchers.IO) {
                val builder = StringBuilder()
                // Joins the allowed market type values with commas. For example, a list with
                // values US and HK gives "US,HK"; a null list gives an empty string.
                AppConfig.getMarketData()?.market?.allowMarketTypeList?.let { list ->
                    for (i in 0 until list.size) {
                        if (builder.isBlank()) {
                            builder.append(list[i].value)
                        } else {
                            builder.append(",")
                            builder.append(list[i].value)
                        }
                    }
                }
                val baseRequest = JSONObject().apply {
                    put("marketTypes", builder.toString())
                }
                // On success the new statuses are stored on Main. On failure, or when the cache is
                // still from today, MarketStatusCache.refreshStatuses() runs instead.
                val response = withContext(Dispatchers.IO) {
                    marketStatusRequest(mContext, baseRequest)
                }
                if (response.code == 1) {
                    withContext(Dispatchers.Main) {
                        saveMarketStatus(response)
                    }
                } else {
                    MarketStatusCache.refreshStatuses()
                }
            }
        } else {
            MarketStatusCache.refreshStatuses()
        }
    }

    /**
     * An empty list starts no request. Otherwise loadStockQuotes runs on Dispatchers.IO.
     */
    fun requestQuotes(list: List<StockBaseBean>) {
        if (list.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                loadStockQuotes(list)
            }
        }
    }

    /**
     * Sets up the gain-distribution bar chart with no description, legend, Y axes, zoom, drag or
     * clicks. Eleven buckets are labelled from ">20" on the falling side, through "0", to ">20" on
     * the rising side.
     */
    private fun setupChart() {
        bindView.chart.setMinOffset(0f)
        bindView.chart.setExtraLeftOffset(6f)
        bindView.chart.setExtraRightOffset(6f)
        bindView.chart.setExtraTopOffset(14f)
        bindView.chart.setExtraBottomOffset(14f)
        bindView.chart.description = Description().apply { isEnabled = false }
        bindView.chart.axisRight.isEnabled = false
        bindView.chart.legend.isEnabled = false
        bindView.chart.setScaleEnabled(false)
        bindView.chart.setDragEnabled(false)
        bindView.chart.isClickable = false
        bindView.chart.axisLeft.isEnabled = false
        bindView.chart.axisRight.isEnabled = false
        val xAxis = bindView.chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setGranularityEnabled(true)
        xAxis.setDrawLimitLinesBehindData(false)
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.setCenterAxisLabels(true)
        xAxis.setDrawAxisLine(false)
        xAxis.setAxisLineColor(NumberUtils.getSkinColor(mContext, R.color.grid_color))
        xAxis.setDrawGridLines(false)
        xAxis.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_7c7))
        val xValues = arrayOf(
            ">20", "15~20", "10~15", "5~10", "0~5", "0", "0~5", "5~10",
            "10~15", "15~20", ">20"
        )
        val values = ArrayList<BarEntry>()
        // Chart entries are built from a GainDistributeBean created here, with eleven fixed counts
        // and zero totals.
        val gainBean =
            GainDistributeBean(TotalBean(0.0, 0.0, 0.0), arrayListOf(50, 100, 300, 600, 800, 1000, 700, 500, 250, 50, 50))
        gainBean.list?.let {
            // Entry i is placed at x = i, and the i-th count is passed as its third argument. The
            // i < size check means a shorter list just gives fewer bars.
            for (i in 0..10) {
                if (i < it.size) {
                    values.add(BarEntry(i.toFloat(), i * 1.0f, it[i].toFloat()))
                }
            }
        }
        val set = BarDataSet(values, "")
        val colors = arrayListOf<Int>().apply {
            // All eleven bars use one colour, and the same list is used for the value text
            // colours.
            repeat(11) { add(NumberUtils.getSkinColor(mContext, R.color.color_1a88)) }
        }
        set.setColors(colors)
        set.setValueTextColors(colors)
        set.setValueTypeface(FontCache.getTypeface(mContext, "fonts/D-DIN.otf"))
        set.setValueTextSize(11.5f)
        set.setVisible(true)
        set.setDrawValues(false)
        val data = BarData()
        data.addDataSet(set)
        data.setBarWidth(0.65f)
        bindView.chart.setData(data)
        xAxis.typeface = FontCache.getTypeface(mContext, "fonts/D-DIN.otf")
        xAxis.setTextSize(11f)
        // The axis runs from 0 to 11 with 11 labels, and IndexAxisValueFormatter maps each index
        // to its bucket label in xValues.
        xAxis.setAxisMinimum(0f)
        xAxis.setAxisMaximum(11f)
        xAxis.setLabelCount(colors.size)
        xAxis.valueFormatter = IndexAxisValueFormatter(xValues)
    }

    private fun setupListeners() {
        // Pull-to-refresh reloads the menu, index data, plates and gain distribution, and
        // refreshes only the pager page currently shown.
        bindView.refreshLayout.setOnRefreshListener { initData();loadMarketData();loadPlates();loadTopGainers();
            pagerAdapter.refreshFragment(bindView.viewPager.currentItem);
        }
        bindView.rightContainer.setOnClickListener(this)
        bindView.leftContainer.setOnClickListener(this)
        bindView.slidingTabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            override fun onTabSelect(position: Int) {
                // Only the selected position is stored. Re-selecting the same tab does nothing.
                gainClass = position
            }

        })
    }

    /**
     * Opens the plate page with the plate's name and key. The market and securityType come from
     * leadUp when present; otherwise the market is derived from marketType, and a null or blank
     * securityType becomes 1.
     */
    private fun onPlateClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = plateAdapter.getItem(position)
        val bundle = Bundle()
        bundle.putString("name", item.name)
        bundle.putString("code", item.key)
        bundle.putString("market", item.leadUp?.market ?: NumberUtils.getMarketCodeReverse(marketType))
        bundle.putInt("securityType", (item.leadUp?.securityType ?: "").ifBlank { "1" }.toInt())
        bundle.putInt("plateType", 1)
        startActivity(HYActivity::class.java, bundle)
    }

    @SuppressLint("SetTextI18n")
    private fun loadTopGainers() {
        lifecycleScope.launch(Dispatchers.IO) {
            val baseRequest = JSONObject().apply {
                put("marketType", marketType)
                put("securityType", 1)
            }
            val response = withContext(Dispatchers.IO) {
                GainDistributeTask(mContext, this@MarketOverviewFragment, baseRequest).load()
            }
            if (response.code == 1) {
                withContext(Dispatchers.Main) {
                    GainDistributionUpdater(response, this@MarketOverviewFragment)
                }
            }
        }
    }

    /**
     * Turns off all item animations and change cross-fades. The live price updates call
     * notifyItemChanged with payloads and should redraw in place, not blink. The cast expects the
     * RecyclerView's default SimpleItemAnimator subclass.
     */
    private fun configureRecycler(rv: RecyclerView) {
        rv.setHasFixedSize(true)
        rv.setItemViewCacheSize(3)
        rv.itemAnimator?.apply {
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
        }
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * When connected, it drops the old subscription first and then subscribes to the current rows
     * with the "Q" action. This way a changed index list never leaves stale codes subscribed.
     */
    fun syncSubscription() {
        if (mManager.status == WebSocketManager.ConnectStatus.CONNECT_SUCCESS) {
            LogUtils.info("----webSocket：已连接")
            unsubscribe()
            subscribedCodes = StockKeyFormatter.instance.buildActionList(stockAdapter.data, "Q")
            // The three empty starting rows give a blank code string, so no SUBSCRIBE is sent and
            // subscribed stays false.
            if (subscribedCodes.isNotBlank()) {
                mManager.sendAction("SUBSCRIBE", subscribedCodes)
                subscribed = true
            }
        } else {
            LogUtils.warn("----webSocket:未连接，延迟订阅")
            // A connect attempt already in progress is left to finish.
            if (mManager.status != WebSocketManager.ConnectStatus.CONNECTING) {
                // When not connected, it asks for a reconnect unless one is already in progress,
                // and checks again in 5 seconds through message 2. This repeats until the
                // connection succeeds or the messages are cleared.
                mManager.reconnect()
            }
            handler?.sendEmptyMessageDelayed(2, 5000L)
        }

    }

    /**
     * Also cancels the pending retry (message 2). A blank subscribedCodes means nothing was
     * subscribed, so no DELSUBSCRIBE is sent.
     */
    private fun unsubscribe() {
        handler?.removeMessages(2)
        if (subscribedCodes.isNotBlank()) {
            mManager.sendAction("DELSUBSCRIBE", subscribedCodes)
            subscribedCodes = ""
            subscribed = false
        }
    }

    /**
     * Routes handler messages: 2 to syncSubscription and 3 to refreshStockQuotes. Other message
     * numbers are ignored.
     */
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            2 -> syncSubscription()
            3 -> refreshStockQuotes()
        }
        return false
    }

    init {
        // Created when the fragment is constructed, on the current thread's looper if it has one,
        // otherwise on the main looper.
        handler = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { handleMessage(it) }
    }

    /**
     * Loads the shortcut menu for the group "market_type_" plus marketType, for example
     * "market_type_HK". Only code 1 rebuilds the menu pages.
     */
    override fun initData() {
        // 加载菜单
        lifecycleScope.launch(Dispatchers.IO) {
            val baseRequest = JSONObject().apply {
                put("menuGroup", "market_type_" + marketType)
            }
            val response = withContext(Dispatchers.IO) {
                MenuPageFetcher(mContext, this@MarketOverviewFragment, baseRequest)
            }
            if (response.code == 1) {
                withContext(Dispatchers.Main) {
                    buildMenuPages(response)
                }
            }
        }
    }

    override fun initView() {
        // This must run before anything touches tabTitles or pagerAdapter, because both lazily
        // read marketType.
        marketType = argumentBundle.getString("marketType", "")

        // RecyclerView 优化
        configureRecycler(bindView.zsRv)
        // 关闭动画
        bindView.zsRv.itemAnimator?.apply {
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
        }
        (bindView.zsRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        bindView.zsRv.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        bindView.zsRv.adapter = stockAdapter
        // ViewPager
        bindView.viewPager.adapter = pagerAdapter
        bindView.slidingTabs.setViewPager(bindView.viewPager, tabTitles)
        bindView.viewPager.currentItem = 0
        bindView.slidingTabs.currentTab = 0
        // With the page limit equal to the number of tabs (three), all tab pages stay alive while
        // the user switches between them.
        bindView.viewPager.offscreenPageLimit = tabTitles.size

        // The plate grid has three columns, so the six requested plates fill two rows.
        bindView.listView.layoutManager = GridLayoutManager(mContext, 3)
        bindView.listView.adapter = plateAdapter
        plateAdapter.setOnItemClickListener { adapter, view, position -> onPlateClick(adapter, view, position) }

        setupChart()
        setupListeners()
    }

    override fun network(status: Int) {
        // Loads data only while the fragment is shown and before its first data load, and only
        // when status is 1. subscribed is reset so the next subscription is sent again.
        if (isShow && !isDataInitiated) {
            if (status == 1) {
                subscribed = false
                loadMarketData()
                loadPlates()
                loadTopGainers()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.more_layout -> {

                val bundle = Bundle()
                bundle.putString("marketType", marketType)
                // gainClass is the last selected tab, so the gainers page opens on the same
                // category.
                bundle.putInt("class", gainClass)
                startActivity(TopGainActivity::class.java, bundle)
            }

            R.id.more_plate_layout -> {
                val bundle = Bundle()
                bundle.putString("marketType", marketType)
                bundle.putInt("plateType", 1)
                startActivity(MarkHotHYActivity::class.java, bundle)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending message and drops the handler, so retries and refreshes that are
        // still queued do not run after destroy.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun onPause() {
        super.onPause()
        // Saves the timeline cache, stops all scheduled work and leaves the WebSocket subscription
        // while the screen is not visible. onResume reloads everything.
        TimelineCache.instance.save()
        handler?.removeCallbacksAndMessages(null)
        unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        loadMarketData()
        loadPlates()
        loadTopGainers()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionQ(event: QEvent?) {
        if (!isShow || event == null) return
        event.webSocketBean?.let { bean ->
            for (i in 0 until stockAdapter.data.size) {
                stockAdapter.data[i].run {
                    quote?.let { q ->
                        if (bean.instrument == instrument && q.latestPrice != bean.latestPrice) {
                            stockAdapter.data[i].quote?.close = bean.close
                            q.latestPrice = bean.latestPrice
                            // gain is chg divided by close, and it is skipped when close is 0. For
                            // example, chg 12 and close 400 give 0.03.
                            if (bean.close != 0.0) q.gain = bean.chg / bean.close
                            stockAdapter.notifyItemChanged(i, R.id.latest_price)
                            val status =
                                if (q.latestPrice > q.close) 1 else if (q.latestPrice < q.close) -1 else 0
                            if (stockAdapter.data[i].chartColorStatus != status) {
                                stockAdapter.data[i].chartColorStatus = status
                                stockAdapter.notifyItemChanged(i, R.id.chart)
                            }
                        }
                    }
                }
            }
        }
    }

    // ----------------------------
    // region Data Source
    // ----------------------------

    /**
     * 请求传入股票列表的行情，成功后写入行情缓存并刷新列表
     */
    private suspend fun loadStockQuotes(list: List<StockBaseBean>) {
        // 构建请求参数
        val params = JSONObject().apply {
            // The request asks for quotes for every instrument in the list, in format 1.
            put("instruments", StockKeyFormatter.buildKeyList(list))
            put("format", 1)
        }
        val context = mContext
        val result = withContext(Dispatchers.IO) {
            // 请求股票行情
            requestApi<PageMapBean<Map<String, QuoteBean>>>(context) {
                ApiServiceFactory.createTypedService(mContext, 0).getSecurityQuoteList(params)
            }
        }

        // On success with a non-null list, the quotes go into QuoteCache and then
        // stockListRefresher runs on Main. A success without a list does nothing. Any other code
        // runs resetLoadingFlag instead.
        if (result.code == 1) {
            result.data?.list?.let { quotes ->
                QuoteCache.putAllQuotes(quotes)

                // 切换到主线程更新 UI
                withContext(Dispatchers.Main) {
                    // 刷新列表
                    stockListRefresher(list)
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                resetLoadingFlag()
            }
        }
    }

    /**
     * 执行接口请求：异常时转换为错误结果，非成功码按错误码统一处理
     *
     * @param context 用于错误处理和页面跳转的上下文
     * @param request 实际的接口调用
     */
    private suspend fun <T> requestApi(
        context: Context?,
        request: suspend () -> HttpResult<T>
    ): HttpResult<T> {
        // Any Throwable from the request becomes an HttpResult via ApiException.map,
        // so callers always get a result to check by code.
        val result: HttpResult<T> = try {
            request()
        } catch (e: Throwable) {
            val errorResult: HttpResult<T> = ApiException.map(context, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            errorResult
        }
        if (result.code == 1) {
            return result
        }
        // Same code table as fetchTimeLineCoroutine, with fixed Chinese texts for 500 and 400.
        when (val code = result.code) {
            6 -> LogUtils.logError("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main) {
                showTip(context, "服务器异常")
            }
            504 -> LogUtils.logWarn("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) {
                showTip(context, "请求参数错误")
            }
            401 -> withContext(Dispatchers.Main) {
                startLogin(context, result)
            }
            402 -> withContext(Dispatchers.Main) {
                startLoginCounter(context, result)
            }
            4000 -> {
                // 仅在网络状态标记为 1 时提示
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        showTip(context, result.msg)
                    }
                }
            }
            4001 -> LogUtils.logWarn("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            else -> {
                // 这几个错误码不提示消息
                if (code != 1010110 && code != 1010109 && code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            showTip(context, msg)
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Shows nothing when either the context or the text is null.
     */
    private fun showTip(context: Context?, text: String?) {
        if (context != null && text != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }

    // ----------------------------
    // region Menu Binding
    // ----------------------------

    /**
     * 构建并展示菜单项（将数据转换为分页适配器）
     */
    private suspend fun buildMenuPages(result: HttpResult<PageListBean<MenuBean>?>) {
        // A null response list returns at once and leaves the menu's visibility as it was. An
        // empty list hides the menu.
        val menuList = result.data?.list ?: return
        if (menuList.isEmpty()) {
            bindView.menuLayout.visibility = View.GONE
            return
        } else {
            bindView.menuLayout.visibility = View.VISIBLE
        }

        // 拆分每页展示的菜单项（按显示列数切割）
        val pagedList: MutableList<MutableList<MenuBean>> = mutableListOf()
        // Each page holds at most four items, or fewer when the whole list is shorter. For
        // example, 10 items give 4 columns and 3 pages: items 0 to 3, 4 to 7, and 8 to 9. Three
        // items give 3 columns and 1 page.
        val columnCount = if (menuList.size < 4) menuList.size else 4  // 每页最多显示4项
        val pageCount = Math.ceil((menuList.size.toDouble() / columnCount)).toInt()

        for (i in 0 until pageCount) {
            val from = i * columnCount
            val to = ((i + 1) * columnCount).coerceAtMost(menuList.size)
            pagedList.add(menuList.subList(from, to).toMutableList())
        }

        // 如果适配器尚未初始化，则创建并绑定监听器
        if (menuPageAdapter == null) {
            menuPageAdapter = MenuPageAdapter(
                pagedList,
                R.layout.item_menu_market,
                columnCount
            ).apply {
                setOnMenuItemChildClickListener(object : MenuPageAdapter.OnMenuItemChildClickListener {
                    override fun onMenuItemChildClick(key: String?, type: Int?, url: String?) {
                        // A null type, or any type other than 1, opens the item's url in
                        // WebViewActivity. Type 1 items are routed by key to native pages.
                        if (type == null || type != 1){
                            val bundle = Bundle()
                            bundle.putString("url", url)
                            startActivity(WebViewActivity::class.java, bundle)
                        }else if (key != null) {
                            when (key) {
                                "simulateTrade" -> {
                                    //模拟交易：已登录进入模拟交易，否则去登录
                                    if (isLogin()) {
                                        startActivity(SimulateTradingActivity::class.java)
                                    } else {
                                        startActivity(LoginActivity::class.java)
                                    }
                                }
                                "hotStock" -> {
                                    //热门股票
                                    val bundle = Bundle()
                                    bundle.putString("marketType", marketType)
                                    startActivity(MarkHotStockActivity::class.java, bundle)
                                }
                                "calendar" -> {
                                    //日历
                                    startActivity(CalendarActivity::class.java)
                                }
                                "ETF" -> {
                                    //ETF：带上ETF标记进入涨幅榜
                                    val bundle = Bundle()
                                    bundle.putString("marketType", marketType)
                                    bundle.putInt("class", 0)
                                    bundle.putBoolean(AppConstants.RequestParams.isEtf, true)
                                    startActivity(TopGainActivity::class.java, bundle)
                                }
                                "IPO" -> {
                                    //IPO
                                    val bundle = Bundle()
                                    bundle.putString("marketType", marketType)
                                    startActivity(IPOActivity::class.java, bundle)
                                }
                                "warrants" -> {
                                    //窝轮牛熊
                                    val bundle = Bundle()
                                    bundle.putInt("type", 2)
                                    startActivity(WarrantsCenterActivity::class.java, bundle)
                                }
                                "companyAction" -> {
                                    //公司行动
                                    startActivity(CompanyActionActivity::class.java)
                                }
                                "volatileStock" -> {
                                    //波动大的股票
                                    val bundle = Bundle()
                                    bundle.putString("marketType", marketType)
                                    startActivity(RankListActivity::class.java, bundle)
                                }
                                else -> {
                                    // An unknown key only logs, so nothing opens.
                                    LogUtils.logWarn("---没有对应key的原生页面")
                                }
                            }
                        }

                    }
                })
            }
            bindView.vpMenu.adapter = menuPageAdapter
            bindView.vpMenu.currentItem = 0  // 默认显示第一页
            // 若分页数量 > 1，显示轮播指示器
            if (pageCount > 1) {
                bindView.indicator.visibility = View.VISIBLE
                bindView.indicator.setIndicatorGap(NumberUtils.dpToPx(5f))
                bindView.indicator.setupWithViewPager(bindView.vpMenu)
                bindView.vpMenu.currentItem = 0  // 默认显示第一页
            } else {
                bindView.indicator.visibility = View.GONE
            }
        }
        // 更新菜单数据
        menuPageAdapter?.setList(pagedList)
    }

    /**
     * 接口返回 401 时跳转登录页，并带上错误码
     *
     * @param context 当前页面上下文
     * @param result  接口响应结果（包含错误码和消息）
     */
    private suspend fun startLogin(context: Context?, result: HttpResult<*>) {
        if (context != null){
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * 接口返回 402 时跳转柜台登录页，并带上错误码
     */
    private suspend fun startLoginCounter(context: Context?, result: HttpResult<*>) {
        if (context != null){
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }


    /**
     * Loads the index list for the body it is given, with the same error table as the other
     * request helpers. The 4000 check treats a null Hawk value as "do not show".
     */
    suspend fun fetchPage(context: Context?, message: MarketOverviewFragment, uMessage: JSONObject): HttpResult<PageListBean<StockBaseBean>> {
        val data = try { ApiServiceFactory.getDefaultServiceWithContext(message.mContext).getIndexSymbolList(uMessage) } catch (throwable: Throwable) { ApiException.map(context, throwable).also { LogUtils.error("ApiCaller", throwable.message) } }
        if (data.code == 1) return data
        when(data.code) {
            6 -> { LogUtils.warning ("---->数据拉取失败") }
            500 -> withContext(Dispatchers.Main) { showServerError() }
            504 -> LogUtils.info("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { showParamError() }
            401 -> withContext(Dispatchers.Main) { navigateToLogin(context, data) }
            402 -> withContext(Dispatchers.Main) { navigateToLoginCounter(context, data) }
            4000 -> { if (Hawk.get("networkStatus", 1)?.let { it == 1 } == true) { withContext(Dispatchers.Main) { showResultMessage(data) } } }
            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.warning("IO异常")
            // 这些错误码不弹出提示
            else -> { if (data.code != 1010110 && data.code != 1010109 && data.code != 1010602) { data.msg?.let { withContext(Dispatchers.Main) { NumberUtils.showToast(it) } } } }
        }
        return data
    }
    /**
     * Passes the status list, which may be null, to MarketStatusCache.updateStatuses.
     * loadMarketData calls it on Main after a successful status request.
     */
    suspend fun saveMarketStatus(data: HttpResult<MarketStatusListBean>) {
        val marketStatusList = data.data
        MarketStatusCache.updateStatuses(marketStatusList?.list)
    }
    /**
     * fetchPage uses this for code 401 and navigateToLoginCounter for 402. Both pass the result
     * code under "code".
     */
    suspend fun navigateToLogin(context: Context?, data: HttpResult<*>) { if (context != null) { val intent = Intent(context, LoginActivity::class.java); val bundle = Bundle(); bundle.putInt("code", data.code); intent.putExtras(bundle); context.startActivity(intent) } }
    suspend fun navigateToLoginCounter(context: Context?, data: HttpResult<*>) { if (context != null) { val intent = Intent(context, LoginCounterActivity::class.java); val bundle = Bundle(); bundle.putInt("code", data.code); intent.putExtras(bundle); context.startActivity(intent) } }
    suspend fun showParamError() { NumberUtils.showToast("param error") }
    suspend fun showServerError() { NumberUtils.showToast("server error") }
    suspend fun showResultMessage(data: HttpResult<*>) { NumberUtils.showToast(data.msg) }
    suspend fun showMessage(msg: String) { NumberUtils.showToast(msg) }
}
