/*
 * Runs a stock search screen: typed text is debounced through a main-thread Handler, searched in a
 * coroutine, and any reply whose keyword no longer matches the input box is dropped. When the box
 * is blank, a scroll area with search history and hot stocks is shown, and both are loaded by
 * initData; hot-stock quotes are fetched and cached before that list is handed over for display. A
 * tap on any of the three lists is routed by the launch extra "type": 1 returns the stock to the
 * caller, 3 opens a bargain flow, and any other value opens the details screen. Each tap first
 * saves the stock to history.
 */
package activity

import adapter.LsSearchListAdapter
import adapter.SearchHotStockAdapter
import adapter.SearchListAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.QuoteCache
import base.BaseActivity
import bean.PageListBean
import bean.PageMapBean
import bean.QuoteBean
import bean.StockBaseBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.SearchBinding
import com.link_wh.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.NetworkStatusMonitor
import utils.NumberUtils
import utils.StockKeyFormatter

class SearchActivity(private val layoutRes: Int = R.layout.a_search) : BaseActivity<SearchBinding>(), View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Read from the "type" intent extra in initView; onItemClick branches on it: 1 returns a
     * result and finishes, 3 goes to the bargain flow, and any other value opens
     * StockDetailsActivity.
     */
    private var type = 0
    /**
     * Defaults to -1 when the launch extra is absent, so a negative value means no asset was
     * passed and type 3 taps call loadBargain instead of opening SimulateFirmBargainActivity.
     */
    private var assetId = 0

    /**
     * Each adapter is created on first access by its lazy initializer; initView touches all three,
     * so they exist before any list is bound.
     */
    val hotAdapter: SearchHotStockAdapter by lazy(SearchHotStockAdapterFactory)

    val searchAdapter: SearchListAdapter by lazy(SearchAdapterFactory)

    val historyAdapter: LsSearchListAdapter by lazy(LsSearchListAdapterFactory)

    /**
     * Shows the progress dialog, then passes the result of createBargainCoroutine to
     * openBargainCoroutine on the main thread with the tapped stock's market, symbol and security
     * type.
     */
    private fun loadBargain(market: String, symbol: String, securityType: Int) {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.Default) {
            val result = withContext(Dispatchers.Default) { createBargainCoroutine(null, this@SearchActivity) }
            withContext(Dispatchers.Main) {
                openBargainCoroutine(result, symbol, market, securityType)
            }
        }
    }

    /**
     * Stays null until the end of initView and is cleared in onDestroy, so the ?. calls in the
     * TextWatcher post nothing outside that window.
     */
    private var handler: Handler? = null
    /**
     * Reads the input box when the runnable fires, not when it was posted, so after a burst of
     * typing only the latest text is searched.
     */
    private val searchRunnable = Runnable {
        val keyword = bindingView.searchInput.text.toString()
        search(keyword)
    }

    /**
     * The delete result is checked on the main thread; only code 1 triggers initData, which
     * reloads both history and hot stocks.
     */
    fun deleteHistory(id: String?) {
        lifecycleScope.launch(Dispatchers.Default) {
            val result = withContext(Dispatchers.Default) { FetchSearchResult(null, id, this@SearchActivity) }
            withContext(Dispatchers.Main) {
                if (result.code == 1) initData()
            }
        }
    }

    // 拉取股票行情并缓存，然后刷新列表
    suspend fun loadQuotes(dataList: List<StockBaseBean>, listType: Int){
        // An empty list returns before any request, so no quote call is made and no items are
        // refreshed.
        if (dataList.isEmpty()) return
        val params = JSONObject().apply {
            put("instruments", StockKeyFormatter.buildKeyList(dataList))
            put("format", 1)
        }
        val result = withContext(Dispatchers.Default) {
            fetchSearchResult(params)
        }
        // On any code other than 1 the cache and the list are left untouched, and the caller
        // continues as if quotes had loaded.
        if(result.code != 1)return
        val res = result.data
        // The quote list is written to QuoteCache before the list refresh below runs, so the
        // refreshed rows can read the new quotes.
        res?.list?.let { QuoteCache.putAllQuotes(it) }
        withContext(Dispatchers.Main) {
            notifyItemsChanged(dataList,listType)
        }
    }
    /**
     * loadQuotes is awaited inside this coroutine, so the hot-stock result reaches
     * showHotStocksTask only after the quote request has finished, whether it succeeded or failed;
     * listType 1 tells notifyItemsChanged which list to refresh.
     */
    fun loadHotStocks(){
        lifecycleScope.launch(Dispatchers.Default) {
            val result = withContext(Dispatchers.Default) {
                fetchHotStocks(null,this@SearchActivity)
            }
            if(result.code != 1)return@launch
            val res = result.data
            res?.list?.let { loadQuotes(it,1) }
            withContext(Dispatchers.Main) {
                showHotStocksTask(this@SearchActivity,result)
            }
        }
    }

    /**
     * Runs on every item tap before navigation; the request is not awaited, so the activity may
     * finish before refreshOnSuccess runs.
     */
    private fun saveSearchHistory(securityType: Int,symbol: String?,market: String?){
        lifecycleScope.launch(Dispatchers.Default) {
            val result = withContext(Dispatchers.Default) {
                searchStock(null,symbol,market,securityType)
            }
            withContext(Dispatchers.Main) {
                refreshOnSuccess(result)
            }
        }
    }

    /**
     * Called from onResume, while network() handles later status changes, so the tip banner
     * matches connectivity both on return to the screen and on change.
     */
    private fun updateNetworkView() {
        if (NetworkStatusMonitor.isNetworkAvailable()) {
            bindingView.tipLayout.visibility = View.GONE
        } else {
            bindingView.tipLayout.visibility = View.VISIBLE
        }
    }


    /**
     * Blank or null input resets the views in the same way as the TextWatcher's blank branch and
     * the clean button: results hidden, history and hot area shown, empty view hidden.
     */
    private fun search(keyword: String?) {
        if (keyword.isNullOrBlank()) {
            // 关键词为空，返回空结果
            searchAdapter.setList(null)
            bindingView.searchResultList.visibility = View.GONE
            bindingView.scrollView.visibility = View.VISIBLE
            bindingView.nestedBinding.emptyView.visibility = View.GONE
            return
        }
        lifecycleScope.launch(Dispatchers.Default) {
            val result = withContext(Dispatchers.Default) {
                SearchStocksLoader(null,keyword,this@SearchActivity)()
            }
            // A failed search leaves the previous results on screen.
            if(result.code != 1)return@launch
            withContext(Dispatchers.Main) {
                // Drops a stale reply: if the user typed more while this request was in flight,
                // the text no longer equals keyword and the newer search's reply will fill the
                // list instead.
                if (bindingView.searchInput.text.toString() != keyword) return@withContext
                updateSearchResults(result,keyword)
            }
        }
    }



    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * History and hot stocks load in separate coroutines; loadHotStocks is called right away
     * rather than after the history request, so the two requests can finish in either order.
     */
    override fun initData() {
        lifecycleScope.launch(Dispatchers.Default) {
            val result = withContext(Dispatchers.Default) {
                fetchPageListTask(null,this@SearchActivity)
            }
            if(result.code == 1){
                withContext(Dispatchers.Main) {
                    addHistoryStock(result)
                }
            }else{
                withContext(Dispatchers.Main) {
                    bindingView.historyLayout.visibility = View.GONE
                }
            }
        }
        loadHotStocks()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // getInt returns 0 when "type" is missing, which falls into the details-screen branch of
        // onItemClick.
        type = intentExtras.getInt("type")

        assetId = intentExtras.getInt("assetId",-1)

        bindingView.nestedBinding.textView.text = NumberUtils.getStringSafe(this, R.string.s_wppnr)

        bindingView.back.setOnClickListener(this)

        bindingView.btnClean.setOnClickListener(this)

        bindingView.hotRv.layoutManager = LinearLayoutManager(this)
        // The hot and history lists sit inside the scroll area, so their own scrolling is turned
        // off; the search result list keeps its scrolling.
        NumberUtils.disableRecyclerScroll(bindingView.hotRv)
        bindingView.hotRv.adapter = hotAdapter


        bindingView.historyRv.layoutManager = LinearLayoutManager(this)
        NumberUtils.disableRecyclerScroll(bindingView.historyRv)

        // Registering the delete view as a child click id sends taps on it to onItemChildClick,
        // not onItemClick; only the history adapter does this, so onItemChildClick can index
        // historyAdapter directly.
        historyAdapter.addChildClickViewIds(R.id.delete)
        historyAdapter.setOnItemClickListener(this)
        historyAdapter.setOnItemChildClickListener(this)
        bindingView.historyRv.adapter = historyAdapter

        bindingView.searchResultList.layoutManager = LinearLayoutManager(this)
        // All three adapters share this activity as their listener, and onItemClick tells them
        // apart by the adapter argument.
        hotAdapter.setOnItemClickListener(this)
        searchAdapter.setOnItemClickListener(this)
        bindingView.searchResultList.adapter = searchAdapter

        bindingView.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // 取消之前的搜索任务
                handler?.removeCallbacks(searchRunnable)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotBlank()) {
                    // 延迟 300ms 执行搜索
                    handler?.postDelayed(searchRunnable, 300L)
                    bindingView.btnClean.visibility = View.VISIBLE
                } else {
                    bindingView.btnClean.visibility = View.GONE
                    // 输入为空时清除搜索结果
                    searchAdapter.setList(null)
                    bindingView.searchResultList.visibility = View.GONE
                    bindingView.scrollView.visibility = View.VISIBLE
                    bindingView.nestedBinding.emptyView.visibility = View.GONE
                }
            }
        })
        // The TextWatcher is attached before the handler exists, so text changes during setup post
        // no search; the handler uses the current thread's looper, falling back to the main
        // looper.
        handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    }

    /**
     * Status 1 hides the tip; the first time it arrives before data has loaded, initData is run so
     * the screen fills once the network returns.
     */
    override fun network(status: Int) {
        if(status == 1){
            if(!isDataInitiated) {
                initData()
            }
            bindingView.tipLayout.visibility = View.GONE
        }else{
            bindingView.tipLayout.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                finish()
            }

            // setText("") also fires the TextWatcher's blank branch, which hides this button and
            // repeats the reset below.
            R.id.btn_clean -> {
                bindingView.searchInput.setText("")
                searchAdapter.setList(null)
                bindingView.searchResultList.visibility = View.GONE
                bindingView.scrollView.visibility = View.VISIBLE
                bindingView.nestedBinding.emptyView.visibility = View.GONE
            }
        }
    }

    /**
     * Removing every pending callback stops a queued searchRunnable from reading bindingView after
     * the activity is gone.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = historyAdapter.data[position]
        deleteHistory(item.id)
    }

    /**
     * The adapter type picks the data source: SearchListAdapter is checked first, then
     * SearchHotStockAdapter, and any other adapter is treated as the history list.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if(adapter is SearchListAdapter){
            val item = searchAdapter.data[position]
            if (NumberUtils.checkTradeAccess(this@SearchActivity,item.market))return
            // A null or blank securityType becomes "0" in this branch, so null gives 0, while "2"
            // gives 2; a non-numeric string makes toInt throw NumberFormatException.
            saveSearchHistory((item.securityType ?: "").ifBlank { "0" }.toInt(),item.symbol,item.market)
            // checkTradeAccess returning true stops the tap before history is saved or any screen
            // opens.
            when(type){
                1 -> {
                    val intent = Intent()
                    intent.putExtra("symbol", item.symbol)
                    intent.putExtra("market", item.market)
                    intent.putExtra("securityType", (item.securityType ?: "").ifBlank { "0" }.toInt())
                    // The caller receives symbol, market and an Int securityType under result code
                    // 555, then this screen closes.
                    setResult(555, intent)
                    finish()
                }
                3-> {
                    // With no assetId extra (-1), loadBargain is used; otherwise the bargain
                    // screen is opened directly with type 1, from 1 and the asset id, and this
                    // screen closes.
                    if(assetId < 0){
                        loadBargain(item.market ?: "",item.symbol ?: "",(item.securityType ?: "").ifBlank { "0" }.toInt())
                    }else{
                        val bundle = Bundle()
                        bundle.putString("symbol", item.symbol)
                        bundle.putString("market", item.market)
                        // In this bundle a blank securityType becomes 1, while the history save
                        // and result intent above use 0 for the same item, so a null type is saved
                        // as 0 but opens the bargain screen as 1.
                        bundle.putInt("securityType", (item.securityType ?: "").ifBlank { "1" }.toInt())
                        bundle.putInt("type", 1)
                        bundle.putInt("from", 1)
                        bundle.putInt("assetId", assetId)
                        baseStartActivity(SimulateFirmBargainActivity::class.java, bundle, false)
                        finish()
                    }
                }
                else -> {
                    val bundle = Bundle()
                    bundle.putString("symbol", item.symbol)
                    bundle.putString("market", item.market)
                    bundle.putInt("securityType", (item.securityType ?: "").ifBlank { "1" }.toInt())
                    // For an item without a quote, a QuoteBean is built from its market, security
                    // type, symbol and name and cached under item.instrument before the details
                    // screen opens, so the cache holds an entry for that key.
                    if (item.quote == null) {
                        val key = item.instrument
                        val quote  = QuoteBean(item.market, item.securityType, item.symbol)
                        quote.name = item.name
                        QuoteCache.putQuote(key,quote)
                    }
                    baseStartActivity(StockDetailsActivity::class.java, bundle, false)
                }
            }

        }else if(adapter is SearchHotStockAdapter){
            val item = hotAdapter.data[position]
            if (NumberUtils.checkTradeAccess(this@SearchActivity,item.market))return
            // Hot-stock taps default a blank securityType to 1 in every place, so null gives 1
            // here and in the extras below; unlike the search branch, no quote is cached before
            // opening details.
            saveSearchHistory((item.securityType ?: "").ifBlank { "1" }.toInt(),item.symbol,item.market)
            when(type){
                1 -> {
                    val intent = Intent()
                    intent.putExtra("symbol", item.symbol)
                    intent.putExtra("market", item.market)
                    // As in the search-list branch, securityType is put here as an Int.
                    intent.putExtra("securityType", (item.securityType ?: "").ifBlank { "1" }.toInt())
                    setResult(555, intent)
                    finish()
                }
                3-> {
                    if(assetId < 0){
                        loadBargain(item.market ?: "",item.symbol ?: "",(item.securityType ?: "").ifBlank { "1" }.toInt())
                    }else{
                        val bundle = Bundle()
                        bundle.putString("symbol", item.symbol)
                        bundle.putString("market", item.market)
                        bundle.putInt("securityType", (item.securityType ?: "").ifBlank { "1" }.toInt())
                        bundle.putInt("type", 1)
                        bundle.putInt("from", 1)
                        bundle.putInt("assetId", assetId)
                        baseStartActivity(SimulateFirmBargainActivity::class.java, bundle, false)
                        finish()
                    }
                }
                else -> {
                    val bundle = Bundle()
                    bundle.putString("symbol", item.symbol)
                    bundle.putString("market", item.market)
                    bundle.putInt("securityType", (item.securityType ?: "").ifBlank { "1" }.toInt())
                    baseStartActivity(StockDetailsActivity::class.java, bundle, false)
                }
            }

        }else{
            // Reached for history list taps; the flow mirrors the hot-stock branch, with 1 as the
            // default for a blank securityType throughout.
            val item = historyAdapter.data[position]
            if (NumberUtils.checkTradeAccess(this@SearchActivity,item.market))return
            saveSearchHistory((item.securityType ?: "").ifBlank { "1" }.toInt(),item.symbol,item.market)
            when(type){
                1 -> {
                    val intent = Intent()
                    intent.putExtra("symbol", item.symbol)
                    intent.putExtra("market", item.market)
                    // As in the hot-stock branch, securityType is passed as an Int.
                    intent.putExtra("securityType", (item.securityType ?: "").ifBlank { "1" }.toInt())
                    setResult(555, intent)
                    finish()
                }
                3-> {
                    if(assetId < 0){
                        loadBargain(item.market ?: "",item.symbol ?: "",(item.securityType ?: "").ifBlank { "1" }.toInt())
                    }else{
                        val bundle = Bundle()
                        bundle.putString("symbol", item.symbol)
                        bundle.putString("market", item.market)
                        bundle.putInt("securityType", (item.securityType ?: "").ifBlank { "1" }.toInt())
                        bundle.putInt("type", 1)
                        bundle.putInt("from", 1)
                        bundle.putInt("assetId", assetId)
                        baseStartActivity(SimulateFirmBargainActivity::class.java, bundle, false)
                        finish()
                    }
                }
                else -> {
                    val bundle = Bundle()
                    bundle.putString("symbol", item.symbol)
                    bundle.putString("market", item.market)
                    bundle.putInt("securityType", (item.securityType ?: "").ifBlank { "1" }.toInt())
                    baseStartActivity(StockDetailsActivity::class.java, bundle, false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting to the tip view queues the check on its message queue, so it runs after onResume
        // has returned rather than inside it.
        bindingView.tipLayout.post {
            updateNetworkView()
        }
    }

}
