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
import utils.NumberUtils

suspend fun loginRequest(
    context: Context,
    activity: LoginActivity,
    params: JSONObject
): HttpResult<Any?> {
    // A thrown request is mapped by ApiException.map into a result, so the switch below
    // handles both cases in one place.
    val result = try {
        ApiServiceFactory.getEncryptedOrDefaultService(activity, true).sendMobileSms(params)
    } catch (e: Throwable) {
        val result2 = ApiException.map(context, e)
        LogUtils.error("ApiCaller", e.message)
        result2
    }
    // Hex codes: 0x191 and 0x192 equal 401 and 402.
    val statusOK = 0x01
    val statusNoData = 0x06
    val statusServerError = 0x1f4
    val statusDisconnected = 0x1f8
    val statusNetworkUncall = 0xfa1
    val statusIOException = 0xfa2
    val statusParamsError = 0x190
    val statusInvalidToken = 0x191
    val statusCounterOut = 0x192

    // 使用 when 语句来根据 result.code 来选择分支
    when (result.code) {
        // 状态码为 statusOK 时，不做任何操作
        statusOK -> return result

        // 状态码为 statusNoData 时，打印日志并返回 result
        statusNoData -> {
            LogUtils.error("---->数据拉取失败")
            return result
        }

        // 状态码为 statusServerError 时，切换到主线程并弹出错误提示
        statusServerError -> {
            // Toasts and activity starts run on Dispatchers.Main, so each UI step switches there
            // first.
            withContext(Dispatchers.Main) {
                ServerErrorToast()()
            }
        }

        // 状态码为 statusDisconnected 时，打印日志并返回 result
        statusDisconnected -> {
            LogUtils.warn("断网中，没有网络缓存")
            return result
        }

        // 状态码为 statusParamsError 时，切换到主线程并弹出参数错误提示
        statusParamsError -> {
            withContext(Dispatchers.Main) {
                ParamErrorToast()()
            }
        }

        // 状态码为 statusInvalidToken 时，切换到主线程并打开登录界面
        statusInvalidToken -> {
            withContext(Dispatchers.Main) {
                LoginRedirect(context, result)()
            }
            return result
        }

        // 状态码为 statusCounterOut 时，切换到主线程并打开登录计数界面
        statusCounterOut -> {
            withContext(Dispatchers.Main) {
                LoginCounterRedirect(context, result)()
            }
            return result
        }

        // 状态码为 4000 时，根据网络状态显示消息提示
        4000 -> {
            // If "networkStatus" was never stored, the default of 1 still shows the toast.
            val netStatus = Hawk.get<Int>("networkStatus", 1)
            if (netStatus == 1) {
                withContext(Dispatchers.Main) {
                    ResultMessageToast(result)()
                }
            }
        }

        // 状态码为 statusNetworkUncall 时，打印日志并返回 result
        statusNetworkUncall -> {
            LogUtils.warn("网络连接超时或者网络连接不可达")
        }

        // 状态码为 statusIOException 时，打印日志并返回 result
        statusIOException -> {
            LogUtils.error("IO异常")
        }

        // 状态码 1010110、1010109、1010602 直接返回
        else -> {

            // These three codes return with no toast, leaving the message to the caller;
            // loginFailure shows 1010602 in a popup.
            if (result.code == 1010110 || result.code == 1010109 || result.code == 1010602) {
                return result
            } else {
                // 如果 result.msg 不为空，切换到主线程并弹出消息提示
                result.msg?.let {
                    // A null msg shows no toast.
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(it)
                    }
                }
            }
        }
    }
    // Every branch hands back the same result object.
    return result
}
