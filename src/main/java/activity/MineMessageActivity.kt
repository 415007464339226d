/*
 * Shows a pull-to-refresh list of message types fetched from the server and opens a detail screen
 * for the tapped type. Loading starts from onResume, pull-to-refresh, restored network and a
 * successful right-icon request, and every path goes through loadMessages, which fetches on IO and
 * switches to Main to update the refresh state, empty view and adapter. All requests pass through
 * requestApi, which turns thrown errors into an HttpResult and reacts to non-success codes with
 * toasts, logs or login screens. Code 1 means success throughout.
 */
package activity

import adapter.MessageListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.MsgTypeBean
import bean.PageListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.MineMessageBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiService
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.LogUtils
import utils.NumberUtils

/**
 * layoutRes defaults to a_mine_message, and getLayoutRes hands it to BaseActivity.
 */
class MineMessageActivity(private val layoutRes: Int = R.layout.a_mine_message) :
    BaseActivity<MineMessageBinding>(), OnItemClickListener {

    /**
     * Created on first use in initView and then shared by loadMessages and onItemClick.
     */
    private val adapter by lazy { MessageListAdapter(null) }

    override fun getLayoutRes(): Int = layoutRes

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        // The method references receive a RefreshLayout or View argument, which the handlers
        // ignore.
        bindingView.refreshLayout.setOnRefreshListener(::onRefreshRequested)
        bindingView.bar.rightIcon.setOnClickListener(::onRightIconClick)
    }

    override fun initData() {
    }

    /**
     * Status 1 counts as connected: a fetch runs only while isDataInitiated is false, and the tip
     * is hidden. Any other status shows the tip.
     */
    override fun network(status: Int) {
        if (status == 1) {
            if (!isDataInitiated) {
                loadMessages()
            }
            bindingView.bar.hideTip()
        } else {
            bindingView.bar.showTip()
        }
    }

    /**
     * On failure only the refresh animation ends, with false, so the list and the empty view keep
     * their previous state.
     */
    private fun loadMessages() {
        lifecycleScope.launch(Dispatchers.IO) {
            val result = fetchMessagePage()
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    bindingView.refreshLayout.finishRefresh(true)
                    // Null data, a null list and an empty list all show the empty layout, and
                    // setList gets that same value, which clears the adapter.
                    if (result.data?.list.isNullOrEmpty()) {
                        bindingView.layout.visibility = View.VISIBLE
                    } else {
                        bindingView.layout.visibility = View.GONE
                    }
                    adapter.setList(result.data?.list)
                }
            } else {
                withContext(Dispatchers.Main) {
                    bindingView.refreshLayout.finishRefresh(false)
                }
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Reads from this.adapter, the typed MessageListAdapter, not the untyped parameter, so
        // item.type and item.icon are available.
        val item = this.adapter.getItem(position)
        val bundle = Bundle()
        // Only "stock_news" opens StockRemindActivity and also passes icon under "url". Every
        // other type goes to MessageRemindActivity with just type and title.
        if (item.type == "stock_news") {
            bundle.putString("type", item.type)
            bundle.putString("title", NumberUtils.getMessageTypeName(item.type))
            bundle.putString("url", item.icon)
            baseStartActivity(StockRemindActivity::class.java, bundle, false)
        } else {
            bundle.putString("type", item.type)
            bundle.putString("title", NumberUtils.getMessageTypeName(item.type))
            baseStartActivity(MessageRemindActivity::class.java, bundle, false)
        }
    }

    /**
     * Reloads every time the activity resumes, including the first start.
     */
    override fun onResume() {
        super.onResume()
        loadMessages()
    }

    private suspend fun fetchMessagePage(): HttpResult<PageListBean<MsgTypeBean>> {
        return requestApi { service -> service.getMessageTypeList() }
    }

    private suspend fun postMessageRequest(): HttpResult<Any> {
        return requestApi { service -> service.markAllMessagesRead() }
    }

    /**
     * 在 IO 线程请求接口，失败时按返回码给出提示或跳转登录页
     */
    private suspend fun <T> requestApi(call: suspend (ApiService) -> HttpResult<T>): HttpResult<T> =
        withContext(Dispatchers.IO) {
            // Any thrown error is turned into an HttpResult by ApiException.map, so callers
            // only ever check result.code.
            val result = try {
                // A service is obtained from the factory on each call, with this activity as its
                // context.
                call(ApiServiceFactory.getDefaultServiceWithContext(this@MineMessageActivity))
            } catch (e: Throwable) {
                ApiException.map(this@MineMessageActivity, e).also {
                    LogUtils.log("ApiCaller", e.message)
                }
            }
            // Success returns early, so none of the code handling below runs for code 1.
            if (result.code == 1) {
                return@withContext result
            }
            when (val code = result.code) {
                6 -> LogUtils.e("---->数据拉取失败")
                // Toasts and activity starts switch to Main because this block runs on IO.
                500 -> withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
                504 -> LogUtils.w("断网中，没有网络缓存")
                400 -> withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
                // 401 opens LoginActivity and 402 opens LoginCounterActivity. Each passes the code
                // under "code", and this activity stays open.
                401 -> withContext(Dispatchers.Main) {
                    val intent = Intent(this@MineMessageActivity, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                402 -> withContext(Dispatchers.Main) {
                    val intent = Intent(this@MineMessageActivity, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                // 4000 shows the server message only when the "networkStatus" value stored in Hawk
                // is 1. The value defaults to 1 when nothing is stored.
                4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(result.msg)
                    }
                }
                4001 -> LogUtils.w("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.e("IO异常")
                else -> if (code != 1010110 && code != 1010109 && code != 1010602) {
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(msg)
                        }
                    }
                }
            }
            // The result is returned whatever its code, so each caller checks success itself.
            result
        }

    /**
     * 下拉刷新时重新加载消息列表
     */
    private fun onRefreshRequested(@Suppress("UNUSED_PARAMETER") it: RefreshLayout) {
        loadMessages()
    }

    /**
     * 点击右侧图标：显示进度框并提交请求，成功后重新加载消息列表
     */
    private fun onRightIconClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The dialog is dismissed on both outcomes. On success, loadMessages starts a separate
        // coroutine, so the dialog can close before the list has reloaded.
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val result = postMessageRequest()
            if (result.code == 1) {
                loadMessages()
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
        }
    }

}
