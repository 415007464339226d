/*
 * Loads the optionals page from the API and reacts to failure codes before handing back the
 * result. A thrown error is turned into an HttpResult by the ApiCaller factory, so exceptions and
 * server replies go through the same code switch. Code 1 returns at once. Other codes may toast,
 * log or open a login screen on the main thread, and their result is returned as well.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.OptionalsBean
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiCaller
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

internal class FetchOptionalsSuspend(
    private val context: Context?,
    private val fragment: OptionFragment,
    private val request: JSONObject
) {
    suspend operator fun invoke(): HttpResult<PageListBean<OptionalsBean>> {
        val httpResult: HttpResult<PageListBean<OptionalsBean>> = try {
            ApiServiceFactory
                .getDefaultServiceWithContext(fragment.mContext).getOptionalList(request)
        } catch (e: Throwable) {
            // Mapping turns any thrown error into an ordinary result, so the throwable never
            // reaches the caller.
            val mapped = ApiCaller.factory.map(context, e)
            LogUtils.logError("ApiCaller", e.message)
            mapped
        }

        // Code 1 comes back untouched, with no toast or log.
        if (httpResult.code == 1) {
            return httpResult
        } else {
            when (httpResult.code) {
                500 -> {
                    // Toasts and activity starts are moved to the main dispatcher because the
                    // caller's dispatcher is not assumed to be the main one.
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("server error")
                    }
                }

                4000 -> {
                    // The stored networkStatus falls back to 1 when absent, so the message is
                    // toasted unless a different value has been saved.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    networkStatus?.apply {
                        if (this == 1) {
                            withContext(Dispatchers.Main) { NumberUtils.showToast(httpResult.msg) }
                        }
                    }
                }

                4001 -> {
                    LogUtils.logDebug("网络连接超时或者网络连接不可达")
                }

                4002 -> {
                    LogUtils.logWarning("IO异常")
                }

                504 -> {
                    LogUtils.logDebug("断网中，没有网络缓存")
                }

                400 -> {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("param error")
                    }
                }

                // Opens the login screen with the failing code in the extras; nothing happens when
                // context is null.
                401 -> {
                    withContext(Dispatchers.Main) {
                        context?.apply {
                            val intent = Intent(this, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", httpResult.code)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                }

                // Works like the 401 case but opens the counter login screen.
                402 -> {
                    withContext(Dispatchers.Main) {
                        context?.apply {
                            val intent = Intent(this, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", httpResult.code)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                }

                6 -> {
                    LogUtils.logWarning("---->数据拉取失败")
                }

                else -> {
                    // These three codes, and any result with a null message, finish without a
                    // toast.
                    if (httpResult.code != 1010110 && httpResult.code != 1010109 && httpResult.code != 1010602) {
                        val errorStr: String? = httpResult.msg
                        errorStr?.apply { withContext(Dispatchers.Main) { NumberUtils.showToast(this@apply) } }
                    }
                }
            }
        }
        // Every non-1 result also reaches the caller, which must check the code itself.
        return httpResult
    }
}
