/*
 * Fetches the simulated securities account from the API service and returns an HttpResult in every
 * outcome the catch covers. A thrown error is mapped to a result and logged. The result's code
 * then picks a side effect: a log line, a toast, or a login screen. Anything touching the UI
 * switches to Dispatchers.Main first. The result is returned unchanged after these side effects.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.SimulateSecuritiesAccountBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils as Logger
import utils.showToast

suspend fun FetchAccountCoroutine(
  context: Context,
  fragment: SimulateAssetFragment,
  jo: JSONObject
): HttpResult<SimulateSecuritiesAccountBean> = try {
  ApiServiceFactory.getDefaultServiceWithContext(fragment.getContextOf())
    .getSimulateAccount(jo)
} catch (throwable: Throwable) {
  // The failure becomes a result of the same type, so the code dispatch below also runs for
  // network errors.
  ApiException.Factory.map(context,throwable).also {
    Logger.error("ApiCaller",throwable.message)
  }
}.apply {
  // Because of apply, this block only adds side effects and the expression still yields the
  // result; code 1 does nothing.
  when(code){
    1 -> {
    }
    6 -> {
      Logger.info("---->数据拉取失败")
    }
    500 -> {
      withContext(Dispatchers.Main){
        showToast("server error")
      }
    }
    504 -> {
      Logger.warn("断网中，没有网络缓存")
    }
    400 -> {
      withContext(Dispatchers.Main){
        showToast("param error")
      }
    }
    401 -> {
      withContext(Dispatchers.Main){
        // The result itself is passed to the login launcher through this@apply.
        fragment.launchLogin(context,this@apply)
      }
    }
    402 -> {
      withContext(Dispatchers.Main){
        fragment.launchLoginCounter(context,this@apply)
      }
    }
    4000 -> {
      // The stored "networkStatus" defaults to 1, so the toast shows when nothing was stored.
      Hawk.get("networkStatus",1)?.apply {
        if (this==1){
          withContext(Dispatchers.Main){
            showToast(msg)
          }
        }
      }
    }
    4001 -> {  // 网络请求，连接超时或网络连接不可达
      Logger.warn("网络连接超时或者网络连接不可达")

    }
    4002 -> {
      Logger.info("IO异常")
    }
    else -> {
      // Any other code toasts its message unless it is one of these three; a null msg shows
      // nothing.
      if (code!=1010110 && code != 1010109 && code != 1010602 ){
        msg?.apply {
          withContext(Dispatchers.Main){
            showToast(this@apply)
          }
        }
      }
    }
  }
}
