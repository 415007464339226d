/*
 * Shows the detail page for one market index: a pager of chart fragments, a sortable and paged
 * constituent list, an auto-scrolling instrument flipper, and bottom actions for comments, alerts
 * and the watch list. initView reads the symbol, market and security type from the arguments. Only
 * then does setupTabs first touch the lazy chart fragments, which capture those values when they
 * are built. The host calls onStockDetailsLoaded, which stores the details, restyles the action
 * icons, loads the flipper data and reloads every chart. onWebSocketUpdate merges live ticks into
 * the stored quote and debounces a message that pushes the price to the time-sharing chart. List
 * requests carry a sequence id, so only the newest response is applied.
 */
package fragment

import activity.AddWarnActivity
import activity.CommentActivity
import activity.LoginActivity
import activity.StockDetailsActivity
import activity.WebViewActivity
import adapter.FlipperAdapter
import adapter.FragmentTabAdapter
import adapter.MarketDownListAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppConfig
import app.MarketLevelResolver
import app.QuoteCache
import app.UserSession
import base.BaseFragment
import bean.MarketBean
import bean.PageListBean
import bean.PageMapBean
import bean.StockBaseBean
import bean.StockDetailsBean
import bean.StockIdBean
import bean.WebSocketBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.google.android.material.appbar.AppBarLayout
import com.dratebex.databinding.QuotesIndexBinding
import com.link_wh.R
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.flyco.tablayout.listener.OnTabSelectListener
import manager.KLineDataManage
import manager.TimeLineDataManage
import popWindow.DefPopWindow
import popWindow.KLineMinPopWindow
import razerdp.basepopup.BasePopupWindow
import utils.NumberUtils
import utils.SingleClickListener
import utils.StockKeyFormatter
import utils.WeakHandler
import views.DefLoadMoreView
import views.appbar.AppBarStateChangeListener
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import bean.AddOptionBean
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiException
import utils.LogUtils
import utils.showToast

class QuotesIndexFragment(private val layoutRes: Int = R.layout.f_quotes_index) :
    BaseFragment<QuotesIndexBinding>(), View.OnClickListener, OnTabSelectListener, OnItemClickListener,
    KLineFragment.ChartActionListener, TimeSharingFragment.ChartMoveListener, FiveDayFragment.HighlightListener {
    /**
     * Read from the arguments in initView and empty until then; the lazy chart fragments copy this
     * and market when they are first built.
     */
    private var symbol: String = ""
    private var market: String = ""
    /**
     * Replaced in initView by the argument, whose default there is 2; only type 1 can show the
     * diagnosis entry.
     */
    private var securityType: Int = 1
    /**
     * Taken from the quote's precision each time details are applied while the page is shown.
     */
    private var precision: Int = 3
    /**
     * Passed to the alert screen; it falls back to 3 when the details carry no grey flag.
     */
    private var greyFlag: Int = 3
    private var type = 1
    /**
     * Field and direction sent with every constituent page request; the two sort headers in
     * onClick switch them between gain and latestPrice, ASC and DESC.
     */
    private var sortField: String = "gain"
    private var sortOrder: String = "DESC"
    /**
     * Page number sent by requestPage; it is set back to 1 whenever the sort changes or the market
     * level differs on resume.
     */
    internal var page = 1
    /**
     * Incremented by each requestPage, and a response is applied only if its captured id still
     * equals this value. Example: requests 1 and 2 are in flight and the response to 1 arrives
     * last; 1 != 2, so it is dropped.
     */
    private var requestId = 0
    /**
     * Amount divided by volume, kept for the time-sharing chart; for example, amount 1,000,000 and
     * volume 50,000 give 20.0.
     */
    private var averagePrice: Double = 0.0
    /**
     * Market level recorded by the last requestPage. The -9999 start makes the first onResume
     * request a page unless levelForMarket returns that same value.
     */
    private var lastMarketState = -9999
    /**
     * Once set, loadKLineData skips the list fetch and only refreshes quotes for the instruments
     * this adapter already holds.
     */
    internal var flipperAdapter: FlipperAdapter? = null
    internal var stockDetails: StockDetailsBean? = null
    private var supportsFinance = false
    private var supportsShort = false
    private var detailsLoaded = false
    /**
     * Cleared each time details are applied while the page is shown.
     */
    private val tabKeys: MutableList<String> = mutableListOf()
    /**
     * Runs on the creating thread's looper, or the main looper if it has none, and routes messages
     * to handleMessage. onDestroy sets it to null, which turns later sends into no-ops.
     */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) {
            msg -> handleMessage(msg)
    }
    /**
     * Casts the host context on first use, so a host that does not implement OnRefreshCallBack
     * fails with ClassCastException at the first app bar offset change.
     */
    val refreshCallback: OnRefreshCallBack by lazy {
        mContext as OnRefreshCallBack
    }

    /**
     * Hooks the host provides so this page can toggle its refresh and report whether the app bar
     * is fully expanded.
     */
    interface OnRefreshCallBack {
        fun setRefreshEnabled2(isEnable: Boolean)
        fun setAppBarExpanded(expanded: Boolean)
    }



    /**
     * The order must match the tab titles built in setupTabs; lastIndex (6) is the minute tab that
     * opens the interval picker.
     */
    internal val fragments: List<Fragment> by lazy {
        arrayListOf(timeFragment, kLineFragment, dayFragment, weekFragment, monthFragment, yearFragment, customFragment)
    }

    internal val marketAdapter: MarketDownListAdapter by lazy {
        MarketDownListAdapter(null)
    }



    /**
     * Built on first access from the current symbol, market, securityType and type, so it must not
     * be touched before initView sets them.
     */
    private val timeFragment: TimeSharingFragment by lazy {
        TimeSharingFragment.newInstance(false, symbol, market, securityType, type).also {
            it.moveListener = this
        }
    }

    private val kLineFragment: FiveDayFragment by lazy {
        FiveDayFragment.newInstance(false, symbol, market, securityType, type).also {
            it.highlightListener = this
        }
    }

    /**
     * Each K-line tab differs only in its first argument: 1, 7, 30 and 365 for these four tabs,
     * and 10 to 14 for the minute tab.
     */
    private val dayFragment: KLineFragment by lazy {
        KLineFragment.newInstance(1, false, symbol, market, securityType, type).also {
            it.setListener(this)
        }
    }

    private val weekFragment: KLineFragment by lazy {
        KLineFragment.newInstance(7, false, symbol, market, securityType, type).also {
            it.setListener(this)
        }
    }

    private val monthFragment: KLineFragment by lazy {
        KLineFragment.newInstance(30, false, symbol, market, securityType, type).also {
            it.setListener(this)
        }
    }

    private val yearFragment: KLineFragment by lazy {
        KLineFragment.newInstance(365, false, symbol, market, securityType, type).also {
            it.setListener(this)
        }
    }

    private val customFragment: KLineFragment by lazy {
        // Maps the chosen minute interval to the fragment argument. For example, detailKlineMin 15
        // gives 12; any interval other than 5, 15, 30 or 60 gives 10.
        val size = when(UserSession.detailKlineMin){
            5 -> 11
            15 -> 12
            30 -> 13
            60 -> 14
            else -> 10
        }
        KLineFragment.newInstance(size, false, symbol, market, securityType, type).also {
            it.setListener(this)
        }
    }

    /**
     * Confirmation shown when the stock already has an option id; confirming closes it and calls
     * requestOptionState.
     */
    private val clearPopWindow: DefPopWindow by lazy {
        DefPopWindow(mContext).also {
            it.setViewText(NumberUtils.getStringSafe(mContext, R.string.s_qdsczx), R.id.title)
            it.contentView.findViewById<View>(R.id.cancel).setOnClickListener { v-> it.dismiss() }
            it.contentView.findViewById<View>(R.id.confirm).setOnClickListener { v->
                it.dismiss()
                requestOptionState()
            }
        }
    }

    /**
     * Shows a progress dialog and, on the IO dispatcher, sends the current optionId, or an empty
     * string when no details are loaded, through ApiRequestLambda.
     */
    private fun requestOptionState() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            params["id"] = stockDetails?.optionId ?: ""
            val result = withContext(Dispatchers.IO) {
                ApiRequestLambda(mContext, params)
            }
            // A code of 1 is success; only then is the option reset, and the progress dialog is
            // dismissed either way.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    OptionSuccessLambda()
                }
            }else{
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
        }
    }

    private val minPopWindow: KLineMinPopWindow by lazy {
        KLineMinPopWindow(mContext, MinPopWindowConfirmListener(this@QuotesIndexFragment))
    }

    private val loadMoreView: DefLoadMoreView by lazy {
        DefLoadMoreView(true, market)
    }

    /**
     * Selecting the last tab opens the minute picker; onTabReselect does the same, so the interval
     * can be changed while that tab is already showing.
     */
    override fun onTabSelect(position: Int) {
        if (position == fragments.lastIndex) {
            showMinPopWindow()
        }
    }

    /**
     * Called by the K-line charts to clear the readout in majorIndex.
     */
    override fun cancel() {
        bindView.majorIndex.cancel()
    }

    /**
     * Forwards the time-sharing crosshair position to majorIndex by x index.
     */
    override fun onMove(manage: TimeLineDataManage?, entry: Entry, highlight: Highlight) {
        bindView.majorIndex.updateTimeLineModel(manage, entry.xIndex)
    }

    override fun onTabReselect(position: Int) {
        if (position == fragments.lastIndex) {
            showMinPopWindow()
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {

    }

    /**
     * Must run before anything touches the lazy chart fragments, because they copy symbol, market,
     * securityType and type when first built.
     */
    override fun initView() {
        symbol = argumentBundle.getString("symbol", "")
        market = argumentBundle.getString("market", "")
        securityType = argumentBundle.getInt("securityType", 2)
        type = activity?.intent?.getIntExtra("type", 1) ?: 1
        bindView.moreIndexView.preData(market, securityType, symbol)
        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.adapter = marketAdapter
        // The diagnosis entry is shown only for security type 1, a non-blank uri and a market list
        // containing MarketBean(market); that check relies on MarketBean equality. When the config
        // has no diagnosis info, visibility is left as the layout defines it.
        val diagnosisSharesInfo = AppConfig.marketData?.market?.diagnosisSharesInfo
        if (diagnosisSharesInfo != null) {
            if (securityType == 1) {
                if (diagnosisSharesInfo.uri.isNullOrBlank().not()) {
                    if (diagnosisSharesInfo.marketList?.contains(MarketBean(market)) == true) {
                        bindView.layoutEight.visibility = View.VISIBLE
                    } else {
                        bindView.layoutEight.visibility = View.GONE
                    }
                } else {
                    bindView.layoutEight.visibility = View.GONE
                }
            } else {
                bindView.layoutEight.visibility = View.GONE
            }
        }

        setupTabs()
        bindView.middleLayout.setOnClickListener(this)
        bindView.layoutSeven.setOnClickListener(this)
        marketAdapter.setOnItemClickListener(this)
        marketAdapter.loadMoreModule.loadMoreView = loadMoreView
        marketAdapter.loadMoreModule.setOnLoadMoreListener{
            onLoadMore()
        }
        // Paging is enabled only for markets where hasMarketBalance is true; onLoadMore also caps
        // the others at 20 rows.
        marketAdapter.loadMoreModule.isEnableLoadMore = NumberUtils.hasMarketBalance(market)
        // An optionId of "0" means the stock is not in the watch list, so a click adds it; any
        // other id asks for confirmation before removal. The click does nothing while details are
        // not yet loaded.
        bindView.bottomLayout.setOnClickListener(object :SingleClickListener(){
            override fun onSingleClick(v: View) {
                if (isLogin()) {
                    stockDetails?.let {
                        if (it.optionId == "0") {
                            fetchOptionData(symbol, market, securityType)
                        }else{
                            clearPopWindow.showPopupWindow()
                        }
                    }
                }else{
                    startActivity(LoginActivity::class.java)
                }
            }
        })
        bindView.tabLayout.setOnTabSelectListener(this)
        bindView.topLayout.setOnClickListener(this)
        bindView.layoutSix.setOnClickListener(this)
        bindView.moreIndexView.setOnClickListener(this)
        bindView.layoutEight.setOnClickListener(this)
        // Reports the bar as expanded only when its top is exactly 0, and a null layout counts as
        // expanded.
        bindView.appBar.addOnOffsetChangedListener(object :AppBarStateChangeListener(){
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {

            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout?) {
                refreshCallback.setAppBarExpanded((appBarLayout?.top ?: 0) == 0)
            }

        })

    }

    /**
     * For markets without hasMarketBalance, loading stops once 20 or more rows are shown. Example:
     * 20 rows loaded, so currentCount becomes 20 and loadMoreEnd is called; with 19 rows the next
     * page is requested.
     */
    private fun onLoadMore() {
        if (NumberUtils.hasMarketBalance(market).not() && marketAdapter.data.size >= 20) {
            loadMoreView.currentCount = marketAdapter.data.size
            marketAdapter.loadMoreModule.loadMoreEnd(false)
        }else{
            requestPage()
        }
    }

    /**
     * Guarded by the adapter check, so calling initView again does not rebuild the pager or
     * recreate its fragments.
     */
    private fun setupTabs() {
        if (bindView.viewPager.adapter == null) {
            // The last title shows the chosen interval followed by the minute suffix when one is
            // set, and a generic minute label otherwise.
            val tabs = arrayListOf(
                NumberUtils.getStringSafe(mContext, R.string.s_fs),
                NumberUtils.getStringSafe(mContext, R.string.s_wr),
                NumberUtils.getStringSafe(mContext, R.string.s_rk),
                NumberUtils.getStringSafe(mContext, R.string.s_wk),
                NumberUtils.getStringSafe(mContext, R.string.s_mk),
                NumberUtils.getStringSafe(mContext, R.string.s_nk),
                if (UserSession.detailKlineMin > 0) {
                    "${UserSession.detailKlineMin}${NumberUtils.getStringSafe(mContext, R.string.s_min)}"
                }else{
                    NumberUtils.getStringSafe(mContext, R.string.s_fz)
                }
            )
            // Keeps all seven chart pages alive, so the reload calls in onStockDetailsLoaded reach
            // fragments that are off screen.
            bindView.viewPager.offscreenPageLimit = tabs.size
            bindView.viewPager.adapter = FragmentTabAdapter(childFragmentManager, fragments)
            bindView.tabLayout.setViewPager(bindView.viewPager, tabs.toTypedArray())
            bindView.tabLayout.getTitleView(0).paint.isFakeBoldText = true
            bindView.iconFive.visibility = View.VISIBLE
        }
    }

    /**
     * The progress dialog shown here is closed by addOptionUpdate.
     */
    private fun fetchOptionData(symbol: String, market: String, securityType: Int) {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            LoadSymbolCoroutine(symbol, market, securityType, this@QuotesIndexFragment).load()
        }
    }

    /**
     * Anchors the picker to the last tab's title view and refreshes its interval colours before
     * showing it.
     */
    private fun showMinPopWindow() {
        val tabView = bindView.tabLayout.getTitleView(fragments.lastIndex)
        minPopWindow.linkTo(tabView)
        // Positions the minute picker below the tab title.
        minPopWindow.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
        minPopWindow.updateIntervalColors()
        minPopWindow.showPopupWindow(tabView)
    }

    /**
     * Records the current market level for the comparison in onResume. The pageSize of 20 matches
     * the row cap in onLoadMore.
     */
    private fun requestPage() {
        lastMarketState = MarketLevelResolver.levelForMarket(market)
        val id = ++requestId
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject().apply {
                this["marketType"] = NumberUtils.getRegionCode(market)
                this["component"] = symbol
                this["field"] = sortField
                this["order"] = sortOrder
                this["page"] = page
                this["pageSize"] = 20
            }
            val result = withContext(Dispatchers.IO) {
                FetchPage(mContext, this@QuotesIndexFragment, params).fetch()
            }
            withContext(Dispatchers.Main) {
                // Runs on the main thread, and only for the newest request, so a slow earlier page
                // cannot overwrite a newer sort.
                if (id == requestId) PageResultUpdater(result, this@QuotesIndexFragment).update()
            }
        }
    }

    // Message that pushes the latest quote to the time-sharing chart
    private val T2 = 3
    /**
     * Returns false whatever the message; nothing is pushed while the stock details have no quote.
     */
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {

            T2 -> {
                stockDetails?.quote?.let {
                    timeFragment.onQuoteUpdate(it.latestPrice, averagePrice, it.latestTime)
                }
            }
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    fun onWebSocketUpdate(webSocketBean: WebSocketBean) {
        if (isShow.not())return
        val quote = stockDetails?.quote?: return
        val amountOrVolumeChanged = webSocketBean.amount != quote.amount || webSocketBean.volume != quote.volume
        quote.amount = webSocketBean.amount
        quote.volume = webSocketBean.volume
        // Gain is computed only for a positive close, from the price change and close passed to
        // divideByDouble.
        if (webSocketBean.close > 0) {
            quote.gain = NumberUtils.divideByDouble(
                (webSocketBean.latestPrice - webSocketBean.close).toString(),
                webSocketBean.close
            )
        }
        // A zero volume keeps the previous average price instead of dividing by zero.
        if (webSocketBean.volume > 0) {
            averagePrice = (webSocketBean.amount / webSocketBean.volume)
        }
        var isChanged = amountOrVolumeChanged
        if (webSocketBean.close != quote.close) {
            quote.close = webSocketBean.close
            isChanged = true
        }
        if (webSocketBean.high != quote.high) {
            quote.high = webSocketBean.high
            isChanged = true
        }
        if (webSocketBean.low != quote.low) {
            quote.low = webSocketBean.low
            isChanged = true
        }
        if (webSocketBean.open != quote.open) {
            quote.open = webSocketBean.open
            isChanged = true
        }
        if (webSocketBean.amount != quote.amount) {
            quote.amount = webSocketBean.amount
            isChanged = true
        }
        if (webSocketBean.volume != quote.volume) {
            quote.volume = webSocketBean.volume
            isChanged = true
        }
        val latestPrice = quote.latestPrice.toString()
        // Market value is recomputed from the stored latest price and total shares through
        // multiplyDouble.
        val marketValue = NumberUtils.multiplyDouble(latestPrice, quote.totalShares)
        if (marketValue != quote.marketValue) {
            quote.marketValue = marketValue
            isChanged = true
        }
        if (isChanged) {
            bindView.moreIndexView.updateData()

        }
        // Debounces the chart push: each tick cancels the pending message and re-arms it for 200
        // ms. A burst of ticks less than 200 ms apart therefore yields a single update with the
        // last values.
        handler?.removeMessages(T2)
        handler?.sendEmptyMessageDelayed(T2, 200)
    }

    @SuppressLint("SetTextI18n")
    fun onStockDetailsLoaded(details: StockDetailsBean?) {
        val data = details ?: return
        stockDetails = data
        greyFlag = data.greyFlag ?: 3
        supportsFinance = data.isSupportFinance ?: false
        supportsShort = data.isSupportShort ?: false
        if (isShow.not())return
        detailsLoaded = true
        val quote = data.quote ?: return
        precision = quote.precision
        // Example: amount 500 and volume 100 give an average of 5.0; zero volume gives 0.0.
        averagePrice = if (quote.volume > 0) (quote.amount / quote.volume) else 0.0
        bindView.iconOne.background = NumberUtils.getDrawableCompat(mContext, R.drawable.icon_detail_comment)
        bindView.textOne.setTextColor(NumberUtils.getSkinColor(mContext, R.color.white))
        // An id of "0" means the stock has no option or alert; any other id shows the highlighted
        // icon and colour.
        if (stockDetails?.optionId !="0") {
            bindView.iconTwo.background = NumberUtils.getDrawableCompat(mContext, R.drawable.icon_detail_option_s)
            bindView.textTwo.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
        } else {
            bindView.iconTwo.background = NumberUtils.getDrawableCompat(mContext, R.drawable.icon_detail_option)
            bindView.textTwo.setTextColor(NumberUtils.getSkinColor(mContext, R.color.white))
        }

        if (stockDetails?.warnId !="0") {
            bindView.iconThree.background = NumberUtils.getDrawableCompat(mContext, R.drawable.icon_detail_notice_s)
            bindView.textThree.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
        } else {
            bindView.iconThree.background = NumberUtils.getDrawableCompat(mContext, R.drawable.icon_detail_notice)
            bindView.textThree.setTextColor(NumberUtils.getSkinColor(mContext, R.color.white))
        }

        tabKeys.clear()
        bindView.moreIndexView.setData(quote)

        // Loads the flipper and its quotes, then refreshes every chart fragment with the new
        // details.
        loadKLineData()
        timeFragment.refreshData()
        kLineFragment.refreshIfShown()
        dayFragment.reload()
        weekFragment.reload()
        monthFragment.reload()
        yearFragment.reload()
        customFragment.reload()
    }

    override fun network(status: Int) {

    }

    /**
     * Forwards the K-line crosshair position and chart type to majorIndex.
     */
    override fun onHighlight(
        manage: KLineDataManage?,
        entry: Entry,
        highlight: Highlight,
        type: String
    ) {
        bindView.majorIndex.updateKLineModel(manage, entry.xIndex, type)
    }


    /**
     * The two sort headers exclude each other: clicking one resets the other's tag and icon. A tag
     * of "1" marks descending order. Example: the first click on the gain header finds no "1", so
     * it sorts DESC and sets "1"; the second click sorts ASC and sets "0".
     */
    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.zdf_layout -> {
                bindView.middleLayout.tag = "0"
                bindView.iconFour.background =
                    NumberUtils.getDrawableCompat(mContext, R.drawable.icon_moren)
                if (bindView.layoutSeven.tag == "1") {
                    sortField = "gain"
                    sortOrder = "ASC"
                    bindView.layoutSeven.tag = "0"
                    bindView.iconSix.background =
                        NumberUtils.getDrawableCompat(mContext, R.drawable.icon_shang)
                } else {
                    sortField = "gain"
                    sortOrder = "DESC"
                    bindView.layoutSeven.tag = "1"
                    bindView.iconSix.background =
                        NumberUtils.getDrawableCompat(mContext, R.drawable.icon_xia)
                }
                page = 1
                requestPage()
            }

            R.id.jg_layout -> {
                bindView.layoutSeven.tag = "0"
                bindView.iconSix.background =
                    NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                if (bindView.middleLayout.tag == "1") {
                    sortField = "latestPrice"
                    sortOrder = "ASC"
                    bindView.middleLayout.tag = "0"
                    bindView.iconFour.background =
                        NumberUtils.getDrawableCompat(mContext, R.drawable.icon_shang)
                } else {
                    sortField = "latestPrice"
                    sortOrder = "DESC"
                    bindView.middleLayout.tag = "1"
                    bindView.iconFour.background =
                        NumberUtils.getDrawableCompat(mContext, R.drawable.icon_xia)
                }
                page = 1
                requestPage()
            }

            R.id.warn_layout -> {
                if (isLogin()) {
                    // Opens the alert screen with request code 180.
                    startActivityForResult(
                        AddWarnActivity::class.java, Bundle().apply {
                            putString("symbol", symbol)
                            putString("market", market)
                            putInt("securityType", securityType)
                            putInt("greyFlag", greyFlag)
                        },
                        180
                    )
                }else{
                    startActivity(LoginActivity::class.java)
                }
            }

            R.id.comment_layout -> {
                if (isLogin()) {
                    startActivity(CommentActivity::class.java, Bundle().apply {
                        putString("symbol", symbol)
                        putString("market", market)
                        putInt("securityType", securityType)
                    })
                }else{
                    startActivity(LoginActivity::class.java)
                }
            }
            R.id.zg_layout ->{
                // Joins the base H5 address, the diagnosis uri (empty if absent) and the market,
                // securityType and symbol as query parameters.
                startActivity(WebViewActivity::class.java, Bundle().apply {
                    putString("url", "${ApiServiceFactory.baseH5Url}${AppConfig.marketData?.market?.diagnosisSharesInfo?.uri ?: ""}?market=${market}&securityType=${securityType}&symbol=$symbol")
                })
            }
        }
    }

    /**
     * Drops pending chart pushes and releases the handler, so no delayed message runs after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }


    /**
     * Runs once per details load. When the flipper already exists, it only refreshes quotes for
     * that adapter's items; otherwise it fetches the list, fills the quote cache, builds the
     * flipper and starts a loop that advances it every two seconds.
     */
    private fun loadKLineData() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (flipperAdapter != null) {
                loadInstruments(flipperAdapter?.data.orEmpty())
                return@launch
            }
            val klineResult = withContext(Dispatchers.IO) {
                PageFetcher(
                    mContext,
                    this@QuotesIndexFragment,
                    JSONObject().apply {
                        this["marketType"] = NumberUtils.getRegionCode(market)
                    },
                )()
            }
            if (klineResult.code == 1) {
                val data =
                    klineResult.data ?: return@launch
                val result = data.list ?: return@launch
                loadInstruments(result)
                withContext(Dispatchers.Main) {
                    FlipperUpdater(result, this@QuotesIndexFragment)()
                    flipperAdapter?.let {
                        // Orders by gain, highest first; an instrument without a quote or gain
                        // counts as 0.0.
                        val sorted = result.sortedByDescending { stock -> stock.quote?.gain ?: 0.0 }
                        it.setNewInstance(sorted.toMutableList())
                        // The loop lives in lifecycleScope and also stops at the first exception
                        // from the flipper.
                        lifecycleScope.launch {
                            while (true) {
                                delay(2000)
                                try {
                                    bindView.klineFlipper.showNext()
                                } catch (e: Exception) {
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }




    /**
     * A blank security type defaults to "1". Integer.parseInt throws if the value is not numeric.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item: StockIdBean = marketAdapter.getItem(position)
        startActivity(StockDetailsActivity::class.java, Bundle().apply {
            putString("symbol", item.symbol)
            putString("market", item.market)
            val securityType = if (item.securityType.isNullOrBlank()) {
                "1"
            }else{
                item.securityType
            }
            putInt("securityType", Integer.parseInt(securityType))
        })
    }

    /**
     * Does nothing for an empty list. Otherwise it requests quotes for all instrument keys in
     * format 1, stores any returned map in QuoteCache and redraws every constituent row. A non-1
     * code leaves the cache and list untouched.
     */
    private suspend fun loadInstruments(instruments: List<StockBaseBean>) {
        if (instruments.isEmpty()) {
            return
        }
        val params = JSONObject().apply {
            this["instruments"] = StockKeyFormatter.instance.buildKeyList(instruments)
            this["format"] = 1
        }
        val result = withContext(Dispatchers.IO) {
            fetchPageMap(mContext, params)
        }
        if (result.code != 1) {
            return
        }
        val data = result.data as? PageMapBean
        val priceMap = data?.list
        if (priceMap != null) {
            QuoteCache.instance.putAllQuotes(priceMap)
        }
        withContext(Dispatchers.Main) {
            marketAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Drops any pending chart push, so none runs while the page is paused.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Re-requests the first page only when the market level has changed since the last
     * requestPage.
     */
    override fun onResume() {
        super.onResume()
        if (lastMarketState != MarketLevelResolver.levelForMarket(market)) {
            page = 1
            requestPage()
        }
    }

    // Failed requests are mapped to an error result, which then goes through the same code handling
    suspend fun fetchPageMap(ctx: Context?, aj: JSONObject) = try {
        ApiServiceFactory.createTypedService(mContext, 0).getSecurityQuoteList(aj)
    } catch (e: Throwable) {
        ApiException.map(ctx, e).also {
            LogUtils.e("ApiCaller", e.message)
        }
    }.apply result@{
        // Returns the result unchanged after reacting to its code. 401 opens login and 402 opens
        // LoginCounterActivity, each with the code as an extra. 500 and 400 show fixed toasts.
        // Codes 6, 4001, 4002 and 504 are only logged, and 1010110, 1010109 and 1010602 are
        // silent. Any other code shows its message if one is present.
        when (code) {
            1 -> Unit
            6 -> {
                LogUtils.i("---->数据拉取失败")
            }
            500 -> {
                withContext(Dispatchers.Main) {
                    "server error".showToast()
                }
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    ctx?.apply {
                        startActivity(
                            Intent(this, LoginActivity::class.java).apply {
                                putExtras(
                                    Bundle().apply {
                                        putInt("code", this@result.code)
                                    }
                                )
                            }
                        )
                    }
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    ctx?.apply {
                        startActivity(
                            Intent(this, LoginCounterActivity::class.java).apply {
                                putExtras(
                                    Bundle().apply {
                                        putInt("code", this@result.code)
                                    }
                                )
                            }
                        )
                    }
                }
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    "param error".showToast()
                }
            }
            4000 -> {
                // Only show the message while the network is reported as connected
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) {
                        msg.showToast()
                    }
                }
            }
            4001 -> {
                LogUtils.w("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.i("IO异常")
            }
            504 -> {
                LogUtils.w("断网中，没有网络缓存")
            }
            else -> {
                when (this.code) {
                    1010110, 1010109, 1010602 -> {
                    }
                    else -> {
                        msg?.let {
                            withContext(Dispatchers.Main) {
                                it.showToast()
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Notifies each flipper position from 0 up to the list size; nothing happens while the flipper
     * adapter is null.
     */
    private fun notifyAdapterChanged(list: MutableList<StockBaseBean>) {
        for (i in 0 until list.size) {
            flipperAdapter?.notifyItemChanged(i)
        }
    }

    /**
     * Always closes the progress dialog. Only code 1 stores the new option id, or "0" if the
     * response has none, so the next bottom click tries to add again. It also highlights the
     * option icon and shows a toast.
     */
    internal fun addOptionUpdate(result: HttpResult<AddOptionBean>) {
        //请求完成关闭弹窗
        dismissProgressDialog()
        result.run {
            when (code) {
                1 -> {
                    stockDetails?.optionId = result.data?.optionId ?: "0"
                    bindView.iconTwo.background = NumberUtils.getDrawableCompat(mContext, R.drawable.icon_detail_option_s)
                    bindView.textTwo.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
                    NumberUtils.showToast(NumberUtils.getStringSafe(mContext, R.string.s_tjzxcg))
                }
            }
        }
    }
}
