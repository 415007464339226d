/*
 * Shows a paged list of popular symbols for one market type, loaded 20 at a time, with
 * pull-to-refresh and load-more. Each load runs in the lifecycle scope. The list request goes
 * through a result-code switch that logs, shows toasts or opens a login screen on failure. On
 * success the page's symbols go to a batch quote request whose results are stored in QuoteCache
 * before the list is updated on the main thread. The page counter is shared by refresh, load-more
 * and onResume: refresh and a market-level change reset it to 1, and it only advances after a
 * non-empty page.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.StockDetailsActivity
import adapter.MarkHotStockListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.MarketLevelResolver
import app.QuoteCache
import base.BaseFragment
import bean.HotStockBean
import bean.HttpResult
import bean.PageListBean
import bean.PageMapBean
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.databinding.HotStockBinding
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
import utils.StockKeyFormatter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import views.DefLoadMoreView

class HotStockFragment(private val  layoutRes: Int= R.layout.f_markhotstock) : BaseFragment<HotStockBinding>(), OnRefreshListener,  OnItemClickListener, OnLoadMoreListener {
    /**
     * Read from the arguments in initView, then sent as the list request's market filter and used
     * for the load-more and market-level checks.
     */
    private var marketType = ""
    /**
     * Next page to request, counted from 1; reset by refresh and onResume, and incremented only
     * after a page returns items.
     */
    private var page = 1
    /**
     * Market level seen at the last load; -9999 makes the first onResume differ from any resolved
     * level other than -9999, so that resume triggers a load.
     */
    private var lastMarketState = -9999
    /**
     * Built on first access with the current marketType, so it must not be touched before initView
     * assigns marketType, or it would capture the empty string.
     */
    private val loadMoreView by lazy { DefLoadMoreView(true,marketType) }

    /**
     * Starts with no data; setList fills it on page 1 and addData appends later pages.
     */
    private val stockAdapter: MarkHotStockListAdapter by lazy {
        MarkHotStockListAdapter(null)
    }

    override fun getLayoutRes(): Int {
       return layoutRes
    }

    /**
     * 批量拉取传入 list 的报价并写入 [QuoteCache]，若 list 为空则跳过请求。
     */
    private suspend fun fetchQuotesFor(list: List<HotStockBean>) {
        if (list.isEmpty()) return

        val params = JSONObject()
        params["instruments"] = StockKeyFormatter.buildKeyList(list)
        params["format"] = 1
        // Read once so the error mapping and the activity launches below all use the same
        // reference.
        val context = mContext
        val quoteResult = withContext(Dispatchers.IO) {
            // Any exception from the call is mapped into an HttpResult, so network failures go
            // through the same code switch as server errors instead of escaping the coroutine.
            val result: HttpResult<PageMapBean<Map<String, QuoteBean>>> = try {
                ApiServiceFactory.createTypedService(mContext, 0).getSecurityQuoteList(params)
            } catch (e: Throwable) {
                val errorResult: HttpResult<PageMapBean<Map<String, QuoteBean>>> = ApiException.Factory.map(context, e)
                LogUtils.logWithTag("ApiCaller", e.message)
                errorResult
            }
            // Code 1 is success and every other code is handled here; toasts and activity starts
            // switch to the main thread because this block runs on IO.
            if (result.code != 1) {
                when (result.code) {
                    6 -> LogUtils.logError("---->数据拉取失败")
                    500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
                    504 -> LogUtils.log("断网中，没有网络缓存")
                    400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
                    401 -> withContext(Dispatchers.Main) {
                        context?.let {
                            val intent = Intent(it, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }
                    402 -> withContext(Dispatchers.Main) {
                        context?.let {
                            val intent = Intent(it, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }
                    // Code 4000 toasts only when the stored networkStatus is 1, which is also the
                    // default when nothing is stored.
                    4000 -> {
                        val networkStatus: Int? = Hawk.get("networkStatus", 1)
                        if (networkStatus == 1) {
                            withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
                        }
                    }
                    4001 -> LogUtils.log("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.logError("IO异常")
                    else -> {
                        // Any unlisted code shows its message, except these three codes, which
                        // stay silent; a null message shows nothing.
                        if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                            result.msg?.let {
                                withContext(Dispatchers.Main) { NumberUtils.showToast(it) }
                            }
                        }
                    }
                }
            }
            result
        }
        // Only a successful result writes to the cache; on failure QuoteCache is left as it was
        // and no rows are notified.
        if (quoteResult.code == 1) {
            quoteResult.data?.list?.let { QuoteCache.putAllQuotes(it) }
            withContext(Dispatchers.Main) {
               for (item in list){
                   // Rows are matched by reference, not equality, so only bean instances the
                   // adapter currently holds are refreshed; an index of -1 is skipped. The payload
                   // 200 is passed to the adapter's payload-aware bind for that row.
                   val i = stockAdapter.data.indexOfFirst { it === item }
                   if (i >= 0) stockAdapter.notifyItemChanged(i, 200)
               }

            }
        }
    }

    override fun initView() {
        marketType = argumentBundle.getString("marketType","")
        bindView.listView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        bindView.listView.adapter = stockAdapter

        stockAdapter.setOnItemClickListener(this)

        stockAdapter.loadMoreModule.loadMoreView = loadMoreView
        // Load-more goes through onLoadMoreRequested, which may end paging without sending a
        // request.
        stockAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMoreRequested()
        }
        bindView.refreshLayout.setOnRefreshListener(this)
    }

    private fun onLoadMoreRequested() {
        // Example: hasMarketBalance is false and 20 rows are loaded, so currentCount becomes 20
        // and load-more ends without requesting page 2. With 19 rows, or when hasMarketBalance is
        // true, the next page is fetched.
        if (!NumberUtils.hasMarketBalance(marketType) && stockAdapter.data.size>=20){
            loadMoreView.currentCount = stockAdapter.data.size
            stockAdapter.loadMoreModule.loadMoreEnd(false);
        }
        else {
            initData();
        }
    }

    override fun initData() {
        // Recording the level at load time lets onResume detect a change since this load.
        lastMarketState = MarketLevelResolver.levelForMarket(marketType)
        // Captured at launch and compared on the main thread to drop a stale result: a page-3
        // response that arrives after a refresh reset page to 1 is discarded.
        val requestPage = page

        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val context = mContext
            val listResult = withContext(Dispatchers.IO) {
                val result: HttpResult<PageListBean<HotStockBean>> = try {
                    val params = JSONObject()
                    params["marketType"] = marketType
                    params["page"] = page
                    // Page size 20 is the same count that onLoadMoreRequested compares the row
                    // total with.
                    params["pageSize"] = 20
                    ApiServiceFactory.getDefaultServiceWithContext(mContext).getPopularSymbols(params)
                } catch (e: Throwable) {
                    val errorResult: HttpResult<PageListBean<HotStockBean>> = ApiException.Factory.map(context, e)
                    LogUtils.logWithTag("ApiCaller", e.message)
                    errorResult
                }
                if (result.code != 1) {
                    when (result.code) {
                        6 -> LogUtils.logError("---->数据拉取失败")
                        500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
                        504 -> LogUtils.log("断网中，没有网络缓存")
                        400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
                        401 -> withContext(Dispatchers.Main) {
                            context?.let {
                                val intent = Intent(it, LoginActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                it.startActivity(intent)
                            }
                        }
                        402 -> withContext(Dispatchers.Main) {
                            context?.let {
                                val intent = Intent(it, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                it.startActivity(intent)
                            }
                        }
                        4000 -> {
                            val networkStatus: Int? = Hawk.get("networkStatus", 1)
                            if (networkStatus == 1) {
                                withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
                            }
                        }
                        4001 -> LogUtils.log("网络连接超时或者网络连接不可达")
                        4002 -> LogUtils.logError("IO异常")
                        else -> {
                            if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                                result.msg?.let {
                                    withContext(Dispatchers.Main) { NumberUtils.showToast(it) }
                                }
                            }
                        }
                    }
                }
                result
            }

            // On failure, page 1 ends the refresh layout's refresh as failed and later pages
            // mark the adapter's load-more as failed; page is left unchanged.
            if (listResult.code != 1) {
                withContext(Dispatchers.Main) {
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh(false)
                    } else {
                        stockAdapter.loadMoreModule.loadMoreFail()
                    }
                }

                return@launch
            }

            // This suspends until the quote request for the new page finishes, so quotes are
            // cached before the list is shown; an empty page returns at once.
            listResult.data?.list?.let { fetchQuotesFor(it) }

            // A null list and an empty list both count as no data.
            var isHasData=!listResult.data?.list.isNullOrEmpty()
            withContext(Dispatchers.Main) {
                if (requestPage != page) return@withContext
                if (page == 1) {
                    bindView.refreshLayout.finishRefresh()
                    // On page 1, containerLayout is hidden when rows came back and shown when the
                    // result is empty.
                    if (isHasData){
                        bindView.containerLayout.visibility=View.GONE
                    }else{
                        bindView.containerLayout.visibility=View.VISIBLE
                    }
                    // setList replaces all rows, so a refresh discards earlier pages.
                    stockAdapter.setList(listResult.data?.list)
                } else {
                    if (isHasData) {
                        // The non-null assertion holds because isHasData is true only for a
                        // non-null, non-empty list.
                        stockAdapter.addData(listResult.data?.list!!)

                        stockAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        //没有数据
                        stockAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
                // Example: page 1 returns 20 rows and page becomes 2; if page 2 then returns none,
                // loadMoreEnd runs and page stays 2.
                if (isHasData){
                    page++
                }
            }
        }
    }

    //网络狀態
    override fun network(networkStatus: Int) {
        // The status is always stored, but a load starts only when the fragment is shown, the
        // status is 1 and data has not been initiated, so reconnecting does not reload data
        // already loaded.
        mNetworkStatus = networkStatus
        if (isShow&&networkStatus==1) {
            if (!isDataInitiated) {
                initData()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset before loading so the request asks for the first page and the result replaces the
        // list.
        page = 1
        initData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's data directly.
        val bean =stockAdapter.data[position] as HotStockBean
        // The details screen opens only when checkTradeAccess returns false.
        if (!NumberUtils.checkTradeAccess(mContext, bean.market)){
            val bundle = Bundle()
            bundle.putString("symbol", bean.symbol)
            bundle.putString("market", bean.market)
            // A null or blank securityType is sent as 1.
            bundle.putInt("securityType", (bean.securityType ?: "").ifBlank { "1" }.toInt())
            startActivity(StockDetailsActivity::class.java, bundle)
        }

    }

    override fun onLoadMore() {
        // Requests the next page directly, without the row-count check that onLoadMoreRequested
        // applies.
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 when the market level differs from the one recorded at the last
        // load.
        if (lastMarketState != MarketLevelResolver.levelForMarket(marketType)) {
            page = 1
            initData()
        }
    }


}
