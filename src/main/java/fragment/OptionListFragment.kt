/*
 * Shows a market's watchlist as a sorted list with per-row intraday timelines, and keeps several
 * sibling fragments in step. Lists come in through updateOptions. They are ordered by sortOptions,
 * which uses this class's compare, and are then given to the adapter of the bound OptionView.
 * OptionView reports user actions (sort, pin, move, delete, style changes) back through
 * OptionView.OnCallback. Those actions become server calls, plus EventBus events that the other
 * instances react to. A WeakHandler message 4 walks the visible row window
 * (firstVisible..lastVisible) and decides per row whether its timeline is current, must be reset
 * or must be fetched, using MarketStatusCache and timeCache.
 */
package fragment

import bean.HttpResult
import bean.OptionalsBean

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import event.OptionStyleEvent
import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus

import utils.LogUtils
import utils.NumberUtils
import activity.OptionLandActivity
import activity.OptionalEditActivity
import activity.SearchActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.MarketStatusCache
import app.QuoteCache
import app.TimelineCache
import app.UserSession
import base.BaseFragment
import bean.QuoteBean
import bean.TimeLineBean
import bean.TimeLineListBean
import cn.hutool.core.collection.CollUtil
import com.dratebex.databinding.OptionCustomBinding
import com.link_wh.R
import event.OptionEditEvent
import event.OptionRefreshEvent
import java.util.TimeZone
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.DateUtils
import utils.WeakHandler
import views.OptionView

class OptionListFragment(private val layoutRes: Int = R.layout.f_option_custom) : BaseOptionListFragment(), View.OnClickListener, Comparator<OptionalsBean>, OptionView.OnCallback {
    /**
     * Uploads a new order of option ids and applies it locally only if the server answers with
     * code 1. The request runs on Dispatchers.IO, and any thrown error is turned into an
     * HttpResult by ApiException.map, so every failure goes through the same code check.
     * Non-success codes each get their own log, toast or login redirect, switching to Main for UI
     * work. On failure the progress dialog opened by the caller is dismissed here; on success
     * ApplySortTask receives the list together with messageResult and baseData, with null replaced
     * by "".
     */
    private suspend fun submitSortOptions(
        sortList: List<String>,
        data: List<OptionalsBean>,
        messageResult: String?,
        baseData: String?
    ) {
        // The body is a JSON object whose single key "sort" holds the ordered ids.
        val map = JSONObject()
        map["sort"] = sortList
        val context = mContext
        val data1 = withContext(Dispatchers.IO) {
            var mData: HttpResult<Any>
            try {
                mData = ApiServiceFactory.getDefaultServiceWithContext(mContext).sortOptional(map)
            } catch (ex: Throwable) {
                mData = ApiException.map(context, ex)
                LogUtils.logError("ApiCaller", ex.message)
            }

            // Only code 1 counts as success; the toast for code 4000 is further gated on the Hawk
            // key "networkStatus" being 1 (its default).
            if (mData.code != 1) {
                if (mData.code == 6) {
                    LogUtils.logInfo("---->数据拉取失败")
                } else if (mData.code == 500) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("server error")
                    }
                } else if (mData.code == 504) {
                    LogUtils.logWarning("断网中，没有网络缓存")
                } else if (mData.code == 400) {
                    withContext(Dispatchers.Main) {
                        ShowParamError().show()
                    }
                } else if (mData.code == 401) {
                    withContext(Dispatchers.Main) {
                        LoginRedirect(context, mData)
                    }
                } else if (mData.code == 402) {
                    withContext(Dispatchers.Main) {
                        context.counterLoginRedirect(mData)
                    }
                } else if (mData.code == 4000) {
                    if (Hawk.get("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(mData.msg)
                        }
                    }
                } else if (mData.code == 4001) {
                    LogUtils.logWarning("网络连接超时或者网络连接不可达")
                } else if (mData.code == 4002) {
                    LogUtils.logInfo("IO异常")
                } else if (mData.code != 1010110
                    && mData.code != 1010109
                    && mData.code != 1010602
                ) {
                    // these three codes show no message
                    mData.msg?.let {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(it)
                        }
                    }
                }
            }
            return@withContext mData
        }

        // data1 is the HttpResult returned from the IO block, so this check runs after the request
        // and its error handling have finished.
        if (data1.code == 1) {
            withContext(Dispatchers.Main) {
                ApplySortTask(this@OptionListFragment, sortList, data, messageResult ?: "", baseData ?: "")()
            }
        } else {
            withContext(Dispatchers.Main) {
                dismissProgressDialog()
            }
        }
    }

    /**
     * Re-sorts the rows already in the adapter rather than reloading them. It then broadcasts the
     * new style so instances for other markets can follow. For style 1, message 4 is rescheduled
     * 50 ms out, which makes visible rows fetch their timelines.
     */
    override fun refreshOptionStyle(optionType: Int) {
        val optionData = bindView.optionView.optionAdapter.data
        val skChildList = sortOptions(optionData)
        bindView.optionView.optionAdapter.setList(skChildList)
        EventBus.getDefault().post(
            OptionStyleEvent(
                marketType,
                optionType
            )
        )
        if (optionType == 1) {
            handler?.removeMessages(4)
            handler?.sendEmptyMessageDelayed(4, 50)
        }
    }

    /**
     * Parent data is only used to fill an adapter that is not yet bound; once bound, updates
     * arrive through updateOptions instead.
     */
    override fun bindParentData(data: List<OptionalsBean>) {
        if (!bindView.optionView.isBindAdapter()) {
            updateOptions(data)
        }
    }


    /**
     * Last scroll state reported by OptionView; after a list update, a timeline refresh is
     * scheduled only while it is 0.
     */
    private var scrollState = 0
    /**
     * Inclusive window of visible adapter positions used by every timeline and payload refresh; it
     * starts at 0..10 until OptionView reports the real one.
     */
    internal var firstVisible = 0
    private var lastVisible = 10
    /**
     * Recommendation page requested by loadRecommend; pull-to-refresh resets it to 1 and the
     * refresh_layout button advances it.
     */
    private var page = 1
    /**
     * Region code read from the "market" argument; blank means an all-markets list with the
     * grouping in sortOptions.
     */
    internal var marketType = ""
    /**
     * Deferred update from the not-yet-initiated path of updateOptions; every new call cancels the
     * previous one so only the latest list is applied.
     */
    private var pendingUpdate: Job? = null

    /**
     * Searches only the visible window and stops at the first row with that instrument, re-binding
     * just its bidding_price payload. The i < data.size check is needed because lastVisible can
     * point past the end of a shorter list.
     */
    fun refreshInstrument(instrument: String) {
        if (isViewInitiated) {
            val data = bindView.optionView.optionAdapter.data
            for (i in firstVisible..lastVisible) {
                if (i < data.size && data[i].instrument == instrument) {
                    bindView.optionView.optionAdapter.notifyItemChanged(i, R.id.bidding_price)
                    break
                }
            }
        }
    }

    /**
     * Like refreshInstrument but without a break, so every visible row carrying that instrument
     * gets one partial re-bind per changed aspect (price, vol, chart, bidding_price).
     */
    fun updateInstrumentItem(instrument: String, isPriceChange: Boolean, isMultiChange: Boolean, isChartChange: Boolean, isMarketStatusChange: Boolean) {
        if (isViewInitiated) {
            val data = bindView.optionView.optionAdapter.data
            for (i in firstVisible..lastVisible) {
                if (i < data.size && data[i].instrument == instrument) {
                    if (isPriceChange) {
                        bindView.optionView.optionAdapter.notifyItemChanged(i, R.id.price)
                    }
                    if (isMultiChange) {
                        bindView.optionView.optionAdapter.notifyItemChanged(i, R.id.vol)
                    }
                    if (isChartChange) {
                        bindView.optionView.optionAdapter.notifyItemChanged(i, R.id.chart)
                    }
                    if (isMarketStatusChange) {
                        bindView.optionView.optionAdapter.notifyItemChanged(i, R.id.bidding_price)
                    }
                }
            }
        }
    }

    /**
     * A null list ends the refresh as failed; an empty one switches to the recommendation view.
     */
    fun updateOptions(c: List<OptionalsBean>?) {
        if (isViewInitiated) {
            pendingUpdate?.cancel()
            if (c != null) {
                val list = sortOptions(c)
                val showStyle = UserSession.getOptionShowStyle()
                // When the sort field is "chg" or "gain" it is also saved as the show field, so
                // the displayed column matches the sort column; for any other field the saved show
                // field is used.
                var showField = UserSession.getOptionSortField()
                if (showField == "chg" || showField == "gain") UserSession.setOptionShowField(showField)
                else showField = UserSession.getOptionShowField()
                for (i in list.indices) {
                    list[i].type = showStyle
                    list[i].showField = showField
                    // The market status comes from MarketStatusCache by region code and falls back
                    // to 0 when nothing is cached for the region.
                    list[i].marketStatus = MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(list[i].market))?.status ?: 0
                }
                if (list.isNotEmpty()) {
                    bindView.optionView.initOption()
                    bindView.optionView.optionAdapter.setList(list)
                    if (bindView.optionView.isShowAddButton) {
                        // Each footer view is a single lazily inflated instance, so it is removed
                        // before being added again; this keeps repeated updates from adding it
                        // twice.
                        bindView.optionView.optionAdapter.removeFooterView(addView)
                        bindView.optionView.optionAdapter.addFooterView(addView)
                    }
                    if (marketType == "HK" && UserSession.getHkLevel() == 0) {
                        bindView.optionView.optionAdapter.removeFooterView(bmp20)
                        bindView.optionView.optionAdapter.addFooterView(bmp20)
                    }
                    // Timelines are fetched 1000 ms after the list is shown, and only while
                    // scrolling is idle and the style is 1.
                    if (list.isNotEmpty() && scrollState == 0 && UserSession.getOptionShowStyle() == 1) {
                        handler?.removeMessages(4)
                        handler?.sendEmptyMessageDelayed(4, 1000)
                    }
                } else {
                    // Recommendations are fetched only while their adapter is still empty, so
                    // repeated empty updates do not re-request the same page.
                    if (bindView.optionView.isShowRecommend) {
                        bindView.optionView.initRecommend()
                        if (bindView.optionView.optionRecommendAdapter.data.size == 0) loadRecommend()
                    }
                }
                bindView.refreshLayout.finishRefresh(true)
            } else bindView.refreshLayout.finishRefresh(false)
        } else {
            // Before the view exists, the update waits for RESUMED and is applied once, at the
            // first resume where the view exists. This path does not set type, showField or marketStatus.
            pendingUpdate?.cancel()
            pendingUpdate = lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    if (isAdded && !isHidden && isViewInitiated) {
                        if (c != null) {
                            val list = sortOptions(c)
                            bindView.optionView.optionAdapter.setList(list)
                            if (bindView.optionView.isShowAddButton) {
                                bindView.optionView.optionAdapter.removeFooterView(addView)
                                bindView.optionView.optionAdapter.addFooterView(addView)
                            }
                            if (marketType == "HK" && UserSession.getHkLevel() == 0) {
                                bindView.optionView.optionAdapter.removeFooterView(bmp20)
                                bindView.optionView.optionAdapter.addFooterView(bmp20)
                            }
                            if (list.isNotEmpty() && scrollState == 0 && UserSession.getOptionShowStyle() == 1) {
                                handler?.removeMessages(4)
                                handler?.sendEmptyMessageDelayed(4, 1000)
                            }
                        } else {
                            if (bindView.optionView.isShowRecommend) {
                                bindView.optionView.initRecommend()
                                if (bindView.optionView.optionRecommendAdapter.data.size == 0) loadRecommend()
                            }
                        }
                        bindView.refreshLayout.finishRefresh(true)
                        pendingUpdate?.cancel()
                    }
                }
            }
        }
    }

    /**
     * Pinned rows (putSort > 0) are ordered by putSort ascending. A pair where neither side is
     * pinned is ordered by the user's sort field and direction. A pinned row compared with an
     * unpinned one also falls to the putSort comparison, so a putSort of 2 against 0 places the
     * pinned row after the unpinned one; sortOptions later moves pinned rows to the front. Missing
     * quotes count as 0.0 and missing sort values as 0.
     */
    override fun compare(o1: OptionalsBean?, o2: OptionalsBean?): Int {
        if ((o1?.putSort ?: 0) <= 0 && (o2?.putSort ?: 0) <= 0) {
            var order = UserSession.getOptionSort()
            var field = UserSession.getOptionSortField()
            val showStyle = UserSession.getOptionShowStyle()
            // outside these styles only price, gain and change can be sorted on
            if (showStyle != 3 && showStyle != 4 && field != "latestPrice" && field != "gain" && field != "chg") {
                field = "sort"
                order = "ASC"
            }
            // A blank order or field, or an unknown field name, falls back to the server-provided
            // sort value.
            val result = if (order.isNotBlank() && field.isNotBlank()) {
                when (field) {
                    "amount" -> (o1?.quote?.amount ?: 0.0).compareTo(o2?.quote?.amount ?: 0.0)
                    "volume" -> (o1?.quote?.volume ?: 0.0).compareTo(o2?.quote?.volume ?: 0.0)
                    "chg" -> (o1?.quote?.chg ?: 0.0).compareTo(o2?.quote?.chg ?: 0.0)
                    "gain" -> (o1?.quote?.gain ?: 0.0).compareTo(o2?.quote?.gain ?: 0.0)
                    "turnover" -> (o1?.quote?.turnover ?: 0.0).compareTo(o2?.quote?.turnover ?: 0.0)
                    "marketValue" -> (o1?.quote?.marketValue ?: 0.0).compareTo(o2?.quote?.marketValue ?: 0.0)
                    "latestPrice" -> (o1?.quote?.latestPrice ?: 0.0).compareTo(o2?.quote?.latestPrice ?: 0.0)
                    else -> (o1?.sort ?: 0).compareTo(o2?.sort ?: 0)
                }
            } else (o1?.sort ?: 0).compareTo(o2?.sort ?: 0)
            // DESC reverses by negation. For example, gains of 1.5 and 3.0 compare as -1 ascending
            // and as 1 descending, putting 3.0 first.
            return if (order == "DESC") -result else result
        }
        return (o1?.putSort ?: 0).compareTo(o2?.putSort ?: 0)
    }

    override fun addOption() {
        startActivity(SearchActivity::class.java)
    }

    override fun deleteOption(optionId: String?) {
        removeOption(optionId)
    }

    override fun editOption(optionId: String?) {
        startActivity(OptionalEditActivity::class.java, Bundle().also {
            it.putString("marketType", marketType)
            it.putString("id", optionId)
        })
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {

    }

    /**
     * The "market" argument must be set before the view is used, because every sort, footer and
     * event filter reads marketType.
     */
    override fun initView() {
        marketType = getArgumentBundle().getString("market", "")
        bindView.optionView.setOnCallBack(this)
        // Pull-to-refresh posts OptionRefreshEvent; the new list is expected to come back through
        // updateOptions, whose finishRefresh call ends the spinner.
        bindView.refreshLayout.setOnRefreshListener {
            page = 1
            EventBus.getDefault().post(OptionRefreshEvent(marketType))
        }
    }

    override fun moveToEnd(optionId: String?) {
        moveOptionToEnd(optionId)
    }

    override fun network(status: Int) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_all -> {
                // Builds one comma-separated string of market|securityType|symbol for each
                // selected recommendation, for example "m1|t1|s1,m2|t2|s2"; with none selected the
                // string stays blank and addOptions does nothing.
                val buffer = StringBuffer()
                bindView.optionView.optionRecommendAdapter.data.forEachIndexed { _, optionalsBean ->
                    if (optionalsBean.isSelect) {
                        if (buffer.isBlank()) buffer.append("${optionalsBean.market}|${optionalsBean.securityType}|${optionalsBean.symbol}")
                        else buffer.append(",${optionalsBean.market}|${optionalsBean.securityType}|${optionalsBean.symbol}")
                    }
                }
                addOptions(buffer.toString())
            }

            R.id.add, R.id.tianjia -> {
                addOption()
            }

            R.id.refresh_layout -> {
                page++
                loadRecommend()
            }
        }
    }

    /**
     * Clears all pending messages and drops the handler, so later handler?. calls become no-ops
     * after destruction.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /**
     * Stops the timeline loop and saves the current quotes and timelines into the shared caches,
     * keyed "market|symbol". Rows without a quote or timeline store an empty QuoteBean or an empty
     * TimeLineListBean.
     */
    override fun onPause() {
        super.onPause()
        this@OptionListFragment.handler?.removeCallbacksAndMessages(null)
        val data = bindView.optionView.optionAdapter.data
        if (data.isNotEmpty()) {
            QuoteCache.instance.putAllQuotes(data.associate {
                "${it.market}|${it.symbol}" to (it.quote ?: QuoteBean(it.market, it.securityType, it.symbol))
            })
            TimelineCache.instance.putAllItems(data.associate {
                "${it.market}|${it.symbol}" to (it.timeLine ?: TimeLineListBean(ArrayList(), null))
            })
        } else {
            // When the watchlist is empty, only the recommendation quotes are cached; no timelines
            // are stored for them.
            val data = bindView.optionView.optionRecommendAdapter.data
            if (data.isNotEmpty()) {
                QuoteCache.instance.putAllQuotes(data.associate {
                    "${it.market}|${it.symbol}" to (it.quote ?: QuoteBean(it.market, it.securityType, it.symbol))
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        bindView.optionView.applySkin()
    }

    /**
     * Reacts to OptionEditEvent from instances of other markets; events carrying this fragment's
     * own marketType, which it posts itself, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun optionSort(event: OptionEditEvent?) {
        if (event == null || event.marketType == marketType) return
        when (event.type) {
            "chg" -> {
                bindView.optionView.applySkin()
            }

            "delete" -> {
                // Removes only the first row whose id matches.
                val dataList = bindView.optionView.optionAdapter.data
                for (i in dataList.indices) {
                    if (dataList[i].id == event.optionId) {
                        bindView.optionView.optionAdapter.removeAt(i)
                        break
                    }
                }
            }

            "sort" -> {
                // The re-sort is debounced 500 ms here, while the originating fragment uses 300
                // ms.
                bindView.optionView.applySkin()
                bindView.optionView.removeCallbacks(refreshRunnable)
                bindView.optionView.postDelayed(refreshRunnable, 500)
            }
        }
    }

    /**
     * Mirrors a style change made in another market's instance. A null event passes the market
     * check and resets every row's type to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun optionStyle(event: OptionStyleEvent?) {
        if (event?.marketType == marketType) return
        val dataList = bindView.optionView.optionAdapter.data
        val type = event?.type
        bindView.optionView.applySkin()
        // Rows are left untouched when the list is empty or the first row already has the new
        // type.
        if (dataList.isEmpty() || (event != null && dataList.first().type == event.type)) return
        // Rows are retyped and redrawn on the main thread.
        lifecycleScope.launch {
            val dataList = bindView.optionView.optionAdapter.data
            dataList.forEach { it.type = type ?: 0 }
            withContext(Dispatchers.Main) {
                setOptionList(this@OptionListFragment, dataList)
            }
        }
    }

    override fun pinOption(optionId: String?) {
        pinToTop(optionId)
    }

    /**
     * Visible-range changes trigger a debounced 50 ms timeline refresh, but only in style 1.
     */
    override fun returnFirstAndLastPosition(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        if (firstVisible != firstVisiblePosition || lastVisible != lastVisiblePosition) {
            firstVisible = firstVisiblePosition
            lastVisible = lastVisiblePosition
            if (bindView.optionView.optionStyle == 1) {
                handler?.removeMessages(4)
                handler?.sendEmptyMessageDelayed(4, 50)
            }
        }
    }

    /**
     * Stored for updateOptions, which schedules timeline loading only when this value is 0.
     */
    override fun returnScrollState(scrollState: Int) {
        this.scrollState = scrollState
    }

    /**
     * Every visibility change schedules message 4; the handler itself skips work unless
     * userVisibleHint is true.
     */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtils.log("============>$marketType:$isVisibleToUser")
        handler?.removeMessages(4)
        handler?.sendEmptyMessageDelayed(4, 1000)
    }

    /**
     * Re-sorts locally after a 300 ms debounce and tells the other market instances to re-sort as
     * well.
     */
    override fun sortOption() {
        bindView.optionView.removeCallbacks(refreshRunnable)
        bindView.optionView.postDelayed(refreshRunnable, 300)
        EventBus.getDefault().post(OptionEditEvent(marketType, "sort"))
    }

    override fun switchChg(showField: String) {
        bindView.optionView.applySkin()
        EventBus.getDefault().post(OptionEditEvent(marketType, "chg"))
    }

    override fun switchLand() {
        startActivity(OptionLandActivity::class.java, Bundle().also {
            it.putString("marketType", marketType)
        })
    }

    /**
     * Retypes every row off the main thread, then re-sorts and redraws through refreshOptionStyle
     * on Main. Nothing is done when the list is empty or the first row already has this style.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun switchOptionStyle(style: Int) {
        LogUtils.log("========>分时Style:$style")
        val dataList = bindView.optionView.optionAdapter.data
        if (dataList.isEmpty() || dataList.first().type == style) return
        lifecycleScope.launch(Dispatchers.Default) {
            val dataList = bindView.optionView.optionAdapter.data
            dataList.forEach { it.type = style }
            withContext(Dispatchers.Main) {
                refreshOptionStyle(style)
            }
        }
    }

    /**
     * A header column tap selects that column in OptionView and then re-sorts by it.
     */
    override fun onClick(v: View, position: Int) {
        LogUtils.log("===============>选中下标：$position")
        bindView.optionView.initCurrent(position)
        sortOption()
    }

    /**
     * Footer with the add button; its click reaches onClick and opens the search screen.
     */
    private val addView by lazy {
        View.inflate(mContext, R.layout.view_add_optional, null).also { it.findViewById<View?>(R.id.add)?.setOnClickListener(this) }
    }

    internal val refreshView by lazy {
        View.inflate(mContext, R.layout.view_refresh_recommend, null).also {
            it.findViewById<View?>(R.id.add_all)?.setOnClickListener(this)
            it.findViewById<View?>(R.id.refresh_layout)?.setOnClickListener(this)
        }
    }

    internal val emptyView by lazy {
        View.inflate(mContext, R.layout.optional_empty1, null).also {
            it.findViewById<View?>(R.id.tianjia)?.setOnClickListener(this)
        }
    }

    /**
     * Footer shown only for the HK list while UserSession.getHkLevel() is 0.
     */
    private val bmp20 by lazy {
        View.inflate(mContext, R.layout.view_option_bmp, null)
    }

    /**
     * Message 4 refreshes the timeline of each row in the visible window. It posts to the creating
     * thread's looper when that thread has one, and to the main looper otherwise.
     */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { msg ->
        when (msg.what) {
            4 -> {
                // The refresh is skipped before the view exists or while the fragment is not the
                // visible page.
                if (isViewInitiated && userVisibleHint) {
                    bindView.optionView.optionAdapter.data.forEachIndexed { index, _ ->
                        if (index in firstVisible..lastVisible) {
                            refreshTimeLine(index)
                        }
                    }
                }
            }
        }
        false
    }

    /**
     * Maps an instrument to the time of the last timeline point already loaded; loadTimeLine skips
     * rows whose latest point equals this value.
     */
    internal val timeCache by lazy {
        HashMap<String, Long>()
    }

    /**
     * A single FilterOptionsRunnable is reused, so removeCallbacks can cancel a pending re-sort
     * before a new one is posted.
     */
    private val refreshRunnable by lazy {
        FilterOptionsRunnable(this@OptionListFragment)
    }

    /**
     * Decides per row how to bring its timeline up to date. The latest cached point time and point
     * count are checked against the market status. State 0 reloads from the current point, state 2
     * clears the caches first, and state 1 either loads the missing part or fetches the whole day.
     */
    private fun refreshTimeLine(index: Int) {
        // Rows outside the list or the visible window are ignored, since the list or the window
        // can change between scheduling and running.
        if (index >= bindView.optionView.optionAdapter.data.size || index > lastVisible || firstVisible > index) return
        val temp = bindView.optionView.optionAdapter.data[index]
        // An empty or missing timeline is passed as time 0 with size 0.
        when (timeLineState(temp.market ?: "--", if ((temp.timeLine?.list?.size ?: 0) > 0) temp.timeLine?.list?.last()?.time ?: 0L else 0L, temp.timeLine?.list?.size ?: 0)) {
            0 -> {
                LogUtils.log("---------${index}分时图是最新")
                loadTimeLine(index)
            }

            // In the pre-open window the previous session's points are discarded: setting
            // timeCache to 0 also makes loadTimeLine treat the row as changed.
            2 -> {
                LogUtils.log("---------${index} 分时已重置")
                timeCache[temp.instrument] = 0L
                TimelineCache.instance.removeItem(temp.instrument)
                loadTimeLine(index)

            }

            else -> {
                // The state is evaluated again here with the same inputs; a null timeline goes
                // straight to a full-day fetch.
                val timeLineList = temp.timeLine?.list
                if (timeLineList != null) {
                    val size = temp.timeLine?.list?.size ?: 0
                    val latestTime = if (size > 0) timeLineList.last().time else 0L
                    when (timeLineState(temp.market ?: "--", latestTime, size)) {
                        0 -> {
                            LogUtils.log("---------${index} 分时图是较新，不用更新")
                            loadTimeLine(index)
                        }

                        // Partial data is only topped up when the market's open time falls on
                        // today in its own zone (New York for US, Asia/Shanghai otherwise);
                        // otherwise it falls through to a full-day fetch.
                        1 -> {
                            run partiallyMissing@{
                                if (size > 0) {
                                    // openTime is in seconds and is multiplied by 1000 to compare
                                    // it with System.currentTimeMillis().
                                    val isSameDay = if (NumberUtils.getRegionCode(temp.market) == "US") {
                                        val openDatetime = MarketStatusCache.instance.getStatus("US")?.openTime ?: 0L
                                        DateUtils.isSameDayInZone(openDatetime * 1000, System.currentTimeMillis(), TimeZone.getTimeZone("America/New_York"))
                                    } else {
                                        val openDatetime = MarketStatusCache.instance.getStatus("HK")?.openTime ?: 0L
                                        DateUtils.isSameDayInZone(openDatetime * 1000, System.currentTimeMillis(), TimeZone.getTimeZone("Asia/Shanghai"))
                                    }
                                    if (isSameDay) {
                                        LogUtils.log("----------${index} 分时图是部分缺失，需要更新")
                                        loadTimeLine(index)
                                        return@partiallyMissing
                                    }
                                }
                                LogUtils.log("----------${index} 分时图完全缺失，需要更新")
                            }
                            // Reached when the timeline is empty or from another day; the whole
                            // day's timeline is requested on Dispatchers.IO.
                            lifecycleScope.launch(Dispatchers.IO) {
                                loadDayTimeline(temp, index)
                            }
                        }
                    }
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        loadDayTimeline(temp, index)
                    }
                }
            }
        }
    }

    /**
     * 0: the cached timeline is current, 1: it has to be loaded, 2: it is reset shortly before the market opens.
     */
    private fun timeLineState(market: String, latestTime: Long, cacheSize: Int): Int {
        // All times here are in seconds, including now, so latestTime, openTime and closeTime must
        // also be in seconds.
        val now = System.currentTimeMillis() / 1000
        val region = NumberUtils.getRegionCode(market)
        val openTime = MarketStatusCache.instance.getStatus(region)?.openTime ?: 0L
        val closeTime = MarketStatusCache.instance.getStatus(region)?.closeTime ?: 0L
        val status = MarketStatusCache.instance.getStatus(region)?.status ?: 0
        when (status) {
            // For status 2, a timeline with more than 30 points counts as current for 300 s and a
            // shorter one for 60 s. For example, with 45 points whose last point is 200 s old,
            // this returns 0.
            2 -> if (now - latestTime <= (if (cacheSize > 30) 300L else 60L)) return 0
            // For statuses 3 and 4, the timeline is current once it reaches the close time.
            3, 4 -> if (latestTime >= closeTime) return 0
            else -> {
                // From 2100 s before the open until the open itself, 2 is returned so the old
                // timeline gets reset.
                if (openTime - 2100 <= now && now < openTime) return 2
                // For any other status, a timeline reaching at least 86400 s before the close time
                // counts as current.
                if (latestTime >= closeTime - 86400) return 0
            }
        }
        return 1
    }

    /**
     * Blank input shows no dialog and sends no request; otherwise ReportInstrumentsCoroutine
     * submits the string on IO.
     */
    private fun addOptions(options: String) {
        if (options.isNotBlank()) {
            showProgressDialog()
            lifecycleScope.launch(Dispatchers.IO) { ReportInstrumentsCoroutine(options) }
        }
    }

    /**
     * Fetches one page of recommendations for this market, eight per page. Results are used only
     * when the code is 1, and the list update runs on Main.
     */
    private fun loadRecommend() {
        lifecycleScope.launch(Dispatchers.IO) {
            val json = JSONObject()
            json["marketType"] = marketType
            json["page"] = page
            json["pageSize"] = 8
            val info = withContext(Dispatchers.IO) { LoadOptionsCoroutine(mContext, json) }
            if (info.code == 1) {
                // Each recommendation starts selected, so "add all" takes the whole page unless
                // the user deselects items.
                info.data?.list?.forEachIndexed { _, pageBean -> pageBean.isSelect = true }
                info.data?.list?.let { saveOptions(it) }
                withContext(Dispatchers.Main) { UpdateRecommendListLambda(this@OptionListFragment, info)() }
            }
        }
    }

    /**
     * An empty list skips caching; otherwise CacheQuotesLambda runs on IO.
     */
    private fun saveOptions(list: List<OptionalsBean>) {
        if (list.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) { CacheQuotesLambda(list, this@OptionListFragment)() }
        }
    }

    /**
     * Starts a chart update only for visible rows whose latest point time differs from the one
     * recorded in timeCache, so identical timelines are not redrawn.
     */
    private fun loadTimeLine(index: Int) {
        if (index > lastVisible || firstVisible > index) return
        val temp = bindView.optionView.optionAdapter.data[index]
        // An empty or missing timeline uses 0 as its latest time, which differs from timeCache
        // only after a reset or after a load has been recorded.
        val latestTradingDatetime = if ((temp.timeLine?.list?.isNotEmpty() == true)) temp.timeLine?.list?.last()?.time ?: 0L else 0L
        val lastDatetime = timeCache[temp.instrument] ?: 0L
        if (lastDatetime != latestTradingDatetime) {
            lifecycleScope.launch(Dispatchers.Default) {
                delayedChartUpdate(this@OptionListFragment, index, temp, latestTradingDatetime)
            }
        }
    }

    /**
     * A null id is sent as "0"; LoadCoroutine performs the deletion on IO.
     */
    private fun removeOption(id: String?) {
        lifecycleScope.launch(Dispatchers.IO) { LoadCoroutine(id ?: "0", this@OptionListFragment).load() }
    }

    /**
     * Builds the new pinned order with the target first, followed by the other pinned ids in their
     * current order, and uploads it. For example, with A and B pinned and C targeted, the list is
     * [C, A, B] and the ranks are C→1, A→2, B→3. If the target is already pinned, it is left out
     * of the list.
     */
    private fun pinToTop(id: String?) {
        showProgressDialog()
        val list = mutableListOf<String>()
        // The saved option list is sorted with this comparator first, so the other pinned ids keep
        // their putSort order.
        CollUtil.sort(UserSession.getOptionList(), this).forEachIndexed { _, optionalsBean ->
            if (optionalsBean.id == id) {
                if (optionalsBean.putSort == 0) list.add(0, id ?: "0")
            } else {
                if (optionalsBean.putSort > 0) list.add(optionalsBean.id ?: "0")
            }
        }
        // The rank of each id is its 1-based position in the list.
        val pairs = list.mapIndexed { index, optionId -> optionId to index + 1 }.toMap(HashMap())
        lifecycleScope.launch(Dispatchers.IO) { SortUploadTask(list, this@OptionListFragment, pairs, id ?: "0")() }
    }

    /**
     * Moves an option to just after the last option of the same region, then uploads the whole
     * order. For example, with [a(HK), b(US), c(HK), d(US)] and id a, the strings are [b, c, d].
     * The last HK index is 2, and inserting there gives [b, c, a, d].
     */
    private fun moveOptionToEnd(id: String?) {
        val list = UserSession.getOptionList()
        var region: String? = null
        var index = -1
        for (bean in list) {
            if (id == bean.id) {
                region = NumberUtils.getRegionCode(bean.market)
                break
            }
        }
        val strings = mutableListOf<String>()
        // index tracks the last position in the full list whose region matches; since the moved id
        // is missing from strings, inserting at that position places it right after that option.
        list.forEachIndexed { i, _ ->
            if (id != list[i].id) strings.add(list[i].id ?: "0")
            if (region == NumberUtils.getRegionCode(list[i].market)) {
                index = i
            }
        }
        // The check keeps the insert within bounds; if it fails, the id is left out of the
        // uploaded order.
        if (index in 0..strings.size) {
            strings.add(index, id ?: "0")
        }
        // The dialog opened here is dismissed by submitSortOptions on failure.
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            submitSortOptions(strings, list, id, region)
        }
    }

    /**
     * Sorts with compare, then arranges the rows for display. A null input gives an empty list.
     */
    internal fun sortOptions(optionList: List<OptionalsBean>?): List<OptionalsBean> {
        val sort = CollUtil.sort(optionList ?: mutableListOf(), this)
        val top = mutableListOf<OptionalsBean>()
        var index2 = 0
        // For a single market, only rows whose region code equals marketType are kept. Pinned rows
        // are inserted at index2, which keeps them at the front in sorted order, and unpinned rows
        // are appended.
        if (marketType.isNotBlank()) {
            sort.forEachIndexed { _, pageBean ->
                if (NumberUtils.getRegionCode(pageBean.market) == marketType) {
                    if (pageBean.putSort > 0) {
                        top.add(index2, pageBean)
                        index2++
                    } else top.add(pageBean)
                }
            }
        } else {
            // For the all-markets list, each missing status counts as 0.
            val hkStatus = MarketStatusCache.instance.getStatus("HK")?.status ?: 0
            val usStatus = MarketStatusCache.instance.getStatus("US")?.status ?: 0
            val table = mutableListOf<OptionalsBean>()
            val sh = mutableListOf<OptionalsBean>()
            val mu = mutableListOf<OptionalsBean>()
            // Pinned rows go first. Unpinned rows are grouped by HKEX, SSE/SZSE and US, and rows
            // from any other market are dropped.
            sort.forEachIndexed { _, pageBean ->
                if (pageBean.putSort > 0) {
                    top.add(pageBean)
                } else {
                    when (pageBean.market) {
                        "HKEX" -> {
                            table.add(pageBean)
                        }

                        "SSE", "SZSE" -> {
                            sh.add(pageBean)
                        }

                        "US" -> {
                            mu.add(pageBean)
                        }
                    }
                }
            }
            // Hong Kong stocks come first unless the US market is the one trading
            when {
                // Hong Kong comes first only when the US status is not 2 and either the US status
                // is 4 or the HK status is neither 0 nor 4. For example, a US status of 3 with an
                // HK status of 0 puts the US first.
                usStatus != 2 && (usStatus == 4 || (hkStatus != 0 && hkStatus != 4)) -> {
                    top.addAll(table)
                    top.addAll(sh)
                    top.addAll(mu)
                }

                else -> {
                    top.addAll(mu)
                    top.addAll(sh)
                    top.addAll(table)
                }
            }
        }
        return top
    }

    /**
     * Stores a fetched timeline under the row's instrument and then loads the row. When the fetch
     * is empty and the market status is 2, a single point built from the row's quote at the open
     * time is stored instead.
     */
    internal fun applyTimeLine(data: TimeLineListBean?, item: OptionalsBean, position: Int) {
        val temp = data?.list ?: mutableListOf()
        if (temp.isEmpty()) {
            val openTime = MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(item.market))?.openTime ?: 0L
            if (MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(item.market))?.status == 2) {
                item.quote?.let { quote ->
                    temp.add(TimeLineBean(openTime, quote.latestPrice, quote.vwap, quote.volume, quote.high, quote.low, quote.open, quote.close))
                }
            }
        }
        // The cache entry is written even when the list stays empty, so the timeline is replaced
        // before loadTimeLine reads the row.
        TimelineCache.instance.putItem(item.instrument, TimeLineListBean(temp, null))
        loadTimeLine(position)
    }
}
