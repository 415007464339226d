/*
 * Runs the asset-account check request and reacts to its status code, then hands the result back.
 * handle builds a service from the fragment's context and turns any thrown error into an
 * HttpResult through ApiException.map. A code-1 result is returned untouched. Other codes are
 * logged, shown as a toast, or open a login screen, and every UI step switches to the main
 * dispatcher first. The same result object is returned in every case, so callers can still act on
 * its code.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * HTTP 结果处理器
 *
 * 职责：封装账号资产检查的网络请求逻辑，处理各种 HTTP 状态码并分发相应操作。
 *
 * @param context         上下文，用于页面跳转和错误映射
 * @param canOpenCounter  是否允许打开柜台
 * @param fragment        目标 Fragment 实例，用于获取请求所需的上下文
 */
internal class HttpResultHandler(
    private val context: Context?,
    private val canOpenCounter: Boolean,
    private val fragment: TradeFragment
) {

    suspend fun CoroutineScope.handle(): HttpResult<Any> {
        // Errors never escape this method. Any Throwable becomes a mapped HttpResult, including
        // the one requireContext throws when the fragment is detached, so the code checks below
        // also cover transport failures.
        val result: HttpResult<Any> = try {
            val service = ApiServiceFactory.getDefaultServiceWithContext(
                fragment.requireContext()
            )
            service.checkAssetAccount()
        } catch (th: Throwable) {
            val mappedError = ApiException.map(context, th)
            LogUtils.error("ApiCaller", th.message)
            mappedError
        }

        // Code 1 means success and skips all handling.
        if (result.code == 1) {
            return result
        }

        when (result.code) {
            6 -> {
                LogUtils.error("---->数据拉取失败")
            }
            500 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
            }
            504 -> {
                LogUtils.warn("断网中，没有网络缓存")
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
            }
            // An unauthorised result opens LoginActivity with the code in its extras. With a null
            // context nothing opens.
            401 -> {
                withContext(Dispatchers.Main) {
                    context?.let { ctx ->
                        val intent = Intent(ctx, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        ctx.startActivity(intent)
                    }
                }
            }
            // The counter login opens only when the handler was built with canOpenCounter true;
            // otherwise nothing happens.
            402 -> {
                if (canOpenCounter) {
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
            }
            4000 -> {
                // The toast shows only when the stored networkStatus is 1. A missing key defaults
                // to 1, so the toast shows then too.
                val status = Hawk.get<Int?>("networkStatus", 1)
                if (status != null && status == 1) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(result.msg)
                    }
                }
            }
            4001 -> {
                LogUtils.warn("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.error("IO异常")
            }
            else -> {
                // These three codes never show a toast. Any other unlisted code shows its msg only
                // when msg is not null.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(msg)
                        }
                    }
                }
            }
        }
        return result
    }
}
