/*
 * Shows a refreshable list of preferred plates, and lets the user open a plate's detail screen or
 * cycle a sort on gain. initData fetches up to 200 plates. queryPlates then fetches quotes for
 * them and stores each matching quote on its plate, and applyPlateList hands the list to the
 * adapter on the main thread. Both requests go through requestChecked, which turns thrown errors
 * into a result and lets checkResult react to non-success codes with logs, toasts or a login
 * screen. The sort state lives in the tag of zdfLayout, which onClick advances and compare reads.
 */
package activity

import adapter.PlateNameAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppConfig
import base.BaseActivity
import bean.HttpResult
import bean.PageListBean
import bean.PlateBean
import cn.hutool.core.collection.CollUtil
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.ConceptPlateBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter
import views.DefLoadMoreView

/**
 * Acts as its own click listener, item click listener and comparator, so this same instance is
 * what gets passed to CollUtil.sort.
 */
class ConceptPlateActivity : BaseActivity<ConceptPlateBinding>, View.OnClickListener,
    OnItemClickListener, Comparator<PlateBean?> {

    /**
     * Layout id handed back by getLayoutRes.
     */
    private val layoutRes: Int

    @JvmOverloads
    constructor(@LayoutRes layout: Int = R.layout.a_concept_plate) : super(){
        layoutRes = layout
    }
    /**
     * Created lazily with null data, so it holds no items until setList is called.
     */
    private val plateAdapter: PlateNameAdapter?
    by lazy {
        PlateNameAdapter(null)
    }

    /**
     * A non-blank sortField or sortOrder tells applyPlateList to sort fetched data, but compare
     * takes the direction from the zdfLayout tag, not from these fields.
     */
    private var sortField: String = ""
    private var sortOrder: String = ""
    /**
     * Runs the request on the IO dispatcher. A thrown error is logged and converted by
     * ApiException.map into a result, and whichever result is obtained then goes through
     * checkResult.
     */
    private suspend fun <T> requestChecked(request: suspend () -> HttpResult<T?>?): HttpResult<T?>? {
        // Run the potentially blocking call on IO dispatcher
        val result: HttpResult<T?>? = withContext(Dispatchers.IO) {
            try {
                request()
            } catch (throwable: Throwable) {
                // map the throwable to an http result
                val mapped = ApiException.map(
                    this@ConceptPlateActivity,
                    throwable
                )
                LogUtils.logError("ApiCaller", throwable.message)
                mapped
            }
        }
        // checkResult is also suspending; call it on caller context after result obtained
        return checkResult(this@ConceptPlateActivity, result!!)
    }

    private suspend fun <T> checkResult(
        baseCompatActivity: Context,
        result: HttpResult<T?>?
    ): HttpResult<T?>? {
        // Code 1 means success and is returned untouched. Any other code gets the handling below,
        // and the same result is still returned, so callers must check the code themselves.
        if (result!!.code == 1) {
            return result
        }
        when (result.code) {
            6 -> LogUtils.logError("---->数据拉取失败")
            // Toasts are switched to Main because this runs inside IO-dispatched coroutines.
            500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
            504 -> LogUtils.logWarning("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
            401 -> {
                // 没有账号 去登录
                withContext(Dispatchers.Main) {
                    // Code 401 opens LoginActivity and 402 opens LoginCounterActivity, each
                    // receiving the result code under the key "code".
                    val  intent = Intent(baseCompatActivity,LoginActivity::class.java)
                    val bundle = Bundle()
                    // 设置bundle中的数据（键值对形式）
                    val code = result.code
                    bundle.putInt("code", code)
                    // 将bundle附加到intent上
                    intent.putExtras(bundle)
                    baseCompatActivity.startActivity(intent)
                }
            }

            402 -> {
                withContext(Dispatchers.Main) {
                    val  intent = Intent(baseCompatActivity,LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    val code = result.code
                    bundle.putInt("code", code)
                    // 将bundle附加到intent上
                    intent.putExtras(bundle)

                    baseCompatActivity.startActivity(intent)
                }
            }

            4000 -> {
                // A 4000 message is shown only when the stored networkStatus is 1, which is also
                // the default when nothing is stored.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
                }
            }

            4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            // These codes produce neither a log nor a toast.
            1010110, 1010109, 1010602 -> {}
            else -> {
                // Any other code shows its message, if it has one.
                result.msg?.let {
                    withContext(Dispatchers.Main) { NumberUtils.showToast(it) }
                }
            }
        }
        return result
    }

    /**
     * Fetches quotes for the given plates and writes each one onto its plate's plateQuote. It
     * expects a non-null list, and it returns without changes when the request fails or the
     * response has no list.
     */
    private suspend fun queryPlates(plates: List<PlateBean>?) {
        val params = JSONObject().apply {
            put("securityType", 1)
            put("plateType", 2)
            put(
                "preferIds",
                StockKeyFormatter.plateIdList(plates)
            )
            put(
                "markets",
                StockKeyFormatter.joinMarketTypes(
                    AppConfig.getMarketData()?.market?.allowMarketTypeList
                )
            )
            put("format", 0)
        }
        val result = requestChecked {
            ApiServiceFactory.createTypedService(
                this@ConceptPlateActivity,
                0
            ).getPlateList(params)
        }
        if (result!!.code != 1) {
            return
        }

        val returnedPlates = result.data?.list ?: return
        // Maps each returned quote's key to its position. With duplicate keys the last index wins,
        // and entries with a null key are skipped.
        val indexMap: MutableMap<String?, Int?> = HashMap()
        for (i in returnedPlates.indices) {
            val key = returnedPlates[i]!!.key ?: continue
            indexMap[key] = i
        }
        // A plate whose code is absent from the response gets a null quote, while a plate with a
        // null code keeps its old quote. Example: plates A and B with response keys [B] leave A
        // with null and give B the quote at index 0.
        for (plate in plates!!) {
            val code = plate!!.code ?: continue
            val index = indexMap[code]
            plate.plateQuote = if (index != null) returnedPlates[index] else null
        }
        // Notifies one position per plate, using R.id.name as the payload.
        withContext(Dispatchers.Main) {
            for (i in plates.indices) {
                plateAdapter!!.notifyItemChanged(i, R.id.name)
            }
        }
    }

    /**
     * Touches views, so it is called on Main. It ends the refresh indicator, then replaces the
     * adapter data.
     */
    private suspend fun applyPlateList(result: HttpResult<PageListBean<PlateBean>?>?) {
        bindingView!!.refreshLayout.finishRefresh()
        // contentLayout shows only for a non-null empty list; null data or a null list leaves it
        // gone.
        if (result?.data?.list?.size == 0) {
            bindingView!!.contentLayout.visibility = View.VISIBLE
        } else {
            bindingView!!.contentLayout.visibility = View.GONE
        }

        // When a gain sort is active, fetched data is re-sorted so a refresh keeps the chosen
        // order; otherwise the server order is kept.
        if (result?.data?.list?.isNotEmpty()==true ) {
            if (sortField.isNotBlank() || sortOrder.isNotBlank()) plateAdapter!!.setList(
                CollUtil.sort<PlateBean?>(result?.data?.list, this)
            )
            else plateAdapter!!.setList(result?.data?.list)
        } else {
            plateAdapter!!.setList(ArrayList())
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * Also run by pull-to-refresh and when the sort is cleared.
     */
    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // 拉取板块数据
            val params = JSONObject()
            params.put("page", 1)
            // Only the first page of up to 200 plates is requested, and no further pages are
            // loaded here.
            params.put("pageSize", 200)

            val result = requestChecked {
                ApiServiceFactory.getDefaultServiceWithContext(
                    this@ConceptPlateActivity
                ).getPreferredPlates(params)
            }

            // On failure the refresh indicator is ended with false and the current list is left as
            // it was.
            if (result!!.code != 1) {
                withContext(Dispatchers.Main) {
                    bindingView?.refreshLayout?.finishRefresh(false)
                }
                return@launch
            } else {
                //更新板块数据
               val list = result.data?.list
                // Quotes are fetched before the list is applied, so the adapter receives plates
                // that already carry plateQuote.
                if (list != null) {
                    queryPlates(list)
                }
                withContext(Dispatchers.Main) {
                    applyPlateList(result)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindingView!!.recyclerView.setLayoutManager(LinearLayoutManager(this@ConceptPlateActivity))
        plateAdapter!!.setOnItemClickListener(this)
        plateAdapter!!.loadMoreModule.loadMoreView = DefLoadMoreView()
        bindingView!!.recyclerView.setAdapter(plateAdapter)

        // Pull-to-refresh re-runs the whole fetch, including the quote request.
        bindingView!!.refreshLayout.setOnRefreshListener { initData() }

        bindingView!!.zdfLayout.setOnClickListener(this)

        bindingView!!.baseBar.rightIcon.setOnClickListener { v: View? ->
            baseStartActivity(SearchActivity::class.java, false)
        }
    }

    /**
     * A result of 1 hides the bar's tip, and any other value shows it.
     */
    override fun network(result: Int) {
        if (result == 1) {
            bindingView!!.baseBar.hideTip()
        } else {
            bindingView!!.baseBar.showTip()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.zdf_layout) {
            val tag = bindingView!!.zdfLayout.tag
            // The tag cycles from "0" to "1" (descending, icon_xia), then to "2" (ascending,
            // icon_shang), then back to "0" (no sort, refetch). Any other tag, including none at
            // all, takes the reset branch.
            when (tag) {
                "0" -> {
                    bindingView!!.zdfLayout.tag = "1"
                    sortField = "gain"
                    sortOrder = "DESC"
                    bindingView!!.imageView
                        .setBackground(
                            NumberUtils.getDrawableCompat(
                                this@ConceptPlateActivity,
                                R.drawable.icon_xia
                            )
                        )
                    // Re-sorts the adapter's current data on the client, and compare reads the tag
                    // set just above.
                    plateAdapter!!.setList(
                        CollUtil.sort<PlateBean?>(
                            plateAdapter!!.data,
                            this
                        )
                    )
                }

                "1" -> {
                    bindingView!!.zdfLayout.tag = "2"
                    sortField = "gain"
                    sortOrder = "ASC"
                    bindingView!!.imageView
                        .setBackground(
                            NumberUtils.getDrawableCompat(
                                this@ConceptPlateActivity,
                                R.drawable.icon_shang
                            )
                        )
                    plateAdapter!!.setList(
                        CollUtil.sort<PlateBean?>(
                            plateAdapter!!.data,
                            this
                        )
                    )
                }

                else -> {
                    bindingView!!.zdfLayout.tag = "0"
                    sortField = ""
                    sortOrder = ""
                    bindingView!!.imageView
                        .setBackground(
                            NumberUtils.getDrawableCompat(
                                this@ConceptPlateActivity,
                                R.drawable.icon_moren
                            )
                        )
                    // Clearing the sort refetches instead of restoring, because the sorted data no
                    // longer holds the server order.
                    initData()
                }
            }
        }
    }

    /**
     * Opens PlateDetailActivity only when the plate has a leadUp quote and
     * NumberUtils.checkTradeAccess returns false for its market.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item: PlateBean? = plateAdapter!!.getItem(position)
        item!!.plateQuote?.leadUp?.let { market->
            if (!NumberUtils.checkTradeAccess(
                    this@ConceptPlateActivity,
                    market.market
                )
            ) {
                val bundle = Bundle()
                bundle.putString("name", item.plateQuote?.name ?: "--")
                bundle.putString("code", item.code)

                bundle.putString("market", market.market)
                val securityTypeText = market.securityType ?: ""
                // A null or blank securityType falls back to 1, while "2" gives 2.
                val securityType = Integer.parseInt(if (securityTypeText.isBlank()) "1" else securityTypeText)
                bundle.putInt("securityType", securityType)
                bundle.putInt("plateType", 2)
                bundle.putBoolean("isPreferred", true)
                baseStartActivity(PlateDetailActivity::class.java, bundle, false)
            }
        }
    }

    /**
     * Compares by gain, counting null plates, quotes or gains as 0.0. Example: gains 1.5, null and
     * -0.3 sort to 1.5, null, -0.3 with tag "1" and to -0.3, null, 1.5 with tag "2".
     */
    override fun compare(o1: PlateBean?, o2: PlateBean?): Int {
        // Any tag other than "1" or "2" sorts ascending, since the result is negated only for
        // "DESC".
        val sortOrder = when (bindingView!!.zdfLayout.tag) {
            "1" -> "DESC" // 强制 DESC
            "2" -> "ASC" // 强制 ASC
            else -> ""
        }

        val result = (o1?.plateQuote?.gain ?: 0.0).compareTo(o2?.plateQuote?.gain ?: 0.0)

        // 统一处理方向（DESC 反转）
        return if ("DESC" == sortOrder) -result else result
    }
}
