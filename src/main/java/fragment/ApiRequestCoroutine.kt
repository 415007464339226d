/*
 * Sends params to the default API service's deleteOptional call and turns any thrown error into an
 * HttpResult through ApiException.map, so later code only deals with a result code. It then reacts
 * by code: success returns at once, some codes show a toast on the main thread, 401 and 402 open
 * login screens, and others only log. The caller always gets the same result object back,
 * whichever branch ran.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * Description:协程方法实现
 */
internal suspend fun apiRequestCoroutine(
    instance: QuotesFragment,
    context: Context?,
    params: JSONObject
): HttpResult<Any> {
    val c = try {
        // The service is built from instance.mContext, while the context parameter is used only
        // for error mapping and starting activities.
        ApiServiceFactory.getDefaultServiceWithContext(instance.mContext).deleteOptional(params)
    } catch (e: Throwable) {
        // Any Throwable becomes a result here, so a failed call still reaches the code branches
        // below with a mapped code.
        ApiException.map(context, e).also {
            LogUtils.logError("ApiCaller", e.message)
        }
    }
    when {
        c.code == 1 -> {
            return c
        }
        c.code == 6 -> {
            LogUtils.logInfo("---->数据拉取失败")
        }
        c.code == 400 -> {
            // Toasts are switched to Dispatchers.Main because this suspend function may be running
            // on a background dispatcher.
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")//参数错误
            }
            return c
        }
        c.code == 401 -> {
            withContext(Dispatchers.Main) {
                // With a null context no screen opens, but the 401 result is still returned.
                if (context != null) {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", c.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
            return c
        }
        c.code == 402 -> {
            withContext(Dispatchers.Main) {
                if (context != null) {
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", c.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
            return c
        }
        c.code == 500 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")//服务器错误
            }
        }
        c.code == 504 -> {
            LogUtils.logWarning("断网中，没有网络缓存")
            return c
        }
        c.code == 4000 -> {
            // The stored status defaults to 1, so the toast shows unless a different networkStatus
            // has been saved.
            val status = Hawk.get<Int>("networkStatus",1)
            if (status == 1)
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(c.msg)
                }
        }
        c.code == 4001 -> {
            //网络连接超时或者网络连接不可达
            LogUtils.logWarning("网络连接超时或者网络连接不可达")
        }
        c.code == 4002 -> {
            //IO异常
            LogUtils.logInfo("IO异常")
        }
        else -> {
            // These three codes, and any null msg, produce no toast.
            if (c.code != 1010110 && c.code != 1010109 && c.code != 1010602
            ) {
                val msg = c.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(msg)
                    }
                }
            }
        }
    }
    // Codes 6, 500, 4000, 4001, 4002 and other unmatched codes end up here.
    return c
}
