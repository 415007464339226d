package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils
import utils.WebSocketManager

class StockDetailLandActivity {
    private object WebSocketManagerFactory : () -> WebSocketManager {
        override fun invoke(): WebSocketManager = WebSocketManager.getInstance()
    }

    private suspend fun quoteFetchCoroutine(ctx: Context?, act: StockDetailLandActivity, params: JSONObject): HttpResult<QuoteBean> {
        var res: HttpResult<QuoteBean>
        try {
            res = ApiServiceFactory.createTypedService(act, 0).getSecurityInfo(params)
        } catch (ex: Throwable) {
            // Any thrown failure is turned into a result here, so the checks below run on it like
            // any other response.
            res = ApiException.ErrorMapper.fromThrowable(ctx, ex)
            LogUtils.logTagged("ApiCaller", ex.message)
        }

        val code = res.code
        // Code 1 returns at once, with no logging or UI.
        if (code == 1) return res

        when (code) {
            6 -> LogUtils.logError("---->数据拉取失败")
            // UI calls switch to the main thread because this suspend function may run on a
            // background dispatcher.
            500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
            400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
            401 -> withContext(Dispatchers.Main) {
                // With a null context no screen is opened and nothing else is reported.
                if (ctx != null) {
                    val i = Intent(ctx, LoginActivity::class.java)
                    val b = Bundle()
                    b.putInt("code", res.code)
                    i.putExtras(b)
                    ctx.startActivity(i)
                }
            }
            402 -> withContext(Dispatchers.Main) {
                if (ctx != null) {
                    val i = Intent(ctx, LoginCounterActivity::class.java)
                    val b = Bundle()
                    b.putInt("code", res.code)
                    i.putExtras(b)
                    ctx.startActivity(i)
                }
            }
            504 -> LogUtils.logWarning("断网中，没有网络缓存")
            4002 -> LogUtils.logError("IO异常")
            4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
            4000 -> {
                // Defaults to 1 when nothing is stored, so the toast shows.
                val mode = Hawk.get("networkStatus", 1)
                if (mode == 1) {
                    withContext(Dispatchers.Main) { NumberUtils.showToast(res.msg) }
                }
            }
            else -> {
                // These three codes get no toast; any other code toasts only when msg is non-null.
                if (res.code != 1010110 && res.code != 1010109 && res.code != 1010602) {
                    res.msg?.let { m -> withContext(Dispatchers.Main) { NumberUtils.showToast(m) } }
                }
            }
        }

        // Failed results are still returned, so callers must check code.
        return res
    }
}
