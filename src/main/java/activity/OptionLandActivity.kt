/*
 * Drives a landscape watchlist screen: when a session token is held it loads the saved
 * instruments, fetches their quotes, orders them with its own Comparator and an optional market
 * filter, and loads mini intraday charts only for rows inside the visible range. Without a token
 * it shows paged recommendations instead, and the selected ones can be added in one request. It
 * subscribes the adapter's rows over a WebSocket, and the two EventBus handlers patch quote and
 * bidding fields in place for visible rows, redrawing single items. A WeakHandler queues two
 * delayed jobs, message 2 to retry subscribing and message 4 to reload visible charts, and onPause
 * and onDestroy clear it. The two network calls written out here treat reply codes the same way: 1
 * is success, 401 and 402 open login screens, and other codes toast or log.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.OptionalsBean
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
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import app.AppConfig
import app.MarketStatusCache
import app.QuoteCache
import app.TimelineCache
import app.UserSession
import base.BaseLandActivity
import bean.BiddingBean
import bean.MarketStatusListBean
import bean.PageListBean
import bean.PageMapBean
import bean.TimeLineBean
import com.dratebex.databinding.OptionLandBinding
import com.link_wh.R
import event.AEvent
import event.QEvent
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.DateUtils
import utils.WeakHandler
import utils.WebSocketManager
import views.OptionView
import java.util.TimeZone
import kotlin.jvm.internal.Ref

/**
 * Implements Comparator over its own rows so sortOptions and pinOptionToTop can pass this to
 * sortedWith. OptionView.OnCallback and both onClick overloads are how the list view and the
 * inflated views report user actions back here.
 */
class OptionLandActivity : BaseLandActivity<OptionLandBinding>, CancelAdapt, OptionView.OnCallback, View.OnClickListener,
    Comparator<OptionalsBean> {

    // ------------------------------------------------------------------
    // 拉取个股分时数据，成功后更新
    // ------------------------------------------------------------------
    private suspend fun LoadOptionalTimelineCoroutine(
        bean: OptionalsBean,
        activity: OptionLandActivity,
        index: Int
    ) {
        // Builds the request from the row's instrument key and a fixed day period, then makes the
        // call on the IO dispatcher. A thrown error is mapped by ApiException.map into an
        // HttpResult, so the code table below handles network failures and server replies the same
        // way.
        val params = JSONObject()
        params["instrument"] = StockKeyFormatter.instance.buildStockKey(bean)
        params["period"] = "day"
        val timeLineBean = withContext(Dispatchers.IO) {
            var result: HttpResult<TimeLineListBean> = try {
                ApiServiceFactory.createServiceForType(activity, false, 0).getMiniTimeLine(params)
            } catch (exception: Throwable) {
                ApiException.map(activity, exception)
                    .also { LogUtils.logError("ApiCaller", exception.message) }
            }
            // The when only produces side effects, each moved to Main when it touches the UI. The
            // block yields the unchanged result in every branch, so the success test after it
            // still sees the real code.
            when (result.code) {
                // 成功
                1 -> Unit
                504 -> LogUtils.logInfo("断网中，没有网络缓存")
                4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.logWarning("IO异常")
                500 -> {
                    withContext(Dispatchers.Main) { ShowServerErrorCoroutine() }
                }
                6 -> LogUtils.logWarning("---->数据拉取失败")
                401 -> {
                    withContext(Dispatchers.Main) { NavigateToLoginCoroutine(activity, result) }
                }
                402 -> {
                    withContext(Dispatchers.Main) {
                        NavigateToLoginCounterCoroutine(activity, result)
                    }
                }
                400 -> {
                    withContext(Dispatchers.Main) { ShowParamErrorCoroutine() }
                }
                4000 -> {
                    // Hawk falls back to 1 when networkStatus was never stored, so the server
                    // message is shown unless some other value was saved there.
                    if (Hawk.get<Int>("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) { ShowResultMessageCoroutine(result) }
                    }
                }
                // 这些错误码不提示
                1010110, 1010109, 1010602 -> Unit
                else -> {
                    // Any other code shows the server's message; when msg is null nothing is
                    // shown.
                    result.msg?.let {
                        withContext(Dispatchers.Main) { ShowMessageCoroutine(it) }
                    }
                }
            }
            result
        }
        // Only code 1 reaches applyTimeLine, on Main, with the row index passed in; on any other
        // code the row's cached timeline is not touched.
        if (timeLineBean.code == 1) {
            withContext(Dispatchers.Main) { activity.applyTimeLine(timeLineBean.data, bean, index) }
        }
    }

    // ------------------------------------------------------------------
    // 网络错误回调
    // ------------------------------------------------------------------
    private fun NavigateToLoginCoroutine(context: Context?, result: HttpResult<*>) {
        // A plain function; callers switch to Main before calling it. The response code travels to
        // LoginActivity as the int extra "code", and a null context does nothing.
        if (context != null) {
            context.startActivity(Intent(context, LoginActivity::class.java).also {
                it.putExtras(Bundle().also { bundle -> bundle.putInt("code", result.code) })
            })
        }
    }

    /**
     * Same as NavigateToLoginCoroutine but opens LoginCounterActivity; the 402 branches use it.
     */
    private fun NavigateToLoginCounterCoroutine(context: Context?, result: HttpResult<*>) {
        if (context != null) {
            context.startActivity(Intent(context, LoginCounterActivity::class.java).also {
                it.putExtras(Bundle().also { bundle -> bundle.putInt("code", result.code) })
            })
        }
    }

    /**
     * These toast helpers are called inside withContext(Dispatchers.Main) by the code tables, so
     * they run on the main thread.
     */
    fun ShowParamErrorCoroutine() {
        NumberUtils.showToast("param error")
    }

    fun ShowServerErrorCoroutine() {
        NumberUtils.showToast("server error")
    }

    fun ShowResultMessageCoroutine(result: HttpResult<*>) {
        NumberUtils.showToast(result.msg)
    }

    fun ShowMessageCoroutine(message: String) {
        NumberUtils.showToast(message)
    }

    /**
     * Layout resource fixed by the constructor and returned from getLayoutRes.
     */
    private val layout: Int
    /**
     * Posts delayed work back onto the looper: message 2 retries the socket subscription and
     * message 4 reloads visible charts. onDestroy sets it to null, after which every ?. send or
     * remove on it does nothing.
     */
    internal var handler: WeakHandler? = null
    /**
     * Exposes the base class's bindingView so the nested helper classes can reach the option view
     * and its adapter.
     */
    val binding: OptionLandBinding get() = bindingView

    @JvmOverloads
    constructor(@LayoutRes layout: Int = R.layout.a_option_land) : super() {
        this.layout = layout
        // Bound to the constructing thread's looper when it has one, otherwise to the main looper.
        handler = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) {
            when(it.what) {
                2 -> {
                    handleSocketStatus()
                }
                4 -> {
                    // Walks every row but loads only those inside the current visible range;
                    // loadTimeLine repeats the range check itself.
                    for (index in 0 until bindingView.optionView.optionAdapter.data.size) {
                        if (index in firstVisible..lastVisible) {
                            loadTimeLine(index)
                        }
                    }
                }
            }
            false
        }
    }

    /**
     * Recommendation page number, sent with pageSize 8. Pull-to-refresh resets it to 1, and the
     * refresh_layout click moves to the next page.
     */
    private var page: Int = 1
    /**
     * Market filter read from the intent extra in initView. Blank means all markets: sortOptions
     * then groups rows by market instead of filtering, and refreshData takes the Hong Kong status
     * branch.
     */
    private var marketType: String = ""

    internal var scrollState: Int = 0
    /**
     * firstVisible and lastVisible form an inclusive row range, 0..6 until the list view first
     * reports positions. The range gates chart loading and decides which rows accept socket
     * updates.
     */
    internal var firstVisible: Int = 0
    private var lastVisible: Int = 6

    /**
     * Created on first access; its add button goes to onClick(View?), which opens the search
     * screen.
     */
    internal val addView: View by lazy {
        val view = View.inflate(this, R.layout.view_add_optional, null)
        view.findViewById<View>(R.id.add)?.setOnClickListener(this)
        view
    }

    /**
     * Created on first access. add_all adds the selected recommendations and refresh_layout loads
     * the next recommendation page, both through onClick(View?).
     */
    internal val refreshView: View by lazy {
        val view = View.inflate(this, R.layout.view_refresh_recommend, null)
        view.findViewById<View>(R.id.add_all)?.setOnClickListener(this)
        view.findViewById<View>(R.id.refresh_layout)?.setOnClickListener(this)
        view
    }

    /**
     * Created on first access; the tianjia button also leads to addOption.
     */
    internal val emptyView: View by lazy {
        val view = View.inflate(this, R.layout.optional_empty1, null)
        view.findViewById<View>(R.id.tianjia)?.setOnClickListener(this)
        view
    }

    /**
     * The exact action string last sent with SUBSCRIBE, kept so unsubscribe can send the same
     * string with DELSUBSCRIBE; blank means nothing is subscribed.
     */
    private var subscribedIds: String = ""
    /**
     * Set true after a SUBSCRIBE is sent; cleared by unsubscribe and by network before a refresh.
     */
    internal var subscribed = false
    private val wsManager: WebSocketManager by lazy(HelperProviderLambda)

    /**
     * Per-instrument value checked by loadTimeLine: a missing entry, or one at or below 0, lets
     * requestTimeLine run. The code here only ever writes 0 into it, in applyTimeLine and in the
     * pre-open branch.
     */
    internal val timeLineRefreshMap: HashMap<String, Long> by lazy(InstrumentTimeMapProvider)

    /**
     * ids is the comma-joined market|securityType|symbol list built by the add_all click. A blank
     * string does nothing and shows no progress dialog; otherwise the dialog appears before
     * FetchOptionLandLambda runs on IO.
     */
    private fun loadOptionLand(ids: String) {
        if (ids.isNotBlank()) {
            showProgressDialog()
            lifecycleScope.launch(Dispatchers.IO) {
                FetchOptionLandLambda(ids, this@OptionLandActivity)()
            }
        }
    }

    /**
     * Without a token only the recommendation list is involved: its first page loads when
     * recommendations are shown and the adapter is empty, and otherwise the refresh spinner is
     * closed with success. With a token the watchlist is loaded, and market statuses are fetched
     * first when the cached open time is not today.
     */
    internal fun refreshData() {
        if (UserSession.token.isBlank()) {
            if (bindingView.optionView.isShowRecommend) {
                if (bindingView.optionView.optionRecommendAdapter.data.size == 0) {
                    bindingView.optionView.initRecommend()
                    loadRecommendPage()
                } else {
                    bindingView.smartRefreshLayout.finishRefresh(true)
                }
            } else {
                bindingView.smartRefreshLayout.finishRefresh(true)
            }
        } else {
            // The cached open time is in seconds, hence the factor of 1000. The US screen compares
            // it with today in New York, and every other marketType with today in Asia/Shanghai. A
            // missing status gives 0, the epoch, which is never today, so the status request path
            // runs.
            val isSame = if (marketType == "US") {
                DateUtils.isSameDayInZone((MarketStatusCache.instance.getStatus("US")?.openTime ?: 0L) * 1000L, System.currentTimeMillis(), TimeZone.getTimeZone("America/New_York"))
            } else {
                DateUtils.isSameDayInZone((MarketStatusCache.instance.getStatus("HK")?.openTime ?: 0L) * 1000L, System.currentTimeMillis(), TimeZone.getTimeZone("Asia/Shanghai"))
            }
            // Same day: the cached statuses are refreshed through MarketStatusCache and the list
            // loads at once. Otherwise fresh statuses are requested for every allowed market type
            // before reloading.
            if (isSame) {
                MarketStatusCache.instance.refreshStatuses()
                loadOptionList()
            } else {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Joins the allowed market type values with commas, e.g. values A and B give
                    // "A,B"; a null list sends an empty string.
                    val marketTypes = StringBuilder()
                    val list = AppConfig.marketData?.market?.allowMarketTypeList
                    for (index in 0 until (list?.size?: 0)) {
                        if (marketTypes.isBlank()) {
                            marketTypes.append(list?.get(index)?.value)
                        } else {
                            marketTypes.append(",")
                            marketTypes.append(list?.get(index)?.value)
                        }
                    }

                    val params = JSONObject()
                    params["marketTypes"] = marketTypes.toString()
                    val job = withContext(Dispatchers.IO) { getMarketStatusCombined(this@OptionLandActivity, params) }
                    if (job.code == 1) {
                        // On success the new statuses go into MarketStatusCache before
                        // ReloadOptionLandLambda runs on Main; any other code goes to
                        // ReleaseAndReloadLambda.
                        MarketStatusCache.instance.updateStatuses((job as? HttpResult<MarketStatusListBean>)?.data?.list)
                        withContext(Dispatchers.Main) { ReloadOptionLandLambda(this@OptionLandActivity)() }
                    } else {
                        withContext(Dispatchers.Main) { ReleaseAndReloadLambda(this@OptionLandActivity)() }
                    }
                }
            }
        }
    }

    /**
     * Entry point for one row's mini chart, called from the message 4 handler. Rows past the end
     * of the adapter or outside the visible range are ignored. The status from timeLineStatus
     * picks one of three paths: 0 requests an update only when no refresh value is held, 1 fetches
     * data, and 2 clears the cached chart and requests again.
     */
    private fun loadTimeLine(position: Int) {
        if (position < bindingView.optionView.optionAdapter.data.size && position in firstVisible..lastVisible) {
            val currentOptional = bindingView.optionView.optionAdapter.data[position]
            val list = currentOptional.timeLine?.list
            val size = list?.size ?: 0
            // The last point's time (0 for an empty or null list) and the point count feed
            // timeLineStatus; a null market becomes "--".
            when(timeLineStatus(currentOptional.market?:"--", list?.takeIf { size > 0 }?.lastOrNull()?.time ?: 0L, currentOptional.timeLine?.list?.size?: 0)) {
                0 -> {///////////////////////最新
                    LogUtils.debug("---------${position}分时图是最新")
                    val time = timeLineRefreshMap[currentOptional.instrument]?: 0L
                    if (time <= 0L) {
                        requestTimeLine(position)
                    }
                }
                1 -> {////////////////////////缺失
                    val timeLine = currentOptional.timeLine
                    // With no list at all, the whole day's timeline is loaded by loadDayTimeLine
                    // on IO.
                    if (timeLine?.list == null) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            loadDayTimeLine(currentOptional, this@OptionLandActivity, this@OptionLandActivity, position)
                        }
                    } else {
                        val list = timeLine.list
                        val size = list?.size?: 0
                        val time = if (size > 0) { list?.last()?.time ?: 0L } else { 0L }
                        // With a list present, the status is computed again from its last point
                        // and size, and the inner 0 case behaves like the outer one.
                        when(timeLineStatus(currentOptional.market?:"--", time, size)) {
                            0 -> { ////////最新
                                LogUtils.debug("---------${position} 分时图是较新，不用更新")
                                val time = timeLineRefreshMap[currentOptional.instrument]?: 0L
                                if (time <= 0L) {
                                    requestTimeLine(position)
                                }
                            }
                            1 -> { /////缺失
                                var isFirstDayInOpen = false
                                // A partial chart whose market open time falls on today in the
                                // market's zone is also handed to requestTimeLine, under the same
                                // refresh-value check; an empty list skips this test.
                                if (size > 0) {
                                    val isMarketToday = if (NumberUtils.getRegionCode(currentOptional.market) == "US") {
                                        DateUtils.isSameDayInZone((MarketStatusCache.instance.getStatus("US")?.openTime ?: 0L) * 1000L, System.currentTimeMillis(), TimeZone.getTimeZone("America/New_York"))
                                    } else {
                                        DateUtils.isSameDayInZone((MarketStatusCache.instance.getStatus("HK")?.openTime ?: 0L) * 1000L, System.currentTimeMillis(), TimeZone.getTimeZone("Asia/Shanghai"))
                                    }
                                    if (isMarketToday) {
                                        isFirstDayInOpen = true
                                        LogUtils.debug("----------${position} 分时图是部分缺失，需要更新")
                                        val time = timeLineRefreshMap[currentOptional.instrument]?:  0L
                                        if (time <= 0) {
                                            requestTimeLine(position)
                                        }
                                    }
                                }
                                if (!isFirstDayInOpen) {
                                    LogUtils.debug("----------${position} 分时图完全缺失，需要更新")
                                }
                                // In this inner case a fresh day timeline is fetched every time,
                                // whether or not requestTimeLine was also called; the result
                                // arrives through applyTimeLine.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    LoadOptionalTimelineCoroutine(currentOptional, this@OptionLandActivity, position)
                                }
                            }
                        }
                    }
                }
                2 -> { //////////////执行中
                    ///////////////////////重新刷新并接收数据
                    timeLineRefreshMap[currentOptional.instrument] = 0
                    // Status 2 case: the refresh value is zeroed and the cached timeline removed,
                    // so the chart is rebuilt from a new request rather than from the old data.
                    TimelineCache.instance.removeItem(currentOptional.instrument)
                    LogUtils.debug("---------${position} 分时已重置")
                    requestTimeLine(position)
                }
            }
        }
    }

    /**
     * Loads the full watchlist on IO with an empty marketType, so rows from every market come back
     * whatever this screen filters on.
     */
    internal fun loadOptionList() {
        lifecycleScope.launch(Dispatchers.IO) {
            val alwayParams = JSONObject()
            alwayParams["marketType"] = ""
            val job = withContext(Dispatchers.IO) {
                FetchPageList(this@OptionLandActivity, this@OptionLandActivity, alwayParams)()
            }
            if (job.code == 1) {
                // UserSession keeps the list in server order, while the rows for display go
                // through sortOptions, which may filter by market.
                val list = (job as? HttpResult<PageListBean<OptionalsBean>>)?.data?.list?: java.util.ArrayList<OptionalsBean>()
                UserSession.setOptionList(list.toMutableList())
                val optionals = sortOptions((job as? HttpResult<PageListBean<OptionalsBean>>)?.data?.list)
                // Chooses the field each row displays. When the sort field is chg or gain, it
                // becomes the show field and is saved as UserSession.optionShowField, so sorting
                // by gain shows gain. Any other sort field, such as volume, keeps the saved show
                // field.
                val field  = if (UserSession.optionSortField == "chg" ||
                    UserSession.optionSortField == "gain") { UserSession.optionSortField.also{ UserSession.optionShowField = it } } else { UserSession.optionShowField }
                for (index in 0 until optionals.size) {
                    // type is the same row field that switchOptionStyle later overwrites with the
                    // selected style. marketStatus comes from the cached status of the row's
                    // region, or 0 without one.
                    optionals[index].type = 4
                    optionals[index].showField = field
                    optionals[index].marketStatus = MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(optionals[index].market))?.status?: 0
                }
                // Quotes are requested before the Main update. A failed quote request does not
                // stop refreshRecommendLambda from running.
                if (optionals.isNotEmpty()) {
                    loadOptionsPage(optionals, 0)
                }
                withContext(Dispatchers.Main) { refreshRecommendLambda(job) }
            } else {
                // On a failed list request only finishRefreshLambda runs on Main.
                withContext(Dispatchers.Main) { finishRefreshLambda() }
            }
        }
    }

    /**
     * Requests quotes for all given instruments in one call with format 1. On code 1 the quotes go
     * into QuoteCache, the rows are sorted again, and refreshOptionList receives the flag, the
     * sorted rows, the response and the unsorted input on Main. fag is 0 from loadOptionList and 1
     * from loadRecommendPage; on failure nothing happens.
     */
    private suspend fun loadOptionsPage(optional: List<OptionalsBean>, fag: Int) {
        if (optional.isEmpty()) {
            return
        }
        val alwayParams = JSONObject()
        alwayParams["instruments"] = StockKeyFormatter.instance.buildKeyList(optional)
        alwayParams["format"] = 1
        val job = withContext(Dispatchers.IO) { fetchOptionQuotes(this@OptionLandActivity, alwayParams) }
        if (job.code == 1) {
            job.data?.list?.let { QuoteCache.instance.putAllQuotes(it) }
            val result = sortOptions(optional)
            withContext(Dispatchers.Main) { refreshOptionList(fag, result, job, optional) }
        }
    }

    /**
     * Requests one page of 8 recommendations for the current market filter and page number.
     */
    internal fun loadRecommendPage() {
        lifecycleScope.launch(Dispatchers.IO) {
            val alwayParams = JSONObject()
            alwayParams["marketType"] = marketType
            alwayParams["page"] = page
            alwayParams["pageSize"] = 8
            val job = withContext(Dispatchers.IO) { FetchOptionsLambda(this@OptionLandActivity, this@OptionLandActivity, alwayParams)() }
            if (job.code == 1) {
                val result = (job as? HttpResult<PageListBean<OptionalsBean>>)?.data?.list
                result?.let {
                    for (index in 0 until it.size) {
                        // Every returned recommendation starts selected, so add_all adds the whole
                        // page unless rows are deselected.
                        it[index].isSelect = true
                    }
                    loadOptionsPage(it, 1)
                }
                withContext(Dispatchers.Main) { refreshRecommendList(job) }
            } else {
                // A failed page closes the refresh spinner and reports failure.
                withContext(Dispatchers.Main) { bindingView.smartRefreshLayout.finishRefresh(false) }
            }
        }
    }

    // 0: up to date, 1: missing, 2: shortly before the market opens
    private fun timeLineStatus(market: String, time: Long, size: Int): Int {
        // All times are in seconds, and statuses are read from MarketStatusCache by region. Status
        // 2: 1 when the last point is older than the allowed gap, else 0. Status 3 or 4: 0 when
        // the last point is at or after closeTime, else 1. Any other status: 2 from 35 minutes
        // before openTime until openTime; otherwise 0 when the last point is no more than a day
        // before closeTime, else 1. With no cached status, closeTime and openTime are 0, so any
        // non-negative time gives 0.
        val isNoServerData = time >= (MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(market))?.closeTime?:0L) - 86400
        val isMarketClose = time >= (MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(market))?.closeTime?:0L)
        // The if expression is the right operand of >, so the allowed gap is 300 s above 30 points
        // and 60 s otherwise. E.g. 40 points with the last one 200 s old gives false, but 10
        // points with the last one 90 s old gives true.
        val isOpenMarketOverTime = (System.currentTimeMillis() / 1000) - time > if (size > 30) 60*5 else 60*1
        if (MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(market))?.status != 2) {
            if (MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(market))?.status == 3 || MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(market))?.status == 4) {
                if (isMarketClose) {
                    return 0
                } else {////////////缺失
                    return 1
                }
            } else {
                // With openTime 36000, any current time from 33900 up to 35999 returns 2.
                if (((MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(market))?.openTime?: 0L) - 35 * 60) <= (System.currentTimeMillis() / 1000) && (System.currentTimeMillis() / 1000) < (MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(market))?.openTime?: 0L)) {
                    return 2
                } else {
                    if (isNoServerData) {////////最新
                        return 0
                    } else {////////////缺失
                        return 1
                    }
                }
            }
        } else {
            if (isOpenMarketOverTime) {////////////缺失
                return 1
            } else {
                return 0
            }
        }
    }

    /**
     * Sorts with this class's compare, then arranges the result. With a market filter, only rows
     * whose region code equals marketType are kept: pinned rows (putSort > 0) go in front in
     * sorted order and the rest follow. Without a filter, pinned rows come first and unpinned rows
     * follow in blocks by raw market value; an unpinned row whose market is none of HKEX, SSE,
     * SZSE or US is not added.
     */
    internal fun sortOptions(optionList: List<OptionalsBean>?): List<OptionalsBean> {
        val beans: List<OptionalsBean> = (optionList?: ArrayList<OptionalsBean>()).sortedWith(this)
        val sortOptionalsBeans: MutableList<OptionalsBean> = ArrayList<OptionalsBean>()
        if (marketType.isNotBlank()) {
            var index = 0
            beans.forEach { item ->
                if (NumberUtils.getRegionCode(item.market) == marketType) {
                    if ((item.putSort?:0) > 0) {
                        // index counts the pinned rows inserted so far, so each pinned row lands
                        // after the previous one and before every unpinned row.
                        sortOptionalsBeans.add(index, item)
                        index++
                    } else {
                        sortOptionalsBeans.add(item)
                    }
                }
            }
        } else {
            var usOptionalsBeans: MutableList<OptionalsBean>? = null
            var hkgOptionalsBeans: MutableList<OptionalsBean>? = null
            var shOptionalsBeans: MutableList<OptionalsBean>? = null

            // Missing statuses count as 0.
            val hhSetint = MarketStatusCache.instance.getStatus("HK")?.status?: 0
            val usSetint = MarketStatusCache.instance.getStatus("US")?.status?: 0
            beans.forEach { item ->
                if ((item.putSort?:0) > 0) {
                    sortOptionalsBeans.add(item)
                } else {
                    when(item.market) {
                        "HKEX" -> {
                            if (hkgOptionalsBeans == null) {
                                hkgOptionalsBeans = ArrayList<OptionalsBean>()
                            }
                            hkgOptionalsBeans?.add(item)
                        }
                        "SSE", "SZSE" -> {
                            if (shOptionalsBeans == null) {
                                shOptionalsBeans = ArrayList<OptionalsBean>()
                            }
                            shOptionalsBeans?.add(item)
                        }
                        "US" -> {
                            if (usOptionalsBeans == null) {
                                usOptionalsBeans = java.util.ArrayList<OptionalsBean>()
                            }
                            usOptionalsBeans?.add(item)
                        }
                    }
                }
            }
            // Blocks go US, then SSE/SZSE, then HKEX when the US status is 2, or when the US
            // status is not 4 and the HK status is 0 or 4; otherwise HKEX comes first and US last.
            // E.g. HK 2 with US 3 puts HKEX first, while two missing statuses (0 and 0) put US
            // first.
            if (usSetint == 2) {
                usOptionalsBeans?.let { sortOptionalsBeans.addAll(it) }
                shOptionalsBeans?.let { sortOptionalsBeans.addAll(it) }
                hkgOptionalsBeans?.let { sortOptionalsBeans.addAll(it) }
            } else {
                if (usSetint != 4 && (hhSetint == 0 || hhSetint == 4)) {
                    usOptionalsBeans?.let { sortOptionalsBeans.addAll(it) }
                    shOptionalsBeans?.let { sortOptionalsBeans.addAll(it) }
                    hkgOptionalsBeans?.let { sortOptionalsBeans.addAll(it) }
                } else {
                    hkgOptionalsBeans?.let { sortOptionalsBeans.addAll(it) }
                    shOptionalsBeans?.let { sortOptionalsBeans.addAll(it) }
                    usOptionalsBeans?.let { sortOptionalsBeans.addAll(it) }
                }
            }
        }
        return sortOptionalsBeans
    }

    /**
     * Only rows inside the visible range start DelayedTimeCheckLambda, on the Default dispatcher.
     */
    private fun requestTimeLine(position: Int) {
        if (position in firstVisible..lastVisible) {
            lifecycleScope.launch(Dispatchers.Default) {
                DelayedTimeCheckLambda(position, this@OptionLandActivity)()
            }
        }
    }

    /**
     * Launches SaveOptionCoroutine on IO with the id, which may be null.
     */
    private fun removeOption(id: String?) {
        lifecycleScope.launch(Dispatchers.IO) {
            SaveOptionCoroutine(id, this@OptionLandActivity)
        }
    }

    /**
     * Builds the new pinned order from the cached list sorted by compare. The chosen row goes
     * first only when its putSort is exactly 0; when it is already pinned, or its putSort is null,
     * it is left out. Other pinned rows keep their order. Positions start at 1: with pinned A(1)
     * and B(2), choosing C gives [C, A, B] and C→1, A→2, B→3, while choosing A gives [B] with B→1.
     */
    private fun pinOptionToTop(id:String?) {
        showProgressDialog()
        val beans: MutableList<String> = mutableListOf<String>()
        var list = UserSession.optionList.sortedWith(this)
        for (index in 0 until list.size) {
            val putSort: Int? = list[index].putSort
            if (list[index].id == id) {
                if (putSort == 0) {
                    beans.add(0, id ?: "0")
                }
            }
            else if ((putSort?: 0) > 0) {
                beans.add(list[index].id ?: "0")
            }
        }
        val maps = HashMap<String, Int>()
        var index = 0
        beans.forEach { item ->
            index++
            maps.put(item, index)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            sortSaveCoroutine(beans, this@OptionLandActivity, maps, id ?: "0")
        }
    }

    /**
     * Moves a row to the end of its region's block. The region code of the row with that id is
     * found, the id is dropped from the id list, and it is reinserted at the last index in the
     * full list whose region matches. E.g. [A(HK), T(HK), B(HK), C(US)] with T gives [A, B, T, C].
     * The index check keeps the insert within the shorter list.
     */
    private fun moveOptionToEnd(id: String?){
        var market: String? = null
        val list = UserSession.optionList
        for (item in list) {
            if (id == item.id) {
                market = NumberUtils.getRegionCode(item.market)
                break
            }
        }

        val ids = ArrayList<String>()
        var index: Int = -1
        for (itemIndex in 0 until list.size) {
            if (id != list[itemIndex].id) {
                ids.add(list[itemIndex].id ?: "0")
            }
            if (market == NumberUtils.getRegionCode(list[itemIndex].market)) {
                index = itemIndex
            }
        }

        if (index >= 0 && index <= ids.size) {
            ids.add(index, id ?: "0")
        }

        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            // The id and the region code go into the parameters named title and responseData,
            // which are passed on to sortApplyCoroutine on success.
            SortSubmitLauncher(ids, this@OptionLandActivity, list, id, market).run()
        }
    }

    /**
     * Stores a fetched timeline for one row and schedules its refresh. When the server sent no
     * points and the row's region status is 2, a single point at the open time is built from the
     * row's quote; without a quote the stored list stays empty.
     */
    internal fun applyTimeLine(data: TimeLineListBean?, optionsData: OptionalsBean, position: Int) {
        val list = data?.list?: ArrayList<TimeLineBean>()
        if (list.isEmpty()) {
            val openTime = MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(optionsData.market))?.openTime?: 0L
            if (MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(optionsData.market))?.status == 2) {
                optionsData.quote?.let {
                    list.add(TimeLineBean(openTime, it.latestPrice, it.vwap, it.volume, it.high, it.low, it.open, it.close))
                }
            }
        }
        // The cache entry is written before the refresh value is zeroed and requestTimeLine is
        // called with the same index, which must still be visible.
        TimelineCache.instance.putItem(optionsData.instrument, TimeLineListBean(list, null))
        timeLineRefreshMap[optionsData.instrument] = 0
        requestTimeLine(position)
    }

    /**
     * The message 2 handler calls this. When connected, any previous subscription is removed
     * first, then every adapter row is subscribed in one action; an empty list sends nothing and
     * leaves subscribed false.
     */
    private fun handleSocketStatus() {
        if (wsManager.status == WebSocketManager.ConnectStatus.CONNECT_SUCCESS) {
            LogUtils.debug("----webSocket：已连接")
            unsubscribe()
            subscribedIds = StockKeyFormatter.instance.buildActionList(bindingView.optionView.optionAdapter.data, "Q")
            if (subscribedIds.isNotBlank()) {
                wsManager.sendAction("SUBSCRIBE", subscribedIds)
                subscribed = true
            }
        } else {
            LogUtils.warn("----webSocket:未连接，延迟订阅")
            // When idle the socket reconnects, and a connection that is still in progress is
            // left to finish. Either way, subscribing is retried after 5000 ms.
            if (wsManager.status != WebSocketManager.ConnectStatus.CONNECTING) {
                wsManager.reconnect()
            }
            // Clearing pending 2 messages first keeps this path from queuing more than one retry.
            handler?.removeMessages(2)
            handler?.sendEmptyMessageDelayed(2, 500 * 10L)
        }
    }

    /**
     * Clears the flag even when nothing was subscribed; DELSUBSCRIBE is sent only for a non-blank
     * id string, which is then emptied.
     */
    private fun unsubscribe() {
        subscribed = false
        if (subscribedIds.isNotBlank()) {
            wsManager.sendAction("DELSUBSCRIBE", subscribedIds)
            subscribedIds = ""
        }
    }

    /**
     * When either row is pinned, putSort values are compared in ascending order with null as 0, so
     * an unpinned row sorts before a pinned one, and DESC is not applied. Otherwise the chosen
     * quote field decides, with null as 0.0; a blank order or field, or an unknown field, falls
     * back to the sort property. DESC negates the result: gains 0.02 and 0.05 compare to -1, which
     * becomes 1, so the 0.05 row comes first.
     */
    override fun compare(o1: OptionalsBean?, o2: OptionalsBean?): Int {
        var result: Int
        if ((o1?.putSort?: 0) > 0 || (o2?.putSort?: 0) > 0) { //////////////////////固定
            result = (o1?.putSort?:0).compareTo(o2?.putSort?:0)
        } else {
            val sort = UserSession.optionSort
            val sortField = UserSession.optionSortField
            if (sort.isNotBlank() && sortField.isNotBlank()) {
                when(sortField) {
                    "latestPrice" -> {
                        result = (o1?.quote?.latestPrice?:0.0).compareTo(o2?.quote?.latestPrice?:0.0)
                    }
                    "chg" -> {
                        result = (o1?.quote?.chg?:0.0).compareTo(o2?.quote?.chg?:0.0)
                    }
                    "gain" -> {
                        result = (o1?.quote?.gain?:0.0).compareTo(o2?.quote?.gain?:0.0)
                    }
                    "turnover" -> {
                        result = (o1?.quote?.turnover?:0.0).compareTo(o2?.quote?.turnover?:0.0)
                    }
                    "marketValue" -> {
                        result = (o1?.quote?.marketValue?:0.0).compareTo(o2?.quote?.marketValue?:0.0)
                    }
                    "volume" -> {
                        result = (o1?.quote?.volume?:0.0).compareTo(o2?.quote?.volume?:0.0)
                    }
                    "amount" -> {
                        result = (o1?.quote?.amount?:0.0).compareTo(o2?.quote?.amount?:0.0)
                    }
                    else -> {
                        result = (o1?.sort?:0).compareTo(o2?.sort?:0)
                    }
                }
            } else {
                result = (o1?.sort?:0).compareTo(o2?.sort?:0)
            }
            result = if (sort == "DESC") -result else result
        }
        return result
    }

    override fun addOption() {
        startActivity(SearchActivity::class.java, false)
    }

    override fun deleteOption(optionId: String?) {
        removeOption(optionId)
    }

    override fun editOption(optionId: String?) {
        // The edit screen receives this screen's market filter along with the row id.
        val bundle = Bundle()
        bundle.putString("marketType", marketType)
        bundle.putString("id", optionId)
        startActivity(OptionalEditActivity::class.java, bundle, false)
    }

    override fun getLayoutRes(): Int {
        return layout
    }

    /**
     * Shows the cached list at start: the list is sorted here and, when it is not empty, handed to
     * PrepareOptionListLambda on the Default dispatcher.
     */
    override fun initData() {
        val optionals = sortOptions(UserSession.optionList)
        if (optionals.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.Default) {
                PrepareOptionListLambda(optionals, this@OptionLandActivity)()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //////////横竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) //横屏
        // A missing extra gives the empty filter, which means all markets.
        marketType = getIntentExtras().getString("marketType", "")
        bindingView.optionView.setOnCallBack(this)
        bindingView.imageButton.setOnClickListener(this)
        // Pull-to-refresh restarts recommendations at page 1 before refreshData runs.
        bindingView.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            page = 1
            refreshData()
        }
    }

    override fun moveToEnd(optionId: String?) {
        moveOptionToEnd(optionId)
    }

    override fun network(status: Int) {
        // Acts only when status is 1 and data has not yet been initiated: it clears subscribed and
        // reruns refreshData.
        if (!isDataInitiated && status == 1) {
            subscribed = false
            refreshData()
        }
    }

    override fun onClick(v: View, position: Int) {
        LogUtils.debug("===============>选中下标：" + position)
        // Passes the tapped position to initCurrent, then re-sorts the rows.
        bindingView.optionView.initCurrent(position)
        sortOption()
    }

    override fun onDestroy() {
        // Removing all callbacks and dropping the handler stops delayed subscription retries and
        // chart reloads from running after destruction.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Saves the timeline cache, cancels pending handler work and drops the socket subscription
        // while the screen is hidden; onResume reloads through refreshData.
        TimelineCache.instance.save()
        handler?.removeCallbacksAndMessages(null)
        unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun pinOption(optionId:String?) {
        pinOptionToTop(optionId)
    }

    override fun returnFirstAndLastPosition(
        firstVisiblePosition: Int,
        lastVisiblePosition: Int
    ) {
        // Only a changed range is stored. In optionStyle 1 the pending message 4 is replaced by
        // one 50 ms later, so during fast scrolling the visible charts load once the range has
        // stopped changing for 50 ms.
        if (firstVisible != firstVisiblePosition || lastVisible != lastVisiblePosition) {
            firstVisible = firstVisiblePosition
            lastVisible = lastVisiblePosition
            if (bindingView.optionView.optionStyle == 1) {
                handler?.removeMessages(4)
                handler?.sendEmptyMessageDelayed(4, 50L)
            }
        }
    }

    override fun returnScrollState(scrollState: Int) {
        this.scrollState = scrollState
    }

    override fun sortOption() {
        lifecycleScope.launch(Dispatchers.Default) {
            // Sorting runs on Default and the adapter is replaced on Main; sortOptions also
            // applies the market filter and block order to the current rows.
            val options = sortOptions(bindingView.optionView.optionAdapter.data)
            withContext(Dispatchers.Main) { OptionListUpdater(this@OptionLandActivity, options).run() }
        }
    }

    override fun switchChg(showField: String) {
    }

    override fun switchLand() {
        finish()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun switchOptionStyle(style: Int) {
        LogUtils.debug("========>分时Style:" + style)
        // Every row takes the new style as its type before the adapter is told to redraw; for
        // style 1 the visible charts are reloaded 50 ms later.
        lifecycleScope.launch(Dispatchers.Main) {
            for (item in bindingView.optionView.optionAdapter.data) {
                item.type = style
            }
            withContext(Dispatchers.Main) { RefreshOptionsTask(this@OptionLandActivity, style).run() }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionA(event: AEvent?) {
        // Applies a pushed bidding update to the first row with the same instrument, and only when
        // that row is visible.
        var data = event?.webSocketBean ?: return
        var datas = bindingView.optionView.optionAdapter.data
        for (index in 0 until datas.size) {
            if (datas[index].instrument == data.instrument) {
                if (index <= lastVisible && firstVisible <= index) {
                    if (data.market == "US") {
                        // When the matched US row has no biddingInfo, every US row gets an empty
                        // BiddingBean and is redrawn, so the values below have an object to land
                        // in.
                        if (datas[index].quote?.biddingInfo == null) {
                            for (index1 in 0 until datas.size) {
                                if (datas[index1].market == "US") {
                                    datas[index1].quote?.biddingInfo = BiddingBean()
                                    bindingView.optionView.optionAdapter.notifyItemChanged(index1, R.id.bidding_price)
                                }
                            }
                        }
                    }
                    // For a row that is not US and has no biddingInfo, the update is dropped.
                    datas[index].quote?.biddingInfo?.let {
                        it.biddingPrice = data.biddingPrice
                        it.biddingChg = data.biddingChg
                        it.biddingGain = data.biddingGain
                        bindingView.optionView.optionAdapter.notifyItemChanged(index, R.id.bidding_price)
                    }
                }
                break
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionQ(event: QEvent?) {
        // Applies a pushed quote to the first row with the same instrument, and only when that row
        // is visible; the search stops at that row either way.
        var data = event?.webSocketBean ?: return
        var datas = bindingView.optionView.optionAdapter.data
        for (index in 0 until datas.size) {
            if (datas[index].instrument == data.instrument) {
                if (index <= lastVisible && firstVisible <= index) {
                    datas[index].quote?.volume = data.volume
                    datas[index].quote?.amount = data.amount
                    datas[index].quote?.let {
                        // Turnover is volume over float shares, falling back to total shares, else
                        // 0: a volume of 2,000,000 over 100,000,000 float shares gives 0.02.
                        // Market value uses the pushed latest price.
                        if (it.floatShare > 0) {
                            it.turnover = it.volume / it.floatShare
                        } else if (it.totalShares > 0) {
                            it.turnover = it.volume / it.totalShares
                        } else {
                            it.turnover = 0.0
                        }
                        it.marketValue = it.totalShares * data.latestPrice
                    }
                    val latestPrice = datas[index].quote?.latestPrice ?: 0.0
                    // Price fields change only when the price differs and the pushed close is
                    // non-zero: close 10 and price 10.5 give chg 0.5 and gain 0.05, and isUP is
                    // true because the price rose. A zero close only clears isUP.
                    if (latestPrice != data.latestPrice) {
                        if (data.close != 0.0) {
                            datas[index].quote?.latestPrice = data.latestPrice
                            datas[index].quote?.gain = (data.latestPrice - data.close) / data.close
                            datas[index].quote?.chg = data.latestPrice - data.close
                            datas[index].isUP = latestPrice < data.latestPrice
                            bindingView.optionView.optionAdapter.notifyItemChanged(index, R.id.price)
                        } else {
                            datas[index].isUP = false
                        }
                    }
                    //////////////////////////////////美股
                    if (data.market == "US") {
                        // A pushed US quote arriving while this row's status is not 2 sets status
                        // 2 on every US row and redraws each one.
                        if (datas[index].marketStatus != 2) {
                            for (index1 in 0 until datas.size) {
                                if (datas[index1].market == "US") {
                                    datas[index1].marketStatus = 2
                                    bindingView.optionView.optionAdapter.notifyItemChanged(index1, R.id.bidding_price)
                                }
                            }
                        }
                    }
                    //////////////////////////////////时分
                    var chartColorStatus = 0
                    // Chart colour compares the row's stored latest price with its quote close: 1
                    // above, -1 below, and 0 when equal or both missing. The chart is redrawn only
                    // when this value changes.
                    if ((datas[index].quote?.latestPrice ?: 0.0) > (datas[index].quote?.close?: 0.0)) {
                        chartColorStatus = 1
                    } else if ((datas[index].quote?.latestPrice ?: 0.0) < (datas[index].quote?.close?: 0.0)) {
                        chartColorStatus = -1
                    }
                    if (datas[index].chartColorStatus != chartColorStatus) {
                        datas[index].chartColorStatus = chartColorStatus
                        bindingView.optionView.optionAdapter.notifyItemChanged(index, R.id.chart)
                    }
                }
                break
            }
        }
    }

    /**
     * Click handler for the header button and for the inflated add, empty and recommendation
     * views.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.hp-> {
                finish()
            }
            R.id.add, R.id.tianjia-> {
                addOption()
            }
            R.id.refresh_layout-> {
                // Moves to the next recommendation page and loads it.
                page = page + 1
                loadRecommendPage()
            }
            R.id.add_all-> {
                // Joins each selected recommendation as market|securityType|symbol, with commas
                // between, e.g. two selected rows give m1|t1|s1,m2|t2|s2. With none selected the
                // string is empty and loadOptionLand does nothing.
                val ids = StringBuffer()
                bindingView.optionView.optionRecommendAdapter.data.forEach {
                    if (it.isSelect) {
                        if (ids.isBlank()) {
                            ids.append(it.market + "|" + it.securityType + "|" + it.symbol)
                        } else {
                            ids.append("," + it.market + "|" + it.securityType + "|" + it.symbol)
                        }
                    }
                }
                loadOptionLand(ids.toString())
            }
        }
    }

    /**
     * 刷新自选列表，refreshType 为 1 时延迟发送消息 4
     */
    private class RefreshOptionsTask(
        private val activity: OptionLandActivity,
        private val refreshType: Int
    ) {
        /**
         * Touches the adapter, so callers run it on Main; it never suspends.
         */
        suspend fun run() {
            // 更新自选列表
            activity.binding.optionView.optionAdapter.notifyDataSetChanged()
            
            // 50ms 后重新发送消息 4
            if (refreshType == 1) {
                activity.handler?.removeMessages(4)
                activity.handler?.sendEmptyMessageDelayed(4, 50L)
            }
        }
    }
    
    /**
     * 设置自选列表数据
     */
    private class OptionListUpdater(
        private val activity: OptionLandActivity,
        private val dataList: List<OptionalsBean>
    ) {
        /**
         * Replaces the adapter's rows; like the other helpers it is called inside
         * withContext(Dispatchers.Main).
         */
        suspend fun run() {
            activity.binding.optionView.optionAdapter.setList(dataList)
        }
    }
    
    /**
     * 提交自选排序，并按返回码处理结果
     */
    private class SortSubmitLauncher(
        private val currentKeys: MutableList<String>,
        private val activity: OptionLandActivity,
        private val list: MutableList<OptionalsBean>,
        private val title: String?,
        private val responseData: String?
    ) {
        /**
         * Sends the id list as the sort array in its final order and handles the reply with the
         * same code table as the timeline loader.
         */
        suspend fun run() {
            val jsonObject = JSONObject().apply {
                put("sort", currentKeys)
            }
            
            val result = withContext(Dispatchers.IO) {
                // A thrown error is mapped into an HttpResult and logged, so the when below
                // receives a result in both cases.
                val errResult: HttpResult<Any> = try {
                    ApiServiceFactory.getDefaultServiceWithContext(activity).sortOptional(jsonObject)
                } catch (e: Throwable) {
                    ApiException.map(this@SortSubmitLauncher.activity, e).apply {
                        LogUtils.logError("ApiCaller", e.message)
                    }
                }
                
                // Every branch yields errResult itself, so result is the server's reply and only
                // the side effects differ by code.
                when (errResult.code) {
                    1 -> errResult
                    500 -> {
                        withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
                        errResult
                    }
                    400 -> {
                        withContext(Dispatchers.Main) { activity.ShowParamErrorCoroutine() }
                        errResult
                    }
                    401 -> {
                        withContext(Dispatchers.Main) { activity.NavigateToLoginCoroutine(this@SortSubmitLauncher.activity, errResult) }
                        errResult
                    }
                    402 -> {
                        withContext(Dispatchers.Main) { activity.NavigateToLoginCounterCoroutine(this@SortSubmitLauncher.activity, errResult) }
                        errResult
                    }
                    6 -> {
                        LogUtils.logError("---->数据拉取失败")
                        errResult
                    }
                    504 -> {
                        LogUtils.logWarning("断网中，没有网络缓存")
                        errResult
                    }
                    4002 -> {
                        LogUtils.logError("IO异常")
                        errResult
                    }
                    4001 -> {
                        LogUtils.logWarning("网络连接超时或者网络连接不可达")
                        errResult
                    }
                    4000 -> {
                        // Hawk defaults networkStatus to 1, so the message shows unless another
                        // value was stored.
                        val status = Hawk.get("networkStatus", 1)
                        if (status == 1) {
                            withContext(Dispatchers.Main) { NumberUtils.showToast(errResult.msg) }
                        }
                        errResult
                    }
                    else -> {
                        // These three codes produce no toast; any other code shows msg when it is
                        // present.
                        if (errResult.code == 1010110 || errResult.code == 1010109 || errResult.code == 1010602) {
                            errResult
                        } else {
                            errResult.msg?.let {
                                withContext(Dispatchers.Main) {
                                    NumberUtils.showToast(it)
                                }
                            }
                            errResult
                        }
                    }
                }
            }
            
            // On code 1, sortApplyCoroutine runs on Main with the keys, the list and the two
            // strings, with null strings replaced by empty ones; otherwise
            // DismissProgressCoroutine runs on Main.
            if (result.code == 1) {
                withContext(Dispatchers.Main) { 
                    sortApplyCoroutine(activity, currentKeys, list, title ?: "", responseData ?: "") 
                }
            } else {
                withContext(Dispatchers.Main) { DismissProgressCoroutine(activity) }
            }
        }
    }
}
