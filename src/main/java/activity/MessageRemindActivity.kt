/*
 * Shows a paged list of message reminders whose type and title come from the launching intent.
 * initData sends type and page, requestMessages fetches the page off the main thread and turns any
 * throw into a coded result, and it reacts to failure codes with toasts, logs or a login redirect.
 * On the main thread, updateList then handles code 1 and showLoadFailure handles every other code.
 * The shared page counter starts at 1 and decides whether a response replaces or extends the list.
 * It only advances after a non-empty page, so onLoadMore can simply call initData again.
 */
package activity

import adapter.MessageRemindAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.MessageRemindBean
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.databinding.MessageRemindBinding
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

class MessageRemindActivity(
    private val layoutRes: Int = R.layout.a_messageremind
) : BaseActivity<MessageRemindBinding>(), View.OnClickListener, OnLoadMoreListener {

    override fun getLayoutRes(): Int = layoutRes

    /**
     * Page sent with the next request. A value of 1 means the list is replaced, and the value
     * rises only after a page that returned items.
     */
    private var page: Int = 1

    private val adapter: MessageRemindAdapter by lazy { MessageRemindAdapter(null) }

    /**
     * Set by initView from the intent, defaulting to "notice", and read on every request.
     */
    private var type: String = ""

    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            params["type"] = type
            params["page"] = page
            // requestMessages never throws, so a result with a code is always available here.
            val result = requestMessages(params)

            // 回调执行在主线程
            if (result.code == 1) {
                withContext(Dispatchers.Main) { updateList(result) }
            } else {
                withContext(Dispatchers.Main) { showLoadFailure() }
            }
        }
    }

    /**
     * Returns the result in every case. Code 1 comes back untouched, and other codes first trigger
     * their side effect, so the caller picks the failure path by code alone.
     */
    private suspend fun requestMessages(data: JSONObject): HttpResult<PageListBean<MessageRemindBean>> {
        val r = withContext(Dispatchers.IO) {
            try {
                ApiServiceFactory.getDefaultServiceWithContext(this@MessageRemindActivity).getMessageRemindList(data)
            } catch (e: Throwable) {
                // Any throw is turned into a result by ApiException.map, so callers
                // never see an exception and only the code decides what happens next.
                val exception = ApiException.map(this@MessageRemindActivity, e)
                LogUtils.logWithTag("ApiCaller", e.message)
                exception
            }
        }

        if (r.code == 1) {
            return r
        }

        when (r.code) {
            6 -> {
                // 数据拉取失败
                LogUtils.logError("---->数据拉取失败")
            }

            500 -> {
                withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
            }

            504 -> {
                // 断网中，没有网络缓存
                LogUtils.logWarning("断网中，没有网络缓存")
            }

            400 -> {
                withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
            }

            401 -> withContext(Dispatchers.Main) { redirectToLogin(this@MessageRemindActivity, r) }

            402 -> withContext(Dispatchers.Main) { redirectToLoginCounter(this@MessageRemindActivity, r) }

            4000 -> {
                // 仅在网络状态为 1 时提示
                val status: Int? = Hawk.get("networkStatus", 1)
                if (status == 1) {
                    withContext(Dispatchers.Main) { NumberUtils.showToast(r.msg) }
                }
            }

            4001 -> {
                LogUtils.logWarning("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.logError("IO异常")
            }

            else -> if (r.code != 1010110 && r.code != 1010109 && r.code != 1010602) {
                // Reached for any unlisted code except 1010110, 1010109 and 1010602, which stay
                // silent; a null msg also shows nothing.
                val msg = r.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                }
            }
        }

        return r
    }

    /**
     * Both redirects pass the failing code in the extras under "code"; this one opens
     * LoginActivity for 401, the other LoginCounterActivity for 402.
     */
    private fun redirectToLogin(context: Context, result: HttpResult<PageListBean<MessageRemindBean>>) {
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    private fun redirectToLoginCounter(context: Context, result: HttpResult<PageListBean<MessageRemindBean>>) {
        val intent = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * Example: at page 1 with 5 items, the refresh ends, contentLayout is hidden, the list is
     * replaced and page becomes 2. At page 2 with no items, loadMoreEnd is called and page stays
     * 2.
     */
    private fun updateList(result: HttpResult<PageListBean<MessageRemindBean>>) {
        val isEmpty = result.data?.list.isNullOrEmpty()
        if (page == 1) {
            bindingView.refreshLayout.finishRefresh(true)
            bindingView.contentLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
            adapter.setList(result.data?.list)
        } else {
            if (!isEmpty) {
                adapter.loadMoreModule.loadMoreComplete()
                result.data?.list?.let { adapter.addData(it) }
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }

        if (!isEmpty) {
            page++
        }
    }

    /**
     * Page is left unchanged, so the next attempt requests the same page again.
     */
    private fun showLoadFailure() {
        if (page == 1) {
            bindingView.refreshLayout.finishRefresh(false)
        } else {
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * Must run before the first load, because type feeds every request; the title defaults to
     * empty.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val extras = intentExtras
        type = extras.getString("type", "notice")
        val title = extras.getString("title", "")

        bindingView.baseBar.title.text = title
        bindingView.baseBar.rightIcon.setOnClickListener(this)
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter
        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun network(status: Int) {
        if (status == 1) {
            // A regained connection loads data only while isDataInitiated is false; the tip bar
            // still updates on every call.
            if (!isDataInitiated) {
                initData()
            }
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.right_icon -> {
                baseStartActivity(PushSettingActivity::class.java, false)
            }
        }
    }

    /**
     * Page was already advanced by the last non-empty result, so this fetches the following page.
     */
    override fun onLoadMore() {
        initData()
    }
}
