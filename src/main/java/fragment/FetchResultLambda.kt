/*
 * Calls logoutAccount on the service from ApiServiceFactory and turns any thrown error into an
 * HttpResult. A result with code 1 is returned at once. Any other code first leads to a log line,
 * a toast or an activity launch chosen by the code. Every path returns the result to the caller.
 */
package fragment

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class FetchResultLambda(val context: Context, private val fragment: TradeFragment) {
    suspend fun invoke(): HttpResult<Any> {
        // Mapping the throwable through ApiException.map gives failures the same HttpResult shape,
        // so the code checks below treat both cases alike.
        val result = try {
            ApiServiceFactory.getEncryptedOrDefaultService(fragment.context, true).logoutAccount()
        } catch (throwable: Throwable) {
            val errorResult = ApiException.map(context, throwable)
            LogUtils.e("ApiCaller", throwable.message)
            errorResult
        }
        // code 1 is a successful response
        if (result.code == 1) {
            return result
        }
        // The toast and login branches switch to Dispatchers.Main, so the UI work runs on the main
        // thread whatever dispatcher the caller uses.
        when (result.code) {
            6 -> LogUtils.w("---->数据拉取失败")
            400 -> withContext(Dispatchers.Main) { ShowParamErrorCoroutine.run() }
            401 -> withContext(Dispatchers.Main) { StartLoginActivityCoroutine(context, result).run() }
            402 -> withContext(Dispatchers.Main) { StartCounterLoginActivityCoroutine(context, result).run() }
            500 -> withContext(Dispatchers.Main) { ShowServerErrorCoroutine.run() }
            4001 -> LogUtils.i("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.w("IO异常")
            504 -> {
                LogUtils.i("断网中，没有网络缓存")
            }
            4000 -> {
                // The message is shown only when the stored networkStatus is 1. If nothing is
                // stored, the default of 1 applies and the message is shown.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus != null && networkStatus == 1) {
                    withContext(Dispatchers.Main) { showMessageCoroutine(result) }
                }
            }
            else -> result.msg?.let { msg ->
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    withContext(Dispatchers.Main) { showTextCoroutine(msg) }
                }
            }
        }
        return result
    }
}
