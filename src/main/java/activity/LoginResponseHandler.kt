/*
 * Sends a mobile login request and reacts to the returned code before handing the result back. A
 * thrown exception is mapped by ApiException.map into a result and logged, so the dispatch below
 * always sees a result object. Other codes are logged, shown as a toast or sent to another screen,
 * with UI work switched to the main dispatcher.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.LoginBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class LoginResponseHandler(
  private val context: Context,
  private val activity: SMSCodeActivity,
  private val request: JSONObject
) {
  suspend operator fun invoke(): HttpResult<LoginBean> {
    val result =
      runCatching {
        ApiServiceFactory.getEncryptedOrDefaultService(activity, true).loginByMobile(request)
      }.getOrElse { throwable ->
        val answer = ApiException.map(context, throwable)
        LogUtils.logTagged("ApiCaller", throwable.message)
        answer
      }

    // Success skips every side effect; every path returns the same result object.
    if (result.code == 1) {
      return result
    }

    when (result.code) {
      500 -> withContext(Dispatchers.Main) { ServerErrorToast().invoke() }
      504 -> {
        LogUtils.logMessage("断网中，没有网络缓存")
      }
      6 -> {
        LogUtils.logError("---->数据拉取失败")
      }
      4000 -> { // 网络判定
        // The toast appears only when the stored status is 1, which is also the default when
        // nothing is stored.
        val network = Hawk.get("networkStatus", 1)
        if (network == 1) {
          withContext(Dispatchers.Main) { ResultMessageToast(result).invoke() }
        }
      }
      4001 -> { // 网络连接超时或者网络连接不可达
        LogUtils.logMessage("网络连接超时或者网络连接不可达")
      }
      4002 -> { // IO异常
        LogUtils.logError("IO异常")
      }
      401 -> withContext(Dispatchers.Main) { OpenLoginActivityAction(context, result) }
      402 -> withContext(Dispatchers.Main) { OpenLoginCounterActivityAction(context, result) }
      400 -> withContext(Dispatchers.Main) { ParamErrorToast().invoke() }
      else ->
        when (result.code) {
          // These codes stay silent; any other unlisted code shows its msg, and a null msg shows
          // nothing.
          1_010_110, 1_010_109, 1_010_602 -> {
          }
          else -> result.msg?.let { msg -> withContext(Dispatchers.Main) { MessageToast(msg).invoke() } }
        }
    }

    return result
  }
}
