/*
 * Fetches day-period mini timeline data for one instrument and hands it to the list fragment.
 * invoke builds a JSON request from the instrument's stock key, runs fetchTimeLine on the IO
 * dispatcher, and passes the data to callApplyTimeLine only when the code is 1. fetchTimeLine
 * turns any thrown error into a result with a code. For each failure code it logs, shows a toast
 * or redirects, switching to the main dispatcher for that UI work. Failures never reach the
 * fragment; it only hears about success.
 */
package fragment

import bean.HttpResult
import bean.OptionalsBean
import bean.TimeLineListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.StockKeyFormatter

/**
 * 迷你分时数据拉取
 */
internal class InstrumentTimeLineLoader(private val optionalsBean: OptionalsBean, private val fragment: OptionalListFragment,private val index:Int) {

    suspend operator fun invoke() {
        val jsonObject = JSONObject().apply {
            put("instrument", StockKeyFormatter.buildStockKey(optionalsBean))
            put("period", "day")
        }
        // The request runs off the main thread, and only the returned code decides what happens
        // next.
        val result = withContext(Dispatchers.IO){
            fetchTimeLine(fragment,jsonObject)
        }

        // index tells the fragment which row the data belongs to; every other code has already
        // been handled inside fetchTimeLine.
        if(result.code == 1) {
            fragment.callApplyTimeLine(result.data,optionalsBean,index)
        }
    }

    private suspend fun fetchTimeLine(fragment: OptionalListFragment, jsonObject: JSONObject): HttpResult<TimeLineListBean> {
        var result: HttpResult<TimeLineListBean>
        // Any thrown error becomes an HttpResult through ApiException.map, so callers
        // get a result code instead of an exception.
        try {
            result = ApiServiceFactory.createServiceForType(fragment.peekContext(), false, 0).getMiniTimeLine(jsonObject)
        } catch (e: Throwable) {
            result = ApiException.map(fragment.peekContext(),e)
            LogUtils.log("ApiCaller",e.message)
        }

        if (result.code == 1) {
            return result
        }
        // Toasts and redirects switch to Dispatchers.Main because this method runs inside the IO
        // context set up by invoke.
        when (result.code) {
            6 ->
                LogUtils.error("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main){
                ServerErrorToastCoroutine()()
            }
            504 ->
                LogUtils.warn("断网中，没有网络缓存")
            400 -> 	withContext(Dispatchers.Main){
                ParamErrorToastCoroutine()()
            }
            401 ->
                withContext(Dispatchers.Main){
                    fragment.peekContext().LoginRedirectCoroutine(result)
                }

            402 ->
                 withContext(Dispatchers.Main){
                    fragment.peekContext().LoginCounterRedirectCoroutine(result)
                }


            4000 -> {
                // 仅在记录为有网络时提示错误信息
                var type = Hawk.get<Int>("networkStatus", 1)
                // If no status is stored, the default of 1 applies, so the message toast shows
                // unless another value was recorded.
                type?.let {
                    if (it == 1) {
                        withContext(Dispatchers.Main){
                            ResultMessageToastCoroutine(result)()
                        }
                    }
                }
            }
            4001 ->
                LogUtils.warn("网络连接超时或者网络连接不可达")

            4002 ->
                LogUtils.error("IO异常")

            else -> if (result.code != 1010110 &&
                result.code != 1010109 &&
                result.code != 1010602
            ) {
                // Codes not listed above toast the server's msg, except 1010110, 1010109 and
                // 1010602, and nothing shows when msg is null.
                result.msg?.let { toast(it) }
            }
        }
        return result
    }

    /**
     * Moves the string toast onto the main dispatcher so callers on IO can use it directly.
     */
    private suspend  fun  toast(msg:String){
        withContext(Dispatchers.Main){
            StringToastCoroutine(msg)()
        }
    }


}
