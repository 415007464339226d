/*
 * Shows a paged list of stock quotes for one plate, sortable by price or gain, plus an optional
 * info header for preferred plates. initView reads the plate from the intent extras and wires the
 * list, the sort headers and the refresh and load-more listeners. Every trigger (first connection,
 * pull-to-refresh, a sort tap, resuming after a market-level change, load-more) ends in initData,
 * which builds its request from the current page, sortField and order fields. Every trigger except
 * load-more first resets page to 1, so its response replaces the list instead of appending.
 * requestId lets only the newest list request touch the UI.
 */
package activity

import adapter.PlateStockAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.MarketLevelResolver
import base.BaseActivity
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.databinding.PlateDetailBinding
import com.link_wh.R
import http.ApiCaller
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.DateUtils
import utils.NumberUtils
import views.DefLoadMoreView

class PlateDetailActivity(private val layoutRes: Int = R.layout.a_plate_detail) : BaseActivity<PlateDetailBinding>(), View.OnClickListener, OnItemClickListener, OnLoadMoreListener {
    private var plateType = 0
    private var securityType = 0
    private var preferred = false

    /**
     * Lazy, so market is read on first access; that happens in initView after market has been set
     * from the extras.
     */
    private val loadMoreView: DefLoadMoreView by lazy { DefLoadMoreView(true, market) }
    private val stockAdapter: PlateStockAdapter by lazy { PlateStockAdapter(null) }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    private var plateId = ""
    private var order = ""
    private var market = ""
    private var sortField = ""

    private var page = 1
    /**
     * Incremented by each initData call; a list response is applied only if its captured id still
     * equals this value.
     */
    private var requestId = 0

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Records the market level used for this load so onResume can tell when it has changed.
        lastMarketCode = MarketLevelResolver.levelForMarket(market)
        // Captured before launching, so a slower earlier request cannot overwrite a newer one.
        val id = ++requestId
        lifecycleScope.launch(Dispatchers.IO) {
            val stockData = JSONObject().apply {
                put("market", market)
                put("securityType", securityType)
                put("plateId", plateId)
                put("plateType", plateType)
                put("field", sortField)
                put("order", order)
                put("page", page)
                // This page size matches the 20-row threshold that onLoadMore checks.
                put("pageSize", 20)
            }

            val listResult = ApiCaller.call(this@PlateDetailActivity) {
                ApiServiceFactory.createTypedService(this@PlateDetailActivity, 0).getPlateQuotes(stockData)
            }
            if (listResult.code == 1) {
                withContext(Dispatchers.Main) {
                    // For example, a sort tap while the first load is pending makes requestId 2,
                    // so the reply captured with id 1 is dropped here.
                    if (id != requestId) return@withContext
                    val dataList = listResult.data?.list
                    // Page 1 replaces the whole list; later pages either append rows or end
                    // loading when they come back empty.
                    if (page == 1) {
                        bindingView.refreshLayout.finishRefresh()
                        stockAdapter.setNewInstance(dataList?.toMutableList())
                    } else {
                        if (dataList.isNullOrEmpty()) {
                            stockAdapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            stockAdapter.loadMoreModule.loadMoreComplete()
                            stockAdapter.addData(dataList)
                        }
                    }
                    // page advances only when rows arrived, so an empty or failed page is
                    // requested again with the same number.
                    if (!dataList.isNullOrEmpty()) {
                        page++
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    if (id != requestId) return@withContext
                    // On failure, only the spinner for the current mode is stopped, and page is
                    // left unchanged.
                    if (page == 1) bindingView.refreshLayout.finishRefresh(false) else stockAdapter.loadMoreModule.loadMoreFail()
                }
            }

            // the plate info header is only loaded for preferred plates
            if (!preferred) return@launch
            // This request runs after every list request, including load-more pages, and is not
            // checked against requestId.
            val infoData = JSONObject().apply { put("plateId", plateId) }

            val infoResult = ApiCaller.call(this@PlateDetailActivity) {
                ApiServiceFactory.getDefaultServiceWithContext(this@PlateDetailActivity).getPreferredPlateInfo(infoData)
            }
            if (infoResult.code != 1) return@launch
            withContext(Dispatchers.Main) {
                val plateInfoBean = infoResult.data
                // Null data leaves the header's visibility as it was.
                if (plateInfoBean != null) {
                    // A positive createTime shows the header; the value is treated as seconds and
                    // scaled to milliseconds for formatting.
                    if (plateInfoBean.createTime > 0L) {
                        bindingView.headerLeft.visibility = View.VISIBLE
                        bindingView.changeTv.text = plateInfoBean.title
                        // The content field is rendered as HTML, not as plain text.
                        bindingView.secondTv.text = Html.fromHtml(plateInfoBean.content, Html.FROM_HTML_MODE_LEGACY)
                        bindingView.sourceTv.text = plateInfoBean.source + " " + DateUtils.formatTimestamp(plateInfoBean.createTime * 1000L, "yyyy-MM-dd")
                    } else {
                        bindingView.headerLeft.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The "code" extra becomes plateId; missing string extras fall back to empty strings.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intentExtras
        val name = bundle.getString("name") ?: ""
        plateType = bundle.getInt("plateType")
        plateId = bundle.getString("code") ?: ""
        market = bundle.getString("market", "")
        securityType = bundle.getInt("securityType")
        preferred = bundle.getBoolean("isPreferred")
        bindingView.titleBar.title.text = name

        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        stockAdapter.setOnItemClickListener(this)
        stockAdapter.loadMoreModule.loadMoreView = loadMoreView
        stockAdapter.loadMoreModule.setOnLoadMoreListener(this)
        bindingView.recyclerView.adapter = stockAdapter

        bindingView.jgLayout.setOnClickListener(this)
        bindingView.zdfLayout.setOnClickListener(this)
        bindingView.refreshLayout.setOnRefreshListener(::onRefresh)
        bindingView.titleBar.rightIcon.setOnClickListener(::onSearchClick)
    }

    /**
     * Status 1 hides the offline tip and starts the first load unless isDataInitiated is already
     * set; any other status shows the tip.
     */
    override fun network(status: Int) {
        if (status == 1) {
            if (!isDataInitiated) {
                initData()
            }

            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }


    /**
     * Each sort header's tag works as a toggle: "1" means it is sorted descending. From an unset
     * tag, the first tap gives DESC with tag "1", the second gives ASC with tag "0", the third
     * gives DESC again. Tapping one header resets the other one's tag and icon.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.jg_layout -> {
                bindingView.zdfLayout.tag = "0"
                bindingView.zdfIcon.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_moren)
                if (bindingView.jgLayout.tag == "1") {
                    sortField = "latestPrice"
                    order = "ASC"
                    bindingView.jgLayout.tag = "0"
                    bindingView.jgIcon.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_shang)
                } else {
                    sortField = "latestPrice"
                    order = "DESC"
                    bindingView.jgLayout.tag = "1"
                    bindingView.jgIcon.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_xia)
                }
                // Resetting to page 1 makes the response replace the list with the new ordering.
                page = 1
                initData()
            }

            R.id.zdf_layout -> {
                bindingView.jgLayout.tag = "0"
                bindingView.jgIcon.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_moren)
                if (bindingView.zdfLayout.tag == "1") {
                    sortField = "gain"
                    order = "ASC"
                    bindingView.zdfLayout.tag = "0"
                    bindingView.zdfIcon.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_shang)
                } else {
                    sortField = "gain"
                    order = "DESC"
                    bindingView.zdfLayout.tag = "1"
                    bindingView.zdfIcon.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_xia)
                }
                page = 1
                initData()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemData = stockAdapter.getItem(position)
        // Opens stock details only when checkTradeAccess returns false for the row's market.
        if (!NumberUtils.checkTradeAccess(this, itemData.market)) {
            val bundle = Bundle().apply {
                putString("symbol", itemData.symbol)
                putString("market", itemData.market)
                // A null or blank securityType becomes "0", which is passed as 0.
                putInt("securityType", (itemData.securityType ?: "").ifBlank { "0" }.toInt())
            }
            baseStartActivity(StockDetailsActivity::class.java, bundle, false)
        }
    }

    override fun onLoadMore() {
        // Fetches the next page when hasMarketBalance(market) is true or fewer than 20 rows are
        // loaded. Otherwise it records the row count on the footer and ends paging; for example,
        // 20 rows without a balance stop at 20.
        if (NumberUtils.hasMarketBalance(market) || stockAdapter.data.size < 20) {
            initData()
        } else {
            loadMoreView.currentCount = stockAdapter.data.size
            stockAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    /**
     * Holds the level recorded by the last initData; until then it keeps this initial value, so
     * the first onResume loads unless the resolver returns the same number.
     */
    private var lastMarketCode = -9999

    override fun onResume() {
        super.onResume()
        // A level change between pauses reloads from page 1.
        if (lastMarketCode != MarketLevelResolver.levelForMarket(market)) {
            page = 1
            initData()
        }
    }

    /**
     * Pull-to-refresh restarts from page 1; the response's finishRefresh call stops the spinner.
     */
    private fun onRefresh(it: RefreshLayout) {
        page = 1
        initData()
    }


    /**
     * The title bar's right icon opens the search screen.
     */
    private fun onSearchClick(view: View) {
        baseStartActivity(SearchActivity::class.java, false)
    }

}
