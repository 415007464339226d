/*
 * Shows a paged, sortable list of listed IPOs for one market, with pull-to-refresh, load-more, and
 * a tap that opens a stock detail screen. initData fetches a page on the IO dispatcher and then
 * fetches quotes for that page into QuoteCache. Only after that does it switch to the main thread
 * and apply the page with updateList. The page counter is the shared state: refresh resets it to
 * 1, and only a successful non-empty page increments it. Every request goes through callApi, which
 * turns thrown errors into a result and passes non-1 codes to handleError.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.StockDetailsActivity
import adapter.IPOListedAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.QuoteCache
import base.BaseFragment
import bean.HttpResult
import bean.IPOBean
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.IpoListedBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter
import views.DefLoadMoreView

class IPOListedFragment @JvmOverloads constructor(private val layoutRes: Int = R.layout.f_ipo_listed) : BaseFragment<IpoListedBinding>(), OnItemClickListener {

    private val adapter  by lazy { IPOListedAdapter(null) }
    /**
     * Number of the next page to request; it stays unchanged after an empty or failed page.
     */
    private var page = 1
    private var sortField = ""
    private var sortOrder = ""
    /**
     * Filled from the fragment arguments in initView.
     */
    private var marketType = ""


    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
        // Snapshot of the page at call time, so a stale reply can be recognised. Example: page 3
        // is loading when the user refreshes, setting page to 1; the reply then sees 3 != 1 and is
        // dropped.
        val requestPage = page
        lifecycleScope.launch(Dispatchers.IO) {
            val paramsJson = JSONObject().apply {
                put("marketType", marketType)
                put("page", page)
                put("pageSize", 20)
                put("order", sortOrder)
                put("field", sortField)
            }
            val result = callApi(mContext) {
                ApiServiceFactory.getDefaultServiceWithContext(mContext).getListedIpos(paramsJson)
            }
            // Code 1 means success everywhere in this class.
            if (result.code == 1) {
                result.data?.list?.let {
                    // Runs before updateList, so this page's rows are not in the adapter yet and
                    // only the quote cache is filled for them.
                    refreshQuotes(it)
                }
                withContext(Dispatchers.Main) {
                    if (requestPage != page) return@withContext
                    updateList(result)
                    // Incremented after updateList, so updateList still sees the page number that
                    // was requested.
                    if (!result.data?.list.isNullOrEmpty()) {
                        page++
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    // A failed first page ends the refresh as unsuccessful; a later page marks
                    // load-more as failed instead.
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh(false)
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }


    override fun initView() {
        // Defaults to HK when the argument is missing.
        marketType = getArgumentBundle().getString("marketType") ?: "HK"
        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        adapter.setOnItemClickListener(this)
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.adapter = adapter
        bindView.refreshLayout.setOnRefreshListener { onRefresh() }
    }

    override fun network(status: Int) {
        mNetworkStatus = status
        // Loads only when the fragment is shown, the status is 1 and data has not been initiated
        // yet.
        if (isShow && status == 1 && !isDataInitiated) {
            initData()
        }
    }

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val ipoBean = adapter.data[position]
        // The detail screen opens only when checkTradeAccess returns false.
        if (!NumberUtils.checkTradeAccess(mContext, ipoBean.market)) {
            val bundleF = Bundle()
            bundleF.putString("market", ipoBean.market)
            bundleF.putString("symbol", ipoBean.symbol)
            var securityType = ipoBean.securityType ?: ""
            // A null or blank securityType becomes 0 before toInt.
            if (securityType.isBlank()) {
                securityType = "0"
            }
            bundleF.putInt("securityType", securityType.toInt())
            // A null greyFlag is sent as 3.
            bundleF.putInt("greyFlag", ipoBean.greyFlag ?: 3)
            startActivity(StockDetailsActivity::class.java, bundleF)
        }
    }

    /**
     * 加载更多
     * */
    private fun onLoadMore() {
        // If page is still 1, no non-empty page has loaded, so load-more is ended instead of
        // requesting.
        if (page > 1)
            initData()
        else
            adapter.loadMoreModule.loadMoreEnd(true)
    }

    /**
     * 刷新
     * */
    private fun onRefresh() {
        page = 1
        initData()
    }

    private fun updateList(resultBean: HttpResult<PageListBean<IPOBean>>) {
        val listBean = resultBean.data?.list
        // On the first page the list is replaced, and the empty view shows only for a non-null
        // empty list.
        if (page == 1) {
            bindView.refreshLayout.finishRefresh()
            if (listBean != null) {
                if (listBean.size > 0) {
                    // Only the last row gets the bottom marker.
                    listBean.last().isShowBottom = true
                    bindView.includedBinding.emptyView.visibility = View.GONE
                } else {
                    bindView.includedBinding.emptyView.visibility = View.VISIBLE
                }
            }
            adapter.setList(listBean)
        } else {
            if (listBean != null && listBean.size > 0) {
                if (adapter.data.size > 0) {
                    val data = adapter.data
                    val element = data.last()
                    val i = element.type
                    // Before appending, a last row of type 3 loses its bottom marker and is
                    // rebound with the bottom_line payload.
                    if (i == 3) {
                        data.last().isShowBottom = false
                        adapter.notifyItemChanged(data.lastIndex, R.id.bottom_line)
                    }
                }
                adapter.loadMoreModule.loadMoreComplete()
                adapter.addData(listBean)
            } else {
                // An empty or null later page ends load-more.
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }

    private suspend fun refreshQuotes(newsList: List<IPOBean>) {
        // An empty page sends no quote request.
        if (newsList.isEmpty()) return
        // 构建请求key参数
        val paramsJson = JSONObject().apply {
            put("instruments", StockKeyFormatter.buildKeyList(newsList))
            put("format", 1)
        }
        val result = callApi(mContext) {
            ApiServiceFactory.createTypedService(mContext,0).getSecurityQuoteList(paramsJson)
        }
        if (result.code == 1) {
            result.data?.list?.let { QuoteCache.putAllQuotes(it) }
            withContext(Dispatchers.Main) {
                // Payload 200 asks for a partial rebind of the rows of newsList that the adapter
                // already holds rather than a full rebind.
                for (item in newsList) {
                    // Rows are matched by identity, so rows that only have equal content are not
                    // refreshed.
                    val i = adapter.data.indexOfFirst { it === item }
                    if (i >= 0) adapter.notifyItemChanged(i,200)
                }
            }
        }
    }

    /**
     * Runs the block on IO and always returns a result: a thrown error is mapped by
     * ApiException.map and logged. Any code other than 1 is passed to handleError before the
     * result is returned to the caller.
     */
    private suspend fun <T> callApi(context: Context?, block: suspend () -> HttpResult<T>): HttpResult<T> {
        return withContext(Dispatchers.IO) {
            val result = try {
                block()
            } catch (throwable: Throwable) {
                val error = ApiException.map(context, throwable)
                LogUtils.logWithTag("ApiCaller", throwable.message)
                error
            }
            if (result.code != 1) {
                handleError(context, result)
            }
            result
        }
    }

    private suspend fun handleError(context: Context?, result: HttpResult<*>) {
        // Logs, shows a toast or opens a login screen depending on the code, and switches to the
        // main thread for any UI work.
        when (result.code) {
            6 -> LogUtils.error("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
            504 -> LogUtils.warn("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
            401 -> withContext(Dispatchers.Main) { redirectToLogin(context, result, LoginActivity::class.java) }
            402 -> withContext(Dispatchers.Main) { redirectToLogin(context, result, LoginCounterActivity::class.java) }
            // Code 4000 shows a toast only while the stored networkStatus, defaulting to 1, equals
            // 1.
            4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
            }
            4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.error("IO异常")
            else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                result.msg?.let { withContext(Dispatchers.Main) { NumberUtils.showToast(it) } }
            }
        }
    }

    private fun redirectToLogin(context: Context?, result: HttpResult<*>, target: Class<*>) {
        // Without a context no login screen is opened.
        context ?: return
        context.startActivity(Intent(context, target).apply {
            // Passes the triggering code to the login screen under "code".
            putExtras(Bundle().apply { putInt("code", result.code) })
        })
    }

}
