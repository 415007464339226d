package fragment

import adapter.StockWtAdapter
import android.widget.TextView
import bean.HttpResult
import bean.PositionBean
import bean.TimeLineListBean
import bean.TradeRecordBean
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
 * Loads the five-day mini time line for one position or trade-record row and draws it into that
 * row's TextView.
 */
class TradeAccountFragment : KotlinIoFragment() {

    private suspend fun loadFiveDayCoroutine(
        positionBean: PositionBean?,
        stockBean: TradeRecordBean?,
        view: TextView
    ) {
        val params = JSONObject()
        // The grey flag falls back to 3 when the position has none. If both beans are given, the
        // trade record's key below overwrites this one.
        positionBean?.let { params["instrument"] = StockKeyFormatter.buildGreyKey(it.market, it.securityType, it.symbol, it.greyFlag ?: 3) }
        stockBean?.let { params["instrument"] = StockKeyFormatter.buildGreyKey(it.market, it.securityType, it.symbol, 3) }
        params["period"] = "5day"
        // Captured before switching threads; used both by the exception handler and for drawing.
        val context = mContext
        val result = withContext(Dispatchers.IO) {
            val result: HttpResult<TimeLineListBean> = try {
                ApiServiceFactory.getApiService(mContext, 0).getMiniTimeLine(params)
            } catch (e: Throwable) {
                // Failures become an HttpResult, so they go through the same code checks as server
                // replies.
                ApiException.handleException(context, e).also { LogUtils.logWithTag("ApiCaller", e.message) }
            }
            // Code 1 is success and skips all reporting.
            if (result.code == 1) {
                return@withContext result
            }
            // Non-success codes are reported according to their kind
            when (result.code) {
                6 -> LogUtils.e("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                500 -> withContext(Dispatchers.Main) {
                }
                504 -> LogUtils.d("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                400 -> withContext(Dispatchers.Main) {
                }
                401 -> withContext(Dispatchers.Main) {
                    result.msg?.let { NumberUtils.showToast(it) }
                }
                402 -> withContext(Dispatchers.Main) {
                    result.msg?.let { NumberUtils.showToast(it) }
                }
                4000 -> {
                    // Shown only while the stored networkStatus is 1, which is also the default
                    // when unset.
                    if (Hawk.get("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) {
                            result.msg?.let { NumberUtils.showToast(it) }
                        }
                    }
                }
                4001 -> LogUtils.d("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                4002 -> LogUtils.e("IO\u5f02\u5e38")
                else -> {
                    // These three codes are never toasted; any other code toasts its message, if
                    // there is one.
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
            result
        }
        if (result.code == 1) {
            withContext(Dispatchers.Main) {
                result.dataParsing<TimeLineListBean> {
                    // A row view may now belong to another security. Drawing is skipped when its
                    // tag no longer matches this name key plus symbol. Untagged views always draw.
                    if (view.tag != null && (view.tag as String) != positionBean?.securityNameKey + (positionBean?.symbol ?: stockBean?.symbol)) {
                        return@dataParsing
                    }
                    LineUtils.setLineDrawData(
                        view as Any,
                        this@TradeAccountFragment,
                        context,
                        this
                    )
                }
            }
        }
    }

    private object AdapterFactory : Function0<StockWtAdapter> {
        override fun invoke(): StockWtAdapter = StockWtAdapter(null)
    }

}
