/*
 * Shows a short, sortable list of quotes for one market plate, picked by the fragment arguments
 * "type" and "position", and opens a stock details screen when a row is tapped. initView reads the
 * arguments and wires up the list and the two header columns. onResume, a network status of 1 and
 * each header tap all call loadQuotes. loadQuotes builds the request from the current sort,
 * fetches on the IO dispatcher, handles the result code, and fills the adapter on the main thread.
 * The sort field and order are shared state: header taps set them and every later load reads them,
 * and rows from a successful load are also stored in QuoteCache.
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
import app.UserSession
import base.BaseFragment
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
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
import utils.NumberUtils
import utils.LogUtils

/**
 * getLayoutRes returns the constructor's layoutRes, which defaults to R.layout.f_marketcnlist.
 */
class MarketListFragment(private val layoutRes      : Int       = R.layout.f_marketcnlist) : BaseFragment<MarketCnListBinding>(), View.OnClickListener, OnItemClickListener {
    /**
     * position and type are read from the arguments in initView and together pick the plate that
     * loadQuotes requests.
     */
    private var position        = 0
    private var type            = 0
    /**
     * The sort starts as gain descending, while no header tag is set yet, so the first tap on the
     * gain column keeps it descending and sets that column's tag to "1".
     */
    private var sortField       = "gain"
    private var sortOrder       = "DESC"
    private val adapter         by lazy { MarketDownListAdapter(null) }

    override fun getLayoutRes(): Int { return layoutRes }
    override fun initData() {}

    override fun initView() {
        position = argumentBundle.getInt("position")
        type     = argumentBundle.getInt("type")

        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.adapter       = adapter
        NumberUtils.disableRecyclerScroll(bindView.recyclerView)
        bindView.linearLayout2.setOnClickListener(this)
        bindView.linearLayout3.setOnClickListener(this)
        adapter.setOnItemClickListener(this)
    }

    override fun network(status: Int) {
        mNetworkStatus = status
        // The status is stored in every case, but a load starts only when the fragment is shown,
        // the status is 1 and isDataInitiated is false.
        if (isShow && status == 1 && !isDataInitiated) {
            loadQuotes()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // For example, with a null tag the first tap gives latestPrice DESC and tag "1", and a
            // second tap gives latestPrice ASC and tag "0".
            R.id.jg_layout  -> {
                bindView.imageView2.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                bindView.linearLayout3.tag = "0"
                // Tag "1" means this column is sorted descending, so a tap flips it to ascending;
                // a null or "0" tag gives descending. The other column's arrow and tag are reset first.
                if ("1" == bindView.linearLayout2.tag) {
                    sortField = "latestPrice"
                    sortOrder = "ASC"
                    bindView.linearLayout2.tag = "0"
                    bindView.imageView.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                } else {
                    sortField = "latestPrice"
                    sortOrder = "DESC"
                    bindView.linearLayout2.tag = "1"
                    bindView.imageView.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                }
                loadQuotes()
            }
            // This branch mirrors the price branch for the gain field, and it resets the price
            // column's arrow and tag so only one column shows a direction.
            R.id.zdf_layout -> {
                bindView.imageView.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                bindView.linearLayout2.tag = "0"
                if ("1" == bindView.linearLayout3.tag) {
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
     * The position parameter shadows the field, so here it is the row index, and the row is read
     * from this fragment's adapter rather than the one passed in.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dataBean = (this.adapter.getItem(position) as QuoteBean)
        // Details open only when NumberUtils.checkTradeAccess returns false.
        if (!NumberUtils.checkTradeAccess(mContext, dataBean.market)) {
            val bundle = Bundle()
            bundle.putString("symbol", dataBean.symbol)
            bundle.putString("market", dataBean.market)
            // A null or blank securityType is sent as 1.
            bundle.putInt("securityType", dataBean.securityType.orEmpty().ifBlank { "1" }.toInt())
            startActivity(StockDetailsActivity::class.java, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // This reloads on every resume, and loadQuotes drops the call when no session is open or
        // the fragment is not shown.
        loadQuotes()
    }

    /**
     * 按当前排序加载板块行情列表
     */
    fun loadQuotes() {

        if (!UserSession.isOpen() || !isShow ) {
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // For example, type 1 with position 0 gives SHHK_PLATE and CN, and type 1 with any
            // other position gives HKSH_PLATE and HK. Any other type gives SZHK_PLATE and CN for
            // position 0, and HKSZ_PLATE and HK otherwise.
            val param = JSONObject().apply {
                if (type == 1) {
                    if (position == 0) {
                        put("plate", "SHHK_PLATE")
                        put("marketType", "CN")
                    } else {
                        put("plate", "HKSH_PLATE")
                        put("marketType", "HK")
                    }
                } else {
                    if (position == 0) {
                        put("plate", "SZHK_PLATE")
                        put("marketType", "CN")
                    } else {
                        put("plate", "HKSZ_PLATE")
                        put("marketType", "HK")
                    }
                }
                put("securityType", 1)
                put("field", sortField)
                put("order", sortOrder)
                // At most five rows are requested.
                put("pageSize", 5)
            }
            // ctx is captured before the request so the 401 and 402 branches use that same
            // context, and when it is null no login screen opens.
            val ctx                 = mContext
            val result              = withContext(Dispatchers.IO) {
                val body: HttpResult<PageListBean<QuoteBean>> = try {
                    ApiServiceFactory.createTypedService(mContext, 0).getMarketPlateList(param)
                } catch (e: Throwable) {
                    val error: HttpResult<PageListBean<QuoteBean>> = ApiException.map(ctx, e)
                    LogUtils.log("ApiCaller", e.message)
                    error
                }
                // Code 1 is success and passes through untouched. The other codes only log, show a
                // toast or open a login screen, switching to the main thread for UI, and the body
                // is returned unchanged in every case.
                when (body.code) {
                    1    -> {  }
                    6    -> { LogUtils.e("---->数据拉取失败") }
                    500  -> { withContext(Dispatchers.Main) { NumberUtils.showToast("server error") } }
                    504  -> { LogUtils.w("断网中，没有网络缓存") }
                    400  -> { withContext(Dispatchers.Main) { NumberUtils.showToast("param error") } }
                    401  -> {
                        withContext(Dispatchers.Main) {
                            ctx?.let {
                                val intent = Intent(it, LoginActivity::class.java)
                                intent.putExtras(Bundle().apply { putInt("code", body.code) })
                                it.startActivity(intent)
                            }
                        }
                    }
                    402  -> {
                        withContext(Dispatchers.Main) {
                            ctx?.let {
                                val intent = Intent(it, LoginCounterActivity::class.java)
                                intent.putExtras(Bundle().apply { putInt("code", body.code) })
                                it.startActivity(intent)
                            }
                        }
                    }
                    4000 -> {
                        // The toast shows only when the stored networkStatus is 1, which is also
                        // the default when nothing is stored.
                        val networkSwitch: Int? = Hawk.get("networkStatus", 1)
                        if (networkSwitch == 1) {
                            withContext(Dispatchers.Main) { NumberUtils.showToast(body.msg) }
                        }
                    }
                    4001    -> { LogUtils.w("网络连接超时或者网络连接不可达") }
                    4002    -> { LogUtils.e("IO异常") }
                    1010110 -> {  }
                    1010109 -> {  }
                    1010602 -> { }
                    else -> {
                        val msg = body.msg
                        if (msg != null) {
                            withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                        }
                    }
                }
                body
            }
            // On failure the rows already shown stay in place, and the empty view appears only if
            // the adapter holds no rows.
            if (result.code != 1){
                withContext(Dispatchers.Main) {
                    bindView.linearLayout.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                // Each row is cached under the key "market|symbol", and if two rows share a key,
                // toMap keeps the later one.
                val list                = result.data?.list
                list?.map {
                    "${it.market}|${it.symbol}" to it
                }?.toMap()?.let { QuoteCache.instance. putAllQuotes(it) }
                // A null or empty list shows the empty view.
                bindView.linearLayout.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
                adapter.setList(list)
            }
        }
    }
}
