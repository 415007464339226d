/*
 * Requests a page of stock data with the given JSON params, turns any thrown error into an
 * HttpResult through ApiException.map, reacts to the result code, and returns that same result.
 * Only toasts and screen launches switch to Dispatchers.Main, so the caller stays suspended until
 * they finish. Codes 6, 504, 4001 and 4002 only log, and code 1 does nothing.
 */
package fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import activity.LoginCounterActivity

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
 * 获取指数分页数据函数
 * 负责从 API 获取指定指数的股票列表数据
 *
 * @param params 请求参数（JSON格式）
 */
suspend fun FetchStockPage(context: Context?, fragment:MarketFragment,params: JSONObject) : bean.HttpResult<bean.PageListBean<StockBaseBean>> {
    // 用于存储HTTP响应结果的变量
   val indexPageBean :HttpResult<PageListBean<StockBaseBean>>
    // Errors thrown by the call become the value of the try expression through the catch branch,
    // so both paths reach the code switch below.
    indexPageBean = try {
        // The service is built from fragment.mContext, not from the context parameter.
        ApiServiceFactory.getDefaultServiceWithContext(fragment.mContext).getIndexSymbolList(params)
    } catch (e: Throwable) {
        // 统一使用 ErrorMapper 处理异常
        ApiException.map(context, e).also {
            LogUtils.logError("ApiCaller", e.message)
        }
    }


   //对HttpResult做处理，根据返回码进行相应的处理
    when (indexPageBean.code) {
        // 成功情况
        1 -> {

        }

        6 -> {
            LogUtils.logInfo("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
        }

        504 -> {
            LogUtils.logWarning("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
        }

        // 服务器错误
        500 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")
            }
        }

        // 参数错误
        400 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")
            }
        }

        // 未授权
        401 -> {
            withContext(Dispatchers.Main) {
                LaunchLoginAction(context, indexPageBean)
            }
        }

        // 跳转到 LoginCounterActivity
        402 -> {
            withContext(Dispatchers.Main) {
                // With a null context nothing is launched; these are the same steps as
                // LaunchLoginCounterAction, done inline.
                if (context != null) {
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", indexPageBean.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
        }

        // The server message shows only when the stored networkStatus equals 1. When the key is
        // absent, Hawk returns the default 1, so the toast still shows.
        4000 -> {
            // 检查当前网络状态
            val currentNetworkStatus = Hawk.get("networkStatus", 1)
            if (currentNetworkStatus == 1) {
                // 网络状态正常，显示错误提示
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(indexPageBean.msg)
                }
            }
        }

        // 网络连接异常
        4001 -> {
            // 只记录到日志，不显示Toast
            LogUtils.logWarning("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
        }

        // IO异常
        4002 -> {
            LogUtils.logInfo("IO\u5f02\u5e38")
        }

        // 其他错误
        else -> {
            // 以下错误码不弹提示
            if (indexPageBean.code == 1010110) {
                // These three codes return early with no toast, and the value is the same one
                // returned at the end.
                return indexPageBean
            } else if (indexPageBean.code == 1010109) {
                return indexPageBean
            } else if (indexPageBean.code == 1010602) {
                return indexPageBean
            } else {
                // Any other code shows msg when it is non-null; for example, code 7 with msg
                // "busy" toasts "busy", while a null msg shows nothing.
                indexPageBean.msg?.let {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(it)
                    }
                }
            }
        }
    }
    return indexPageBean
}
