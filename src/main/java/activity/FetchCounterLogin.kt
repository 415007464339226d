/*
 * Sends a 2FA login request and returns its result, with exceptions from the call turned into a
 * result by ApiException.map. For any code other than 1, some codes are only logged, while others
 * show a toast or open a login screen on the main thread.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.UserCounterBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

suspend fun LoginCounterActivity.fetchCounterLogin(
    context: Context?,
    json: JSONObject
): HttpResult<UserCounterBean> {
    val result = try {
        val service = ApiServiceFactory.getEncryptedOrDefaultService(this, true)
        service.login2fa(json)
    } catch (ex: Throwable) {
        ApiException.map(context, ex).also { apiEx ->
            LogUtils.e("ApiCaller", ex.message)
        }
    }
    // Code 1 means success and skips all handling.
    if (result.code != 1) {
        when (result.code) {
            6 -> LogUtils.d("---->数据拉取失败")
            4001 ->
                LogUtils.w("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.d("IO异常")
            504 -> LogUtils.w("断网中，没有网络缓存")
            500 -> {
                // Toasts switch to Dispatchers.Main since this suspend function may run elsewhere.
                withContext(Dispatchers.Main) { ToastUtils.showToast("server error") }
            }
            400 -> {
                withContext(Dispatchers.Main) { ToastUtils.showToast("param error") }
            }
            // 401 opens LoginActivity and 402 reopens this screen, each passing the code as the
            // "code" extra; a null context does nothing.
            401 -> withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(it, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
            402 -> withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(it, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
            4000 -> {
                // Toasts only when the stored networkStatus is 1, which is also the default when
                // unset.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) { ToastUtils.showToast(result.msg) }
                }
            }
            // These codes show no message
            1010110,
            1010109,
            1010602 -> {}
            else -> {
                // Other codes toast the server message if it is non-null.
                result.msg?.let { msg ->
                    withContext(Dispatchers.Main) { ToastUtils.showToast(msg) }
                }
            }
        }
    }
    // Failed results are returned too, so callers must check code.
    return result
}
