/*
 * Fetches quote details and turns every outcome into an HttpResult, so failures follow the same
 * path as server replies. A code of 1 returns at once. Other codes are logged, shown as a toast on
 * the main thread, or open a login screen, and the same result is still returned.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.StockDetailsBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

// 真正拉取网络数据的封装方法，按返回状态码分别处理
suspend fun WarrantsCenterActivity.StockDetailsFetcher(context: Context?,params: JSONObject): HttpResult<StockDetailsBean> {
    // Catching Throwable keeps network and parse failures from escaping; the mapped ApiException
    // takes the result's place, and its code drives the branches below.
    val result: HttpResult<StockDetailsBean> = try {
        ApiServiceFactory.getDefaultServiceWithContext(this@StockDetailsFetcher).getQuotaDetail(
            params
        )

    } catch (throwable: Throwable) {
        val ex = ApiException.map(context, throwable)
        LogUtils.logError("ApiCaller", throwable.message)
        ex
    }
    if (result.code == 1) {
        return result
    }
    when (result.code) {
        6 -> {
            LogUtils.logInfo("---->数据拉取失败")
        }
        504 -> {
            LogUtils.logWarning("断网中，没有网络缓存")
        }
        4002 -> {
            LogUtils.logInfo("IO异常")
        }
        4001 -> {
            LogUtils.logWarning("网络连接超时或者网络连接不可达")
        }
        4000 -> {
            // The toast shows only when the stored network status is 1, which is also the default
            // when nothing is stored.
            val status: Int? = Hawk.get("networkStatus", 1)
            if (status == 1) {
                // 直接提示的UI信息
                    withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
            }
        }
        500 -> {
            // 直接提示的UI信息
            withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
        }
        400 -> {
            // 直接提示的UI信息
            withContext(Dispatchers.Main) { NumberUtils.showToast("param error")}
        }
        401 -> {
            // With a null context no login screen opens; otherwise the code travels in the extras
            // under "code".
            withContext(Dispatchers.Main) {
                if (context != null) {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
        }
        402 -> {
            withContext(Dispatchers.Main) {
                if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
                context.startActivity(intent)
                }
            }
        }
        else -> {
            val msg = result.msg
            // These three codes stay silent; any other code with a non-null message shows it as a
            // toast.
            if (result.code == 1010110 || result.code == 1010109 || result.code == 1010602) {
            } else if(msg != null) {
                // 直接提示的UI信息
                withContext(Dispatchers.Main) { NumberUtils.showToast(msg)  }
            }
        }
    }
    // Callers also get failed results, so they must check the code themselves.
    return result
}
