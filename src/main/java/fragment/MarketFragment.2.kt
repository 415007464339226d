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
import api.MarketApi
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.DateUtils
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter
import utils.WeakHandler
import utils.WebSocketManager
import java.util.TimeZone

/**
 * 市场仪表盘Fragment — 沪港通/深港通/涨幅榜/指数行情
 */
class MarketFragment @JvmOverloads constructor(@LayoutRes private val layoutRes: Int = R.layout.f_marketcn) :
    BaseFragment<MarketCnBinding>(),
    View.OnClickListener {

    // 2：重试订阅行情，3：刷新指数走势
    private var handler: WeakHandler? = WeakHandler { msg ->
        when (msg.what) {
            2 -> {
                ensureWebSocketSubscribed()
            }

            3 -> {
                refreshCnQuotes()
            }
        }
        false
    }

    /**
     * Launches one request per card. Each request rebinds only its own card with the R.id.chart
     * payload, so one failed chart leaves the others intact.
     */
    private fun refreshCnQuotes() {
        // Clears a queued message 3 so this refresh does not run twice.
        handler?.removeMessages(3)
        val data = dapanAdapter.data
        for (i in data.indices) {
            val bean = data[i]
            lifecycleScope.launch(Dispatchers.IO) {
                val result = MarketApi.getChartData(mContext, this@MarketFragment, bean)
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        dapanAdapter.notifyItemChanged(i, R.id.chart)
                    }
                }
            }
        }
    }

    private var amountHk2sh: MarketCNBean.AmountBean.Hk2shBean? = null

    private var amountHk2sz: MarketCNBean.AmountBean.Hk2szBean? = null
    private var amountSh2hk: MarketCNBean.AmountBean.Sh2hkBean? = null
    private var amountSz2hk: MarketCNBean.AmountBean.Sz2hkBean? = null
    private var cnTabPosition = 0

    private var flowCn2hk: MarketCNBean.FlowBean.Cn2hkBean? = null
    private var flowHk2cn: MarketCNBean.FlowBean.Hk2cnBean? = null

    private val mManager by lazy {
        WebSocketManager.getInstance()
    }

    private var subscribed = false
    private var subscribedSymbols: String = ""
    private val dapanAdapter: DaPanAdapter by lazy {
        // Three blank beans keep the horizontal index row laid out before data arrives. Clicks on
        // a blank card are ignored.
        DaPanAdapter(arrayListOf(StockBaseBean(), StockBaseBean(), StockBaseBean())).apply {
            this.setOnItemClickListener { _, _, position ->
                val item = getItem(position)

                if (item.symbol.isNullOrBlank()) return@setOnItemClickListener
                // When checkTradeAccess returns true, the detail screen is not opened.
                if (NumberUtils.checkTradeAccess(this@MarketFragment.mContext, item.market)) return@setOnItemClickListener
                startActivity(
                    StockDetailsActivity::class.java,
                    bundleOf(
                        "symbol" to item.symbol,
                        "market" to item.market,
                        "securityType" to (item.securityType?.let {
                            // Index items default securityType to 2 when it is missing or blank;
                            // the ranking lists below default to 1.
                            if (it.isBlank()) "2" else item.securityType
                        } ?: "2").toInt()
                    )
                )
            }
        }
    }

    private var szTabPosition = 0
    /**
     * Titles are built in the same order as the pager pages, so tab index and page index match.
     */
    private val northTabTitles by lazy {
        arrayOf(
            NumberUtils.getString(mContext, R.string.s_hgt),
            NumberUtils.getString(mContext, R.string.s_ggth),
        )
    }


    private val northPagerAdapter by lazy {
        MarketListPagerAdapter(this@MarketFragment, northTabTitles, 1)
    }

    private val southTabTitles by lazy {
        arrayOf(
            NumberUtils.getString(mContext, R.string.s_sgt),
            NumberUtils.getString(mContext, R.string.s_ggts),
        )
    }

    private val southPagerAdapter by lazy {
        MarketListPagerAdapter(this@MarketFragment, southTabTitles, 2)
    }

    private var hkSortField = "gain" // 默认按涨跌幅

    private var hkSortOrder = "DESC" // 默认逆序
    private val hkListAdapter: MarketDownListAdapter by lazy {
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

    private var cnSortField = "gain" // 默认按涨跌幅
    private var cnSortOrder = "DESC" // 默认逆序
    private var marketType: String = ""
    private val cnListAdapter: MarketDownListAdapter by lazy {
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
     * Requests only the first 5 rows across both plates, using the current sort field and order.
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
            val result = withContext(Dispatchers.IO) {
                MarketApi.getQuoteRanking(mContext, this@MarketFragment, quoteListParams)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    cnListAdapter.setNewData(result.data)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadFlowData() {
        // Flow data is requested only while the session is open.
        if (UserSession.isOpen()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val result = withContext(Dispatchers.IO) {
                    MarketApi.getMarketFlow(mContext, this@MarketFragment)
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
                        // isDataInitiated becomes true only when the flow request succeeds. It is
                        // set false when the session is closed or the index request fails, which
                        // lets network() retry.
                        isDataInitiated = true
                    }
                }
            }
        } else {
            isDataInitiated = false
        }
    }

    /**
     * Same request shape as loadCnRanking, but for the HK plates and the HK sort state.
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
                MarketApi.getQuoteRanking(mContext, this@MarketFragment, quoteListParams)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    hkListAdapter.setNewData(result.data)
                }
            }
        }
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // An empty default is sent unchanged to getIndexQuotes. Only "US" selects the US market
        // status check in loadMarketData.
        marketType = argumentBundle.getString("marketType", "")

        getBindView().zsRv.layoutManager = LinearLayoutManager(
            mContext,
            RecyclerView.HORIZONTAL,
            false
        )
        disableItemAnimations(getBindView().zsRv)
        getBindView().zsRv.adapter = dapanAdapter


        getBindView().refreshLayout.r0 {
            if (UserSession.isOpen()) {
                loadMarketData()
                loadFlowData()
                // A pull-to-refresh reloads only the page currently shown in each pager.
                northPagerAdapter.refreshPage(getBindView().northPager.currentItem)
                southPagerAdapter.refreshPage(getBindView().southPager.currentItem)
            } else {
                getBindView().refreshLayout.f0(1500)
            }
        }
        getBindView().leftZjlx.title.text =
            NumberUtils.getString(mContext, com.link_wh.R.string.s_hgt) + NumberUtils.getString(mContext, com.link_wh.R.string.s_ljjlx)
        getBindView().rightZjlx.title.text =
            NumberUtils.getString(mContext, com.link_wh.R.string.s_sgt) + NumberUtils.getString(mContext, com.link_wh.R.string.s_ljjlx)
        getBindView().agt.setTextColor(NumberUtils.getSkinColor(mContext, com.link_wh.R.color.color_448))
        getBindView().ggt.setTextColor(NumberUtils.getSkinColor(mContext, com.link_wh.R.color.color_7c7))
        getBindView().hkRv.layoutManager = LinearLayoutManager(mContext)
        getBindView().hkRv.adapter = hkListAdapter
        getBindView().cnRv.layoutManager = LinearLayoutManager(mContext)
        getBindView().cnRv.adapter = cnListAdapter
        getBindView().northPager.adapter = northPagerAdapter
        getBindView().southPager.adapter = southPagerAdapter
        getBindView().northTab.setViewPager(getBindView().northPager, northTabTitles)
        getBindView().southTab.setViewPager(getBindView().southPager, southTabTitles)

        getBindView().northPager.currentItem = 0
        getBindView().southPager.currentItem = 0
        getBindView().northTab.currentTab = 0
        getBindView().southTab.currentTab = 0
        // The page limit equals the tab count, so every page stays created and refreshPage can
        // reach it.
        getBindView().northPager.offscreenPageLimit = northTabTitles.size
        getBindView().southPager.offscreenPageLimit = southTabTitles.size
        getBindView().moreSseLayout.setOnClickListener(this)
        getBindView().moreSzLayout.setOnClickListener(this)
        getBindView().moreHkLayout.setOnClickListener(this)
        getBindView().moreCnLayout.setOnClickListener(this)
        getBindView().jgLayoutHk.setOnClickListener(this)
        getBindView().zdfLayoutHk.setOnClickListener(this)
        getBindView().jgLayoutCn.setOnClickListener(this)
        getBindView().zdfLayoutCn.setOnClickListener(this)
        getBindView().agt.setOnClickListener(this)
        getBindView().ggt.setOnClickListener(this)
        getBindView().northTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun e(p0: Int) {
                cnTabPosition = p0
            }

            override fun b(p0: Int) {

            }

        })
        getBindView().southTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun e(p0: Int) {
                szTabPosition = p0
            }

            override fun b(p0: Int) {
            }

        })
    }

    override fun network(status: Int) {
        if (isShow) {
            if (status == 1 && !isDataInitiated && UserSession.isOpen()) {
                // Resets the flag so fetchQuotesFor resubscribes after the network comes back. The
                // reload runs only while the fragment is shown, the session is open, and the flow
                // data has not loaded yet.
                subscribed = false
                loadMarketData()
                loadFlowData()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        when (v.id) {
            // The "class" value is the selected tab position plus one, so the first tab is sent as
            // 1. The "index" value 1 selects the north block and 2 the south block.
            R.id.more_sse_layout -> {
                startActivity(
                    TopGainActivity::class.java,
                    bundleOf("marketType" to marketType, "index" to 1, "class" to cnTabPosition + 1)
                )
            }

            R.id.more_sz_layout -> {
                startActivity(
                    TopGainActivity::class.java,
                    bundleOf("marketType" to marketType, "index" to 2, "class" to szTabPosition + 1)
                )
            }

            R.id.agt -> {
                // Nothing happens until flow data has loaded; the texts, colours and chart type
                // stay as they were.
                if (flowHk2cn == null) return
                flowHk2cn?.let {
                    getBindView().flowChart.setType(1)

                    getBindView().leftZjlx.title.text =
                        NumberUtils.getString(mContext, com.link_wh.R.string.s_hgt) + NumberUtils.getString(mContext, com.link_wh.R.string.s_ljjlx)
                    getBindView().rightZjlx.title.text =
                        NumberUtils.getString(mContext, com.link_wh.R.string.s_sgt) + NumberUtils.getString(mContext, com.link_wh.R.string.s_ljjlx)

                    getBindView().updateTimeText.text =
                        NumberUtils.getString(mContext, com.link_wh.R.string.s_gxsj) + it.updateTime
                    getBindView().leftZjlx.wuri.text =
                        NumberUtils.getSignPrefix(it.total?.hk2sh?.d5 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.hk2sh?.d5 ?: 0.0,
                        )
                    applyPriceColor(it.total?.hk2sh?.d5 ?: 0.0, getBindView().leftZjlx.wuri)
                    getBindView().leftZjlx.ershiri.text =
                        NumberUtils.getSignPrefix(it.total?.hk2sh?.d20 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.hk2sh?.d20 ?: 0.0,
                        )
                    applyPriceColor(it.total?.hk2sh?.d20 ?: 0.0, getBindView().leftZjlx.ershiri)
                    getBindView().leftZjlx.liushishi.text =
                        NumberUtils.getSignPrefix(it.total?.hk2sh?.d60 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.hk2sh?.d60 ?: 0.0,
                        )
                    applyPriceColor(it.total?.hk2sh?.d60 ?: 0.0, getBindView().leftZjlx.liushishi)

                    getBindView().rightZjlx.wuri.text =
                        NumberUtils.getSignPrefix(it.total?.hk2sz?.d5 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.hk2sz?.d5 ?: 0.0,
                        )
                    applyPriceColor(it.total?.hk2sz?.d5 ?: 0.0, getBindView().rightZjlx.wuri)
                    getBindView().rightZjlx.ershiri.text =
                        NumberUtils.getSignPrefix(it.total?.hk2sz?.d20 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.hk2sz?.d20 ?: 0.0,
                        )
                    applyPriceColor(it.total?.hk2sz?.d20 ?: 0.0, getBindView().rightZjlx.ershiri)
                    getBindView().rightZjlx.liushishi.text =
                        NumberUtils.getSignPrefix(it.total?.hk2sz?.d60 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.hk2sz?.d60 ?: 0.0,
                        )
                    applyPriceColor(it.total?.hk2sz?.d60 ?: 0.0, getBindView().rightZjlx.liushishi)



                    getBindView().agt.setTextColor(NumberUtils.getSkinColor(mContext, com.link_wh.R.color.color_448))
                    getBindView().ggt.setTextColor(NumberUtils.getColor(mContext, com.link_wh.R.color.color_7c7))
                    getBindView().sseTitle.text =
                        NumberUtils.getString(mContext, com.link_wh.R.string.s_hgt)
                    getBindView().szTitle.text =
                        NumberUtils.getString(mContext, com.link_wh.R.string.s_sgt)
                    getBindView().indexTitle.text =
                        NumberUtils.getString(mContext, com.link_wh.R.string.s_szzs)

                    // The CN-only section is shown for this direction and hidden for the other one
                    // in the ggt branch.
                    getBindView().cnOnlyLayout.visibility = View.VISIBLE
                    getBindView().cnOnlyDivider.visibility = View.VISIBLE
                    getBindView().flowChart.switchCNHK()
                }
            }

            R.id.ggt -> {
                if (flowCn2hk == null) return
                flowCn2hk?.let {
                    getBindView().flowChart.setType(2)
                    getBindView().leftZjlx.title.text =
                        NumberUtils.getString(mContext, com.link_wh.R.string.s_ggth) + NumberUtils.getString(mContext, com.link_wh.R.string.s_ljjlx)
                    getBindView().rightZjlx.title.text =
                        NumberUtils.getString(mContext, com.link_wh.R.string.s_ggts) + NumberUtils.getString(mContext, com.link_wh.R.string.s_ljjlx)

                    getBindView().updateTimeText.text =
                        NumberUtils.getString(mContext, com.link_wh.R.string.s_gxsj) + it.updateTime
                    getBindView().leftZjlx.wuri.text =
                        NumberUtils.getSignPrefix(it.total?.sh2hk?.d5 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.sh2hk?.d5 ?: 0.0,
                        )
                    applyPriceColor(it.total?.sh2hk?.d5 ?: 0.0, getBindView().leftZjlx.wuri)
                    getBindView().leftZjlx.ershiri.text =
                        NumberUtils.getSignPrefix(it.total?.sh2hk?.d20 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.sh2hk?.d20 ?: 0.0,
                        )
                    applyPriceColor(it.total?.sh2hk?.d20 ?: 0.0, getBindView().leftZjlx.ershiri)
                    getBindView().leftZjlx.liushishi.text =
                        NumberUtils.getSignPrefix(it.total?.sh2hk?.d60 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.sh2hk?.d60 ?: 0.0,
                        )
                    it.total?.sh2hk?.let { sh2hk ->
                        applyPriceColor(sh2hk.d60, getBindView().leftZjlx.liushishi)
                    }

                    getBindView().rightZjlx.wuri.text =
                        NumberUtils.getSignPrefix(it.total?.sz2hk?.d5 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.sz2hk?.d5 ?: 0.0,
                        )
                    applyPriceColor(it.total?.sz2hk?.d5 ?: 0.0, getBindView().rightZjlx.wuri)
                    getBindView().rightZjlx.ershiri.text =
                        NumberUtils.getSignPrefix(it.total?.sz2hk?.d20 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.sz2hk?.d20 ?: 0.0,
                        )
                    applyPriceColor(it.total?.sz2hk?.d20 ?: 0.0, getBindView().rightZjlx.ershiri)
                    getBindView().rightZjlx.liushishi.text =
                        NumberUtils.getSignPrefix(it.total?.sz2hk?.d60 ?: 0.0) + NumberUtils.formatAmountWithUnit(
                            mContext,
                            it.total?.sz2hk?.d60 ?: 0.0,
                        )
                    applyPriceColor(it.total?.sz2hk?.d60 ?: 0.0, getBindView().rightZjlx.liushishi)


                    getBindView().agt.setTextColor(NumberUtils.getColor(mContext, com.link_wh.R.color.color_7c7))
                    getBindView().ggt.setTextColor(NumberUtils.getSkinColor(mContext, com.link_wh.R.color.color_448))
                    getBindView().sseTitle.text =
                        NumberUtils.getString(mContext, com.link_wh.R.string.s_ggth)
                    getBindView().szTitle.text =
                        NumberUtils.getString(mContext, com.link_wh.R.string.s_ggts)
                    getBindView().indexTitle.text =
                        NumberUtils.getString(mContext, com.link_wh.R.string.s_hszs)

                    getBindView().cnOnlyLayout.visibility = View.GONE
                    getBindView().cnOnlyDivider.visibility = View.GONE
                    getBindView().flowChart.switchCNHK()
                }
            }


            // The tag "1" marks the column as currently sorted descending. A null or "0" tag sorts
            // descending first, and each later click toggles the order. The other column's tag and
            // icon are reset so it also restarts at descending.
            R.id.jg_layout_cn -> {
                getBindView().zdfLayoutCn.tag = "0"
                getBindView().zdfIconCn.background =
                    NumberUtils.getDrawableCompat(mContext, com.link_wh.R.drawable.icon_moren)

                if (getBindView().jgLayoutCn.tag == "1") {
                    cnSortField = "latestPrice"
                    cnSortOrder = "ASC"
                    getBindView().jgLayoutCn.tag = "0"
                    getBindView().jgIconCn.background =
                        NumberUtils.getDrawableCompat(context, com.link_wh.R.drawable.icon_shang)
                } else {
                    cnSortField = "latestPrice"
                    cnSortOrder = "DESC"
                    getBindView().jgLayoutCn.tag = "1"
                    getBindView().jgIconCn.background =
                        NumberUtils.getDrawableCompat(context, com.link_wh.R.drawable.icon_xia)
                }
                loadCnRanking()
            }

            R.id.jg_layout_hk -> {
                getBindView().zdfLayoutHk.tag = "0"
                getBindView().zdfIconHk.background =
                    NumberUtils.getDrawableCompat(mContext, com.link_wh.R.drawable.icon_moren)

                if (getBindView().jgLayoutHk.tag == "1") {
                    hkSortField = "latestPrice"
                    hkSortOrder = "ASC"
                    getBindView().jgLayoutHk.tag = "0"
                    getBindView().jgIconHk.background =
                        NumberUtils.getDrawableCompat(context, com.link_wh.R.drawable.icon_shang)
                } else {
                    hkSortField = "latestPrice"
                    hkSortOrder = "DESC"
                    getBindView().jgLayoutHk.tag = "1"
                    getBindView().jgIconHk.background =
                        NumberUtils.getDrawableCompat(context, com.link_wh.R.drawable.icon_xia)
                }
                loadHkRanking()
            }

            // Mirrors the price column: "1" means gain is currently descending, and the price
            // column is reset to the default icon.
            R.id.zdf_layout_cn -> {
                getBindView().jgLayoutCn.tag = "0"
                getBindView().jgIconCn.background  =
                    NumberUtils.getDrawableCompat(mContext, com.link_wh.R.drawable.icon_moren)
                if (getBindView().zdfLayoutCn.tag == "1") {
                    cnSortField = "gain"
                    cnSortOrder = "ASC"
                    getBindView().zdfLayoutCn.tag = "0"
                    getBindView().zdfIconCn.background =
                        NumberUtils.getDrawableCompat(mContext, com.link_wh.R.drawable.icon_shang)
                } else {
                    cnSortField = "gain"
                    cnSortOrder = "DESC"
                    getBindView().zdfLayoutCn.tag = "1"
                    getBindView().zdfIconCn.background =
                        NumberUtils.getDrawableCompat(context, com.link_wh.R.drawable.icon_xia)
                }
                loadCnRanking()
            }

            R.id.zdf_layout_hk -> {
                getBindView().jgLayoutHk.tag = "0"
                getBindView().jgIconHk.background  =
                    NumberUtils.getDrawableCompat(mContext, com.link_wh.R.drawable.icon_moren)
                if (getBindView().zdfLayoutHk.tag == "1") {
                    hkSortField = "gain"
                    hkSortOrder = "ASC"
                    getBindView().zdfLayoutHk.tag = "0"
                    getBindView().zdfIconHk.background =
                        NumberUtils.getDrawableCompat(mContext, com.link_wh.R.drawable.icon_shang)
                } else {
                    hkSortField = "gain"
                    hkSortOrder = "DESC"
                    getBindView().zdfLayoutHk.tag = "1"
                    getBindView().zdfIconHk.background =
                        NumberUtils.getDrawableCompat(mContext, com.link_wh.R.drawable.icon_xia)
                }
                loadHkRanking()
            }

            R.id.more_hk_layout -> {
                startActivity(
                    AllAStockActivity::class.java,
                    bundleOf("marketType" to "HK")
                )
            }

            R.id.more_cn_layout -> {
                startActivity(
                    AllAStockActivity::class.java,
                    bundleOf("marketType" to "CN")
                )
            }

        }
    }

    /**
     * The adapter starts with three blank placeholders. A blank first symbol means the index list
     * has not been fetched yet. Once it has, only quotes are refreshed and the index request is
     * skipped.
     */
    private fun loadMarketData() {
        // Drops any pending subscribe retry; fetchQuotesFor subscribes again once quotes arrive.
        handler?.removeMessages(2)
        lifecycleScope.launch(Dispatchers.IO) {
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
                MarketApi.getIndexQuotes(mContext, this@MarketFragment, params)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    dapanAdapter.setNewData(result.data)
                    fetchQuotesFor(dapanAdapter.data)
                }
            } else {
                withContext(Dispatchers.Main) {
                    isDataInitiated = false
                }
            }
        }
        // openTime is in seconds and is scaled by 1000 to milliseconds. A missing status falls
        // back to 0, which never lands on today, so the status request below runs. Every market
        // type other than US is checked against the HK status in the Asia/Shanghai zone.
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
                // Joins the allowed market type values with commas; for example, values a, b and c
                // become "a,b,c". A missing or empty list sends an empty string.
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
                    MarketApi.getMarketStatus(mContext, this@MarketFragment, params)
                }
                // A successful response with null data empties the cache. Any other result falls
                // back to refreshStatuses.
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        MarketStatusCache.replaceAll(result.data ?: arrayListOf())
                    }
                } else MarketStatusCache.refreshStatuses()
            }
        } else {
            MarketStatusCache.refreshStatuses()
        }
    }

    /**
     * Nulling the handler turns the later handler?. calls into no-ops after destruction.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /**
     * Cached timelines are saved, then pending retries are dropped and the subscription is
     * released, so no pushes are handled while paused.
     */
    override fun onPause() {
        super.onPause()
        TimelineCache.save()
        handler?.removeCallbacksAndMessages(null)
        unsubscribeWebSocket()
    }

    /**
     * With the session closed the whole content is hidden and nothing is requested.
     */
    override fun onResume() {
        super.onResume()
        if (UserSession.isOpen()) {
            getBindView().refreshLayout.visibility = View.VISIBLE
            loadMarketData()
            loadFlowData()
            loadHkRanking()
            loadCnRanking()
        } else {
            getBindView().refreshLayout.visibility = View.GONE
        }
    }

    @Subscribe
    fun switchSuccess(success: SwitchSuccess?) {
        // No threadMode is given, so this runs on the posting thread. Every request it triggers
        // starts in lifecycleScope.
        if (success != null && isShow && UserSession.isOpen()) {
            loadMarketData()
            loadFlowData()
        }
    }

    /**
     * Only index cards whose instrument matches the pushed quote are updated. A push with an
     * unchanged latest price is skipped, so the card is not rebound.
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
            // The close is written before the price comparison below, so the up/down status is
            // measured against the pushed close rather than the earlier one.
            dapanAdapter.data[index].quote?.close = webSocketBean.close
            quote.latestPrice = webSocketBean.latestPrice
            // Gain is chg divided by close; for example, chg 1.5 and close 100 give 0.015. When
            // close is 0.0 the previous gain is kept rather than dividing by zero.
            if (webSocketBean.close != 0.0) {
                quote.gain = webSocketBean.chg / webSocketBean.close
            }
            dapanAdapter.notifyItemChanged(index, R.id.latest_price)
            // 1 means above close, -1 below and 0 equal. The chart is rebound only when this
            // status flips, so ordinary price ticks redraw just the price.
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

    private fun fetchQuotesFor(list: List<StockBaseBean>) {
        if (list.isEmpty()) return
        lifecycleScope.launch(Dispatchers.IO) {
            val result = MarketApi.getRealtimeQuotes(mContext, this@MarketFragment, list)
            withContext(Dispatchers.Main) {
                if (result.code == 1) {
                    // A full rebind is used because every card's quote may have changed. The chart
                    // lines are then reloaded per card.
                    dapanAdapter.notifyDataSetChanged()
                    refreshCnQuotes()
                }
                // Subscription is attempted even when the quote request failed, so pushes can
                // still fill the cards.
                if (!subscribed) {
                    ensureWebSocketSubscribed()
                }
            }
        }
    }

    /**
     * DELSUBSCRIBE is sent only when something was subscribed. Clearing both fields makes the next
     * call send a fresh SUBSCRIBE.
     */
    private fun unsubscribeWebSocket() {
        handler?.removeMessages(2)

        if (subscribedSymbols.isNotBlank()) {
            mManager.send("DELSUBSCRIBE", subscribedSymbols)
            subscribedSymbols = ""
            subscribed = false
        }
    }

    /**
     * If connected, the previous subscription is released before the keys are rebuilt from the
     * current index cards. If no keys can be built, subscribed stays false and a later quote fetch
     * tries again.
     */
    private fun ensureWebSocketSubscribed() {
        if (mManager.status == WebSocketManager.ConnectStatus.CONNECT_SUCCESS) {
            LogUtils.info("----webSocket：已连接")
            unsubscribeWebSocket()
            subscribedSymbols = StockKeyFormatter.buildSubscribeKeys(dapanAdapter.data, "Q")
            if (subscribedSymbols.isNotBlank()) {
                mManager.send("SUBSCRIBE", subscribedSymbols)
                subscribed = true
            }

        } else {
            LogUtils.warn("----webSocket:未连接，延迟订阅")
            if (mManager.status != WebSocketManager.ConnectStatus.CONNECTING) {
                mManager.connect()
            } else {
                mManager.reconnect()
            }
            //延迟订阅
            handler?.sendEmptyMessageDelayed(2, 5000L)
        }
    }

    /**
     * Zero durations and no change animations stop the cards flashing when per-item payload
     * updates arrive on every price tick. The cache size of 3 matches the three placeholder cards.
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
     * Positive values use the up colour, negative values the down colour, and zero the neutral
     * colour_7c7.
     */
    private fun applyPriceColor(price: Double, tv: TextView) {
        val color = when {
            price > 0 -> NumberUtils.getSkinColor(mContext, com.link_wh.R.color.up_color)
            price < 0 -> NumberUtils.getSkinColor(mContext, com.link_wh.R.color.down_color)
            else -> NumberUtils.getSkinColor(mContext, com.link_wh.R.color.color_7c7)
        }
        tv.setTextColor(color)
    }


}
