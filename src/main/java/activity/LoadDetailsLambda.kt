/*
 * Fetches the margin trading details for the stock in the bean and shows them in the activity. The
 * request runs on the IO dispatcher, and a thrown error is mapped by ApiException into a result
 * with a code instead of being passed up. The code then picks a reaction: a log line, a toast or a
 * login screen, with UI work started on the main thread. Only a result with code 1 reaches
 * showInfo, which also runs on the main thread.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.RzRqDetailsBean
import bean.StockDetailsBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * Requests the margin trading details of a stock and hands a successful result to the main thread.
 */
class LoadDetailsLambda(private val bean: StockDetailsBean, private val activity: RzRqDetailsActivity) {

    suspend fun invoke() {
        // The request body carries the stock's symbol, market and security type, read from the
        // bean each time invoke runs.
        val params = JSONObject().apply {
            put("symbol", bean.symbol)
            put("market", bean.market)
            put("securityType", bean.securityType)
        }

        val result = withContext(Dispatchers.IO) {
            val context: Context = activity
            val response: HttpResult<RzRqDetailsBean> = try {
                ApiServiceFactory.getDefaultServiceWithContext(activity).getMarginSymbolInfo(params)
            } catch (e: Throwable) {
                // Any Throwable ends here, not only network errors, so the when below always gets
                // a result.
                val failed: HttpResult<RzRqDetailsBean> = ApiException.map(context, e)
                LogUtils.logError("ApiCaller", e.message)
                failed
            }
            // Codes 6, 504, 4001 and 4002 only log, and 1 does nothing here; UI work switches to
            // Main because this block runs on IO.
            when (response.code) {
                1 -> {}
                6 -> {
                    LogUtils.logInfo("---->数据拉取失败")
                }
                401 -> {
                    withContext(Dispatchers.Main) {
                        UnauthorizedLoginRedirect(context, response)()
                    }
                }
                // The screen opened here gets the response code in its extras under the key
                // "code".
                402 -> {
                    withContext(Dispatchers.Main) {
                        context?.run {
                            val intent = Intent(this, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                }
                400 -> {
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
                    LogUtils.logWarn("断网中，没有网络缓存")
                }
                4000 -> {
                    // If nothing is stored, the default 1 applies and the toast shows; any other
                    // stored value, or a stored null, suppresses it.
                    val networkStatus = Hawk.get<Int?>("networkStatus", 1)
                    if (networkStatus != null && networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(response.msg)
                        }
                    }
                }
                4001 -> {
                    LogUtils.logWarn("网络连接超时或者网络连接不可达")
                }

                4002 -> {
                    LogUtils.logInfo("IO异常")
                }

                else -> {
                    // These three codes show no toast; any other unlisted code shows its msg only
                    // when msg is not null.
                    if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                        response.msg?.let {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(it)
                            }
                        }
                    }
                }
            }
            // The response is returned whatever its code, so the check below decides whether the
            // activity is updated.
            response
        }

        if (result.code == 1) {
            withContext(Dispatchers.Main) {
                activity.showInfo(result)
            }
        }

    }
}
