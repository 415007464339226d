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

class IpoListFragment(private val layoutRes: Int = R.layout.f_ipo_all) : BaseFragment<FIpoAllBinding>() {

    private var marketType: String = ""
    private var pageIndex = 1

    private val decoration by lazy {
        IPODecoration.Builder.init(
            mContext,
            IpoGroupListener(this)
        ).setGroupHeight(NumberUtils.mmToPx(mContext, 78f)).build()
    }
    private val adapter by lazy {
        IPOAdapter().apply {
            loadMoreModule.setLoadMoreView(DefLoadMoreView())
            loadMoreModule.setOnLoadMoreListener {
                loadMorePage()
            }
            setListener(IpoItemClickListener(this, this@IpoListFragment))
        }
    }
    private val beans = ArrayList<IPOBean>()

    private fun subscribe(bean: IPOBean) {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            // showLoading is false because the progress dialog was already shown above.
            val result = withContext(
                Dispatchers.IO,
                HttpCallHandler(
                    context = mContext,
                    showLoading = false,
                    messageId = null,
                    fragment = this@IpoListFragment
                )
            )
            withContext(
                Dispatchers.Main,
                SubscribeResultHandler(this@IpoListFragment, result, bean)
            )
        }
    }

    // 拉取这些标的的行情并写入行情缓存，再回到主线程刷新对应项
    private suspend fun syncInstruments(list: List<IPOBean>) {
        // An empty list sends no request and notifies no items.
        if (list.isEmpty()) {
            return
        }
        val mapJson = JSONObject()
        mapJson["instruments"] = StockKeyFormatter.instance.buildKeyList(list)
        mapJson["format"] = 1
        val result = withContext(
            Dispatchers.IO,
            LoadPageCoroutine(
                context = mContext,
                messageId = null,
                fragment = this@IpoListFragment,
                json = mapJson
            )
        )
        // The quotes are cached before the items are notified, so rebound rows read the new
        // values. If the code is not 1 or there is no list, nothing changes.
        if (result.code == 1) (result.data as PageMapBean?)?.list?.let {
            QuoteCache.instance.putAllQuotes(it)
            withContext(Dispatchers.Main, NotifyItemsChangedCoroutine(list, this@IpoListFragment))
        }
    }

    /**
     * Any type outside 1 to 3 gets an empty label.
     */
    private fun typeLabel(type: Int) = when (type) {
        1 -> NumberUtils.getStringSafe(mContext, R.string.s_rgz)
        2 -> NumberUtils.getStringSafe(mContext, R.string.s_dss)
        3 -> NumberUtils.getStringSafe(mContext, R.string.s_yss)
        else -> ""
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        initData()
    }

    private fun loadMorePage() {
        lifecycleScope.launch(Dispatchers.IO) {
            val result = withContext(
                Dispatchers.IO,
                IpoPageFetcher(
                    context = mContext,
                    messageId = null,
                    fragment = this@IpoListFragment
                )
            )
            // On failure nothing is appended and no quotes are fetched.
            if (result.code != 1) {
                withContext(Dispatchers.Main, LoadMoreFailLambda(this@IpoListFragment))
                return@launch
            }
            val codeList = (result.data as PageListBean?)?.list
            codeList?.let {
                syncInstruments(it)
            }
            withContext(Dispatchers.Main, AppendPageDataLambda(result, this@IpoListFragment))
        }
        adapter.loadMoreModule.loadMoreEnd(false)
    }

    private fun refreshDecorationCache() {
        // Before the view is initiated there is no recycler view to touch, so a theme event at
        // that point does nothing.
        if (!isViewInitiated) return
        decoration.clearCache()
        bindView.recyclerView.invalidateItemDecorations()
    }

    @Subscribe
    fun themeSuccess(event: ThemeSuccess?) {
        event?.let {
            // Posted to the UI thread because invalidateItemDecorations touches views. If the
            // fragment has no activity, the event is dropped.
            activity?.runOnUiThread {
                refreshDecorationCache()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val type1Result = withContext(
                Dispatchers.IO,
                FetchPageListLambda(
                    context = mContext,
                    messageId = null,
                    fragment = this@IpoListFragment
                )
            )
            val type2Result = withContext(
                Dispatchers.IO,
                FetchMarketPage(
                    context = mContext,
                    messageId = null,
                    fragment = this@IpoListFragment
                )
            )
            val type3Result = withContext(
                Dispatchers.IO,
                FetchPageListLambda2(
                    context = mContext,
                    messageId = null,
                    fragment = this@IpoListFragment
                )
            )
            // The old items are cleared only after all three requests have returned, so the
            // current list stays in place while they run.
            beans.clear()

            if (type1Result.code == 1) {
                (type1Result.data as PageListBean?)?.list?.let {
                    // Type 1 marks only its first item with showTop and never sets showBottom.
                    for ((index, bean) in it.withIndex()) {
                        bean.type = 1
                        bean.showTop = index == 0
                        beans.add(bean)
                    }
                }
            }
            if (type2Result.code == 1) {
                (type2Result.data as PageListBean?)?.list?.let {
                    // For a one-item list, first and last are the same bean, so it gets both
                    // showTop and showBottom.
                    if (it.size > 0) {
                        it.first().showTop = true
                        it.last().showBottom = true
                        for (bean in it) {
                            bean.type = 2
                            beans.add(bean)
                        }
                    }
                }
            }
            if (type3Result.code == 1) {
                // Quotes are awaited here, so they are already in QuoteCache before the list is
                // set below.
                val codeList = (type3Result.data as PageListBean?)?.list
                codeList?.let {
                    syncInstruments(it)
                }
                (type3Result.data as PageListBean?)?.list?.let {
                    if (it.size > 0) {
                        // pageIndex moves on only when this page returned items. onRefresh resets
                        // it to 1 before reloading.
                        pageIndex++
                        it.first().showTop = true
                        it.last().showBottom = true
                        for (bean in it) {
                            bean.type = 3
                            beans.add(bean)
                        }
                    }
                }
            }
            // Groups end up in type order 1, 2, 3, since each result is appended in turn. The same
            // list goes to IpoInfoCache before the adapter is set on the main thread.
            IpoInfoCache.instance.putList(beans)
            withContext(Dispatchers.Main, SetListCoroutine(this@IpoListFragment))
        }
    }

    override fun initView() {
        // A missing argument leaves marketType empty.
        marketType = argumentBundle.getString("marketType") ?: ""
        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.addItemDecoration(decoration)
        bindView.recyclerView.adapter = adapter
        bindView.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
    }

    override fun network(status: Int) {
    }

}
