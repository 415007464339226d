/*
 * Runs a market dashboard screen with a horizontal strip of index cards and their day charts,
 * capital-flow panels that switch between two directions, two five-row ranking lists (HK and CN)
 * that can be sorted by price or gain, and two tabbed pagers. onResume starts every load when
 * UserSession.isOpen() is true, and onPause saves TimelineCache, drops pending handler messages
 * and cancels the WebSocket subscription. The handler drives two timers: message 2 retries the
 * WebSocket subscription after 5 s, and message 3 reloads the card charts about 6 s after each
 * chart load finishes. Live quotes arrive as EventBus QEvent objects and patch the index cards in
 * place. The nested classes wrap network calls and turn each result code into a log line, a toast
 * or a login screen, and they post back to the handler.
 */
package fragment

import activity.AllAStockActivity
import activity.StockDetailsActivity
import activity.TopGainActivity
import adapter.DaPanAdapter
import adapter.MarketDownListAdapter
import adapter.MarketListPagerAdapter
import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.AppConfig
import app.MarketStatusCache
import app.TimelineCache
import app.UserSession
import base.BaseFragment
import bean.MarketCNBean
import bean.StockBaseBean
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.MarketCnBinding
import com.link_wh.R
import event.QEvent
import event.SwitchSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.flyco.tablayout.listener.OnTabSelectListener
import fragment.MarketFragment.Refresher.ErrorHandler.OpenLoginCounterOnError
import fragment.MarketFragment.Refresher.ErrorHandler.OpenLoginOnError
import fragment.MarketFragment.Refresher.ErrorHandler.ShowMessage
import fragment.MarketFragment.Refresher.ErrorHandler.ShowParamErrorToast
import fragment.MarketFragment.Refresher.ErrorHandler.ShowResultMessage
import fragment.MarketFragment.Refresher.ErrorHandler.ShowServerErrorToast
import fragment.MarketFragment.Refresher.RestartRefreshTimer
import fragment.MarketFragment.Refresher.TimeLineUpdate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.DateUtils
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter
import utils.WeakHandler
import utils.WebSocketManager
import java.util.TimeZone
import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.QuoteCache
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import bean.TimeLineBean
import bean.TimeLineListBean

/**
 * 市场仪表盘Fragment — 沪港通/深港通/涨幅榜/指数行情
 */
class MarketFragment @JvmOverloads constructor(@LayoutRes private val layoutRes: Int = R.layout.f_marketcn) :
    BaseFragment<MarketCnBinding>(),
    View.OnClickListener {

    // 2：重试订阅行情，3：刷新指数走势
    var handler: WeakHandler? = WeakHandler { msg ->
        when (msg.what) {
            // Posted by ensureWebSocketSubscribed while the socket is not connected, so the
            // subscription is retried every 5 s until a connection exists or the message is
            // removed.
            2 -> {
                ensureWebSocketSubscribed()
            }

            // Posted 6 s after each card's chart load by TimeLineUpdate or RestartRefreshTimer
            // while the fragment is shown, which turns refreshCnQuotes into a polling loop.
            3 -> {
                refreshCnQuotes()
            }
        }
        // Returns false, as a Handler.Callback does, so the message is not reported as consumed.
        false
    }

    /**
     * Starts one IO coroutine per index card, and each StockDayHistoryLoader re-posts message 3
     * when it finishes. With the default three cards, up to three message-3s can be queued; the
     * first one to fire calls this method, and removeMessages(3) drops the rest, so the loop does
     * not multiply.
     */
    fun refreshCnQuotes() {
        handler?.removeMessages(3)
        // The index i is captured in each coroutine so the result is routed back to the same
        // adapter row.
        val data = dapanAdapter.data
        for (i in data.indices) {
            val bean = data[i]
            // lifecycleScope cancels these coroutines when the fragment's lifecycle is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                // On success, load() has already stored the timeline and notified this row through
                // TimeLineUpdate on the main thread; the block below notifies the chart payload
                // once more.
                val result = StockDayHistoryLoader(bean, this@MarketFragment, i).load()
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        dapanAdapter.notifyItemChanged(i, R.id.chart)
                    }
                }
            }
        }
    }

    /**
     * This field and the three below are assigned from each successful loadFlowData response and
     * are null until then.
     */
    var amountHk2sh: MarketCNBean.AmountBean.Hk2shBean? = null

    var amountHk2sz: MarketCNBean.AmountBean.Hk2szBean? = null
    var amountSh2hk: MarketCNBean.AmountBean.Sh2hkBean? = null
    var amountSz2hk: MarketCNBean.AmountBean.Sz2hkBean? = null
    /**
     * Index of the selected north tab; onClick passes it plus one as "class" to TopGainActivity.
     */
    private var cnTabPosition = 0

    /**
     * The agt and ggt click branches return early while their bean is null, so switching the flow
     * panel does nothing until loadFlowData has succeeded once.
     */
    var flowCn2hk: MarketCNBean.FlowBean.Cn2hkBean? = null
    var flowHk2cn: MarketCNBean.FlowBean.Hk2cnBean? = null

    /**
     * Resolved on first use, so the WebSocketManager singleton is only touched once a subscription
     * or unsubscription happens.
     */
    private val mManager by lazy {
        WebSocketManager.getInstance()
    }

    /**
     * Set true after a SUBSCRIBE is sent; cleared on unsubscription and by network() before a
     * reload.
     */
    var subscribed = false
    /**
     * The exact key string last sent with SUBSCRIBE, reused as the payload of DELSUBSCRIBE; blank
     * means nothing is subscribed.
     */
    private var subscribedSymbols: String = ""
    /**
     * Starts with three empty StockBaseBean placeholders, so the strip shows three cards before
     * data arrives. loadMarketData treats a blank symbol on item 0 as "list not loaded yet".
     */
    val dapanAdapter: DaPanAdapter by lazy {
        DaPanAdapter(arrayListOf(StockBaseBean(), StockBaseBean(), StockBaseBean())).apply {
            this.setOnItemClickListener { _, _, position ->
                val item = getItem(position)

                // A blank symbol marks a placeholder card, so tapping it opens nothing.
                if (item.symbol.isNullOrBlank()) return@setOnItemClickListener
                // When checkTradeAccess returns true for the item's market, navigation stops here.
                if (NumberUtils.checkTradeAccess(this@MarketFragment.mContext, item.market)) return@setOnItemClickListener
                startActivity(
                    StockDetailsActivity::class.java,
                    bundleOf(
                        "symbol" to item.symbol,
                        "market" to item.market,
                        "securityType" to (item.securityType?.let {
                            // securityType falls back to "2" for index cards when it is null or
                            // blank: null gives 2, "" gives 2, and "1" gives 1.
                            if (it.isBlank()) "2" else item.securityType
                        } ?: "2").toInt()
                    )
                )
            }
        }
    }

    /**
     * Index of the selected south tab, passed plus one as "class" by the more_sz_layout click.
     */
    private var szTabPosition = 0
    /**
     * Exactly two titles; their count also sets the pager's offscreenPageLimit in initView.
     */
    private val northTabTitles by lazy {
        arrayOf(
            NumberUtils.getStringSafe(mContext, R.string.s_hgt),
            NumberUtils.getStringSafe(mContext, R.string.s_ggth),
        )
    }


    /**
     * Built with 1 as its last argument, where the south adapter passes 2; refreshPage is called
     * on it from pull-to-refresh.
     */
    private val northPagerAdapter by lazy {
        MarketListPagerAdapter(this@MarketFragment, northTabTitles, 1)
    }

    /**
     * The two south-direction tab titles, bound to southTab and southPager in initView.
     */
    private val southTabTitles by lazy {
        arrayOf(
            NumberUtils.getStringSafe(mContext, R.string.s_sgt),
            NumberUtils.getStringSafe(mContext, R.string.s_ggts),
        )
    }

    /**
     * Paired with southTabTitles; the pull-to-refresh handler reloads its current page.
     */
    private val southPagerAdapter by lazy {
        MarketListPagerAdapter(this@MarketFragment, southTabTitles, 2)
    }

    /**
     * Sent as "field" by loadHkRanking; the header clicks switch it between "gain" and
     * "latestPrice".
     */
    private var hkSortField = "gain" // 默认按涨跌幅

    /**
     * Sent as "order" by loadHkRanking; the header clicks toggle it between "ASC" and "DESC".
     */
    private var hkSortOrder = "DESC" // 默认逆序
    /**
     * Starts with no data, and loadHkRanking fills it. Unlike the index cards, the fallback
     * securityType here is "1".
     */
    val hkListAdapter: MarketDownListAdapter by lazy {
        MarketDownListAdapter(null).apply {
            this.setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (NumberUtils.checkTradeAccess(this@MarketFragment.mContext, item.market)) return@setOnItemClickListener
                startActivity(
                    StockDetailsActivity::class.java,
                    bundleOf(
                        "symbol" to item.symbol,
                        "market" to item.market,
                        "securityType" to (item.securityType?.let {
                            // A null or blank securityType becomes 1; any other value is parsed as
                            // it is.
                            if (it.isBlank()) "1" else item.securityType
                        }
                            ?: "1").toInt()
                    )
                )
            }
        }
    }

    /**
     * Sent as "field" by loadCnRanking; it follows the same toggling rules as hkSortField.
     */
    private var cnSortField = "gain" // 默认按涨跌幅
    private var cnSortOrder = "DESC" // 默认逆序
    /**
     * Read from the fragment arguments in initView and "" when absent. loadMarketData sends it to
     * the server and checks the "US" market status when it equals "US"; every other value checks
     * "HK".
     */
    private var marketType: String = ""
    /**
     * Filled through QuoteListUpdater after loadCnRanking succeeds, and it opens stock details on
     * tap like hkListAdapter.
     */
    val cnListAdapter: MarketDownListAdapter by lazy {
        MarketDownListAdapter(null).apply {
            this.setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (NumberUtils.checkTradeAccess(this@MarketFragment.mContext, item.market)) return@setOnItemClickListener
                startActivity(
                    StockDetailsActivity::class.java,
                    bundleOf(
                        "symbol" to item.symbol,
                        "market" to item.market,
                        "securityType" to (item.securityType?.let {
                            if (it.isBlank()) "1" else item.securityType
                        }
                            ?: "1").toInt()
                    )
                )
            }
        }
    }

    /**
     * Requests page 1 with 5 CN rows across both plates, sorted by the current cnSortField and
     * cnSortOrder. On code 1 it hands the result to QuoteListUpdater on the main thread, which
     * caches the quotes and replaces the list.
     */
    private fun loadCnRanking() {
        lifecycleScope.launch(Dispatchers.IO) {
            val quoteListParams = JSONObject().apply {
                put("plate", "SHHK_PLATE,SZHK_PLATE")
                put("securityType", 1)
                put("marketType", "CN")
                put("field", cnSortField)
                put("order", cnSortOrder)
                put("pageSize", 5)
                put("page", 1)
            }
            // The outer coroutine is already on IO, so this withContext keeps the call on the IO
            // dispatcher.
            val result = withContext(Dispatchers.IO) {
                ApiResponseHandler(mContext, this@MarketFragment, quoteListParams)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    fragment.QuoteListUpdater(result, this@MarketFragment)()
                }
            }
        }
    }

    /**
     * Loads both flow directions in one request, but only while the session is open. On success it
     * stores the six beans used by the agt and ggt clicks and lets MarketViewUpdater render them.
     */
    @SuppressLint("SetTextI18n")
    private fun loadFlowData() {
        if (UserSession.isOpen()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val result = withContext(Dispatchers.IO) {
                    // MarketCNFetcher shows its own toasts and login screens for failing codes, so
                    // this caller only has to check for code 1.
                    MarketCNFetcher(mContext, this@MarketFragment)()
                }
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        val data = result.data
                        amountHk2sh = data?.amount?.hk2sh
                        amountHk2sz = data?.amount?.hk2sz
                        amountSh2hk = data?.amount?.sh2hk
                        amountSz2hk = data?.amount?.sz2hk
                        flowHk2cn = data?.flow?.hk2cn
                        flowCn2hk = data?.flow?.cn2hk
                        MarketViewUpdater(this@MarketFragment, result).update()
                        // Set only after the views are updated, so network() keeps retrying until
                        // one full flow load has succeeded.
                        isDataInitiated = true
                    }
                }
            }
        } else {
            // A closed session marks the data as not loaded; network() still also requires an open
            // session before it reloads.
            isDataInitiated = false
        }
    }

    /**
     * Mirrors loadCnRanking for the HK plates, using hkSortField and hkSortOrder, and puts the
     * returned rows straight into hkListAdapter.
     */
    private fun loadHkRanking() {
        lifecycleScope.launch(Dispatchers.IO) {
            val quoteListParams = JSONObject().apply {
                put("plate", "HKSH_PLATE,HKSZ_PLATE")
                put("securityType", 1)
                put("marketType", "HK")
                put("field", hkSortField)
                put("order", hkSortOrder)
                put("pageSize", 5)
                put("page", 1)
            }
            val result = withContext(Dispatchers.IO) {
                QuoteListFetcher(mContext, this@MarketFragment, quoteListParams)()
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    hkListAdapter.setList(result.data?.list)
                }
            }
        }
    }

    /**
     * Returns the constructor argument, which defaults to R.layout.f_marketcn.
     */
    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // An absent argument leaves marketType as "".
        marketType = argumentBundle.getString("marketType", "")

        bindView.zsRv.layoutManager = LinearLayoutManager(
            mContext,
            RecyclerView.HORIZONTAL,
            false
        )
        // Switches off change animations so the frequent payload updates from quote pushes redraw
        // the cards in place.
        disableItemAnimations(bindView.zsRv)
        bindView.zsRv.adapter = dapanAdapter


        // With an open session, a pull reloads the index cards, the flow data and the visible page
        // of each pager; the rankings are not reloaded here. Otherwise the refresh indicator is
        // closed after 1500 ms.
        bindView.refreshLayout.setOnRefreshListener {
            if (UserSession.isOpen()) {
                loadMarketData()
                loadFlowData()
                northPagerAdapter.refreshPage(bindView.northPager.currentItem)
                southPagerAdapter.refreshPage(bindView.southPager.currentItem)
            } else {
                bindView.refreshLayout.finishRefresh(1500)
            }
        }
        // The initial titles match the north view that the agt branch of onClick restores.
        bindView.leftZjlx.title.text =
            NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_hgt) + NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_ljjlx)
        bindView.rightZjlx.title.text =
            NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_sgt) + NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_ljjlx)
        // agt starts highlighted (color_448) and ggt dimmed (color_7c7); onClick swaps these two
        // colors between the branches.
        bindView.agt.setTextColor(NumberUtils.getSkinColor(mContext, com.link_wh.R.color.color_448))
        bindView.ggt.setTextColor(NumberUtils.getSkinColor(mContext, com.link_wh.R.color.color_7c7))
        bindView.hkRv.layoutManager = LinearLayoutManager(mContext)
        bindView.hkRv.adapter = hkListAdapter
        bindView.cnRv.layoutManager = LinearLayoutManager(mContext)
        bindView.cnRv.adapter = cnListAdapter
        bindView.northPager.adapter = northPagerAdapter
        bindView.southPager.adapter = southPagerAdapter
        // Binds each tab strip to its pager and its title array.
        bindView.northTab.setViewPager(bindView.northPager, northTabTitles)
        bindView.southTab.setViewPager(bindView.southPager, southTabTitles)

        // Both pagers and tab strips start on their first page.
        bindView.northPager.currentItem = 0
        bindView.southPager.currentItem = 0
        bindView.northTab.currentTab = 0
        bindView.southTab.currentTab = 0
        // A limit equal to the tab count (2) keeps both pages of each pager alive.
        bindView.northPager.offscreenPageLimit = northTabTitles.size
        bindView.southPager.offscreenPageLimit = southTabTitles.size
        // Each of these views is handled by the when block in onClick, keyed on its id.
        bindView.moreSseLayout.setOnClickListener(this)
        bindView.moreSzLayout.setOnClickListener(this)
        bindView.moreHkLayout.setOnClickListener(this)
        bindView.moreCnLayout.setOnClickListener(this)
        bindView.jgLayoutHk.setOnClickListener(this)
        bindView.zdfLayoutHk.setOnClickListener(this)
        bindView.jgLayoutCn.setOnClickListener(this)
        bindView.zdfLayoutCn.setOnClickListener(this)
        bindView.agt.setOnClickListener(this)
        bindView.ggt.setOnClickListener(this)
        // Only the selected index is recorded; the "more" buttons read it later.
        bindView.northTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(p0: Int) {
                cnTabPosition = p0
            }

            override fun onTabReselect(p0: Int) {

            }

        })
        bindView.southTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(p0: Int) {
                szTabPosition = p0
            }

            override fun onTabReselect(p0: Int) {
            }

        })
    }

    /**
     * Reloads only while the fragment is shown, the status is 1, the session is open and no flow
     * load has succeeded yet; subscribed is reset first.
     */
    override fun network(status: Int) {
        if (isShow) {
            if (status == 1 && !isDataInitiated && UserSession.isOpen()) {
                subscribed = false
                loadMarketData()
                loadFlowData()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        when (v.id) {
            // Opens TopGainActivity with index 1 and class set to the north tab plus one, so the
            // second tab sends class 2.
            R.id.more_sse_layout -> {
                startActivity(
                    TopGainActivity::class.java,
                    bundleOf("marketType" to marketType, "index" to 1, "class" to cnTabPosition + 1)
                )
            }

            // Same as the north button, but sends index 2 and the south tab position.
            R.id.more_sz_layout -> {
                startActivity(
                    TopGainActivity::class.java,
                    bundleOf("marketType" to marketType, "index" to 2, "class" to szTabPosition + 1)
                )
            }

            // Switches the flow panel to the hk2cn data. It sets chart type 1 and puts the hk2sh
            // totals on the left and the hk2sz totals on the right, for the 5-, 20- and 60-day
            // periods. It also restores the CN-only sections.
            R.id.agt -> {
                if (flowHk2cn == null) return
                flowHk2cn?.let {
                    bindView.flowChart.type = 1

                    bindView.leftZjlx.title.text =
                        NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_hgt) + NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_ljjlx)
                    bindView.rightZjlx.title.text =
                        NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_sgt) + NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_ljjlx)

                    bindView.updateTimeText.text =
                        NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_gxsj) + it.updateTime
                    // Each cell joins the sign prefix to the formatted amount. A missing total
                    // counts as 0.0, which applyPriceColor paints in the neutral color.
                    bindView.leftZjlx.wuri.text =
                        NumberUtils.getSignPrefix(it.total?.hk2sh?.d5 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.hk2sh?.d5 ?: 0.0,
                        )
                    applyPriceColor(it.total?.hk2sh?.d5 ?: 0.0, bindView.leftZjlx.wuri)
                    bindView.leftZjlx.ershiri.text =
                        NumberUtils.getSignPrefix(it.total?.hk2sh?.d20 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.hk2sh?.d20 ?: 0.0,
                        )
                    applyPriceColor(it.total?.hk2sh?.d20 ?: 0.0, bindView.leftZjlx.ershiri)
                    bindView.leftZjlx.liushishi.text =
                        NumberUtils.getSignPrefix(it.total?.hk2sh?.d60 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.hk2sh?.d60 ?: 0.0,
                        )
                    applyPriceColor(it.total?.hk2sh?.d60 ?: 0.0, bindView.leftZjlx.liushishi)

                    bindView.rightZjlx.wuri.text =
                        NumberUtils.getSignPrefix(it.total?.hk2sz?.d5 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.hk2sz?.d5 ?: 0.0,
                        )
                    applyPriceColor(it.total?.hk2sz?.d5 ?: 0.0, bindView.rightZjlx.wuri)
                    bindView.rightZjlx.ershiri.text =
                        NumberUtils.getSignPrefix(it.total?.hk2sz?.d20 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.hk2sz?.d20 ?: 0.0,
                        )
                    applyPriceColor(it.total?.hk2sz?.d20 ?: 0.0, bindView.rightZjlx.ershiri)
                    bindView.rightZjlx.liushishi.text =
                        NumberUtils.getSignPrefix(it.total?.hk2sz?.d60 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.hk2sz?.d60 ?: 0.0,
                        )
                    applyPriceColor(it.total?.hk2sz?.d60 ?: 0.0, bindView.rightZjlx.liushishi)



                    // The highlight moves back to agt, the reverse of the ggt branch.
                    bindView.agt.setTextColor(NumberUtils.getSkinColor(mContext, com.link_wh.R.color.color_448))
                    bindView.ggt.setTextColor(NumberUtils.getSkinColor(mContext, com.link_wh.R.color.color_7c7))
                    bindView.sseTitle.text =
                        NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_hgt)
                    bindView.szTitle.text =
                        NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_sgt)
                    bindView.indexTitle.text =
                        NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_szzs)

                    // The CN-only layout and its divider are shown only in this direction; the ggt
                    // branch hides them.
                    bindView.cnOnlyLayout.visibility = View.VISIBLE
                    bindView.cnOnlyDivider.visibility = View.VISIBLE
                    // Called after type is set to 1, so the chart switches using the new type.
                    bindView.flowChart.switchCNHK()
                }
            }

            // The mirror of the agt branch, fed by cn2hk. It sets chart type 2, puts sh2hk on the
            // left and sz2hk on the right, and hides the CN-only sections.
            R.id.ggt -> {
                if (flowCn2hk == null) return
                flowCn2hk?.let {
                    bindView.flowChart.type = 2
                    bindView.leftZjlx.title.text =
                        NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_ggth) + NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_ljjlx)
                    bindView.rightZjlx.title.text =
                        NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_ggts) + NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_ljjlx)

                    bindView.updateTimeText.text =
                        NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_gxsj) + it.updateTime
                    bindView.leftZjlx.wuri.text =
                        NumberUtils.getSignPrefix(it.total?.sh2hk?.d5 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.sh2hk?.d5 ?: 0.0,
                        )
                    applyPriceColor(it.total?.sh2hk?.d5 ?: 0.0, bindView.leftZjlx.wuri)
                    bindView.leftZjlx.ershiri.text =
                        NumberUtils.getSignPrefix(it.total?.sh2hk?.d20 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.sh2hk?.d20 ?: 0.0,
                        )
                    applyPriceColor(it.total?.sh2hk?.d20 ?: 0.0, bindView.leftZjlx.ershiri)
                    bindView.leftZjlx.liushishi.text =
                        NumberUtils.getSignPrefix(it.total?.sh2hk?.d60 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.sh2hk?.d60 ?: 0.0,
                        )
                    // This cell takes its color from sh2hk.d60 directly, inside a let on sh2hk.
                    it.total?.sh2hk?.let { sh2hk ->
                        applyPriceColor(sh2hk.d60, bindView.leftZjlx.liushishi)
                    }

                    bindView.rightZjlx.wuri.text =
                        NumberUtils.getSignPrefix(it.total?.sz2hk?.d5 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.sz2hk?.d5 ?: 0.0,
                        )
                    applyPriceColor(it.total?.sz2hk?.d5 ?: 0.0, bindView.rightZjlx.wuri)
                    bindView.rightZjlx.ershiri.text =
                        NumberUtils.getSignPrefix(it.total?.sz2hk?.d20 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.sz2hk?.d20 ?: 0.0,
                        )
                    applyPriceColor(it.total?.sz2hk?.d20 ?: 0.0, bindView.rightZjlx.ershiri)
                    bindView.rightZjlx.liushishi.text =
                        NumberUtils.getSignPrefix(it.total?.sz2hk?.d60 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.sz2hk?.d60 ?: 0.0,
                        )
                    applyPriceColor(it.total?.sz2hk?.d60 ?: 0.0, bindView.rightZjlx.liushishi)


                    // Moves the highlight to ggt.
                    bindView.agt.setTextColor(NumberUtils.getSkinColor(mContext, com.link_wh.R.color.color_7c7))
                    bindView.ggt.setTextColor(NumberUtils.getSkinColor(mContext, com.link_wh.R.color.color_448))
                    bindView.sseTitle.text =
                        NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_ggth)
                    bindView.szTitle.text =
                        NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_ggts)
                    bindView.indexTitle.text =
                        NumberUtils.getStringSafe(mContext, com.link_wh.R.string.s_hszs)

                    // GONE removes the CN-only block from the layout while cn2hk is shown.
                    bindView.cnOnlyLayout.visibility = View.GONE
                    bindView.cnOnlyDivider.visibility = View.GONE
                    bindView.flowChart.switchCNHK()
                }
            }


            // Price header for CN: it first resets the gain header's tag and icon. The tag "1"
            // means the last price sort was DESC. Starting from a null tag, clicks go DESC (tag
            // "1", icon_xia), then ASC (tag "0", icon_shang), then DESC again.
            R.id.jg_layout_cn -> {
                bindView.zdfLayoutCn.tag = "0"
                bindView.zdfIconCn.background =
                    NumberUtils.getDrawableCompat(mContext, com.link_wh.R.drawable.icon_moren)

                if (bindView.jgLayoutCn.tag == "1") {
                    cnSortField = "latestPrice"
                    cnSortOrder = "ASC"
                    bindView.jgLayoutCn.tag = "0"
                    bindView.jgIconCn.background =
                        NumberUtils.getDrawableCompat(context, com.link_wh.R.drawable.icon_shang)
                } else {
                    cnSortField = "latestPrice"
                    cnSortOrder = "DESC"
                    bindView.jgLayoutCn.tag = "1"
                    bindView.jgIconCn.background =
                        NumberUtils.getDrawableCompat(context, com.link_wh.R.drawable.icon_xia)
                }
                // Reloads the CN ranking with the new field and order.
                loadCnRanking()
            }

            // Same toggle for the HK price header, resetting the HK gain header and reloading with
            // loadHkRanking.
            R.id.jg_layout_hk -> {
                bindView.zdfLayoutHk.tag = "0"
                bindView.zdfIconHk.background =
                    NumberUtils.getDrawableCompat(mContext, com.link_wh.R.drawable.icon_moren)

                if (bindView.jgLayoutHk.tag == "1") {
                    hkSortField = "latestPrice"
                    hkSortOrder = "ASC"
                    bindView.jgLayoutHk.tag = "0"
                    bindView.jgIconHk.background =
                        NumberUtils.getDrawableCompat(context, com.link_wh.R.drawable.icon_shang)
                } else {
                    hkSortField = "latestPrice"
                    hkSortOrder = "DESC"
                    bindView.jgLayoutHk.tag = "1"
                    bindView.jgIconHk.background =
                        NumberUtils.getDrawableCompat(context, com.link_wh.R.drawable.icon_xia)
                }
                loadHkRanking()
            }

            // CN gain header: it resets the price header. The default sort is already gain DESC,
            // but the tag starts null, so the first click sends DESC again, and the second sends
            // ASC.
            R.id.zdf_layout_cn -> {
                bindView.jgLayoutCn.tag = "0"
                bindView.jgIconCn.background  =
                    NumberUtils.getDrawableCompat(mContext, com.link_wh.R.drawable.icon_moren)
                if (bindView.zdfLayoutCn.tag == "1") {
                    cnSortField = "gain"
                    cnSortOrder = "ASC"
                    bindView.zdfLayoutCn.tag = "0"
                    bindView.zdfIconCn.background =
                        NumberUtils.getDrawableCompat(mContext, com.link_wh.R.drawable.icon_shang)
                } else {
                    cnSortField = "gain"
                    cnSortOrder = "DESC"
                    bindView.zdfLayoutCn.tag = "1"
                    bindView.zdfIconCn.background =
                        NumberUtils.getDrawableCompat(context, com.link_wh.R.drawable.icon_xia)
                }
                loadCnRanking()
            }

            // HK gain header, with the same tag cycle and a reset of the HK price header.
            R.id.zdf_layout_hk -> {
                bindView.jgLayoutHk.tag = "0"
                bindView.jgIconHk.background  =
                    NumberUtils.getDrawableCompat(mContext, com.link_wh.R.drawable.icon_moren)
                if (bindView.zdfLayoutHk.tag == "1") {
                    hkSortField = "gain"
                    hkSortOrder = "ASC"
                    bindView.zdfLayoutHk.tag = "0"
                    bindView.zdfIconHk.background =
                        NumberUtils.getDrawableCompat(mContext, com.link_wh.R.drawable.icon_shang)
                } else {
                    hkSortField = "gain"
                    hkSortOrder = "DESC"
                    bindView.zdfLayoutHk.tag = "1"
                    bindView.zdfIconHk.background =
                        NumberUtils.getDrawableCompat(mContext, com.link_wh.R.drawable.icon_xia)
                }
                loadHkRanking()
            }

            // Always passes "HK", whatever marketType is.
            R.id.more_hk_layout -> {
                startActivity(
                    AllAStockActivity::class.java,
                    bundleOf("marketType" to "HK")
                )
            }

            // Always passes "CN".
            R.id.more_cn_layout -> {
                startActivity(
                    AllAStockActivity::class.java,
                    bundleOf("marketType" to "CN")
                )
            }

        }
    }

    /**
     * Runs two independent steps. First it refreshes the index cards: if item 0 already has a
     * symbol, only the quotes are fetched, otherwise the card list is requested for marketType.
     * Second it checks the cached market status. Pending retry message 2 is removed first.
     */
    private fun loadMarketData() {
        handler?.removeMessages(2)
        lifecycleScope.launch(Dispatchers.IO) {
            // A non-blank symbol on the first card means the placeholders were replaced earlier,
            // so only quotes are refreshed.
            if (dapanAdapter.data.size > 0) {
                val symbol = dapanAdapter.data[0].symbol
                if (!symbol.isNullOrBlank()) {
                    fetchQuotesFor(dapanAdapter.data)
                    return@launch
                }
            }
            val params = JSONObject().apply {
                put("marketType", marketType)
            }
            val result = withContext(Dispatchers.IO) {
                // Requested with marketType; code 1 goes to SetQuoteListAction, and any other code
                // marks the data as not loaded and runs LoadLoginFlagAction.
                FetchStockPage(mContext, this@MarketFragment, params)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    SetQuoteListAction(this@MarketFragment, result)
                }
            } else {
                withContext(Dispatchers.Main) {
                    isDataInitiated = false
                    LoadLoginFlagAction(this@MarketFragment)
                }
            }
        }
        // openTime is multiplied by 1000 to turn seconds into milliseconds. A missing status gives
        // 0, which falls on 1970, never today, so the statuses are reloaded.
        val isOpen =
            if (marketType == "US") MarketStatusCache.getStatus("US").let {
                DateUtils.isSameDayInZone(
                    (it?.openTime ?: 0L) * 1000L,
                    System.currentTimeMillis(),
                    TimeZone.getTimeZone("America/New_York")
                )
            } else MarketStatusCache.getStatus("HK").let {
                DateUtils.isSameDayInZone(
                    (it?.openTime ?: 0L) * 1000L,
                    System.currentTimeMillis(),
                    TimeZone.getTimeZone("Asia/Shanghai")
                )
            }
        if (!isOpen) {
            lifecycleScope.launch(Dispatchers.IO) {
                // Builds a comma-joined list of the allowed market type values; values A, B and C
                // give "A,B,C".
                val marketTypes = StringBuilder()
                AppConfig.getMarketData()?.market?.allowMarketTypeList?.let {
                    for (i in it.indices) {
                        if (marketTypes.isBlank()) {
                            marketTypes.append(it[i].value)
                        } else {
                            marketTypes.append(",").append(it[i].value)
                        }
                    }
                }

                val params = JSONObject().apply {
                    put("marketTypes", marketTypes.toString())
                }
                val result = withContext(Dispatchers.IO) {
                    MarketStatusLoader(mContext, this@MarketFragment, params).load()
                }
                // On success the whole cache is replaced, and a null list becomes an empty one;
                // any other code falls back to refreshStatuses.
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        MarketStatusCache.replaceAll(result.data?.list ?: arrayListOf())
                    }
                } else MarketStatusCache.refreshStatuses()
            }
        } else {
            MarketStatusCache.refreshStatuses()
        }
    }

    /**
     * Removing all messages and nulling the handler turns later handler?. calls from still-running
     * loaders into no-ops.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /**
     * Saves the timeline cache, stops both timers and cancels the WebSocket subscription while the
     * fragment is not visible.
     */
    override fun onPause() {
        super.onPause()
        TimelineCache.save()
        handler?.removeCallbacksAndMessages(null)
        unsubscribeWebSocket()
    }

    /**
     * With an open session, all four loads start and the content is shown; otherwise the whole
     * refresh layout is hidden.
     */
    override fun onResume() {
        super.onResume()
        if (UserSession.isOpen()) {
            bindView.refreshLayout.visibility = View.VISIBLE
            loadMarketData()
            loadFlowData()
            loadHkRanking()
            loadCnRanking()
        } else {
            bindView.refreshLayout.visibility = View.GONE
        }
    }

    /**
     * EventBus calls this on the posting thread, because no threadMode is given. It reloads the
     * cards and the flow data only while the fragment is shown and the session is open.
     */
    @Subscribe
    fun switchSuccess(success: SwitchSuccess?) {
        if (success != null && isShow && UserSession.isOpen()) {
            loadMarketData()
            loadFlowData()
        }
    }

    /**
     * Runs on the main thread because it touches the adapter. For each card whose instrument
     * matches and whose price changed, it copies close and latestPrice and recomputes gain. When
     * the close is non-zero, gain is chg / close: chg 1.2 with close 100 gives 0.012.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionQ(event: QEvent?) {
        if (!isShow || event == null) return
        val webSocketBean = event.webSocketBean ?: return

        val size = dapanAdapter.data.size
        for (index in 0 until size) {
            val bean = dapanAdapter.data[index]
            val quote = bean.quote ?: continue
            if (webSocketBean.instrument != bean.instrument) continue
            if (quote.latestPrice == webSocketBean.latestPrice) continue
            // Writes through the same quote object held in quote, before latestPrice is set.
            dapanAdapter.data[index].quote?.close = webSocketBean.close
            quote.latestPrice = webSocketBean.latestPrice
            if (webSocketBean.close != 0.0) {
                quote.gain = webSocketBean.chg / webSocketBean.close
            }
            dapanAdapter.notifyItemChanged(index, R.id.latest_price)
            // 1 when the price is above close, -1 when below, 0 when equal; the chart is redrawn
            // only when this status changes.
            val statusalter = if (quote.latestPrice > quote.close) {
                1
            } else if (quote.latestPrice < quote.close) {
                -1
            } else {
                0
            }
            if (dapanAdapter.data[index].chartColorStatus != statusalter) {
                dapanAdapter.data[index].chartColorStatus = statusalter
                dapanAdapter.notifyItemChanged(index, R.id.chart)
            }
        }
    }

    /**
     * An empty list returns without launching anything.
     */
    fun fetchQuotesFor(list: List<StockBaseBean>) {
        if (list.isEmpty()) return
        lifecycleScope.launch(Dispatchers.IO) {
            StockListLoadCoroutine(list)
        }
    }

    /**
     * Also cancels any pending retry. DELSUBSCRIBE is sent only when a key string was subscribed,
     * and that same string is sent.
     */
    private fun unsubscribeWebSocket() {
        handler?.removeMessages(2)

        if (subscribedSymbols.isNotBlank()) {
            mManager.sendAction("DELSUBSCRIBE", subscribedSymbols)
            subscribedSymbols = ""
            subscribed = false
        }
    }

    /**
     * When the socket is connected, it drops the old subscription and subscribes the "Q" action
     * list built from the current cards; an empty list subscribes nothing. Otherwise it starts a
     * connection unless one is in progress, and retries in 5 s through message 2.
     */
    fun ensureWebSocketSubscribed() {
        if (mManager.status == WebSocketManager.ConnectStatus.CONNECT_SUCCESS) {
            LogUtils.info("----webSocket：已连接")
            unsubscribeWebSocket()
            subscribedSymbols = StockKeyFormatter.buildActionList(dapanAdapter.data, "Q")
            if (subscribedSymbols.isNotBlank()) {
                mManager.sendAction("SUBSCRIBE", subscribedSymbols)
                subscribed = true
            }

        } else {
            LogUtils.warn("----webSocket:未连接，延迟订阅")
            if (mManager.status != WebSocketManager.ConnectStatus.CONNECTING) {
                mManager.connect()
            }
            //延迟订阅
            handler?.sendEmptyMessageDelayed(2, 5000L)
        }
    }

    /**
     * Fixed size and a cache of 3 suit the three cards. The cast requires the list's item animator
     * to be a SimpleItemAnimator.
     */
    private fun disableItemAnimations(rv: RecyclerView) {
        rv.setHasFixedSize(true)
        rv.setItemViewCacheSize(3)
        rv.itemAnimator?.addDuration = 0L
        rv.itemAnimator?.changeDuration = 0L
        rv.itemAnimator?.moveDuration = 0L
        rv.itemAnimator?.removeDuration = 0L
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Positive values get up_color, negative values get down_color, and zero gets color_7c7; NaN
     * fails both comparisons and also gets color_7c7.
     */
    fun applyPriceColor(price: Double, tv: TextView) {
        val color = when {
            price > 0 -> NumberUtils.getSkinColor(mContext, com.link_wh.R.color.up_color)
            price < 0 -> NumberUtils.getSkinColor(mContext, com.link_wh.R.color.down_color)
            else -> NumberUtils.getSkinColor(mContext, com.link_wh.R.color.color_7c7)
        }
        tv.setTextColor(color)
    }



    // 市场CN Fetcher类
    class MarketCNFetcher(private val context: Context?, private val fragment: MarketFragment) {

        /**
         * Exceptions are mapped to a result by ApiException.Factory, so this always returns a
         * result. Code 1 is returned at once. Other codes are logged, shown as a toast on the main
         * thread, or open LoginActivity (401) or LoginCounterActivity (402) when context is
         * non-null.
         */
        suspend operator fun invoke(): HttpResult<MarketCNBean> {
            val result = try {
                // The service is created from the fragment's mContext, while error mapping and
                // login screens use the context passed to the constructor.
                ApiServiceFactory.createTypedService(fragment.mContext, 0)
                    .getAmountFlowCombined()
            } catch (e: Throwable) {
                val errorResult = ApiException.Factory(context, e)
                LogUtils.logException("ApiCaller", e.message)
                errorResult
            }

            if (result.code == 1) return result

            when (result.code) {
                6 -> LogUtils.logError("---->数据拉取失败")

                500 -> {
                    withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
                }

                504 -> LogUtils.logWarning("断网中，没有网络缓存")

                400 -> {
                    withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
                }

                401 -> {
                    withContext(Dispatchers.Main) {
                        context?.let { ctx ->
                            val intent = Intent(ctx, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            ctx.startActivity(intent)
                        }
                    }
                }

                402 -> {
                    withContext(Dispatchers.Main) {
                        context?.let { ctx ->
                            val intent = Intent(ctx, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            ctx.startActivity(intent)
                        }
                    }
                }

                // Hawk returns 1 when "networkStatus" was never stored, so the toast shows in that
                // case too.
                4000 -> {
                    // 仅在网络状态为 1 时提示
                    val netWorkStatus = Hawk.get("networkStatus", 1)
                    if (netWorkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(result.msg)
                        }
                    }
                }

                4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")

                4002 -> LogUtils.logError("IO异常")

                // 这些错误码不提示
                1010110, 1010109, 1010602 -> {}

                else -> {
                    // Unlisted codes show the server message, and nothing is shown when msg is
                    // null.
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(it)
                        }
                    }
                }
            }
            return result
        }
    }

    /**
     * Must run on the main thread, because it replaces cnListAdapter's data.
     */
    class QuoteListUpdater(
        private val result: HttpResult<PageListBean<QuoteBean>>,
        private val fragment: MarketFragment
    ) {
        /**
         * Caches each quote under the key "market|symbol", so market M and symbol S give "M|S".
         * When two rows share a key, associateBy keeps the last one. Then it replaces the list; a
         * null list is passed to setList as is.
         */
        operator fun invoke() {
            // 引用数据到缓存
            result.data?.list?.let { quotes ->
                val quoteMap = quotes.associateBy { "${it.market}|${it.symbol}" }
                QuoteCache.putAllQuotes(quoteMap)
            }

            val newList = result.data?.list
            val adapter = fragment.cnListAdapter
            adapter.setList(newList)
        }
    }

    /**
     * Opens LoginActivity with the result code in the extras, and does nothing when context is
     * null.
     */
    class QuoteLoginRedirect(private val context: Context?, private val result: HttpResult<*>) {

        operator fun invoke() {
            context?.let { ctx ->
                val intent = Intent(ctx, LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                ctx.startActivity(intent)
            }
        }
    }
  /**
   * A holder with no members of its own; it only groups the timeline callbacks and the error
   * actions.
   */
  class Refresher {
    /**
     * Runs on the main thread after a successful chart load for the card at position.
     */
    class TimeLineUpdate(
        private val result: HttpResult<TimeLineListBean>,
        private val stock: StockBaseBean,
        private val fragment: MarketFragment,
        private val position: Int
    ) {
      /**
       * Stores the card's timeline, redraws its chart and re-arms message 3 while the fragment is
       * shown. An empty or missing list gets one point made from the current quote, but only when
       * the market status for the card's region is 2.
       */
      fun run() {
        val list = result.data?.list ?: mutableListOf()
        if (list.isEmpty()) {
          // openTime comes from the card's region status and becomes the time of the single seeded
          // point; it is 0 when the status is missing.
          val openTime = MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(stock.market))?.openTime ?: 0L
          // When there is no timeline data and the market status is 2, seed one point from the current quote
          if (MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(stock.market))?.status == 2) {
            stock.quote?.let {
              list.add(TimeLineBean(
                  openTime, it.latestPrice, it.vwap, it.volume, it.high, it.low, it.open, it.close
              ))
            }
          }
        }
        // Stored under the card's instrument even when the list stays empty.
        TimelineCache.instance.putItem(stock.instrument, TimeLineListBean(list, null))
        fragment.dapanAdapter.notifyItemChanged(position, R.id.chart)
        if (fragment.isShow) {
          fragment.handler?.sendEmptyMessageDelayed(3, 6000)
        }
      }
    }

    /**
     * Used when a chart load fails: it clears pending message-3s and posts one new one, so polling
     * continues at the same 6 s pace.
     */
    class RestartRefreshTimer(private val fragment: MarketFragment) {
      fun run() {
        fragment.handler?.removeMessages(3)
        if (fragment.isShow) {
          fragment.handler?.sendEmptyMessageDelayed(3, 6000)
        }
      }
    }

    /**
     * Small UI actions that show toasts or start activities; StockDayHistoryLoader runs each one
     * inside withContext(Dispatchers.Main).
     */
    class ErrorHandler {
      class ShowMessage(private val message: String) {
        fun run() {
          NumberUtils.showToast(message)
        }
      }

      class ShowResultMessage(private val result: HttpResult<*>) {
        fun run() {
          NumberUtils.showToast(result.msg)
        }
      }

      class ShowServerErrorToast {
        fun run() {
          NumberUtils.showToast("server error")
        }
      }

      class ShowParamErrorToast {
        fun run() {
          NumberUtils.showToast("param error")
        }
      }

      /**
       * Opens LoginCounterActivity with the result code, and does nothing when context is null.
       */
      class OpenLoginCounterOnError(private val context: Context?, private val result: HttpResult<*>) {
        fun run() {
          context?.also { c ->
            c.startActivity(Intent(c, LoginCounterActivity::class.java).apply {
              this.putExtras(Bundle().apply {
                this.putInt("code", result.code)
              })
            })
          }
        }
      }

      /**
       * Opens LoginActivity with the result code, and does nothing when context is null.
       */
      class OpenLoginOnError(private val context: Context?, private val result: HttpResult<*>) {
        fun run() {
          context?.also { c ->
            c.startActivity(Intent(c, LoginActivity::class.java).apply {
              this.putExtras(Bundle().apply {
                this.putInt("code", result.code)
              })
            })
          }
        }
      }
    }
  }
    /**
     * Loads the day timeline for the card at index and feeds the outcome back to the fragment's
     * refresh loop.
     */
    class StockDayHistoryLoader(
        private val bean: StockBaseBean,
        private val marketFragment: MarketFragment,
        private val index: Int
    ) {

        /**
         * Requests the "day" period for the card's instrument key. It handles each code the same
         * way as MarketCNFetcher, but through the ErrorHandler actions. Then it runs
         * TimeLineUpdate on success or RestartRefreshTimer otherwise, so both paths re-arm message
         * 3.
         */
        suspend fun load(): HttpResult<TimeLineListBean> {
            val params = JSONObject().apply {
                put("instrument", StockKeyFormatter.instance.buildStockKey(bean))
                put("period", "day")
            }

            val mContext = marketFragment.mContext

            val result = withContext(Dispatchers.IO) {
                try {
                    ApiServiceFactory.createServiceForType(marketFragment.mContext, false, 0).getMiniTimeLine(params)
                } catch (e: Throwable) {
                    // A thrown error is mapped to a failing result, so the code handling below
                    // runs for exceptions too.
                    ApiException.map(mContext, e).also { LogUtils.errorWithTag("ApiCaller", e.message) }
                }.also { respData ->
                    when (respData.code) {
                        1 -> { }
                        6 -> {
                            LogUtils.error("---->数据拉取失败")
                        }
                        504 -> {
                            LogUtils.warn("断网中，没有网络缓存")
                        }
                        500 -> withContext(Dispatchers.Main) { ShowServerErrorToast().run() }
                        400 -> withContext(Dispatchers.Main) { ShowParamErrorToast().run() }
                        401 -> withContext(Dispatchers.Main) { OpenLoginOnError(mContext, respData).run() }
                        402 -> withContext(Dispatchers.Main) { OpenLoginCounterOnError(mContext, respData).run() }
                        // Hawk returns 1 when no network status was stored, so the message is
                        // shown in that case as well.
                        4000 -> {
                            // Only reported while the stored network status is still the default one
                            if (Hawk.get("networkStatus", 1) == 1) {
                                withContext(Dispatchers.Main) { ShowResultMessage(respData).run() }
                            }
                        }
                        4001 -> {
                            LogUtils.warn("网络连接超时或者网络连接不可达")
                        }
                        4002 -> {
                            LogUtils.error("IO异常")
                        }
                        else -> {
                            // These codes are handled silently
                            if (respData.code != 1010110
                                && respData.code != 1010109
                                && respData.code != 1010602
                            ) {
                                val msg = respData.msg
                                if (msg != null) {
                                    withContext(Dispatchers.Main) { ShowMessage(msg).run() }
                                }
                            }
                        }
                    }
                }
            }

            // Both branches switch to the main thread, because they touch the adapter and the
            // handler.
            if (result.code == 1) {
                withContext(Dispatchers.Main) { TimeLineUpdate(result, bean, marketFragment, index).run() }
            } else {
                withContext(Dispatchers.Main) { RestartRefreshTimer(marketFragment).run() }
            }
            return result
        }
    }
}
