/*
 * Runs the sortOptional request and turns every failure code into user feedback. Thrown errors are
 * mapped to an HttpResult, so all outcomes pass through one code switch. Toasts and login screens
 * are switched to the main dispatcher. The result is returned as is for the caller to act on.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

suspend fun OptionalListFragment.fetchResultCoroutine(context: Context?, params: JSONObject): HttpResult<Any> {
    var data: HttpResult<Any>? = null
    try {
        // The request uses the fragment's own context, while error mapping and navigation use the
        // context argument.
        data = ApiServiceFactory.getDefaultServiceWithContext(this.requireContext()).sortOptional(params)
    } catch (t: Throwable) {
        // Any throwable becomes an error HttpResult here instead of being rethrown.
        data = ApiException.map(context, t)
        LogUtils.e("ApiCaller", t.message)
    }

    if (data!!.code == 1) {
        // 成功，返回结果
    } else {
        when (data.code) {
            6 -> LogUtils.w("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
            504 -> LogUtils.i("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
            // With a null context, the 401 and 402 branches do nothing.
            401 -> withContext(Dispatchers.Main) {
                context?.let {
                    val i = Intent(it, LoginActivity::class.java)
                    val b = Bundle()
                    b.putInt("code", data.code)
                    i.putExtras(b)
                    it.startActivity(i)
                }
            }
            402 -> withContext(Dispatchers.Main) {
                context?.let {
                    val i = Intent(it, LoginCounterActivity::class.java)
                    val b = Bundle()
                    b.putInt("code", data.code)
                    i.putExtras(b)
                    it.startActivity(i)
                }
            }
            4000 -> {
                // The toast shows only when the stored network status is 1, which is also the
                // default when none is saved.
                val networkState = Hawk.get<Int>("networkStatus", 1)
                if (networkState == 1) {
                    withContext(Dispatchers.Main) { NumberUtils.showToast(data.msg) }
                }
            }
            4001 -> LogUtils.i("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.w("IO异常")
            else -> {
                // These three codes are silenced; any other code shows its message if it has one.
                if (data.code != 1010110 && data.code != 1010109 && data.code != 1010602) {
                    data.msg?.let { withContext(Dispatchers.Main) { NumberUtils.showToast(it) } }
                }
            }
        }
    }
    return data
}
