package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.IPOBean
import bean.PageMapBean
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiService
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

class IpoListFragment : BaseFragment<FragmentIpoListBinding, FilterViewModel>() {
    private suspend fun loadPage(context: Context?, quote: JSONObject): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
        val result: HttpResult<PageMapBean<Map<String, QuoteBean>>>
        // Any Throwable from creating the service or making the call is mapped into an HttpResult,
        // so exceptions go through the same code handling below.
        result = try {
            val service: ApiService = ApiServiceFactory.createService(hostContext, 0)
            service.getSecurityQuoteList(quote)
        } catch (e: Throwable) {
            val failed: HttpResult<PageMapBean<Map<String, QuoteBean>>> = ApiException.factory.map(context, e)
            LogUtils.error("ApiCaller", e.message)
            failed
        }
        // Only code 1 returns early. Every other code still returns the failed result after its
        // side effect, so callers must check the code themselves.
        when (result.code) {
            1 -> return result
            6 -> LogUtils.warn("---->数据拉取失败")
            500 -> {
                // Toasts and activity starts are run on Main whatever dispatcher the caller uses.
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    loginRedirect(context, result)
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    loginCounterRedirect(context, result)
                }
            }
            504 -> LogUtils.info("断网中，没有网络缓存")
            4000 -> {
                // Hawk defaults to 1 here, so the toast shows unless "networkStatus" was stored as
                // some other value.
                val open: Int? = Hawk.get("networkStatus", 1)
                if (open == 1) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(result.msg)
                    }
                }
            }
            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.warn("IO异常")
            // These codes get no toast and no log.
            1010110, 1010109, 1010602 -> {}
            else -> result.msg?.let {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(it)
                }
            }
        }
        return result
    }


    private fun loginRedirect(context: Context?, result: HttpResult<PageMapBean<Map<String, QuoteBean>>>) {
        // A null context skips the redirect. The result code goes to the login screen as the
        // "code" extra.
        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }


    private fun loginCounterRedirect(context: Context?, result: HttpResult<PageMapBean<Map<String, QuoteBean>>>) {
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * 用 200 作为 payload 通知列表中每个 item 刷新
     */
    private fun notifyItemsChanged(list: List<IPOBean>) {
        val size = list.size
        for (i in 0 until size) {
            ipoAdapter!!.notifyItemChanged(i, 200)
        }
    }

    /**
     * 结束刷新并把数据设置到列表
     */
    private fun setList() {
        binding!!.refreshLayout.w()
        ipoAdapter!!.setList(beans)
    }
}
