/*
 * Sends the login request and reacts to the result code. Any thrown failure is mapped by
 * ApiException.map into a result, so failures take the same code dispatch as server replies. Code
 * 1 returns at once; other codes either log, or switch to the main thread to show a toast or start
 * an activity via this package's helpers. The result is then returned unchanged.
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

suspend fun LoginActivity.LoginRequestCoroutine(
    context: Context,
    activity: LoginActivity,
    paramsJObject: JSONObject
): HttpResult<LoginBean> {
    // A failed request is turned into an error result and still goes through the code handling below
    val loginResult: HttpResult<LoginBean> = try {
        ApiServiceFactory.getEncryptedOrDefaultService(activity, true).loginUser(paramsJObject)
    } catch (e: Throwable) {
        val exception = ApiException.map(context, e)
        LogUtils.logError("ApiCaller", e.message)
        exception
    }

    // Success skips all of the handling below.
    if (loginResult.code == 1) {
        return loginResult
    }
    when (loginResult.code) {
        // Toasts and activity starts run inside withContext(Dispatchers.Main) so they happen on
        // the main thread whatever dispatcher runs this function.
        400-> withContext(Dispatchers.Main) {
            ParamErrorToastCoroutine()
        }
        401->withContext(Dispatchers.Main) {
            RestartLoginCoroutine(context,loginResult)
        }
        402->withContext(Dispatchers.Main) {
            OpenLoginCounterCoroutine(context,loginResult)
        }
        500->withContext(Dispatchers.Main) { ServerErrorToastCoroutine() }
        504->LogUtils.logInfo("断网中，没有网络缓存")
        // networkStatus defaults to 1 when unset, so the toast shows unless a different value was
        // stored.
        4000->if (Hawk.get<Int>("networkStatus",1)==1) {
            withContext(Dispatchers.Main) {
                MessageToastCoroutine(loginResult)
            }
        }
        4001->LogUtils.logInfo("网络连接超时或者网络连接不可达")
        4002->LogUtils.logWarn("IO异常")
        6->LogUtils.logWarn("---->数据拉取失败")

        else->{
            // Other codes toast the server message, except these three; a null msg shows nothing.
            if (loginResult.code != 1010110
                &&  loginResult.code != 1010109
                && loginResult.code != 1010602){
                loginResult.msg?.let {
                    withContext(Dispatchers.Main) {
                        ToastTextCoroutine(it)
                    }
                }
            }
        }
    }
    return loginResult
}
