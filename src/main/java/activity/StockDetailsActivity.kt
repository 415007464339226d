/*
 * Shows one instrument's detail screen and keeps its header and tabs current. The symbol, market,
 * securityType and greyFlag come from the intent extras. requestStockDetail then runs on an IO
 * coroutine and does its work in order: the details, then the quote (through loadDetails and
 * call), then the market status. Each UI step is switched onto the main thread. While the screen
 * is resumed, subscribe puts the keys for this instrument on the shared socket and keeps them in
 * mWebDynamicLists, so that cancelSubscription removes exactly those keys on pause. Quote pushes
 * reach actionQ, which changes stockDetail.quote in place and redraws the header.
 */
package activity

import adapter.StockDetailPagerAdapter
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.QuoteCache
import base.BaseActivity
import bean.IPOBean
import bean.MarketStatusBean
import bean.HttpResult
import bean.QuoteBean
import bean.StockDetailsBean
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.StockDetailBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import event.QEvent
import fragment.CommentListFragment
import fragment.CompanyProfileFragment
import fragment.FinanceFragment
import fragment.NewsFragment
import fragment.NoticeFragment
import fragment.QuotesFragment
import fragment.QuotesIndexFragment
import fragment.WarrantsFragment
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.StockIconInfoPopWindow
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter
import utils.WeakHandler
import utils.WebSocketManager

/**
 * The stock detail screen: a header with the latest quote and the tabs of StockDetailPagerAdapter
 * (quotes, or the index or IPO page, then news, comments, notices, finance and profile, and
 * warrants for Hong Kong stocks). It loads the details, the quote and the market status, and
 * subscribes the instrument on the quote socket while shown.
 */
class StockDetailsActivity : BaseActivity<StockDetailBinding>(), QuotesFragment.OnRefreshCallBack,
    QuotesIndexFragment.OnRefreshCallBack, NewsFragment.SwitchCallback, CommentListFragment.OnDataLoadedListener,
    NoticeFragment.SwitchCallback, FinanceFragment.SwitchCallback, CompanyProfileFragment.SwitchCallback,
    WarrantsFragment.SwitchCallback {

    /**
     * The shared socket singleton: subscribe reads its status and both subscribe and
     * cancelSubscription send actions through it.
     */
    private val mWebSimpleLists by lazy { WebSocketManager.getInstance() }
    /**
     * The keys now subscribed: subscribe fills it and cancelSubscription empties it, so an
     * unsubscribe sends exactly what was last subscribed.
     */
    private val mWebDynamicLists by lazy { ArrayList<String>() }

    /**
     * With symbol, forms "$market|$symbol", the key that actionQ matches pushes against and that
     * loadDetails caches the quote under.
     */
    var market = ""
    var symbol = ""
    /**
     * Defaults to 1 when the extra is absent. Value 1 with HKEX adds the seventh tab, and value 2
     * subscribes quotes only.
     */
    private var securityType = 1
    /**
     * Defaults to 3. Values 2, 3 and 4 let requestStockDetail fetch the quote, and 2 also drops
     * the last action in subscribe.
     */
    var greyFlag = 3
    /**
     * Read by requestStockDetail after the main-thread update, and its quote is changed in place
     * by actionQ.
     */
    var stockDetail: StockDetailsBean? = null
    /**
     * Null until setupTabs runs, so every ?. call made before then does nothing.
     */
    var pagerAdapter: StockDetailPagerAdapter? = null
    val binding: StockDetailBinding get() = bindingView
    private val iconInfoPopWindow by lazy { StockIconInfoPopWindow(this) }

    /** Message 1 retries the subscription while the socket is not connected. */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { msg ->
        if (msg.what == 1) {
            subscribe()
        }
        false
    }

    override fun getLayoutRes(): Int = R.layout.a_stock_detail

    /**
     * Missing extras fall back to "", securityType 1 and greyFlag 3. A pull-to-refresh reloads the
     * details and refreshes only the page now shown.
     */
    override fun initView(savedInstanceState: Bundle?) {
        intentExtras.apply {
            symbol = getString("symbol") ?: ""
            market = getString("market") ?: ""
            securityType = getInt("securityType", 1)
            greyFlag = getInt("greyFlag", 3)
        }
        binding.nameText.text = symbol
        NumberUtils.setMarketTag(binding.pingPriceText, market)
        binding.infoLayout.setOnClickListener { iconInfoPopWindow.showPopupWindow(it) }
        binding.refreshLayout.setOnRefreshListener {
            requestStockDetail()
            pagerAdapter?.refreshFragment(binding.viewPager.currentItem)
        }
    }

    override fun initData() {
        requestStockDetail()
    }

    /**
     * Status 1 re-runs the first load only while isDataInitiated is still false.
     */
    override fun network(status: Int) {
        if (status == 1 && !isDataInitiated) {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        subscribe()
    }

    override fun onPause() {
        super.onPause()
        // Pending retries are dropped first, so a paused screen does not subscribe again 5 s
        // later.
        handler?.removeMessages(1)
        cancelSubscription()
    }

    override fun onDestroy() {
        // The handler is cleared and then nulled, so any later handler?. call does nothing.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /** The details, then the quote (for listed stocks) and the market status. */
    private fun requestStockDetail() {
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            params["symbol"] = symbol
            params["market"] = market
            params["securityType"] = securityType
            val result = StockDetailsFetchCoroutine(this@StockDetailsActivity, params)
            // Any code other than 1 stops the refresh, hides the loading view and ends the
            // coroutine.
            if (result.code != 1) {
                withContext(Dispatchers.Main) {
                    StockDetailsRefreshStopper()
                    LoadingViewHider(this@StockDetailsActivity)()
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                StockDetailsResultUpdater(result)
            }
            // This reads stockDetail after the main-thread update; if it is still null, the quote
            // and status requests are skipped.
            val details = stockDetail ?: return@launch
            // Other greyFlag values skip the quote request but still ask for the market status.
            if (greyFlag == 3 || greyFlag == 2 || greyFlag == 4) {
                loadDetails(details)
            }
            val request = JSONObject()
            request["marketType"] = NumberUtils.getRegionCode(market)
            val status = MarketStatusFetcher(this@StockDetailsActivity, this@StockDetailsActivity, request)()
            val quote = details.quote
            // The status is applied only on code 1 and only when the details carry a quote.
            if (status.code == 1 && quote != null) {
                withContext(Dispatchers.Main) {
                    StockDetailsMarketStatusUpdate(quote, this@StockDetailsActivity, status)
                }
            }
        }
    }

    /** Builds the tabs once the details tell which first page (quotes, index or IPO) to show. */
    private fun setupTabs() {
        // The tabs are built once; later refreshes reuse them, so the market, symbol, securityType
        // and greyFlag given at that point stay with the pages.
        if (pagerAdapter != null) {
            return
        }
        val titles = arrayListOf(
            NumberUtils.getStringSafe(this, R.string.s_hq2),
            NumberUtils.getStringSafe(this, R.string.s_xw),
            NumberUtils.getStringSafe(this, R.string.s_pl),
            NumberUtils.getStringSafe(this, R.string.s_gg),
            NumberUtils.getStringSafe(this, R.string.s_cw),
            NumberUtils.getStringSafe(this, R.string.s_gsjj)
        )
        // Example: HKEX with securityType 1 gives seven titles; any other case gives six.
        if ("HKEX" == market && securityType == 1) {
            titles.add(NumberUtils.getStringSafe(this, R.string.s_lz))
        }
        val adapter = StockDetailPagerAdapter(this, supportFragmentManager, titles, market, symbol, securityType, greyFlag)
        pagerAdapter = adapter
        binding.viewPager.adapter = adapter
        // The limit equals the page count, so every page stays alive when the user switches tabs.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.tabLayout.setViewPager(binding.viewPager, titles.toTypedArray())
    }

    /** The tabs, and the header's market and quote-level icons: the ones the icon popup shows for these details. */
    fun renderStockDetail(details: StockDetailsBean) {
        setupTabs()
        iconInfoPopWindow.showDetail(details)
        for (id in listOf(R.id.arrow_image, R.id.icon_image)) {
            // newDrawable gives each header view its own copy of the popup's drawable; a popup
            // view with no drawable clears the header icon.
            binding.infoLayout.findViewById<ImageView>(id).setImageDrawable(iconInfoPopWindow.findViewById<ImageView>(id).drawable?.constantState?.newDrawable())
        }
        pagerAdapter?.updateDetails(details)
    }

    fun renderIpoFrom(ipoInfo: IPOBean?) {
        setupTabs()
        // A stock in its IPO has no quote to wait for.
        binding.loadingView.visibility = View.GONE
        binding.priceText.text = "--"
        pagerAdapter?.updateIpoDetails(stockDetail)
    }

    /** The header: name, latest price, change and gain, open, high and low, coloured against the close. */
    fun renderQuoteFrom(quote: QuoteBean?) {
        // A null quote leaves the whole header unchanged, including the loading view.
        val bean = quote ?: return
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        val precision = bean.precision
        binding.nameText.text = NumberUtils.getNameOrDefault(this, bean.name)
        binding.priceText.text = NumberUtils.formatPrecisionHalf(bean.latestPrice, precision)
        // The gain is a fraction: 0.0123 is multiplied by 100 and shown with two decimals as
        // 1.23%.
        binding.pingChangeText.text = NumberUtils.getSignPrefix(bean.chg) + NumberUtils.formatPrecisionHalf(bean.chg, precision) +
            "  " + NumberUtils.getSignPrefix(bean.gain) + NumberUtils.formatTwoDecimals(bean.gain * 100) + "%"
        binding.openText.text = NumberUtils.formatPrecisionHalf(bean.open, precision)
        binding.highText.text = NumberUtils.formatPrecisionHalf(bean.high, precision)
        binding.lowText.text = NumberUtils.formatPrecisionHalf(bean.low, precision)
        // The colour compares the latest price with the close. For example, 10.5 against 10 uses
        // up_color, and equal prices use equal_color.
        val color = NumberUtils.getSkinColor(
            this, when {
                bean.latestPrice > bean.close -> R.color.up_color
                bean.latestPrice < bean.close -> R.color.down_color
                else -> R.color.equal_color
            }
        )
        binding.priceText.setTextColor(color)
        binding.pingChangeText.setTextColor(color)
    }

    /**
     * Quotes and ticks for every security; the order book and broker queue too unless it is an
     * index (greyFlag 2 has no broker queue); pre- and after-market quotes for US stocks.
     */
    private fun subscribe() {
        if (mWebSimpleLists.status == WebSocketManager.ConnectStatus.CONNECT_SUCCESS) {
            // Old keys are removed first, so repeated calls from onResume or a retry do not pile
            // up subscriptions.
            cancelSubscription()
            // Example: a US stock with securityType 1 and greyFlag 3 gets Q, T, O, B and A, which
            // makes five keys sent in one SUBSCRIBE.
            val actions = when {
                securityType == 2 -> listOf("Q")
                greyFlag == 2 -> listOf("Q", "T", "O")
                else -> listOf("Q", "T", "O", "B")
            } + if ("US" == market) listOf("A") else emptyList()
            for (action in actions) {
                mWebDynamicLists.add(StockKeyFormatter.buildActionKey(market, securityType, symbol, greyFlag, action))
            }
            mWebSimpleLists.sendAction("SUBSCRIBE", mWebDynamicLists.joinToString(","))
        } else {
            // When not connected, a reconnect starts unless one is already under way. Message 1
            // then retries after 5000 ms, and removing earlier copies keeps at most one retry
            // pending.
            if (mWebSimpleLists.status != WebSocketManager.ConnectStatus.CONNECTING) {
                mWebSimpleLists.reconnect()
            }
            handler?.removeMessages(1)
            handler?.sendEmptyMessageDelayed(1, 5000)
        }
    }

    private fun cancelSubscription() {
        // An empty list sends nothing, so calling this twice sends one DELSUBSCRIBE.
        if (mWebDynamicLists.isNotEmpty()) {
            mWebSimpleLists.sendAction("DELSUBSCRIBE", mWebDynamicLists.joinToString(","))
            mWebDynamicLists.clear()
        }
    }

    /** A quote push for this instrument updates the cached quote, the header and the quotes page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionQ(event: QEvent) {
        val webSocketBean = event.webSocketBean ?: return
        // Pushes for other instruments, and pushes that arrive before the details hold a quote,
        // are ignored.
        if (webSocketBean.instrument != "$market|$symbol") return
        val quote = stockDetail?.quote ?: return
        quote.latestTime = webSocketBean.latestTime
        quote.latestPrice = webSocketBean.latestPrice
        // chg is taken from the push's own close. Gain is recomputed only when close is above 0;
        // otherwise the old gain stays. Example: 10.5 against 10 gives chg 0.5.
        quote.chg = webSocketBean.latestPrice - webSocketBean.close
        if (webSocketBean.close > 0) {
            quote.gain = NumberUtils.divideByDouble((webSocketBean.latestPrice - webSocketBean.close).toString(), webSocketBean.close)
        }
        renderQuoteFrom(quote)
        pagerAdapter?.pushQuote(webSocketBean)
    }

    /**
     * The four callbacks below all let a page turn pull-to-refresh on or off.
     */
    override fun onRefresh(isRefresh: Boolean) {
        binding.refreshLayout.setEnableRefresh(isRefresh)
    }

    override fun setRefreshEnabled2(isEnable: Boolean) {
        binding.refreshLayout.setEnableRefresh(isEnable)
    }

    override fun setAppBarExpanded(expanded: Boolean) {
        binding.refreshLayout.setEnableRefresh(expanded)
    }

    override fun setRefreshEnabled(isEnable: Boolean) {
        binding.refreshLayout.setEnableRefresh(isEnable)
    }

    /** A tab page finished loading: the pull-to-refresh ends. */
    override fun onLoadFinished(success: Boolean) {
        binding.refreshLayout.finishRefresh(success)
    }

    override fun onResult(success: Boolean) {
        binding.refreshLayout.finishRefresh(success)
    }

    /**
     * Called from the IO coroutine in requestStockDetail. On code 1 the quote is cached only when
     * data is present, but QuoteUpdater runs either way. Code 1050201 only hides the loading view;
     * other codes were already reported by call.
     */
    private suspend fun loadDetails(stockDetailsBean: StockDetailsBean) {
        val paramsMap = JSONObject()
        paramsMap["instrument"] = StockKeyFormatter.buildStockKey(stockDetailsBean)
        val result: HttpResult<QuoteBean?> = withContext(Dispatchers.IO) { call(this@StockDetailsActivity, paramsMap) }
        if (result.code == 1) {
            val quoteBean: QuoteBean? = result.data
            if (quoteBean != null) {
                QuoteCache.putQuote("$market|$symbol", quoteBean)
            }
            withContext(Dispatchers.Main) {
                QuoteUpdater(this@StockDetailsActivity, stockDetailsBean)()
            }
        } else if (result.code == 1050201) {
            withContext(Dispatchers.Main) {
                LoadingViewHider(this@StockDetailsActivity)()
            }
        }
    }

    /**
     * A thrown error is mapped to an HttpResult, so every outcome comes back as a code. Messages,
     * toasts and login redirects for that code run on the main thread, and the result is returned
     * unchanged.
     */
    private suspend fun call(context: Context, paramsMap: JSONObject): HttpResult<QuoteBean?> {
        var result: HttpResult<QuoteBean?>
        try {
            result = ApiServiceFactory.createTypedService(context, 0).getSecurityInfo(paramsMap)
        } catch (throwable: Throwable) {
            result = ApiException.map(context, throwable) as HttpResult<QuoteBean?>
            LogUtils.e("ApiCaller", throwable.message)
        }
        if (result.code == 1) {

        } else if (result.code == 6) {
            LogUtils.w("---->数据拉取失败")
        } else if (result.code == 500) {
            withContext(Dispatchers.Main) {
                ServerErrorToast()()
            }
        } else if (result.code == 504) {
            LogUtils.i("断网中，没有网络缓存")
        } else if (result.code == 1010602 || result.code == 1010109 || result.code == 1010110) {

        } else {
            if (result.code == 4000) {
                // The 4000 message is shown only when the stored networkStatus, which defaults to
                // 1, equals 1.
                val networkStatus: Int? = Hawk.get<Int>("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ResultMessageToast(result)()
                    }
                }
            } else if (result.code == 4001) {
                LogUtils.i("网络连接超时或者网络连接不可达")
            } else if (result.code == 4002) {
                LogUtils.w("IO异常")
            } else if (result.code == 400) {
                withContext(Dispatchers.Main) {
                    ParamErrorToast()()
                }
            } else if (result.code == 401) {
                withContext(Dispatchers.Main) {
                    LoginRedirect(context, result)()
                }
            } else if (result.code == 402) {
                withContext(Dispatchers.Main) {
                    LoginCounterRedirect(context, result)()
                }
            } else {
                // Any other code shows its msg, if there is one.
                result.msg?.let {
                    withContext(Dispatchers.Main) {
                        MessageToast(it)()
                    }
                }
            }
        }
        return result
    }
}
