/*
 * Fetches depth-quote data through a service built from the activity, then reacts to the result
 * code. A thrown error is turned into an HttpResult by ApiException.map and handled like any other
 * response. Code 1 returns at once; other codes may show a toast, open a login screen, or only
 * write a log, and UI work is switched to the main dispatcher. Both return paths hand back the
 * same result, so callers must check its code themselves.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.WDListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * 请求API，并根据响应结果执行相应的操作
 * @param context Context 用于执行操作的上下文
 * @param activity FirmBargainActivity 用于创建请求服务
 * @param body 请求参数
 * @return HttpResult<WDListBean> API响应结果
 */
suspend fun RequestWDListCoroutine(
    context: Context,
    activity: FirmBargainActivity,
    body: JSONObject
): HttpResult<WDListBean> {
    // Exceptions are not rethrown here: the mapped wrapper becomes the result, so the code checks
    // below also cover transport failures.
    val result: HttpResult<WDListBean> = try {
        ApiServiceFactory.createServiceForType(activity, true, 0).getDepthQuoteL2(body)
    } catch (e: Throwable) {
        var wrapper = ApiException.map(context, e)
        LogUtils.logError("ApiCaller",e.message)
        wrapper
    }
    if(result.code == 1)
        return result
    when(result.code) {
        500->{
            withContext(Dispatchers.Main){
                ShowServerErrorAction().run()
            }
        }
        400->{
            withContext(Dispatchers.Main){
                ShowParamErrorAction().run()
            }
        }
        402->{
            withContext(Dispatchers.Main){
                OpenLoginCounterAction(context,result).invoke()
            }
        }
        401->{
            withContext(Dispatchers.Main){
                OpenLoginAction(context,result).invoke()
            }
        }

        6->{
            LogUtils.logWarn("---->数据拉取失败")
        }
        4000 -> {
            // 仅在网络状态标记为 1 时显示错误信息
            val state: Int? = Hawk.get<Int>("networkStatus", 1)
            if (state != null && state == 1) {
                withContext(Dispatchers.Main){
                    ShowResultMessageAction(result)
                }
            }
        }
        4001 -> {
            LogUtils.logInfo("网络连接超时或者网络连接不可达")
        }
        4002 -> {
            LogUtils.logWarn("IO异常")
        }
        504->{
            LogUtils.logInfo("断网中，没有网络缓存")
        }
        else -> {
            // 显示未知错误
            if(result.code != 1010110&&result.code != 1010109&&result.code != 1010602){
                val msg = result.msg
                if (msg != null) {
                    withContext(Dispatchers.Main){
                        ShowMessageAction(result).run()
                    }
                }
            }
        }
    }
    return result
}
