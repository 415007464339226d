/*
 * Fetches the time-line list for the given parameters through a typed API service and turns any
 * thrown error into a result with ApiException.map. A result with code 1 is returned at once. For
 * other codes it logs, shows a toast on the main dispatcher, or opens a login screen that carries
 * the code in a bundle. The same result is returned in every case, so callers must check the code
 * themselves. The service is built from the fragment's context, while error mapping and navigation
 * use the constructor context, which may be null.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.TimeLineListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

class FetchTimeLineAction(
    private val context: Context?,
    private val fragment: TimeSharingFragment,
    private val params: JSONObject
) {
    suspend fun run(): HttpResult<TimeLineListBean> {
        var result: HttpResult<TimeLineListBean>
        try {
            result =
                ApiServiceFactory.createTypedService(fragment.context, 0).getTimeLine(params)
        } catch (e: Throwable) {
            // The mapped result goes through the same code dispatch below as a server reply, so
            // network failures reach their own branches.
            result = ApiException.map(context, e)
            LogUtils.logException("ApiCaller", e.message)
        }
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> {
                LogUtils.logError("---->数据拉取失败")
            }
            500 -> {
                // Toasts are UI work, so this branch and the other toast branches switch to the
                // main dispatcher before showing one.
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
            }
            504 -> {
                LogUtils.logWarning("断网中，没有网络缓存")
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    // With a null context no login screen opens, and the result is still returned
                    // unchanged.
                    if (context != null) {
                        val intent = Intent(context, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    if (context != null) {
                        val intent = Intent(context, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }
            4000 -> {
                // A missing networkStatus key reads as 1, so this toast shows unless some other
                // value has been stored.
                Hawk.get<Int>(
                    "networkStatus", 1
                )?.let {
                    if (it == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(result.msg)
                        }
                    }
                }
            }
            4001 -> {
                LogUtils.logWarning("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.logError("IO异常")
            }
            else -> {
                // These three codes show no toast, and neither does any result with a null msg.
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
        return result
    }
}
