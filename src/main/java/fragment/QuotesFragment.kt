/*
 * Drives a stock quote detail screen. It reads the instrument identity from arguments, builds
 * seven chart pages behind a tab strip, and attaches or detaches side and header panels according
 * to greyFlag, market and warrant data. Server detail arrives through applyStockDetails and
 * applyMarketStatus, while EventBus subscribers and onWebSocketQuote feed live ticks that are
 * either throttled to 200 ms or debounced through a WeakHandler. Network loads run in
 * lifecycleScope on the IO dispatcher and hand their results to helpers on the main thread.
 * initView must fill symbol, market, securityType and greyFlag before the lazy chart fragments are
 * first touched, because those fragments are created with the values held at that moment.
 */
package fragment

import activity.AddWarnActivity
import activity.CommentActivity
import activity.LoginActivity
import activity.MainActivity
import activity.WebViewActivity
import adapter.FlipperAdapter
import adapter.FragmentTabAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.AppConfig
import app.QuoteCache
import app.UserSession
import base.BaseFragment
import bean.BrokerNameBean
import bean.MarketBean
import bean.MarketStatusBean
import bean.QueueListBean
import bean.StockBaseBean
import bean.StockDetailsBean
import bean.WebSocketBean
import com.alibaba.fastjson.JSONObject
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.dratebex.databinding.QuotesBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import event.AEvent
import event.OEvent
import http.ApiServiceFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.flyco.tablayout.listener.OnTabSelectListener
import manager.KLineDataManage
import manager.TimeLineDataManage
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.DefPopWindow
import popWindow.IKnowPopWindow
import popWindow.KLineMinPopWindow
import razerdp.basepopup.BasePopupWindow
import utils.NumberUtils
import utils.SingleClickListener
import utils.StockKeyFormatter
import utils.WeakHandler
import views.FundsDistView
import views.HqkView
import views.IPOProgressView
import views.MoreIndexView
import views.PanKouView
import views.PreMarketView
import views.QueueView
import views.WarrantBdView
import bean.AddOptionBean
import bean.HttpResult
import http.ApiException
import utils.LogUtils

/**
 * 行情页面
 */
class QuotesFragment(private val layoutRes: Int = R.layout.f_quotes) : BaseFragment<QuotesBinding>(),
    CancelAdapt, View.OnClickListener, OnTabSelectListener, KLineFragment.ChartActionListener,
    TimeSharingFragment.ChartMoveListener, FiveDayFragment.HighlightListener {

    override fun getLayoutRes(): Int = layoutRes

    /**
     * Last detail bean from applyStockDetails. onWebSocketQuote and actionA change its quote in
     * place, and its optionId and warnId drive the option and alert buttons.
     */
    internal var stockDetails: StockDetailsBean? = null
    private var supportFinance = false
    private var supportShort = false
    internal var market = ""
    internal var symbol = ""
    /**
     * Average trade price, worked out as amount divided by volume: amount 1000.0 over volume 100.0
     * gives 10.0. Handler message 3 pushes it to the time-sharing and five-day charts.
     */
    private var avgPrice = 0.0
    internal var securityType = 1
    private var precision = 3
    /**
     * Drives the panel layout. The value 3 selects MoreIndexView, FundsDistView and, where they
     * apply, the HqkView or queue panels; any other value swaps in IPOProgressView and drops the
     * funds and queue panels. It starts at 3 and is replaced from the bean in applyStockDetails.
     */
    internal var greyFlag = 3
    private var lotSize = 0
    private var detailLoaded = false

    /**
     * Page order must match the seven titles built in setupTabs. The last entry is the
     * custom-minute chart, which onTabSelect and MinPopConfirmListener reach through lastIndex.
     * The first access creates every chart fragment below.
     */
    private val fragmentList: List<Fragment> by lazy {
        arrayListOf(
            financeFragment,
            fundsFragment,
            dayChart,
            weekChart,
            monthChart,
            yearChart,
            customChart
        )
    }

    /**
     * Like the other chart fragments, it is created with the symbol, market, securityType and
     * greyFlag held at first access. Later changes to those fields in applyStockDetails are not
     * passed to it.
     */
    private val financeFragment: TimeSharingFragment by lazy {
        TimeSharingFragment.newInstance(false, symbol, market, securityType, greyFlag).apply {
            moveListener = this@QuotesFragment
        }
    }

    private val fundsFragment: FiveDayFragment by lazy {
        FiveDayFragment.newInstance(false, symbol, market, securityType, greyFlag).apply {
            highlightListener = this@QuotesFragment
        }
    }

    private val dayChart: KLineFragment by lazy {
        KLineFragment.newInstance(1, false, symbol, market, securityType, greyFlag).apply {
            setListener(this@QuotesFragment)
        }
    }

    private val weekChart: KLineFragment by lazy {
        KLineFragment.newInstance(7, false, symbol, market, securityType, greyFlag).apply {
            setListener(this@QuotesFragment)
        }
    }

    private val monthChart: KLineFragment by lazy {
        KLineFragment.newInstance(30, false, symbol, market, securityType, greyFlag)
            .apply {
                setListener(this@QuotesFragment)
            }
    }

    private val yearChart: KLineFragment by lazy {
        KLineFragment.newInstance(365, false, symbol, market, securityType, greyFlag)
            .apply {
                setListener(this@QuotesFragment)
            }
    }

    /**
     * The interval saved in UserSession picks the chart type: 5 gives 11, 15 gives 12, and any
     * value other than 5, 15, 30 or 60 gives 10. MinPopConfirmListener repeats this table, so
     * change both together.
     */
    private val customChart: KLineFragment by lazy {
        val type = when (UserSession.detailKlineMin) {
            5 -> 11
            15 -> 12
            30 -> 13
            60 -> 14
            else -> 10
        }
        KLineFragment.newInstance(
            type,
            false,
            symbol,
            market,
            securityType,
            greyFlag
        ).apply {
            setListener(this@QuotesFragment)
        }
    }
    /**
     * Its confirm callback goes to MinPopConfirmListener, which saves the interval and switches
     * the last chart.
     */
    private val kLineMinPopup: KLineMinPopWindow by lazy {
        KLineMinPopWindow(mContext, MinPopConfirmListener(this@QuotesFragment))
    }
    /**
     * Shown only when the symbol already has a non-zero optionId. Confirm dismisses the dialog and
     * then calls loadOption with that id; cancel only dismisses it.
     */
    private val confirmPopup: DefPopWindow by lazy {
        val confirmPopWindow = DefPopWindow(mContext)
        confirmPopWindow.setViewText(NumberUtils.getStringSafe(mContext, R.string.s_qdsczx), R.id.title)
        confirmPopWindow.contentView.findViewById<View>(R.id.cancel).setOnClickListener {
            confirmPopWindow.dismiss()
        }
        confirmPopWindow.contentView.findViewById<View>(R.id.confirm).setOnClickListener {
            confirmPopWindow.dismiss()
            loadOption()
        }
        confirmPopWindow
    }
    private val iKnowPopup: IKnowPopWindow by lazy {
        IKnowPopWindow(mContext)
    }
    /**
     * Side and header panels are created on demand and attached or detached by updatePanKouView,
     * updateFundsView, refreshIpoProgress, applyStockDetails and actionA. A null field means the
     * panel is not in use, and a non-null field with a null parent means it was built but is
     * detached.
     */
    internal var panKouView: PanKouView? = null // 盘口视图
    private var hqkView: HqkView? = null
    private var moreIndexView: MoreIndexView? = null // 更多指标
    private var preMarketView: PreMarketView? = null // 盘前盘后
    internal var warrantBdView: WarrantBdView? = null // 认购认售
    private var ipoProgressView: IPOProgressView? = null // 打新进度
    internal var queueView: QueueView? = null // 排队
    internal var fundsDistView: FundsDistView? = null // 资金分布

    /**
     * When set, loadBrokerData reuses its data instead of requesting the page list again.
     */
    internal var flipperAdapter: FlipperAdapter? = null

    /**
     * Runs on the creating thread's looper and falls back to the main looper. Message 3 pushes the
     * latest price to the two intraday charts, message 4 refreshes the queue panel and message 5
     * reloads the status data. onPause and onDestroy clear all three.
     */
    internal var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { msg ->
        when (msg.what) {
            3 -> {
                // 更新主图数据
                val quote = stockDetails?.quote
                // Before the first detail bean there is no quote, so a delayed chart update is
                // dropped. Both charts receive the same latest price, avgPrice and latest time.
                if (quote != null) {
                    financeFragment.onQuoteUpdate(quote.latestPrice, avgPrice, quote.latestTime)
                    fundsFragment.onLatestPrice(quote.latestPrice, avgPrice, quote.latestTime)
                }
            }

            4 -> {
                queueView?.updateQueuePanKou()
            }

            5 -> {
                // 轮询交易所状态
                loadTradeStatus()
            }
        }
        return@WeakHandler false
    }
    private val tabTitles = mutableListOf<String>()
    /**
     * Casts the host context on first access. Reading this in a host that does not implement
     * OnRefreshCallBack throws ClassCastException.
     */
    val refreshCallback: OnRefreshCallBack by lazy {
        mContext as OnRefreshCallBack
    }
    internal var tradeType = 1

    /**
     * Last accepted US session status. It is kept even while hidden so that applyStockDetails can
     * reapply it to an attached pre-market panel.
     */
    private var marketStatus: MarketStatusBean? = null

    interface OnRefreshCallBack {
        fun onRefresh(isRefresh: Boolean)
    }

    /**
     * Order matters here. Arguments are read first so that the chart fragments built lazily inside
     * setupTabs get the real symbol and market. updatePanKouView runs before updateFundsView so
     * the funds panel lands below the depth panels in leftPanel.
     */
    override fun initView() {
        val arguments = argumentBundle
        symbol = arguments.getString("symbol") ?: ""
        market = arguments.getString("market") ?: ""
        securityType = arguments.getInt("securityType", 1)
        greyFlag = arguments.getInt("greyFlag", 3)
        lotSize = arguments.getInt("lotSize", 0)
        tradeType = activity?.intent?.getIntExtra("type", 1) ?: 1
        val appMarketDate = AppConfig.marketData
        val diagnosisSharesInfo = appMarketDate?.market?.diagnosisSharesInfo
        // When diagnosisSharesInfo is absent, the entry keeps its inflated visibility. Otherwise
        // it shows only when securityType is 1, the uri is not blank and marketList contains this
        // market, compared through MarketBean equality.
        if (diagnosisSharesInfo != null) {
            if (securityType == 1 && !diagnosisSharesInfo.uri.isNullOrBlank()) {
                if (diagnosisSharesInfo.marketList?.contains(MarketBean(market)) == true) {
                    bindView.zgLayout.visibility = View.VISIBLE
                } else {
                    bindView.zgLayout.visibility = View.GONE
                }
            } else {
                bindView.zgLayout.visibility = View.GONE
            }
        }

        refreshIpoProgress()

        setupTabs()

        updatePanKouView()

        updateFundsView()

        // Checks run in this order: login, then a blank market ends the click. With
        // UserSession.isOpen, mainland markets need a tag flag and other markets need a matching
        // currency before loadDetail runs. Without isOpen, the user goes to MainActivity with type
        // 3.
        bindView.titleText.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (!isLogin()) {
                    startActivity(LoginActivity::class.java)
                    return
                }
                if (market.isBlank()) {
                    return
                }
                if (UserSession.isOpen) {
                    // Without a loaded quote the click does nothing.
                    val quote = stockDetails?.quote ?: return

                    // This is a substring test on the joined list, so SSE, SZSE and CN all match.
                    // A tag of "0,1" splits into "0" and "1" and passes the check.
                    if ("SZSE,SSE,CN".contains(market)) {
                        if (quote.tag?.split(",")?.contains("1") == true) {
                            loadDetail()
                        } else {
                            NumberUtils.showProgress(
                                NumberUtils.getStringSafe(
                                    mContext,
                                    R.string.s_dqgpbzc
                                ), true
                            )
                        }
                    } else {
                        // Each market has a required quote currency. For example, HKEX needs HKD,
                        // so a quote in USD opens iKnowPopup with the currency named instead of
                        // calling loadDetail.
                        val requiredCurrency = when {
                            market == "US" -> "USD"
                            market == "HKEX" -> "HKD"
                            market == "SSE" || market == "SZSE" -> "CNY"
                            else -> {
                                ""
                            }
                        }
                        if (requiredCurrency == quote.currency) {
                            loadDetail()
                        } else {
                            iKnowPopup.setDialogText(
                                NumberUtils.getStringSafe(mContext, R.string.s_wxts),
                                NumberUtils.getStringFormatted(
                                    mContext,
                                    R.string.s_ggpjsbz,
                                    quote.currency
                                ),
                                ""
                            )
                            iKnowPopup.showPopupWindow()
                            return
                        }
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putInt("type", 3)
                    bundle.putBoolean("isSkip", true)
                    // Navigation only happens while resumed. The host activity is finished right
                    // after MainActivity is started.
                    if (isResumed()) {
                        startActivity(MainActivity::class.java, bundle)
                        activity?.finish()
                    }
                }
            }
        })
        // A blank optionId counts as 0. The value 0 sends the insertOptional request through
        // loadCapitalFlow, and any other value opens the confirmation popup. A null optionId, as
        // before details load, makes the click do nothing.
        bindView.optionLayout.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (isLogin()) {
                    val optionId = stockDetails?.optionId ?: return
                    if (optionId.ifBlank { "0" }.toInt() == 0) {
                        loadCapitalFlow(symbol, market, securityType)
                    } else {
                        confirmPopup.showPopupWindow()
                    }
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
        })

        bindView.slidingTabs.setOnTabSelectListener(this)
        bindView.commentLayout.setOnClickListener(this)
        bindView.warnLayout.setOnClickListener(this)
        bindView.zgLayout.setOnClickListener(this)
    }

    /**
     * 点击快捷交易
     */
    private fun loadDetail() {
        // Shows progress, runs ApiCallLambda off the main thread, then passes its result to
        // BargainNavigationLambda on the main thread. The dialog is not dismissed in this method.
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val result = withContext(Dispatchers.IO) {
                ApiCallLambda(mContext, false)
            }
            withContext(Dispatchers.Main) {
                BargainNavigationLambda(result)
            }
        }
    }

    /**
     * The parent check stops a second add, because Android throws IllegalStateException when
     * adding a view that already has a parent. Any greyFlag other than 3 detaches the view and
     * drops it.
     */
    private fun updateFundsView() {
        if (greyFlag == 3) {
            if (fundsDistView == null) {
                fundsDistView = FundsDistView(mContext)
            }
            if (fundsDistView?.parent == null) {
                bindView.leftPanel.addView(fundsDistView)
            }
        } else {
            if (fundsDistView?.parent != null) {
                bindView.leftPanel.removeView(fundsDistView)
            }
            fundsDistView = null
        }
    }

    /**
     * Picks one of three leftPanel layouts. The first is HqkView alone, when the market has no
     * balance and greyFlag is 3. The second is PanKouView plus QueueView, when market is a
     * substring of HKEX and greyFlag is 3. The third is PanKouView alone. For example, HKEX with
     * greyFlag 2 keeps PanKouView and removes any QueueView.
     */
    private fun updatePanKouView() {
        if (!NumberUtils.hasMarketBalance(market) && greyFlag == 3) {
            if (panKouView?.parent != null) {
                bindView.leftPanel.removeView(panKouView)
            }
            panKouView = null
            if (queueView?.parent != null) {
                bindView.leftPanel.removeView(queueView)
            }
            queueView = null
            if (hqkView == null) {
                hqkView = HqkView(mContext)
            }
            if (hqkView?.parent == null) {
                bindView.leftPanel.addView(hqkView)
            }
            hqkView?.setData(market)
        } else {
            if (hqkView?.parent != null) {
                bindView.leftPanel.removeView(hqkView)
            }
            hqkView = null
            if (panKouView == null) {
                // 盘口
                val view = PanKouView(mContext)
                view.initType(0, market)
                panKouView = view
            }
            if (panKouView?.parent == null) {
                bindView.leftPanel.addView(panKouView)
            }
            if ("HKEX".contains(market) && greyFlag == 3) {
                if (queueView == null) {
                    // QueueView is built only after panKouView is set, so it can be handed the
                    // panKou buy and sell lists.
                    val view = QueueView(mContext)
                    view.setPanKouData(panKouView?.buyList, panKouView?.sellList)
                    queueView = view
                }
                if (queueView?.parent == null) {
                    bindView.leftPanel.addView(queueView)
                }
            } else {
                if (queueView?.parent != null) {
                    bindView.leftPanel.removeView(queueView)
                }
                queueView = null
            }
        }
    }

    /**
     * For HKEX, the broker name map stored in Hawk is refreshed at most once per 24 hours.
     * refreshAll runs straight away and does not wait for that fetch.
     */
    override fun initData() {
        if ("HKEX" == market) {
            val brokerRefreshTime = Hawk.get("brokerRefreshTime", 0L)
            val elapsedTime = System.currentTimeMillis() - brokerRefreshTime
            val twentyFourHoursInMillis = TimeUnit.HOURS.toMillis(24)
            // A refresh 25 hours ago gives an elapsed time of 90,000,000 ms, above 86,400,000, so
            // a fetch starts. A first run reads the default of 0 and always fetches.
            if (elapsedTime > twentyFourHoursInMillis) {
                lifecycleScope.launch(Dispatchers.IO) {
                    val result = withContext(Dispatchers.IO) {
                        HttpResultDispatcher(
                            mContext
                        )
                    }
                    if (result.code == 1) {
                        result.data?.list?.let {
                            // Items without a brokerId are skipped, a repeated id keeps the last
                            // item, and a null name is stored as a BrokerNameBean of four empty
                            // strings. The timestamp is saved only after a successful list, so a
                            // failed fetch is retried on the next initData.
                            val brokerIdMap = HashMap<String, BrokerNameBean>()
                            for (item in it) {
                                item.brokerId?.let { brokerId ->
                                    brokerIdMap[brokerId] = item.name ?: BrokerNameBean("", "", "", "")
                                }
                            }
                            Hawk.put("brokerNameMap", brokerIdMap)
                            Hawk.put("brokerRefreshTime", System.currentTimeMillis())
                        }
                    }
                }
            }
        }
        refreshAll()
    }

    /**
     * Runs only for state 1, while shown, before data is marked initiated. The depth test matches
     * the case where updatePanKouView attaches PanKouView, and the queue test matches its HKEX
     * check.
     */
    override fun network(state: Int) {
        if (!isShow || isDataInitiated || state != 1) {
            return
        }
        if (NumberUtils.hasMarketBalance(market) || greyFlag != 3) {
            loadDepthData()
        }
        if ("HKEX".contains(market) && greyFlag == 3) {
            loadDetailDepth()
        }
        loadBrokerData()
        loadTradeStatus()
    }

    /**
     * Queue updates for the shown instrument are throttled. An event within 200 ms of the last
     * accepted one is dropped, not deferred, so events at 0, 150 and 250 ms apply the first and
     * the third.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionB(bean: QueueListBean?) {
        if (isShow) {
            if (bean != null && bean.instrument == stockDetails?.instrument) {
                if (System.currentTimeMillis() - lastQueueUpdate > 200) {
                    lastQueueUpdate = System.currentTimeMillis()
                    queueView?.setWsData(bean)
                }
            }
        }
    }

    /**
     * The highlighted K-line entry's x index and the chart's title type go to majorIndex, so its
     * values follow the crosshair.
     */
    override fun onHighlight(
        kLineDataManage: KLineDataManage?,
        entry: Entry, h: Highlight, titleType: String
    ) {
        bindView.majorIndex.updateKLineModel(
            kLineDataManage,
            entry.xIndex, titleType
        )
    }

    /**
     * Same as onHighlight, for the time-sharing chart.
     */
    override fun onMove(
        timeLineDataManage: TimeLineDataManage?,
        entry: Entry, h: Highlight
    ) {
        bindView.majorIndex.updateTimeLineModel(timeLineDataManage, entry.xIndex)
    }

    /**
     * Identity fields are taken from the bean even while hidden; everything after the isShow check
     * runs only when shown. A blank or null securityType becomes 1.
     */
    @SuppressLint("SetTextI18n")
    fun applyStockDetails(bean: StockDetailsBean?) {
        bean ?: return
        stockDetails = bean
        market = bean.market ?: ""
        symbol = bean.symbol ?: ""
        securityType = bean.securityType?.ifBlank { "1" }?.toInt() ?: 1
        supportFinance = bean.isSupportFinance ?: false
        supportShort = bean.isSupportShort ?: false
        if (!isShow) {
            return
        }
        detailLoaded = true
        val quote = bean.quote ?: return
        precision = quote.precision
        // Zero volume gives 0.0 here, while onWebSocketQuote keeps the previous value in that
        // case.
        avgPrice = if (quote.volume > 0) quote.amount / quote.volume else 0.0
        moreIndexView?.setData(quote)
        if (greyFlag != 3) {
            updateIpoProgress()
        }
        // The stored US status is reapplied only when the pre-market panel is already attached.
        // This method never attaches it.
        val mPreMarketStatusBean = marketStatus
        if (mPreMarketStatusBean != null && "US" == market && mPreMarketStatusBean.status != 2) {
            if (preMarketView?.parent != null) {
                preMarketView?.updateStatus(mPreMarketStatusBean)
                preMarketView?.setQuote(stockDetails?.quote)
            }
        }
        val warrantInfo = quote.warrantInfo
        val quoteUnderlying = warrantInfo?.quoteUnderlying
        // A quote with an underlying attaches WarrantBdView to the header and requests that
        // underlying's quote. Without one, the panel is removed and dropped.
        if (null != quoteUnderlying) {
            if (warrantBdView == null) {
                warrantBdView = WarrantBdView(mContext)
            }
            if (warrantBdView?.parent == null) {
                bindView.headerLayout.addView(warrantBdView)
            }
            val symbol = quoteUnderlying.symbol ?: ""
            val securityType = quoteUnderlying.securityType ?: "1"
            loadWarrantQuote(symbol, securityType)
        } else {
            if (warrantBdView?.parent != null) {
                bindView.headerLayout.removeView(warrantBdView)
            }
            warrantBdView = null
        }
        bindView.commentIcon.setBackground(
            NumberUtils.getDrawableCompat(
                mContext,
                R.drawable.icon_detail_comment
            )
        )
        bindView.subtitleText.setTextColor(NumberUtils.getSkinColor(mContext, R.color.white))
        val option = stockDetails?.optionId ?: ""
        // An optionId or warnId above zero switches its icon to the _s drawable and its label to
        // color_448. A blank value keeps the plain icon and white text.
        if (option.isBlank().not() && option.toInt() > 0) {
            bindView.centerIcon.setBackground(
                NumberUtils.getDrawableCompat(
                    mContext,
                    R.drawable.icon_detail_option_s
                )
            )
            bindView.valueText.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
        } else {
            bindView.centerIcon.setBackground(
                NumberUtils.getDrawableCompat(
                    mContext,
                    R.drawable.icon_detail_option
                )
            )
            bindView.valueText.setTextColor(NumberUtils.getSkinColor(mContext, R.color.white))
        }

        val warnId = stockDetails?.warnId ?: ""
        if (warnId.isNotBlank() && warnId.toInt() > 0) {
            bindView.rightIcon.setBackground(
                NumberUtils.getDrawableCompat(
                    mContext,
                    R.drawable.icon_detail_notice_s
                )
            )
            bindView.changeText.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
        } else {
            bindView.rightIcon.setBackground(
                NumberUtils.getDrawableCompat(
                    mContext,
                    R.drawable.icon_detail_notice
                )
            )
            bindView.changeText.setTextColor(NumberUtils.getSkinColor(mContext, R.color.white))
        }

        tabTitles.clear()
        // Trade button. It is hidden for securityType 2. With UserSession.isOpen, AppConfig
        // decides whether the market is tradable. securityStatus 3, 6 or 9 disables the button;
        // otherwise greyFlag 2 and 3 enable it, and 4 or any other value disables it. Without
        // isOpen, the button shows the s_kh text.
        if (securityType == 2) {
            bindView.titleText.visibility = View.GONE
        } else {
            bindView.titleText.visibility = View.VISIBLE
            if (UserSession.isOpen) {
                val isOpenTrade = when (market) {
                    "US" -> AppConfig.isUsTradable()
                    "HKEX" -> AppConfig.isHkTradable()
                    "SSE", "SZSE" -> AppConfig.isCnTradable()
                    else -> false
                }

                if (isOpenTrade) {
                    if (quote.securityStatus == 3 || quote.securityStatus == 6 || quote.securityStatus == 9) {
                        bindView.titleText.isEnabled = false
                        bindView.titleText.text = NumberUtils.getStringSafe(mContext, R.string.s_jy)
                        bindView.titleText.setTextColor(
                            NumberUtils.getSkinColor(
                                mContext,
                                R.color.color_7c
                            )
                        )
                        bindView.titleText.setBackground(
                            NumberUtils.getDrawableCompat(
                                mContext,
                                R.drawable.bg_c9_10
                            )
                        )
                    } else {
                        when (greyFlag) {
                            2 -> {
                                bindView.titleText.isEnabled = true
                                bindView.titleText.text =
                                    NumberUtils.getStringSafe(mContext, R.string.s_apjy)
                                bindView.titleText.setTextColor(
                                    NumberUtils.getColorCompat(
                                        mContext,
                                        R.color.nowhite
                                    )
                                )
                                bindView.titleText.setBackground(
                                    NumberUtils.getDrawableCompat(
                                        mContext,
                                        R.drawable.bg_448_10
                                    )
                                )
                            }

                            4 -> {
                                bindView.titleText.isEnabled = false
                                bindView.titleText.text =
                                    NumberUtils.getStringSafe(mContext, R.string.s_apjy)
                                bindView.titleText.setTextColor(
                                    NumberUtils.getSkinColor(
                                        mContext,
                                        R.color.color_7c
                                    )
                                )
                                bindView.titleText.setBackground(
                                    NumberUtils.getDrawableCompat(
                                        mContext,
                                        R.drawable.bg_c9_10
                                    )
                                )
                            }

                            3 -> {
                                bindView.titleText.isEnabled = true
                                bindView.titleText.text =
                                    NumberUtils.getStringSafe(mContext, R.string.s_jy)
                                bindView.titleText.setTextColor(
                                    NumberUtils.getColorCompat(
                                        mContext,
                                        R.color.nowhite
                                    )
                                )
                                bindView.titleText.setBackground(
                                    NumberUtils.getDrawableCompat(
                                        mContext,
                                        R.drawable.bg_448_10
                                    )
                                )
                            }

                            else -> {
                                bindView.titleText.isEnabled = false
                                bindView.titleText.text =
                                    NumberUtils.getStringSafe(mContext, R.string.s_jy)
                                bindView.titleText.setTextColor(
                                    NumberUtils.getSkinColor(
                                        mContext,
                                        R.color.color_7c
                                    )
                                )
                                bindView.titleText.setBackground(
                                    NumberUtils.getDrawableCompat(
                                        mContext,
                                        R.drawable.bg_c9_10
                                    )
                                )
                            }
                        }
                    }
                } else {
                    bindView.titleText.isEnabled = false
                    bindView.titleText.text = NumberUtils.getStringSafe(mContext, R.string.s_jy)
                    bindView.titleText.setBackground(
                        NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.bg_448_10
                        )
                    )
                }
            } else {
                bindView.titleText.text = NumberUtils.getStringSafe(mContext, R.string.s_kh)
                bindView.titleText.setBackground(
                    NumberUtils.getDrawableCompat(
                        mContext,
                        R.drawable.bg_448_10
                    )
                )
            }
        }
        // A rebuild happens when hasMarketBalance changes, when the bean has no greyFlag, or when
        // greyFlag differs. For example, greyFlag 3 followed by a bean with 2 swaps MoreIndexView
        // for IPOProgressView, drops the funds and queue panels and calls refreshAll. A bean with
        // a null greyFlag resets it to 3 and rebuilds on every call.
        val marketFlag = NumberUtils.hasMarketBalance(market)
        val newGreyFlag = bean.greyFlag
        // 判断状态是否改变，决定是否需要刷新
        if (cachedMarketFlag != marketFlag || newGreyFlag == null || greyFlag != newGreyFlag) {
            cachedMarketFlag = marketFlag
            greyFlag = bean.greyFlag ?: 3
            // removeAllViews only detaches, so the update methods below see a null parent and
            // re-add the kept views in this call order, which restores the stacking.
            bindView.leftPanel.removeAllViews()
            refreshIpoProgress()
            updateIpoProgress()
            updatePanKouView()
            updateFundsView()
            refreshAll()
        }
        // 更新盘口基准数据
        panKouView?.setBase(
            quote.precision,
            quote.close
        )
        // 更新列表基准数据
        queueView?.setBase(
            quote.precision, quote.close, quote.name?.ifBlank { "--" } ?: "--"
        )
    }

    /**
     * Stops majorIndex work; onPause does the same.
     */
    override fun cancel() {
        bindView.majorIndex.cancel()
    }

    /**
     * Selecting or reselecting the last tab opens the interval popup. Other tabs only switch pages
     * through the ViewPager.
     */
    override fun onTabSelect(index: Int) {
        if (index == fragmentList.lastIndex) {
            showTimeLinePopup()
        }
    }

    override fun onTabReselect(index: Int) {
        if (index == fragmentList.lastIndex) {
            showTimeLinePopup()
        }
    }

    /**
     * Anchored below the last tab's title view, with interval colours refreshed before each show.
     */
    private fun showTimeLinePopup() {
        val view = bindView.slidingTabs.getTitleView(fragmentList.lastIndex)
        kLineMinPopup.linkTo(view)
        kLineMinPopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
        kLineMinPopup.updateIntervalColors()
        kLineMinPopup.showPopupWindow(view)
    }

    /**
     * Clears every queued handler message, so a chart update, queue refresh or status reload
     * scheduled before pausing never runs. onResume reloads instead.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
        bindView.majorIndex.cancel()
    }

    /**
     * Reloads only once details exist. Before that, initData drives the first load.
     */
    override fun onResume() {
        super.onResume()
        if (stockDetails != null) refreshAll()
    }


    override fun onClick(v: View?) {
        if (v == null) {
            return
        } else {
            when (v.id) {
                R.id.comment_layout -> {
                    if (isLogin()) {
                        val bundle = Bundle()
                        bundle.putString("symbol", symbol)
                        bundle.putString("market", market)
                        bundle.putInt("securityType", securityType)
                        startActivity(
                            CommentActivity::class.java,
                            bundle
                        )
                    } else {
                        startActivity(LoginActivity::class.java)
                    }
                }

                R.id.warn_layout -> {
                    if (isLogin()) {
                        val bundle = Bundle()
                        bundle.putString("symbol", symbol)
                        bundle.putString("market", market)
                        bundle.putInt("securityType", securityType)
                        bundle.putInt("greyFlag", greyFlag)
                        // Passes greyFlag along with the identity fields and starts
                        // AddWarnActivity with request code 180.
                        startActivityForResult(
                            AddWarnActivity::class.java, bundle, 180
                        )
                    } else {
                        startActivity(LoginActivity::class.java)
                    }
                }

                R.id.zg_layout -> {
                    val bundle = Bundle()
                    // The URL is baseH5Url, then the diagnosis uri, then market, securityType and
                    // symbol as query parameters.
                    val jsonUrl = ApiServiceFactory.baseH5Url
                    val appMarketDate = AppConfig.marketData
                    val uri = appMarketDate?.market?.diagnosisSharesInfo?.uri ?: ""
                    bundle.putString(
                        "url",
                        "${jsonUrl}${uri}?market=$market&securityType=${securityType}&symbol=${symbol}"
                    )
                    startActivity(WebViewActivity::class.java, bundle)
                }
            }
        }
    }

    override fun onDestroy() {
        // Clearing and nulling the handler before super turns every later handler?. call into a
        // no-op.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /**
     * 刷新所有数据
     */
    fun refreshAll() {
        // Runs only while shown. Depth and queue requests are made only when their panel exists,
        // so the layout chosen by updatePanKouView decides which feeds load. Reloading all seven
        // charts creates any chart fragment not yet built.
        if (isShow) {
            panKouView?.let { view ->
                stockDetails?.quote?.let { quote ->
                    view.setBase(quote.precision, quote.close)
                }
                loadDepthData()
            }
            queueView?.let { view ->
                stockDetails?.quote?.let { quote ->
                    view.setBase(
                        quote.precision,
                        quote.close,
                        quote.name?.ifBlank { "--" } ?: "--"
                    )
                }
                loadDetailDepth()
            }
            loadBrokerData()
            loadTradeStatus()
            financeFragment.refreshData()
            fundsFragment.refreshIfShown()
            dayChart.reload()
            weekChart.reload()
            monthChart.reload()
            yearChart.reload()
            customChart.reload()
        }
    }

    /**
     * Timestamps for the 200 ms throttles in actionB and actionO. Starting at 0 lets the first
     * event through.
     */
    private var lastQueueUpdate = 0L
    private var lastPanKouUpdate = 0L

    /**
     * Depth ticks for the shown instrument are throttled to one per 200 ms. For HKEX, each
     * accepted tick replaces any queued message 4, so the queue panel refreshes 200 ms after the
     * latest accepted tick.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionO(event: OEvent?) {
        if (isShow) {
            event ?: return
            val webSocketData = event.webSocketBean ?: return
            if (webSocketData.instrument == stockDetails?.instrument) {
                if (System.currentTimeMillis() - lastPanKouUpdate > 200) {
                    lastPanKouUpdate = System.currentTimeMillis()
                    panKouView?.setWsData(webSocketData, event.jsonObject)
                    if ("HKEX".contains(
                            market
                        )
                    ) {
                        handler?.removeMessages(4)
                        handler?.sendEmptyMessageDelayed(4, 200)
                    }
                }
            }
        }
    }

    /**
     * A bidding event must match the key market|symbol, for example US|ABC. The bid info is
     * written into the cached quote, and the pre-market panel is attached on demand; the next
     * regular tick in onWebSocketQuote removes it again.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionA(event: AEvent) {
        if (isShow) {
            val biddingBean = event.webSocketBean ?: return
            if (biddingBean.instrument != "$market|$symbol") return
            stockDetails?.quote?.biddingInfo = biddingBean
            if (preMarketView == null) {
                preMarketView = PreMarketView(mContext)
            }
            if (preMarketView?.parent == null) {
                bindView.headerLayout.addView(preMarketView)
            }
            preMarketView?.setQuote(stockDetails?.quote)
        }
    }

    /**
     * web套接字行情
     */
    @SuppressLint("SetTextI18n")
    fun onWebSocketQuote(webSocketData: WebSocketBean) {
        // Zero volume keeps the last avgPrice. Each tick cancels any pending message 3 and posts
        // it again 200 ms later, so ticks at 0, 100 and 150 ms produce one chart update at about
        // 350 ms.
        if (isShow) {
            val quote = stockDetails?.quote ?: return
            if (webSocketData.volume > 0) {
                avgPrice = webSocketData.amount / webSocketData.volume
            }
            // Quote fields are merged only while MoreIndexView is attached; otherwise the cached
            // quote keeps its old values.
            if (moreIndexView?.parent != null) {
                // 更多指标是否显示 数据是否有更新
                var isChanged = false
                if (webSocketData.close != quote.close) {
                    quote.close = webSocketData.close
                    isChanged = true
                }
                if (webSocketData.high != quote.high) {
                    quote.high = webSocketData.high
                    isChanged = true
                }
                if (webSocketData.low != quote.low) {
                    quote.low = webSocketData.low
                    isChanged = true
                }
                if (webSocketData.open != quote.open) {
                    quote.open = webSocketData.open
                    isChanged = true
                }
                if (webSocketData.amount != quote.amount) {
                    quote.amount = webSocketData.amount
                    isChanged = true
                }
                if (webSocketData.volume != quote.volume) {
                    quote.volume = webSocketData.volume
                    // Turnover uses floatShare, then totalShares, and otherwise 0.0. For example,
                    // volume 2,000,000 over a floatShare of 100,000,000 gives 0.02.
                    if (quote.floatShare > 0) {
                        quote.turnover = quote.volume / quote.floatShare
                    } else if (quote.totalShares > 0) {
                        quote.turnover = quote.volume / quote.totalShares
                    } else {
                        quote.turnover = 0.0
                    }
                    isChanged = true
                }
                // With a non-zero price, isChanged is set even when the rate is unchanged, so
                // updateData runs on every such tick.
                if (quote.latestPrice != 0.0) {
                    val dividendRate = quote.dividend / quote.latestPrice
                    if (dividendRate != quote.dividendRate) {
                        quote.dividendRate = dividendRate
                    }
                    isChanged = true
                }
                // Market value is computed by NumberUtils.multiplyDouble from the price's string
                // form and totalShares.
                val marketValue = NumberUtils.multiplyDouble(
                    quote.latestPrice.toString(), quote.totalShares
                );
                if (marketValue != quote.marketValue) {
                    quote.marketValue = marketValue;
                    isChanged = true;
                }
                if (isChanged) {
                    moreIndexView?.updateData()
                }
            }
            // A regular tick removes the pre-market panel attached by actionA or
            // applyMarketStatus.
            if (preMarketView?.parent != null) {
                bindView.headerLayout.removeView(preMarketView)
            }
            handler?.removeMessages(3)
            handler?.sendEmptyMessageDelayed(3, 200)
        }
    }

    /**
     * The progress dialog is dismissed on both outcomes. Only success resets the option
     * state.
     */
    private fun loadOption() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            // The request body carries only the current optionId.
            val quoteBody = JSONObject()
            quoteBody["id"] = stockDetails?.optionId
            val result = withContext(Dispatchers.IO) {
                apiRequestCoroutine(this@QuotesFragment, mContext, quoteBody)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    StockOptionResetLambda()
                }
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadTradeStatus() {
        // Drops any queued message 5 first, so this call replaces a pending reload. Code 1 goes to
        // updateFundsViewLambda, and any other code goes to scheduleRefreshLambda.
        handler?.removeMessages(5)
        lifecycleScope.launch(Dispatchers.IO) {
            val quoteBody = JSONObject()
            quoteBody["market"] = market
            quoteBody["securityType"] = securityType
            quoteBody["symbol"] = symbol
            val result = withContext(Dispatchers.IO) {
                fetchFundsDistLambda(mContext, this@QuotesFragment, quoteBody)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    updateFundsViewLambda(this@QuotesFragment, result)
                }
            } else {
                withContext(Dispatchers.Main) {
                    scheduleRefreshLambda(this@QuotesFragment)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateIpoProgress() {
        // Does nothing while ipoInfo or ipoProgressView is null. The view exists only when
        // greyFlag is not 3.
        val ipoInfo = stockDetails?.ipoInfo
        if (ipoInfo != null) {
            ipoProgressView?.setData(ipoInfo)
        }
    }

    private fun loadBrokerData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // An existing flipperAdapter skips the page request and refreshes instruments for its
            // current items. Otherwise the page list is fetched by region code and, on code 1,
            // passed to FlipperListUpdate on the main thread.
            val adapter = flipperAdapter
            if (adapter != null) {
                updateBrokerList(adapter.data)
                return@launch
            }
            val quoteBody = JSONObject()
            quoteBody["marketType"] = NumberUtils.getRegionCode(market)
            val result = withContext(Dispatchers.IO) {
                FetchPageCoroutine(mContext, this@QuotesFragment, quoteBody).run()
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    FlipperListUpdate(result, this@QuotesFragment).run()
                }
            }
        }
    }

    internal fun updateBrokerList(list: List<StockBaseBean>) {
        // An empty list makes no request.
        if (list.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                instrumentsFetchSuspend(list, this@QuotesFragment)
            }
        }
    }

    private fun loadDepthData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val quoteBody = JSONObject()
            // The instrument key comes from buildGreyKey, including greyFlag, and the depth comes
            // from marketPriority. Code 1 updates through PanKouDataUpdate; any other code goes to
            // HttpFailedUpdater.
            quoteBody["instrument"] = StockKeyFormatter.buildGreyKey(market, securityType, symbol, greyFlag)
            quoteBody["depth"] = StockKeyFormatter.marketPriority(market)
            val result = withContext(Dispatchers.IO) {
                WdListFetcher(mContext, this@QuotesFragment, quoteBody)()
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    PanKouDataUpdate(this@QuotesFragment, result).run()
                }
            } else {
                withContext(Dispatchers.Main) {
                    HttpFailedUpdater(this@QuotesFragment)()
                }
            }
        }
    }

    private fun loadDetailDepth() {
        lifecycleScope.launch(Dispatchers.IO) {
            val quoteBody = JSONObject()
            // Uses the same key as loadDepthData but sends no depth. Results go to
            // QueueDataUpdater or setQueueHttpFailed.
            quoteBody["instrument"] = StockKeyFormatter.buildGreyKey(market, securityType, symbol, greyFlag)
            val result = withContext(Dispatchers.IO) {
                queueListFetcher(mContext, this@QuotesFragment, quoteBody)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    QueueDataUpdater(this@QuotesFragment, result)()
                }
            } else {
                withContext(Dispatchers.Main) {
                    setQueueHttpFailed(this@QuotesFragment)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupTabs() {
        // Runs once per view because of the adapter check. Titles must follow the fragmentList
        // order. The last title shows the saved interval, such as 15 followed by s_min, or s_fz
        // when none is saved. An offscreenPageLimit of 7 keeps every chart page alive, so the
        // reloads in refreshAll reach them all.
        if (bindView.contentPager.adapter == null) {
            val titles = arrayListOf<String>(
                NumberUtils.getStringSafe(mContext, R.string.s_fs),
                NumberUtils.getStringSafe(mContext, R.string.s_wr),
                NumberUtils.getStringSafe(mContext, R.string.s_rk),
                NumberUtils.getStringSafe(mContext, R.string.s_wk),
                NumberUtils.getStringSafe(mContext, R.string.s_mk),
                NumberUtils.getStringSafe(mContext, R.string.s_nk),
                if (UserSession.detailKlineMin > 0) UserSession.detailKlineMin.toString() + NumberUtils.getStringSafe(
                    mContext,
                    R.string.s_min
                ) else NumberUtils.getStringSafe(mContext, R.string.s_fz)
            )
            bindView.contentPager.adapter =
                FragmentTabAdapter(childFragmentManager, fragmentList)
            bindView.contentPager.offscreenPageLimit = titles.size
            bindView.slidingTabs.setViewPager(bindView.contentPager, titles.toTypedArray())
            bindView.slidingTabs.getTitleView(0).paint.isFakeBoldText = true
            bindView.tabContainer.visibility = View.VISIBLE
        }
    }

    private fun loadCapitalFlow(symbol: String, market: String, securityType: Int) {
        // Runs SymbolFetchTask, which sends insertOptional for the given symbol. The progress
        // dialog shown here is not dismissed in this method.
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            SymbolFetchTask(symbol, market, securityType, this@QuotesFragment).fetch()
        }
    }

    @SuppressLint("SetTextI18n")
    fun applyMarketStatus(statusBean: MarketStatusBean?) {
        // Ignores non-US markets, null beans and status 2. The status is stored before the isShow
        // check, so a hidden fragment can still apply it later in applyStockDetails.
        if ("US" != market || statusBean == null || statusBean.status == 2) {
            return
        }
        marketStatus = statusBean;
        if (!isShow) {
            return
        }
        if (preMarketView == null) {
            preMarketView = PreMarketView(mContext)
        }
        if (preMarketView?.parent == null) {
            bindView.headerLayout.addView(preMarketView)
        }
        preMarketView?.updateStatus(
            statusBean
        )
        val quote = stockDetails?.quote
        if (quote != null) {
            preMarketView?.setQuote(quote)
        }
    }

    private fun refreshIpoProgress() {
        // greyFlag 3 attaches MoreIndexView to the header and drops IPOProgressView, and any other
        // value does the reverse. MoreIndexView receives market, securityType and symbol once,
        // when it is created.
        if (greyFlag == 3) {
            if (moreIndexView == null) {
                val view = MoreIndexView(mContext)
                view.preData(market, securityType, symbol)
                moreIndexView = view
            }
            if (moreIndexView?.parent == null) {
                bindView.headerLayout.addView(moreIndexView)
            }
            if (ipoProgressView?.parent != null) {
                bindView.headerLayout.removeView(ipoProgressView)
            }
            ipoProgressView = null
        } else {
            if (moreIndexView?.parent != null) {
                bindView.headerLayout.removeView(moreIndexView)
            }
            moreIndexView = null
            if (ipoProgressView == null) {
                ipoProgressView = IPOProgressView(mContext)
            }
            if (ipoProgressView?.parent == null) {
                bindView.headerLayout.addView(ipoProgressView)
            }
        }
    }

    private fun loadWarrantQuote(symbol: String, securityType: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val quoteBody = JSONObject()
            // The key combines the underlying's symbol and securityType with this fragment's
            // market and greyFlag. The result is cached under the fragment's own market|symbol,
            // not the underlying's, on the IO thread before the UI update.
            quoteBody["instrument"] = StockKeyFormatter.buildGreyKey(market, securityType, symbol, greyFlag)
            val result = withContext(Dispatchers.IO) {
                FetchQuoteCoroutine(mContext, this@QuotesFragment, quoteBody).run()
            }
            if (result.code == 1) {
                val quoteBean = result.data
                if (quoteBean != null) {
                    QuoteCache.putQuote("" + market + "|" + this@QuotesFragment.symbol, quoteBean)
                }
                withContext(Dispatchers.Main) {//主线程操作ui
                    bindQuoteData(this@QuotesFragment, result)
                }
            }
        }
    }

    /**
     * Baseline for the rebuild check in applyStockDetails, taken for an empty market. The first
     * bean whose market gives a different result forces a rebuild.
     */
    private var cachedMarketFlag: Boolean = NumberUtils.hasMarketBalance("")

    // 添加自选数据
    private class SymbolFetchTask(val symbol:String,val market:String,val securityType:Int,val fragment:QuotesFragment) {

    // Sends symbol, market and securityType to insertOptional. A thrown error is mapped to a
    // result by ApiException.map and logged rather than propagated, so OptionAddedUpdater receives
    // a result on failure as well as on success. Non-success codes first produce a toast, a log
    // line or a login redirect.
    suspend fun fetch() {
            val params1= JSONObject()
            params1.put("symbol",symbol)
            params1.put("market",market)
            params1.put("securityType",securityType)
            val res: HttpResult<AddOptionBean> = withContext(Dispatchers.IO) {
                val result = try {
                    ApiServiceFactory.getDefaultServiceWithContext(fragment.context).insertOptional(params1)
                } catch (e: Throwable) {
                    // Map the failure to an error result, then log it
                    val failed = ApiException.map(fragment.context, e)
                    LogUtils.log("ApiCaller", e.message)
                    failed
                }
                // Code 1 returns at once, with no message.
                if (result.code == 1) return@withContext result
                when (result.code) {
                    6 -> LogUtils.e("---->数据拉取失败")
                    500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
                    504 -> LogUtils.w("断网中，没有网络缓存")
                    400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
                    401 -> withContext(Dispatchers.Main) { fragment.LoginRedirector(fragment.context,result) }
                    402 -> withContext(Dispatchers.Main) { fragment.LoginCounterRedirector(fragment.context,result) }
                    // Code 4000 shows a toast only when the Hawk flag networkStatus is 1, which is
                    // also its value when unset.
                    4000 -> if (Hawk.get("networkStatus", 1) == 1) withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
                    4001 -> LogUtils.w("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.e("IO异常")

                    // These three codes show nothing. Any unlisted code shows msg as a toast when
                    // it is non-null.
                    1010110-> {}
                    1010109-> {}
                    1010602-> {}
                    else -> result.msg?.let { withContext(Dispatchers.Main) { NumberUtils.showToast(it) } }
                }
                result
            }
            withContext(Dispatchers.Main) {
                fragment.OptionAddedUpdater(res)
            }
        }
    }
    /**
     * Saves the chosen interval, renames the last tab and switches the custom chart. For example,
     * 15 sets the title to 15 followed by s_min and shows type 12, while an unlisted size shows
     * type 10. When the last page is not a KLineFragment, only the save happens.
     */
    private class MinPopConfirmListener(val fragment:QuotesFragment):KLineMinPopWindow.OnIntervalSelectedListener{
        @SuppressLint("SetTextI18n")
        override fun confirm(size: Int) {
            UserSession.detailKlineMin = size
            val mFList = fragment.fragmentList
            val lastIndex = mFList.lastIndex
            val item = mFList[lastIndex]
            if(item is KLineFragment) {
                fragment.bindView.slidingTabs.getTitleView(lastIndex).text = "$size${NumberUtils.getStringSafe(fragment.context, R.string.s_min)}"
                item.showPeriod(when (size) {
                    5 -> 11
                    15 -> 12
                    30 -> 13
                    60 -> 14
                    else -> 10
                }, false)
            }
        }

    }
}
