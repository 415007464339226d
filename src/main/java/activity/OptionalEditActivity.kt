package activity

import bean.HttpResult

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiCaller
import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.NumberUtils

class OptionalEditActivity {

    private suspend fun SortSubmitTask(sort: List<String>?, activity: OptionalEditActivity, selected: List<String>?) {
        val params = JSONObject()
        params.put("sort", sort)
        // The block's last expression, the HttpResult, is what this returns.
        val httpResult = withContext(Dispatchers.IO) {
            run {
                var httpResult: HttpResult<Any?>
                try {
                    httpResult =
                        ApiServiceFactory.getDefaultServiceWithContext(SortSubmitTask@ activity).sortOptional(
                            params
                        )
                } catch (e: Throwable) {
                    // Any thrown failure becomes an HttpResult here, so transport errors go
                    // through the same code switch below and the method never throws from the
                    // request.
                    httpResult = ApiException.factory.toHttpResult(activity, e)
                    LogUtils.logError("ApiCaller", e.message)
                }
                // Code 1 counts as success and skips all error handling.
                if (httpResult.code != 1) {
                    when (httpResult.code) {
                        //参数错误
                        400 -> {
                            // UI calls switch to Main because this block runs on IO.
                            withContext(Dispatchers.Main) {
                                ParamErrorLambda@ NumberUtils.showToast("参数错误")
                            }
                        }
                        //登录失效
                        401 -> {
                            withContext(Dispatchers.Main) {
                                LoginRedirectLambda@ ApiCaller.redirectLogin(activity, httpResult)
                            }
                        }
                        402 -> {
                            withContext(Dispatchers.Main) {
                                CounterRedirectLambda@ ApiCaller.redirectCounter(activity, httpResult)
                            }
                        }
                        //内部错误
                        500 -> {
                            withContext(Dispatchers.Main) {
                                ServerErrorLambda@NumberUtils.showToast("服务器内部错误")
                            }
                        }
                        //接口超时
                        4001 -> {
                            LogUtils.logInfo("网络连接超时或者网络连接不可达")
                        }
                        //无网络
                        4000 -> {
                            // The toast appears only when the stored "networkStatus" is 1; with no
                            // stored value the default 1 applies, so it still shows.
                            if (Hawk.get<Int?>("networkStatus", 1) == 1) {
                                withContext(Dispatchers.Main) {
                                    NetWorkErrorLambda@ NumberUtils.showToast(httpResult.msg)
                                }
                            }
                        }
                        // io 异常
                        4002 -> {
                            LogUtils.logWarn("IO异常")
                        }
                        //没有网络缓存
                        504 -> {
                            LogUtils.logInfo("断网中，没有网络缓存")
                        }
                        6 -> {
                            LogUtils.logWarn("---->数据拉取失败")
                        }
                        else -> {
                            // These three codes get no toast; any other unlisted code shows its
                            // msg only when msg is non-null.
                            if (httpResult.code != 1010110 && httpResult.code != 1010109 && httpResult.code != 1010602) {
                                httpResult.msg?.also {
                                    CommonMessageLambda@withContext(Dispatchers.Main) {
                                        NumberUtils.showToast(
                                            it
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                httpResult
            }
        }
        // Only code 1 goes on to doApplyOrder; every other result, handled above or not, ends by
        // dismissing the progress indicator.
        if(httpResult.code == 1){
            withContext(Dispatchers.Main) {
                ApplyOrderLambda@ activity.doApplyOrder(selected)
            }
        }else{
            withContext(Dispatchers.Main) {
                DismissProgressLambda@ activity.dismissProgress()
            }
        }
    }
}
