/*
 * Calls checkOrder with the stored params and turns the reply's code into user feedback. Thrown
 * errors are converted by ApiException.map into a result, so network failures go through the same
 * code switch as server replies. Code 1 passes silently, and other codes either log or show a
 * toast on the main thread. The result is returned whatever its code, so callers must check code
 * before using data.
 */
package activity

import android.content.Context
import bean.FareBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

// 请求费用，并按返回码提示或跳转登录
class FareFetch(private val context: Context?, private val activity: FirmBargainActivity, private val params: JSONObject) {

    suspend fun fetch(): HttpResult<FareBean> {
        var result: HttpResult<FareBean>
        try {
            val apiService = ApiServiceFactory.getDefaultServiceWithContext(activity)
            result = apiService.checkOrder(params)
        } catch (t: Throwable) {
            // Nothing is rethrown: the mapped result flows into the switch below and is returned
            // like a normal reply.
            result = ApiException.map(context, t)
            LogUtils.error("ApiCaller", t.message)
        }

        if (result.code != 1) {
            when (result.code) {
                500 -> withContext(Dispatchers.Main) { ServerErrorNotice().show() }
                504 -> LogUtils.warn("断网中，没有网络缓存")
                400 -> withContext(Dispatchers.Main) { ParamErrorNotice().show() }
                6 -> LogUtils.error("---->数据拉取失败")
                401 -> withContext(Dispatchers.Main) { LoginRedirect(context, result)() }
                402 -> {
                    withContext(Dispatchers.Main) { LoginCounterRedirect(context, result)() }
                }
                4000 -> {
                    // Hawk falls back to 1 when nothing is stored, so the toast shows unless some
                    // other status was saved.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (networkStatus != null && networkStatus == 1) {
                        withContext(Dispatchers.Main) { ResultMessageNotice(result).show() }
                    }
                }
                4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.error("IO异常")
                else -> {
                    // These three codes stay silent; any other code shows its msg, and a null msg
                    // shows nothing.
                    if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                        result.msg?.let {
                            withContext(Dispatchers.Main) {
                                MessageNotice(it).show()
                            }
                        }
                    }
                }
            }
        }

        return result
    }
}
