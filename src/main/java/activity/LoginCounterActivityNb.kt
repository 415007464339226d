/*
 * Extension on LoginCounterActivity that sends a verification-code request through the
 * encrypted-or-default API service and turns the response code into user feedback. A thrown
 * failure is mapped by ApiException.map into a result, so one code dispatch handles both server
 * answers and transport errors. Reactions that touch the UI (error screens, login or counter
 * navigation, toasts) switch to Dispatchers.Main, while codes that only log stay on the caller's
 * context. Every branch returns the same result, so callers still read its code themselves.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

// Sends the request and reports a failed response code on the main thread
suspend fun LoginCounterActivity.requestLoginResult(
        activity: Context, e: JSONObject
    ): HttpResult<*> {
        // The try expression yields either the service response or the object mapped from the
        // throwable, and both must carry code and msg for the checks below.
        val result =  try {
            ApiServiceFactory.getEncryptedOrDefaultService(this,true).send2faCode(e)
        } catch (e: Throwable) {
            val exception = ApiException.map(activity,e)
            LogUtils.errorTag("ApiCaller", e.message)
            exception
        }
        if (result.code==1){
            return result
        }else{
            when {
                result.code == 6 -> {
                    LogUtils.error("---->数据拉取失败")
                }
                result.code == 500 -> {
                    withContext(Dispatchers.Main) {
                        fragment.ShowServerErrorCoroutine.run()
                    }
                }
                result.code == 504 -> {
                    LogUtils.debug("断网中，没有网络缓存")
                }
                result.code == 400 -> {
                    withContext(Dispatchers.Main) {
                        fragment.ShowParamErrorCoroutine.run()
                    }
                }
                result.code == 401 -> {
                    withContext(Dispatchers.Main) {
                        StartLoginActivityCoroutine(activity,result)
                    }
                }
                result.code == 402 -> {
                    withContext(Dispatchers.Main) {
                        StartCounterActivityCoroutine(activity,result)
                    }
                }
                // Code 4000 toasts only while the networkStatus stored in Hawk is 1, which is also
                // the default when nothing is stored; any other stored value skips the toast.
                result.code == 4000 -> {
                    val netWork= Hawk.get<Int>("networkStatus",1)
                    if (netWork==1){
                        withContext(Dispatchers.Main){
                            HttpMessageToastCoroutine(result)}
                        return result
                    }
                }
                result.code == 4001 -> {
                    LogUtils.debug("网络连接超时或者网络连接不可达")
                }
                result.code == 4002 -> {
                    LogUtils.error("IO异常")
                }
                else -> {
                    // These three codes never toast. Any other unlisted code toasts its msg only
                    // when msg is non-null, e.g. code 300 with msg "x" shows "x".
                    if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                        if (result.msg != null) {
                            withContext(Dispatchers.Main) {
                                StringToastCoroutine(result.msg.orEmpty())
                            }
                        }
                    }
                }
            }
            return result
        }
    }
