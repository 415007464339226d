package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import bean.HttpResult
import bean.MXBean
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiExceptionFactory
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.jessyan.autosize.utils.ScreenUtils
import utils.LogUtils
import utils.NumberUtils

class TimeSharingFragment {

    /**
     * A null data or list keeps the earlier trades and page; an empty list clears them, and the
     * layout is then left as it was.
     */
    private fun onListLoaded(result: HttpResult<PageListBean<MXBean>>) {
        result.data?.list?.also { trades ->
            setCurrentPage(1)
            accessTrades().clear()
            accessTrades().addAll(trades)
            if (trades.isNotEmpty()) {
                // Only a non-empty page updates the stored trade time, taken from the first entry.
                setLastTradeTime(trades.first().tradeTime)
            }
        }
        if (accessTrades().isNotEmpty()) {
            accessAdapter().setList(accessPageTrades())
            accessAdapter().updatePrices(accessPrevClose(), accessPrecision())
            // The layout is resized each time data arrives, so rotation is picked up on the next
            // load.
            val params = accessBinding().tradeListLayout.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = NumberUtils.dpToPx(15f)
            params.rightMargin = NumberUtils.dpToPx(7f)
            // The width is 31% of the screen's first dimension in portrait and its second in
            // landscape. For example, 1080 gives 334 px, because toInt truncates 334.8.
            params.width = if (accessLandscape()) {
                (ScreenUtils.getScreenSize(accessContext())[1] * 0.31).toInt()
            } else {
                (ScreenUtils.getScreenSize(accessContext())[0] * 0.31).toInt()
            }
            accessBinding().tradeListLayout.layoutParams = params
            accessBinding().tradeListLayout.visibility = View.VISIBLE
        }
    }

    private suspend fun fetchPage(context: Context?, params: JSONObject): HttpResult<PageListBean<MXBean>> {
        // Thrown errors become an HttpResult, so callers always get a result and never an
        // exception.
        var result: HttpResult<PageListBean<MXBean>> = try {
            ApiServiceFactory.createServiceForType(accessContext(), true, 0).getMXData(params)
        } catch (throwable: Throwable) {
            val httpResult = ApiExceptionFactory.toHttpResult(context, throwable)
            LogUtils.e("ApiCaller", throwable.message)
            httpResult
        }
        // Code 1 has no side effect; every other code is handled below.
        if (result.code == 1) {

        } else {
            when (result.code) {
                6 -> {
                    LogUtils.e("---->数据拉取失败")
                }

                500 -> {
                    // Toasts and activity starts switch to Main, because this suspend function may
                    // run on another dispatcher.
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("server error")
                    }
                }

                504 -> {
                    LogUtils.w("断网中，没有网络缓存")
                }

                400 -> {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("param error")
                    }
                }

                401 -> {
                    withContext(Dispatchers.Main) {
                        // With no context, nothing is opened and the result is still returned.
                        context?.also {
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                }

                402 -> {
                    withContext(Dispatchers.Main) {
                        context?.also {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                }

                4000 -> {
                    // When no status is stored, the default of 1 means the toast is shown.
                    val networkStatus = Hawk.get<Int>("networkStatus", 1)
                    if (null != networkStatus && networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(result.msg)
                        }
                    }
                }

                4001 -> {
                    LogUtils.w("网络连接超时或者网络连接不可达")
                }

                4002 -> {
                    LogUtils.e("IO异常")
                }

                else -> {
                    val msg = result.msg
                    // These three codes, or a null msg, show nothing.
                    if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602 && null != msg) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(msg)
                        }
                    }
                }
            }
        }
        // The result is returned whatever its code, so callers must check it.
        return result
    }

    private interface TradeAdapter {
        fun setList(list: Collection<MXBean>?)
        fun updatePrices(prevClose: Double, precision: Int)
    }

    private interface TimeSharingBinding {
        val tradeListLayout: View
    }

    private fun setCurrentPage(page: Int) { }
    private fun setLastTradeTime(time: Long?) { }
    private fun accessTrades(): MutableList<MXBean> = TODO()
    private fun accessPageTrades(): List<MXBean> = TODO()
    private fun accessAdapter(): TradeAdapter = TODO()
    private fun accessBinding(): TimeSharingBinding = TODO()
    private fun accessPrevClose(): Double = TODO()
    private fun accessPrecision(): Int = TODO()
    private fun accessLandscape(): Boolean = TODO()
    private fun accessContext(): Context = TODO()
}
