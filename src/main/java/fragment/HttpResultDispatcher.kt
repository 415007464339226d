/*
 * Fetches the broker list and turns the outcome into user feedback. A thrown error becomes a
 * result through ApiException.create, so every path reaches the same code dispatch. Code 1 returns
 * at once. Other codes log, show a toast on the main thread, or open a login screen through the
 * redirect helpers. The same result object is returned in every case.
 */
package fragment

import android.content.Context
import bean.BrokerIdBean
import bean.HttpResult
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

suspend fun QuotesFragment.HttpResultDispatcher(context: Context?): HttpResult<PageListBean<BrokerIdBean>> {
    var test: HttpResult<PageListBean<BrokerIdBean>>
    try{
        test = ApiServiceFactory.createTypedService(this.context, 0).getBrokerList()
    }catch (e: Throwable){
        // Keeps the failure in the same result type, so the dispatch below treats thrown errors
        // and server replies alike.
        test = ApiException.create<PageListBean<BrokerIdBean>>(context,e)
        LogUtils.e("ApiCaller", e.message)
    }

    if (test.code == 1) {
        return test
    }
    when (test.code) {
        6 -> {
            LogUtils.w("---->数据拉取失败")
        }
        500 -> {
            withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
        }
        400 -> {
            withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
        }
        401-> {//没有登录,跳转到登录
            withContext(Dispatchers.Main) { LoginRedirector(context,test) }
        }
        402-> {
            withContext(Dispatchers.Main) { LoginCounterRedirector(context,test) }
        }

        504 -> {
            LogUtils.d("断网中，没有网络缓存")
        }
        4001 -> {
            LogUtils.d("网络连接超时或者网络连接不可达")
        }
        4002 -> {
            LogUtils.w("IO异常")
        }

        else-> when(test.code == 1010110
            || test.code == 1010109
            || test.code == 1010602){
            // Reached only for codes not matched above; the three listed codes stay silent.
            false -> {
                if (test.code == 4000) {
                    // A missing key reads as 1, so the 4000 message shows unless a stored status
                    // differs.
                    val isNet = Hawk.get<Int?>("networkStatus", 1)
                    if (isNet == 1) {
                        withContext(Dispatchers.Main) { NumberUtils.showToast(test.msg) }
                    }
                } else if (test.msg != null) {
                    // Copied to a local val so the lambda uses the value that was null-checked.
                    val msg = test.msg
                    withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                }
            }else -> Unit
       }
   }
    return test
}
