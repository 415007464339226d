/*
 * Shows a list of the user's devices in a RecyclerView with pull-to-refresh. Loading starts when
 * network() reports status 1 before data is marked as loaded, or when the user pulls to refresh.
 * initData requests page number page, 10 items per page, on a background thread and turns any
 * thrown error into an HttpResult. Non-success codes are logged, shown as toasts or send the user
 * to a login screen. The UI work then runs on the main thread: on code 1 the refresh ends and the
 * list is replaced, otherwise the refresh ends as failed.
 */
package activity

import adapter.DeviceAdapter
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.DeviceListBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.BaseRefreshBinding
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

/**
 * Kotlin generates a no-argument constructor because layoutRes has a default, and Android creates
 * activities through that constructor, so R.layout.a_device is normally the layout used.
 */
class MineDeviceActivity(private val layoutRes: Int = R.layout.a_device) : BaseActivity<BaseRefreshBinding>() {

    /**
     * The adapter starts with no data and is built on first access in initView; initData later
     * replaces its items.
     */
    private val lazyAdapter by lazy { DeviceAdapter(null) }
    /**
     * Page number sent with each request; onRefresh sets it back to 1 before loading.
     */
    private var page = 1


    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.apply {
            rv.layoutManager = LinearLayoutManager(this@MineDeviceActivity)
            rv.adapter = lazyAdapter
            refresh.setOnRefreshListener { onRefresh(it) }
        }
    }

    /**
     * Status 1 means the network is available: load once if no data has been initiated, then hide
     * the bar's tip; any other status shows the tip.
     */
    override fun network(status: Int) {
        if (status == 1) {
            if (!isDataInitiated) {
                initData()
            }
            bindingView.bar.hideTip()
        } else {
            bindingView.bar.showTip()
        }
    }


    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            params["page"] = page
            params["pageSize"] = 10
            val refreshBean: HttpResult<DeviceListBean> = withContext(Dispatchers.IO) {
                // Any thrown failure is turned into an HttpResult by ApiException.map,
                // so errors go through the same code checks as server replies.
                val result: HttpResult<DeviceListBean> = try {
                    ApiServiceFactory.getEncryptedOrDefaultService(this@MineDeviceActivity, true).getDeviceList(params)
                } catch (e: Throwable) {
                    val failure: HttpResult<DeviceListBean> = ApiException.map(this@MineDeviceActivity, e)
                    LogUtils.logWithTag("ApiCaller", e.message)
                    failure
                }
                // Code 1 is success and skips all handling below; the result is still returned for
                // the UI step.
                if (result.code != 1) {
                    // Non-success codes: log, show a message or send the user back to login
                    when (result.code) {
                        6 -> LogUtils.logError("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        // Toasts and activity starts switch to the main thread, since this block
                        // runs on Dispatchers.IO.
                        500 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("server error")
                        }
                        504 -> LogUtils.logInfo("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                        400 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("param error")
                        }
                        401 -> withContext(Dispatchers.Main) {
                            val intent = Intent(this@MineDeviceActivity, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                        402 -> withContext(Dispatchers.Main) {
                            val intent = Intent(this@MineDeviceActivity, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                        // Code 4000 shows the server message only while the stored networkStatus
                        // is 1; a missing key counts as 1 through Hawk's default.
                        4000 -> {
                            val networkStatus: Int? = Hawk.get("networkStatus", 1)
                            if (networkStatus == 1) {
                                withContext(Dispatchers.Main) {
                                    NumberUtils.showToast(result.msg)
                                }
                            }
                        }
                        4001 -> LogUtils.logInfo("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                        4002 -> LogUtils.logError("IO\u5f02\u5e38")
                        else -> {
                            // These three codes are handled silently, and a null message also
                            // shows nothing, so only other codes with text become toasts.
                            if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                                val msg = result.msg
                                if (msg != null) {
                                    withContext(Dispatchers.Main) {
                                        NumberUtils.showToast(msg)
                                    }
                                }
                            }
                        }
                    }
                }
                result
            }
            // Runs after the code checks above, so a 401 or 402 redirect has already started when
            // the refresh indicator is closed.
            withContext(Dispatchers.Main) {
                if (refreshBean.code == 1) {
                    bindingView.refresh.finishRefresh()
                    // Replaces rather than appends: the adapter gets a mutable copy of data.list,
                    // or null when data or list is missing.
                    lazyAdapter.setNewInstance(refreshBean.data?.list?.toMutableList())
                } else {
                    // Passing false ends the refresh animation as unsuccessful and leaves the
                    // current list in place.
                    bindingView.refresh.finishRefresh(false)
                }
            }
        }
    }

    /**
     * Called by the pull-to-refresh listener; resetting page first means a refresh always reloads
     * the first page.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }
}
