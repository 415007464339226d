/*
 * Shows a paged, sortable ranking of stock quotes for one market and plate, or of ETFs for a
 * market, and opens a stock's details when a row is tapped. initView reads the intent extras to
 * fix marketType, plate and the title, then connects the adapter, the load-more module and the
 * sort-column listener. Every sort change or refresh sets page to 1 and calls initData. initData
 * builds the request on a background coroutine and reports failed responses with toasts, logs or
 * login screens. Back on the main thread it drops stale responses, caches the quotes, and replaces
 * or appends rows; onLoadMore, network and onResume also call initData.
 */
package activity

import adapter.GainAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.AppConstants
import app.MarketLevelResolver
import app.QuoteCache
import base.BaseActivity
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.databinding.ZbzfbBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils
import views.DefLoadMoreView
import views.PlateStockRv

class TopGainActivity(private val layoutRes: Int = R.layout.a_zbzfb) : BaseActivity<ZbzfbBinding>(),
    OnLoadMoreListener, OnItemClickListener {
    /**
     * Set from the "class" extra; for HK and US, 1 and 2 each pick a single plate and any other
     * value picks both plates joined by a comma.
     */
    private var pageClass = 0
    /**
     * Set from the "index" extra and read only when marketType is CN: 1 picks the SHHK or HKSH
     * plate, and any other value picks the SZHK or HKSZ plate.
     */
    private var tabIndex = 0
    private var isEtf = false
    /**
     * The order and field below are sent with every request and are changed only by the column
     * click handler; the defaults match column 1 in its descending state.
     */
    private var order = "DESC"
    /**
     * The next page to request. A value of 1 makes initData replace the list rather than append to
     * it, and the page only advances after a successful response with a non-empty list.
     */
    private var page = 1
    private var field = "gain"
    private val gainAdapter: GainAdapter by lazy {
        GainAdapter(null)
    }
    /**
     * Built lazily with marketType. It is first read in initView after marketType has been set,
     * including any CN-to-HK rewrite, so it keeps that final value.
     */
    private val loadMoreView: DefLoadMoreView by lazy {
        DefLoadMoreView(true, marketType)
    }
    private var marketType = ""
    private var plate: String = ""
    /**
     * The market level seen by the last initData call; onResume compares it with the current level
     * to decide whether to reload.
     */
    private var marketState: Int = -9999
    /**
     * Counts page-1 loads. Each coroutine captures the value at launch, so a response whose
     * generation no longer matches is ignored.
     */
    private var loadGeneration = 0

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {
        // Taken before the request so that a level change after this point shows up as a mismatch
        // in onResume.
        marketState = MarketLevelResolver.levelForMarket(marketType)
        // A page-1 load starts a new generation; responses from an older generation are ignored.
        if (page == 1) loadGeneration++
        val generation = loadGeneration
        // The lambda reads field, order, page and isEtf when it runs on the background dispatcher,
        // not at the moment initData is called.
        lifecycleScope.launch(Dispatchers.Default) {
            val e = JSONObject()
            // Stock requests send marketType, plate and securityType 1. ETF requests send the
            // market code from NumberUtils instead, with securityType 14 for HK, 41 for US and no
            // securityType for other markets.
            if (!isEtf) {
                e.put("marketType", marketType)
                e.put("plate", plate)
                e.put("securityType", 1)
            } else {
                e.put("market", NumberUtils.getMarketCodeReverse(marketType))
                if (marketType == "HK")
                    e.put("securityType", 14)
                else if (marketType == "US")
                    e.put("securityType", 41)
            }
            e.put("field", field)
            e.put("order", order)
            // Twenty rows per page; onLoadMore uses the same 20 as its cutoff when there is no
            // market balance.
            e.put("pageSize", 20)
            e.put("page", page)
            val result: HttpResult<PageListBean<QuoteBean>> = withContext(Dispatchers.Default) {
                val context: Context? = this@TopGainActivity
                // Any exception from the call is turned into an HttpResult by ApiException.map, so
                // the code checks below always have a result to inspect.
                val httpResult: HttpResult<PageListBean<QuoteBean>> = try {
                    if (isEtf)
                        ApiServiceFactory.createTypedService(this@TopGainActivity, 0).getEtfList(e)
                    else
                        ApiServiceFactory.createTypedService(this@TopGainActivity, 0).getMarketPlateList(e)
                } catch (t: Throwable) {
                    val failure = ApiException.map(context, t)
                    LogUtils.errorWithTag("ApiCaller", t.message)
                    failure
                }
                // Report failed requests according to the response code
                if (httpResult.code != 1) {
                    when (httpResult.code) {
                        6 -> LogUtils.error("---->数据拉取失败")
                        500 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("server error")
                        }

                        504 -> LogUtils.warn("断网中，没有网络缓存")
                        400 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("param error")
                        }

                        // A 401 opens LoginActivity and a 402 opens LoginCounterActivity, each
                        // with the code in the extras; nothing opens if context is null.
                        401 -> withContext(Dispatchers.Main) {
                            context?.let {
                                val intent = Intent(context, LoginActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", httpResult.code)
                                intent.putExtras(bundle)
                                it.startActivity(intent)
                            }
                        }

                        402 -> withContext(Dispatchers.Main) {
                            context?.let {
                                val intent = Intent(context, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", httpResult.code)
                                intent.putExtras(bundle)
                                it.startActivity(intent)
                            }
                        }

                        // Hawk.get falls back to 1 when networkStatus is missing, so the toast for
                        // 4000 is skipped only when a different status has been stored.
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
                            // Reached for any unlisted code other than 1010110, 1010109 and
                            // 1010602; a toast appears only when msg is non-null.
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
            // The UI is updated only on the main thread, and only if no newer page-1 load has
            // started since this one launched.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    if (generation != loadGeneration) return@withContext
                    bindingView.stockList.onSuccess()

                    // 更新缓存
                    result.data?.list?.let { list ->
                        val quotes = mutableMapOf<String, QuoteBean>()
                        // Each quote is keyed as market and symbol joined by a bar; for example,
                        // market HK and symbol 00001 give HK|00001. A later row with the same key
                        // overwrites an earlier one before the map goes to QuoteCache.
                        list.forEach { bean ->
                            quotes["${bean.market}|${bean.symbol}"] = bean
                        }
                        QuoteCache.putAllQuotes(quotes)
                    }
                    // On page 1 the list size drives the empty state and setList replaces every
                    // row; a null list counts as size 0.
                    if (page == 1) {
                        bindingView.stockList.isEmpty(result.data?.list?.size ?: 0)
                        gainAdapter.setList(result.data?.list)
                    } else {
                        // True only when the list is non-null and non-empty; an empty or missing
                        // later page ends load-more instead of appending.
                        val hasData =
                            result.data?.list?.isNotEmpty() ?: false && result.data?.list != null
                        if (hasData) {
                            gainAdapter.addData(result.data?.list!!)
                            gainAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            gainAdapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                    // Advances only after non-empty data. For example, a first load returning 20
                    // rows moves page from 1 to 2, while an empty response leaves page unchanged.
                    if (result.data != null && result.data?.list != null && result.data?.list?.isNotEmpty() ?: false)
                        page++
                }
            } else {
                withContext(Dispatchers.Main) {
                    if (generation != loadGeneration) return@withContext
                    // A failed response reaches onFail only when it belongs to the current
                    // generation.
                    bindingView.stockList.onFail()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // The extras are read before anything else because plate, the title and the lazily built
        // loadMoreView all depend on marketType.
        val b = intentExtras
        marketType = b.getString("marketType", "")
        isEtf = b.getBoolean(AppConstants.RequestParams.isEtf, false)
        pageClass = b.getInt("class", 0)
        tabIndex = b.getInt("index", 0)
        // ETF mode clears plate, and the title is only prefixed with the market name for US and
        // HK.
        if (isEtf) {
            plate = ""
            when (marketType) {
                "US" -> bindingView.bar.title.text =
                    "${NumberUtils.getStringSafe(this, R.string.s_us)} ETF"

                "HK" -> bindingView.bar.title.text =
                    "${NumberUtils.getStringSafe(this, R.string.s_hk)} ETF"

                else -> bindingView.bar.title.text = "ETF"
            }
        } else {
            if (marketType == "HK") {
                when (pageClass) {
                    1 -> {
                        plate = "MAIN_PLATE"
                        bindingView.bar.title.setText(NumberUtils.getStringSafe(this, R.string.s_zb))
                    }

                    2 -> {
                        plate = "CREATE_PLATE"
                        bindingView.bar.title.setText(NumberUtils.getStringSafe(this, R.string.s_cyb))
                    }

                    else -> {
                        plate = "MAIN_PLATE,CREATE_PLATE"
                        bindingView.bar.title.setText(NumberUtils.getStringSafe(this, R.string.s_qbgg))
                    }
                }
            } else if (marketType == "US") {
                when (pageClass) {
                    1 -> {
                        plate = "US_CHINA"
                        bindingView.bar.title.text = NumberUtils.getStringSafe(this, R.string.s_zgg)
                    }

                    2 -> {
                        plate = "US_STAR"
                        bindingView.bar.title.text = NumberUtils.getStringSafe(this, R.string.s_mxg)
                    }

                    else -> {
                        plate = "US_CHINA,US_STAR"
                        bindingView.bar.title.text = NumberUtils.getStringSafe(this, R.string.s_qbmg)
                    }
                }
            } else if (marketType == "CN") {
                // When pageClass is not 1, marketType is rewritten to HK. The requests, the market
                // level checks, the balance check in onLoadMore and loadMoreView then all use HK
                // rather than CN.
                if (tabIndex == 1) {
                    if (pageClass == 1) {
                        plate = "SHHK_PLATE"
                        bindingView.bar.title.text = NumberUtils.getStringSafe(this, R.string.s_hgt)
                    } else {
                        plate = "HKSH_PLATE"
                        marketType = "HK"
                        bindingView.bar.title.text = NumberUtils.getStringSafe(this, R.string.s_ggth)
                    }
                } else {
                    if (pageClass == 1) {
                        plate = "SZHK_PLATE"
                        bindingView.bar.title.text = NumberUtils.getStringSafe(this, R.string.s_sgt)
                    } else {
                        plate = "HKSZ_PLATE"
                        marketType = "HK"
                        bindingView.bar.title.text = NumberUtils.getStringSafe(this, R.string.s_ggts)
                    }
                }
            }
        }
        // The load-more view and listener are attached before the adapter goes into the list.
        gainAdapter.loadMoreModule.loadMoreView = loadMoreView
        gainAdapter.loadMoreModule.setOnLoadMoreListener(this@TopGainActivity)
        bindingView.stockList.setAdapter(gainAdapter)
        gainAdapter.setOnItemClickListener(this@TopGainActivity)
        // Column 1 starts highlighted, which matches the initial gain and DESC values of field and
        // order.
        bindingView.stockList.initCurrent(1)
        bindingView.stockList.setOnClickListenerRv(object : PlateStockRv.OnClickListenerRv {
            override fun onClick(v: View, type: Int) {
                bindingView.stockList.initOther(type)
                // A tag of "1" on the clicked column selects DESC and any other tag selects ASC;
                // the column number picks the field.
                val tag = bindingView.stockList.vTag(type)
                when (type) {
                    0 -> {
                        if (tag == "1") {
                            order = "DESC"
                            field = "latestPrice"
                        } else {
                            order = "ASC"
                            field = "latestPrice"
                        }
                    }

                    1 -> {
                        if (tag == "1") {
                            order = "DESC"
                            field = "gain"
                        } else {
                            order = "ASC"
                            field = "gain"
                        }
                    }

                    2 -> {
                        if (tag == "1") {
                            order = "DESC"
                            field = "chg"
                        } else {
                            order = "ASC"
                            field = "chg"
                        }
                    }

                    3 -> {
                        if (tag == "1") {
                            order = "DESC"
                            field = "volume"
                        } else {
                            order = "ASC"
                            field = "volume"
                        }
                    }

                    4 -> {
                        if (tag == "1") {
                            order = "DESC"
                            field = "amount"
                        } else {
                            order = "ASC"
                            field = "amount"
                        }
                    }

                    5 -> {
                        if (tag == "1") {
                            order = "DESC"
                            field = "turnover"
                        } else {
                            order = "ASC"
                            field = "turnover"
                        }
                    }

                    6 -> {
                        if (tag == "1") {
                            order = "DESC"
                            field = "marketValue"
                        } else {
                            order = "ASC"
                            field = "marketValue"
                        }
                    }

                    else -> {
                        LogUtils.warn("未知筛选项")
                    }
                }
                // Every click, including an unknown column, restarts from page 1 with the field
                // and order now set.
                page = 1
                initData()
            }

            override fun onRefresh() {
                page = 1
                initData()
            }

        })
    }

    /**
     * Status 1 hides the offline tip and loads only if BaseActivity reports that data has not been
     * initiated yet; any other status shows the tip.
     */
    override fun network(status: Int) {
        if (status == 1) {
            if (!isDataInitiated) {
                initData()
            }
            bindingView.bar.hideTip()
        } else {
            bindingView.bar.showTip()
        }
    }

    /**
     * Details open only when checkTradeAccess returns false. A null or blank securityType is sent
     * as 1, and any other value is parsed as an integer, so "14" becomes 14.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = gainAdapter.data[position] as QuoteBean
        if (!NumberUtils.checkTradeAccess(this, data.market)) {
            val b = Bundle()
            b.putString("symbol", data.symbol)
            b.putString("market", data.market)
            b.putInt("securityType", (data.securityType ?: "1").ifBlank { "1" }.toInt())
            baseStartActivity(StockDetailsActivity::class.java, b, false)
        }
    }

    /**
     * Without a market balance, paging stops once 20 or more rows are loaded, and loadMoreView
     * records that row count; otherwise the next page is fetched.
     */
    override fun onLoadMore() {
        if (!NumberUtils.hasMarketBalance(marketType) && gainAdapter.data.size >= 20) {
            loadMoreView.currentCount = gainAdapter.data.size
            gainAdapter.loadMoreModule.loadMoreEnd(false)
        } else
            initData()
    }
    /**
     * Reloads from page 1 whenever the market level changed since the last initData call, for
     * example after returning from a screen where it was changed.
     */
    override fun onResume() {
        super.onResume()
        if (marketState != MarketLevelResolver.levelForMarket(marketType)) {
            page = 1
            initData()
        }
    }
}
