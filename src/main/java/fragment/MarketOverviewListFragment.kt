/*
 * Shows one page of quotes for a market, filtered by plate, lets the user switch between sorting
 * by latest price and sorting by gain, and opens a details screen when a row is tapped. initView
 * reads the "type" and "marketType" arguments, and loadQuotes later turns them into the request's
 * plate filter. The two sort headers change sortField and sortOrder, then reload the list.
 * loadQuotes runs the request off the main thread and handles a failure code with a log, a toast
 * or a login screen; on success it switches to the main thread, caches the quotes in QuoteCache,
 * fills the adapter and toggles the empty view. A load is started on every onResume and when
 * network() reports a connection, but only while isShow is true.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.StockDetailsActivity
import adapter.MarketDownListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.QuoteCache
import base.BaseFragment
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.MarketCnListBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * The layout can be swapped through the constructor; it defaults to R.layout.f_marketcnlist.
 */
class MarketOverviewListFragment(private val layoutRes: Int = R.layout.f_marketcnlist) :
    BaseFragment<MarketCnListBinding>(),
    View.OnClickListener, OnItemClickListener {
    /**
     * Set from the "type" argument. With an "HK" or "US" marketType, 1 and 2 each select a single
     * plate, and any other non-zero value adds no plate param.
     */
    private var listType = 0 //0-全部，其它值按板块筛选
    /**
     * Sent as the "field" and "order" params; the sort headers overwrite them, so every reload
     * keeps the last order chosen.
     */
    private var sortField = "gain"
    private var sortOrder = "DESC"
    /**
     * Only "HK" and "US" add a plate param; any other value, including the empty default, sends
     * the request without one.
     */
    private var marketType = ""
    /**
     * Created lazily on first use in initView; the same instance then serves every reload and
     * click.
     */
    private val marketAdapter by lazy {
        MarketDownListAdapter(null)
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {}

    override fun initView() {
        // Without arguments this falls back to type 0 and an empty market, so no plate filter is
        // sent.
        listType = argumentBundle.getInt("type", 0)
        marketType = argumentBundle.getString("marketType", "")
        bindView.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            marketAdapter.let {
                adapter = it
            }
        }
        NumberUtils.disableRecyclerScroll(bindView.recyclerView)
        bindView.linearLayout2.setOnClickListener(this)
        bindView.linearLayout3.setOnClickListener(this)
        marketAdapter.setOnItemClickListener(this)
    }

    override fun network(status: Int) {
        // The status is stored even when no load follows.
        mNetworkStatus = status
        // 网络已连接、Fragment 正在显示且数据未初始化时刷新数据
        if (isShow && status == 1 && !isDataInitiated) {
            loadQuotes()
        }
    }

    /**
     * Each header keeps its state in its view tag, where "1" means it is currently descending. A
     * click resets the other header's tag to "0" and its icon to icon_moren, then flips its own: a
     * tag of "1" gives ASC, and anything else, including the initial null, gives DESC. Example:
     * the first click sorts DESC, the second ASC, the third DESC again.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.jg_layout -> {
                bindView.linearLayout3.tag = "0"
                bindView.imageView2.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                if (bindView.linearLayout2.tag == "1") {
                    bindView.linearLayout2.tag = "0"
                    sortField = "latestPrice"
                    sortOrder = "ASC"

                    bindView.imageView.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                } else {
                    bindView.linearLayout2.tag = "1"
                    sortField = "latestPrice"
                    sortOrder = "DESC"

                    bindView.imageView.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                }
                // Reload with the new order; loadQuotes returns at once if the fragment is hidden.
                loadQuotes()
            }

            R.id.zdf_layout -> {
                bindView.linearLayout2.tag = "0"
                bindView.imageView.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                if (bindView.linearLayout3.tag == "1") {
                    sortField = "gain"
                    sortOrder = "ASC"

                    bindView.linearLayout3.tag = "0"
                    bindView.imageView2.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                } else {
                    sortField = "gain"
                    sortOrder = "DESC"

                    bindView.linearLayout3.tag = "1"
                    bindView.imageView2.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                }
                loadQuotes()
            }

        }
    }

    /**
     * The details screen opens only when NumberUtils.checkTradeAccess returns false for the row's
     * market; otherwise the tap does nothing here.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val quoteBean = marketAdapter.getItem(position)
        if (!NumberUtils.checkTradeAccess(mContext, quoteBean.market)) {
            val bundle = Bundle()
            bundle.putString("symbol", quoteBean.symbol)
            bundle.putString("market", quoteBean.market)
            // A null or blank securityType falls back to "1", so both pass 1.
            bundle.putInt("securityType", (quoteBean.securityType ?: "1").ifBlank { "1" }.toInt())
            startActivity(StockDetailsActivity::class.java, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from the details screen refreshes the list.
        loadQuotes()
    }

    /**
     * Always asks for securityType 1 and 10 rows, using the current plate filter and sort state.
     */
    fun loadQuotes() {
        if (!isShow) return
        lifecycleScope.launch(Dispatchers.Default) {
            val params = com.alibaba.fastjson.JSONObject()
            params["marketType"] = marketType
            params["securityType"] = 1
            if (listType == 0) {//全部
                // Example: type 0 with "HK" sends "MAIN_PLATE,CREATE_PLATE"; type 2 with "US"
                // sends "US_STAR"; type 3 sends no plate.
                if (marketType == "HK")
                    params["plate"] = "MAIN_PLATE,CREATE_PLATE"
                else if (marketType == "US")
                    params["plate"] = "US_CHINA,US_STAR"
            } else {
                if (marketType == "HK") {
                    when (listType) {
                        1 -> params["plate"] = "MAIN_PLATE"
                        2 -> params["plate"] = "CREATE_PLATE"
                    }
                } else if (marketType == "US") {
                    when (listType) {
                        1 -> params["plate"] = "US_CHINA"
                        2 -> params["plate"] = "US_STAR"
                    }
                }
            }
            params["field"] = sortField
            params["order"] = sortOrder
            params["pageSize"] = 10

            // Captured once for the error branches; when it is null, the 401 and 402 redirects are
            // skipped.
            val context = mContext
            val result = withContext(Dispatchers.Default) {
                var httpResult: HttpResult<PageListBean<QuoteBean>>
                try {
                    // Any thrown error is turned into an HttpResult by ApiException.map, so the
                    // code below always has a result with a code to check.
                    httpResult = ApiServiceFactory.createTypedService(mContext, 0).getMarketPlateList(params)
                } catch (e: Throwable) {
                    httpResult = ApiException.map(context, e)
                    LogUtils.logException("ApiCaller", e.message)
                }
                // 请求失败时按返回码记录日志、提示或跳转登录
                if (httpResult.code != 1) {
                    // Code 1 means success. Other codes are logged, shown as a toast on Main, or
                    // redirect: 401 opens LoginActivity and 402 opens LoginCounterActivity, both
                    // with the code in the extras.
                    when (httpResult.code) {
                        6 -> LogUtils.error("---->数据拉取失败")
                        500 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("server error")
                        }
                        504 -> LogUtils.warn("断网中，没有网络缓存")
                        400 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("param error")
                        }
                        401 -> withContext(Dispatchers.Main) {
                            if (context != null) {
                                val intent = Intent(context, LoginActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", httpResult.code)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                        }
                        402 -> withContext(Dispatchers.Main) {
                            if (context != null) {
                                val intent = Intent(context, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", httpResult.code)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                        }
                        // The toast shows only when the stored "networkStatus" is 1, which is also
                        // the value used when none is stored.
                        4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(httpResult.msg)
                            }
                        }
                        4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
                        4002 -> LogUtils.error("IO异常")
                        else -> if (httpResult.code != 1010110 && httpResult.code != 1010109
                            && httpResult.code != 1010602
                        ) {
                            // Any other code shows the server message, except the three codes
                            // listed above and a null msg, which stay silent.
                            httpResult.msg?.let { msg ->
                                withContext(Dispatchers.Main) {
                                    NumberUtils.showToast(msg)
                                }
                            }
                        }
                    }
                }
                httpResult
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    // Keyed as "market|symbol", so market M and symbol S give "M|S"; when a key
                    // repeats, the last row wins.
                    val quoteMap = result.data?.list
                        ?.associateBy { "${it.market}|${it.symbol}" }
                    if (quoteMap != null)
                        QuoteCache.putAllQuotes(quoteMap)
                    val hasData = !result.data?.list.isNullOrEmpty()
                    // The empty view shows when the list is null or empty.
                    bindView.linearLayout.visibility = if (hasData) View.GONE else View.VISIBLE
                    // Replaces the previous page instead of appending to it.
                    marketAdapter.setList(result.data?.list)
                }
            }else{
                withContext(Dispatchers.Main) {
                    // On failure the old rows stay; the empty view shows only if nothing had been
                    // loaded before.
                    bindView.linearLayout.visibility = if (marketAdapter.data.isEmpty()) View.VISIBLE else View.GONE
                }

            }
        }
    }
}
