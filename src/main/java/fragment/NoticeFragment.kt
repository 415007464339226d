/*
 * Shows a paged list of notices for one security, whose symbol, market and security type are read
 * from the argument bundle in initView. initData builds a request from those fields and the page
 * counter, then calls getNoticeList on a background coroutine. It turns thrown errors into results
 * through ApiException and reacts to codes other than 1 with logs, toasts or login screens. Back
 * on the main thread it fills or extends NoticesAdapter and advances page. refresh, the adapter's
 * load-more listener and network all go through initData, so page decides whether a result
 * replaces the list or is appended to it.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.WebViewActivity
import adapter.NoticesAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import bean.HttpResult
import bean.NoticeBean
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.NewsBinding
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
 * Notices list fragment.
 */
class NoticeFragment(
    private val layoutRes: Int = R.layout.f_news,
) : BaseFragment<NewsBinding>(), OnItemClickListener {

    private val adapter: NoticesAdapter by lazy { NoticesAdapter(null) }
    /**
     * The cast happens on first use, so the host context must implement SwitchCallback by the time
     * the first successful or first-page result arrives.
     */
    val callback: SwitchCallback by lazy { mContext as SwitchCallback }

    private var symbol = ""
    private var market = ""
    private var securityType = 0
    /**
     * Next page to request, starting at 1; it rises only after a successful, non-empty,
     * still-current result, and refresh resets it to 1.
     */
    private var page = 1

    /**
     * Reloads from the first page while the fragment is shown.
     */
    fun refresh() {
        // While hidden nothing happens, so page keeps its value too.
        if (!isShow) return
        page = 1
        initData()
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
        // Captured before launching so the result can be matched against page later: if refresh
        // resets page to 1 while page 3 is loading, requestPage is 3, the check fails and the
        // stale result is dropped.
        val requestPage = page
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject().apply {
                put("symbol", symbol)
                put("market", market)
                put("securityType", securityType)
                put("page", requestPage)
                put("channel", StockKeyFormatter.newsChannel())
            }
            val context = mContext
            val result: HttpResult<PageListBean<NoticeBean>> = withContext(Dispatchers.IO) {
                val response: HttpResult<PageListBean<NoticeBean>> = try {
                    // Any Throwable becomes an HttpResult through ApiException.map, so the code
                    // below always has a response whose code picks the branch.
                    ApiServiceFactory.createTypedService(mContext, 1).getNoticeList(params)
                } catch (e: Throwable) {
                    val failed: HttpResult<PageListBean<NoticeBean>> = ApiException.map(context, e)
                    LogUtils.e("ApiCaller", e.message)
                    failed
                }
                // Code 1 means success; every other code gets its side effect here, and the
                // response is still returned so the caller can report the failure.
                if (response.code != 1) {
                    when (response.code) {
                        6 -> LogUtils.e("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        // This block runs on the IO dispatcher, so toasts and activity starts
                        // switch to the main thread first.
                        500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
                        504 -> LogUtils.w("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                        400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
                        // Codes 401 and 402 open LoginActivity or LoginCounterActivity with the
                        // code in the extras, but only if mContext was non-null when the request
                        // began.
                        401 -> withContext(Dispatchers.Main) {
                            context?.let {
                                val intent = Intent(it, LoginActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", response.code)
                                intent.putExtras(bundle)
                                it.startActivity(intent)
                            }
                        }
                        402 -> withContext(Dispatchers.Main) {
                            context?.let {
                                val intent = Intent(it, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", response.code)
                                intent.putExtras(bundle)
                                it.startActivity(intent)
                            }
                        }
                        // The server message is shown only when the stored networkStatus,
                        // defaulting to 1, equals 1.
                        4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                            withContext(Dispatchers.Main) { NumberUtils.showToast(response.msg) }
                        }
                        4001 -> LogUtils.w("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                        4002 -> LogUtils.e("IO\u5f02\u5e38")
                        else -> if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                            response.msg?.let { msg ->
                                withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                            }
                        }
                    }
                }
                response
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    if (requestPage != page) return@withContext
                    callback.onResult(true)
                    val list = result.data?.list
                    val has = !list.isNullOrEmpty()
                    // The first page replaces the list and toggles the empty view, while later
                    // pages append or end load-more. For example, page 1 returning 20 items sets
                    // the list and makes page 2; a load-more for page 2 that returns nothing calls
                    // loadMoreEnd, and page stays 2.
                    if (page == 1) {
                        if (has) {
                            bindView.includedBinding.emptyView.visibility = View.GONE
                            bindView.recyclerView.visibility = View.VISIBLE
                        } else {
                            bindView.includedBinding.emptyView.visibility = View.VISIBLE
                            bindView.recyclerView.visibility = View.GONE
                        }
                        adapter.setList(list)
                    } else {
                        if (has) {
                            adapter.loadMoreModule.loadMoreComplete()
                            adapter.addData(list ?: ArrayList())
                        } else {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                    if (has) page++
                }
            } else {
                withContext(Dispatchers.Main) {
                    if (requestPage != page) return@withContext
                    // A failed first page is reported to the host, while a failed later page only
                    // marks load-more as failed.
                    if (page == 1) callback.onResult(false)
                    else adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    override fun initView() {
        val args = argumentBundle
        // Missing arguments fall back to empty strings and 0.
        symbol = args.getString("symbol") ?: ""
        market = args.getString("market") ?: ""
        securityType = args.getInt("securityType")

        bindView.recyclerView.layoutManager = LinearLayoutManager(context)
        bindView.recyclerView.adapter = adapter
        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        // Load-more reuses initData, which reads the page already advanced by the last successful
        // load.
        adapter.loadMoreModule.setOnLoadMoreListener { initData() }
        adapter.setOnItemClickListener(this)
    }

    override fun network(status: Int) {
        mNetworkStatus = status
        // Loads only when the fragment is shown, status is 1 and isDataInitiated is false.
        if (isShow && status == 1 && !isDataInitiated) initData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        // ossFile wins when non-blank; otherwise sourceFile is passed as is, even if null or
        // blank.
        val url = if (!item.ossFile.isNullOrBlank()) item.ossFile else item.sourceFile
        val bundle = Bundle().apply {
            putString("title", item.noticeTitle)
            putString("url", url)
        }
        startActivity(WebViewActivity::class.java, bundle)
    }

    /**
     * Implemented by the host context; onResult gets true on each current successful result and
     * false only when the first page fails.
     */
    interface SwitchCallback {
        fun onResult(success: Boolean)
    }
}
