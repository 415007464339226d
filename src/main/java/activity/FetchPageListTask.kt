/*
 * Fetches one fixed page of stock search history through the service built from the activity, then
 * reacts to the result code by its value. Some codes show a toast, some open a login screen and
 * some are only logged. UI work is moved onto the main dispatcher. Every path returns the same
 * result object, so callers must check the code themselves.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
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

/**
 * Requests the first page of stocks and reacts to the result code.
 */
internal suspend fun fetchPageListTask(
    context: Context?,
    activity: SearchActivity
): HttpResult<PageListBean<StockBaseBean>> {
    // Any throwable is turned into a HttpResult by ApiException.map, so the result-code
    // handling below also covers network and parsing failures.
    val result = try {
        val params = JSONObject()
        params["page"] = 1
        params["pageSize"] = 20
        ApiServiceFactory.getDefaultServiceWithContext(activity)
            .getSearchHistory(params)

    } catch (throwable: Throwable) {
        ApiException.map(context, throwable).also {
            LogUtils.e("ApiCaller", throwable.message)
        }
    }
    when (result.code) {
        1 -> return result

        6 -> {
            LogUtils.e("---->数据拉取失败")
        }

        500 -> {
            // Toasts and activity launches touch the UI, so they are switched to the main
            // dispatcher whatever thread the caller runs on.
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")
            }
        }

        400 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")
            }
        }

        401 -> {
            withContext(Dispatchers.Main) {
                NavigateToLogin(context, result)()
            }
        }
        402 -> {
            withContext(Dispatchers.Main) {
                // With a null context nothing is launched. Unlike 401, the result code is handed
                // to the next screen in a bundle under "code".
                context?.let {
                    val intent = Intent(it, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
        }

        4000 -> {
            // When the key is absent, the default 1 applies, so the toast shows. Any other stored
            // value, including null, suppresses it.
            val status: Int? = Hawk.get("networkStatus", 1)
            if (status == 1) {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(result.msg)
                }
            }
        }

        4002 -> {
            LogUtils.e("IO异常")
        }

        504 -> {
            LogUtils.w("断网中，没有网络缓存")
        }

        4001 -> {
            LogUtils.w("网络连接超时或者网络连接不可达")
        }

        else -> {
            // These three codes never toast. Any other unlisted code toasts only when msg is
            // non-null.
            if (1010110 != result.code &&
                1010109 != result.code &&
                1010602 != result.code
            ) {
                result.msg?.let {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(it)
                    }
                }

            }
        }
    }
    // Code 1 returned early, so this return covers every other code.
    return result
}
