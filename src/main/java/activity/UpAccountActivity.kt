/*
 * Fetches a list of account-upgrade options from the server into a pull-to-refresh list and lets
 * the user confirm an upgrade from a dialog. initView wires the adapter, the per-row child click
 * and the refresh listener. initData runs the fetch in a coroutine, sends non-success codes to
 * logs, toasts or login screens, then updates the list and ends the refresh on the main thread.
 * Tapping a row's button opens a lazily built dialog whose enter button calls submitAccount.
 * submitAccount posts the upgrade through a lifecycle-bound Rx chain and reloads the list through
 * initData when data arrives.
 */
package activity

import adapter.AccountTypeAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.AccountTypeBean
import bean.HttpResult
import bean.PageListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dratebex.databinding.ZhTypeBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import http.BaseSubscriber
import http.RxSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils
import views.AllDialog

/**
 * The layout resource defaults to a_zhtype and is handed back unchanged by getLayoutRes.
 */
class UpAccountActivity(private val layoutRes: Int = R.layout.a_zhtype): BaseActivity<ZhTypeBinding>(),
    OnItemChildClickListener, AllDialog.ViewClickListener {

    /**
     * Created with no data, so the list stays empty until the first fetch returns code 1.
     */
    private val adapter by lazy { AccountTypeAdapter(null) }
    /**
     * Built on first use. Clicks on the exit and enter ids are routed to this activity's onClick.
     */
    private val mDialog by lazy {
        AllDialog.newInstance(this, R.style.FullHeightDialog)
            .setContentView(R.layout.d_rzkt)
            .addMoreViewClickListener(intArrayOf(R.id.confirm_txt_exit, R.id.confirm_txt_enter))
            .setGravity(Gravity.CENTER)
            .setCanceledOnTouchOutside(true)
            .setOnViewClickListener(this)
            .build()
    }

    override fun getLayoutRes(): Int = layoutRes
    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val result = withContext(Dispatchers.IO) {
                val context: Context? = this@UpAccountActivity
                // Exceptions from the call are mapped by ApiException.map into an HttpResult, so
                // failures reach the code switch below as a result instead of propagating out of
                // the coroutine.
                val response: HttpResult<PageListBean<AccountTypeBean>> = try {
                    ApiServiceFactory.getDefaultServiceWithContext(this@UpAccountActivity).getAccountUpgradeList()
                } catch (e: Throwable) {
                    val errorResult = ApiException.map(context, e)
                    LogUtils.errorWithTag("ApiCaller", e.message)
                    errorResult
                }
                // 按返回码处理非 1 的结果
                if (response.code != 1) {
                    when (response.code) {
                        6 -> LogUtils.error("---->数据拉取失败")
                        // The block runs on IO, so every toast or activity start switches to Main
                        // first.
                        500 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("server error")
                        }
                        504 -> LogUtils.warn("断网中，没有网络缓存")
                        400 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("param error")
                        }
                        // Codes 401 and 402 open different screens and pass the code in the extras
                        // under the key "code".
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
                        4000 -> {
                            // 仅在网络状态为 1 时提示
                            val networkStatus: Int? = Hawk.get("networkStatus", 1)
                            if (networkStatus == 1) {
                                withContext(Dispatchers.Main) {
                                    NumberUtils.showToast(response.msg)
                                }
                            }
                        }
                        4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
                        4002 -> LogUtils.error("IO异常")
                        else -> if (response.code != 1010110 && response.code != 1010109
                            && response.code != 1010602) {
                            // Reached for any code not listed above except the three excluded
                            // ones. A null msg shows nothing.
                            response.msg?.let { msg ->
                                withContext(Dispatchers.Main) {
                                    NumberUtils.showToast(msg)
                                }
                            }
                        }
                    }
                }
                // Returned whether or not the call succeeded, so the caller decides how to end the
                // refresh.
                response
            }
            // Only code 1 fills the list. Any other code leaves the adapter's rows unchanged.
            if(result.code == 1) {
                //更新数据
                withContext(Dispatchers.Main) {
                    bindingView.refreshLayout.finishRefresh()
                    // Either data or its list may be null here.
                    adapter.setList(result.data?.list)
                }
            } else {
                withContext(Dispatchers.Main) {
                    // The refresh is ended in its failed state while the existing rows stay as
                    // they were.
                    bindingView.refreshLayout.finishRefresh(false)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        // Only taps on the rzkt child view reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.rzkt)
        bindingView.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(this)
        // Pulling down reruns the whole fetch, including the error handling.
        bindingView.refreshLayout.setOnRefreshListener {
            initData()
        }
    }

    override fun network(status: Int) {
        // Status 1 is treated as online: the first load runs if isDataInitiated is not yet set,
        // and the title bar tip is hidden.
        if (status == 1) {
            if (!isDataInitiated) {
                initData()
            }
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

    /**
     * 显示确认弹窗
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position is ignored: every row opens the same dialog, and submitAccount sends no row
        // data.
        mDialog.show()
    }

    /**
     * 处理弹窗上的点击事件
     */
    override fun onClick(v: View) {
        // The dialog closes for both buttons, but only the enter button submits.
        mDialog.dismiss()
        when (v.id) {
            R.id.confirm_txt_enter -> submitAccount()
        }
    }

    private fun submitAccount() {
        // The progress dialog is closed again in the onHttpResult and onData callbacks below.
        showProgressDialog()
        ApiServiceFactory
            .getDefaultServiceWithContext(this)
            .upgradeAsset()
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                override fun onHttpResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                }
                override fun onNext(t: HttpResult<Any>) {
                    // The base handling runs first; a toast with the server message follows only
                    // on code 1.
                    super.onNext(t)
                    if (t.code == 1) {
                        NumberUtils.showToast(t.msg)
                    }
                }

                override fun onData(t: Any) {
                    dismissProgressDialog()
                    // Reloads the list after the upgrade returns data, so the rows reflect the new
                    // state.
                    initData()
                }
            })
    }
}
