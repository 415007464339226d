/*
 * Shows a paged list of quotes for one market plate, fetched from the plate-list service and
 * sorted by gain or latest price in either direction. initView must run first: it reads the list
 * type and market type from the arguments, and the load-more view, request body and tap checks all
 * read them. initData builds the request from the shared page, sortField and sortOrder fields,
 * then either replaces the list (page 1) or appends to it, moving page forward only when rows come
 * back. Tapping a header toggles the sort and reloads from page 1. onResume reloads when the
 * market level differs from the one recorded at the last load.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.StockDetailsActivity
import adapter.AllAStockGainListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.MarketLevelResolver
import base.BaseFragment
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.AllAstockBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils
import views.DefLoadMoreView

class AllAStockGainFragment(private val layoutRes: Int = R.layout.f_allastock) : BaseFragment<AllAstockBinding>(),
    OnItemClickListener, View.OnClickListener {

    private var listType = 0 // 所属列表

    /**
     * Lazy, so marketType is read on first access; initView reaches this only after it has read
     * marketType from the arguments.
     */
    private val moreView: DefLoadMoreView by lazy { DefLoadMoreView(true, marketType) } // 尾布局

    private val adapter: AllAStockGainListAdapter by lazy { AllAStockGainListAdapter(null) }

    private var page = 1 //页码

    private var loadJob: Job? = null

    private var sortField = "gain" //排序字段（gain-（涨跌幅）、latestPrice-(价格)）

    private var sortOrder = "DESC" // 排序规则

    private var marketType = ""

    private var tabType = 1
    /**
     * Overwritten with the resolved market level on each initData; onResume compares against it.
     */
    private var marketHash = -9999

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {
       // Records the level this load was made for, so onResume can detect a change and reload.
       marketHash = MarketLevelResolver.levelForMarket(marketType)
        // Cancels any load still running so a slower, older response for another sort or page
        // cannot land after this one.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch(Dispatchers.Default) {
            val market = JSONObject()
            // The plate is chosen from market and list type: for HK, type 0 asks for both
            // "HKSH_PLATE,HKSZ_PLATE", type 1 only HKSH, and any other value only HKSZ; other
            // markets use the SHHK/SZHK pair the same way.
            if (marketType == "HK") {
                when (listType) {
                    0 -> market.put("plate", "HKSH_PLATE,HKSZ_PLATE")
                    1 -> market.put("plate", "HKSH_PLATE")
                    else -> market.put("plate", "HKSZ_PLATE")
                }
            } else {
                when (listType) {
                    0 -> market.put("plate", "SHHK_PLATE,SZHK_PLATE")
                    1 -> market.put("plate", "SHHK_PLATE")
                    else -> market.put("plate", "SZHK_PLATE")
                }
            }
            market.put("securityType", 1)
            market.put("marketType", marketType)
            market.put("field", sortField)
            market.put("order", sortOrder)
            // Page size 20 matches the 20-row threshold checked in the load-more listener.
            market.put("pageSize", 20)
            market.put("page", page)

            val result = withContext(Dispatchers.Default) { request(mContext, market) }

            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    val dataList = result.data?.list
                    // The first page replaces the adapter contents and ends the pull-to-refresh.
                    // The header row is shown only when rows exist, otherwise the empty view is
                    // shown.
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh()
                        adapter.setList(dataList)
                        if (!dataList.isNullOrEmpty()) {
                            bindView.zdfLayout.visibility = View.VISIBLE
                            bindView.header.emptyView.visibility = View.GONE
                        } else {
                            bindView.zdfLayout.visibility = View.GONE
                            bindView.header.emptyView.visibility = View.VISIBLE
                        }
                    } else {
                        if (!dataList.isNullOrEmpty()) {
                            adapter.addData(dataList)
                            adapter.loadMoreModule.loadMoreComplete()
                        } else adapter.loadMoreModule.loadMoreEnd(false)

                    }
                    // page advances only after a non-empty response, so an empty or failed page is
                    // requested again with the same number next time.
                    if (!dataList.isNullOrEmpty()) {
                        page++
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    // On a failed result page is left unchanged, so a retry asks for the same
                    // page.
                    if (page == 1) bindView.refreshLayout.finishRefresh(false)
                    else adapter.loadMoreModule.loadMoreFail()
                }

            }
        }
    }

    private suspend fun request(
        context: Context?,
        market: JSONObject
    ): HttpResult<PageListBean<QuoteBean>> {
        // Exceptions are turned into an HttpResult by ApiException.map, so the code below always
        // has a result code to branch on.
        val result = try {
            ApiServiceFactory.createTypedService(mContext, 0).getMarketPlateList(market)
        } catch (e: Throwable) {
            ApiException.map(context, e).also {
                LogUtils.error("ApiCaller", e.message)
            }
        }

        // Only code 1 returns straight away. The other codes give a toast, a login screen or a log
        // line, and the same result is still returned so initData treats it as a failure.
        when (result.code) {
            1 -> return result
            6 -> {
                LogUtils.debug("---->数据拉取失败")
            }

            400 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
            }

            401 -> {
                withContext(Dispatchers.Main) {
                    context?.run {
                        with(Intent(this, LoginActivity::class.java)) {
                            val bundle = Bundle().apply {
                                putInt("code", result.code)
                            }
                            putExtras(bundle)
                            startActivity(this)
                        }
                    }
                }
            }

            402 -> {
                withContext(Dispatchers.Main) {
                    context?.let {
                        Intent(it, LoginCounterActivity::class.java).let { intent ->
                            val bundle = Bundle().apply {
                                putInt("code", result.code)
                            }
                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }
                }
            }

            500 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
            }

            4000 -> {
                // The message is shown only when the stored network status is 1, which is also the
                // default when nothing is stored.
                val newworkStatus = Hawk.get("networkStatus", 1)
                if (newworkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(result.msg)
                    }
                }
            }

            4001 -> {
                LogUtils.info("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.debug("IO异常")
            }

            504 -> {
                LogUtils.info("断网中，没有网络缓存")
            }

            // These codes are passed back silently, with no toast or log.
            1010110, 1010109, 1010602 -> null
            else -> {
                // Any other code shows the server message as a toast, but only when the message is
                // not null.
                result.msg?.let {
                    withContext(Dispatchers.Main) { NumberUtils.showToast(it) }
                }
            }
        }

        return result
    }

    override fun initView() {
        with(getArgumentBundle()) {
            listType = getInt("type", 0)
            marketType = getString("marketType", "")
        }

        with(bindView) {
            recyclerView.layoutManager = LinearLayoutManager(mContext)

            adapter.setOnItemClickListener(this@AllAStockGainFragment)

            adapter.loadMoreModule.loadMoreView = moreView

            adapter.loadMoreModule.setOnLoadMoreListener {
                // When NumberUtils.hasMarketBalance is false, the list stops once it holds 20
                // rows. For example, after the first page of 20 rows, scrolling down ends loading
                // and hands the count to the footer view instead of fetching page 2.
                if (!NumberUtils.hasMarketBalance(marketType) && adapter.data.size >= 20) {
                    moreView.currentCount = adapter.data.size
                    adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    initData()
                }
            }

            recyclerView.adapter = adapter
            zdfLayout.setOnClickListener(this@AllAStockGainFragment)
            jgLayout.setOnClickListener(this@AllAStockGainFragment)
        }
    }

    override fun network(status: Int) {
        mNetworkStatus = status
        // Loads only when the fragment is visible, the new status is 1 and data has not yet been
        // loaded, so a reconnect after a load does not fetch again.
        if (isShow && status == 1 && !isDataInitiated) {
            initData()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.jg_layout -> {
                bindView.zdfIcon.background = NumberUtils.getDrawableCompat(mContext, R.drawable.icon_moren)
                // The tag holds the current direction. A null or "0" tag gives DESC and sets "1",
                // and a "1" tag gives ASC and sets "0". So the first tap sorts by price descending
                // and the second ascending. The other column's icon is reset, but its tag is kept.
                if (bindView.jgLayout.tag == "1") {
                    sortField = "latestPrice"
                    sortOrder = "ASC"
                    bindView.jgLayout.tag = "0"
                    bindView.jgIcon.background = NumberUtils.getDrawableCompat(mContext, R.drawable.icon_shang)
                } else {
                    sortField = "latestPrice"
                    sortOrder = "DESC"
                    bindView.jgLayout.tag = "1"
                    bindView.jgIcon.background = NumberUtils.getDrawableCompat(mContext, R.drawable.icon_xia)
                }
                // Sorting restarts at page 1 so the new order replaces the list instead of being
                // appended.
                page = 1
                initData()
            }

            R.id.zdf_layout -> {
                bindView.jgIcon.background = NumberUtils.getDrawableCompat(mContext, R.drawable.icon_moren)
                if (bindView.zdfLayout.tag == "1") {
                    sortField = "gain"
                    sortOrder = "ASC"
                    bindView.zdfLayout.tag = "0"
                    bindView.zdfIcon.background = NumberUtils.getDrawableCompat(mContext, R.drawable.icon_shang)
                } else {
                    sortField = "gain"
                    sortOrder = "DESC"
                    bindView.zdfLayout.tag = "1"
                    bindView.zdfIcon.background = NumberUtils.getDrawableCompat(mContext, R.drawable.icon_xia)
                }
                page = 1
                initData()
            }
        }
    }

    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (tabType) {
            2 -> LogUtils.debug("----资金净流向榜未完善")
            3 -> LogUtils.debug("----持仓榜未完善")
            else -> {
                // The tapped row is looked up in the adapter by position. A true result from
                // NumberUtils.checkTradeAccess stops the tap before the details screen opens.
                val bean = adapter.data[position] as QuoteBean
                if (NumberUtils.checkTradeAccess(mContext, bean.market)) return
                val bundle = Bundle().apply {
                    putString("symbol", bean.symbol)
                    putString("market", bean.market)
                    // A null security type is sent as an empty string.
                    putString("securityType", bean.securityType ?: "")
                }

                startActivity(StockDetailsActivity::class.java, bundle)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Resets to page 1 before reloading, so the reload replaces the list instead of appending
        // to it.
        if(marketHash != MarketLevelResolver.levelForMarket(marketType)){
            page = 1
            initData()
        }
    }
}
