package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.MarketStatusCache
import bean.HttpResult
import bean.MarketStatusListBean
import bean.PageListBean
import bean.StockBaseBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

class MarketOverviewFragment {

    suspend fun fetchPage(context: Context?, message: MarketOverviewFragment, uMessage: JSONObject): HttpResult<PageListBean<StockBaseBean>> {
        // Any thrown failure is mapped into an HttpResult, so network errors and server codes are
        // handled by the same code checks below.
        val data = try { ApiServiceFactory.getDefaultService(message).getIndexSymbolList(uMessage) } catch (throwable: Throwable) { ApiException.factory.map(context, throwable).also { LogUtils.error("ApiCaller", throwable.message) } }
        // Code 1 is success and returns without any UI side effect.
        if (data.code == 1) return data
        when(data.code) {
            6 -> { LogUtils.warning ("---->数据拉取失败") }
            // Toasts and activity starts are switched to the main thread, because this suspend
            // function may run on a background dispatcher.
            500 -> withContext(Dispatchers.Main) { showServerError() }
            504 -> LogUtils.info("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { showParamError() }
            401 -> withContext(Dispatchers.Main) { navigateToLogin(context, data) }
            402 -> withContext(Dispatchers.Main) { navigateToLoginCounter(context, data) }
            // Shown only when the stored "networkStatus" is 1; an unset key also counts as 1.
            4000 -> { if (Hawk.get("networkStatus", 1)?.let { it == 1 } == true) { withContext(Dispatchers.Main) { showResultMessage(data) } } }
            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.warning("IO异常")
            // 这些错误码不弹出提示
            else -> { if (data.code != 1010110 && data.code != 1010109 && data.code != 1010602) { data.msg?.let { withContext(Dispatchers.Main) { NumberUtils.showToast(it) } } } }
        }
        // Failed results are returned too, so callers must check code themselves.
        return data
    }
    suspend fun saveMarketStatus(data: HttpResult<MarketStatusListBean>) {
        val marketStatusList = data.data
        // A null body passes a null list to the cache.
        MarketStatusCache.updateStatuses(marketStatusList?.list)
    }
    /**
     * With a null context nothing is opened; the result code travels as the "code" extra.
     */
    suspend fun navigateToLogin(context: Context?, data: HttpResult<*>) { if (context != null) { val intent = Intent(context, LoginActivity::class.java); val bundle = Bundle(); bundle.putInt("code", data.code); intent.putExtras(bundle); context.startActivity(intent) } }
    suspend fun navigateToLoginCounter(context: Context?, data: HttpResult<*>) { if (context != null) { val intent = Intent(context, LoginCounterActivity::class.java); val bundle = Bundle(); bundle.putInt("code", data.code); intent.putExtras(bundle); context.startActivity(intent) } }
    suspend fun showParamError() { NumberUtils.showToast("param error") }
    suspend fun showServerError() { NumberUtils.showToast("server error") }
    suspend fun showResultMessage(data: HttpResult<*>) { NumberUtils.showToast(data.msg) }
    suspend fun showMessage(msg: String) { NumberUtils.showToast(msg) }
}
