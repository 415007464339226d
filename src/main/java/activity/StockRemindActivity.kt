/*
 * Shows a paged list of reminder messages of one type, fetched from the server and fed into a
 * load-more adapter with pull-to-refresh. initView reads the type, title and image url from the
 * intent extras and wires the refresh and load-more listeners, both of which call initData.
 * initData posts the type and current page, then on the main thread replaces or appends the list
 * and advances page. The page field is shared by the listeners and the request coroutine, and each
 * request captures it at launch so that a late response for a stale page is dropped. Failures are
 * handled by result code with a toast, a log line or a login screen, and then the refresh or
 * load-more state is closed as failed.
 */
package activity

import adapter.StockRemindAdapter
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.MessageRemindBean
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dratebex.databinding.PriceAlertBinding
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

class StockRemindActivity( private val layoutRes: Int = R.layout.a_gujiatixing
) : BaseActivity<PriceAlertBinding>(), View.OnClickListener,
    OnItemChildClickListener{

    /**
     * Next page to request; starts at 1, is reset to 1 by pull-to-refresh, and is incremented only
     * after a current, successful response has been applied.
     */
    private var page: Int = 1
    /**
     * Message type sent with every request; set from the "type" extra in initView, defaulting to
     * "stock_news".
     */
    private var type: String=""
    private val adapter by lazy { StockRemindAdapter(null) }
    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {
        // Snapshot of page at launch: if a load-more for page 3 is still running when a refresh
        // resets page to 1, it finds page != 3 on return and its result is discarded.
        val requestPage = page
        
        lifecycleScope.launch(Dispatchers.IO) {
            val data= JSONObject().apply {
                put("type", type)
                put("page", requestPage)
            }
            // Any exception from the call is turned by ApiException.map into a result, so the code
            // below always branches on result.code rather than catching.
            val result: HttpResult<PageListBean<MessageRemindBean>> = withContext(Dispatchers.IO) {
                try {
                    ApiServiceFactory.getDefaultServiceWithContext(this@StockRemindActivity).getMessageRemindList(data)
                } catch (e: Throwable) {
                    val failure = ApiException.map(this@StockRemindActivity, e)
                    LogUtils.logWithTag("ApiCaller", e.message)
                    failure
                }

            }
            if (result.code == 1) {
                withContext(Dispatchers.Main){
                    // A response for a page that is no longer the current one (e.g. after a
                    // refresh reset) is ignored.
                    if (page != requestPage) return@withContext
                    // Page 1 replaces the whole list and shows the empty view when the list is
                    // empty; a null list leaves the empty view as it was but is still passed to
                    // setList.
                    if (page == 1) {
                        bindingView.smartRefreshLayout.finishRefresh()
                        if(result.data?.list!=null){
                            if (result.data?.list!!.size > 0) {
                                bindingView.emptyView.emptyLayout.visibility=View.GONE
                            } else {
                                bindingView.emptyView.emptyLayout.visibility=View.VISIBLE
                            }
                        }
                        adapter.setList(result.data?.list)
                    } else {
                        // Later pages append a non-empty list; an empty or null list ends
                        // load-more, and page is still incremented below.
                        if (result.data?.list != null && result.data?.list!!.size > 0) {
                            adapter.loadMoreModule.loadMoreComplete()
                            adapter.addData(result.data?.list!!)
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                    page++
                }
            } else {
                // Report the failure according to the server's error code
                when (result.code) {
                    504 -> {
                        LogUtils.warn("断网中，没有网络缓存")
                    }
                    4000 -> {
                        // The 4000 toast appears only when the "networkStatus" value stored in
                        // Hawk is 1, which is also the default when nothing is stored.
                        val networkStatus = Hawk.get("networkStatus", 1)
                        if (networkStatus == 1) {
                            withContext(Dispatchers.Main){
                                NumberUtils.showToast(result.msg)
                            }
                        }
                    }
                    4001 -> {
                        LogUtils.warn("网络连接超时或者网络连接不可达")
                    }
                    4002 -> {
                        LogUtils.error("IO异常")
                    }
                    6 -> {
                        LogUtils.error("---->数据拉取失败")
                    }
                    500 -> {
                        withContext(Dispatchers.Main){
                            NumberUtils.showToast("server error")
                        }
                    }
                    400 -> {
                        withContext(Dispatchers.Main){
                            NumberUtils.showToast("param error")
                        }
                    }
                    // 401 and 402 open different login screens, each passing the code in the
                    // "code" extra.
                    401 -> {
                        withContext(Dispatchers.Main){
                            val intent = Intent(this@StockRemindActivity, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }


                    }
                    402 -> {
                        withContext(Dispatchers.Main){
                            val intent = Intent(this@StockRemindActivity, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }

                    }
                    else -> {
                        // Other codes show the server message, except for these three codes and
                        // for a null msg, which show nothing.
                        if (result.code != 1010109
                            && result.code != 1010602
                            && result.code != 1010110) {
                            result.msg?.let {
                                withContext(Dispatchers.Main){
                                    NumberUtils.showToast(it)
                                }
                            }
                        }
                    }
                }
                // Every failure ends here with the same stale-page check: page 1 ends the refresh
                // as unsuccessful, later pages mark load-more as failed, and page is not advanced,
                // so a retry requests the same page.
                withContext(Dispatchers.Main){
                    if (page != requestPage) return@withContext
                    if (page == 1) {
                        bindingView.smartRefreshLayout.finishRefresh(false)
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }



    override fun initView(savedInstanceState: Bundle?) {
        type = intentExtras.getString("type", "stock_news")
        val title = intentExtras.getString("title", "")
        val url = intentExtras.getString("url", "")
        // Falls back to the string resource when the "title" extra is missing or empty.
        bindingView.baseBar.title.setText(if (TextUtils.isEmpty(title)) NumberUtils.getStringSafe(this,
            R.string.s_gjtx
        ) else title)
        bindingView.baseBar.rightTitle.setOnClickListener(this)
        bindingView.recyclerView.setLayoutManager(LinearLayoutManager(this))
        adapter.imageUrl = url
        // Only taps on views with id R.id.name are delivered to onItemChildClick.
        adapter.addChildClickViewIds(R.id.name)
        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        // Load-more fetches only after the first page has loaded; while page is still 1 it ends
        // load-more instead, so page 1 is loaded only through refresh or network.
        adapter.loadMoreModule.setOnLoadMoreListener { if (page > 1) initData() else adapter.loadMoreModule.loadMoreEnd(true) }
        bindingView.recyclerView.setAdapter(adapter)
        adapter.setOnItemChildClickListener(this)
        // Resetting page to 1 before reloading makes the response take the replace branch and
        // discards any load-more still running.
        bindingView.smartRefreshLayout.setOnRefreshListener { page = 1
            initData() }
    }

    override fun network(status: Int) {
        // Status 1 counts as online: the data is loaded once if isDataInitiated is false, and the
        // bar tip is hidden; any other status shows the tip.
        if (status == 1) {
            if (!isDataInitiated) {
                initData()
            }
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.right_title) {
            baseStartActivity(MineWarningActivity::class.java, true)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.adapter.data[position] as MessageRemindBean
    }
}
