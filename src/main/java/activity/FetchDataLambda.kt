/*
 * Requests the IPO list for the given JSON body and reacts to the result code before returning the
 * result. Thrown errors are mapped into a result by ApiException.map, so failures also reach the
 * code switch. Some codes only log, while others show a toast or open a login screen.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.IPOBean
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.showToast

class FetchDataLambda(
    private val context: Context?,
    private val activity: MainActivity,
    private val fragment: JSONObject
) {
    suspend operator fun invoke(): HttpResult<PageListBean<IPOBean>> {
        // Any Throwable is logged and turned into an HttpResult instead of propagating to the
        // caller.
        val result = try {
            ApiServiceFactory.getDefaultServiceWithContext(activity).getIpoList(fragment)
        } catch (e: Throwable) {
            val ret = ApiException.map(context, e)
            LogUtils.logError("ApiCaller", e.message)
            ret
        }
        when (result.code) {
            1 -> { }
            500 -> {
                // Toasts and activity starts switch to the main thread because this suspend
                // function may run on a background dispatcher.
                withContext(Dispatchers.Main) {
                    showToast("server error")
                }
            }
            6 -> LogUtils.logDebug("---->数据拉取失败")
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            400 -> {
                withContext(Dispatchers.Main) {
                    showToast("param error")
                }
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    // With a null context no login screen opens. Otherwise the result code is
                    // passed in the bundle under "code".
                    context?.also { itContext ->
                        val intent = Intent(context, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        itContext.startActivity(intent)
                    }
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    context?.also { itContext ->
                        val intent = Intent(context, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        itContext.startActivity(intent)
                    }
                }
            }
            4000 -> {
                // networkStatus defaults to 1 when unset, so the 4000 message is shown unless some
                // other value has been stored.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) {
                        showToast(result.msg)
                    }
                }
            }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logDebug("IO异常")
            else -> {
                // These three codes never toast. Any other unmatched code with a non-null msg
                // does: 1010110 stays silent, while 1010111 shows its message.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.also { msg ->
                        withContext(Dispatchers.Main) {
                            showToast(msg)
                        }
                    }
                }
            }
        }
        // The result is returned unchanged for every code, so callers still check it themselves.
        return result
    }
}
