/*
 * Calls the counter login service and turns any non-cancellation failure into a result. It then
 * reacts to the result code by logging, showing a toast or opening a login screen, and returns
 * that same result. A code of 1 returns at once with no side effect. UI work runs on the main
 * dispatcher, while the request runs in the caller's context.
 */
package fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import activity.LoginActivity
import activity.LoginCounterActivity
import bean.HttpResult
import bean.UserCounterBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * 请求用户柜台数据，并按返回码提示错误或跳转
 */
internal suspend fun loadUserCounter(context: Context?, fragment: TradeFragment, json: JSONObject): HttpResult<UserCounterBean> {
    // Any thrown error other than cancellation becomes a HttpResult through the exception handler, so callers get a result
    // instead of an exception.
    val result: HttpResult<UserCounterBean> =   try {
        val service =
            ApiServiceFactory.getEncryptedOrDefaultService(fragment.mContext, true)
        service.login2fa(json)
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working; mapping it into a result would let a
        // cancelled caller carry on.
        throw e
    } catch (e: Throwable) {
        ApiException.map(
            context,
            e
        ).also { _ ->
            LogUtils.logWithTag(
                "ApiCaller",
                e.message
            )
        }
    }

    if (result.code == 1) return result

    when (result.code) {
        6 -> {
            LogUtils.logError("---->数据拉取失败")
        }
        500 -> {
            // Toasts switch to the main dispatcher because this suspend function may run on a
            // background one.
            withContext(Dispatchers.Main){ ToastUtils.showToast("server error") }
        }
        504 -> {
            LogUtils.logWarn("断网中，没有网络缓存")
        }
        400 -> {
            withContext(Dispatchers.Main){ ToastUtils.showToast("param error") }
        }
        401 -> {
            // With a null context no screen is opened; the bundle passes the code along, which
            // here is always 401.
            withContext(Dispatchers.Main){ context?.let {
                Intent(it, LoginActivity::class.java).run {
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    putExtras(bundle)
                    it.startActivity(this)
                }
            }
            }
        }
        402 -> {
            withContext(Dispatchers.Main){ context?.let {
                Intent(it, LoginCounterActivity::class.java).run {
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    putExtras(bundle)
                    it.startActivity(this)
                }
            }
            }
        }
        4000 -> {
            // With no stored value the default 1 applies, so the message is shown; any other
            // stored status suppresses it.
            val status: Int? = Hawk.get<Int>(
                "networkStatus",
                1
            )
            status?.let {
                if (it == 1) {
                    withContext(Dispatchers.Main){ ToastUtils.showToast(result.msg) }
                    Unit
                }
            }
        }
        4001 -> {
            LogUtils.logWarn("网络连接超时或者网络连接不可达")
        }
        4002 -> {
            LogUtils.logError("IO异常")
        }

        // 这些返回码不提示
        1010110, 1010109, 1010602 -> {
        }

        else -> {
            // Unlisted codes show the server message; a null message shows nothing.
            result.msg?.let{ withContext(Dispatchers.Main){ ToastUtils.showToast(it) }}
        }

    }
    return result
}
