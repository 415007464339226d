package activity

import android.content.Context
import app.QuoteCache
import bean.HttpResult
import bean.QuoteBean
import bean.StockDetailsBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.StockKeyFormatter
import utils.WebSocketManager

class StockDetailsActivity {

    private val mWebSimpleLists by lazy { WebSocketManager.getInstance() }
    private val mWebDynamicLists by lazy { ArrayList<String>() }

    /**
     * Fetches the quote for one instrument off the main thread, caches it, then refreshes the
     * screen on the main thread. Code 1050201 only hides the loading view. Any other failure code
     * leaves the screen as it is, after call has already reacted to it.
     */
    private suspend fun loadDetails(stockDetailsBean: StockDetailsBean) {
        val paramsMap = JSONObject()
        paramsMap["instrument"] = StockKeyFormatter.buildStockKey(stockDetailsBean)
        val result: HttpResult<QuoteBean?> = withContext(Dispatchers.IO) { call(this@StockDetailsActivity, paramsMap) }
        if (result.code == 1) {
            val quoteBean: QuoteBean? = result.data
            // A successful result may still carry no data; the cache is skipped then, but the
            // screen is refreshed anyway.
            if (quoteBean != null) {
                QuoteCache.putQuote("$market|$symbol", quoteBean)
            }
            withContext(Dispatchers.Main) {
                this@StockDetailsActivity.quoteUpdater(stockDetailsBean)
            }
        } else if (result.code == 1050201) {
            withContext(Dispatchers.Main) {
                this@StockDetailsActivity.loadingViewHider()
            }
        }
    }

    /**
     * Runs on the IO dispatcher, so every toast and redirect below switches to Main. Any exception
     * from the request is mapped into a result, so callers always get a result object instead of a
     * throw, and it is returned whatever its code.
     */
    private suspend fun call(context: Context, paramsMap: JSONObject): HttpResult<QuoteBean?> {
        var result: HttpResult<QuoteBean?>
        try {
            result = ApiServiceFactory.createTypedService(context, 0).getSecurityInfo(paramsMap)
        } catch (throwable: Throwable) {
            result = ApiException.factory.map(context, throwable) as HttpResult<QuoteBean?>
            LogUtils.e("ApiCaller", throwable.message)
        }
        if (result.code == 1) {

        } else if (result.code == 6) {
            LogUtils.w("---->数据拉取失败")
        } else if (result.code == 500) {
            withContext(Dispatchers.Main) {
                ServerErrorToast()()
            }
        } else if (result.code == 504) {
            LogUtils.i("断网中，没有网络缓存")
        } else if (result.code == 1010602 || result.code == 1010109 || result.code == 1010110) {

        } else {
            if (result.code == 4000) {
                // Shown only when the stored network status is 1. With nothing stored it defaults
                // to 1, so the toast appears.
                val networkStatus: Int? = Hawk.get<Int>("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ResultMessageToast(result)()
                    }
                }
            } else if (result.code == 4001) {
                LogUtils.i("网络连接超时或者网络连接不可达")
            } else if (result.code == 4002) {
                LogUtils.w("IO异常")
            } else if (result.code == 400) {
                withContext(Dispatchers.Main) {
                    ParamErrorToast()()
                }
            } else if (result.code == 401) {
                withContext(Dispatchers.Main) {
                    LoginRedirect(context, result)()
                }
            } else if (result.code == 402) {
                withContext(Dispatchers.Main) {
                    LoginCounterRedirect(context, result)()
                }
            } else {
                // Unlisted codes show the server message, and stay silent when it is null.
                result.msg?.let {
                    withContext(Dispatchers.Main) {
                        MessageToast(it)()
                    }
                }
            }
        }
        return result
    }
}
