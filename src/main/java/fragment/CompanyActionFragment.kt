/*
 * Shows a paged list of company actions for one market type, with pull-to-refresh and load-more.
 * initData requests 20 rows per page on the IO dispatcher and passes each successful page to
 * loadData, which fetches quotes for those rows into QuoteCache. Only after that does initData
 * bind the page on the main thread. pageNo is shared by refresh, load-more and every response.
 * Refresh resets it to 1, each successful bind advances it, and a response whose captured page
 * differs from pageNo is dropped.
 */
package fragment

import activity.StockDetailsActivity
import adapter.CompanyActionAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.QuoteCache
import base.BaseFragment
import bean.ActionBean
import bean.HttpResult
import bean.PageListBean
import bean.PageMapBean
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.databinding.GsxdBinding
import com.link_wh.R
import http.ApiCaller
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.NumberUtils
import utils.StockKeyFormatter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import views.DefLoadMoreView

//公司行动 - 通过 marketType 区分市场
class CompanyActionFragment(private val layoutRes: Int = R.layout.f_gsxd) :
    BaseFragment<GsxdBinding>(), OnLoadMoreListener, OnRefreshListener {
    override fun getLayoutRes(): Int = layoutRes


    private val adapter by lazy { CompanyActionAdapter(null) }
    /**
     * Next page to request. It starts at 1 and only grows after a successful, still-current bind.
     */
    private var pageNo = 1
    /**
     * Empty until initView reads it from the arguments, and then sent unchanged with every page
     * request.
     */
    private var marketType = ""

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        initData()
    }

    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Captured so main-thread callbacks can spot a refresh that happened meanwhile. For
            // example, if page 3 is in flight and the user refreshes, pageNo becomes 1, and the
            // page 3 result is ignored because 3 != 1.
            val page = pageNo
            val jsonObject = JSONObject()
            jsonObject["page"] = page
            jsonObject["pageSize"] = 20
            jsonObject["marketType"] = marketType
            val result: HttpResult<PageListBean<ActionBean>> = ApiCaller.call(mContext) { ApiServiceFactory.createTypedService(mContext, 1).getCompanyActionList(jsonObject) }
            // On failure, the first page ends the refresh as failed, while a later page marks
            // load-more as failed.
            if (result.code != 1) withContext(Dispatchers.Main) {
                if (page != pageNo) return@withContext
                if (pageNo == 1) bindView.refreshLayout.finishRefresh(false) else adapter.loadMoreModule.loadMoreFail()
            }
            if (result.code == 1) {
                // Runs in the same coroutine before binding, so the page is shown only after the
                // quote request returns.
                result.data?.list?.let { loadData(it) }
                withContext(Dispatchers.Main) {
                    if (page != pageNo) return@withContext
                    val noData = result.data?.list.isNullOrEmpty()
                    // The first page replaces the whole list and shows the empty layout when no
                    // rows came back. Later pages end load-more on an empty result and otherwise
                    // append.
                    if (pageNo == 1) {
                        bindView.refreshLayout.finishRefresh()
                        bindView.emptyLayout.visibility = if (noData) View.VISIBLE else View.GONE
                        adapter.setNewInstance(result.data?.list?.toMutableList())
                    } else {
                        if (noData) adapter.loadMoreModule.loadMoreEnd(false) else {
                            adapter.loadMoreModule.loadMoreComplete()
                            result.data?.list?.let { adapter.addData(it) }
                        }
                    }
                    pageNo++
                }
            }
        }
    }

    private suspend fun loadData(list: List<ActionBean>) {
        if (list.isEmpty()) return
        val jsonObject = JSONObject()
        jsonObject["instruments"] = StockKeyFormatter.buildKeyList(list)
        jsonObject["format"] = 1
        val result: HttpResult<PageMapBean<Map<String, QuoteBean>>> = ApiCaller.call(mContext) { ApiServiceFactory.createTypedService(mContext, 0).getSecurityQuoteList(jsonObject) }
        // A failed quote request leaves the cache and the rows untouched.
        if (result.code != 1) return
        result.data?.list?.let { QuoteCache.putAllQuotes(it) }
        withContext(Dispatchers.Main)
        {
            for (item in list) {
                // Payload 200 asks for a partial rebind of the rows of list that the adapter
                // already holds rather than a full rebind.
                val i = adapter.data.indexOfFirst { it === item }
                if (i >= 0) adapter.notifyItemChanged(i, 200)
            }
        }
    }

    override fun initView() {
        marketType = argumentBundle.getString("marketType", "")
        val linearLayoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.layoutManager = linearLayoutManager
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position] as ActionBean
            // A true result from checkTradeAccess stops the click before any navigation.
            if (NumberUtils.checkTradeAccess(mContext, bean.market)) return@setOnItemClickListener
            startActivity(StockDetailsActivity::class.java, Bundle().apply {
                putString("symbol", bean.symbol)
                putString("market", bean.market)
                // A null or blank securityType becomes "1" before it is parsed to an Int.
                putInt("securityType", (bean.securityType ?: "").ifBlank { "1" }.toInt())
            })
        }
        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        bindView.recyclerView.adapter = adapter
        bindView.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //列表超出一屏时移除监听，否则直接结束加载更多
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() < (adapter.itemCount - 1)) {
                    bindView.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else adapter.loadMoreModule.loadMoreEnd(true)
            }
        })
        bindView.refreshLayout.setOnRefreshListener(this)
    }

    override fun network(status: Int) {
        mNetworkStatus = status
        // The first load waits until the fragment is shown, the status is 1 and no data has been
        // loaded yet.
        if (isShow && status == 1 && !isDataInitiated) {
            initData()
        }
    }

    override fun onLoadMore() {
        // Requests a page only after the first page has been bound, so pageNo > 1. Otherwise
        // load-more ends without a request.
        if (pageNo > 1) initData() else adapter.loadMoreModule.loadMoreEnd(true)
    }
}
