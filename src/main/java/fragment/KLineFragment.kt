/*
 * Shows a candlestick chart for one instrument across nine periods, loading each period's bars
 * from the API service and caching them per period. KLinePeriod maps a period type to a slot
 * index, a request label and a refresh interval, and the three per-slot stores (fetched lists,
 * drawing managers, last fetch times) are all indexed by that slot. initView reads the arguments,
 * wires the chart and buttons, then calls initData, which fetches on a background coroutine and,
 * on success, caches the list and hands a KLineDataManage to the chart on Main. showPeriod and
 * onResume redraw from cache while it is fresh, onQuoteUpdate patches the newest bar, and the
 * adjustment buttons clear fetch times to force refetches.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.StockDetailLandActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import app.UserSession
import base.BaseFragment
import bean.HttpResult
import bean.QuoteBean
import bean.TimeLineBean
import bean.TimeLineListBean
import com.alibaba.fastjson.JSONObject
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartCustomGestureListener
import com.dratebex.databinding.KLineBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import manager.KLineDataManage
import me.jessyan.autosize.utils.ScreenUtils
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter
import views.chart.KLineView

/**
 * K线图
 */
class KLineFragment(@LayoutRes private val layoutRes: Int = R.layout.f_kline) : BaseFragment<KLineBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Packs the arguments into a Bundle that initView reads back; type is a KLinePeriod type
         * value, e.g. 12 for the 15-minute chart, and 0 or below makes initData load nothing.
         */
        fun newInstance(
            type: Int,
            landscape: Boolean,
            symbol: String,
            market: String,
            securityType: Int,
            greyFlag: Int,
        ): KLineFragment {
            val fragment = KLineFragment()
            val b = Bundle()
            b.putInt("type", type)
            b.putBoolean("landscape", landscape)
            b.putString("symbol", symbol)
            b.putString("market", market)
            b.putInt("securityType", securityType)
            b.putInt("greyFlag", greyFlag)
            fragment.arguments = b
            return fragment
        }
    }

    // 周期
    private var periodType = 0

    // 是否横屏
    private var landscape = false

    //是否复权  0 不复权 1 前复权 2 后复权
    private var adjustRight = 0

    // 证券类型
    private var securityType = 0

    private var screenWidth = 0
    /**
     * Set through setListener; receives cancel and onHighlight from the chart's move callback
     * wired in initView.
     */
    private var listener: ChartActionListener? = null

    private var latestTimeLine: TimeLineBean? = null

    // K线图具体指标
    private var chartType = 1
    //股票标示
    private var symbol = ""
    private var market = ""

    // 灰度标志，为 3 时拉取数据
    private var greyFlag = 3

    /**
     * Passed to every KLineDataManage.update call; nothing in this class changes it.
     */
    private var priceScale = 3

    // K线的画图数据
    private val kLineManagers: SparseArray<KLineDataManage> by lazy {
        // One drawing manager per period slot, created the first time a slot is drawn; sized from
        // lastFetchTimes, so both hold nine slots.
        SparseArray<KLineDataManage>(lastFetchTimes.size)
    }

    // K线的最后一次拉取时间
    private val lastFetchTimes: Array<Long> by lazy {
        // Epoch milliseconds of the last successful fetch per slot; 0 means never fetched, which
        // is older than any refreshDuration, so the next initData for that slot fetches.
        Array(9) { 0L }
    }

    /** 分时列表数据 **/
    private val timeLineLists: SparseArray<TimeLineListBean> by lazy {
        // Fetched lists per slot; a slot holds null when a successful response carried no data,
        // and showPeriod and onResume treat that the same as missing.
        SparseArray<TimeLineListBean>(lastFetchTimes.size)
    }

    /**
     * Implemented by the host; onHighlight gets the current slot's manager and the period label,
     * e.g. "15min".
     */
    interface ChartActionListener {
        fun cancel()
        fun onHighlight(manage: KLineDataManage?, entry: Entry, highlight: Highlight, type: String)
    }

    // 枚举名按 "K" + 周期类型 查找
    enum class KLinePeriod(val label: String, val index: Int, val type: Int, val refreshDuration: Long) {
        /**
         * index is the slot in the per-slot stores and refreshDuration is in milliseconds:
         * periodType 12 resolves to K12, slot 6, refetched once more than 900000 ms (15 minutes)
         * have passed.
         */
        K1("day", 0, 1, 86400000L),
        K7("week", 1, 7, 604800000L),
        K30("month", 2, 30, 2592000000L),
        K365("year", 3, 365, 31536000000L),
        K10("1min", 4, 10, 60000L),
        K11("5min", 5, 11, 300000L),
        K12("15min", 6, 12, 900000L),
        K13("30min", 7, 13, 1800000L),
        K14("60min", 8, 14, 3600000L),
    }

    /**
     * Greys all five indicator labels; callers then colour the selected one, so one label stays
     * highlighted.
     */
    private fun resetIndicatorColors() {
        bindView.textViewSixth.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_88))
        bindView.textView.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_88))
        bindView.textViewThird.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_88))
        bindView.textViewFifth.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_88))
        bindView.textViewEighth.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_88))
    }

    /**
     * Stores the type and switches the chart's lower pane; a type outside 1 to 5 changes chartType
     * but neither the chart nor the label colours.
     */
    private fun selectIndicator(type: Int) {
        chartType = type
        when (type) {
            1 -> {
                bindView.kLineView.doBarChartSwitch(chartType) // 成交量
                resetIndicatorColors()
                bindView.textViewThird.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
            }

            2 -> {
                bindView.kLineView.doBarChartSwitch(chartType) // Ma
                resetIndicatorColors()
                bindView.textViewSixth.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
            }

            3 -> {
                bindView.kLineView.doBarChartSwitch(chartType) // KDJ
                resetIndicatorColors()
                bindView.textViewFifth.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
            }

            4 -> {
                bindView.kLineView.doBarChartSwitch(chartType) // BOLL
                resetIndicatorColors()
                bindView.textView.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
            }

            5 -> {
                bindView.kLineView.doBarChartSwitch(chartType) // RSI
                resetIndicatorColors()
                bindView.textViewEighth.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
            }
        }
    }

    fun getListener(): ChartActionListener? {
        return listener
    }

    /**
     * Goes through initData, so a fetch happens only when the current slot's refresh interval has
     * passed.
     */
    fun reload() {
        initData()
    }

    // 实时更新K线信息
    fun onQuoteUpdate(quoteBean: QuoteBean) {
        if (isShow) {
            // e.g. periodType 7 resolves to K7, so the cached slot patched here is 1.
            var realPeriodType = KLinePeriod.valueOf("K$periodType").index
            timeLineLists[realPeriodType]?.let {
                // Patches the newest cached bar in place with the live volume and price, so the
                // chart moves without a refetch. An empty list is left as it is.
                it.list?.lastOrNull()?.let { timeLine ->
                    timeLine.volume = quoteBean.volume
                    timeLine.close = quoteBean.latestPrice
                }
            }
            // Rebuilds the drawing data from the patched list; if the slot has no manager yet
            // nothing is rebuilt, but updateLatestData still runs.
            kLineManagers[realPeriodType]?.update(timeLineLists[realPeriodType], market, KLinePeriod.valueOf("K$periodType").label, priceScale)
            bindView.kLineView.updateLatestData()
        }
    }

    fun setListener(listener: ChartActionListener?) {
        this.listener = listener
    }

    // 显示k线数据
    fun showPeriod(periodType: Int, isLandscape: Boolean) {
        // Period and orientation are stored before the greyFlag check, so a later initData or
        // onResume uses the new period even when loading is blocked here.
        this.periodType = periodType
        this.landscape = isLandscape

        val period = KLinePeriod.valueOf("K$periodType")
        val index = period.index
        if (greyFlag != 3) return
        // e.g. the day chart (slot 0, 86400000 ms) fetched two hours ago draws from cache, while a
        // 1-minute chart fetched 90 s ago goes through initData and is drawn only when the
        // response arrives.
        if (timeLineLists[index] == null || System.currentTimeMillis() - lastFetchTimes[index] > period.refreshDuration) { // 没有该周期的数据 或者 刷新时间间隔到了，那就该请求数据
            initData()
        } else {
            // A slot can have a cached list but no manager when its list arrived while the
            // fragment was hidden.
            if (kLineManagers[index] == null) {
                kLineManagers.put(index, KLineDataManage(mContext))
            }
            kLineManagers[index]?.update(timeLineLists[index], market, KLinePeriod.valueOf("K$periodType").label, priceScale)
            bindView.kLineView.setDataToChart(kLineManagers[index])
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {
        // periodType 0 is the default when the argument is missing; no KLinePeriod matches it, so
        // nothing loads.
        if (periodType <= 0) return
        val period = KLinePeriod.valueOf("K${periodType}")
        if (greyFlag == 3) {
            // Within refreshDuration of the last successful fetch this does nothing; a change of
            // adjustRight resets lastFetchTimes. lastFetchTimes starts at 0, so the first call
            // always fetches.
            if (System.currentTimeMillis() - lastFetchTimes[period.index] > period.refreshDuration) {
                // Runs in the fragment's lifecycleScope, so the request is cancelled along with
                // the fragment's lifecycle.
                lifecycleScope.launch(Dispatchers.Default) {
                    val parameter = JSONObject()
                    parameter["instrument"] = StockKeyFormatter.instance.buildGreyKey(market, securityType, symbol, greyFlag)
                    parameter["right"] = adjustRight
                    parameter["period"] = period.label
                    val context = mContext
                    val result = withContext(Dispatchers.Default) {
                        // Any thrown error is turned by ApiException.map into an HttpResult, so
                        // the checks below handle thrown errors and server replies the same way.
                        val response: HttpResult<TimeLineListBean> = try {
                            val typedService = ApiServiceFactory.createTypedService(mContext, 0)
                            typedService.getKline(parameter)
                        } catch (e: Throwable) {
                            val errorResult = ApiException.map(context, e)
                            LogUtils.e("ApiCaller", e.message)
                            errorResult
                        }
                        // Code 1 is success and skips all error handling.
                        if (response.code == 1) {
                            return@withContext response
                        }
                        // Each failure code either logs, shows a toast or opens a login screen;
                        // the response itself is returned unchanged in every case.
                        when (response.code) {
                            6 -> LogUtils.e("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")

                            // Toasts and activity starts switch to Main because this block runs on
                            // Dispatchers.Default.
                            500 -> withContext(Dispatchers.Main) {
                                NumberUtils.showToast("server error")
                            }

                            504 -> LogUtils.d("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")

                            400 -> withContext(Dispatchers.Main) {
                                NumberUtils.showToast("param error")
                            }

                            // 401 and 402 open different login screens, passing the code in the
                            // extras; with a null context nothing is opened.
                            401 -> withContext(Dispatchers.Main) {
                                context?.let {
                                    val intent = Intent(it, LoginActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putInt("code", response.code)
                                    intent.putExtras(bundle)
                                    it.startActivity(intent)
                                }
                            }

                            402 -> withContext(Dispatchers.Main) {
                                context?.let {
                                    val intent = Intent(it, LoginCounterActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putInt("code", response.code)
                                    intent.putExtras(bundle)
                                    it.startActivity(intent)
                                }
                            }

                            4000 -> {
                                // Defaults to 1 when nothing is stored, so the message is shown
                                // unless networkStatus was saved as another value.
                                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                                if (networkStatus == 1) {
                                    withContext(Dispatchers.Main) {
                                        NumberUtils.showToast(response.msg)
                                    }
                                }
                            }

                            4001 -> LogUtils.d("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")

                            4002 -> LogUtils.e("IO\u5f02\u5e38")

                            else -> {
                                // Codes 1010110, 1010109 and 1010602 stay silent; any other
                                // unlisted code shows its message, or nothing when msg is null.
                                if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                                    response.msg?.let { msg ->
                                        withContext(Dispatchers.Main) {
                                            NumberUtils.showToast(msg)
                                        }
                                    }
                                }
                            }
                        }
                        // Returned so the success check below runs after the error handling.
                        response
                    }
                    if (result.code == 1) {
                        // The list is cached even while hidden, so showPeriod or onResume can draw
                        // it later. A null data is cached too, but lastFetchTimes is not advanced,
                        // so the next call fetches again.
                        // Manager updates and chart drawing touch views, so they run on Main.
                        withContext(Dispatchers.Main) {
                            timeLineLists.put(period.index, result.data)
                            result.data?.let { bean ->
                                lastFetchTimes[period.index] = System.currentTimeMillis()
                                if (isShow) {
                                    if (kLineManagers[period.index] == null) {
                                        kLineManagers.put(period.index, KLineDataManage(mContext))
                                    }
                                    kLineManagers[period.index]?.update(bean, market, period.label, priceScale)
                                    bindView.kLineView.setDataToChart(kLineManagers[period.index])
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (isShow) {
                // With greyFlag other than 3 nothing is fetched; the chart is given an empty list,
                // so it draws no bars.
                val bean = TimeLineListBean(mutableListOf(), null)
                if (kLineManagers[period.index] == null) {
                    kLineManagers.put(period.index, KLineDataManage(mContext))
                }
                kLineManagers[period.index].update(bean, market, period.label, priceScale)
                bindView.kLineView.setDataToChart(kLineManagers[period.index])
            }
        }
    }

    override fun initView() {
        argumentBundle.let {
            // Defaults: period 0 (no loading), securityType 1, greyFlag 3 (loading enabled).
            periodType = it.getInt("type", 0)
            landscape = it.getBoolean("landscape")
            symbol = it.getString("symbol") ?: ""
            market = it.getString("market") ?: ""
            securityType = it.getInt("securityType", 1)
            greyFlag = it.getInt("greyFlag", 3)
        }

        // The saved indicator choice replaces the field's default of 1, so the lower pane reopens
        // with the last choice.
        chartType = UserSession.getDetailKlineStyle()

        // linearLayout is shown only in landscape.
        if (landscape) {
            bindView.linearLayout.visibility = View.VISIBLE
        } else {
            bindView.linearLayout.visibility = View.GONE
        }

        bindView.textViewSecond.setOnClickListener(this)
        bindView.textViewSeventh.setOnClickListener(this)
        bindView.textViewFourth.setOnClickListener(this)

        bindView.textViewSixth.setOnClickListener(this)
        bindView.textView.setOnClickListener(this)
        bindView.textViewThird.setOnClickListener(this)
        bindView.textViewFifth.setOnClickListener(this)
        bindView.textViewEighth.setOnClickListener(this)

        resetIndicatorColors()
        bindView.textViewThird.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))

        // initChart runs before selectIndicator, which switches the chart's lower pane.
        bindView.kLineView.initChart(landscape)
        selectIndicator(chartType)
        screenWidth = ScreenUtils.getScreenSize(mContext)[0]
        bindView.kLineView.setOnMoveCallBack(object : KLineView.OnMoveCallBack {
            override fun cancel() {
                listener?.cancel()
            }

            @SuppressLint("SetTextI18n")
            override fun move(entry: Entry, highlight: Highlight) {
                // The slot is resolved on every move from the current periodType, so after
                // showPeriod changes period the highlight reports that period's manager; with no
                // manager yet the listener is not called.
                val period = KLinePeriod.valueOf("K$periodType")
                val manage = kLineManagers[period.index]
                if (manage != null) {
                    listener?.onHighlight(manage, entry, highlight, period.label)
                }
            }
        })
        // onChartTapped is the gesture that changes the indicator; onFullScreenToggle toggles full screen.
        bindView.kLineView.setOnChartCustomGestureListener(object : OnChartCustomGestureListener {
            override fun onChartTapped(me: MotionEvent?) {
                // onChartTapped cycles indicators 1→2→3→4→5→1 and saves the choice through
                // UserSession.
                if (chartType < 5) {
                    chartType++
                } else {
                    chartType = 1
                }
                UserSession.setDetailKlineStyle(chartType)
                selectIndicator(chartType)
            }

            override fun onFullScreenToggle() {

                // In landscape the toggle finishes the host activity; in portrait it opens
                // StockDetailLandActivity with the same instrument arguments.
                if (landscape) {
                    // 退出全屏
                    activity?.finish()
                } else {
                    // 进入全屏
                    val b = Bundle()
                    b.putString("symbol", symbol)
                    b.putString("market", market)
                    b.putInt("securityType", securityType)
                    b.putInt("greyFlag", greyFlag)

                    // Maps periodType to a tab number, e.g. 12 (15min) gives tab 8; any other
                    // periodType puts no tab.
                    when (periodType) {
                        1 -> {
                            b.putInt("tab", 2) // 日K
                        }

                        7 -> b.putInt("tab", 3)   // 周K
                        30 -> b.putInt("tab", 4)  // 月K
                        365 -> b.putInt("tab", 5) // 年K

                        10 -> b.putInt("tab", 6)  // 1分钟
                        11 -> b.putInt("tab", 7)  // 5分钟
                        12 -> b.putInt("tab", 8)  // 15分钟
                        13 -> b.putInt("tab", 9)  // 30分钟
                        14 -> b.putInt("tab", 10) // 60分钟
                    }

                    startActivity(StockDetailLandActivity::class.java, b)
                }
            }
        })
        // Loads only after all views and callbacks are set, since a successful fetch draws
        // straight into kLineView.
        initData()
    }

    /**
     * Retries loading when the network returns (status 1) while visible and data has not been
     * loaded yet; isDataInitiated comes from BaseFragment.
     */
    override fun network(status: Int) {
        mNetworkStatus = status
        if (isShow && status == 1 && !isDataInitiated) {
            initData()
        }
    }

    /**
     * Each adjustment button sets adjustRight, colours one of textViewSecond, textViewSeventh and
     * textViewFourth, and refetches; the indicator buttons only change the lower pane.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bufuquan -> {
                adjustRight = 0
                bindView.textViewSecond.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
                bindView.textViewSeventh.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_88))
                bindView.textViewFourth.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_88))
                // Every cached list was fetched with the old adjustment, so all fetch times are
                // cleared, not just the current slot: initData refetches the current period, and
                // showPeriod refetches any other period when it is shown.
                lastFetchTimes.fill(0L)
                initData()
            } // 不复权

            R.id.qianfuquan -> {
                adjustRight = 1
                bindView.textViewSecond.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_88))
                bindView.textViewSeventh.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
                bindView.textViewFourth.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_88))
                lastFetchTimes.fill(0L)
                initData()
            } // 前复权

            R.id.houfuquan -> {
                adjustRight = 2
                bindView.textViewSecond.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_88))
                bindView.textViewSeventh.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_88))
                bindView.textViewFourth.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
                lastFetchTimes.fill(0L)
                initData()
            }   // 后复权

            // Indicator buttons call selectIndicator directly and do not save the choice, unlike a
            // chart tap, which stores it through UserSession.
            R.id.cjl -> {
                selectIndicator(1)
                resetIndicatorColors()
                bindView.textViewThird.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
            }  //成交量

            R.id.ma -> {
                selectIndicator(2)
                resetIndicatorColors()
                bindView.textViewSixth.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
            }  //ma

            R.id.kdj -> {
                selectIndicator(3)
                resetIndicatorColors()
                bindView.textViewFifth.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
            }  //kdj

            R.id.boll -> {
                selectIndicator(4)
                resetIndicatorColors()
                bindView.textView.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
            }  //boll

            R.id.rsi -> {
                selectIndicator(5)
                resetIndicatorColors()
                bindView.textViewEighth.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
            }//rsi
        }
    }

    override fun onPause() {
        super.onPause()
        // 隐藏高亮
        bindView.kLineView.cancelHighLight()
    }

    override fun onResume() {
        super.onResume()
        val index = KLinePeriod.valueOf("K$periodType").index
        // Redraws from cache only when the manager's item count differs from the cached list size,
        // e.g. a list of 120 bars that arrived while hidden has no manager, so null against 120
        // differs and the chart is drawn.
        if (greyFlag == 3 && timeLineLists[index] != null) {
            if (kLineManagers[index]?.items?.size != timeLineLists[index]?.list?.size) {
                timeLineLists[index]?.let {
                    if (kLineManagers[index] == null) {
                        kLineManagers.put(index, KLineDataManage(mContext))
                    }
                    kLineManagers[index]?.update(it, market, KLinePeriod.valueOf("K$periodType").label, priceScale)
                    bindView.kLineView.setDataToChart(kLineManagers[index])
                }
            }
        }
    }
}
