/*
 * Requests an SMS verification code and then passes the result to TimerFinishHandler on the main
 * thread. Logged-in users go through ApiResponseHandler. Otherwise the mobile number and country
 * code are added to the request map, and sendMobileSms is called on the IO dispatcher; any thrown
 * error is turned into an HttpResult by ApiException.map. The result code then picks a toast,
 * redirect, notice or log entry, and each UI action is switched to the main dispatcher.
 */
package activity

import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.showToast

suspend fun sendCodeCoroutine(event: String, activity: SMSCodeActivity) {
    val map = JSONObject()
    map["event"] = event
    // When logged in, the map carries only the event, so no phone fields are sent.
    val httpResult = if (SMSCodeActivity.isLoggedInOf(activity)) {
        withContext(Dispatchers.IO) { ApiResponseHandler(activity, activity, map).invoke() }
    } else {
        map["mobile"] =  SMSCodeActivity.getPhone(activity)
        map["countryCode"] = SMSCodeActivity.getCountryCode(activity)

        withContext(Dispatchers.IO) {
            val preNotice = true
            var httpResult: HttpResult<Any>
            val context = activity
            try {
                // The value returned by sendMobileSms is used directly as the HttpResult, and
                // preNotice true is passed to the service factory.
                val observable = ApiServiceFactory.getEncryptedOrDefaultService(context, preNotice).sendMobileSms(map)
                httpResult = observable
            } catch (err: Throwable) {
                httpResult = ApiException.map(context, err)
                LogUtils.logError("ApiCaller", err.message)
            }
            // Code 1 does nothing here, and codes 6, 504, 4001 and 4002 only write a log entry.
            when (httpResult.code) {
                1 -> {

                }
                6 -> {
                    LogUtils.logWarning("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                }
                400 -> {
                    withContext(Dispatchers.Main) {
                        ParamErrorToast()()
                    }
                }
                401 -> {
                    withContext(Dispatchers.Main) {
                        LoginRedirect(activity, httpResult)()
                    }
                }
                402 -> {
                    withContext(Dispatchers.Main) {
                        LoginCounterRedirect(activity, httpResult)()
                    }
                }
                500 -> {
                    withContext(Dispatchers.Main) {
                        ServerErrorNotice().show()
                    }
                }
                504 -> {
                    LogUtils.logInfo("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                }
                else -> {
                    when (httpResult.code) {
                        4000 -> {
                            // The toast appears only when the stored networkStatus value is 1,
                            // which is also the default when nothing is stored.
                            if (Hawk.get("networkStatus", 1) as Int? == 1)  withContext(Dispatchers.Main) { ResultMessageToast(httpResult)()}
                        }
                        4001 -> {
                            LogUtils.logInfo("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                        }
                        4002 -> {
                            LogUtils.logWarning("IO\u5f02\u5e38")
                        }

                        else -> {
                            // For any other code, the server message is shown unless the code is
                            // one of these three or msg is null.
                            if (!(httpResult.code == 1010110 || httpResult.code == 1010109 || httpResult.code == 1010602)) {
                                httpResult.msg?.let { msg ->
                                    withContext(Dispatchers.Main) {
                                        showToast(msg)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            httpResult
        }
    }


    // This runs in both branches, after any toast or redirect from the request step.
    withContext(Dispatchers.Main) {
        TimerFinishHandler(httpResult, activity)()
    }
}
