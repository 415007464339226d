/*
 * Shows a paged list of IPOs waiting to be listed, filtered by a market type read from the
 * fragment arguments. initView wires the list, load-more and pull-to-refresh, and each of these
 * ends in initData. initData requests the current page on a background thread and turns any thrown
 * error into a result code. It handles failure codes with toasts or login screens, then applies a
 * successful page on the main thread. The shared page counter ties these together: refresh and
 * network recovery reset it to 1, and only a non-empty page applied to the list moves it forward.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.StockDetailsActivity
import adapter.IPOTobeListedAdapter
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
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.IpoToBeListedBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.LogUtils
import utils.NumberUtils
import views.DefLoadMoreView

class IPOToBeListedFragment(private val layoutRes: Int = R.layout.f_ipo_tobelisted): BaseFragment<IpoToBeListedBinding>(),OnItemClickListener {
    /**
     * Empty until initView reads the "marketType" argument; it is sent with every request.
     */
    private var marketType: String = ""
    // 延迟初始化适配器
    private val adapter: IPOTobeListedAdapter by lazy {
        IPOTobeListedAdapter(null)
    }
    /**
     * The next page to request. It is reset to 1 by refresh or network recovery and incremented
     * only after a non-empty page is shown.
     */
    private var page: Int = 1

    /**
     * 获取布局
     */
    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
        // Captured before launch so a response can be dropped if a refresh changes page while the
        // request is in flight. For example, if page 3 is loading and the user refreshes, page
        // becomes 1, 1 != 3, and the old result is ignored.
        val requestPage = page
        lifecycleScope.launch(Dispatchers.IO) {
            val d = JSONObject()
            d["page"] = page
            d["marketType"] = marketType
            // Kept so later steps can use it for error mapping and starting activities; those
            // steps null-check it before starting an activity.
            val context = mContext
            val result = withContext(Dispatchers.IO) {
                val httpResult: HttpResult<PageListBean<IPOBean>> = try {
                    ApiServiceFactory.getDefaultServiceWithContext(mContext).getWaitListedIpos(d)
                } catch (e: Throwable) {
                    // Any thrown error becomes an HttpResult, so request failures go through the
                    // same code-based branches as server errors.
                    ApiException.map(context, e).also {
                        LogUtils.logWithTag("ApiCaller", e.message)
                    }
                }
                // 非成功的返回码在这里统一处理
                if (httpResult.code != 1) {
                    when (httpResult.code) {
                        6 -> LogUtils.logError("---->数据拉取失败")
                        500 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("server error")
                        }
                        504 -> LogUtils.logWarning("断网中，没有网络缓存")
                        400 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("param error")
                        }
                        // 401 opens LoginActivity and 402 opens LoginCounterActivity; both pass
                        // the code in the extras under "code".
                        401 -> withContext(Dispatchers.Main) {
                            context?.let {
                                val intent = Intent(it, LoginActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", httpResult.code)
                                intent.putExtras(bundle)
                                it.startActivity(intent)
                            }
                        }
                        402 -> withContext(Dispatchers.Main) {
                            context?.let {
                                val intent = Intent(it, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", httpResult.code)
                                intent.putExtras(bundle)
                                it.startActivity(intent)
                            }
                        }
                        4000 -> {
                            // The message is shown only when the stored networkStatus is 1, and a
                            // missing value defaults to 1.
                            val networkStatus: Int? = Hawk.get("networkStatus", 1)
                            if (networkStatus == 1) {
                                withContext(Dispatchers.Main) {
                                    NumberUtils.showToast(httpResult.msg)
                                }
                            }
                        }
                        4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
                        4002 -> LogUtils.logError("IO异常")
                        else -> {
                            // These three codes get no toast, and neither does a null message.
                            if (httpResult.code != 1010110 && httpResult.code != 1010109
                                && httpResult.code != 1010602) {
                                val msg = httpResult.msg
                                if (msg != null) {
                                    withContext(Dispatchers.Main) {
                                        NumberUtils.showToast(msg)
                                    }
                                }
                            }
                        }
                    }
                }
                httpResult
            }
            when (result.code) {
                //数据拉取成功
                1 -> {
                    // Runs before the stale-page check, so the list is cached even when the UI
                    // later discards it.
                    IpoInfoCache.cacheList(result.data?.list)
                    withContext(Dispatchers.Main) {
                        // Drops the result if page changed since the request was launched.
                        if (requestPage != page) return@withContext
                        val list = result.data?.list
                        if (page == 1) {
                            bindView.refreshLayout.finishRefresh(true)
                            // A null list is not treated as empty, so the empty view is hidden and
                            // setList receives null.
                            if (list?.isEmpty() == true) {
                                bindView.includedLayout.emptyView.visibility = View.VISIBLE
                            } else {
                                bindView.includedLayout.emptyView.visibility = View.GONE
                            }
                            adapter.setList(list)
                        } else {
                            // In load-more mode, an empty page ends loading; a null list skips
                            // addData but still completes loading.
                            if (list?.isEmpty() == true) {
                                adapter.loadMoreModule.loadMoreEnd(false)
                            } else {
                                list?.let { adapter.addData(it) }
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                        // Example: page 1 returns 20 items, so page becomes 2 and the next
                        // load-more asks for page 2. An empty page leaves page unchanged.
                        if (!list.isNullOrEmpty()) {
                            page++
                        }
                    }
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        // Any non-1 code stops the refresh as failed; the load-more footer is
                        // marked failed only past the first page.
                        bindView.refreshLayout.finishRefresh(false)
                        if (page > 1) adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    override fun initView() {
        marketType = getArgumentBundle().getString("marketType","")
        bindView.listView.layoutManager = LinearLayoutManager(mContext)
        bindView.listView.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        // Load-more does not fire when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }
        bindView.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
    }

    /**
     * Reloads from page 1 only when the fragment is shown, the network status is 1, and data has
     * not been initiated yet.
     */
    override fun network(networkStatus: Int) {
        if (isShow){
            if (networkStatus == 1) {
                if(!isDataInitiated) {
                    page = 1
                    initData()
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.adapter.data[position] as IPOBean
        // When checkTradeAccess returns true, details are not opened.
        if (NumberUtils.checkTradeAccess(mContext,bean.market)) return
        val bundle = Bundle()
        bundle.putString("symbol", bean.symbol)
        bundle.putString("market", bean.market)
        val securityType = bean.securityType ?: ""
        // A null or blank securityType becomes 1; any other value goes through toInt, which throws
        // if it is not numeric.
        bundle.putInt("securityType", if (securityType.isBlank()) "1".toInt() else securityType.toInt())
        bundle.putInt("greyFlag", bean.greyFlag ?: 0)
        startActivity(StockDetailsActivity::class.java, bundle)
    }

    private fun onLoadMore(){
        // page above 1 means at least one non-empty page was applied. Otherwise load-more ends
        // with true, which hides the footer.
        if (page > 1) {
            initData()
        } else {
            adapter.loadMoreModule.loadMoreEnd(true)
        }
        // Installs the same refresh handler as initView again.
        bindView.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Restarts paging from the first page; a stale in-flight response is then dropped by the
        // check in initData.
        page = 1
        initData()
    }

}
