/*
 * Shows one paged ranking list of quotes for the market and rank type passed in the fragment's
 * arguments. initView reads those arguments, wires the list, its group header and the refresh and
 * load-more callbacks; refresh, load-more, network recovery and resume all go through initData.
 * initData builds the sort request, fetches it on a background dispatcher and reports failure
 * codes. It then applies the result on the main thread, replacing the list for page 1 and
 * appending for later pages. The shared page counter and request id decide which page is asked for
 * and whether a response is still current.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.StockDetailsActivity
import adapter.RankingListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.MarketLevelResolver
import app.QuoteCache
import base.BaseFragment
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.RankListBinding2
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import event.ThemeSuccess
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import utils.LogUtils
import utils.NumberUtils
import views.DefLoadMoreView
import views.decoration.IPODecoration
import views.decoration.listener.PowerGroupListener

/**
 * The layout resource can be overridden through the constructor and defaults to the ranking
 * layout.
 */
class RankListFragment(private val layoutRes: Int = R.layout.f_ranklist) : BaseFragment<RankListBinding2>(),
    OnItemClickListener {

    private var rankType = ""
    private var marketType = ""
    /**
     * Lazy, so it captures marketType only when first touched; initView reads the arguments before
     * it attaches this, so the value from the arguments is used.
     */
    private val loadMoreView by lazy { DefLoadMoreView(true, marketType) }
    /**
     * Like loadMoreView, this captures rankType on first access, which initView makes happen after
     * the arguments are read.
     */
    private val adapter by lazy { RankingListAdapter(null, rankType) }
    private val decoration by lazy {
        IPODecoration.Builder.init(mContext, object : PowerGroupListener {
            override fun getGroupName(position: Int): String {
                return ""
            }

            override fun getGroupView(position: Int): View? {
                // Rank type "3" gets its own header layout, and every other type shares the
                // default one.
                return if (rankType == "3") {
                    layoutInflater.inflate(R.layout.header_rank_list_hsl, null, false)
                } else {
                    layoutInflater.inflate(R.layout.header_rank_list, null, false)
                }
            }
        })
            .setGroupHeight(NumberUtils.mmToPx(mContext, 92f))
            .build()
    }
    /**
     * Next page to request; it only advances after a page that returned rows, and refresh or
     * resume set it back to 1.
     */
    private var page = 1
    /**
     * Raised on every request, so only the newest request may touch the list or the refresh state.
     */
    private var requestId = 0
    private var order = ""
    private var sortField = ""
    /**
     * The starting value is replaced on the first load, which lets onResume tell whether the
     * market level changed since then.
     */
    private var lastMarketState = -9999

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
        // Records the level at load time, so onResume reloads only when the level differs later.
        lastMarketState = MarketLevelResolver.levelForMarket(marketType)
        // Captured before the coroutine starts; a later call raises requestId, and this response
        // is then dropped.
        val id = ++requestId
        lifecycleScope.launch(Dispatchers.IO) {
            // Rank type "3" sorts by turnover descending, "2" sorts by gain ascending, and any
            // other value, including empty, sorts by gain descending.
            if (rankType == "3") {
                sortField = "turnover"
                order = "DESC"
            } else if (rankType == "2") {
                sortField = "gain"
                order = "ASC"
            } else {
                sortField = "gain"
                order = "DESC"
            }
            val data = JSONObject().apply {
                put("marketType", marketType)
                put("securityType", 1)
                put("order", order)
                put("field", sortField)
                put("page", page)
            }

            val context = mContext
            val result = withContext(Dispatchers.IO) {
                // A thrown exception is turned into a result by ApiException.map, so the code
                // below always gets a response whose code it can check.
                val response: HttpResult<PageListBean<QuoteBean>> = try {
                    ApiServiceFactory.createTypedService(mContext, 0).getRanking(data)
                } catch (e: Throwable) {
                    ApiException.map(context, e).also {
                        LogUtils.logWithTag("ApiCaller", e.message)
                    }
                }
                // Non-success codes are reported to the user or logged before the result is returned
                if (response.code != 1) {
                    when (response.code) {
                        6 -> LogUtils.error("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
                        504 -> LogUtils.info("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                        400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
                        401 -> withContext(Dispatchers.Main) {
                            context?.let {
                                val intent = Intent(context, LoginActivity::class.java)
                                intent.putExtras(Bundle().apply { putInt("code", response.code) })
                                it.startActivity(intent)
                            }
                        }
                        402 -> withContext(Dispatchers.Main) {
                            context?.let {
                                val intent = Intent(context, LoginCounterActivity::class.java)
                                intent.putExtras(Bundle().apply { putInt("code", response.code) })
                                it.startActivity(intent)
                            }
                        }
                        // This code shows a toast only when the stored network status is 1, or
                        // when none is stored, because the default is 1.
                        4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                            withContext(Dispatchers.Main) { NumberUtils.showToast(response.msg) }
                        }
                        4001 -> LogUtils.info("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                        4002 -> LogUtils.error("IO\u5f02\u5e38")
                        else -> if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                            response.msg?.let { msg ->
                                withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                            }
                        }
                    }
                }
                response
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    // A stale response is dropped here if another initData ran while this request
                    // was in flight.
                    if (id != requestId) return@withContext
                    // Each quote is keyed as "market|symbol" in the shared cache; duplicate keys
                    // keep the last quote in the list.
                    result.data?.list?.associateBy { "${it.market}|${it.symbol}" }
                        ?.let { QuoteCache.putAllQuotes(it) }
                    val datas = result.data?.list
                    val hasData = !datas.isNullOrEmpty()
                    // Page 1 replaces the whole list and clears the old footer first, so repeated
                    // refreshes do not stack footers.
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh()
                        adapter.removeAllFooterView()
                        adapter.setList(datas)
                        if (hasData) {
                            // The footer is added only when the first page has rows, so an empty
                            // list shows no footer.
                            val footView = layoutInflater.inflate(
                                R.layout.footer_202_10, FrameLayout(mContext), true
                            )
                            adapter.addFooterView(footView)
                        }
                    } else {
                        // A later page with no rows ends load-more, and a page with rows is
                        // appended and marks loading complete.
                        if (datas.isNullOrEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.addData(datas)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    // The page advances only after rows arrive, so an empty or failed page is
                    // asked for again on the next attempt.
                    if (hasData) {
                        page++
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    // Failures use the same staleness check, and then report failure to the
                    // refresh view or to load-more, depending on the page.
                    if (id != requestId) return@withContext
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
        argumentBundle.let {
            rankType = it.getString("rankType", "")
            marketType = it.getString("marketType", "")
        }

        bindView.recyclerView.layoutManager = LinearLayoutManager(context)
        bindView.recyclerView.addItemDecoration(decoration)
        bindView.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.loadMoreModule.loadMoreView = loadMoreView
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        bindView.refreshLayout.setOnRefreshListener { onRefresh() }
    }

    private fun onLoadMore() {
        // Without a market balance, loading stops once 20 or more rows are shown. For example, at
        // 20 rows the count is handed to the load-more view and no request is made.
        if (!NumberUtils.hasMarketBalance(marketType) && adapter.data.size >= 20) {
            loadMoreView.currentCount = adapter.data.size
            adapter.loadMoreModule.loadMoreEnd(false)
        } else {
            initData()
        }
    }

    private fun onRefresh() {
        // Going back to page 1 makes the response replace the list instead of appending to it.
        page = 1
        initData()
    }


    @Subscribe
    fun themeSuccess(success: ThemeSuccess?) {
        // Null events are ignored; otherwise the cache is cleared on the UI thread of the attached
        // activity, if there is one.
        if (success == null) return
        val activity = activity
        activity?.runOnUiThread(Runnable {
            onThemeChanged()
        })
    }

    private fun onThemeChanged() {
        // The decoration's cached header views are cleared only after the view exists, so later
        // headers come from fresh layouts.
        if (isViewInitiated) decoration.clearCache(bindView.recyclerView)
    }

    override fun network(status: Int) {
        mNetworkStatus = status
        // A load starts on recovery only if the fragment is showing, the status is 1 and no data
        // has been loaded yet.
        if (isShow && status == 1 && !isDataInitiated) {
            initData()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.data.get(position)
        Bundle().apply {
            putString("symbol", item.symbol)
            putString("market", item.market)
            // A null or blank securityType becomes 1, and any other value is parsed as an integer.
            putInt("securityType", (item.securityType ?: "").ifBlank { "1" }.toInt())
            startActivity(StockDetailsActivity::class.java, this)
        }
    }

    override fun onResume() {
        super.onResume()
        // If the market level changed while the fragment was away, the list reloads from page 1.
        if (lastMarketState != MarketLevelResolver.levelForMarket(marketType)) {
            page = 1
            initData()
        }
    }

}
