/*
 * Shows a five-day intraday chart for one instrument and keeps it current by polling and by
 * applying live pushes. When greyFlag is 3, refreshData loads the full five-day series on the
 * first call, or when more than 30 minutes have passed since the last full load. Otherwise it
 * requests only the current day and splices that day onto the stored list. Every fetch outcome
 * reposts one delayed handler message, so the cycle repeats about once a minute until onPause or
 * onDestroy clears it. Between fetches, price and trade-volume pushes patch the last stored point
 * in place.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.StockDetailLandActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import bean.HttpResult
import bean.TimeLineBean
import bean.TimeLineListBean
import com.alibaba.fastjson.JSONObject
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartCustomGestureListener
import com.dratebex.databinding.FiveDayBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import event.TEvent
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import manager.TimeLineDataManage
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter
import utils.WeakHandler
import views.chart.FiveDayView
import kotlin.math.abs

/**
 * 五日分时图 Fragment：拉取五日分时数据，按分钟定时增量刷新。
 */
class FiveDayFragment @JvmOverloads constructor(private val layoutResId: Int = R.layout.fragment_five_day) :
    BaseFragment<FiveDayBinding>(), CancelAdapt {

    /**
     * Filled from the arguments in initView. greyFlag defaults to 3, the only value that makes
     * refreshData go to the network.
     */
    private var symbol = ""
    private var market = ""
    private var securityType = 0
    private var greyFlag: Int = 3

    private val chartManager by lazy { TimeLineDataManage() }
    /**
     * Taken from the detail of the latest successful response. They fall back to 0.0 and 3 when
     * detail is missing.
     */
    private var lastClose = 0.0
    private var precision = 3

    /**
     * Only a full fetch replaces this list; mergeDay edits it in place. lastTimeLine refers to its
     * last element, so edits made through lastTimeLine show up in the list the chart draws.
     */
    private var timeLineList: TimeLineListBean? = null
    private var lastTimeLine: TimeLineBean? = null
    /**
     * Time of the last full five-day load, in milliseconds. refreshData compares it against the
     * 30-minute threshold.
     */
    private var lastFetchTime = 0L
    /**
     * Set to null in onDestroy, so any later scheduleRefresh call does nothing.
     */
    private var refreshHandler: WeakHandler? = null

    /**
     * One minute between polling cycles.
     */
    private val REFRESH_INTERVAL = 60000L
    private val MSG_DATA_REFRESH = 2

    /** 图表高亮移动回调 */
    var highlightListener: HighlightListener? = null

    companion object {
        /**
         * The argument keys must match the keys initView reads back.
         */
        fun newInstance(land: Boolean, symbol: String, market: String, securityType: Int, greyFlag: Int): FiveDayFragment {
            val fiveDayFragment = FiveDayFragment()
            val bundle = Bundle()
            bundle.putBoolean("landscape", land)
            bundle.putString("symbol", symbol)
            bundle.putString("market", market)
            bundle.putInt("securityType", securityType)
            bundle.putInt("greyFlag", greyFlag)
            fiveDayFragment.arguments = bundle
            return fiveDayFragment
        }
    }

    init {
        // Looper.myLooper() is null on a thread without a looper, so the main looper is used in
        // that case.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        refreshHandler = WeakHandler(looper) { msg ->
            if (msg.what == MSG_DATA_REFRESH) refreshData()
            false
        }
    }

    /**
     * 图表高亮移动回调接口
     */
    interface HighlightListener {
        fun onMove(manage: TimeLineDataManage?, entry: Entry, h: Highlight)

        fun cancel()
    }

    private fun scheduleRefresh() {
        // Removing first keeps at most one refresh pending, even when onResume, refreshIfShown and
        // a response all reschedule close together.
        refreshHandler?.removeMessages(MSG_DATA_REFRESH)
        refreshHandler?.sendEmptyMessageDelayed(MSG_DATA_REFRESH, REFRESH_INTERVAL)
    }

    /** 增量结果：与现有五日数据拼接后刷新图表 */
    private fun mergeDay(result: HttpResult<TimeLineListBean?>) {
        // Runs on the main thread after a successful single-day ("day") request.
        lastClose = (result.data?.detail?.close ?: 0.0)
        precision = (result.data?.detail?.precision ?: 3)
        val data = result.data

        if (data?.list != null) {
            if (data.list.isNotEmpty()) {
                timeLineList?.let {
                    it.list?.let { list ->
                        list.removeAll { bean -> bean.time >= data.list[0].time }
                        list.addAll(data.list)
                        // 更新最后一条数据
                        if (list.isNotEmpty()) {
                            lastTimeLine = list.last()
                        }
                    }
                }
            }

            // 确保图表在Fragment可见时才更新
            if (isShow) {
                // When hidden, the merged list is kept and only reaches the chart on a later
                // redraw.
                chartManager.setData(timeLineList, market, lastClose, precision)
                bindView.fiveDayView.setDataToChart(chartManager)
            }
        }
        // Runs even when the response list is null, so polling continues.
        scheduleRefresh()
    }

    private fun applyFiveDay() {
        timeLineList?.let {
            // Updated only when a full list exists. A null list leaves the old time in place, and
            // a null timeLineList sends the next refresh to the full path anyway.
            lastFetchTime = System.currentTimeMillis()
            if (!it.list.isNullOrEmpty()) {
                lastTimeLine = it.list.last()
            }
        }

        // 确保图表在Fragment可见时才更新
        if (isShow) {
            chartManager.setData(timeLineList, market, lastClose, precision)
            bindView.fiveDayView.setDataToChart(chartManager)
        }
        scheduleRefresh()
    }

    /**
     * 请求分时数据，并按返回码统一处理提示与登录跳转。
     */
    private suspend fun requestTimeLine(context: Context?, para: JSONObject): HttpResult<TimeLineListBean?> {
        val APIService = ApiServiceFactory.createTypedService(mContext, 0)
        // Exceptions are turned into an HttpResult by ApiException.map, so callers always branch
        // on result.code instead of catching.
        var result: HttpResult<TimeLineListBean?> = try {
            //请求分时线
            APIService.getTimeLine(para)
        } catch (e: Throwable) {
            val errorResult = ApiException.map(context, e)
            LogUtils.error("ApiCaller", e.message)
            errorResult
        }

        // Code 1 means success and is returned without any message.
        if (result.code == 1) {
            return result
        }

        // This runs on an IO dispatcher, so toasts and activity starts switch to Main. 401 and 402
        // open the two login screens and pass the code along.
        when (result.code) {
            6 ->
                LogUtils.warn("---->数据拉取失败")

            500 ->
                withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }

            504 ->
                LogUtils.info("断网中，没有网络缓存")

            400 ->
                withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }

            401 ->
                withContext(Dispatchers.Main) {
                    startActivityWithCode(context, LoginActivity::class.java, result)
                }

            402 ->
                withContext(Dispatchers.Main) {
                    startActivityWithCode(context, LoginCounterActivity::class.java, result)
                }

            4000 -> {
                // The 4000 toast appears only when the stored networkStatus is 1, which is also
                // the default when nothing is stored.
                val networkStatus: Int? = Hawk.get<Int>("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
                }
            }

            4001 ->
                LogUtils.info("网络连接超时或者网络连接不可达")

            4002 ->
                LogUtils.warn("IO异常")

            // 以下状态码不弹提示
            1010110,
            1010109,
            1010602 ->
                Unit

            else -> {
                // Codes not listed above show the server's msg, when one is present.
                val msg = result.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                }
            }
        }
        // Failed results are returned too, so refreshData can reschedule.
        return result
    }

    /** 带上返回码打开指定页面 */
    private fun startActivityWithCode(context: Context?, cls: Class<*>, result: HttpResult<*>) {
        // With a null context, nothing is opened.
        if (context != null) {
            val intent = Intent(context, cls)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Lets outside code force a fetch; it is skipped while the fragment is hidden.
     */
    fun refreshIfShown() {
        if (isShow) {
            refreshData()
        }
    }

    /** 拉取分时数据并刷新图表 */
    private fun refreshData() {
        // greyFlag 为 3 时按需增量或全量请求，其他值只清空图表
        if (greyFlag == 3) {
            val existing = timeLineList
            // Threshold is 30*60*1000 = 1,800,000 ms. Example: after a full load at 10:00, a
            // refresh at 10:25 is incremental, while one at 10:31 reloads all five days.
            if (existing != null && System.currentTimeMillis() - lastFetchTime <= 30 * 60 * 1000) {
                // 增量刷新
                lifecycleScope.launch(Dispatchers.IO) {
                    val param = JSONObject().apply {
                        put("instrument", StockKeyFormatter.instance.buildGreyKey(market, securityType, symbol, greyFlag))
                        put("period", "day")
                    }
                    val result = withContext(Dispatchers.IO) { requestTimeLine(mContext, param) }
                    if (result.code == 1) {
                        // The result is handled on Main because mergeDay changes shared fields and
                        // the chart view.
                        withContext(Dispatchers.Main) { mergeDay(result) }
                    } else {
                        // On failure the old data stays, and a retry follows in one minute.
                        withContext(Dispatchers.Main) { scheduleRefresh() }
                    }
                }
            } else {
                // 首次请求或超过30分钟阈值：请求完整5日数据
                lifecycleScope.launch(Dispatchers.IO) {
                    val param = JSONObject().apply {
                        put("instrument", StockKeyFormatter.instance.buildGreyKey(market, securityType, symbol, greyFlag))
                        put("period", "5day")
                    }
                    val result = withContext(Dispatchers.IO) { requestTimeLine(mContext, param) }
                    if (result.code == 1) {
                        withContext(Dispatchers.Main) {
                            // A full response replaces the stored list outright, instead of
                            // merging.
                            timeLineList = result.data
                            lastClose = result.data?.detail?.close ?: 0.0
                            precision = result.data?.detail?.precision?: 3
                            applyFiveDay()
                        }
                    } else {
                        withContext(Dispatchers.Main) { scheduleRefresh() }
                    }
                }
            }
        } else if (isShow) {
            // 其他类型：用空数据清空图表
            chartManager.setData(TimeLineListBean(mutableListOf(), null), market, lastClose, precision)
            // Any other greyFlag clears the chart with an empty list. Nothing is rescheduled here,
            // so no polling happens.
            bindView.fiveDayView.setDataToChart(chartManager)
        }
    }

    /** 用实时最新价更新最后一条分时数据 */
    fun onLatestPrice(latestPrice: Double, avgPrice: Double, latestTime: Long) {
        if (isShow) {
            lastTimeLine?.let {
                // Patches the last point only when the push time is within 0–59 units of that
                // point's time. For example, with a point time of 1000, latestTime 1045 updates
                // the point, while 1075 only logs.
                val value = abs(latestTime - it.time)
                if (value in 0..59) {
                    LogUtils.info("-----小于60s")
                    // Redraws only when the price actually changed, to avoid needless chart
                    // updates.
                    if (it.price != latestPrice) {
                        it.price = latestPrice
                        chartManager.updateLatest(it, lastClose)
                        bindView.fiveDayView.setDataToChart(chartManager)
                    }
                } else {
                    LogUtils.info("-----超过60s")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionT(event: TEvent?) {
        // Applies only to pushes whose instrument equals "market|symbol".
        if (isShow && event != null) {
            val stockDetailBean = event.webSocketBean
            val webSocketInstrument = stockDetailBean?.instrument
            val instrument = market + "|" + symbol
            if (webSocketInstrument == instrument) {
                lastTimeLine?.let {
                    // Uses the same 0–59 window as onLatestPrice. The volume is added without a
                    // redraw, so it appears on the next setDataToChart.
                    val value = abs(stockDetailBean.tradeTime - it.time)
                    if (value in 0..59) {
                        it.volume += stockDetailBean.tradeVolume
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int = layoutResId

    override fun initData() {}

    override fun initView() {
        // Argument keys match those written in newInstance. The landscape flag picks the chart
        // setup and the full-screen behaviour.
        val land = argumentBundle.getBoolean("landscape")
        symbol = argumentBundle.getString("symbol") ?: ""
        market = argumentBundle.getString("market") ?: ""
        securityType = argumentBundle.getInt("securityType")
        greyFlag = argumentBundle.getInt("greyFlag", 3)

        bindView.fiveDayView.initChart(land)
        // Passes chart highlight moves and cancels on to highlightListener, together with the
        // current chartManager.
        bindView.fiveDayView.setOnMoveCallBack(object : FiveDayView.OnMoveCallBack {
            override fun cancel() {
                highlightListener?.cancel()
            }

            @SuppressLint("SetTextI18n")
            override fun move(e: Entry, h: Highlight) {
                highlightListener?.onMove(chartManager, e, h)
            }
        })

        bindView.fiveDayView.setOnChartCustomGestureListener(object : OnChartCustomGestureListener {
            override fun onChartTapped(me: MotionEvent?) {}
            // In landscape this closes the activity. In portrait it opens the landscape screen
            // with the same instrument arguments plus tab 1.
            override fun onFullScreenToggle() {
                if (land) {
                    activity?.finish()
                } else {
                    val bundle = Bundle()
                    bundle.putString("symbol", symbol)
                    bundle.putString("market", market)
                    bundle.putInt("securityType", securityType)
                    bundle.putInt("greyFlag", greyFlag)
                    bundle.putInt("tab", 1)
                    startActivity(StockDetailLandActivity::class.java, bundle)
                }
            }
        })

        initData()
    }

    override fun network(netState: Int) {
        // Calls initData only when netState is 1 and isDataInitiated is false.
        if (netState == 1 && !isDataInitiated) {
            initData()
        }
    }

    override fun onDestroy() {
        // Clears pending refreshes and then drops the handler, so scheduleRefresh calls made after
        // this point do nothing.
        refreshHandler?.removeCallbacksAndMessages(null)
        refreshHandler = null
        bindView.fiveDayView.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops polling while paused. onResume restarts it with an immediate refreshData, which
        // schedules the next cycle itself.
        refreshHandler?.removeCallbacksAndMessages(null)
        bindView.fiveDayView.cancelHighLight()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

}
