/*
 * Shows IPO items in three groups (type 1, 2 and 3), fetched one after another in a single IO
 * coroutine, merged into one list, stored in IpoInfoCache and handed to the adapter on the main
 * thread. Only the type-3 group pages: pageIndex advances when a type-3 page has items, and
 * load-more appends later pages through IpoPageFetcher. Quotes for type-3 items are fetched by
 * syncInstruments, written to QuoteCache, and the matching rows are repainted. loadGeneration lets
 * a pull-to-refresh invalidate any load-more that is still in flight.
 */
package fragment

import adapter.IPOAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.IpoInfoCache
import app.QuoteCache
import base.BaseFragment
import bean.IPOBean
import bean.PageListBean
import bean.PageMapBean
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.FIpoAllBinding
import com.link_wh.R
import event.ThemeSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.NumberUtils
import utils.StockKeyFormatter
import views.DefLoadMoreView
import views.decoration.IPODecoration
import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiService
import http.ApiServiceFactory
import utils.LogUtils

class IpoListFragment(private val layoutRes: Int = R.layout.f_ipo_all) : BaseFragment<FIpoAllBinding>() {

    var marketType: String = ""
    var pageIndex = 1
    /**
     * Bumped on every pull-to-refresh; loadMorePage captures it at start and applies its result
     * only if it is unchanged, so a page requested before a refresh is never appended to the
     * refreshed list.
     */
    private var loadGeneration = 0

    /**
     * Lazy because it needs mContext; first touched in initView when it is attached to the
     * RecyclerView.
     */
    private val decoration by lazy {
        IPODecoration.Builder.init(
            mContext,
            IpoGroupListener(this)
        ).setGroupHeight(NumberUtils.mmToPx(mContext, 78f)).build()
    }
    /**
     * Scrolling to the end triggers loadMorePage; item clicks go to IpoItemClickListener with both
     * the adapter and this fragment.
     */
    val adapter by lazy {
        IPOAdapter().apply {
            loadMoreModule.loadMoreView = DefLoadMoreView()
            loadMoreModule.setOnLoadMoreListener {
                loadMorePage()
            }
            listener = IpoItemClickListener(this, this@IpoListFragment)
        }
    }
    /**
     * The merged list. initData clears and refills this same instance on the main thread before
     * passing it to the cache and the adapter.
     */
    val beans = ArrayList<IPOBean>()

    /**
     * Shows a progress dialog, runs HttpCallHandler off the main thread, then gives its result and
     * the bean to SubscribeResultHandler on the main thread.
     */
    fun subscribe(bean: IPOBean) {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val result = withContext(
                Dispatchers.IO) {
                HttpCallHandler(
                    this, mContext,
                    false,
                    this@IpoListFragment
                ).invoke()
            }
            withContext(
                Dispatchers.Main) {
                SubscribeResultHandler(this@IpoListFragment, result, bean).invoke()
            }
        }
    }

    // 拉取这些标的的行情并写入行情缓存，再回到主线程刷新对应项
    private suspend fun syncInstruments(list: List<IPOBean>) {
        // An empty list sends no quote request.
        if (list.isEmpty()) {
            return
        }
        val mapJson = JSONObject()
        mapJson["instruments"] = StockKeyFormatter.instance.buildKeyList(list)
        mapJson["format"] = 1
        val result = withContext(
            Dispatchers.IO) {
            loadPage(
                mContext,
                mapJson
            )
        }
        // The cache is updated only when the code is 1 and the list is non-null. Other codes were
        // already reported inside loadPage.
        if (result.code == 1) (result.data as PageMapBean?)?.list?.let {
            QuoteCache.instance.putAllQuotes(it)
            withContext(Dispatchers.Main) { notifyItemsChanged(list) }
        }
    }

    /**
     * Any type other than 1 to 3 gets an empty label.
     */
    fun typeLabel(type: Int) = when (type) {
        1 -> NumberUtils.getStringSafe(mContext, R.string.s_rgz)
        2 -> NumberUtils.getStringSafe(mContext, R.string.s_dss)
        3 -> NumberUtils.getStringSafe(mContext, R.string.s_yss)
        else -> ""
    }

    /**
     * Resets paging to page 1 before reloading every group.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadGeneration++
        initData()
    }

    private fun loadMorePage() {
        val generation = loadGeneration
        lifecycleScope.launch(Dispatchers.IO) {
            val result = withContext(
                Dispatchers.IO) {
                IpoPageFetcher(
                    mContext,
                    this@IpoListFragment
                ).fetch()
            }
            // A failed page marks load-more as failed, unless a refresh happened meanwhile.
            if (result.code != 1) {
                withContext(Dispatchers.Main) { if (generation == loadGeneration) loadMoreFail() }
                return@launch
            }
            val codeList = (result.data as PageListBean?)?.list
            // These items are not in adapter.data yet, so notifyItemsChanged finds no row for
            // them. Their quotes only sit in QuoteCache by the time the page is appended.
            codeList?.let {
                syncInstruments(it)
            }
            // If appendPageData returns null, load-more is ended. If the generation changed,
            // nothing is done at all.
            withContext(Dispatchers.Main) { if (generation == loadGeneration) appendPageData(result) ?: adapter.loadMoreModule.loadMoreEnd(false) }
        }
    }

    private fun refreshDecorationCache() {
        // bindView cannot be used before the view is initiated, so a theme event arriving earlier
        // is ignored.
        if (!isViewInitiated) return
        decoration.clearCache()
        bindView.recyclerView.invalidateItemDecorations()
    }

    /**
     * EventBus may deliver on the posting thread, so the decoration work is moved to the UI
     * thread. A null event or a detached activity does nothing.
     */
    @Subscribe
    fun themeSuccess(event: ThemeSuccess?) {
        event?.let {
            activity?.runOnUiThread {
                refreshDecorationCache()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * Each group is dropped from the list when its fetch does not return code 1. If all three
     * fail, the list becomes empty.
     */
    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val type1Result = withContext(
                Dispatchers.IO) {
                fetchPageListLambda(
                    mContext
                )
            }
            val type2Result = withContext(
                Dispatchers.IO) {
                FetchMarketPage(
                    mContext,
                    this@IpoListFragment
                ).fetch()
            }
            val type3Result = withContext(
                Dispatchers.IO) {
                fetchListedIpoPage(
                    mContext
                )
            }
            val newBeans = ArrayList<IPOBean>()

            // Only the first type-1 item is flagged as top.
            if (type1Result.code == 1) {
                (type1Result.data as PageListBean?)?.list?.let {
                    for ((index, bean) in it.withIndex()) {
                        bean.type = 1
                        bean.isShowTop = index == 0
                        newBeans.add(bean)
                    }
                }
            }
            if (type2Result.code == 1) {
                (type2Result.data as PageListBean?)?.list?.let {
                    // The first item is flagged top and the last bottom. With one item, both flags
                    // go on the same bean; with three, item 0 is top and item 2 is bottom.
                    if (it.size > 0) {
                        it.first().isShowTop = true
                        it.last().isShowBottom = true
                        for (bean in it) {
                            bean.type = 2
                            newBeans.add(bean)
                        }
                    }
                }
            }
            if (type3Result.code == 1) {
                val codeList = (type3Result.data as PageListBean?)?.list
                codeList?.let {
                    // Quotes are cached before the list swap. notifyItemsChanged compares by
                    // identity, so it repaints only instances already present in adapter.data.
                    syncInstruments(it)
                }
                (type3Result.data as PageListBean?)?.list?.let {
                    if (it.size > 0) {
                        // A refresh leaves pageIndex at 2 when the first type-3 page is non-empty,
                        // and at 1 when it is empty.
                        pageIndex++
                        it.first().isShowTop = true
                        it.last().isShowBottom = true
                        for (bean in it) {
                            bean.type = 3
                            newBeans.add(bean)
                        }
                    }
                }
            }
            // The swap happens on the main thread, so the adapter never sees a half-built list.
            withContext(Dispatchers.Main) {
                beans.clear()
                beans.addAll(newBeans)
                IpoInfoCache.instance.putList(beans)
                setList()
            }
        }
    }

    override fun initView() {
        // Defaults to an empty string when the argument is absent.
        marketType = getArgumentBundle().getString("marketType") ?: ""
        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.addItemDecoration(decoration)
        bindView.recyclerView.adapter = adapter
        bindView.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
    }

    override fun network(status: Int) {
    }

    private suspend fun loadPage(context: Context?, quote: JSONObject): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
        val result: HttpResult<PageMapBean<Map<String, QuoteBean>>>
        // Any Throwable from creating the service or making the call is turned into a failed
        // HttpResult by ApiException.map, so this method always returns a result.
        result = try {
            val service: ApiService = ApiServiceFactory.createTypedService(mContext, 0)
            service.getSecurityQuoteList(quote)
        } catch (e: Throwable) {
            val failed: HttpResult<PageMapBean<Map<String, QuoteBean>>> = ApiException.map(context, e)
            LogUtils.error("ApiCaller", e.message)
            failed
        }
        // Code 1 returns at once. Every other code is only logged, shown as a toast or redirected,
        // and the result is still returned so the caller can check its code.
        when (result.code) {
            1 -> return result
            6 -> LogUtils.warn("---->数据拉取失败")
            500 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    loginRedirect(context, result)
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    loginCounterRedirect(context, result)
                }
            }
            504 -> LogUtils.info("断网中，没有网络缓存")
            4000 -> {
                // The toast shows only when the Hawk value "networkStatus", which defaults to 1,
                // equals 1.
                val open: Int? = Hawk.get("networkStatus", 1)
                if (open == 1) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(result.msg)
                    }
                }
            }
            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.warn("IO异常")
            // These three codes are deliberately silent.
            1010110, 1010109, 1010602 -> {}
            else -> result.msg?.let {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(it)
                }
            }
        }
        return result
    }


    /**
     * Opens LoginActivity with the result code in its extras. A null context does nothing.
     */
    private fun loginRedirect(context: Context?, result: HttpResult<PageMapBean<Map<String, QuoteBean>>>) {
        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }


    /**
     * Same as loginRedirect, but opens LoginCounterActivity.
     */
    private fun loginCounterRedirect(context: Context?, result: HttpResult<PageMapBean<Map<String, QuoteBean>>>) {
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * 用 200 作为 payload 通知列表中每个 item 刷新
     */
    private fun notifyItemsChanged(list: List<IPOBean>) {
        for (item in list) {
            // Items are matched by reference, not by equality. Items not shown are skipped, and
            // the payload lets the adapter do a partial rebind.
            val i = adapter.data.indexOfFirst { it === item }
            if (i >= 0) adapter.notifyItemChanged(i, 200)
        }
    }

    /**
     * 结束刷新并把数据设置到列表
     */
    private fun setList() {
        // Also called after the first load, where no refresh was started; it ends the refresh
        // indicator before the list is replaced.
        bindView.refreshLayout.finishRefresh()
        adapter.setList(beans)
    }
}
