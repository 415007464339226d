package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PageListBean
import bean.PlateNameBean
import bean.StockBaseBean
import bean.TimeLineListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter

/**
 * Loads the day-period timeline for one stock. Code 1 passes the result, stock and index to
 * timeLineUpdateLambda; any other code restarts the timer instead. Both callbacks run on Main.
 */
private suspend fun MarketOverviewFragment.loadStockDataAction(bean: StockBaseBean, fragment: MarketOverviewFragment, index: Int) {
    val jsonParams = JSONObject()
    jsonParams.put("instrument", StockKeyFormatter.instance.buildStockKey(bean))
    jsonParams.put("period", "day")
    val context = fragment.contextOf()
    val result = withContext(Dispatchers.IO) {
        fragment.fetchTimeLineCoroutine(context, fragment, jsonParams)
    }
    if (result.code == 1) {
        withContext(Dispatchers.Main) { fragment.timeLineUpdateLambda.invoke(result, bean, fragment, index) }
    } else {
        withContext(Dispatchers.Main) { fragment.restartTimerLambda.invoke(fragment) }
    }
}

private suspend fun MarketOverviewFragment.fetchTimeLineCoroutine(
    context: Context?,
    fragment: MarketOverviewFragment,
    jsonParams: JSONObject
): HttpResult<TimeLineListBean> {
    // The request never throws out of this function, so the caller always gets a result code to
    // branch on.
    val call: HttpResult<TimeLineListBean> = try {
        ApiServiceFactory.createServiceForType(fragment.contextOf(), false, 0).getMiniTimeLine(jsonParams)
    } catch (e: Throwable) {
        // any failure of the request is turned into an error result
        val failure: HttpResult<TimeLineListBean> = ApiException.handleException(context, e)
        LogUtils.logTagged("ApiCaller", e.message)
        failure
    }
    if (call.code == 1) return call
    // Toasts and activity launches are switched to Main; codes that are only logged stay on the
    // calling dispatcher.
    when (call.code) {
        6 -> LogUtils.logError("---->数据拉取失败")
        500 -> withContext(Dispatchers.Main) { onServerErrorAction() }
        504 -> LogUtils.logInfo("断网中，没有网络缓存")
        400 -> withContext(Dispatchers.Main) { onParamErrorAction() }
        401 -> withContext(Dispatchers.Main) { openLoginAction(context, call) }
        402 -> withContext(Dispatchers.Main) { openLoginCounterAction(context, call) }
        4000 -> {
            // If "networkStatus" has never been stored it defaults to 1, so the message is shown.
            val networkStatus: Int? = Hawk.get("networkStatus", 1)
            if (networkStatus == 1) withContext(Dispatchers.Main) { showMessageAction(call) }
        }
        4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.logError("IO异常")
        else -> if (call.code != 1010110 && call.code != 1010109 && call.code != 1010602) call.msg?.let { withContext(Dispatchers.Main) { NumberUtils.showToast(it) } }
    }
    // Error results are returned too, so loadStockDataAction takes its restart-timer branch.
    return call
}

private suspend fun MarketOverviewFragment.setAdapterListAction(fragment: MarketOverviewFragment, result: HttpResult<PageListBean<PlateNameBean>>) {
    plateAdapterOf(fragment).setList(result.data?.list)
}

private suspend fun MarketOverviewFragment.openLoginAction(context: Context?, result: HttpResult<*>) {
    // With a null context no login screen opens; the error code travels as the "code" extra.
    if (context != null) {
        val loginIntent = Intent(context, LoginActivity::class.java)
        val mBundle = Bundle()
        mBundle.putInt("code", result.code)
        loginIntent.putExtras(mBundle)
        context.startActivity(loginIntent)
    }
}

private suspend fun MarketOverviewFragment.openLoginCounterAction(context: Context?, result: HttpResult<*>) {
    if (context != null) {
        val loginIntent = Intent(context, LoginCounterActivity::class.java)
        val mBundle = Bundle()
        mBundle.putInt("code", result.code)
        loginIntent.putExtras(mBundle)
        context.startActivity(loginIntent)
    }
}

private suspend fun onParamErrorAction() {
    NumberUtils.showToast("param error")
}

private suspend fun onServerErrorAction() {
    NumberUtils.showToast("server error")
}

private suspend fun showMessageAction(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
