/*
 * Shows a list of notification switches stored under one config key, lets the user flip one, and
 * ties whether the list can be used to the system notification state. initData fetches the list
 * through fetchPushSettings and hands it to the adapter. A tap on a row's child view with id click
 * calls updatePushSetting, which sends the whole list back with one status changed and touches the
 * adapter only after a code 1 reply. Both requests pass through handleApiCall, which turns thrown
 * errors into an HttpResult and maps failure codes to logs, toasts or login screens.
 */
package activity

import adapter.PushListAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.PushSettingBean
import bean.PushSettingListBean
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.PushSettingBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import com.tbruyelle.rxpermissions3.RxPermissions
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.DeviceInfo
import utils.LogUtils
import utils.NumberUtils

class PushSettingActivity(private val layoutRes: Int = R.layout.a_push_setting): BaseActivity<PushSettingBinding>() {
    /**
     * Sent as "key" by both the fetch and the update, so reading and writing target the same
     * stored setting.
     */
    private val settingKey: String = "message_switch"
    /**
     * Created on first access with null data; initView and initData share this one instance
     * through getAdapterInstance.
     */
    private val adapterLazy: Lazy<PushListAdapter> = lazy { PushListAdapter(null) }
    private fun getAdapterInstance(): PushListAdapter = adapterLazy.value


    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {
        // The coroutine already runs on IO, so the inner withContext(Dispatchers.IO) does not
        // change thread; only the UI part switches to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject().apply {
                this.put("key",settingKey)
            }
            val result = withContext(Dispatchers.IO) {
                fetchPushSettings(params)
            }
            // Failure codes were already logged or shown inside handleApiCall, so here they just
            // leave the list untouched.
            if(result.code == 1) {
                withContext(Dispatchers.Main) {
                    val get = result.data?.value
                    // A null or empty value hides the list; for example value = null gives GONE
                    // and setList(null).
                    bindingView.listView.visibility = if (get.isNullOrEmpty())  View.GONE  else  View.VISIBLE
                    getAdapterInstance().setList(result.data?.value)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.listView.layoutManager = LinearLayoutManager(this)
        getAdapterInstance().addChildClickViewIds(R.id.click)
        bindingView.listView.adapter = getAdapterInstance()
        // Taps are ignored silently while system notifications are off; when on, status 1 becomes
        // 0 and any other status becomes 1.
        getAdapterInstance().setOnItemChildClickListener{
                _,_,position ->
            if (DeviceInfo.areNotificationsEnabled(this)) {
                val item = getAdapterInstance().data[position] as PushSettingBean
                updatePushSetting(item.type, if (item.status == 1) 0 else 1)
            }
        }

        // The summary text doubles as the entry point for requesting notification permission.
        bindingView.summaryText.setOnClickListener {
            onPermissionButtonClick(it)
        }
    }


    //权限申请
    private fun onPermissionButtonClick(view: View?) {
        requestNotificationPermission()
    }

    /**
     * The Disposable returned by subscribe is not kept, which is what the lint suppression covers.
     */
    @SuppressLint("CheckResult")
    private fun requestNotificationPermission() {
        // Android 13及以上版本需要动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

// 请求权限时处理用户选择
            RxPermissions(this)
                .requestEach(Manifest.permission.POST_NOTIFICATIONS)
                .subscribe { permission ->
                    when {
                        // The UI state here is decided by areNotificationsEnabled, not by the
                        // permission result itself, matching onResume.
                        permission.granted -> {
                            // 权限已授予
                            if (DeviceInfo.areNotificationsEnabled(this)) {
                                bindingView.summaryText.text = NumberUtils.getStringSafe(this, R.string.s_ykq)
                                bindingView.listView.isEnabled = true
                                bindingView.listView.alpha = 1.0f
                            } else {
                               bindingView. summaryText.text = NumberUtils.getStringSafe(this, R.string.s_wkq)
                               bindingView. listView.isEnabled = false
                               bindingView. listView.alpha = 0.5f
                            }
                        }
                        // Same UI update as the granted branch; only the "never ask again" case
                        // jumps to app settings.
                        permission.shouldShowRequestPermissionRationale -> {
                            // 用户拒绝了权限，但未勾选"不再询问"
                            if (DeviceInfo.areNotificationsEnabled(this)) {
                                bindingView.summaryText.text = NumberUtils.getStringSafe(this, R.string.s_ykq)
                                bindingView.listView.isEnabled = true
                                bindingView.listView.alpha = 1.0f
                            } else {
                                bindingView.summaryText.text = NumberUtils.getStringSafe(this, R.string.s_wkq)
                                bindingView.listView.isEnabled = false
                                bindingView.listView.alpha = 0.5f
                            }
                        }
                        else -> {
                            // 用户拒绝了权限并且勾选了"不再询问"
                            LogUtils.warn("-----用户拒绝了${permission.name}，而且选中『不再询问』")
                            // 直接跳转到系统设置页面
                            DeviceInfo.openAppDetailsSettings(this)
                        }
                    }
                }

        } else {
            // Android 13以下直接跳转到系统设置页面

            DeviceInfo.openAppDetailsSettings(this)
        }
    }

    /**
     * Rechecked on every resume, so returning from system settings shows the new state; when off,
     * the list is disabled and drawn at half alpha.
     */
    override fun onResume() {
        super.onResume()
        if (DeviceInfo.areNotificationsEnabled(this)) {
            bindingView.summaryText.text = NumberUtils.getStringSafe(this, R.string.s_ykq)
            bindingView.listView.isEnabled = true
            bindingView.listView.alpha = 1.0f
        } else {
            bindingView.summaryText.text = NumberUtils.getStringSafe(this, R.string.s_wkq)
            bindingView.listView.isEnabled = false
            bindingView. listView.alpha = 0.5f
        }

    }


    /**
     * Builds the request from the current adapter data: every entry whose type equals the tapped
     * type is replaced, the others are sent as they are. With empty data nothing is sent. Example:
     * [{a,1},{b,0}] and a tap on b with status 1 sends [{a,1},{b,1}].
     */
    private fun updatePushSetting(type: String?, status: Int) {
        if (getAdapterInstance().data.size > 0) {
            val c = JSONArray()
            for (i in 0 until getAdapterInstance().data.size) {
                if ((getAdapterInstance().data[i] as PushSettingBean).type == type) {
                    // The replacement bean is built from status and type alone, not copied from
                    // the existing item.
                    c.add(PushSettingBean(status = status, type = type))
                } else {
                    c.add(getAdapterInstance().data[i])
                }
            }
            // The adapter is changed only after a successful reply, so a failed request leaves the
            // switch showing its old state.
            lifecycleScope.launch(Dispatchers.IO){
                val params = JSONObject().apply {
                    this.put("key",settingKey)
                    this.put("value", c)
                }
                val result = withContext(Dispatchers.IO) {
                    updatePushSettingCall(params)
                }
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        // Only the first row whose type matches is updated, and notifyItemChanged
                        // passes R.id.switch_btn as the payload so the adapter can rebind just the
                        // switch.
                        for (i in 0 until getAdapterInstance().data.size) {
                            if ((getAdapterInstance().data[i] as PushSettingBean).type == type) {
                                (getAdapterInstance().data[i] as PushSettingBean).status = status
                                getAdapterInstance().notifyItemChanged(i,R.id.switch_btn)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The base class's network-status callback does nothing on this screen.
     */
    override fun network(status: Int) {

    }



    /*******base 异步请求处理封装*******/

    private suspend fun <T> handleApiCall(request: suspend () -> HttpResult<T>): HttpResult<T> {
        // Any Throwable from the request becomes an HttpResult through ApiException.map, so
        // callers always get a result to check by code.
        val result: HttpResult<T> = try {
             request()
        } catch (e: Throwable) {
            ApiException.map(this@PushSettingActivity,e).also {
                LogUtils.debug("ApiCaller", e.message)
            }
        }
        // Code 1 means success and is returned without any side effect.
        if (result.code == 1) {
            return result
        }
        val code = result.code
        when (code) {
            6 -> {LogUtils.error("---->数据拉取失败")}
            // handleApiCall is called from IO coroutines, so each toast and startActivity below is
            // switched to Main.
            500 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
            }
            504 -> {
                LogUtils.warn("断网中，没有网络缓存")
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
            }
            // 401 opens LoginActivity and 402 opens LoginCounterActivity, each with the code in
            // the extras; this activity is not finished.
            401 -> {
                withContext(Dispatchers.Main) {
                    val intent = Intent(this@PushSettingActivity, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code",result.code)
                    intent.putExtras(bundle)
                    this@PushSettingActivity.startActivity(intent)
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    val intent = Intent(this@PushSettingActivity, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code",result.code)
                    intent.putExtras(bundle)
                    this@PushSettingActivity.startActivity(intent)
                }
            }

            4000 -> {
                // For 4000, the server message is shown only when the stored networkStatus is 1;
                // when nothing is stored it defaults to 1.
                val networkStatus = Hawk.get<Int>("networkStatus",1)
                if(networkStatus == 1) {
                    withContext(Dispatchers.Main) {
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
            // 以下错误码不弹提示
            1010110 -> {}
            // These three codes, along with 1010110, end silently with no log or toast.
            1010109 -> {}
            1010602 -> {}
            else -> {
                // Any other code shows the server message as a toast, or nothing if msg is null.
                result.msg?.let {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(it)
                    }
                }
            }
        }
        // Failed results are still returned, so the caller's code check skips its UI update.
        return result
    }

    /**
     * Wraps the settings fetch so it gets the shared error handling; args carries only the key.
     */
    private suspend fun fetchPushSettings(args: JSONObject): HttpResult<PushSettingListBean> {
        return this.handleApiCall {
            ApiServiceFactory.getDefaultServiceWithContext(this).getPushSettingInfo(args)
        }
    }

    /**
     * Sends the key together with the full value array built by updatePushSetting.
     */
    private suspend fun updatePushSettingCall(args: JSONObject): HttpResult<Any> {
        return this.handleApiCall {
            ApiServiceFactory.getDefaultServiceWithContext(this).updateConfig(args)
        }
    }




}
