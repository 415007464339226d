/*
 * Calls checkOrder with the given params on the default service bound to the activity, and turns
 * any thrown error into a result through ApiException.map, so invoke returns an HttpResult instead
 * of throwing. A code of 1 is returned at once with no side effect. Other codes each get one
 * reaction, such as opening a login screen, showing a toast on the main dispatcher, or writing a
 * log line. The same result then goes back to the caller.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.FareBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

// 费用请求执行器：调用 API 并处理异常与错误码展示
class FareRequest(private val context: Context?, private val activity: CommissionActivity, private val params: JSONObject) {
    suspend operator fun invoke(): HttpResult<FareBean> {
        val result: HttpResult<FareBean> = try {
            ApiServiceFactory.getDefaultServiceWithContext(activity).checkOrder(params)
        } catch (e: Throwable) {
            // 将异常转换为带错误码的结果
            val failure = ApiException.map(context, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            failure
        }
        if (result.code == 1) {
            return result
        }
        val code = result.code
        when (code) {
            // Screen starts and toasts are switched to the main dispatcher. When context is null,
            // codes 401 and 402 do nothing at all.
            401 -> withContext(Dispatchers.Main) {
                if (context != null) {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
            402 -> withContext(Dispatchers.Main) {
                if (context != null) {
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
            400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
            500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
            504 -> LogUtils.warn("断网中，没有网络缓存")
            6 -> LogUtils.error("---->数据拉取失败")
            4000 -> {
                // The toast appears only while the stored networkStatus is 1. Hawk returns 1 when
                // nothing is stored yet.
                val flag: Int? = Hawk.get("networkStatus", 1)
                if (flag == 1) withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
            }
            4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.error("IO异常")
            else -> {
                // These three codes are kept silent, so they are only returned.
                if (code != 1010110 && code != 1010109 && code != 1010602) {
                    val msg = result.msg
                    // A null message shows no toast.
                    if (msg != null) withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                }
            }
        }
        return result
    }
}
