package fragment

import activity.LoginActivity
import activity.LoginCounterActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.AddOptionBean
import bean.HttpResult
import bean.StockBaseBean

import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.NumberUtils
import utils.ToastUtils2
import utils.showToast

class StockDetailFragment {

    // Failed requests are mapped to an error result, which then goes through the same code handling
    suspend fun fetchPageMap(ctx: Context?, aj: JSONObject) = try {
        ApiServiceFactory.createTypedService(peekContext(), 0).getSecurityQuoteList(aj)
    } catch (e: Throwable) {
        ApiException.factory.map(ctx, e).also {
            LogUtils.e("ApiCaller", e.message)
        }
    }.apply result@{
        when (code) {
            1 -> Unit
            6 -> {
                LogUtils.i("---->数据拉取失败")
            }
            500 -> {
                // This function may run off the main thread, so toasts and activity starts switch
                // to Dispatchers.Main first.
                withContext(Dispatchers.Main) {
                    "server error".showToast()
                }
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    // With a null context, no login screen is opened.
                    ctx?.apply {
                        startActivity(
                            Intent(this, LoginActivity::class.java).apply {
                                putExtras(
                                    Bundle().apply {
                                        // Inside Bundle().apply, plain "this" is the Bundle, so
                                        // the label is needed to reach the result's code.
                                        putInt("code", this@result.code)
                                    }
                                )
                            }
                        )
                    }
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    ctx?.apply {
                        startActivity(
                            Intent(this, LoginCounterActivity::class.java).apply {
                                putExtras(
                                    Bundle().apply {
                                        putInt("code", this@result.code)
                                    }
                                )
                            }
                        )
                    }
                }
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    "param error".showToast()
                }
            }
            4000 -> {
                // Only show the message while the network is reported as connected
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) {
                        msg.showToast()
                    }
                }
            }
            4001 -> {
                LogUtils.w("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.i("IO异常")
            }
            504 -> {
                LogUtils.w("断网中，没有网络缓存")
            }
            else -> {
                when (this.code) {
                    // These codes are swallowed silently, and any other code shows its message
                    // only when msg is not null.
                    1010110, 1010109, 1010602 -> {
                    }
                    else -> {
                        msg?.let {
                            withContext(Dispatchers.Main) {
                                it.showToast()
                            }
                        }
                    }
                }
            }
        }
    }


    private fun notifyAdapterChanged(list: MutableList<StockBaseBean>) {
        // An empty list notifies nothing. Each index is notified separately.
        for (i in 0 until list.size) {
            peekFlipperAdapter()?.notifyItemChanged(i)
        }
    }

    private fun addOptionUpdate(result: HttpResult<AddOptionBean>) {
        //请求完成关闭弹窗
        dismissProgressDialog()
        // The dialog is closed before the code is checked, so it also closes when the request
        // fails.
        result.run {
            when (code) {
                1 -> {
                    // Falls back to "0" when the response has no data or no optionId.
                    peekDetails()?.optionId = result.data?.optionId ?: "0"
                    peekBinding().ivOption.background = NumberUtils.getDrawableCompat(peekContext(), R.drawable.icon_detail_option_s)
                    peekBinding().tvOption.setTextColor(NumberUtils.getSkinColor(peekContext(), R.color.color_448))
                    ToastUtils2.show(NumberUtils.getStringSafe(peekContext(), R.string.s_tjzxcg))
                }
            }
        }
    }
}
