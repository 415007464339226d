package fragment

import activity.LoginActivity
import activity.LoginCounterActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import bean.PageMapBean
import bean.QuoteBean
import bean.TradeRecordBean
import bean.TradeRecordListBean

import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

import utils.LogUtils
import utils.NumberUtils

class TradeAccountFragment {
    class ParamErrorToast {
        operator suspend fun invoke() {
            NumberUtils.showToast("param error")
        }
    }

    class LoginActivityRedirect(private val context:Context?,private val result:HttpResult<*>) {
        suspend operator fun invoke() {
            // A null context skips the navigation without error.
            context?.let {
                val intent = Intent(it, LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
    }
    class ServerErrorToast {
        operator suspend fun invoke() {
            NumberUtils.showToast("server error")
        }
    }

    class PageMapLoader(private val context:Context,private val host:TradeAccountFragment,private val request:JSONObject) {
        operator suspend fun invoke() :HttpResult<PageMapBean<Map<String,QuoteBean>>>{
             // Any throwable, including a network failure, is mapped to an HttpResult, so callers
             // always get a result and must check its code.
             val result = try {

                 ApiServiceFactory.createTypedService(host.peekContext(), 0)
                    .getSecurityQuoteList(request)
            } catch (ex: Throwable) {
                 ApiException.factory.map (context,ex).also { LogUtils.logError("ApiCaller",ex.message) }
            }
            // Code 1 is the only success path and returns before any of the handling below.
            if (result.code == 1) {
                return result
            }
            when (result.code) {
                6 -> LogUtils.logWarn("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                // Toasts and activity starts are switched to the main thread because this loader
                // runs in a coroutine.
                500 -> withContext(Dispatchers.Main) { ServerErrorToast()() }
                504 -> LogUtils.logInfo("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                400 -> withContext(Dispatchers.Main) { ParamErrorToast()() }
                401 -> withContext(Dispatchers.Main) { LoginActivityRedirect(context, result)() }
                402 -> withContext(Dispatchers.Main) { LoginCounterRedirect(context, result)() }
                4000 -> {
                    // An unset networkStatus defaults to 1, so the message is shown unless another
                    // value was stored.
                    val networkStatus = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) { ErrorMessageToast(result)() }
                    }
                }
                4001 -> LogUtils.logInfo("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                4002 -> LogUtils.logWarn("IO\u5f02\u5e38")
                else -> {
                    // These codes are not shown to the user
                    if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                        // A null message shows nothing.
                        result.msg?.let { msg ->
                            withContext(Dispatchers.Main) { TextToast(msg)() }
                        }
                    }
                }
            }
            // Non-success results are returned as well, after their side effect.
            return result
        }
    }


    class LoginCounterRedirect(private val context:Context?,private val result:HttpResult<*>) {
        suspend operator fun invoke() {
            context?.let {
                val intent = Intent(it, LoginCounterActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
    }

    class ErrorMessageToast(private val result:HttpResult<*>) {
        suspend operator fun invoke() {
             NumberUtils.showToast(result.msg)
        }
    }

    class TextToast(private val text:String) {
        suspend operator fun invoke() {

            NumberUtils.showToast(text)
        }
    }

    class TradeRecordListUpdater(private val host:TradeAccountFragment, private val count:Ref.IntRef, private val result:HttpResult<TradeRecordListBean>) {
        suspend operator fun invoke() {
             // The title gets the count in parentheses, e.g. 3 gives "<title>(3)".
             host.peekBinding().R.getTitleView(1).setText((NumberUtils.getStringSafe(host.peekContext(),R.string.s_jrdd)+"("+ count.element +")"))
            // The list may be null when the result has no data.
            host.peekEntrustAdapter().setList(result.data?.list)
            host.callRefreshAssetView(1)
        }
    }

    class ItemsChangedNotifier(private val list : List<TradeRecordBean>,private val host:TradeAccountFragment) {

        suspend operator fun invoke() {
            // Positions are taken from this list's indices, so it must line up with the adapter;
            // an empty list notifies nothing.
            for (i in list.indices) {
                // The payload 200 is passed with each change notification.
                host.peekEntrustAdapter().notifyItemChanged(i, 200)
            }
        }
    }
}
