/*
 * Fetches the simulated asset list through the API service built from the activity and always
 * hands back an HttpResult, even when the call throws. A code of 1 is returned at once. Any other
 * code gets its own reaction: a log line, a toast, or opening a login screen with the code
 * attached. The same result is then returned. The toast and screen-opening steps are switched to
 * Dispatchers.Main.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import bean.SimulateAssetListBean

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.NumberUtils

class LoadAssetListCoroutine(
    private val context: Context?,
    private val activity: SimulateFirmBargainActivity,
    private val param: JSONObject
) {
    suspend fun invoke(): HttpResult<SimulateAssetListBean> {
        // Thrown errors are mapped into a result rather than rethrown, so the code branch below
        // handles network failures and server replies the same way.
        val result: HttpResult<SimulateAssetListBean> = try {
            ApiServiceFactory.getDefaultServiceWithContext(activity).getSimulateAssetList(param)
        } catch (t: Throwable) {
            ApiException.map(context, t).also {
                LogUtils.logError("ApiCaller", t.message)
            }
        }

        if (result.code == 1) {
            return result
        } else {
            // None of these branches return early, so the failed result still reaches the caller
            // at the final return.
            when (result.code) {
                6 -> {
                    LogUtils.logWarning("---->数据拉取失败")
                }
                500 -> {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("server error")
                    }
                }
                504 -> {
                    LogUtils.logInfo("断网中，没有网络缓存")
                }
                400 -> {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("param error")
                    }
                }
                401 -> {
                    withContext(Dispatchers.Main) {
                        startWithCode(LoginActivity::class.java, result.code)
                    }
                }
                402 -> {
                    withContext(Dispatchers.Main) {
                        startWithCode(LoginCounterActivity::class.java, result.code)
                    }
                }
                4000 -> {
                    // The toast for 4000 shows only when the stored "networkStatus" is 1. A
                    // missing key defaults to 1, so it shows unless another value was saved.
                    val status: Int? = Hawk.get("networkStatus", 1)
                    if (status == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(result.msg)
                        }
                    }
                }
                4001 -> {
                    LogUtils.logInfo("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    LogUtils.logWarning("IO异常")
                }
                1010110, 1010109, 1010602 -> {
                    // These codes are not shown to the user
                }
                else -> {
                    // A null msg shows nothing for unlisted codes.
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(it)
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Passes the code in a bundle under the key "code". With a null context nothing starts, so 401
     * and 402 then open no screen.
     */
    private fun startWithCode(target: Class<*>, code: Int) {
        context?.let {
            val intent = Intent(it, target)
            val bundle = Bundle()
            bundle.putInt("code", code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
