/*
 * Shows a paged, sortable list of the stocks in one plate, chosen by the market, plate id, plate
 * type and security type read from the launching intent. initView reads those extras and wires up
 * the list, the two sort headers, pull-to-refresh and load-more. Each of those paths, plus network
 * recovery and onResume, sets page as needed and then calls initData. initData posts the current
 * market, plate, sort field, order and page to getPlateQuotes off the main thread and reports
 * failure codes. On success it caches the quotes and fills or extends the adapter on the main
 * thread. A counter stamps each request so that only the newest reply touches the list and the
 * page number.
 */
package activity

import adapter.IndustryPlateStockAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.MarketLevelResolver
import app.QuoteCache
import base.BaseActivity
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.HyListBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.LogUtils
import utils.NumberUtils
import views.DefLoadMoreView

/**
 * The layout id defaults to R.layout.a_hy and is returned unchanged by getLayoutRes.
 */
class HYActivity(private val layoutRes: Int = R.layout.a_hy) :
    BaseActivity<HyListBinding>(), View.OnClickListener, OnItemClickListener {
    /**
     * Both this and securityType are set from intent extras in initView, and are 0 when the extra
     * is absent because Bundle.getInt falls back to 0.
     */
    private var plateType: Int = 0
    private var securityType: Int = 0
    /**
     * Lazy, so market is read at first use; initView first touches it only after market is set
     * from the intent, so the footer gets the real market rather than the empty default.
     */
    private val loadMoreView by lazy { DefLoadMoreView(true, market) }
    private val stockAdapter by lazy { IndustryPlateStockAdapter(null) }

    private var order: String = ""   //排序方式 空串：默认 ASC：升序 DESC：降序
    private var field: String = "" // 排序字段 空串：默认
    /**
     * Next page to request. It is reset to 1 for refresh, re-sort and a changed market level, and
     * advanced only after a successful reply whose list is non-empty.
     */
    private var page: Int = 1
    /**
     * Incremented by every initData call. A reply whose captured id no longer matches is dropped,
     * so an older page still in flight cannot overwrite the results of a newer sort or refresh.
     */
    private var requestId = 0
    private var market: String = ""
    private var plateId = ""
    /**
     * Market level recorded at the start of the last request. The sentinel matters only until
     * initData first runs; onResume compares this value with the current level to decide whether
     * to reload.
     */
    private var marketSession = -9999

    override fun getLayoutRes() = layoutRes

    override fun initData() {
        marketSession = MarketLevelResolver.levelForMarket(market)
        // Taken on the main thread before launching, so it equals requestId only while no later
        // request has started.
        val id = ++requestId
        lifecycleScope.launch(Dispatchers.IO) {
            val param = JSONObject().apply {
                put("market", market)
                put("securityType", securityType)
                put("plateId", plateId)
                put("plateType", plateType)
                put("field", field)
                put("order", order)
                put("page", page)
                // The same 20 appears in the row-count check in onLoadMore.
                put("pageSize", 20)
            }
            val response = withContext(Dispatchers.IO) {
                // Any thrown error is turned into a response object by ApiException.Factory, so
                // the status switch below treats network failures and server replies alike.
                val response = try {
                    // 尝试从 API 获取
                    ApiServiceFactory.createTypedService(this@HYActivity, 0).getPlateQuotes(param)
                } catch (e: Throwable) {
                    val response = ApiException.Factory(this@HYActivity, e)
                    LogUtils.logWithTag("ApiCaller", e.message)
                    response
                }
                // Only UI work such as toasts and starting activities moves to the main thread
                // here. Code 1 and the listed numeric codes produce no message; the list update
                // happens after this block.
                when (response.code) {
                    1 -> {

                    }

                    6 -> {
                        LogUtils.logFailure("---->数据拉取失败")
                    }

                    504 -> {
                        LogUtils.logNetworkIssue("断网中，没有网络缓存")
                    }
                    500 -> withContext(Dispatchers.Main) {
                        NumberUtils.showToast("server error")
                    }

                    400 -> withContext(Dispatchers.Main) {
                        NumberUtils.showToast("param error")
                    }

                    // 401 and 402 open different login screens, and each passes the status code as
                    // the "code" extra.
                    401 -> withContext(Dispatchers.Main) {
                        val intent = Intent(this@HYActivity, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", response.code)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    402 -> withContext(Dispatchers.Main) {
                        val intent = Intent(this@HYActivity, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", response.code)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    4000 -> {
                        // The 4000 toast appears only when the stored networkStatus is 1, and 1 is
                        // also used when nothing is stored.
                        val result = Hawk.get<Int>("networkStatus", 1)
                        if (result == 1) withContext(Dispatchers.Main) {
                            NumberUtils.showToast(response.msg)
                        }
                    }
                    4001 -> LogUtils.logNetworkIssue("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.logFailure("IO异常")
                    1010110, 1010109, 1010602 -> {
                    }

                    else -> {
                        // Any other code shows the server message, or nothing when the message is
                        // null.
                        response.msg?.let { msg ->
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(msg)
                            }
                        }
                    }
                }
                response
            }
            if (response.code == 1) {
                withContext(Dispatchers.Main) {
                    // Checked on the main thread, where requestId is also written, so the
                    // comparison is consistent with the click and refresh handlers.
                    if (id != requestId) return@withContext
                    val result = response.data
                    // Every returned quote goes into the shared cache keyed "market|symbol"; for
                    // example, market M and symbol S give "M|S". This runs before the page check,
                    // so load-more results are cached too.
                    result?.list?.let { list ->
                        QuoteCache.instance.putAllQuotes(list.associateBy { "${it.market}|${it.symbol}" })
                    }
                    // Page 1 replaces the list and ends pull-to-refresh. Later pages append, and a
                    // null or empty list ends loading.
                    if (page == 1) {
                        bindingView.refreshLayout.finishRefresh()
                        stockAdapter.setList(result?.list)
                    } else {
                        result?.list?.takeIf { it.isNotEmpty() }?.let {
                            stockAdapter.loadMoreModule.loadMoreComplete()
                            stockAdapter.addData(it)
                        } ?: stockAdapter.loadMoreModule.loadMoreEnd()
                    }

                    // page advances only when rows arrived, so after an empty page the next
                    // load-more asks for the same page again.
                    when (result?.list) {
                        null -> {}
                        else -> if (result?.list?.isNotEmpty() == true) page += 1
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    if (id != requestId) return@withContext
                    // On page 1 the refresh ends as failed; otherwise load-more is marked failed
                    // so it can be retried. page stays unchanged either way.
                    if (page == 1) {
                        bindingView.refreshLayout.finishRefresh(false)
                    } else {
                        stockAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intentExtras
        val name = bundle.getString("name")
        market = bundle.getString("market", "")
        plateType = bundle.getInt("plateType")
        plateId = bundle.getString("code", "")
        securityType = bundle.getInt("securityType")
        bindingView.baseBar.title.text = name

        bindingView.zdfLayout.setOnClickListener(this)
        bindingView.jgLayout.setOnClickListener(this)
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = stockAdapter
        stockAdapter.setOnItemClickListener(this)

        stockAdapter.loadMoreModule.loadMoreView = loadMoreView
        stockAdapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }

        bindingView.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
    }

    /**
     * Another page is fetched when hasMarketBalance is true for the market, or when fewer than 20
     * rows are shown. Otherwise the footer gets the current row count and loading ends without a
     * request; for example, with 20 rows and hasMarketBalance false, nothing is sent.
     */
    private fun onLoadMore() {
        val hasTrading = NumberUtils.hasMarketBalance(market)
        if (hasTrading || stockAdapter.data.size < 20) initData()
        else {
            loadMoreView.currentCount = stockAdapter.data.size
            stockAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Set before initData so that the reply replaces the list instead of appending to it.
        page = 1
        initData()
    }

    /**
     * Status 1 hides the banner and fetches only if isDataInitiated is false; any other status
     * shows the banner.
     */
    override fun network(status: Int) {
        if (status == 1) {
            if (!isDataInitiated) initData()
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The price header flips between ascending and descending through its view tag, resets
            // the other header's arrow and refetches from page 1. Any tag other than "1" sorts
            // descending and sets "1", so the next tap sorts ascending.
            R.id.jg_layout -> {
                bindingView.arrowImage.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_moren)
                if (bindingView.jgLayout.tag == "1") {
                    field = "latestPrice"
                    order = "ASC"
                    bindingView.jgLayout.tag = "0"
                    bindingView.imageView.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_shang)
                } else {
                    field = "latestPrice"
                    order = "DESC"
                    bindingView.jgLayout.tag = "1"
                    bindingView.imageView.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_xia)
                }
                page = 1
                initData()
            }

            // The change-percent header works the same way with field gain and clears the price
            // arrow. Only one arrow shows a direction at a time, but each header's tag keeps its
            // own toggle state.
            R.id.zdf_layout -> {
                bindingView.imageView.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_moren)
                if (bindingView.zdfLayout.tag == "1") {
                    field = "gain"
                    order = "ASC"
                    bindingView.zdfLayout.tag = "0"
                    bindingView.arrowImage.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_shang)
                } else {
                    field = "gain"
                    order = "DESC"
                    bindingView.zdfLayout.tag = "1"
                    bindingView.arrowImage.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_xia)
                }
                page = 1
                initData()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A true result from checkTradeAccess stops navigation. A null or blank securityType is
        // sent as 1; any other value must parse as an Int, or toInt throws.
        val bean = stockAdapter.data[position]
        if (NumberUtils.checkTradeAccess(this, bean.market)) return
        val bundle = Bundle().apply {
            putString("symbol", bean.symbol)
            putString("market", bean.market)
            putInt("securityType", (bean.securityType ?: "").ifBlank { "1" }.toInt())
        }
        baseStartActivity(StockDetailsActivity::class.java, bundle, false)
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 only when the market level differs from the one recorded at the last
        // request.
        if (marketSession != MarketLevelResolver.levelForMarket(market)) {
            page = 1
            initData()
        }
    }
}
