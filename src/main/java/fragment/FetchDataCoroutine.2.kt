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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

internal class FetchDataCoroutine(
    private val context: Context?,
    private val fragment: IpoDetailFragment,
    private val params: JSONObject
) {
    /**
     * Any error from cancelOption becomes an HttpResult via ApiException.factory, so callers get a
     * result instead of an exception. The code handling below runs for both outcomes.
     */
    suspend operator fun invoke(scope: CoroutineScope): HttpResult<Any> =
        runCatching {
            // 发起请求
            ApiServiceFactory.getService(fragment.getMContext2()).cancelOption(params)
        }.getOrElse { error ->
            // 处理异常，映射为 HttpResult
            ApiException.factory.toHttpResult(context, error).also {
                LogUtils.logTag("ApiCaller", error.message)
            }
        }.apply {
            // 根据 code 处理不同情况
            when (code) {
                // Code 1 needs no follow-up.
                1 -> Unit
                401 -> {
                    // Starting activities and showing toasts run on Main. Branches that only log
                    // stay on the caller's dispatcher.
                    withContext(Dispatchers.Main) {
                        // With a null context no login screen is opened.
                        context?.let { ctx ->
                            val intent = Intent(ctx, LoginActivity::class.java).apply {
                                val bundle = Bundle().apply {
                                    // Passes the response code on so the login screen can tell
                                    // which code sent it there.
                                    putInt("code", code)
                                }
                                putExtras(bundle)
                            }
                            // 跳转到登录界面
                            ctx.startActivity(intent)
                        }
                    }
                }
                500 -> {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("server error")
                    }
                }
                6 -> {
                    LogUtils.logError("---->数据拉取失败")
                }
                504 -> {
                    LogUtils.logInfo("断网中，没有网络缓存")
                }
                400 -> {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("param error")
                    }
                }
                402 -> {
                    withContext(Dispatchers.Main) {
                        context?.let { ctx ->
                            val intent = Intent(ctx, LoginCounterActivity::class.java).apply {
                                val bundle = Bundle().apply {
                                    putInt("code", code)
                                }
                                putExtras(bundle)
                            }
                            // 跳转到登录界面
                            ctx.startActivity(intent)
                        }
                    }
                }
                4000 -> {
                    // If networkStatus was never stored it defaults to 1, so the toast shows. Any
                    // other stored value suppresses it.
                    val networkStatus = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(msg)
                        }
                    }
                }
                4001 -> {
                    LogUtils.logInfo("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    LogUtils.logError("IO异常")
                }
                // These codes are handled silently.
                1010110, 1010109, 1010602 -> {
                    // 这些错误码不提示
                }
                else -> {
                    // 其他错误提示
                    msg?.let { message ->
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(message)
                        }
                    }
                }
            }
        }
}
