/*
 * Fetches the "real info" data through apiCall and reacts to any non-success code before returning
 * the result unchanged. Failure codes are either logged, shown as a toast on the main dispatcher,
 * or turned into a jump to a login screen that carries the code in its extras. The smaller invoke
 * extensions repeat single branches of that dispatch as standalone calls, but unlike the loader's
 * branches they do not switch to Dispatchers.Main themselves.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.RealInfoBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * Every branch only causes side effects, so callers always receive the same HttpResult and must
 * check its code themselves.
 */
suspend fun RealInfoLoader.invoke(): HttpResult<RealInfoBean> {
            val result: HttpResult<RealInfoBean> = apiCall(context) {
                ApiServiceFactory.getDefaultServiceWithContext(fragment.context).getRealInfoNeeded()
            }

            // A code of 1 means the data can be used, so nothing is logged, shown or opened.
            if (result.code == 1) {
                // 数据可用
            } else {
                when (result.code) {
                    6 -> {
                        LogUtils.logWarning("---->数据拉取失败")
                    }
                    400 -> {
                        // Toasts are moved onto the main dispatcher, since this suspend function
                        // may be running on another one.
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast("param error")
                        }
                    }
                    500 -> {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast("server error")
                        }
                    }
                    504 -> {
                        LogUtils.logInfo("断网中，没有网络缓存")
                    }
                    401 -> {
                        withContext(Dispatchers.Main) {
                            // With a null context the redirect is skipped, yet the result is still
                            // returned.
                            context?.let { ctx ->
                                val intent = Intent(ctx, LoginActivity::class.java)
                                val bundle = Bundle()
                                // The extra under "code" (here 401) lets the opened screen see why
                                // it was started.
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                ctx.startActivity(intent)
                            }
                        }
                    }
                    402 -> {
                        withContext(Dispatchers.Main) {
                            context?.let { ctx ->
                                val intent = Intent(ctx, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                ctx.startActivity(intent)
                            }
                        }
                    }
                    4000 -> {
                        // An unset "networkStatus" key reads as 1, so the toast shows by default
                        // and is hidden only when another value is stored.
                        var netWorkStatus = Hawk.get("networkStatus", 1)
                        if (netWorkStatus == 1) {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(result.msg)
                            }
                        }
                    }
                    4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.logWarning("IO异常")
                    // These three codes get no log, toast or redirect.
                    1010110, 1010109, 1010602 -> Unit
                    else -> {
                        // Unlisted codes show their message, or nothing when msg is null.
                        result.msg?.let { msg ->
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(msg)
                            }
                        }
                    }
                }
            }
            return result

}

suspend fun LoginRedirect.invoke() {
    context?.let { ctx ->
        val intent = Intent(ctx, LoginActivity::class.java)
        val bundle = Bundle()
        // The code comes from the receiver's result, not from a fresh request.
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        ctx.startActivity(intent)
    }
}

suspend fun CounterLoginRedirect.invoke() {
    context?.let { ctx ->
        val intent = Intent(ctx, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        ctx.startActivity(intent)
    }
}

suspend fun ParamErrorToast.invoke() {
    // This runs on whichever dispatcher the caller is using.
    NumberUtils.showToast("param error")
}

suspend fun ServerErrorToast.invoke() {
    NumberUtils.showToast("server error")
}

suspend fun ResultMessageToast.invoke() {
    NumberUtils.showToast(result.msg)
}

suspend fun TextToast.invoke() {
    NumberUtils.showToast(msg)
}
