/*
 * Shows a paged, sortable and filterable list of warrants for one underlying symbol, loading 20
 * rows per page from the warrant list API. initView reads the symbol, market and security type
 * from the arguments, and wires the sort headers to sortBy and the filter button to the popup.
 * Every reload resets page to 1 and calls initData, which builds the request from the shared sort,
 * filter and page state on an IO coroutine. A requestId counter lets only the newest request
 * update the list, and page advances only when a page returns rows. Failed responses go through
 * handleFailure, which logs, shows a toast or opens a login screen depending on the code.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.StockDetailsActivity
import adapter.WarrantsAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import bean.FilterBean
import bean.FilterListBean
import bean.FilterTypeBean
import bean.HttpResult
import bean.PageListBean
import bean.StockBaseBean
import bean.WarrantBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratebex.databinding.FWarrantsBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.WarrantsPopWindow
import utils.LogUtils
import utils.NumberUtils
import views.DefLoadMoreView
import views.WarrantsRv
import app.MarketLevelResolver
import app.UserSession

//牛熊证列表
class WarrantsFragment(private val layoutRes: Int = R.layout.f_warrants) : BaseFragment<FWarrantsBinding>() {
    /**
     * 行情状态缓存，变化时需要刷新接口
     */
    private var marketState = -9999
    private var marketEmpty: Boolean = false
    private var lastFilterTime: Long = 0L
    /**
     * Empty sortField and sortOrder mean no sorting, and initData then leaves both keys out of the
     * request; sortBy is the only place they change.
     */
    private var sortField = ""
    private var sortOrder = ""
    private var underlyingSymbol = ""
    private var market = ""
    private var securityType = 1
    /**
     * Next page to request. Reloads set it back to 1, and applyWarrantPage increments it only
     * after a non-empty page arrives.
     */
    private var page = 1
    /**
     * Each initData call increments this, and its coroutine keeps its own copy, so a reply is
     * dropped on the main thread if a newer request has started since.
     */
    private var requestId = 0
    /**
     * Built on first access with the current market; initView assigns market before it reaches
     * this at the loadMoreView assignment.
     */
    private val loadMoreView: DefLoadMoreView by lazy { DefLoadMoreView(true, market) }
    private val adapter: WarrantsAdapter by lazy { WarrantsAdapter(null) }
    private var fromType = 1

    interface SwitchCallback {
        fun onLoadFinished(success: Boolean)
    }
    /**
     * The host context is cast on first use, which is the first page result, so a host that does
     * not implement SwitchCallback fails with a ClassCastException.
     */
    val switchCallback: SwitchCallback by lazy { mContext as SwitchCallback }

    /**
     * Starts from the session's saved filter when the switch is on, otherwise empty. The popup's
     * confirm replaces the contents in place, and each entry becomes one request key.
     */
    private val filterTypes: MutableList<FilterTypeBean> by lazy {
        if (UserSession.isWarrantFilterSwitch()) UserSession.getWarrantFilter() else ArrayList()
    }
    private val popWindow: WarrantsPopWindow by lazy {
        WarrantsPopWindow(mContext, object : WarrantsPopWindow.FilterCallback {
            override fun onConfirm(args: List<FilterTypeBean>) {
                lastFilterTime = System.currentTimeMillis()
                filterTypes.clear()
                filterTypes.addAll(args)
                // Counts every arg across all filter types, not only the selected ones; for
                // example, types with 3 and 2 args give filterSize 5.
                var size = 0
                args.forEach { size += it.args?.size ?: 0 }
                bindView.warrantsList.filterSize = size
                // The reload runs on IO after a 300 ms delay, then starts again from page 1.
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(300)
                    page = 1
                    initData()
                }
            }
        })
    }

    /**
     * A tag of "0" clears sorting, "1" sorts descending, and any other value, including null,
     * sorts ascending; the list then reloads from page 1.
     */
    private fun sortBy(tag: Any?, str: String) {
        when (tag) {
            "0" -> {
                sortField = ""
                sortOrder = ""
            }
            "1" -> {
                sortField = str
                sortOrder = "DESC"
            }
            else -> {
                sortField = str
                sortOrder = "ASC"
            }
        }
        page = 1
        initData()
    }

    /**
     * The popup is given the filter types only on code 1; failures are already reported by
     * handleFailure inside fetchFilterRequest.
     */
    private fun fetchFilters() {
        lifecycleScope.launch(Dispatchers.IO) {
            val result = fetchFilterRequest()
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    result.data?.filter?.let { popWindow.bindFilterTypes(it) }
                }
            }
        }
    }

    /**
     * Any throwable is turned into an HttpResult by ApiException.map, so callers always get a
     * result whose code they can test. handleFailure has already run before it is returned.
     */
    private suspend fun fetchFilterRequest(): HttpResult<FilterListBean> {
        val b = try {
            ApiServiceFactory.createTypedService(mContext, 0).getWarrantFilter()
        } catch (e: Throwable) {
            ApiException.map(mContext, e).also {
                LogUtils.w("ApiCaller", e.message)
            }
        }
        handleFailure(b)
        return b
    }

    private suspend fun fetchWarrantsRequest(params: JSONObject): HttpResult<PageListBean<WarrantBean>> {
        val b = try {
            ApiServiceFactory.createTypedService(mContext, 0).getWarrantList(params)
        } catch (e: Throwable) {
            ApiException.map(mContext, e).also {
                LogUtils.w("ApiCaller", e.message)
            }
        }
        handleFailure(b)
        return b
    }

    /**
     * Code 1 means success and is ignored. Callers run on IO, so each toast or screen launch
     * switches to Main first.
     */
    private suspend fun handleFailure(b: HttpResult<*>) {
        if (b.code == 1) return
        val context = mContext
        when (b.code) {
            6 -> LogUtils.e("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
            504 -> LogUtils.d("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
            401 -> withContext(Dispatchers.Main) { startLoginRedirect(context, LoginActivity::class.java, b) }
            402 -> withContext(Dispatchers.Main) { startLoginRedirect(context, LoginCounterActivity::class.java, b) }
            // Shows the toast only when the stored networkStatus is 1, which is also the default
            // when nothing is stored.
            4000 -> if (Hawk.get("networkStatus", 1) == 1) withContext(Dispatchers.Main) { NumberUtils.showToast(b.msg) }
            4001 -> LogUtils.d("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.e("IO异常")
            else -> {
                // Any other code shows its message as a toast, unless it is one of these three
                // codes or the message is null.
                if (b.code != 1010110 && b.code != 1010109 && b.code != 1010602) {
                    val msg = b.msg
                    if (msg != null) withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                }
            }
        }
    }

    /**
     * The failing code is passed to the login screen in the extras; a null context starts nothing.
     */
    private fun startLoginRedirect(context: Context?, target: Class<*>, b: HttpResult<*>) {
        context?.let {
            val intent = Intent(it, target)
            val bundle = Bundle()
            bundle.putInt("code", b.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }

    private fun onWarrantItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item = this.adapter.getItem(i) as WarrantBean
        // When checkTradeAccess returns true, the details screen is not opened.
        if (NumberUtils.checkTradeAccess(mContext, item.market)) return
        val bundle = Bundle()
        bundle.putString("symbol", item.symbol)
        bundle.putString("market", item.market)
        // A null or blank securityType becomes 1; a non-numeric value makes toInt throw
        // NumberFormatException.
        bundle.putInt("securityType", (item.securityType ?: "").ifBlank { "1" }.toInt())
        bundle.putInt("type", 2)
        startActivity(StockDetailsActivity::class.java, bundle)
        // When the host was opened with type 2, it closes after opening the details screen.
        if (fromType == 2) activity?.finish()
    }

    private fun onLoadMore() {
        // When hasMarketBalance is false for this market, loading stops once 20 rows are shown,
        // and the shown count is passed to the load-more view. Otherwise the next page loads,
        // since page was already advanced.
        if (!NumberUtils.hasMarketBalance(market) && adapter.data.size >= 20) {
            loadMoreView.currentCount = adapter.data.size
            adapter.loadMoreModule.loadMoreEnd(false)
        } else {
            initData()
        }
    }

    /**
     * Reloads only while the fragment is visible.
     */
    fun refresh() {
        if (isShow) {
            page = 1
            initData()
        }
    }

    /**
     * Only stores the new underlying and security type; the caller must reload for them to take
     * effect. A null argument changes nothing.
     */
    fun setUnderlying(quotaUnderlying: StockBaseBean?) {
        quotaUnderlying?.let {
            underlyingSymbol = it.symbol ?: ""
            securityType = (it.securityType ?: "").ifBlank { "1" }.toInt()
        }
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
        // Saved so that onResume can tell whether the market level has changed since the last
        // load.
        marketState = MarketLevelResolver.levelForMarket(market)
        val id = ++requestId
        lifecycleScope.launch(Dispatchers.IO) {
            val body = JSONObject()
            body.put("securityTypes", "11,12,13")
            body.put("underlyingSymbol", underlyingSymbol)
            if (sortField.isNotBlank()) body.put("field", sortField)
            if (sortOrder.isNotBlank()) body.put("order", sortOrder)
            // Each filter type is sent under its own key with the selected ids joined by commas; a
            // type with nothing selected is sent as an empty string.
            for (i in 0 until filterTypes.size) body.put(filterTypes[i].type, joinSelectedIds(filterTypes[i].args))
            body.put("page", page)
            body.put("pageSize", 20)
            val result = fetchWarrantsRequest(body)
            if (result.code == 1) {
                withContext(Dispatchers.Main) { if (id == requestId) applyWarrantPage(result) }
            } else {
                withContext(Dispatchers.Main) {
                    if (id != requestId) return@withContext
                    // A failed first page still ends the list's loading state and tells the host
                    // the load failed; a failed later page marks load-more as failed, so the same
                    // page can be retried.
                    if (page == 1) {
                        bindView.warrantsList.onSuccess()
                        switchCallback.onLoadFinished(false)
                    } else adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    private fun applyWarrantPage(result: HttpResult<PageListBean<WarrantBean>>) {
        val list = result.data?.list
        // Page 1 replaces the whole list and sets the empty state from the row count; later pages
        // append rows or end load-more when none arrive.
        if (page == 1) {
            switchCallback.onLoadFinished(true)
            bindView.warrantsList.isEmpty(list?.size ?: 0)
            bindView.warrantsList.onSuccess()
            adapter.setList(list)
        } else {
            if (list.isNullOrEmpty()) adapter.loadMoreModule.loadMoreEnd(false)
            else {
                adapter.addData(list)
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        // For example, a first page of 20 rows sets page to 2, while an empty reply leaves page
        // unchanged.
        if (!list.isNullOrEmpty()) page++
    }

    override fun initView() {
        val args = argumentBundle
        underlyingSymbol = args.getString("symbol") ?: ""
        market = args.getString("market") ?: ""
        securityType = (args.getInt("securityType", 1))
        // The type extra of the host activity decides whether item clicks close that activity; it
        // defaults to 1.
        fromType = activity?.intent?.getIntExtra("type", 1) ?: 1
        marketEmpty = NumberUtils.hasMarketBalance(market)

        adapter.setOnItemClickListener { adapter, view, i -> onWarrantItemClick(adapter,view,i) }
        bindView.warrantsList.setAdapter(adapter)
        bindView.warrantsList.setOnClickListenerRv(object : WarrantsRv.OnClickListenerRv {
            override fun filter() {
                val list: ArrayList<FilterTypeBean> = Hawk.get("warrantFilter", ArrayList())
                if (list.size > 0) popWindow.bindFilterTypes(list) else fetchFilters()
                popWindow.showPopupWindow()
            }

            override fun onClick(v: View, type: Int) {
                bindView.warrantsList.initOther(type)
                val o = bindView.warrantsList.vTag(type)
                when (type) {
                    0 -> sortBy(o, "latestPrice")
                    1 -> sortBy(o, "gain")
                    2 -> sortBy(o, "chg")
                    3 -> sortBy(o, "volume")
                    4 -> sortBy(o, "amount")
                    5 -> sortBy(o, "exercisePrice")
                    6 -> sortBy(o, "strikePrice2")
                    7 -> sortBy(o, "strikePrice1")
                    8 -> sortBy(o, "callPrice")
                    9 -> sortBy(o, "maturityDate")
                    else -> LogUtils.d("未知筛选项")
                }
                // Header types 0 to 9 have already reloaded through sortBy, so only other types
                // reload here, with the sort left unchanged.
                if (type !in 0..9) {
                    page = 1
                    initData()
                }
            }
        })
        adapter.loadMoreModule.loadMoreView = loadMoreView
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
    }

    override fun network(status: Int) {
        mNetworkStatus = status
        // Reloads only while the fragment is visible, the status is 1 and no data has been loaded
        // yet.
        if (isShow && status == 1 && !isDataInitiated) initData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads when the market level differs from the one saved by the last initData. The
        // initial -9999 makes a resume before any load reload, unless levelForMarket returns that
        // value.
        if (marketState != MarketLevelResolver.levelForMarket(market)) {
            page = 1
            initData()
        }
    }

    /**
     * Joins the ids of the selected entries in order; for example, entries 3, 5 and 7 with 3 and 7
     * selected give "3,7". A null list gives an empty string.
     */
    private fun joinSelectedIds(dataList: List<FilterBean>?): String {
        if (dataList == null) return ""
        val builder = StringBuilder()
        for (i in dataList.indices) {
            if (dataList[i].isSelect) {
                if (builder.isNotEmpty()) builder.append(",")
                builder.append(dataList[i].id)
            }
        }
        return builder.toString()
    }
}
