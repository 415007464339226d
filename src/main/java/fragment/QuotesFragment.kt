package fragment

import android.annotation.SuppressLint
import app.UserSession
import bean.AddOptionBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import popWindow.KLineMinPopWindow
import utils.LogUtils
import utils.NumberUtils

class QuotesFragment {
    // 添加自选数据
    private class SymbolFetchTask(val symbol:String,val market:String,val securityType:Int,val fragment:QuotesFragment) {

    suspend fun fetch() {
            val params1= JSONObject()
            params1.put("symbol",symbol)
            params1.put("market",market)
            params1.put("securityType",securityType)
            val res: HttpResult<AddOptionBean> = withContext(Dispatchers.IO) {
                val result = try {
                    ApiServiceFactory.getService(fragment.context).insertOptional(params1)
                } catch (e: Throwable) {
                    // Map the failure to an error result, then log it
                    val failed = ApiException.handle(fragment.context, e)
                    LogUtils.log("ApiCaller", e.message)
                    failed
                }
                // Code 1 is success and returns straight away, so no log, toast or redirect
                // happens for it.
                if (result.code == 1) return@withContext result
                when (result.code) {
                    6 -> LogUtils.e("---->数据拉取失败")
                    // Toasts and redirects switch to Main because this block runs on IO.
                    500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
                    504 -> LogUtils.w("断网中，没有网络缓存")
                    400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
                    401 -> withContext(Dispatchers.Main) { LoginRedirector(fragment.context,result) }
                    402 -> withContext(Dispatchers.Main) { LoginCounterRedirector(fragment.context,result) }
                    // The 4000 toast appears only when the stored "networkStatus" is 1, which is
                    // also the default when unset.
                    4000 -> if (Hawk.get("networkStatus", 1) == 1) withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
                    4001 -> LogUtils.w("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.e("IO异常")

                    // These three codes are deliberately silent; without them the else branch
                    // would toast their message.
                    1010110-> {}
                    1010109-> {}
                    1010602-> {}
                    else -> result.msg?.let { withContext(Dispatchers.Main) { NumberUtils.showToast(it) } }
                }
                result
            }
            // The updater runs for failed results too, so it must check res.code itself.
            withContext(Dispatchers.Main) {
                OptionAddedUpdater(fragment, res)
            }
        }
    }
    private class MinPopConfirmListener(val fragment:QuotesFragment):KLineMinPopWindow.OnIntervalSelectedListener{
        @SuppressLint("SetTextI18n")
        override fun confirm(size: Int) {
            // The interval is saved even when the last tab is not a KLineFragment.
            UserSession.detailKlineMin = size
            val mFList = fragment.fragmentList
            val lastIndex = mFList.lastIndex
            // Assumes a non-empty fragmentList; an empty one gives index -1 and throws.
            val item = mFList[lastIndex]
            if(item is KLineFragment) {
                fragment.binding.tabLayout.getTitleView(lastIndex).text = "$size${NumberUtils.getStringSafe(fragment.context, R.string.s_min)}"
                // Minutes map to period codes: 15 gives 12, and any unlisted size falls back to
                // 10.
                item.showPeriod(when (size) {
                    5 -> 11
                    15 -> 12
                    30 -> 13
                    60 -> 14
                    else -> 10
                }, false)
            }
        }

    }
}
