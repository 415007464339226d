/*
 * Fetches the index symbol list for the fragment and turns every non-success code into a side
 * effect. The request either returns a result or, on any throwable, ApiException.map builds one
 * from the error. Code 1 is returned at once; other codes show a toast, write a log, or open a
 * login screen. The same result is then still returned to the caller.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PageListBean
import bean.StockBaseBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * 分页数据获取器
 * 
 * 负责拉取股票列表数据，处理 HTTP 错误和业务错误
 */
class PageFetcher(
    private val context: Context?,
    private val fragment: QuotesIndexFragment,
    private val params: JSONObject
) {
    
    /**
     * Must run in a coroutine; UI work is switched to Dispatchers.Main, so the caller may invoke
     * it from a background dispatcher.
     */
    suspend operator fun invoke(): HttpResult<PageListBean<StockBaseBean>> {
        // A thrown error is turned into a result by ApiException.map, so both paths share the code
        // checks below.
        val resp = try {
            ApiServiceFactory.getDefaultServiceWithContext(fragment.context).getIndexSymbolList(params)
        } catch (e: Throwable) {
            ApiException.map(context, e).also {
                LogUtils.logTagged("ApiCaller", e.message)
            }
        }
        
        if (resp.code == 1) {
            return resp
        } else {
            // Branches only add side effects; none changes or replaces resp.
            when (resp.code) {
                500 -> {
                    // withContext suspends until the toast call on the main thread returns.
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("server error")
                    }
                }
                
                504 -> {
                    LogUtils.logWarning("断网中，没有网络缓存")
                }
                
                400 -> { // 请求参数不合法
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("param error")
                    }
                }
                
                401 -> { // 跳转登录
                    withContext(Dispatchers.Main) {
                        // With a null context nothing is started; the code is put in the bundle
                        // under "code", so the login screen receives 401.
                        context?.let {
                            val intent = Intent(it, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", resp.code)
                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }
                }
                
                // Same as 401 but opens LoginCounterActivity, with "code" set to 402.
                402 -> {
                    withContext(Dispatchers.Main) {
                        context?.let {
                            val intent = Intent(it, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", resp.code)
                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }
                }
                
                6 -> {
                    LogUtils.logError("---->数据拉取失败")
                }
                
                4000 -> {
                    // Hawk yields 1 when no networkStatus is stored, so the toast shows unless
                    // another status was saved.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (null != networkStatus && networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(resp.msg)
                        }
                    }
                }
                
                // Codes 4001 and 4002 only log, with no UI.
                4001 -> {
                    LogUtils.logWarning("网络连接超时或者网络连接不可达")
                }
                
                4002 -> { // io 异常
                    LogUtils.logError("IO异常")
                }
                
                else -> {
                    // Any other code toasts its msg unless msg is null or the code is one of the
                    // three listed; e.g. 1010109 stays silent, while 999 with msg "x" shows "x".
                    if (resp.code != 1010110 && resp.code != 1010109 && resp.code != 1010602 && null != resp.msg) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(resp.msg)
                        }
                    }
                }
            }
        }
        
        // Failed results are returned as well, so callers must check code themselves.
        return resp
    }
}
