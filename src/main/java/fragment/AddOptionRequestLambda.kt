/*
 * Sends the given JSON through insertOptional and always returns an HttpResult, because thrown
 * errors are turned into one by ApiException.map. A code of 1 is returned at once. Other codes are
 * first logged, toasted or routed to a login screen by the sibling classes, and then the same
 * result is returned. Toasts and navigation are wrapped in withContext(Dispatchers.Main), so
 * invoke can be called from a background dispatcher.
 */
package fragment

import android.content.Context
import bean.AddOptionBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class AddOptionRequestLambda(
    private val context: Context,
    private val fragment: IpoDetailFragment,
    private val jsonObject: JSONObject
) {
    suspend operator fun invoke(): HttpResult<AddOptionBean> {
        var result: HttpResult<AddOptionBean>
        try {
            // Failures are caught here rather than thrown, so they reach the code-based handling
            // below as a result.
            result = ApiServiceFactory.getDefaultServiceWithContext(fragment.mContext)
                .insertOptional(jsonObject)
        } catch (throwable: Throwable) {
            result = ApiException.map(context, throwable)
            LogUtils.logWithTag("ApiCaller", throwable.message)
        }
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> {
                LogUtils.logError("---->数据拉取失败")
            }

            500 -> {
                withContext(Dispatchers.Main) { ServerErrorToastLambda().invoke() }

            }

            504 -> LogUtils.logInfo("断网中，没有网络缓存")

            400 -> {
                withContext(Dispatchers.Main) {
                    ParamErrorToastLambda().invoke()
                }
            }

            401 -> {
                //跳转登录页
                withContext(Dispatchers.Main) { NavigateToLoginLambda(context, result).invoke() }
            }

            402 -> {
                //跳转专户登录页
                withContext(Dispatchers.Main) { NavigateToLoginCounterLambda(context, result).invoke() }
            }

            // Hawk gives 1 when no networkStatus is stored, so the message shows unless some other
            // status was saved.
            4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main) { ShowResultMessageLambda(result).invoke() }
            }

            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            else -> {
                // Any other code toasts its msg, unless it is one of these three codes or msg is
                // null.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg: String? = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) { showMessage(msg) }
                    }
                }
            }
        }
        return result
    }
}
