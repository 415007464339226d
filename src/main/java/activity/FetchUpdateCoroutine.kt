/*
 * Calls the common-init endpoint and turns any thrown error into an HttpResult through
 * ApiException.map, so callers get a result object instead of an exception. A code of 1 returns at
 * once. Every other code picks a reaction: a log line, a toast, or opening a login screen with the
 * code in its extras. UI work runs inside withContext(Dispatchers.Main), so the function may be
 * called from a background dispatcher. The result is returned unchanged on every path.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.UpDataVBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * 获取升级信息
 */
internal suspend fun fetchUpdateCoroutine(
    context: Context?,
    activity: MainActivity,
    dataJson: JSONObject
): HttpResult<UpDataVBean> {
    // Catching Throwable covers both network and parsing failures; whatever code ApiException.map
    // assigns then selects a branch below.
    val result: HttpResult<UpDataVBean> = try {
        ApiServiceFactory.getDefaultServiceWithContext(activity).getCommonInit(dataJson)
    } catch (e: Throwable) {
        val exception = ApiException.map(context, e)
        LogUtils.logErrorWithTag("ApiCaller", e.message)
        exception
    }

    // Code 1 is the success path and skips all of the handling below.
    if (result.code == 1) return result

    when (result.code) {
        6 -> {
            LogUtils.logError("---->数据拉取失败")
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
        // 401 opens LoginActivity and 402 opens LoginCounterActivity, each with the code under
        // "code" in a Bundle; with a null context nothing is started.
        401 -> withContext(Dispatchers.Main) {
            context?.let {
                val intent = Intent(it, LoginActivity::class.java).apply {
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    putExtras(bundle)
                }
                it.startActivity(intent)
            }
        }
        402 -> {
            withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(it, LoginCounterActivity::class.java).apply {
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        putExtras(bundle)
                    }
                    it.startActivity(intent)
                }
            }
        }
        4000 -> {
            // The 4000 toast only appears when the stored "networkStatus" is 1, which is also the
            // default when nothing is stored.
            val nStatus: Int? = Hawk.get("networkStatus", 1)
            if (nStatus != null && nStatus == 1) {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(result.msg)
                }
            }
        }
        4001 -> {
            LogUtils.logInfo("网络连接超时或者网络连接不可达")
        }
        4002 -> {
            LogUtils.logError("IO异常")
        }
        else -> {
            // 通用 Toast：过滤掉不需要弹 Toast 的特殊 Code
            if (result.code != 1010110 &&
                result.code != 1010109 &&
                result.code != 1010602 &&
                result.msg != null
            ) {
                // Any unlisted code shows its msg unless it is 1010110, 1010109 or 1010602, or msg
                // is null; for example code 1010109 stays silent.
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(result.msg)
                }
            }
        }
    }
    // Failed results are returned as well, so the caller has to check code itself.
    return result
}
