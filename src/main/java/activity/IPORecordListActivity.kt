/*
 * Shows a paged list of IPO subscription records with pull-to-refresh and load-more. `initData`
 * builds a request from the shared `page` counter and calls `fetchRecords` off the main thread.
 * `fetchRecords` turns error codes into logs, toasts or login screens. The result then goes on the
 * main thread to `applyRecords` or `applyLoadFailure`, which pick the refresh or load-more path by
 * whether `page` is 1. Refresh, network recovery and `ChangeOrderEvent` restart from page 1, and
 * `page` only advances after a non-empty response.
 */
package activity

import adapter.SubscribeRecordAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.PageListBean
import bean.SubscribeRecordBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.SubscribeRecordBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import event.ChangeOrderEvent
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import utils.LogUtils
import utils.NumberUtils
import views.DefLoadMoreView

class IPORecordListActivity(
    private val layoutRes: Int = R.layout.a_subscriberecord
) : BaseActivity<SubscribeRecordBinding>(), OnItemClickListener {

    /**
     * Because `inflate` is called with attachToRoot true, it returns the wrapping vertical
     * `LinearLayout`, not the inflated header root. `lazy` keeps one instance, so removing and
     * re-adding it on every refresh reuses the same view.
     */
    private val headerView by lazy {
        val layoutInflater = layoutInflater
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }
        layoutInflater.inflate(R.layout.header_ipo_record, layout, true)
    }

    private val recordAdapter by lazy {
        SubscribeRecordAdapter(null)
    }

    /**
     * Reloads the list from the first page whenever an order-change event arrives.
     */
    @Subscribe
    fun changeOrder(changeOrder: ChangeOrderEvent?) {
        changeOrder?.apply {
            page = 1
            initData()
        }
    }

    private var page = 1

    /**
     * On page 1 the adapter contents are replaced; on later pages rows are appended. In both cases
     * only the final row of the combined list keeps its bottom divider.
     */
    private suspend fun applyRecords(result: bean.HttpResult<PageListBean<SubscribeRecordBean>>) {
        if (page == 1) {
            bindingView.refreshLayout.finishRefresh()

            // The empty view shows when the list is null or has no items; the header is attached
            // only in the opposite case.
            bindingView.headerBinding.emptyView.visibility =
                if ((result.data?.list?.size ?: 0) > 0) View.GONE else View.VISIBLE

            val list = result.data?.list
            recordAdapter.removeAllHeaderView()
            list?.forEachIndexed { index, bean ->
                bean.isShowBottomLine = index == list.lastIndex
            }

            if (list != null && list.isNotEmpty()) {
                recordAdapter.addHeaderView(headerView)
            }

            recordAdapter.setList(list)
        } else {
            val list = result.data?.list
            if (!list.isNullOrEmpty()) {
                recordAdapter.data.apply {
                    if (this.isNotEmpty()) {
                        last().isShowBottomLine = false
                        // Adapter positions count header views, so the data index is shifted. For
                        // example, with 20 rows and one header, index 19 becomes position 20. The
                        // `R.id.line` payload lets the row update just its divider.
                        recordAdapter.notifyItemChanged(this.lastIndex + recordAdapter.headerLayoutCount, R.id.line)
                    }
                }

                list.forEachIndexed { index, bean ->
                    bean.isShowBottomLine = index == list.lastIndex
                }
                recordAdapter.addData(list)
                recordAdapter.loadMoreModule.loadMoreComplete()
            } else {
                // An empty later page ends load-more. Since `page` is not incremented below, any
                // further load requests the same page again.
                recordAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }

        // Advancing only on a non-empty list means the next `initData` asks for the following
        // page. A failed or empty response leaves `page` unchanged.
        val listSize = result.data?.list
        if (!listSize.isNullOrEmpty()) {
            page++
        }
    }

    /**
     * Failures are reported to whichever control started the load: the refresh header on page 1,
     * or the load-more footer otherwise.
     */
    private fun applyLoadFailure() {
        if (page == 1) {
            bindingView.refreshLayout.finishRefresh(false)
        } else {
            recordAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
        // The page captured at launch is compared on the main thread with the current `page`, so a
        // stale response is dropped. For example, if a page-3 load is still running when a refresh
        // resets `page` to 1, its result is ignored.
        val requestPage = page
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject().apply {
                put("page", page)
                put("pageSize", 20)
            }

            val result = withContext(Dispatchers.IO) {
                fetchRecords(params)
            }

            // Code 1 is the success code. Every other code, including ones mapped from exceptions,
            // goes to the failure path.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    if (requestPage != page) return@withContext
                    applyRecords(result)
                }
            } else {
                withContext(Dispatchers.Main) {
                    if (requestPage != page) return@withContext
                    applyLoadFailure()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.headerBinding.textView.text = NumberUtils.getStringSafe(this, R.string.s_zwrgjl)
        val manager = LinearLayoutManager(this);
        bindingView.recyclerView.layoutManager = manager
        bindingView.recyclerView.adapter = recordAdapter
        recordAdapter.setOnItemClickListener(this)
        //上拉加载默认显示的样式
        recordAdapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        recordAdapter.loadMoreModule.setOnLoadMoreListener {
            initData()
        }
        bindingView.refreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }

        // While every item fits on screen (the last completely visible position equals `itemCount
        // - 1`), load-more is ended so the footer does not trigger. The listener removes itself
        // once the content overflows the viewport. For example, with 5 items all visible, position
        // 4 equals 4, so load-more is ended.
        bindingView.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val lastVisibleItemPos = manager.findLastCompletelyVisibleItemPosition()
                if (lastVisibleItemPos < recordAdapter.itemCount - 1) {
                    bindingView.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else {
                    recordAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        })
    }

    /**
     * Status 1 means connected. Data is fetched on reconnection only if it was never loaded;
     * otherwise only the title bar tip is toggled.
     */
    override fun network(status: Int) {
        if (status == 1) {
            if (!isDataInitiated) {
                initData()
            }
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = recordAdapter.data[position]
        val bundle = Bundle()

        bundle.putString("market", item.market)
        bundle.putString("symbol", item.symbol)
        // A null or blank `securityType` defaults to "1" before being parsed as an integer.
        bundle.putInt("securityType", item.securityType.orEmpty().ifBlank { "1" }.toInt())
        bundle.putString("orderId", item.orderId)

        baseStartActivity(IPORecordDetailsActivity::class.java, bundle, false)
    }

    /**
     * This check runs on every resume, so the screen closes whenever either account check passes,
     * even after it was already open.
     */
    override fun onResume() {
        super.onResume()
        if (isSwiftAccount() || isSwiftSecurityAccount()) {
            finish()
        }
    }

    /**
     * Thrown errors are converted by `ApiException.map` into a result object, so callers always
     * get a result to inspect rather than an exception.
     */
    private suspend fun fetchRecords(params: JSONObject): bean.HttpResult<PageListBean<SubscribeRecordBean>> {
        val result = try {
            ApiServiceFactory.getDefaultServiceWithContext(this)
                .getIpoRecordList(params)
        } catch (e: Throwable) {
            val failure = ApiException.map(this, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            failure
        }
        if (result.code == 1) {
            return result
        }

        // Side effects depend on the code: some codes are only logged, some show a toast, and
        // 401/402 open a login screen with the code passed in the extras. UI work is switched to
        // the main thread because this runs on IO.
        when (result.code) {
            6 -> LogUtils.logError("---->数据拉取失败")
            504 -> {
                LogUtils.logWarn("断网中，没有网络缓存")
            }

            500 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
            }

            400 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
            }

            401 -> {
                withContext(Dispatchers.Main) {
                    startActivity(Intent(this@IPORecordListActivity, LoginActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putInt("code", result.code)
                        })
                    })
                }
            }

            402 -> {
                withContext(Dispatchers.Main) {
                    startActivity(Intent(this@IPORecordListActivity, LoginCounterActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putInt("code", result.code)
                        })
                    })
                }
            }

            4000 -> {
                // The toast is shown only when the stored `networkStatus` is 1; that value also
                // defaults to 1 when it is absent.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(result.msg)
                    }
                }
            }

            4001 -> {
                LogUtils.logWarn("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.logError("IO异常")
            }

            // no message is shown for these codes
            1010110,
            1010109,
            1010602,
            -> {

            }

            else -> {
                // Any other code shows the server message, but only when one is present.
                result.msg?.apply {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(this@apply)
                    }
                }
            }
        }
        // Failure results are still returned, so `initData` can route them to `applyLoadFailure`.
        return result
    }
}
