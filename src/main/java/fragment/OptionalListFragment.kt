/*
 * Shows the user's saved instruments for one market, or for every market when the "market"
 * argument is blank, and falls back to a two-column recommendation grid when there is no login
 * token or the saved list comes back empty. loadData makes sure the cached market statuses are
 * from today, then loadOptionList fetches the list, sorts it with sortOptions, fills QuoteCache
 * and binds the adapter. A WeakHandler joins the parts: message 2 subscribes the visible list to
 * websocket quotes, and message 4 runs checkTimeLine on each visible row. Quote events received
 * over EventBus update rows in place, but only rows between firstVisible and lastVisible, which
 * the scroll listener keeps current. Sorting uses the fragment itself as the Comparator; the order
 * comes from tags on two header views that tapping them cycles through "0", "1" and "2".
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import bean.HttpResult
import bean.OptionalsBean
import bean.PageListBean
import bean.TimeLineListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.UserSession
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter
import utils.WeakHandler
import activity.OptionalEditActivity
import activity.SearchActivity
import activity.StockDetailsActivity
import adapter.OptionRecommendAdapter
import adapter.OptionalListAdapter
import android.os.Looper
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.AppConfig
import app.MarketStatusCache
import app.QuoteCache
import app.TimelineCache
import base.BaseFragment
import bean.BiddingBean
import bean.MarketStatusListBean
import bean.PageMapBean
import bean.TimeLineBean
import com.dratebex.databinding.OptionalListBinding
import com.link_wh.R
import event.AEvent
import event.QEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.GuidePopWindow
import popWindow.OptionEditPopWindow
import razerdp.basepopup.BasePopupWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.DateUtils
import utils.WebSocketManager
import utils.WrapContentLinearLayoutManager
import views.decoration.OptionRecommendDecoration
import java.util.Comparator
import java.util.TimeZone

/**
 * Implements Comparator so that sortOptions can pass the fragment itself to the sort; compare
 * reads header tags and header text from bindView, so sorting works only while the view binding is
 * alive.
 */
class OptionalListFragment(private val layoutRes: Int = R.layout.f_optionallist) :
    BaseFragment<OptionalListBinding>(),
    View.OnClickListener, Comparator<OptionalsBean> {

    /**
     * Fetches the "day" period mini timeline for one row on IO; only a code 1 reply is handed to
     * applyTimeLine on Main, and any other code has already been handled by handleFetchError.
     */
    private suspend fun loadTimeLine(bean: OptionalsBean, position: Int) {
        val params = JSONObject()
        params["instrument"] = StockKeyFormatter.buildStockKey(bean)
        params["period"] = "day"
        // The context is read before switching to IO, so the background call uses the one captured
        // here.
        val ctx = peekContext()
        val response = withContext(Dispatchers.IO) { fetchTimeLine(ctx, params) }
        if (response.code == 1) {
            withContext(Dispatchers.Main) {
                callApplyTimeLine(response.data, bean, position)
            }
        }
    }

    // region --------- ApiCaller 网络层 处理 ---------

    private suspend fun fetchTimeLine(
        context: Context,
        params: JSONObject,
    ): HttpResult<TimeLineListBean> {
        // Any Throwable from building the service or from the call becomes an HttpResult through
        // ApiException.map, so the caller always gets a result object back, never an exception,
        // and both paths then go through handleFetchError.
        return try {
            val service = ApiServiceFactory.createServiceForType(
                peekContext(),
                false,
                0,
            )
            service.getMiniTimeLine(params)
        } catch (t: Throwable) {
            val errorResult = ApiException.map(context, t)
            LogUtils.error("ApiCaller", t.message)
            errorResult
        }.let { handleFetchError(context, it) }
    }

    /**
     * Returns the same result it was given in every branch; its only effects are logging, toasts
     * and login screens. The UI effects run on Main through withContext because callers are on IO.
     */
    private suspend fun <T> handleFetchError(context: Context, result: HttpResult<T>): HttpResult<T> {
        if (result.code == 1) return result
        when (result.code) {
            6 -> LogUtils.warn("---->数据拉取失败")
            400 -> {
                withContext(Dispatchers.Main) { paramErrorToast() }
            }

            401 -> {
                withContext(Dispatchers.Main) { loginRedirect(context, result) }
            }

            402 -> {
                withContext(Dispatchers.Main) { loginCounterRedirect(context, result) }
            }

            500 -> {
                withContext(Dispatchers.Main) { serverErrorToast() }
            }

            504 -> {
                LogUtils.info("断网中，没有网络缓存")
            }

            4000 -> {
                // only shown while the stored network status is 1
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus != null && networkStatus == 1) {
                    withContext(Dispatchers.Main) { resultMessageToast(result) }
                }
            }

            4001 -> {
                LogUtils.info("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.warn("IO异常")
            }

            // These three codes are dropped silently: no log line and no toast.
            1010110, 1010109, 1010602 -> {
            }

            else -> {
                // Any other failure code shows the server message as a toast, but only when msg is
                // non-null.
                result.msg?.let {
                    withContext(Dispatchers.Main) { stringToast(it) }
                }
            }
        }
        return result
    }

    // endregion

    // region --------- UI 提取：调度层 ---------

    private fun showPageList(result: HttpResult<PageListBean<OptionalsBean>>, list: List<OptionalsBean>) {
        // Binds one page of results. A non-empty list switches the RecyclerView to the saved-list
        // layout, re-adds the add-instrument footer (removing it first so it is never attached
        // twice), and schedules the timeline check and the quote subscription; an empty or null
        // list switches to recommendations instead.
        val binding = peekBindView()
        binding.smartRefreshLayout.finishRefresh(true)
        val hasList = result.data?.list?.isNotEmpty() == true
        if (hasList) {
            callSetupOptionalList()
            peekOptionalAdapter().cnMarketEnabled = UserSession.isOpen()
            peekOptionalAdapter().setList(list)
            peekOptionalAdapter().removeFooterView(peekAddView())
            peekOptionalAdapter().addFooterView(peekAddView())
            // Only when the list is idle (scroll state 0): any pending message 4 is dropped first,
            // so at most one timeline check is queued, and it runs 1000 ms later.
            if (peekScrollState() == 0) {
                peekHandler()?.removeMessages(4)
                peekHandler()?.sendEmptyMessageDelayed(4, 1000)
            }
            // Subscribes at most once per cycle: subscribeQuotes sets the subscribed flag, and
            // unsubscribeQuotes or network() clears it.
            if (!isSubscribed() && isShow) {
                if (result.data?.list?.isNotEmpty() == true) {
                    peekHandler()?.sendEmptyMessageDelayed(2, 100)
                }
            }
            if (isShow) callShowGuidePopup()
        } else {
            // With no rows, the recommendation grid is shown, and a page is requested only when
            // the grid has no data yet, so an existing page is kept.
            callSetupRecommendList()
            if (peekRecommendAdapter().data.size == 0) {
                callLoadRecommendPage()
            }
        }
    }

    /**
     * Ends the pull-to-refresh as failed, but still queues the quote subscription when rows are
     * already on screen.
     */
    private fun hideRefresh() {
        peekBindView().smartRefreshLayout.finishRefresh(false)
        if (!isSubscribed() && isShow) {
            if (peekOptionalAdapter().data.isNotEmpty()) {
                peekHandler()?.sendEmptyMessageDelayed(2, 100)
            }
        }
    }

    /**
     * Opens the login screen and passes the failing result code under "code"; a null context does
     * nothing.
     */
    private fun startLogin(context: Context?, result: HttpResult<*>) {
        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Same as startLogin, but it opens LoginCounterActivity.
     */
    private fun startLoginCounter(context: Context?, result: HttpResult<*>) {
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private fun showParamError() {
        NumberUtils.showToast("param error")
    }

    // endregion

    // region --------- 支撑方法 ---------

    internal fun peekContext(): Context = mContext
    /**
     * Internal accessors expose the binding, adapters and context at module visibility; the
     * private ones below simply read fields.
     */
    internal fun peekBindView(): OptionalListBinding = bindView
    internal fun peekOptionalAdapter(): OptionalListAdapter = optionalAdapter
    internal fun peekRecommendAdapter(): OptionRecommendAdapter = recommendAdapter
    private fun peekHandler(): WeakHandler? = handler
    private fun peekAddView(): View = addView
    private fun peekScrollState(): Int = scrollState
    private fun isSubscribed(): Boolean = subscribed

    /**
     * One-line forwarders; the suspend toast and redirect wrappers are what handleFetchError calls
     * inside withContext(Dispatchers.Main).
     */
    private fun callSetupOptionalList() = setupOptionalList()
    private fun callSetupRecommendList() = setupRecommendList()
    private fun callShowGuidePopup() = showGuidePopup()
    private fun callLoadRecommendPage() = loadRecommendPage()
    internal fun callApplyTimeLine(data: TimeLineListBean?, bean: OptionalsBean, position: Int) = applyTimeLine(data, bean, position)
    private suspend fun paramErrorToast() = showParamError()
    private suspend fun serverErrorToast() = NumberUtils.showToast("server error")
    private suspend fun resultMessageToast(result: HttpResult<*>) = NumberUtils.showToast(result.msg)
    private suspend fun stringToast(msg: String) = NumberUtils.showToast(msg)
    private suspend fun loginRedirect(context: Context?, result: HttpResult<*>) = startLogin(context, result)
    private suspend fun loginCounterRedirect(context: Context?, result: HttpResult<*>) = startLoginCounter(context, result)

    // endregion

    private var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) {

        // The handler runs on the looper of the creating thread, or on the main looper if that
        // thread has none. Message 2 subscribes quotes; message 4 checks the timeline of every row
        // inside the visible window.
        when (it.what) {
            2 -> {
                subscribeQuotes()
            }

            4 -> {
                // Loops over all rows but acts only inside firstVisible..lastVisible;
                // checkTimeLine repeats this range check.
                for (position in optionalAdapter.data.indices) {
                    if (position in firstVisible..lastVisible) {
                        checkTimeLine(position)
                    }
                }
            }

        }
        // Returning false tells the handler the message was not consumed by this callback.
        false
    }

    /**
     * Market code taken from the fragment arguments in initView; blank means every market is shown
     * and grouped by region in sortOptions.
     */
    private var market: String = ""
    /**
     * Page number for recommendations: pull-to-refresh and network() reset it to 1, and the
     * refresh_layout tap increments it.
     */
    private var page = 1
    /**
     * Visible window used to filter quote events and timeline work; before the first scroll it is
     * rows 0 to 10, and the scroll listener replaces both bounds.
     */
    internal var firstVisible = 0
    private var lastVisible = 10

    /**
     * Comma list of keys last sent with SUBSCRIBE; it is kept so that the same keys can be sent
     * with DELSUBSCRIBE.
     */
    private var subscribedIds = ""

    /**
     * True after a SUBSCRIBE was sent; it stops repeated subscriptions when lists reload.
     */
    private var subscribed = false
    /**
     * Last RecyclerView scroll state; 0 lets data loads schedule an immediate timeline check.
     */
    private var scrollState = 0
    /**
     * Does nothing for a blank symbol string; otherwise it shows the progress dialog and hands the
     * comma list to InstrumentsCoroutine on IO.
     */
    private fun addOptions(symbols: String) {
        if (symbols.isNotBlank()) {
            showProgressDialog()
            lifecycleScope.launch(Dispatchers.IO) {
                InstrumentsCoroutine(symbols, this@OptionalListFragment).execute()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {
    }

    override fun initView() {
        // Reads the market argument; a missing key gives "", which means all markets.
        market = getArgumentBundle().getString("market") ?: ""

        // Add and change animations take no time, and change animations are disabled, so the
        // frequent payload notifyItemChanged calls from quote events redraw rows in place.
        bindView.recyclerView.setHasFixedSize(true)
        bindView.recyclerView.setItemViewCacheSize(11)
        bindView.recyclerView.itemAnimator?.addDuration = 0
        bindView.recyclerView.itemAnimator?.changeDuration = 0
        bindView.recyclerView.itemAnimator?.moveDuration = 200
        bindView.recyclerView.itemAnimator?.removeDuration = 200
        (bindView.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Both header columns route their taps to onClick.
        bindView.linearLayout2.setOnClickListener(this@OptionalListFragment)
        bindView.linearLayout.setOnClickListener(this@OptionalListFragment)

        // Only pull-to-refresh is enabled; it resets page to 1 and reruns loadData.
        bindView.smartRefreshLayout.setEnableLoadMore(false)
        bindView.smartRefreshLayout.setOnRefreshListener {
            onRefreshLayout(it)
        }
    }

    private fun onRefreshLayout(it: RefreshLayout) {
        page = 1
        loadData()
    }

    /**
     * Footer appended below the saved list; its add button opens search through onClick.
     */
    private val addView: View by lazy {
        val addView = View.inflate(mContext, R.layout.view_add_optional, null)
        addView.findViewById<View>(R.id.add)?.setOnClickListener(this)
        addView
    }

    /**
     * Inflated on first use; its add_all and refresh_layout buttons are handled in onClick.
     */
    private val refreshView: View by lazy {
        val refreshView = View.inflate(mContext, R.layout.view_refresh_recommend, null)
        refreshView.findViewById<View>(R.id.add_all)?.setOnClickListener(this)
        refreshView.findViewById<View>(R.id.refresh_layout)?.setOnClickListener(this)
        refreshView
    }


    /**
     * Inflated on first use; its tianjia button opens search like the footer's add button.
     */
    private val emptyView: View by lazy {
        val emptyView = View.inflate(mContext, R.layout.optional_empty1, null)
        emptyView.findViewById<View>(R.id.tianjia)?.setOnClickListener(this)
        emptyView
    }


    /**
     * The guide popup is created on first use and then reused, so the isShowing check in
     * showGuidePopup stops a second one from opening.
     */
    private val guidePopWindow by lazy {
        GuidePopWindow(mContext, 0)
    }

    private fun showGuidePopup() {
        // The guide shows only while the stored flag is false, and is skipped when
        // guidePopWindow.isShowing is true.
        val isShow: Boolean = Hawk.get("isOptionShow", false)
        if (!isShow) {
            if (!guidePopWindow.isShowing) {
                guidePopWindow.setOnDismissListener(OptionPopupDismissListener())
                // Anchored to frameLayout, bottom and horizontally centred, which is the same
                // container that setupOptionalList makes visible.
                guidePopWindow.linkTo(bindView.frameLayout)
                guidePopWindow.setPopupGravity(
                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                )
                guidePopWindow.showPopupWindow(bindView.frameLayout)
            }

        }
    }

    /**
     * All four action views of the edit popup send their taps to onClick; the long-click handler
     * puts the row id on the delete, top and bottom views as their tag before showing the popup.
     */
    private val editPopWindow by lazy {
        OptionEditPopWindow(mContext).apply {
            binding.deleteOption.setOnClickListener(this@OptionalListFragment)
            binding.topOption.setOnClickListener(this@OptionalListFragment)
            binding.bottomOption.setOnClickListener(this@OptionalListFragment)
            binding.editOption.setOnClickListener(this@OptionalListFragment)
        }
    }

    /**
     * Shared websocket instance used for SUBSCRIBE and DELSUBSCRIBE and for the connection status
     * checks.
     */
    private val webSocketManager by lazy { WebSocketManager.getInstance() }


    /**
     * Adapter of saved rows: a tap opens the details screen, the gain child toggles the shown
     * field, and a long press opens the edit popup.
     */
    private val optionalAdapter by lazy {
        OptionalListAdapter(null).apply {
            addChildClickViewIds(R.id.gain)
            //设置点击事件
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // The details screen opens only when checkTradeAccess returns false.
                if (!NumberUtils.checkTradeAccess(mContext, item.market)) {
                    val bundle = Bundle().apply {
                        putString("symbol", item.symbol)
                        putString("market", item.market)
                        // A null or blank securityType becomes "1" before toInt; any other
                        // non-numeric text would throw NumberFormatException here.
                        putInt(
                            "securityType",
                            ((item.securityType ?: "").ifBlank { "1" }).toInt()
                        )
                        // A null greyFlag is sent as 3.
                        putInt(
                            "greyFlag",
                            item.greyFlag ?: 3
                        )
                    }
                    startActivity(StockDetailsActivity::class.java, bundle)
                }

            }

            //设置子View点击事件
            setOnItemChildClickListener { _, view, _ ->
                when (view.id) {
                    R.id.gain -> {
                        // Flips the shared field between "chg" and "gain" and sets the header text
                        // to match; compare later reads that header text to choose which value to
                        // sort by.
                        if (UserSession.optionShowField == "chg") {
                            UserSession.optionShowField = "gain"
                            bindView.textView.text = NumberUtils.getStringSafe(mContext, R.string.s_zdf)
                            for (i in data.indices) {
                                data[i].showField = "gain"
                            }
                        } else {
                            UserSession.optionShowField = "chg"
                            bindView.textView.text = NumberUtils.getStringSafe(mContext, R.string.s_zde)

                            for (i in data.indices) {
                                data[i].showField = "chg"
                            }
                        }
                        // Re-sorts on IO and binds the result on Main, because the new field can
                        // change the order when the change column is the sort key.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val listData = sortOptions(data)
                            withContext(Dispatchers.Main) {
                                setList(listData)
                            }
                        }

                    }
                }
            }

            //设置长按事件，弹出编辑框
            setOnItemLongClickListener { _, _, position ->
                val item = getItem(position)
                // Anchors the edit popup to the row's name view.
                val v1 = getViewByPosition(position, R.id.name)
                val type = NumberUtils.getRegionCode(item.market)
                // Region of the next row, or "" for the last row, so the last row always differs
                // from its neighbour.
                val type1 = if (position < data.lastIndex)
                    NumberUtils.getRegionCode(data[position + 1].market) else ""
                // The flag is true for a single row, for the last row, or when the next row is in
                // another region, meaning the row ends its region group.
                editPopWindow.updateSortOptions(item.putSort, data.size == 1 || position == data.lastIndex || type != type1)
                editPopWindow.binding.apply {
                    // onClick reads these tags to know which row the popup action applies to.
                    deleteOption.tag = item.id
                    topOption.tag = item.id
                    bottomOption.tag = item.id
                }
                editPopWindow.linkTo(v1)
                    .setPopupGravity(
                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                        Gravity.CENTER_VERTICAL or Gravity.END,
                    ).showPopupWindow(v1)
                // Returning true consumes the long press, so the normal item click does not also
                // fire.
                true
            }
        }
    }

    /**
     * Adapter of recommendation cards: a tap opens details with the same bundle as the saved list,
     * and a tap on the select area toggles whether the card is included by add_all.
     */
    private val recommendAdapter by lazy {
        OptionRecommendAdapter(null).apply {
            // 自选推荐列表点击事件
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (!NumberUtils.checkTradeAccess(mContext, item.market)) {

                    val bundle = Bundle().apply {
                        putString("symbol", item.symbol)
                        putString("market", item.market)
                        putInt(
                            "securityType",
                            ((item.securityType ?: "").ifBlank { "1" }).toInt()
                        )
                        putInt(
                            "greyFlag",
                            item.greyFlag ?: 3
                        )
                    }
                    startActivity(StockDetailsActivity::class.java, bundle)
                }

            }
            addChildClickViewIds(R.id.select_layout)
            // 自选推荐列表子View点击事件
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.select_layout -> {
                        val item = getItem(position)
                        item.isSelect = !item.isSelect
                        // Passes the select icon id as payload, so only that part of the card is
                        // rebound.
                        notifyItemChanged(position, R.id.select_iv)
                    }
                }
            }
        }
    }

    /**
     * Spacing decoration for the two-column grid; setupOptionalList removes it again when the
     * linear list returns.
     */
    private val recommendDecoration by lazy {
        OptionRecommendDecoration(
            mContext.resources.getDimension(R.dimen.size_12dp),
            mContext.resources.getDimension(R.dimen.size_15dp),
            2
        )
    }

    /**
     * Applies bidding updates from websocket events to the one matching row while the fragment is
     * showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionA(quoteEvent: AEvent?) {
        if (isShow && quoteEvent != null) {
            val webSocketBean = quoteEvent.webSocketBean
            if (webSocketBean != null) {
                val datas = optionalAdapter.data
                for (checkPostion in datas.indices) {
                    if (datas[checkPostion].instrument == webSocketBean.instrument) {
                        // The loop stops at the first matching instrument, so a match outside the
                        // visible window is skipped entirely, not updated off screen.
                        if (checkPostion !in firstVisible..lastVisible) {
                            break
                        }
                        if (webSocketBean.market == "US") {
                            // The first US bidding event for a row without bidding info creates an
                            // empty BiddingBean on every US row that has a quote, so later events
                            // for those rows have an object to fill.
                            if (datas[checkPostion].quote?.biddingInfo == null) {
                                for (index in datas.indices) {
                                    if (datas[index].market == "US") {
                                        datas[index].quote?.biddingInfo = BiddingBean()
                                        optionalAdapter.notifyItemChanged(index, R.id.bidding_price)
                                    }
                                }
                            }
                        }
                        // Copies price and gain only when biddingInfo exists; a row with a null
                        // quote is left unchanged.
                        datas[checkPostion].quote?.biddingInfo?.let {
                            it.biddingPrice = webSocketBean.biddingPrice
                            it.biddingGain = webSocketBean.biddingGain
                            optionalAdapter.notifyItemChanged(checkPostion, R.id.bidding_price)

                        }
                        break
                    }
                }
            }

        }
    }

    /**
     * Applies latest-price events to the matching visible row and rebinds only the parts that
     * changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionQ(quoteEvent: QEvent?) {

        if (isShow && quoteEvent != null) {
            val webSocketBean = quoteEvent.webSocketBean
            if (webSocketBean != null) {
                val datas = optionalAdapter.data
                for (checkPostion in datas.indices) {
                    if (datas[checkPostion].instrument == webSocketBean.instrument) {

                        if (checkPostion !in firstVisible..lastVisible) {
                            break
                        }

                        // A row with no quote counts as price 0.0, so any non-zero event price
                        // registers as a change.
                        val quoteDBPrice = datas[checkPostion].quote?.latestPrice ?: 0.0
                        val webSocketPrice = webSocketBean.latestPrice
                        if (quoteDBPrice != webSocketPrice) {
                            // isUP records the direction of the tick: old 10.0 and new 10.2 gives
                            // true.
                            datas[checkPostion].isUP = quoteDBPrice < webSocketPrice
                            datas[checkPostion].quote?.latestPrice = webSocketPrice
                            val close = webSocketBean.close
                            // Gain and change need a non-zero close. Example: price 10.5 and close
                            // 10.0 give gain 0.05 and chg 0.5.
                            if (close != 0.0) {
                                datas[checkPostion].quote?.gain =
                                    (webSocketPrice - close) / close
                                datas[checkPostion].quote?.chg = webSocketPrice - close
                            }

                            optionalAdapter.notifyItemChanged(checkPostion, R.id.price)
                        }
                        // A US event arriving for a row whose marketStatus is not 2 sets status 2
                        // on every US row and rebinds their bidding area.
                        if (webSocketBean.market == "US") {
                            if (datas[checkPostion].marketStatus != 2) {
                                for (index in datas.indices) {
                                    if (datas[index].market == "US") {
                                        datas[index].marketStatus = 2
                                        optionalAdapter.notifyItemChanged(index, R.id.bidding_price)
                                    }
                                }
                            }
                        }

                        // Compares the row's latest price with its close: above gives 1, below
                        // gives -1, and equal or missing values give 0.
                        val chartColorStatus =
                            if ((datas[checkPostion].quote?.latestPrice ?: 0.0) >
                                (datas[checkPostion].quote?.close ?: 0.0)) {
                                1
                            } else if ((datas[checkPostion].quote?.latestPrice ?: 0.0) <
                                (datas[checkPostion].quote?.close ?: 0.0)) {
                                -1
                            } else 0

                        // The chart part is rebound only when the colour state actually changes.
                        if (datas[checkPostion].chartColorStatus != chartColorStatus) {
                            datas[checkPostion].chartColorStatus = chartColorStatus
                            optionalAdapter.notifyItemChanged(checkPostion, R.id.chart)
                        }

                        break
                    }
                }
            }
        }
    }

    /**
     * Sends the delete on IO through submitId; no progress dialog is shown for it.
     */
    private fun deleteOption(id: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            submitId(id, this@OptionalListFragment)
        }
    }

    /**
     * Single click handler for header columns, popup actions, footer and empty view buttons and
     * recommendation actions; several branches need the row id stored in the view tag.
     */
    override fun onClick(v: View?) {


        when (v?.id) {
            R.id.delete_option -> {
                // The popup actions act only when the long-click handler has stored a row id in
                // the tag.
                if (v?.tag != null) {
                    editPopWindow.dismiss()
                    deleteOption(v.tag.toString())
                }
            }

            R.id.top_option -> {
                if (v?.tag != null) {
                    editPopWindow.dismiss()
                    val tag = v.tag.toString()

                    // Builds the new pinned order. An unpinned row is put first and the other
                    // pinned ids follow in list order: pinned X and Y plus tapped Z gives [Z, X,
                    // Y]. An already pinned row is left out, so only the others remain.
                    val idList = mutableListOf<String>()
                    for (index in optionalAdapter.data.indices) {
                        if (optionalAdapter.data[index].id == tag) {
                            if (optionalAdapter.data[index].putSort == 0) {
                                idList.add(0, tag)
                            }
                        } else if (optionalAdapter.data[index].putSort > 0) {
                            // A null id is sent as "0".
                            idList.add(optionalAdapter.data[index].id ?: "0")
                        }
                    }

                    updatePutSort(idList)
                }
            }

            R.id.bottom_option -> {
                if (v?.tag != null) {
                    editPopWindow.dismiss()
                    val tag = v.tag.toString()

                    // Keeps every other id in its current order and appends the tapped id, moving
                    // that row to the end.
                    val idList = mutableListOf<String>()
                    for (index in optionalAdapter.data.indices) {
                        if (tag != optionalAdapter.data[index].id) {
                            idList.add(optionalAdapter.data[index].id ?: "0")
                        }
                    }
                    idList.add(tag)
                    updateSorts(idList)
                }
            }

            R.id.edit_option -> {
                editPopWindow.dismiss()
                startActivity(OptionalEditActivity::class.java, null)
            }

            R.id.add, R.id.tianjia -> {
                startActivity(SearchActivity::class.java, null)
            }

            R.id.add_all -> {
                // Joins the selected cards as market|securityType|symbol separated by commas; two
                // selections give "US|1|A,HKEX|2|B", and no selection gives "", which addOptions
                // ignores.
                val stringBuffer = StringBuffer()
                for (index in recommendAdapter.data.indices) {
                    if (recommendAdapter.data[index].isSelect) {
                        val item = recommendAdapter.data[index]
                        val option = "${item.market}|${item.securityType}|${item.symbol}"
                        if (stringBuffer.isBlank()) {
                            stringBuffer.append(option)
                        } else {
                            stringBuffer.append(",$option")
                        }
                    }
                }

                val addSymbols = stringBuffer.toString()
                addOptions(addSymbols)
            }

            R.id.refresh_layout -> {
                // Requests the next page of recommendations; page keeps growing until
                // pull-to-refresh or network() resets it.
                page++
                loadRecommendPage()
            }

            // Resets the other column to "0" and cycles this column's tag "0" to "1" to "2" to
            // "0"; any other tag value, such as null, also restarts at "0". compare reads "1" as
            // descending and "2" as ascending.
            R.id.zxj_layout -> {
                bindView.linearLayout.tag = "0"
                bindView.imageView.background =
                    NumberUtils.getDrawableCompat(mContext, R.drawable.icon_moren)
                if (bindView.linearLayout2.tag == "0") {
                    bindView.linearLayout2.tag = "1"
                    bindView.imageView2.background =
                        NumberUtils.getDrawableCompat(mContext, R.drawable.icon_xia)
                } else if (bindView.linearLayout2.tag == "1") {
                    bindView.linearLayout2.tag = "2"
                    bindView.imageView2.background =
                        NumberUtils.getDrawableCompat(mContext, R.drawable.icon_shang)
                } else {
                    bindView.linearLayout2.tag = "0"
                    bindView.imageView2.background =
                        NumberUtils.getDrawableCompat(mContext, R.drawable.icon_moren)
                }
                // Sorting runs on IO and binding on Main, the same pattern used after the gain
                // toggle.
                lifecycleScope.launch(Dispatchers.IO) {
                    val listData = sortOptions(optionalAdapter.data)
                    withContext(Dispatchers.Main) {
                        optionalAdapter.setList(listData)
                    }
                }

            }

            // The mirror of zxj_layout for the linearLayout tag, which compare uses for the gain
            // or change column.
            R.id.zdf_layout -> {
                bindView.linearLayout2.tag = "0"
                bindView.imageView2.background =
                    NumberUtils.getDrawableCompat(mContext, R.drawable.icon_moren)

                if (bindView.linearLayout.tag == "0") {
                    bindView.linearLayout.tag = "1"
                    bindView.imageView.background =
                        NumberUtils.getDrawableCompat(mContext, R.drawable.icon_xia)
                } else if (bindView.linearLayout.tag == "1") {
                    bindView.linearLayout.tag = "2"
                    bindView.imageView.background =
                        NumberUtils.getDrawableCompat(mContext, R.drawable.icon_shang)
                } else {
                    bindView.linearLayout.tag = "0"
                    bindView.imageView.background =
                        NumberUtils.getDrawableCompat(mContext, R.drawable.icon_moren)
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    val listData = sortOptions(optionalAdapter.data)
                    withContext(Dispatchers.Main) {
                        optionalAdapter.setList(listData)
                    }
                }
            }
        }
    }

    /**
     * Without a token it shows recommendations. With one, it first makes sure the cached market
     * status belongs to today, refetching it when it does not, and then loads the saved list.
     */
    internal fun loadData() {
        if (UserSession.token.isNotBlank()) {
            // openTime is multiplied by 1000 before comparison with currentTimeMillis, so it is
            // held in seconds. US uses New York days and every other market uses Shanghai days; a
            // missing status gives 0, which is never today, so it forces a refetch.
            val same = if (market == "US") {
                val currentTimeMillis = MarketStatusCache.getStatus("US")?.openTime ?: 0L
                DateUtils.isSameDayInZone(
                    currentTimeMillis * 1000L,
                    System.currentTimeMillis(),
                    TimeZone.getTimeZone("America/New_York")
                )
            } else {
                val currentTimeMillis = MarketStatusCache.getStatus("HK")?.openTime ?: 0L
                DateUtils.isSameDayInZone(
                    currentTimeMillis * 1000L,
                    System.currentTimeMillis(),
                    TimeZone.getTimeZone("Asia/Shanghai")
                )
            }

            if (!same) {
                lifecycleScope.launch(Dispatchers.IO) {
                    val stringBuffer = StringBuilder()
                    // Joins the allowed market type values with commas, so values "HK" and "US"
                    // become "HK,US"; a null list sends "".
                    AppConfig.marketData?.market?.allowMarketTypeList?.let {
                        for (index in it.indices) {
                            if (stringBuffer.isBlank()) {
                                stringBuffer.append(it[index].value)
                            } else {
                                stringBuffer.append(",${it[index].value}")
                            }
                        }
                    }
                    val params = JSONObject()
                    params.put("marketTypes", stringBuffer.toString())


                    val resultData = withContext(Dispatchers.IO) {
                        MarketStatusFetcher(mContext, this@OptionalListFragment, params).fetch()
                    }

                    // The list loads only after the status cache is updated; a failed status
                    // request just ends the refresh.
                    if (resultData.code == 1) {
                        MarketStatusCache.updateStatuses((resultData.data as MarketStatusListBean?)?.list)
                        withContext(Dispatchers.Main) {
                            loadOptionList()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            bindView.smartRefreshLayout.finishRefresh()
                        }
                    }
                }

            } else {
                // Status is already from today, so the cache is refreshed locally and the list
                // loads at once on the calling thread.
                MarketStatusCache.refreshStatuses()
                loadOptionList()
            }
        } else {
            // Without a token, an existing recommendation page is kept and the refresh spinner
            // ends after 1500 ms.
            setupRecommendList()
            if (recommendAdapter.data.size == 0) {
                loadRecommendPage()
            } else {
                bindView.smartRefreshLayout.finishRefresh(1500)
            }
        }
    }

    /**
     * Fetches saved rows for the current market on IO, stamps the shown field and the cached
     * market status onto each row, sorts them, loads their quotes, then binds them on Main and
     * schedules the timeline check and the subscription.
     */
    internal fun loadOptionList() {
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            params.put("marketType", market)
            val resultData = withContext(Dispatchers.IO) {
                PageListFetcher(mContext, this@OptionalListFragment, params).fetch()
            }
            if (resultData.code == 1) {
                val list = mutableListOf<OptionalsBean>()
                val listData = resultData.data?.list

                if (listData != null) {
                    // A row whose region has no cached status gets marketStatus 0.
                    val st = UserSession.optionShowField
                    for (index in listData.indices) {
                        listData[index].showField = st
                        listData[index].marketStatus =
                            MarketStatusCache.getStatus(NumberUtils.getRegionCode(listData[index].market))?.status ?: 0
                    }
                    // Rows are sorted before binding, so the header sort state applies to every
                    // fresh load.
                    list.addAll(sortOptions(listData))
                    fetchInstruments(list, 0)
                }

                withContext(Dispatchers.Main) {
                    setupOptionalList()
                    optionalAdapter.setList(list)
                    bindView.smartRefreshLayout.finishRefresh()
                    if (list.isNotEmpty()) {
                        showGuidePopup()
                        if (scrollState == 0) {
                            handler?.removeMessages(4)
                            handler?.sendEmptyMessageDelayed(4, 1000)
                        }
                        if (!subscribed && isShow) {
                            handler?.sendEmptyMessageDelayed(2, 100)
                        }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    bindView.smartRefreshLayout.finishRefresh()
                }
            }
        }
    }

    /**
     * Requests quotes for all given rows and stores them in QuoteCache; type 1 refreshes the
     * recommendation grid and any other value refreshes the saved list. An empty list sends no
     * request.
     */
    private suspend fun fetchInstruments(list: List<OptionalsBean>, type: Int) {
        if (list.isNotEmpty()) {
            val params = JSONObject()
            params.put("instruments", StockKeyFormatter.buildKeyList(list))
            params.put("format", 1)
            val resultData = withContext(Dispatchers.IO) {
                PageMapLoader(mContext, this@OptionalListFragment, params).load()
            }
            if (resultData.code == 1) {
                resultData.data?.list?.let { data ->
                    QuoteCache.putAllQuotes(data)
                }
                withContext(Dispatchers.Main) {
                    // notifyDataSetChanged is used because every visible row can read new cache
                    // data.
                    if (type == 1) {
                        recommendAdapter.notifyDataSetChanged()
                    } else {
                        optionalAdapter.notifyDataSetChanged()
                    }
                }

            }
        }
    }

    /**
     * Loads one page of 8 recommendations for the current market and page, fetches their quotes,
     * then replaces the grid contents; a failure only ends the refresh.
     */
    private fun loadRecommendPage() {
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            params.put("marketType", market)
            params.put("page", page)
            params.put("pageSize", 8)
            val resultData = withContext(Dispatchers.IO) {
                FetchPageListSuspend(mContext, this@OptionalListFragment, params)
            }
            if (resultData.code == 1) {
                resultData.data?.let { data ->
                    data.list?.let {
                        fetchInstruments(it, 1)

                    }
                }
                withContext(Dispatchers.Main) {
                    resultData.data?.list?.let {
                        recommendAdapter.setList(it)
                    }
                    bindView.smartRefreshLayout.finishRefresh()
                }
            } else {
                withContext(Dispatchers.Main) {
                    bindView.smartRefreshLayout.finishRefresh()
                }
            }
        }
    }


    private fun setupRecommendList() {

        // Swaps to the two-column grid only when another adapter, or none, is attached, so
        // repeated calls do not stack extra decorations.
        if (bindView.recyclerView.adapter == null || bindView.recyclerView.adapter !is OptionRecommendAdapter ) {
            val gridLayoutManager = GridLayoutManager(mContext, 2)
            bindView.recyclerView.addItemDecoration(recommendDecoration)
            bindView.recyclerView.layoutManager = gridLayoutManager
            bindView.recyclerView.adapter = recommendAdapter
        }

        // Hides the frame that holds the saved-list header.
        bindView.frameLayout.visibility = View.GONE
    }

    /**
     * Times are compared in seconds. Status 2 gives 0 while the last point is fresh, which means
     * within 300 s for more than 30 points or within 60 s otherwise; for example, 45 points
     * updated 200 s ago give 0. Status 3 or 4 gives 0 when the last point is at or after
     * closeTime. Any other status gives 2 within the 2100 s before openTime (openTime 10000 and
     * now 8000 give 2), otherwise 0 if the last point is within a day before closeTime, otherwise
     * 1.
     */
    private fun getTimeLineStatus(marketName: String, updateTime: Long, timeLineSize: Int): Int {
        val currentTimeMillis = System.currentTimeMillis() / 1000
        val marketType = NumberUtils.getRegionCode(marketName)
        val openTime = MarketStatusCache.getStatus(marketType)?.openTime ?: 0L
        val closeTime = MarketStatusCache.getStatus(marketType)?.closeTime ?: 0L
        val marketStatus = MarketStatusCache.getStatus(marketType)?.status ?: 0

        return when (marketStatus) {
            2 -> if (currentTimeMillis - updateTime <= if (timeLineSize > 30) 300L else 60L) 0 else 1
            3, 4 -> if (updateTime >= closeTime) 0 else 1
            // 有时没有最新时分线 所以判断盘前时间 是否可以触发重置时分线
            else -> if (openTime - 2100 <= currentTimeMillis && currentTimeMillis < openTime) 2
            else if (updateTime >= closeTime - 60 * 60 * 24) 0 else 1 // latestTimeLine是否为最新
        }
    }

    /**
     * Chooses how to refresh one visible row's mini chart from getTimeLineStatus: 0 redraws from
     * what is held, 2 clears the cached timeline and redraws, and 1 either fetches the missing
     * timeline or reloads it.
     */
    private fun checkTimeLine(checkPosition: Int) {

        if (checkPosition < optionalAdapter.data.size) {

            // Rows that scrolled out of view between scheduling and running are skipped.
            if (checkPosition !in firstVisible..lastVisible) {
                return
            }

            val optionData = optionalAdapter.data[checkPosition]
            //分时图最新点数
            val latestSize = optionData.timeLine?.list?.size ?: 0
            val latestMarket = optionData.market ?: "--"
            //时分线更新时间
            val latestTimeLine = if (latestSize > 0) {
                optionData.timeLine?.list?.last()?.time ?: 0L
            } else {
                0L
            }
            //检查更新过时间
            when (getTimeLineStatus(latestMarket, latestTimeLine, latestSize)) {
                0 -> {
                    LogUtils.info("---------$checkPosition" + "分时图是最新")
                    //更新图表
                    requestTimeLine(checkPosition)
                }

                // Clearing both timeCacheOption and TimelineCache for the instrument makes the
                // following redraw start from empty data.
                2 -> {
                    LogUtils.info("---------$checkPosition 分时已重置")
                    //重置缓存数据
                    timeCacheOption[optionData.instrument] = 0L
                    //移除缓存数据
                    TimelineCache.removeItem(optionData.instrument)

                    //更新图表
                    requestTimeLine(checkPosition)
                }

                else -> {
                    //检测数据丢失
                    val latestTimeLineResult = optionData.timeLine
                    val latestTimesLine = latestTimeLineResult?.list
                    // With no timeline at all, loadTimeLine fetches the whole day and
                    // applyTimeLine stores it.
                    if (latestTimesLine == null) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            loadTimeLine(optionData, checkPosition)
                        }
                    } else {
                        val latestTimesLineSize = optionData.timeLine?.list?.size ?: 0
                        //分时图存在 二次校验是否部分丢失
                        val latestTimeLine =
                            if (latestTimesLineSize > 0) latestTimesLine.last().time else 0L

                        when (getTimeLineStatus(
                            optionData.market ?: "--",
                            latestTimeLine,
                            latestTimesLineSize
                        )) {
                            0 -> {
                                //图表更新新的点
                                LogUtils.info("---------$checkPosition" + " 分时图是较新，不用更新")
                                requestTimeLine(checkPosition)
                            }

                            // If the row has points and the market's open time falls on today, the
                            // chart is redrawn from what is held first; in every case
                            // InstrumentTimeLineLoader is then started on IO.
                            1 -> {
                                var handle = false
                                if (latestTimesLineSize > 0) {
                                    val currentOpen = if (NumberUtils.getRegionCode(optionData.market) == "US") {
                                        val currentTimeMillis =
                                            MarketStatusCache.getStatus("US")?.openTime ?: 0L
                                        DateUtils.isSameDayInZone(
                                            currentTimeMillis * 1000L,
                                            System.currentTimeMillis(),
                                            TimeZone.getTimeZone("America/New_York")
                                        )
                                    } else {
                                        val currentTimeMillis =
                                            MarketStatusCache.getStatus("HK")?.openTime ?: 0L
                                        DateUtils.isSameDayInZone(
                                            currentTimeMillis * 1000L,
                                            System.currentTimeMillis(),
                                            TimeZone.getTimeZone("Asia/Shanghai")
                                        )
                                    }
                                    if (currentOpen) {
                                        LogUtils.info("----------$checkPosition" + " 分时图是部分缺失，需要更新")
                                        requestTimeLine(checkPosition)
                                        handle = true
                                    }
                                }
                                if (!handle) {
                                    LogUtils.info("----------$checkPosition" + " 分时图完全缺失，需要更新")
                                }

                                //图表请求数据
                                lifecycleScope.launch(Dispatchers.IO) {
                                    InstrumentTimeLineLoader(optionData, this@OptionalListFragment, checkPosition)()
                                }

                            }
                        }
                    }
                }
            }

        }
    }
    /**
     * Launches RefreshTimelineSuspend on Default only for positions inside the visible window at
     * call time.
     */
    private fun requestTimeLine(checkPosition: Int) {


        if (checkPosition <= lastVisible && firstVisible <= checkPosition) {
            lifecycleScope.launch(Dispatchers.Default) {
                RefreshTimelineSuspend(checkPosition, this@OptionalListFragment)
            }
        }
    }


    /**
     * Sorts with compare, then places pinned rows (putSort > 0) first. With a market set, only
     * rows of that region are kept and the pinned ones go to the front in sorted order: [A0, B0,
     * C2, D5] becomes [C, D, A, B].
     */
    internal fun sortOptions(optionList: List<OptionalsBean>?): List<OptionalsBean> {
        //先对结合进行排序
        val list = cn.hutool.core.collection.CollUtil.sort(optionList ?: ArrayList(), this@OptionalListFragment)
        val newList = mutableListOf<OptionalsBean>()



        if (market.isNotBlank()) {
            var topIndex = 0
            for (index in list.indices) {
                val type = NumberUtils.getRegionCode(list[index].market)
                if (type == market) {
                    if (list[index].putSort > 0) {
                        newList.add(topIndex, list[index])
                        topIndex++
                    } else {
                        newList.add(list[index])
                    }
                }
            }
        } else {
            // 根据港股与美股的市场状态决定各市场分组的先后顺序
             val resultSh = MarketStatusCache.getStatus( "HK")?.status ?: 0
             val resultUs = MarketStatusCache.getStatus( "US")?.status ?: 0

            var hkList: ArrayList<OptionalsBean>? = null
            var chinaList: ArrayList<OptionalsBean>? = null
            var usList: ArrayList<OptionalsBean>? = null
            // With no market set, pinned rows go first in sorted order and unpinned rows are
            // grouped by exchange code. Unpinned rows whose market is none of HKEX, SZSE, SSE or
            // US are not carried into the result.
            for (index in list.indices) {

                if (list[index].putSort > 0) {
                    newList.add(list[index])
                } else {
                    when (list[index].market) {
                        "HKEX" -> {
                            if (hkList == null) {
                                hkList = arrayListOf()
                            }
                            hkList.add(list[index])
                        }

                        "SZSE", "SSE" -> {
                            if (chinaList == null) {
                                chinaList = arrayListOf()
                            }
                            chinaList.add(list[index])
                        }

                        "US" -> {
                            if (usList == null) {
                                usList = arrayListOf()
                            }
                            usList.add(list[index])
                        }
                    }
                }
            }

            // US first, then SZSE/SSE, then HKEX when the US status is 2, or when the US status is
            // not 4 and the HK status is 0 or 4; otherwise HK first and US last. For example, US 3
            // with HK 2 puts HK first.
            if (resultUs == 2 || (resultUs != 4 && (resultSh == 0 || resultSh == 4))) {
                if (usList != null) {
                    newList.addAll(usList)
                }

                if (chinaList != null) {
                    newList.addAll(chinaList)
                }

                if (hkList != null) {
                    newList.addAll(hkList)
                }
            } else {

                if (hkList != null) {
                    newList.addAll(hkList)
                }

                if (chinaList != null) {
                    newList.addAll(chinaList)
                }

                if (usList != null) {
                    newList.addAll(usList)
                }

            }

        }


        return newList
    }

    /**
     * Swaps to the linear list only when another adapter, or none, is attached, removing the grid
     * decoration and adding the scroll listener that tracks the visible window.
     */
    private fun setupOptionalList() {

        if (bindView.recyclerView.adapter == null || bindView.recyclerView.adapter !is OptionalListAdapter) {
            val layoutManager =
                WrapContentLinearLayoutManager(mContext)
            bindView.recyclerView.layoutManager = layoutManager
            bindView.recyclerView.removeItemDecoration(recommendDecoration)
            //设置RecyclerView 适配器
            bindView.recyclerView.adapter = optionalAdapter
            // Each time this swap happens another listener is added, and each one updates the
            // shared window fields.
            bindView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                    super.onScrollStateChanged(recyclerView, newState)
                    scrollState = newState
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as? WrapContentLinearLayoutManager ?: return
                    val firstTempVisible: Int =
                        layoutManager.findFirstVisibleItemPosition()
                    //最后一个可见的ITEM
                    val lastTempVisible: Int =
                        layoutManager.findLastVisibleItemPosition()
                    // When the visible range changes, a pending message 4 is dropped and a new one
                    // is posted 50 ms later, so a fast scroll leads to a single timeline check
                    // once it settles.
                    if (firstVisible != firstTempVisible || lastVisible != lastTempVisible) {
                        //赋值给全局
                        firstVisible = firstTempVisible
                        lastVisible = lastTempVisible
                        handler?.removeMessages(4)
                        handler?.sendEmptyMessageDelayed(4, 50)
                    }


                }


            })
        }



        // Shows the frame that holds the header and its sort columns.
        bindView.frameLayout.visibility = View.VISIBLE

    }

    //更新自选序号
    private fun updatePutSort(idList: List<String>) {
        // Shows the progress dialog and sends the new pinned order on IO through submitSortLambda.
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            submitSortLambda(idList)
        }
    }



    /**
     * Shows the progress dialog and sends the full id order on IO through SortListLoader.
     */
    private fun updateSorts(symbols: List<String>) {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            SortListLoader(symbols, this@OptionalListFragment).load()
        }
    }



    /**
     * Stores a fetched timeline in TimelineCache and resets the instrument's entry in
     * timeCacheOption to 0, then asks for a redraw of the row if it is still visible.
     */
    private fun applyTimeLine(
        resultData: TimeLineListBean?,
        optionData: OptionalsBean,
        checkPosition: Int
    ) {

        val timeLineData = resultData?.list ?: mutableListOf()
        if (timeLineData.isEmpty()) {

            val latestTimeLine =
                MarketStatusCache.getStatus( NumberUtils.getRegionCode(optionData.market))?.openTime ?: 0L
            val status =  MarketStatusCache.getStatus(NumberUtils.getRegionCode(optionData.market))?.status ?: 0

            // An empty reply while the row's market status is 2 becomes one point built from the
            // current quote at the market's openTime, so the chart has a starting point; with
            // another status, or no quote, the stored list stays empty.
            if (status == 2) {
                optionData.quote?.apply {
                    timeLineData.add(
                        TimeLineBean(
                            latestTimeLine,
                            latestPrice,
                            vwap,
                            volume,
                            high,
                            low,
                            open,
                            close
                        )
                    )
                }
            }

        }
        TimelineCache.putItem(optionData.instrument, TimeLineListBean(timeLineData, null))
        timeCacheOption[optionData.instrument] = 0L

        requestTimeLine(checkPosition)

    }


    /**
     * When connected, the previous subscription is removed before the current rows are subscribed,
     * so that only the rows now in the adapter stay subscribed.
     */
    private fun subscribeQuotes() {
        if (webSocketManager.status == WebSocketManager.ConnectStatus.CONNECT_SUCCESS) {
            LogUtils.info("----webSocket：已连接")
            unsubscribeQuotes()
            // With no rows the key list is blank, nothing is sent and subscribed stays false.
            subscribedIds = StockKeyFormatter.buildActionList(optionalAdapter.data, "Q")

            if (subscribedIds.isNotBlank()) {
                webSocketManager.sendAction("SUBSCRIBE", subscribedIds)
                subscribed = true
            }
        } else {
            // When not connected, a pending retry is replaced by one 5000 ms later, so there is
            // never more than one queued retry.
            LogUtils.warn("----webSocket:未连接，延迟订阅")

            // If not already connecting, the socket reconnects; a connection in progress is left
            // to finish. Either way the subscription is retried in 5 s.
            if (webSocketManager.status != WebSocketManager.ConnectStatus.CONNECTING) {
                webSocketManager.reconnect()
            }

            handler?.removeMessages(2)
            handler?.sendEmptyMessageDelayed(2, 5000)
        }
    }

    /**
     * Clears the flag first, so a later message 2 or data load can subscribe again even if nothing
     * was sent here.
     */
    private fun unsubscribeQuotes() {
        subscribed = false
        if (subscribedIds.isNotBlank()) {
            webSocketManager.sendAction("DELSUBSCRIBE", subscribedIds)
            subscribedIds = ""
        }
    }

    /**
     * Per-instrument Long values that the timeline code reads; applyTimeLine and the reset branch
     * of checkTimeLine set an entry to 0.
     */
    internal val timeCacheOption by lazy { hashMapOf<String, Long>() }

    /**
     * Pinned rows sort by putSort ascending, with no descending flip: 0 against 3 gives -1.
     * Otherwise the key and direction come from the header tags: linearLayout2 "1" or "2" sorts by
     * latest price, linearLayout "1" or "2" sorts by chg or gain and takes priority, and anything
     * else uses the sort field.
     */
    override fun compare(s1: OptionalsBean?, s2: OptionalsBean?): Int {
        val n1 = s1?.putSort ?: 0
        val n2 = s2?.putSort ?: 0
        if (n1 > 0 || n2 > 0) {
            return n1.compareTo(n2)
        }

        // Tag "1" means descending; tag "2" and any other value mean ascending.
        val quoteSort = if (bindView.linearLayout2.tag == "1") "DESC" else "ASC"

        var value1 = "latestPrice"
        var quoteValue = if (bindView.linearLayout2.tag == "1") "DESC" else "ASC"

        if (bindView.linearLayout2.tag == "1" || bindView.linearLayout2.tag == "2") {
            value1 = "latestPrice"
            quoteValue = quoteSort
        } else {
            value1 = ""
            quoteValue = quoteSort
        }

        // Whether the change column sorts by chg or by gain depends on the header text, which the
        // gain toggle sets to s_zde for chg.
        if (bindView.linearLayout.tag == "1" || bindView.linearLayout.tag == "2") {
            value1 = if (NumberUtils.getStringSafe(mContext, R.string.s_zde) == bindView.textView.text.toString()) {
                "chg"
            } else {
                "gain"
            }
            quoteValue = if (bindView.linearLayout.tag == "1") "DESC" else "ASC"
        }

        val compareValue = if (n1 == 0 && n2 == 0) {
            when (value1) {
                "latestPrice" -> java.lang.Double.compare(s1?.quote?.latestPrice ?: 0.0, s2?.quote?.latestPrice ?: 0.0)
                "gain" -> java.lang.Double.compare(s1?.quote?.gain ?: 0.0, s2?.quote?.gain ?: 0.0)
                "chg" -> java.lang.Double.compare(s1?.quote?.chg ?: 0.0, s2?.quote?.chg ?: 0.0)
                else -> (s1?.sort ?: 0).compareTo(s2?.sort ?: 0)
            }
        } else {
            n1.compareTo(n2)
        }

        // Descending negates the comparison; with gains 0.02 and 0.05 the base result -1 becomes
        // 1, so 0.05 comes first.
        return if (quoteValue == "DESC") -compareValue else compareValue
    }

    /**
     * Once the network flag becomes 1 while the fragment is visible and its data is not yet
     * initiated, the subscription flag and page are reset and everything is reloaded.
     */
    override fun network(internetFlag: Int) {
        if (isShow && !isDataInitiated) {
            if (internetFlag == 1) {
                subscribed = false
                page = 1
                loadData()
            }
        }

    }

    /**
     * Reloads on every resume and restores the header text from the shared shown field, so compare
     * and the adapter agree after returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        loadData()
        if (UserSession.optionShowField == "chg") {
            bindView.textView.text = NumberUtils.getStringSafe(mContext, R.string.s_zde)

        } else {
            bindView.textView.text = NumberUtils.getStringSafe(mContext, R.string.s_zdf)
        }
    }

    /**
     * Messages are cleared and the handler set to null, so later handler?. calls become no-ops.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /**
     * Pending subscribe and timeline messages are dropped and the websocket subscription is
     * removed while hidden; onResume builds both again through loadData.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
        unsubscribeQuotes()
    }
}
