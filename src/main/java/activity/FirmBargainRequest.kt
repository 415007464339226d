/*
 * Checks the fund account and fetches depth quotes through the API service, and turns every
 * outcome, thrown exceptions included, into an HttpResult whose code picks a reaction. Code 1 is
 * returned untouched. Other codes are logged, shown as a toast, or open a login screen, and the
 * same result is still returned to the caller. Toasts and screen launches run inside
 * withContext(Dispatchers.Main), so both entry points must be called from a coroutine. The nested
 * objects hold the UI reactions that the account check dispatches to.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.NumberUtils
import bean.WDListBean
import com.alibaba.fastjson.JSONObject

internal  object FirmBargainRequest {

    /**
     * 检查资金账户，失败时按返回码在主线程进行提示或跳转
     */
    suspend operator fun invoke(context: Context?, flag: Boolean, activity: FirmBargainActivity): HttpResult<Any> {
        // The catch branch maps the Throwable through ApiException.map, so a failed call yields a
        // result with an error code instead of propagating, and the when below handles network
        // failures and server replies alike.
        val result = try {
            //检查是否开户
            ApiServiceFactory.getDefaultServiceWithContext(activity).checkAssetAccount()
        } catch (e: Throwable) {
            ApiException.map(context, e).apply {
                LogUtils.logWithTag("ApiCaller", e.message)
            }
        }
        //返回结果里code == 1 ，说明一切正常，否则进行相应的结果处理
        if (result.code == 1) {
            return result
        }
        // Only non-success codes reach here, and the original result is returned at the end
        // whichever branch runs, so callers can still inspect the code.
        when (result.code) {
            6 ->
                LogUtils.logError("---->数据拉取失败")
            500 -> //服务器错误
                withContext(Dispatchers.Main){ ServerErrorToast()}
            504 -> //没有网络，无网络缓存数据
                LogUtils.logWarn("断网中，没有网络缓存")
            400 -> //参数错误
                withContext(Dispatchers.Main){ ParamErrorToast()}
            401 -> //需要重新登录
               withContext(Dispatchers.Main){LoginRedirect(context, result)}
            402 -> //flag 为 true 时跳转至柜台登录页
                if (flag) withContext(Dispatchers.Main){ LoginCounterRedirect(context, result)}
            // Hawk returns 1 when "networkStatus" was never stored, so the message toast appears
            // by default and only a stored value other than 1 suppresses it.
            4000 ->
                //networkStatus 为 1 时提示返回信息
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main){ ResultMessageToast(result)}
                }
            4001 -> //网络连接超时或者网络连接不可达
                LogUtils.logWarn("网络连接超时或者网络连接不可达")
            4002 -> //IO异常
                LogUtils.logError("IO异常")
            1010110, 1010109, 1010602 -> {
                //这些返回码不提示
            }


            else -> if (null != result.msg) {
                //有错误信息提示则进行弹出提示
              withContext(Dispatchers.Main){ErrorMessageToast(result.msg!!)}
            }
        }
        return result
    }


    /**
     * Starts LoginActivity with the failing code under the "code" extra; a null context makes it
     * do nothing.
     */
    internal  object LoginRedirect{
        suspend  operator  fun invoke(context: Context?,result: HttpResult<Any>){
            if (null != context) {
                val loginIntent = Intent(context, LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                loginIntent.putExtras(bundle)
                context.startActivity(loginIntent)
            }
        }
    }

    /**
     * Same as LoginRedirect but opens LoginCounterActivity; it is only reached for 402 when flag
     * is true.
     */
    internal object LoginCounterRedirect{
        suspend operator fun  invoke(context: Context?,result:  HttpResult<Any>){
            if (null != context) {
                val loginIntent = Intent(context, LoginCounterActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                loginIntent.putExtras(bundle)
                context.startActivity(loginIntent)
            }
        }
    }
    internal object ParamErrorToast {
        suspend operator fun invoke() {
            NumberUtils.showToast("param error")
        }
    }

    internal object ServerErrorToast{
        suspend operator fun invoke(){
            NumberUtils.showToast("server error")
        }
    }

    /**
     * Passes result.msg without the null check that the else branch applies.
     */
    internal object ResultMessageToast{
        suspend operator fun invoke(result: HttpResult<Any>){
            NumberUtils.showToast(result.msg)
        }
    }

    internal object ErrorMessageToast {
        suspend operator fun invoke(msg: String) {
            NumberUtils.showToast(msg)
        }
    }

}

/**
 * 发起请求，并按返回码统一处理失败情况。
 */
suspend fun requestBargainInfo(
    context: Context,
    activity: FirmBargainActivity,
    request: JSONObject,
): HttpResult<WDListBean> {
    // Uses the same catch-and-map pattern as the account check, but maps failures with the given
    // context and gets the service from createServiceForType(activity, false, 0).
    val result: HttpResult<WDListBean> = try {
        ApiServiceFactory.createServiceForType(activity, false, 0)
            .getDepthQuoteL2(request)
    } catch (throwable: Throwable) {
        val exception = ApiException.map(context, throwable)
        LogUtils.logError("ApiCaller", throwable.message)
        exception
    }
    if (result.code == 1) {
        return result
    }
    // Mirrors the account check's dispatch, except that 402 opens the counter login
    // unconditionally, with no flag to suppress it.
    when (result.code) {
        6 -> LogUtils.logWarn("---->数据拉取失败")
        504 -> LogUtils.logInfo("断网中，没有网络缓存")
        500 -> withContext(Dispatchers.Main) { ShowServerErrorAction().run() }
        4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.logWarn("IO异常")
        400 -> withContext(Dispatchers.Main) { ShowParamErrorAction().run() }
        401 -> withContext(Dispatchers.Main) { OpenLoginAction(context, result).invoke() }
        402 -> withContext(Dispatchers.Main) { OpenLoginCounterAction(context, result).invoke() }
        4000 -> {
            // As above, an unset "networkStatus" reads as 1.
            val status = Hawk.get("networkStatus", 1)
            if (status == 1) {
                withContext(Dispatchers.Main) { ShowResultMessageAction(result) }
            }
        }
        1010110, 1010109, 1010602 -> {}
        else -> {
            // An unmatched failure code with a null msg ends silently.
            result.msg?.let { msg ->
                withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
            }
        }
    }
    return result
}
