package activity

import bean.HttpResult
import bean.OptionalsBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

class OptionLandActivity {
    /**
     * 刷新自选列表，refreshType 为 1 时延迟发送消息 4
     */
    private class RefreshOptionsTask(
        private val activity: OptionLandActivity,
        private val refreshType: Int
    ) {
        suspend fun run() {
            // 更新自选列表
            activity.binding.optionList.optionAdapter.notifyDataSetChanged()
            
            // 50ms 后重新发送消息 4
            if (refreshType == 1) {
                // Removing any pending message 4 first means repeated refreshes leave only one
                // delayed message queued, not a backlog.
                activity.weakHandler?.removeMessages(4)
                activity.weakHandler?.sendEmptyMessageDelayed(4, 50L)
            }
        }
    }
    
    /**
     * 设置自选列表数据
     */
    private class OptionListUpdater(
        private val activity: OptionLandActivity,
        private val dataList: MutableList<OptionalsBean>
    ) {
        suspend fun run() {
            activity.binding.optionList.optionAdapter.setList(dataList)
        }
    }
    
    /**
     * 提交自选排序，并按返回码处理结果
     */
    private class SortSubmitLauncher(
        private val currentKeys: MutableList<String>,
        private val activity: OptionLandActivity,
        private val list: MutableList<OptionalsBean>,
        private val title: String,
        private val responseData: Ref.ObjectRef<String>
    ) {
        /**
         * Submits currentKeys as the "sort" array of the request body.
         */
        suspend fun run() {
            val jsonObject = JSONObject().apply {
                put("sort", currentKeys)
            }
            
            val result = withContext(Dispatchers.IO) {
                // A thrown failure becomes an HttpResult, so the when below always gets a code and
                // nothing escapes withContext.
                val errResult: HttpResult<Any> = try {
                    ApiServiceFactory.getDefaultServiceWithContext(activity).sortOptional(jsonObject)
                } catch (e: Throwable) {
                    ApiException.toHttpResult(this@SortSubmitLauncher.activity, e).apply {
                        LogUtils.logError("ApiCaller", e.message)
                    }
                }
                
                // Every branch returns errResult unchanged; branches differ only in the toast,
                // redirect or log they trigger first.
                when (errResult.code) {
                    1 -> errResult
                    500 -> {
                        // This block runs on Dispatchers.IO, so UI calls switch to Main.
                        withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
                        errResult
                    }
                    400 -> {
                        withContext(Dispatchers.Main) { ParamErrorCoroutine() }
                        errResult
                    }
                    401 -> {
                        withContext(Dispatchers.Main) { LoginRedirectCoroutine(this@SortSubmitLauncher.activity, errResult) }
                        errResult
                    }
                    402 -> {
                        withContext(Dispatchers.Main) { CounterRedirectCoroutine(this@SortSubmitLauncher.activity, errResult) }
                        errResult
                    }
                    6 -> {
                        LogUtils.logError("---->数据拉取失败")
                        errResult
                    }
                    504 -> {
                        LogUtils.logWarning("断网中，没有网络缓存")
                        errResult
                    }
                    4002 -> {
                        LogUtils.logError("IO异常")
                        errResult
                    }
                    4001 -> {
                        LogUtils.logWarning("网络连接超时或者网络连接不可达")
                        errResult
                    }
                    4000 -> {
                        // A toast shows only when the stored networkStatus is 1; an unset key also
                        // counts as 1.
                        val status = Hawk.get("networkStatus", 1)
                        if (status == 1) {
                            withContext(Dispatchers.Main) { NumberUtils.showToast(errResult.msg) }
                        }
                        errResult
                    }
                    else -> {
                        // These three codes return without any toast.
                        if (errResult.code == 1010110 || errResult.code == 1010109 || errResult.code == 1010602) {
                            errResult
                        } else {
                            // A null msg shows nothing.
                            errResult.msg?.let {
                                withContext(Dispatchers.Main) {
                                    NumberUtils.showToast(it)
                                }
                            }
                            errResult
                        }
                    }
                }
            }
            
            // Only code 1 applies the new sort; every other code just dismisses the progress
            // display.
            if (result.code == 1) {
                withContext(Dispatchers.Main) { 
                    SortApplyCoroutine(activity, currentKeys, list, title, responseData) 
                }
            } else {
                withContext(Dispatchers.Main) { DismissProgressCoroutine(activity) }
            }
        }
    }
}
