/*
 * Shows a paged news list for one instrument, using symbol and market taken from the fragment
 * arguments. initView wires the adapter and its load-more hook to initData. initData fetches one
 * page on the IO dispatcher, handles error codes by logging, toasting or opening a login screen,
 * then updates the list on the Main dispatcher. The fields page and loadGeneration are shared
 * between requests: page says which page to fetch next, and loadGeneration lets refresh() discard
 * replies from earlier loads. The host context must implement SwitchCallback.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.WebViewActivity
import adapter.XwAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import bean.CalendarListBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.FNewsBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NetworkStatusMonitor
import utils.StockKeyFormatter
import utils.ToastUtils
import views.DefLoadMoreView

class NewsFragment(private val layoutRes: Int = R.layout.f_news) : BaseFragment<FNewsBinding>(),
    OnItemClickListener {
    /**
     * Built lazily with no initial items; initView attaches it and each successful reply fills it.
     */
    private val adapter: XwAdapter by lazy { XwAdapter(null) }
    private var symbol: String = ""
    private var market: String = ""
    private var securityType: Int = 0
    /**
     * Next page to request. It starts at 1 and only advances after a successful reply that
     * returned items.
     */
    private var page = 1
    /**
     * Bumped by refresh(); each request remembers the value it started with and ignores its reply
     * if the value has changed.
     */
    private var loadGeneration = 0
    /**
     * Lazy cast, so a host that does not implement SwitchCallback throws ClassCastException on
     * first use.
     */
    val callback: SwitchCallback by lazy { mContext as SwitchCallback }

    override fun initData() {
        // 下拉刚开始时记录刷新完成时间
        if (page == 1) {
            // The timestamp is stored in seconds and only for page 1. For example, a first load at
            // 1700000000123 ms stores 1700000000, and later pages send the same endTime, so their
            // results stay consistent with the first page.
            if (NetworkStatusMonitor.isNetworkAvailable()) {
                Hawk.put("refreshTime2", System.currentTimeMillis() / 1000)
            }
        }
        // Captured before the coroutine starts so the Main-thread check below can spot a refresh
        // that happened meanwhile.
        val generation = loadGeneration
        lifecycleScope.launch(Dispatchers.IO) {
            val js = JSONObject()
            js["instrument"] =
                StockKeyFormatter.buildMarketSymbolKey(market, symbol)
            js["page"] = page
            js["pageSize"] = 20
            js["types"] = "1,2,3,4,5,6,7,8,9,10,12,13,14"
            js["endTime"] = Hawk.get("refreshTime2", 0L)
            js["channel"] = StockKeyFormatter.newsChannel()
            val context = mContext
            withContext(Dispatchers.IO) {  // 在IO线程异步执行耗时操作
                // Exceptions are turned into a failure result by ApiException.map rather than
                // thrown, so the code checks below always run.
                val result: HttpResult<CalendarListBean> = try {
                    ApiServiceFactory.createTypedService(mContext, 1).getNewsCalendarList(js)
                } catch (e: Throwable) {
                    val failure: HttpResult<CalendarListBean> = ApiException.map(context, e)
                    LogUtils.logWithTag("ApiCaller", e.message)
                    failure
                }
                // 按返回码统一处理请求失败的情况
                if (result.code != 1) {
                    // Code 1 means success. The other codes are either only logged or shown as a
                    // toast on Main; 401 and 402 open a login screen and pass the code in the
                    // bundle.
                    when (result.code) {
                        6 -> LogUtils.error("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        500 -> withContext(Dispatchers.Main) {
                            ToastUtils.showToast("server error")
                        }
                        504 -> LogUtils.warn("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                        400 -> withContext(Dispatchers.Main) {
                            ToastUtils.showToast("param error")
                        }
                        401 -> withContext(Dispatchers.Main) {
                            // Uses the context captured before the request; if it is null, no
                            // screen is opened.
                            context?.let {
                                val intent = Intent(context, LoginActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                it.startActivity(intent)
                            }
                        }
                        402 -> withContext(Dispatchers.Main) {
                            context?.let {
                                val intent = Intent(context, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                it.startActivity(intent)
                            }
                        }
                        // The toast appears only while the stored networkStatus is 1, which is
                        // also the default when nothing is stored.
                        4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToast(result.msg)
                            }
                        }
                        4001 -> LogUtils.warn("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                        4002 -> LogUtils.error("IO\u5f02\u5e38")
                        else -> if (result.code != 1010110 && result.code != 1010109
                            && result.code != 1010602
                        ) {
                            // Any other code, except the three listed above, shows the server
                            // message when it is not null.
                            val msg = result.msg
                            if (msg != null) {
                                withContext(Dispatchers.Main) {
                                    ToastUtils.showToast(msg)
                                }
                            }
                        }
                    }
                }
                // This value is what the withContext block returns, and it becomes the receiver of
                // apply.
                result
            }.apply {
                withContext(Dispatchers.Main) {  // 切换到Main线程更新UI
                    // A reply from an older load is dropped, so it cannot overwrite the list of a
                    // newer one.
                    if (generation != loadGeneration) return@withContext
                    if (this@apply.code == 1) {
                        callback.onLoadFinished(true)
                        val list = this@apply.data?.list
                        val hasData = !list.isNullOrEmpty()
                        // Page 1 replaces the whole list and shows the empty view when no items
                        // came back.
                        if (page == 1) {
                            bindView.includedBinding.emptyView.visibility =
                                if (hasData) View.GONE else View.VISIBLE
                            adapter.setList(list)
                        } else {
                            // On later pages, an empty reply marks load-more as ended, and a
                            // non-empty one appends the items.
                            if (hasData) {
                                adapter.loadMoreModule.loadMoreComplete()
                                adapter.addData(list ?: arrayListOf())
                            } else {
                                adapter.loadMoreModule.loadMoreEnd()
                            }
                        }
                        // For example, after page 2 returns 20 items, page becomes 3; an empty
                        // reply leaves it at 2.
                        if (hasData) {
                            page++
                        }
                    } else {
                        // A failed first page is reported to the host, while a failed later page
                        // only marks load-more as failed so it can be retried.
                        if (page == 1) {
                            callback.onLoadFinished(false)
                        } else {
                            adapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }
            }
        }
    }


    override fun getLayoutRes(): Int = layoutRes

    override fun initView() {
        val bundle = argumentBundle
        // Missing arguments become empty strings, which still go into the instrument key.
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getInt("securityType", 1)
        bindView.recyclerView.layoutManager = LinearLayoutManager(context)
        bindView.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)// 给RV添加点击监听
        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        // Load-more calls initData again with the current page value.
        adapter.loadMoreModule.setOnLoadMoreListener { initData() }
    }

    /**
     * Only runs while the fragment is visible. It resets to page 1 and starts a new generation, so
     * any reply still in flight is ignored.
     */
    fun refresh() {
        if (isShow) {
            page = 1
            loadGeneration++
            initData()
        }
    }

    /**
     * When the network returns while the fragment is visible, data is loaded only if
     * isDataInitiated is false.
     */
    override fun network(status: Int) {
        mNetworkStatus = status
        if (isShow) {
            if (status == 1) {
                if (!isDataInitiated) {
                    initData()
                }
            }
        }
    }

    interface SwitchCallback {
        fun onLoadFinished(status: Boolean)
    }

    /**
     * Takes the item from this fragment's adapter, not the parameter, and passes its fields to
     * WebViewActivity. A null title is sent as an empty string.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.adapter.getItem(position)
        val bundle = Bundle()
        bundle.putString("url", bean.url)
        bundle.putString("key", "shareNews")
        bundle.putString("id", bean.id)
        bundle.putString("market", bean.articleMarket)
        bundle.putString("content", bean.articleTitle ?: "")
        startActivity(WebViewActivity::class.java, bundle)
    }


}
