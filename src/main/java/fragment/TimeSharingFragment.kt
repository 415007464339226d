/*
 * Shows an intraday price chart and a paged list of individual trades for one instrument, both fed
 * by network requests and by live trades pushed through EventBus. initView reads the arguments
 * from newInstance and wires the chart, the list, the hint overlay and load-more paging, so it
 * must run before the lifecycle and network callbacks that start requests. requestQuote and
 * requestTrades fetch on the IO dispatcher and apply their results on the main thread. A
 * WeakHandler, keyed by message codes, re-requests trades or quotes, steps the chart forward each
 * minute and inserts newly pushed trades. The trades list, newest first, is shared by the push
 * handler, the pager and the list rebuilds.
 */
package fragment

import activity.StockDetailLandActivity
import adapter.FenShiMxAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseFragment
import bean.HttpResult
import bean.MXBean
import bean.TimeLineBean
import bean.TimeLineListBean
import com.alibaba.fastjson.JSONObject
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartCustomGestureListener
import com.dratebex.databinding.FOneDayBinding
import com.link_wh.R
import event.TEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import manager.TimeLineDataManage
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ThemeSettings
import utils.LogUtils
import utils.ScrollSpeedLinearLayoutManger
import utils.StockKeyFormatter
import utils.WeakHandler
import views.DefLoadMoreView
import views.chart.OneDayView
import kotlin.math.abs
import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import me.jessyan.autosize.utils.ScreenUtils
import utils.NumberUtils

/**
 * Fragment holding the chart and the trade list. Implementing CancelAdapt opts it out of AutoSize
 * screen adaptation. The layout resource defaults to f_one_day but can be replaced through the
 * constructor.
 */
class TimeSharingFragment(private val layoutRes: Int = R.layout.f_one_day) : BaseFragment<FOneDayBinding>(), CancelAdapt {

    /**
     * Minute bar that live updates act on. actionT adds pushed volume to it and onQuoteUpdate
     * changes its price when the update falls within 60 of its time. addData moves its time
     * forward by 60 and zeroes its volume. While it is null, none of this happens.
     */
    internal var current: TimeLineBean? = null
    /**
     * Trade time of the newest record from the last full trade-list load.
     */
    internal var lastDate = 0L
    internal var landscape = false
    /**
     * Together with market, forms the key "market|symbol" that pushed trades must match, and goes
     * into the grey key for every request.
     */
    private var symbol = ""
    internal var market = ""
    private var securityType = 0
    /**
     * With the value 3, which is also initView's default, trade requests are skipped for markets
     * where NumberUtils.hasMarketBalance is false.
     */
    private var greyFlag = 3
    /**
     * Both are filled from the quote response detail, falling back to 3 and 0.0, and are handed to
     * the adapter when the trade list loads.
     */
    internal var precision = 0
    internal var prevClose = 0.0
    /**
     * Receives the chart's crosshair moves and their cancellation; while it is null, these
     * gestures are ignored.
     */
    var moveListener: ChartMoveListener? = null

    // 明细列表分页
    internal val adapter by lazy { FenShiMxAdapter(null, market) }
    /**
     * 1-based count of trade pages shown; reset to 1 whenever the list is rebuilt from the top.
     */
    internal var currentPage = 1
    private val pageSize = 20
    /**
     * Newest trade first; capped at 220 entries (11 pages) as live trades arrive.
     */
    internal val trades = mutableListOf<MXBean>()    ///原始数据
    private val linearLayoutManager by lazy {
        ScrollSpeedLinearLayoutManger(mContext).apply {
            setScrollSpeedFast()
        }
    }

    // 按条目高度估算的滚动耗时
    private val scrollDuration by lazy {
        (adapter.getItemHeight() * linearLayoutManager.scrollSpeed).toLong() + 20L
    }
    /**
     * Live trades received since the last insertNew. When it is above 1, insertNew rebuilds the
     * first page after its scroll.
     */
    private var dataAdded = 0
    internal val cm: TimeLineDataManage by lazy {
        TimeLineDataManage()
    }
    /**
     * Runs on the creating thread's looper, or on the main looper when that thread has none. The
     * callback returns false for every code.
     */
    internal var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) {
        when (it.what) {
            //明细
            1 -> {
                requestTrades()
            }
            //分时
            2 -> {
                requestQuote()
            }
            //分时时间加一分钟
            3 -> {
                addData()
            }
            99 -> {
                // Code 99 runs insertNew only when trades holds at least one record, since
                // insertNew reads its first element.
                if (trades.size > 0) {
                    insertNew()
                }
            }

            // Code 1001 only reveals the new-trades hint.
            1001 -> bindView.frameLayout.visibility = View.VISIBLE
        }
        false
    }


    companion object {
        /**
         * Packs the five values into arguments under the keys initView reads; a key renamed on
         * only one side silently falls back to initView's defaults.
         */
        fun newInstance(land: Boolean, symbol: String, market: String, securityType: Int, greyFlag: Int): TimeSharingFragment {
            val fragment = TimeSharingFragment()
            val bundle = Bundle()
            bundle.putBoolean("landscape", land)
            bundle.putString("symbol", symbol)
            bundle.putString("market", market)
            bundle.putInt("securityType", securityType)
            bundle.putInt("greyFlag", greyFlag)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {

    }

    /**
     * Arguments are read first, because market must be set before the lazily created adapter is
     * first touched. securityType defaults to 1 and greyFlag to 3.
     */
    override fun initView() {
        landscape = argumentBundle.getBoolean("landscape", false)
        symbol = argumentBundle.getString("symbol", "")
        market = argumentBundle.getString("market", "")
        securityType = argumentBundle.getInt("securityType", 1)
        greyFlag = argumentBundle.getInt("greyFlag", 3)

        bindView.oneDayView.initChart(landscape)
        bindView.mxRv.layoutManager = linearLayoutManager
        // Pool and animator settings are applied before the adapter is attached.
        configureRecycler(bindView.mxRv)
        // This first access builds the adapter with the market read above.
        bindView.mxRv.adapter = adapter
        bindView.mxRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 子项脱离窗口时回收
                linearLayoutManager.recycleChildrenOnDetach = true

                // Scrolling toward older trades cancels any pending insertion of live trades and
                // shows the hint. While the hint is visible, actionT schedules no further
                // insertions.
                if (dy > 0) {
                    handler?.removeMessages(99)
                    if (bindView.frameLayout.visibility == View.GONE) {
                        bindView.frameLayout.visibility = View.VISIBLE
                    }
                } else if (dy < 0) {
                    // Estimates the distance from the top by assuming all rows are equally tall.
                    // With 40 px rows, first visible position 0 and top -10, the offset is 10,
                    // under one row, so the list returns to page 1 and the hint hides, which lets
                    // live insertion resume. At position 2 the offset is at least 80, so nothing
                    // changes.
                    val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                    val itemView = linearLayoutManager.findViewByPosition(firstVisibleItemPosition) ?: return
                    val height = itemView.height
                    val itemTop = firstVisibleItemPosition * height - itemView.top
                    if (itemTop < height) {
                        if (bindView.frameLayout.visibility == View.VISIBLE) {
                            currentPage = 1
                            adapter.setList(buildPageTrades())
                            bindView.frameLayout.visibility = View.GONE
                        }
                    }
                }
            }
        })
        // The tap handler is posted to run after the current event. It hides the hint and jumps to
        // the top, skipping the jump while a layout pass is in progress.
        bindView.frameLayout.setOnClickListener {
            it.post {
                bindView.frameLayout.visibility = View.GONE
                if (!bindView.mxRv.isComputingLayout) {
                    bindView.mxRv.scrollToPosition(0)
                }
            }
        }

        //分时图手势
        bindView.oneDayView.setOnMoveCallBack(object : OneDayView.OnMoveCallBack {
            // Both callbacks forward to moveListener; each move also passes along cm.
            override fun cancel() {
                moveListener?.cancel()
            }

            @SuppressLint("SetTextI18n")
            override fun move(e: Entry, h: Highlight) {
                moveListener?.onMove(cm, e, h)
            }
        })

        bindView.oneDayView.setOnChartCustomGestureListener(object : OnChartCustomGestureListener {
            override fun onChartTapped(me: MotionEvent?) {
            }

            // In landscape the hosting activity is closed. Otherwise the landscape detail screen
            // opens with the same instrument values and tab 0.
            override fun onFullScreenToggle() {
                if (landscape) {
                    activity?.finish()
                } else {
                    val bundle = Bundle()
                    bundle.putString("symbol", symbol)
                    bundle.putString("market", market)
                    bundle.putInt("securityType", securityType)
                    bundle.putInt("greyFlag", greyFlag)
                    bundle.putInt("tab", 0)
                    startActivity(StockDetailLandActivity::class.java, bundle)
                }
            }
        })

        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            // A page is appended while trades remain past the current one. With 45 trades, pages
            // 2 and 3 load, the last holding 5 rows, so the list shows all 45 rows.
            if (trades.size > pageSize) {
                if (pageSize * currentPage < trades.size) {
                    currentPage += 1
                    // Loading is marked complete before the next page is appended.
                    adapter.loadMoreModule.loadMoreComplete()
                    adapter.addData(buildPageTrades())
                } else {
                    // Every held trade is already shown, so loading is marked finished.
                    adapter.loadMoreModule.loadMoreEnd(true)
                }

            } else {
                // With 20 or fewer trades, the first page holds them all, so loading ends at once.
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }
    }

    /**
     * Acts only while shown, when status is 1 and the base class reports data not yet initiated.
     * The quote is always requested. Trades are skipped for greyFlag 3 on markets without balance
     * and for securityType 2, the same gate that onResume and refreshData use.
     */
    override fun network(status: Int) {
        this.mNetworkStatus = status
        if (isShow) {
            if (status == 1 && !isDataInitiated) {
                requestQuote()
                if (greyFlag == 3 && !NumberUtils.hasMarketBalance(market)) {
                    return
                }
                if (securityType == 2) return
                requestTrades()
            }
        }
    }

    /**
     * Pending messages are removed before the handler is dropped, so no queued step reaches the
     * chart after it is released.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        bindView.oneDayView.release()
        super.onDestroy()
    }

    /**
     * Clearing the messages also stops the per-minute chart step and any pending trade insertion
     * until onResume requests data again.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
        bindView.oneDayView.cancelHighLight()
    }

    /**
     * Every resume refreshes the quote, and refreshes trades behind the same gate as network.
     */
    override fun onResume() {
        super.onResume()
        requestQuote()
        if ((greyFlag == 3 && !NumberUtils.hasMarketBalance(market))) {
            return
        }
        if (securityType == 2) return
        requestTrades()
    }

    /**
     * 订阅trade
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionT(event: TEvent?) {
        // Runs on the main thread. A pushed trade counts only when the fragment is shown and its
        // instrument equals market, a pipe and symbol; for example, market X and symbol 123 give
        // X|123.
        if (isShow && event != null) {
            val fullTopic = event.webSocketBean
            if (fullTopic != null && fullTopic.instrument == market + "|" + symbol) {
                //60s内同一分钟更新交易量
                if (current != null && abs(fullTopic.tradeTime - current!!.time) < 60) {
                    // Adds the trade's volume to the current bar when the trade time lies less
                    // than 60 from the bar's time.
                    current?.volume = current?.volume!! + fullTopic.tradeVolume
                }

                // Inserted at index 0 so the list stays newest first, matching the loaded lists.
                trades.add(0, fullTopic)
                dataAdded++
                if (trades.size > pageSize * 11) {
                    // Past 220 entries the oldest record is dropped, so the list never exceeds 11
                    // pages.
                    trades.removeLast()
                }
                // 顶部提示隐藏时延迟插入新成交
                if (bindView.frameLayout.visibility == View.GONE) {
                    // At most one insertion is pending at a time. Trades arriving within the 350
                    // ms window collect in trades and dataAdded, and a single insertNew shows
                    // them.
                    if (handler?.hasMessages(99) == false) {
                        handler?.sendEmptyMessageDelayed(99, 350)
                    }
                }
            }
        }
    }

    /**
     * Public refresh that requests data only while shown, applying the same trade gate as
     * onResume.
     */
    fun refreshData() {
        if (isShow) {
            requestQuote()
            if ((greyFlag == 3 && !NumberUtils.hasMarketBalance(market))) {
                return
            }
            if (securityType == 2) return
            requestTrades()
        }
    }

    /**
     * Changes the current bar's price only when the update time lies less than 60 from the bar and
     * the price differs, then redraws. A later time is only logged, and a null bar is ignored.
     */
    fun onQuoteUpdate(latestPrice: Double, avgPrice: Double, latestTime: Long) {
        if (isShow) {
            current?.let {
                if (abs(latestTime - it.time) < 60) {
                    LogUtils.debug("-----小于60s")
                    if (it.price != latestPrice) {
                        it.price = latestPrice
                        cm.updateLatest(it, prevClose)
                        bindView.oneDayView.setDataToChart(cm)
                    }
                } else {
                    LogUtils.debug("-----超过60s")
                }
            }

        }
    }

    /**
     * 获取分时数据
     */
    private fun requestQuote() {
        // 停止分时时间递增
        handler?.removeMessages(3)
        // When the chart holds no data yet, an extra load runs through TimeLineFetcher and
        // TimeLineChartUpdater. It runs alongside the request below, which always runs.
        if (bindView.oneDayView.mData == null) {
            lifecycleScope.launch(Dispatchers.IO) {
                val par = JSONObject()
                par["instrument"] = StockKeyFormatter.instance.buildGreyKey(market, securityType, symbol, greyFlag)
                par["period"] = "day"
                val result = withContext(Dispatchers.IO) {
                    TimeLineFetcher(mContext, this@TimeSharingFragment, par)()
                }
                if (result.code == 1) {
                    val data = (result as HttpResult).data as TimeLineListBean?
                    prevClose = (data?.detail?.close ?: 0.0)
                    // A missing detail leaves prevClose at 0.0 and precision at 3.
                    precision = (data?.detail?.precision ?: 3)
                    withContext(Dispatchers.Main) {
                        TimeLineChartUpdater(result, this@TimeSharingFragment)()
                    }
                }
            }
        }
        // On code 1, this request updates prevClose and precision and hands the result to
        // TimeLineRefreshAction on the main thread. Any other code runs ChartRefreshAction
        // instead.
        lifecycleScope.launch(Dispatchers.IO) {
            val par = JSONObject()
            par["instrument"] = StockKeyFormatter.instance.buildGreyKey(market, securityType, symbol, greyFlag)
            par["period"] = "day"
            val result = withContext(Dispatchers.IO) {
                FetchTimeLineAction(mContext, this@TimeSharingFragment, par).run()
            }
            if (result.code == 1) {
                val data = (result as HttpResult).data as TimeLineListBean?
                prevClose = (data?.detail?.close ?: 0.0)
                precision = (data?.detail?.precision ?: 3)
                withContext(Dispatchers.Main) {
                    TimeLineRefreshAction(result, this@TimeSharingFragment).run()
                }
            } else {
                withContext(Dispatchers.Main) {
                    ChartRefreshAction(this@TimeSharingFragment).run()
                }
            }
        }
    }


    /**
     * 获取成交明细
     */
    private fun requestTrades() {
        // Cancels pending live insertion and trade polling. When no trades are held yet, page 1 of
        // up to 100 records is loaded through fetchPage and applied by onListLoaded on the main
        // thread. The request below runs in either case and passes a successful result to
        // TradeListUpdater.
        handler?.removeMessages(99)
        handler?.removeMessages(1)
        if (trades.isEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val par = JSONObject()
                par["page"] = 1
                par["pageSize"] = 100
                par["instrument"] = StockKeyFormatter.instance.buildGreyKey(market, securityType, symbol, greyFlag)
                val result = withContext(Dispatchers.IO) {
                    fetchPage(mContext, par)
                }
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        onListLoaded(result)
                    }
                }
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val par = JSONObject()
            par["page"] = 1
            par["pageSize"] = 100
            par["instrument"] = StockKeyFormatter.instance.buildGreyKey(market, securityType, symbol, greyFlag)
            val result = withContext(Dispatchers.IO) {
                FetchPageListCall(mContext, par)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    TradeListUpdater(result)
                }
            }
        }
    }

    /**
     * 构建明细分页数据
     */
    internal fun buildPageTrades(): MutableList<MXBean> {
        val page = mutableListOf<MXBean>()
        // 开区间
        val end: Int = when {
            trades.size > pageSize * currentPage -> pageSize * currentPage
            else -> trades.size
        }
        // 闭区间
        val start = (currentPage - 1) * pageSize
        if (start < end) {
            for (i in start until end) {
                val mxBean = MXBean()
                mxBean.direction = trades[i].direction
                mxBean.tradeTime = trades[i].tradeTime
                mxBean.tradePrice = trades[i].tradePrice
                mxBean.tradeVolume = trades[i].tradeVolume
                page.add(mxBean)
            }
        }
        return page
    }

    /**
     * Moves the current bar on by one minute with zero volume and appends it while the data is
     * shorter than getVisibleRange(1). Only then is the next step posted 60000 ms later, so
     * stepping stops once that range is full or current is null.
     */
    private fun addData() {
        current?.let {
            it.volume = 0.0
            it.time = it.time + 60
            if (cm.getDatas().size < cm.getVisibleRange(1)) {
                cm.addTimeLine(it)
                bindView.oneDayView.setDataToChart(cm)
                handler?.sendEmptyMessageDelayed(3, 60000)
            }
        }
    }

    /**
     * Needs at least one trade. Adds a copy of the newest trade at the top and scrolls to it. When
     * several trades arrived since the last call, the list is rebuilt as the first page of trades
     * once the estimated scroll time has passed. That estimate is row height times scroll speed
     * plus 20 ms, computed once on first use. The rebuild shows the trades that were not inserted
     * one by one.
     */
    private fun insertNew() {
        val bean = MXBean()
        val newRecord = trades.first()
        bean.direction = newRecord.direction
        bean.tradeTime = newRecord.tradeTime
        bean.tradePrice = newRecord.tradePrice
        bean.tradeVolume = newRecord.tradeVolume
        adapter.addData(0, bean)
        bindView.mxRv.smoothScrollToPosition(0)
        if (dataAdded > 1) {
            bindView.mxRv.postDelayed({
                // 刷新数据
                currentPage = 1
                // The sublist runs from 0 up to the smaller of pageSize and trades.size; for
                // example, 7 trades give 7 rows and 50 give 20.
                adapter.setList(cn.hutool.core.collection.CollUtil.sub(trades, 0,
                        if (pageSize < trades.size) pageSize else trades.size))
            }, scrollDuration.toLong())
        }
        dataAdded = 0

        if (trades.size > 0) {
            // The hint background follows the newest trade's direction. S and B each get their own
            // drawable; anything else gets a neutral one, with a separate variant for theme mode
            // 1.
            val direction = trades.first().direction
            if (direction == "S") {
                bindView.topView.background = NumberUtils.getDrawableCompat(mContext, R.drawable.btn_0a_0f)
            } else if (direction == "B") {
                bindView.topView.background = NumberUtils.getDrawableCompat(mContext, R.drawable.btn_0a_ac)
            } else {
                if (ThemeSettings.getThemeMode() == 1) {
                    bindView.topView.background = NumberUtils.getDrawableCompat(mContext, R.drawable.btn_66_ac_white)
                } else {
                    bindView.topView.background = NumberUtils.getDrawableCompat(mContext, R.drawable.btn_66_ac)
                }
            }
        }
        blinkButton()
    }

    /**
     * Fades topView in and back out over 600 ms, restarting from the beginning if a blink is
     * already running. The animator is kept in the view's tag and is built only when topView has
     * no view animation set. Auto-cancel stops any other animator on the same target and property
     * when this one starts.
     */
    private fun blinkButton() {
        if (bindView.topView.animation == null) {
            val animator = ObjectAnimator.ofFloat(bindView.topView, "alpha", 0f, 1f, 0f)
            animator.duration = 600 //闪烁时间间隔
            animator.setAutoCancel(true)
            bindView.topView.tag = animator
        }
        bindView.topView.tag?.let {
            if (it is ObjectAnimator) {
                if (it.isRunning || it.isStarted) {
                    it.cancel()
                }
                it.start()
            }
        }
    }

    /**
     * Caps the recycled pool for view type 0 at 20 views, one page of rows.
     */
    private fun configureRecycler(rv: RecyclerView) {
        // 设置为true，RecyclerView的高度是固定的，无论adapter内容的改变；所以可以提升内部的性能优化
        rv.setHasFixedSize(true)
        val recycledViewPool = RecyclerView.RecycledViewPool()
        recycledViewPool.setMaxRecycledViews(0, pageSize)
        rv.setRecycledViewPool(recycledViewPool)
        rv.isFocusable = false // recyclerView默认会获取焦点
        rv.isFocusableInTouchMode = false // 禁止RecyclerView自己拿焦点
        // 去掉RecyclerView默认的动画
        rv.itemAnimator?.addDuration = 0
        rv.itemAnimator?.changeDuration = 0
        rv.itemAnimator?.moveDuration = 0
        rv.itemAnimator?.removeDuration = 0
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }


    /**
     * Replaces trades with the returned list and resets to page 1; the lambda parameter shadows
     * the field, hence the qualified access. If the response holds no list, the existing trades
     * stay. When any trades exist, the first page is shown, the adapter gets prevClose and
     * precision, and the panel is sized and revealed.
     */
    private fun onListLoaded(result: HttpResult<PageListBean<MXBean>>) {
        result.data?.list?.also { trades ->
            currentPage = 1
            this@TimeSharingFragment.trades.clear()
            this@TimeSharingFragment.trades.addAll(trades)
            if (trades.isNotEmpty()) {
                lastDate = trades.first().tradeTime
            }
        }
        if (trades.isNotEmpty()) {
            adapter.setList(buildPageTrades())
            adapter.updatePrevClose(prevClose, precision)
            val params = bindView.tradeListLayout.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = NumberUtils.dpToPx(15f)
            params.rightMargin = NumberUtils.dpToPx(7f)
            // The width is 31% of getScreenSize index 1 in landscape and index 0 otherwise; for
            // example, 1080 px gives 334 px after truncation.
            params.width = if (landscape) {
                (ScreenUtils.getScreenSize(mContext)[1] * 0.31).toInt()
            } else {
                (ScreenUtils.getScreenSize(mContext)[0] * 0.31).toInt()
            }
            bindView.tradeListLayout.layoutParams = params
            bindView.tradeListLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Calls getTickList and turns any thrown error into an HttpResult through
     * ApiException.Factory.map, so callers always get a result and check only for code 1. Failures
     * are logged, shown as toasts on the main thread, or lead to login screens. The result is
     * returned unchanged in every case.
     */
    private suspend fun fetchPage(context: Context?, params: JSONObject): HttpResult<PageListBean<MXBean>> {
        var result: HttpResult<PageListBean<MXBean>> = try {
            ApiServiceFactory.createServiceForType(mContext, true, 0).getTickList(params)
        } catch (throwable: Throwable) {
            val httpResult = ApiException.Factory.map(context, throwable)
            LogUtils.e("ApiCaller", throwable.message)
            httpResult
        }
        if (result.code == 1) {

        } else {
            when (result.code) {
                6 -> {
                    LogUtils.e("---->数据拉取失败")
                }

                500 -> {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("server error")
                    }
                }

                504 -> {
                    LogUtils.w("断网中，没有网络缓存")
                }

                400 -> {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("param error")
                    }
                }

                // 401 opens LoginActivity and 402 opens LoginCounterActivity, each carrying the
                // code under "code". With a null context, nothing opens.
                401 -> {
                    withContext(Dispatchers.Main) {
                        context?.also {
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                }

                402 -> {
                    withContext(Dispatchers.Main) {
                        context?.also {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                }

                4000 -> {
                    // The message is shown only when the stored networkStatus, which defaults to
                    // 1, equals 1.
                    val networkStatus = Hawk.get<Int>("networkStatus", 1)
                    if (null != networkStatus && networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(result.msg)
                        }
                    }
                }

                4001 -> {
                    LogUtils.w("网络连接超时或者网络连接不可达")
                }

                4002 -> {
                    LogUtils.e("IO异常")
                }

                else -> {
                    val msg = result.msg
                    // Any other code shows its message, unless the message is null or the code is
                    // one of the three listed.
                    if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602 && null != msg) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(msg)
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Callback for chart crosshair gestures: onMove receives cm with the touched entry and
     * highlight, and cancel is forwarded from the chart's own cancel callback.
     */
    interface ChartMoveListener {
        fun cancel()
        fun onMove(manage: TimeLineDataManage?, e: Entry, h: Highlight)
    }
}
