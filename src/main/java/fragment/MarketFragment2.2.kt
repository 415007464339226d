package fragment

import bean.StockBaseBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.StockKeyFormatter

class MarketFragment2 {
    class StockDayHistoryLoader(
        private val bean: StockBaseBean,
        private val marketFragment: MarketFragment2,
        private val index: Int
    ) {

        /**
         * Requests the day-period timeline for one stock. The index is only passed on to the
         * update.
         */
        suspend fun load() {
            val params = JSONObject().apply {
                put("instrument", StockKeyFormatter.instance.buildStockKey(bean))
                put("period", "day")
            }

            val mContext = marketFragment.mContext3

            // The request, the error mapping and the code check all run on IO, so each UI reaction
            // below switches to Main first.
            val result = withContext(Dispatchers.IO) {
                try {
                    ApiServiceFactory.createServiceForType(marketFragment.mContext3, false, 0).getMiniTimeLine(params)
                } catch (e: Throwable) {
                    // A thrown error is turned into a response object, so the code check below
                    // sees network failures as well as server replies.
                    ApiException.factory.map(mContext, e).also { LogUtils.errorWithTag("ApiCaller", e.message) }
                }.also { respData ->
                    when (respData.code) {
                        1 -> { }
                        6 -> {
                            LogUtils.error("---->数据拉取失败")
                        }
                        504 -> {
                            LogUtils.warn("断网中，没有网络缓存")
                        }
                        500 -> withContext(Dispatchers.Main) { ShowServerErrorToast() }
                        400 -> withContext(Dispatchers.Main) { ShowParamErrorToast() }
                        401 -> withContext(Dispatchers.Main) { OpenLoginOnError(mContext, respData) }
                        402 -> withContext(Dispatchers.Main) { OpenLoginCounterOnError(mContext, respData) }
                        4000 -> {
                            // Only reported while the stored network status is still the default one
                            if (Hawk.get("networkStatus", 1) == 1) {
                                withContext(Dispatchers.Main) { ShowResultMessage(respData) }
                            }
                        }
                        4001 -> {
                            LogUtils.warn("网络连接超时或者网络连接不可达")
                        }
                        4002 -> {
                            LogUtils.error("IO异常")
                        }
                        else -> {
                            // These codes are handled silently
                            if (respData.code != 1010110
                                && respData.code != 1010109
                                && respData.code != 1010602
                            ) {
                                // Any other code that is not in the silent list shows the server
                                // message, and shows nothing when the message is null.
                                val msg = respData.msg
                                if (msg != null) {
                                    withContext(Dispatchers.Main) { ShowMessage(msg) }
                                }
                            }
                        }
                    }
                }
            }

            // Only code 1 updates the timeline. Every other code, including errors mapped from
            // exceptions, restarts the refresh timer so polling keeps going.
            if (result.code == 1) {
                withContext(Dispatchers.Main) { TimeLineUpdate(result, bean, marketFragment, index) }
            } else {
                withContext(Dispatchers.Main) { RestartRefreshTimer(marketFragment) }
            }
        }
    }
}
