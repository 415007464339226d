/*
 * Runs a security search for one keyword and returns the result, reacting to failure codes along
 * the way. The request body is a fastjson object. Its instruments come from the market's default
 * search list when AppConfig holds one, and from the allowed instruments otherwise. Any throwable
 * is turned into a result by ApiException.map, so the caller always receives a HttpResult. Code 1
 * is returned at once. Any other code may be logged, shown as a toast or turned into a login
 * screen, with UI work on the main dispatcher, and the same result is still returned.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.AppConfig
import bean.HttpResult
import bean.PageListBean
import bean.SearchStockBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter

/**
 * The activity is used only to build the typed service. The context feeds exception mapping and
 * the login redirects, and a null context skips those redirects.
 */
class SearchStocksLoader(
    private val context: Context?,
    private val keyword: String,
    private val activity: SearchActivity
) {

    suspend operator fun invoke(): HttpResult<PageListBean<SearchStockBean>> {
        // Both the request and the catch branch give a HttpResult, so the code checks below run
        // whether the call succeeded or threw.
        val result = try {
            val para = JSONObject()
            val mar = AppConfig.marketData
            val list = mar?.market?.defaultSearchSecurityList
            if (list != null) {
                para["instruments"] = StockKeyFormatter.buildMarketTypeList(list)
            } else {
                para["instruments"] = StockKeyFormatter.buildAllowedInstruments()
            }
            para["keyword"] = keyword

            ApiServiceFactory.createTypedService(activity, 0).searchSecurities(para)

        } catch (e: Throwable) {
            val ex = ApiException.map(context, e)
            LogUtils.logError("ApiCaller", e.message)
            ex
        }

        // Only code 1 skips all of the handling below.
        if (result.code == 1) {
            return result
        }

        when (result.code) {
            6 -> LogUtils.logInfo("---->数据拉取失败")
            // Toasts are posted on Dispatchers.Main because this suspend function may be running
            // on a background dispatcher.
            500 -> withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")
            }

            504 -> LogUtils.logWarn("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")
            }


            // The code is put into the extras under "code", so the started screen can read which
            // code sent it there.
            401 -> withContext(Dispatchers.Main) {
                context?.let { ctx ->
                    val intent = Intent(ctx, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    ctx.startActivity(intent)
                }
            }

            402 -> withContext(Dispatchers.Main) {
                context?.let { ctx ->
                    val intent = Intent(ctx, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    ctx.startActivity(intent)
                }
            }

            4000 -> {
                // the message is only shown while the stored network status is 1
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(result.msg)
                    }
                }
            }

            4001 -> LogUtils.logWarn("网络连接超时或者网络连接不可达")

            4002 -> LogUtils.logInfo("IO异常")
            else -> {
                // these result codes show no message
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    // A null message shows nothing. For example, an unlisted code whose msg is
                    // null is only returned.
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
