/*
 * Sends the caller's SMS request through the service from ApiServiceFactory, then reacts to the
 * response code before returning the result. Code 1 passes straight through. Other codes are
 * logged, shown as a toast, or open a login screen. Work that touches the UI is switched to the
 * main dispatcher. The same result object comes back in every case, so callers still check the
 * code themselves.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.NumberUtils

class ApiResponseHandler(private val context: Context?, private val activity: SMSCodeActivity, private val request: JSONObject) {
    /**
     * Must run in a coroutine; only the toast and activity-start branches switch to
     * Dispatchers.Main, the rest runs in the caller's context.
     */
    suspend fun invoke(): HttpResult<Any> {
        // A failed request is mapped to an error result and then handled like any other response
        val result = try {
            ApiServiceFactory.getEncryptedOrDefaultService(
                activity,
                true
            ).sendUserSms(request)
        } catch (e: Throwable) {
            val err = ApiException.Factory.map(context, e)
            LogUtils.logError("ApiCaller", e.message)
            err
        }

        // Code 1 skips the whole chain; any other code runs at most one branch below.
        return if (result.code == 1) {
            result
        } else {
            if (result.code == 6) {
                LogUtils.logInfo("---->数据拉取失败")
            } else if (result.code == 504) {
                LogUtils.logWarning("断网中，没有网络缓存")
            } else if (result.code == 400) {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
            } else if (result.code == 500) {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
            } else if (result.code == 4000) {
                // The stored networkStatus defaults to 1 when the key is unset, so the message
                // still shows; any other stored value, such as 0, suppresses the toast.
                val networkStatus = Hawk.get<Int?>("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(result.msg)
                    }
                }
            } else if (result.code == 4001) {
                LogUtils.logWarning("网络连接超时或者网络连接不可达")
            } else if (result.code == 4002) {
                LogUtils.logInfo("IO异常")
            } else if (result.code == 401) {
                // Codes 401 and 402 start LoginActivity or LoginCounterActivity with the code in
                // the extras under "code"; with a null context nothing starts.
                withContext(Dispatchers.Main) {
                    if (context != null) {
                        val intent = Intent(
                            context,
                            LoginActivity::class.java
                        )
                        val mBundle = Bundle()
                        mBundle.putInt("code", result.code)
                        intent.putExtras(mBundle)
                        context.startActivity(intent)
                    }
                }
            } else if (result.code == 402) {
                withContext(Dispatchers.Main) {
                    if (context != null) {
                        val intent = Intent(
                            context,
                            LoginCounterActivity::class.java
                        )
                        val mBundle = Bundle()
                        mBundle.putInt("code", result.code)
                        intent.putExtras(mBundle)
                        context.startActivity(intent)
                    }
                }
            } else if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                result.msg?.let { it1 ->
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(
                            it1
                        )
                    }
                }
            }
            // Non-success results are returned too, after whatever side effect their branch ran.
            result
        }
    }
}
