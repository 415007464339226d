/*
 * Shows the user's watchlist as market tabs and keeps its quotes up to date. On resume, on an
 * OptionRefreshEvent or when the network comes back, loadMarketStatus checks whether the cached
 * market statuses are from today in New York and Shanghai time. If they are not, it first fetches
 * fresh statuses on a background coroutine. Every path then ends in fetchMarketList. WebSocket
 * quote events (QEvent) and bidding events (AEvent) arrive on the main thread through EventBus,
 * update the matching entries of optionalList in place and tell the pager adapter which fields
 * changed. A WeakHandler retries the quote subscription until the socket connects, and onPause
 * cancels pending retries and unsubscribes.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.MarketStatusCache
import bean.HttpResult
import bean.MarketStatusListBean
import bean.OptionalsBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import java.util.Comparator
import kotlin.comparisons.compareValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils
import activity.MineMessageActivity
import activity.SearchActivity
import adapter.OptionalPagerAdapter
import android.annotation.SuppressLint
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.AppConfig
import app.UserSession
import base.BaseFragment
import bean.BiddingBean
import com.dratebex.databinding.OptionBinding
import com.link_wh.R
import event.AEvent
import event.OptionRefreshEvent
import event.QEvent
import java.util.TimeZone
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.DateUtils
import utils.NetworkStatusMonitor
import utils.StockKeyFormatter
import utils.WeakHandler
import utils.WebSocketManager

class OptionFragment(private val layoutRes: Int = R.layout.f_option) :
    BaseFragment<OptionBinding>(),
    View.OnClickListener {
    /**
     * Used after a successful status fetch, when the cache has already been updated, so only the
     * list needs reloading.
     */
    private suspend fun pageReloadTask(fragment: OptionFragment?) {
        fragment?.fetchMarketList()
    }

    /**
     * Used after a failed status fetch: the cache is refreshed from what it already holds before
     * the list is reloaded, so the list loads even without fresh statuses.
     */
    private suspend fun syncReloadTask(fragment: OptionFragment?) {
        MarketStatusCache.instance.refreshStatuses()
        fragment?.fetchMarketList()
    }

    /**
     * Orders entries ascending by their sort field using compareValues.
     */
    class SortComparator : Comparator<OptionalsBean> {
        override fun compare(obj1: OptionalsBean, obj2: OptionalsBean) =
            compareValues(obj1.sort, obj2.sort)
    }

    /**
     * Calls the combined market-status endpoint and always returns an HttpResult, even when the
     * request throws. Code 1 is returned at once. Any other code first gets its side effect (a log
     * line, a toast or a login redirect) and is then returned, so callers only need to check for
     * code 1.
     */
    private suspend fun marketStatusFetchTask(
        caller: Context?,
        fragment: OptionFragment?,
        json: JSONObject
    ): HttpResult<MarketStatusListBean> {
        // A failed request is turned into an error result instead of being rethrown
        val http: HttpResult<MarketStatusListBean> = try {
            // The fragment's mContext is used to build the service; the caller's context is used
            // for error mapping and redirects.
            ApiServiceFactory.createTypedService(fragment?.mContext, 0).getMarketStatusCombined(json)
        } catch (th: Throwable) {
            ApiException.map(caller, th).also {
                LogUtils.logTagged("ApiCaller", th.message)
            }
        }

        if (http.code == 1) {
            return http
        }

        when (http.code) {
            6 -> {
                LogUtils.logFailure("---->数据拉取失败")
            }

            // Activity starts and toasts must run on the main thread, while this function is
            // called from Dispatchers.Default.
            402 -> withContext(Dispatchers.Main) {
                loginCounterRedirectTask(caller, http)
            }

            401 -> withContext(Dispatchers.Main) {
                loginRedirectTask(caller, http)
            }

            // A toast is shown only when the stored networkStatus flag is 1, which is also the
            // default when the key is absent.
            4000 -> {
                val retrieve: Int? =
                    Hawk.get("networkStatus", 1)
                if (retrieve == 1) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(http.msg)
                    }
                }
            }

            4001 -> {
                LogUtils.logNetwork("网络连接超时或者网络连接不可达")
            }

            500 -> withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")
            }

            4002 -> {
                LogUtils.logFailure("IO异常")
            }

            400 -> withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")
            }

            // These codes are returned without a message being shown
            1010110, 1010109, 1010602 -> {
            }

            504 -> {
                LogUtils.logNetwork("断网中，没有网络缓存")
            }

            else -> {
                // For unlisted codes the server message is shown only if it is non-null.
                val bk = http.msg
                if (bk != null) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(bk)
                    }
                }
            }
        }
        return http
    }

    /**
     * Opens LoginActivity and passes the failing result code under the key "code". If the context
     * is null, nothing happens.
     */
    private fun loginRedirectTask(context: Context?, result: HttpResult<*>) {
        context?.startActivity(Intent(context, LoginActivity::class.java).apply {
            putExtras(Bundle().apply {
                putInt("code", result.code)
            })
        })
    }

    /**
     * Same as loginRedirectTask, but opens LoginCounterActivity.
     */
    private fun loginCounterRedirectTask(context: Context?, result: HttpResult<*>) {
        context?.startActivity(Intent(context, LoginCounterActivity::class.java).apply {
            putExtras(Bundle().apply {
                putInt("code", result.code)
            })
        })
    }


    /**
     * Quote events find entries here by instrument; its contents are exposed through optionalsOf.
     */
    private val optionalList: MutableList<OptionalsBean> by lazy { ArrayList<OptionalsBean>() }
    private var pagerAdapter: OptionalPagerAdapter? = null
    private var badgeCount: Int = 0
    /**
     * Message 2 triggers subscribeQuotes. The handler uses the current looper, or the main looper
     * if none exists, and returns false for every message.
     */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { msg ->
        if (msg.what == 2) subscribeQuotes()
        false
    }
    /**
     * Holds the key last sent with SUBSCRIBE. It stays blank when nothing is subscribed, so
     * unsubscribeQuotes knows whether a DELSUBSCRIBE is needed.
     */
    private var subscribeKey = ""
    private var subscribed = false
    private val mManager: WebSocketManager by lazy { WebSocketManager.getInstance() }
    fun adapterOf() = pagerAdapter
    fun handlerOf() = handler
    fun isSubscribed() = subscribed
    fun optionalsOf() = optionalList

    protected override fun getLayoutRes(): Int = layoutRes

    protected override fun initView() {
        // Builds the tab titles from the enabled markets. For example, with HK and US on and CN
        // off the list is [hk, us]; because that is more than one, the "all" title is inserted
        // first, which gives three tabs.
        val markets = mutableListOf<String>()
        if (AppConfig.hasHkMarket()) {
            markets.add(NumberUtils.getStringSafe(context, R.string.s_hk))
        }
        if (AppConfig.hasUsMarket()) {
            markets.add(NumberUtils.getStringSafe(context, R.string.s_us))
        }
        if (AppConfig.hasCnMarket()) {
            markets.add(NumberUtils.getStringSafe(context, R.string.s_hs1))
        }
        if (markets.size > 1) {
            markets.add(0, NumberUtils.getStringSafe(context, R.string.s_qb))
        }

        // With a single market the tab container is hidden, since there is nothing to switch
        // between.
        if (markets.size == 1) {
            bindView.contentContainer.visibility = View.GONE
        } else {
            bindView.contentContainer.visibility = View.VISIBLE
        }

        if (markets.isNotEmpty()) {
            pagerAdapter = OptionalPagerAdapter(mContext, childFragmentManager, markets)
            bindView.viewPager.adapter = pagerAdapter
            bindView.viewPager.currentItem = 0
            // All pages are kept alive, so switching tabs does not rebuild them.
            bindView.viewPager.offscreenPageLimit = markets.size
            bindView.tabLayout.setViewPager(bindView.viewPager, markets.toTypedArray())
        }

        bindView.search.setOnClickListener(this)
        bindView.message.setOnClickListener(this)
    }

    protected override fun initData() {
    }

    /**
     * Reloads only when the fragment is visible, its data has not been initiated yet and the
     * status is 1. Before reloading it resets subscribed.
     */
    protected override fun network(status: Int) {
        if (isShow && !isDataInitiated && status == 1) {
            subscribed = false
            loadMarketStatus()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.message -> {
                if (isLogin()) {
                    startActivity(MineMessageActivity::class.java)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
            R.id.search -> startActivity(SearchActivity::class.java)
        }
    }

    /**
     * Reloads the list, refreshes the no-network banner, and hides the badge for logged-out users
     * by resetting the count to 0.
     */
    override fun onResume() {
        super.onResume()
        loadMarketStatus()
        postEmptyViewUpdate()
        if (!isLogin()) badgeCount = 0
        setBadgeCount(badgeCount)
    }

    /**
     * The handler is cleared and nulled, so a delayed retry cannot run after destruction; every
     * handler call uses ?. for that reason.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Cancels any pending resubscribe retry before unsubscribing, so a retry cannot
        // resubscribe while the fragment is paused.
        handler?.removeCallbacksAndMessages(null)
        unsubscribeQuotes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(e: OptionRefreshEvent?) {
        if (isShow) loadMarketStatus()
    }

    private fun loadMarketStatus() {
        // Logged-out users get an empty list and no network requests.
        if (!isLogin()) {
            pagerAdapter?.setOptionals(ArrayList())
            return
        }
        val cache = MarketStatusCache.instance
        // openTime is read as seconds and multiplied by 1000 to get milliseconds. A missing status
        // becomes 0, which is never the same day as now, so a cold cache always triggers a fetch.
        // Both US and HK must be current for the fetch to be skipped.
        val statusUpToDate = DateUtils.isSameDayInZone(
            (cache.getStatus("US")?.openTime ?: 0L) * 1000L,
            System.currentTimeMillis(), TimeZone.getTimeZone("America/New_York")
        ) && DateUtils.isSameDayInZone(
            (cache.getStatus("HK")?.openTime ?: 0L) * 1000L,
            System.currentTimeMillis(), TimeZone.getTimeZone("Asia/Shanghai")
        )
        if (statusUpToDate) {
            cache.refreshStatuses()
            fetchMarketList()
        } else {
            lifecycleScope.launch(Dispatchers.Default) {
                // Joins the allowed market type values with commas, with no leading comma: values
                // A and B give "A,B". If the list is absent, the string stays empty.
                val types = StringBuilder()
                AppConfig.getMarketData()?.market?.allowMarketTypeList?.let { list ->
                    val len = list.size
                    for (i in 0 until len) {
                        if (types.isBlank()) types.append(list[i].value)
                        else types.append(",").append(list[i].value)
                    }
                }
                val params = JSONObject().apply { put("marketTypes", types.toString()) }
                val result = withContext(Dispatchers.Default) {
                    marketStatusFetchTask(mContext, this@OptionFragment, params)
                }
                // On success the cache is updated with the returned list before the list is
                // reloaded; otherwise the existing cache is refreshed. Either way fetchMarketList
                // runs.
                if (result.code == 1) {
                    MarketStatusCache.instance.updateStatuses(result.data?.list)
                    withContext(Dispatchers.Main) {
                        pageReloadTask(this@OptionFragment)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        syncReloadTask(this@OptionFragment)
                    }
                }
            }
        }
    }

    private fun fetchMarketList() {
        lifecycleScope.launch(Dispatchers.Default) {
            // An empty marketType asks for the optionals of all markets.
            val params = JSONObject().apply { put("marketType", "") }
            val result = withContext(Dispatchers.Default) {
                FetchOptionalsSuspend(mContext, this@OptionFragment, params)()
            }
            // Only code 1 is handed to OptionalsUpdateAction; any other result goes to
            // ClearAdapterAction on the main thread.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    OptionalsUpdateAction(result, this@OptionFragment)()
                }
            } else {
                withContext(Dispatchers.Main) {
                    ClearAdapterAction(this@OptionFragment)()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setBadgeCount(count: Int) {
        badgeCount = count
        if (isShow) {
            if (count > 0) {
                if (count > 99) bindView.priceText.text = "99+"
                else bindView.priceText.text = badgeCount.toString()
                bindView.priceText.visibility = View.VISIBLE
            } else {
                bindView.priceText.text = ""
                bindView.priceText.visibility = View.GONE
            }
        }
    }

    fun postEmptyViewUpdate() {
        if (isShow) {
            // Posted to the view so the check runs after layout, once the binding is attached.
            bindView.summaryLayout.post {
                refreshEmptyState()
            }
        }
    }

    /**
     * The summary layout is shown only while NetworkStatusMonitor reports no network.
     */
    private fun refreshEmptyState() {
        if (NetworkStatusMonitor.instance.isNetworkAvailable()) {
            bindView.summaryLayout.visibility = View.GONE
        } else {
            bindView.summaryLayout.visibility = View.VISIBLE
        }
    }

    /**
     * When connected, it drops the previous subscription first so an old key is not left
     * subscribed, then subscribes to the key built from the user's option list with type "Q". If
     * the key is blank, subscribed stays false. When not connected, it reconnects unless a
     * connection is already in progress and schedules a retry in 5000 ms. Removing message 2 first
     * keeps at most one retry pending.
     */
    private fun subscribeQuotes() {
        if (mManager.getStatus() == WebSocketManager.ConnectStatus.CONNECT_SUCCESS) {
            LogUtils.info("----webSocket：已连接")
            unsubscribeQuotes()
            subscribeKey = StockKeyFormatter.instance.buildActionList(UserSession.getOptionList(), "Q")
            if (subscribeKey.isNotBlank()) {
                mManager.sendAction("SUBSCRIBE", subscribeKey)
                subscribed = true
            }
        } else {
            LogUtils.warn("----webSocket:未连接，延迟订阅")
            if (mManager.getStatus() != WebSocketManager.ConnectStatus.CONNECTING) mManager.reconnect()
            // retry the subscription later
            handler?.removeMessages(2)
            handler?.sendEmptyMessageDelayed(2, 5000)
        }
    }

    /**
     * subscribed is cleared even when no key is held.
     */
    private fun unsubscribeQuotes() {
        subscribed = false
        if (subscribeKey.isNotBlank()) {
            mManager.sendAction("DELSUBSCRIBE", subscribeKey)
            subscribeKey = ""
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionQ(e: QEvent?) {
        if (!isShow || e == null) return
        val wsBean = e.webSocketBean ?: return
        val optLen = optionalList.size
        for (i in 0 until optLen) {
            if (optionalList[i].instrument == wsBean.instrument) {
                val preClose = wsBean.close
                val quoteObj = optionalList[i].quote ?: return
                quoteObj.close = preClose

                val lastPrice = quoteObj.latestPrice
                val newPrice = wsBean.latestPrice
                val priceChanged: Boolean
                if (lastPrice != newPrice) {
                    // A zero previous close skips the price update, which avoids dividing by zero.
                    // For example, close 10.0 and a new price of 10.5 give gain 0.05 and chg 0.5;
                    // isUP compares the new price with the old latest price, not with the close.
                    if (preClose != 0.0) {
                        quoteObj.latestPrice = newPrice
                        quoteObj.gain = (newPrice - preClose) / preClose
                        quoteObj.chg = newPrice - preClose
                        optionalList[i].isUP = lastPrice < newPrice
                        priceChanged = true
                    } else {
                        optionalList[i].isUP = false
                        priceChanged = false
                    }
                } else {
                    priceChanged = false
                }
                val volChanged = quoteObj.volume != wsBean.volume
                if (volChanged) quoteObj.volume = wsBean.volume
                val amtChanged = quoteObj.amount != wsBean.amount
                if (amtChanged) quoteObj.amount = wsBean.amount

                // Market value is recomputed only on a price change. Turnover uses the floating
                // shares, or the total shares if those are not positive, or 0. For example, a
                // volume of 2000 over 100000 floating shares gives 0.02.
                if (priceChanged) quoteObj.marketValue = quoteObj.totalShares * wsBean.latestPrice
                if (volChanged) {
                    if (quoteObj.floatShare > 0.0) quoteObj.turnover = quoteObj.volume / quoteObj.floatShare
                    else if (quoteObj.totalShares > 0.0) quoteObj.turnover = quoteObj.volume / quoteObj.totalShares
                    else quoteObj.turnover = 0.0
                }

                val colorChanged: Boolean
                if (priceChanged) {
                    // Color is 1 above the close, -1 below and 0 when equal; the adapter is told
                    // whether this differs from the stored chartColorStatus.
                    val desiredColor = if (quoteObj.latestPrice > quoteObj.close) 1 else if (quoteObj.latestPrice < quoteObj.close) -1 else 0
                    colorChanged = optionalList[i].chartColorStatus != desiredColor
                } else {
                    colorChanged = false
                }

                val statusChanged: Boolean
                // Any US quote forces marketStatus to 2; a change is reported only the first time.
                if (wsBean.market == "US" && optionalList[i].marketStatus != 2) {
                    optionalList[i].marketStatus = 2
                    statusChanged = true
                } else {
                    statusChanged = false
                }

                if (!priceChanged && !volChanged && !amtChanged && !statusChanged) return
                pagerAdapter?.notifyQuoteChanged(wsBean.instrument, priceChanged, volChanged || amtChanged, colorChanged, statusChanged)
                return
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionA(e: AEvent?) {
        if (!isShow || e == null) return
        val wsBean = e.webSocketBean ?: return
        val len = optionalList.size
        for (i in 0 until len) {
            if (optionalList[i].instrument == wsBean.instrument) {
                val quoteObj = optionalList[i].quote ?: return
                if (wsBean.market == "US" && quoteObj.biddingInfo == null) {
                    MarketStatusCache.instance.let { cache ->
                        cache.refreshStatuses()
                        optionalList[i].marketStatus = cache.getStatus("US")?.status ?: 1
                    }
                    quoteObj.biddingInfo = BiddingBean()
                }
                val biddingObj = quoteObj.biddingInfo ?: return
                val priceSame = biddingObj.biddingPrice == wsBean.biddingPrice
                if (priceSame) return
                biddingObj.biddingPrice = wsBean.biddingPrice
                biddingObj.biddingChg = wsBean.biddingChg
                biddingObj.biddingGain = wsBean.biddingGain
                pagerAdapter?.notifyInstrumentChanged(wsBean.instrument)
                return
            }
        }
    }

    /**
     * A non-empty list goes to fetchInstruments on a background coroutine; an empty list is passed
     * straight to the adapter.
     */
    fun updateOptionals(list: List<OptionalsBean>) {
        if (list.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.Default) {
                fetchInstruments(list)
            }
        } else {
            pagerAdapter?.setOptionals(list)
        }
    }
}
