/*
 * Shows a paged list of IPO entries for one market type, ten per request, with pull-to-refresh and
 * load-more built on a shared page counter. initData reads page, sends the request through
 * requestPage and apiCall on the IO dispatcher, caches a successful list in IpoInfoCache, then
 * applies the reply on the main thread only if page still matches. Refresh, the two EventBus
 * events, network recovery and onResume reset page to 1 before reloading, and a successful
 * non-empty page moves it forward. Tapping a row opens stock details, the subscribe button first
 * checks the asset account, and the prospectus button opens a web view.
 */
package fragment

import activity.IPORecordListActivity
import activity.IPOSubscribeActivity
import activity.LoginActivity
import activity.LoginCounterActivity
import activity.StockDetailsActivity
import activity.WebViewActivity

import adapter.IPOSubscribeAdapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.IpoInfoCache

import base.BaseFragment

import bean.HttpResult
import bean.IPOBean
import bean.PageListBean

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.IpoSubBinding

import com.link_wh.R

import com.orhanobut.hawk.Hawk

import event.ChangeOrderEvent
import event.IPOSubSuccessEvent

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe

import popWindow.DefPopWindow

import utils.LogUtils
import utils.NumberUtils

import views.DefLoadMoreView

class IpoSubscribeFragment(private val layoutRes: Int = R.layout.f_ipo_sub) : BaseFragment<IpoSubBinding>(), OnItemChildClickListener, OnItemClickListener {

    /**
     * Created with no data; initView attaches it to the RecyclerView and registers this fragment
     * as its click listeners.
     */
    private val adapter by lazy { IPOSubscribeAdapter(null) }

    /**
     * Read from the "marketType" argument in initView, or empty if it is absent, and sent as the
     * request's "type" field.
     */
    private var marketType: String = ""
    /**
     * Next page to request, where 1 means a full refresh; it only grows after a successful reply
     * that has items.
     */
    private var page: Int = 1

    private val popWindow by lazy { DefPopWindow(mContext) }


    /**
     * Shows a progress dialog while checkAssetAccount runs and dismisses it for any code. Code 1
     * opens the record list for an entry already subscribed, or otherwise the subscribe screen
     * with the entry. Code 402 opens counter login here because requestSubscribe tells apiCall not
     * to. Other codes get only apiCall's own handling.
     */
    private fun subscribe(bean: IPOBean) {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {

            val result = withContext(Dispatchers.IO) { requestSubscribe(mContext) }

            withContext(Dispatchers.Main) {
                dismissProgressDialog()

                when (result.code) {
                    402 -> startActivity(LoginCounterActivity::class.java)

                    1 -> {
                        if (bean.isSubscribe) {
                            startActivity(IPORecordListActivity::class.java)
                        } else {
                            val bundle = Bundle()
                            bundle.putSerializable("bean", bean)
                            startActivity(IPOSubscribeActivity::class.java, bundle)
                        }
                    }
                }
            }

        }
    }

    /**
     * Passes false, so a 402 reply is not routed to counter login inside apiCall and subscribe
     * opens that screen once.
     */
    private suspend fun requestSubscribe(context: Context?): HttpResult<Any> {
        return apiCall(context, false) {
            ApiServiceFactory.getDefaultServiceWithContext(mContext).checkAssetAccount()
        }
    }

    /**
     * Passes true, so a 402 on the list request leads straight to the counter login screen.
     */
    private suspend fun requestPage(context: Context?, e: JSONObject): HttpResult<PageListBean<IPOBean>> {
        return apiCall(context, true) {
            ApiServiceFactory.getDefaultServiceWithContext(mContext).getIpoList(e)
        }
    }

    /**
     * Runs [request]; a thrown error becomes an error result, and any code other than 1
     * is reported to the user or leads to the matching login screen.
     */
    private suspend fun <T> apiCall(
        context: Context?,
        toCounterLogin: Boolean,
        request: suspend () -> HttpResult<T>
    ): HttpResult<T> {
        // A thrown error is mapped by ApiException.map to a result, so the code checks below run
        // the same way for both outcomes.
        val result: HttpResult<T> = try {
            request()
        } catch (e: Throwable) {
            val errorResult: HttpResult<T> = ApiException.map(context, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            errorResult
        }
        if (result.code == 1) {
            return result
        }
        // Callers run this off the main thread, so each toast and screen launch switches to
        // Dispatchers.Main.
        when (result.code) {
            6 -> LogUtils.error("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
            504 -> LogUtils.info("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
            401 -> withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
            402 -> if (toCounterLogin) {
                withContext(Dispatchers.Main) {
                    context?.let {
                        val intent = Intent(context, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        it.startActivity(intent)
                    }
                }
            }
            4000 -> {
                // Shows the message only when the stored networkStatus is 1, which is also the
                // default when nothing is stored.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
                }
            }
            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.error("IO异常")
            else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                result.msg?.let { msg ->
                    withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                }
            }
        }
        return result
    }

    /**
     * Reloads from page 1 after a subscription event.
     */
    @Subscribe
    fun event(isSuccess: IPOSubSuccessEvent?) {
        if (null != isSuccess) {
            page = 1
            initData()
        }
    }

    override fun getLayoutRes() = layoutRes

    override fun initData() {
        // Captured at launch so that the reply can be matched against page once it returns.
        val reqPage = page
        lifecycleScope.launch(Dispatchers.IO) {
            val e = JSONObject()
            e["page"] = reqPage
            e["pageSize"] = 10
            e["type"] = marketType

            val result = withContext(Dispatchers.IO) { requestPage(mContext, e) }
            // The cache is updated before the page check, so a reply that is later discarded still
            // reaches IpoInfoCache.
            if (result.code == 1) {
                val data = result.data
                IpoInfoCache.updateList(data?.list)
            }

            withContext(Dispatchers.Main) {
                // A reply for a page other than the one currently expected is ignored.
                if (reqPage != page) return@withContext
                // Page 1 replaces the list and shows the empty container only for a list of size
                // 0, while a null list leaves it hidden. Later pages append their items, or end
                // load-more when a page comes back empty.
                fun handleSuccess() {
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh(true)
                        val isEmpty = result.data?.list?.size == 0
                        bindView.linearContainer.visibility = if (isEmpty) View.VISIBLE else View.GONE
                        adapter.setList(result.data?.list)
                    } else {
                        val hasMore = result.data?.list?.isNotEmpty() == true
                        if (hasMore) {
                            adapter.loadMoreModule.loadMoreComplete()
                            result.data?.list?.let { adapter.addData(it) }
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                    // For example, page 1 returns 10 items, so page becomes 2 and the next
                    // load-more asks for page 2. If that reply is empty, loadMoreEnd runs and page
                    // stays 2.
                    result.data?.list?.isNotEmpty()?.let { if (it) page++ }
                }

                // Only stops the refresh or load-more indicator; page is unchanged, so a retry
                // requests the same page again.
                fun handleFailure() {
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh(false)
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }

                when (result.code) {
                    1 -> handleSuccess()
                    else -> handleFailure()
                }
            }
        }
    }

    override fun initView() {
        marketType = getArgumentBundle().getString("marketType") ?: ""


        // With isEnableLoadMoreIfNotFullPage off, load-more does not fire when the items do not
        // fill the screen.
        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        val layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.layoutManager = layoutManager
        adapter.addChildClickViewIds(R.id.subscribe)
        adapter.setOnItemChildClickListener(this)
        adapter.setOnItemClickListener(this)
        // Load-more only fetches once page 1 has loaded items, which makes page greater than 1;
        // before that it ends load-more with the footer hidden.
        adapter.loadMoreModule.setOnLoadMoreListener { if (page > 1) initData() else adapter.loadMoreModule.loadMoreEnd(true) }
        // The refresh layout's own load-more is off because paging runs through the adapter's
        // load-more module.
        bindView.refreshLayout.setEnableLoadMore(false)
        bindView.refreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }
        bindView.recyclerView.adapter = adapter
    }

    /**
     * Reloads when the fragment is shown, isOn is 1 and no data has been loaded yet.
     */
    override fun network(isOn: Int) {
        if (isShow && isOn == 1 && !isDataInitiated) {
            page = 1
            initData()
        }
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The parameter named adapter hides the field, so the list is read through this.adapter.
        val bean = this.adapter.data[position] as IPOBean

        when (view.id) {
            R.id.subscribe -> {
                // Subscribing goes ahead only when checkTradeAccess returns false for the entry's
                // market.
                val tradeAccess = NumberUtils.checkTradeAccess(mContext, bean.market)
                if (!tradeAccess) {
                    subscribe(bean)
                }
            }

            R.id.zgs -> {
                val prospectusLink = bean.prospectusLink
                // The web view opens only for a link that is not null and not blank.
                if (prospectusLink?.isNotBlank() == true) {
                    val b = Bundle()
                    b.putString("title", NumberUtils.getStringSafe(mContext, R.string.s_zgs))
                    b.putString("url", bean.prospectusLink)
                    startActivity(WebViewActivity::class.java, b)
                } else {
                    LogUtils.info("没有招股书")
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.adapter.data[position] as IPOBean
        val tradeAccess = NumberUtils.checkTradeAccess(mContext, bean.market)
        if (!tradeAccess) {
            val bundle = Bundle()
            bundle.putString("symbol", bean.symbol)
            bundle.putString("market", bean.market)
            // A null or blank securityType becomes 1, so "" turns into "1" and then 1, and "2"
            // gives 2.
            bundle.putInt("securityType", bean.securityType?.ifBlank { "1" }?.toInt() ?: 1)
            bundle.putInt("greyFlag", bean.greyFlag ?: 0)
            startActivity(StockDetailsActivity::class.java, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on resume only after the first load, and only for the two account
        // kinds checked here.
        if (isDataInitiated && (isSwiftAccount() || isSwiftSecurityAccount())) {
            page = 1
            initData()
        }

    }

    /**
     * Reloads from page 1 when a ChangeOrderEvent arrives.
     */
    @Subscribe
    fun event(isSuccess: ChangeOrderEvent?) {
        isSuccess?.let {
            page = 1
            initData()
        }
    }
}
