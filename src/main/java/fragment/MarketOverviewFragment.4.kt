package fragment

import activity.HYActivity
import activity.MarkHotHYActivity
import activity.StockDetailsActivity
import activity.TopGainActivity
import adapter.DaPanAdapter
import adapter.MarketListPagerAdapter2
import adapter.MenuPageAdapter
import adapter.PlateRectAdapter
import android.annotation.SuppressLint
import android.os.Bundle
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
import bean.StockBaseBean
import bean.TotalBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.utils.e_2
import com.dratebex.databinding.MarketHkBinding
import com.link_wh.R
import event.QEvent
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.flyco.tablayout.listener.OnTabSelectListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.DateUtils
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter
import utils.WeakHandler
import utils.WebSocketManager

class MarketOverviewFragment(override val layoutRes: Int = R.layout.f_markethk) : BaseFragment<MarketHkBinding>(),
    View.OnClickListener {
    private var handler: WeakHandler? = null
    private var gainClass = 0
    private val mManager: WebSocketManager by lazy { WebSocketManager.instance }

    private val stockAdapter: DaPanAdapter by lazy {
        // Three empty beans give the index strip three cells before any data arrives.
        // loadMarketData treats a blank symbol in the first one as "index list not loaded yet".
        DaPanAdapter(arrayListOf(StockBaseBean(), StockBaseBean(), StockBaseBean())).also {
            it.setOnItemClickListener { _, _, position ->
                val item = it.getItem(position)

                // Clicks on those empty cells are ignored, since there is no symbol to open.
                if (item.symbol.isNullOrBlank()) {
                    return@setOnItemClickListener
                }

                // When checkTradeAccess returns true, the details screen is not opened.
                if (NumberUtils.checkTradeAccess(mContext, item.market)) {
                    return@setOnItemClickListener
                }

                val bundle = Bundle()
                bundle.putString("symbol", item.symbol)
                bundle.putString("market", item.market)
                // A null or blank securityType falls back to 2. A non-numeric value would throw
                // NumberFormatException here.
                bundle.putInt("securityType", (item.securityType ?: "2").ifBlank { "2" }.toInt())
                startActivity(StockDetailsActivity::class.java, bundle)
            }
        }
    }

    private var subscribed = false
    private var subscribedCodes = ""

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
    private val plateAdapter: PlateRectAdapter by lazy { PlateRectAdapter() }
    private val pagerAdapter: MarketListPagerAdapter2 by lazy { MarketListPagerAdapter2(this, tabTitles, marketType) }
    private var marketType = ""
    private fun refreshStockQuotes() {
        // Drops a queued refresh so a pending message 3 does not load the same quotes twice.
        handler?.removeMessages(3)

        stockAdapter.data.forEachIndexed { index, stock ->
            lifecycleScope.launch(Dispatchers.IO) {
                loadStockData(stock, this@MarketOverviewFragment, index)
            }
        }
    }

    private fun loadPlates() {
        // 加载板块
        lifecycleScope.launch(Dispatchers.IO) {
            val baseRequest = JSONObject().apply {
                put("markets", StockKeyFormatter.instance.toMarketCode(marketType))
                put("plateType", 1)
                put("securityType", 1)
                // Six plates fill the three-column grid set up in initView in exactly two rows.
                put("pageSize", 6)
            }
            val response = withContext(Dispatchers.IO) {
                fetchPlateList(mContext, this@MarketOverviewFragment, baseRequest)
            }
            // Any code other than 1 is ignored, and the plate list keeps its previous content.
            if (response.code == 1) {
                withContext(Dispatchers.Main) {
                    setPlateAdapterList(this@MarketOverviewFragment, response)
                }
            }
        }
    }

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
                    fetchIndexList(mContext, this@MarketOverviewFragment, baseRequest)
                }
                if (response.code == 1) {
                    withContext(Dispatchers.Main) {
                        setIndexList(this@MarketOverviewFragment, response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onIndexListFailed(this@MarketOverviewFragment)
                    }
                }
            }
        }
        // openTime is in seconds, so it is scaled to milliseconds. A missing status gives 0, the
        // epoch, which is never the same day as now, so the status request always runs in that
        // case.
        val sameDay = if (marketType == "US") {
            val status = MarketStatusCache.instance.getStatus("US")
            DateUtils.isSameDay(
                (status?.openTime ?: 0L) * 1000L, System.currentTimeMillis(),
                TimeZone.getTimeZone("America/New_York")
            )
        } else {
            val status = MarketStatusCache.instance.getStatus("HK")
            DateUtils.isSameDay(
                (status?.openTime ?: 0L) * 1000L, System.currentTimeMillis(),
                TimeZone.getTimeZone("Asia/Shanghai")
            )
        }
        if (!sameDay) {
            lifecycleScope.launch(Dispatchers.IO) {
                val builder = StringBuilder()
                // Joins the allowed market types with commas, for example values US and HK give
                // "US,HK". With no config the request carries an empty string.
                AppConfig.getSystemConfig()?.market?.allowMarketTypeList?.let { list ->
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
                val response = withContext(Dispatchers.IO) {
                    fetchMarketStatus(mContext, this@MarketOverviewFragment, baseRequest)
                }
                if (response.code == 1) {
                    withContext(Dispatchers.Main) {
                        saveMarketStatus(response)
                    }
                } else {
                    // The cached status is refreshed locally even when the request fails.
                    MarketStatusCache.instance.refresh()
                }
            }
        } else {
            MarketStatusCache.instance.refresh()
        }
    }

    private fun requestQuotes(list: List<StockBaseBean>) {
        if (list.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                loadStockQuotes(list, this@MarketOverviewFragment)
            }
        }
    }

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
        xAxis.n0(true)
        xAxis.l0(false)
        xAxis.A0(false)
        xAxis.h0(true)
        xAxis.i0(false)
        xAxis.Z(NumberUtils.getSkinColor(mContext, R.color.grid_color))
        xAxis.j0(false)
        xAxis.j(NumberUtils.getSkinColor(mContext, R.color.color_7c7))
        val xValues = arrayOf(
            ">20", "15~20", "10~15", "5~10", "0~5", "0", "0~5", "5~10",
            "10~15", "15~20", ">20"
        )
        val values = ArrayList<BarEntry>()
        val gainBean =
            GainDistributeBean(TotalBean(0, 0, 0), arrayListOf(50, 100, 300, 600, 800, 1000, 700, 500, 250, 50, 50))
        gainBean.list?.let {
            // Only indexes 0 to 10 are used, one per label in xValues. Counts beyond the list size
            // are skipped, and each count is kept as the entry's data.
            for (i in 0..10) {
                if (i < it.size) {
                    values.add(BarEntry(i.toFloat(), i * 1.0f, it[i]))
                }
            }
        }
        val set = BarDataSet(values, "")
        val colors = arrayListOf<Int>().apply {
            // Eleven colors, one per bucket, with the same color for value text.
            repeat(11) { add(NumberUtils.getSkinColor(mContext, R.color.color_1a88)) }
        }
        set.setColors(colors)
        set.setValueTextColors(colors)
        set.setValueTypeface(e_2.a(mContext, "fonts/D-DIN.otf"))
        set.setValueTextSize(11.5f)
        set.setVisible(true)
        set.setDrawValues(false)
        val data = BarData()
        data.addDataSet(set)
        data.setBarWidth(0.65f)
        bindView.chart.setData(data)
        xAxis.typeface = e_2.a(mContext, "fonts/D-DIN.otf")
        xAxis.k(11f)
        xAxis.g0(0f)
        xAxis.e0(11f)
        // The label count equals the 11 bars, so each bar gets exactly one label.
        xAxis.s0(colors.size)
        xAxis.valueFormatter = IndexAxisValueFormatter(xValues)
    }

    private fun setupListeners() {
        // Pull-to-refresh reloads the menu, indexes, plates and gain distribution, plus only the
        // page currently shown in the pager.
        bindView.refreshLayout.r0 { initData();loadMarketData();loadPlates();loadTopGainers();
            pagerAdapter.refreshFragment(bindView.viewPager.currentItem);
        }
        bindView.rightContainer.setOnClickListener(this)
        bindView.leftContainer.setOnClickListener(this)
        bindView.slidingTabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun b(position: Int) {

            }

            override fun e(position: Int) {
                // Stores the selected tab so the "more" button opens TopGainActivity on the same
                // class.
                gainClass = position
            }

        })
    }

    private fun onPlateClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = plateAdapter.getItem(position)
        val bundle = Bundle()
        bundle.putString("name", item.name)
        bundle.putString("code", item.key)
        bundle.putString("market", item.leadUp?.market ?: NumberUtils.getMarketCodeReverse(marketType))
        // A blank or missing leader securityType defaults to 1, unlike the index strip default of
        // 2.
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
                fetchGainDistribute(mContext, this@MarketOverviewFragment, baseRequest)
            }
            if (response.code == 1) {
                withContext(Dispatchers.Main) {
                    updateGainDistribution(response, this@MarketOverviewFragment)
                }
            }
        }
    }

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
     * Old codes are unsubscribed first, so switching lists never leaves stale subscriptions on the
     * socket.
     */
    private fun syncSubscription() {
        if (mManager.status == WebSocketManager.ConnectStatus.CONNECT_SUCCESS) {
            LogUtils.info("----webSocket：已连接")
            unsubscribe()
            subscribedCodes = StockKeyFormatter.instance.buildActionList(stockAdapter.data, "Q")
            if (subscribedCodes.isNotBlank()) {
                mManager.sendAction("SUBSCRIBE", subscribedCodes)
                subscribed = true
            }
        } else {
            LogUtils.warn("----webSocket:未连接，延迟订阅")
            // If a connect attempt is already in progress, the socket is disconnected instead, and
            // the retry below starts again from a clean state.
            if (mManager.status != WebSocketManager.ConnectStatus.CONNECTING) {
                mManager.reconnect()
            } else {
                mManager.disconnect()
            }
            // Retries through message 2 every 5 seconds until the socket reports CONNECT_SUCCESS.
            handler?.sendEmptyMessageDelayed(2, 5000L)
        }

    }

    private fun unsubscribe() {
        // Cancels any pending retry, so a later syncSubscription cannot resubscribe after the
        // screen paused.
        handler?.removeMessages(2)
        // DELSUBSCRIBE is sent only when codes were actually subscribed.
        if (subscribedCodes.isNotBlank()) {
            mManager.sendAction("DELSUBSCRIBE", subscribedCodes)
            subscribedCodes = ""
            subscribed = false
        }
    }

    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            2 -> syncSubscription()
            3 -> refreshStockQuotes()
        }
        // Returning false leaves the message unconsumed by this callback.
        return false
    }

    init {
        // Binds to the creating thread's looper, or the main looper when that thread has none.
        handler = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { handleMessage(it) }
    }

    override fun initData() {
        // 加载菜单
        lifecycleScope.launch(Dispatchers.IO) {
            val baseRequest = JSONObject().apply {
                put("menuGroup", "market_type_" + marketType)
            }
            val response = withContext(Dispatchers.IO) {
                fetchMenuPage(mContext, this@MarketOverviewFragment, baseRequest)
            }
            if (response.code == 1) {
                withContext(Dispatchers.Main) {
                    buildMenuPages(response, this@MarketOverviewFragment)
                }
            }
        }
    }

    override fun initView() {
        // marketType must be set before tabTitles and pagerAdapter are first read. Both are lazy
        // and keep whatever marketType held at first access, and line 408 is the first access.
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
        // Keeps every tab page alive, so switching tabs does not rebuild them.
        bindView.viewPager.offscreenPageLimit = tabTitles.size

        bindView.listView.layoutManager = GridLayoutManager(mContext, 3)
        bindView.listView.adapter = plateAdapter
        plateAdapter.setOnItemClickListener { adapter, view, position -> onPlateClick(adapter, view, position) }

        setupChart()
        setupListeners()
    }

    override fun network(status: Int) {
        // Reloads only while visible and before the first data load, and only when the network
        // status is 1.
        if (isShow && !isDataInitiated) {
            if (status == 1) {
                // Clears the flag so the next successful load subscribes again.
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
        // Removes queued retries and refreshes so none fire after destruction.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun onPause() {
        super.onPause()
        // Saves the timeline cache, stops pending messages and unsubscribes, so no quotes stream
        // in while the screen is hidden.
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
        // Pushes that arrive while the fragment is hidden are dropped.
        if (!isShow || event == null) return
        event.webSocketBean?.let { bean ->
            for (i in 0 until stockAdapter.data.size) {
                stockAdapter.data[i].run {
                    quote?.let { q ->
                        if (bean.instrument == instrument && q.latestPrice != bean.latestPrice) {
                            stockAdapter.data[i].quote?.close = bean.close
                            q.latestPrice = bean.latestPrice
                            // Gain is the change divided by the close, for example chg 2.5 and
                            // close 100 give 0.025. It is skipped when close is 0 to avoid
                            // dividing by zero.
                            if (bean.close != 0.0) q.gain = bean.chg / bean.close
                            // The payload limits the rebind to the price view instead of the whole
                            // cell.
                            stockAdapter.notifyItemChanged(i, R.id.latest_price)
                            val status =
                                if (q.latestPrice > q.close) 1 else if (q.latestPrice < q.close) -1 else 0
                            // The chart is redrawn only when the direction changes, not on every
                            // tick.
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
}
