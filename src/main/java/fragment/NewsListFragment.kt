/*
 * Shows a paged list of news or notices in a RecyclerView, picked by the "title" argument, and
 * opens articles or stock details on tap. initData stamps a refresh time. loadNews then builds a
 * request from the title's type codes and a seven-day window, runs it off the main thread and, for
 * some types, loads quotes before passing the result to the list-update action on the main thread.
 * Both adapters share newsList. page is captured when a request starts and checked when it ends,
 * so a response for a replaced page is dropped. Events and network recovery reset page to 1 and
 * reload.
 */
package fragment

import activity.StockDetailsActivity
import activity.WebViewActivity
import adapter.NewsAdapter
import adapter.NewsNoticeAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppConfig
import app.QuoteCache
import app.UpDownSettings
import base.BaseFragment
import bean.CalendarListBean
import bean.NewsBean
import bean.PageMapBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.haibin.calendarview.Calendar
import com.dratebex.databinding.FNewsTypeBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import event.BackTopEvent
import event.RefreshEvent
import event.ThemeSuccess
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.DateUtils
import utils.NetworkStatusMonitor
import utils.NumberUtils
import utils.StockKeyFormatter
import views.DefLoadMoreView
import views.decoration.IPODecoration

/**
 * Handles both click listeners itself; initView registers them on whichever adapter matches the
 * title.
 */
class NewsListFragment(private val layoutResId: Int = R.layout.f_news_type) : BaseFragment<FNewsTypeBinding>(), OnItemClickListener, OnItemChildClickListener {

    /**
     * One backing list is passed to both adapters; formatArticleDate reads items from it by
     * position.
     */
    internal val newsList: MutableList<NewsBean> by lazy { mutableListOf() }

    internal val newsAdapter: NewsAdapter by lazy {
        NewsAdapter(newsList)
    }
    internal val noticeAdapter: NewsNoticeAdapter by lazy {
        NewsNoticeAdapter(newsList)
    }
    /**
     * Group-header decoration, added only for non-default titles; header height is 70 passed
     * through NumberUtils.mmToPx.
     */
    private val decoration: IPODecoration by lazy {
        IPODecoration.Builder.init(mContext, NewsGroupListener(this)).setGroupHeight(NumberUtils.mmToPx(mContext, 70f)).build()
    }
    private var type: String = ""
    override fun getLayoutRes(): Int {
        return layoutResId
    }

    /**
     * Page to request; refresh, toTop and network recovery reset it to 1.
     */
    internal var page: Int = 1
    internal var title = ""
    /**
     * Default tab title, set from the news channel; whether title equals it chooses newsAdapter or
     * noticeAdapter.
     */
    internal var defTitle = ""
    private fun loadNews() {
        // Captured before launching so the response can detect that page changed in the meantime.
        val requestPage = page
        lifecycleScope.launch(Dispatchers.IO) {
            // Seconds value stored by initData for page 1; later pages reuse it so the window
            // stays fixed while paging, and it defaults to now if nothing is stored.
            val endTime = Hawk.get("news_refreshTime",System.currentTimeMillis()/1000)
            val type: String
            // Any unmatched title, including the default tab, requests all five codes joined by
            // commas.
            when (title) {
                NumberUtils.getStringSafe(mContext, R.string.s_yd) -> type = "1"
                NumberUtils.getStringSafe(mContext, R.string.s_gg) -> type = "2"
                NumberUtils.getStringSafe(mContext, R.string.s_pb) -> type = "5"
                NumberUtils.getStringSafe(mContext, R.string.s_yw)-> type = "9"
                NumberUtils.getStringSafe(mContext, R.string.s_jjsj) -> type = "10"
                else -> {
                    type = "1,2,5,9,10"
                }
            }

            val m = JSONObject().apply {
                put("page", page)
                put("pageSize", 20)
                put("types", type)
                // The window is the 604800 seconds (7*24*3600) before endTime, so endTime
                // 1,000,000 gives startTime 395,200.
                put("startTime",endTime-7*24*3600)
                put("endTime", endTime)
                put("channel", StockKeyFormatter.instance.newsChannel())
                put("markets", StockKeyFormatter.instance.joinMarketTypes(AppConfig.getMarketData()?.market?.allowMarketTypeList))
            }
            val result = withContext(Dispatchers.IO) { CalendarListLoader(mContext, m) }
            //刷新失败不要刷新，不要清除
            if (result.code != 1) {
                // The fail action runs only if page is unchanged.
                withContext(Dispatchers.Main) { if (requestPage == page) LoadMoreFailAction(type, this@NewsListFragment) }
                return@launch
            }
            // Quotes load only for type 9, or for the all-types request on channel "L", and are
            // awaited so they are cached before the list updates.
            if (type == "9"||(type == "1,2,5,9,10"&&StockKeyFormatter.instance.newsChannel()=="L")) {
                val bean = result.data as CalendarListBean?
                loadQuotes(bean?.list)
            }

            // Same stale-page guard as the failure path.
            withContext(Dispatchers.Main) { if (requestPage == page) ListUpdateAction(this@NewsListFragment,type, result) }
        }
    }
    private suspend fun loadQuotes(list: List<NewsBean>?) {
        if (list.isNullOrEmpty()) return
        for (i in list.indices){
            val articleSymbolList = list[i].articleSymbolList
            if(!articleSymbolList.isNullOrEmpty()){
                // Copies the first linked symbol's market, securityType and symbol onto the item
                // for buildKeyList and the symbol click; items without symbols keep their values.
                list[i].market = articleSymbolList.first().market
                list[i].securityType=articleSymbolList.first().securityType
                list[i].symbol = articleSymbolList.first().symbol
            }
        }
        val keysStr = StockKeyFormatter.instance.buildKeyList(list)
        // No instrument keys means no request and no notification.
        if (keysStr.isBlank()) return
        val m = JSONObject().apply {
            put("instruments", keysStr)
            put("format", 1)
        }
        val result = withContext(Dispatchers.IO) {
            NewsLoadLambda(mContext, m)
        }

        // Only a success code caches quotes and notifies items; a failure changes nothing.
        if (result.code == 1) {
            val bean = result.data as PageMapBean?
            bean?.list?.let { QuoteCache.instance.putAllQuotes(it) }
            
            // 回到主线程刷新 UI
            withContext(Dispatchers.Main) { NotifyItemsChangedLambda(list) }
        }
    }
    private fun createCalendar(year: Int, month: Int, day: Int): Calendar {
        return Calendar().apply {
            this.setYear(year)
            this.setMonth(month)
            this.setDay(day)
        }
    }

    internal fun formatArticleDate(position: Int): String {
        // An out-of-range position returns an empty string instead of throwing.
        if (position >= newsList.size) return ""
        // articleTime is in seconds, so 86,400 becomes 86,400,000 milliseconds as a Long.
        val timestamp = newsList[position].articleTime * 1000L
        val date = DateUtils.formatTimestamp(timestamp, "yyyy-MM-dd")
        // Today's date shows the s_jt string; other days show yyyy-MM-dd.
        return if (DateUtils.isToday(date)) {
            NumberUtils.getStringSafe(mContext, R.string.s_jt)
        } else {
            date
        }
    }

    private fun onNewsLoadMore() {
        // Only pages past the first load here; page 1 comes from the refresh, network and
        // back-to-top paths.
        if (page > 1) initData()
    }

    private fun onNoticeLoadMore() {
        if (page > 1) initData()
    }

    override fun initData() {
        // The refresh time resets only for page 1 while online, so an offline refresh keeps the
        // previous window.
        if(page==1&&NetworkStatusMonitor.instance.isNetworkAvailable()) {
            Hawk.put("news_refreshTime",System.currentTimeMillis()/1000)
        }
        loadNews()
    }

    override fun initView() {
        defTitle = if (StockKeyFormatter.instance.newsChannel() == "L") NumberUtils.getStringSafe(mContext, R.string.s_qb) else NumberUtils.getStringSafe(mContext, R.string.s_yw)
        // A missing "title" falls back to defTitle, which selects the news list.
        title = argumentBundle.getString("title",defTitle)
        val layoutManager = LinearLayoutManager(mContext)
        if ((title != defTitle)) bindView.recyclerView.addItemDecoration(decoration)
        bindView.recyclerView.layoutManager = layoutManager
        if (title==defTitle) {
            // Only the news list registers the symbol view, so onItemChildClick fires only for
            // newsAdapter.
            newsAdapter.addChildClickViewIds(R.id.symbol)
            newsAdapter.setOnItemClickListener(this)
            newsAdapter.setOnItemChildClickListener(this)
            newsAdapter.loadMoreModule.loadMoreView = DefLoadMoreView()
            newsAdapter.loadMoreModule.setOnLoadMoreListener { onNewsLoadMore() }
            bindView.recyclerView.adapter = newsAdapter
        } else {
            noticeAdapter.setOnItemClickListener(this)
            noticeAdapter.loadMoreModule.loadMoreView = DefLoadMoreView()
            noticeAdapter.loadMoreModule.setOnLoadMoreListener { onNoticeLoadMore() }
            bindView.recyclerView.adapter = noticeAdapter
        }
        bindView.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(LoadMoreScrollListener(layoutManager, this))
    }

    override fun network(status: Int) {
        // Reloads page 1 only when visible, status is 1 and data is not yet initiated.
        if (isShow) if (status == 1 && !isDataInitiated) {
            page = 1
            initData()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is NewsAdapter) {
            val item = newsAdapter.getItem(position)
            // Both symbol and market are required; loadQuotes may have filled them from
            // articleSymbolList.
            if ((view.id == R.id.symbol) && !TextUtils.isEmpty(item.symbol) && !TextUtils.isEmpty(item.market)) {
                try {
                    if (!NumberUtils.checkTradeAccess(mContext, item.market)) {
                        val bundle = Bundle()
                        bundle.putString("market", item.market)
                        bundle.putString("symbol", item.symbol)
                        // A null or blank securityType becomes 0 and "3" gives 3; a non-numeric
                        // value throws, and the catch prints it.
                        bundle.putInt("securityType", (item.securityType ?: "").ifBlank { "0" }.toInt())
                        startActivity(StockDetailsActivity::class.java, bundle)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = if (adapter is NewsAdapter) newsAdapter.getItem(position) else noticeAdapter.getItem(position)
        if (!item.url.isNullOrBlank()) {
            // A URL without "http:" or "https:" gets the H5 base URL prefixed, and the item's url
            // is rewritten in place.
            if (item.url?.contains("http:") != true && item.url?.contains("https:") != true) item.url = ApiServiceFactory.getBaseH5Url() + item.url
            val bundle = Bundle()
            bundle.putString("url", item.url)
            bundle.putString("id", item.id)
            bundle.putString("key", "shareNews")
            bundle.putString("market", item.articleMarket)
            bundle.putString("from", item.articleImage)
            startActivity(WebViewActivity::class.java, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        newsAdapter.setSelectIndex(UpDownSettings.getUpDownMode())
    }

    /**
     * No threadMode is given, so EventBus delivers on the posting thread.
     */
    @Subscribe
    fun refresh(refreshEvent: RefreshEvent?) {
        if (refreshEvent == null) return
        if (isShow) {
            page = 1
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun themeSuccess(themeSuccess: ThemeSuccess?) {
        if (themeSuccess == null) return
        // The decoration cache is cleared only once the view is set up.
        if (isViewInitiated) {
            decoration.clearCache()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toTop(eventStr: BackTopEvent?) {
        if (eventStr == null) return
        if (isShow) {
            bindView.recyclerView.scrollToPosition(0)
            page = 1
            initData()
        }
    }


}
