package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import bean.HttpResult
import bean.OptionalsBean
import bean.PageListBean
import bean.TimeLineListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.UserSession
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter
import utils.WeakHandler

class OptionalListFragment {

    private suspend fun loadTimeLine(bean: OptionalsBean, position: Int) {
        val params = JSONObject()
        params["instrument"] = StockKeyFormatter.buildStockKey(bean)
        params["period"] = "day"
        val ctx = peekContext()
        val response = withContext(Dispatchers.IO) { fetchTimeLine(ctx, params) }
        // Failures were already handled inside fetchTimeLine, so only code 1 is applied here.
        if (response.code == 1) {
            callApplyTimeLine(response.data, bean, position)
        }
    }

    // region --------- ApiCaller 网络层 处理 ---------

    private suspend fun fetchTimeLine(
        context: Context,
        params: JSONObject,
    ): HttpResult<TimeLineListBean> {
        // Exceptions are mapped into an HttpResult, so this function never throws to the caller,
        // and the mapped result also goes through handleFetchError.
        return try {
            val service = ApiServiceFactory.createServiceForType(
                peekContext(),
                false,
                0,
            )
            service.miniTimeLine(params)
        } catch (t: Throwable) {
            val errorResult = ApiException.ErrorMapper.map(context, t)
            LogUtils.error("ApiCaller", t.message)
            errorResult
        }.let { handleFetchError(context, it) }
    }

    /**
     * Code 1 passes through untouched; any other code gets one side effect (toast or redirect on
     * Main, or a log line) and is still returned, so callers must check the code themselves.
     */
    private suspend fun <T> handleFetchError(context: Context, result: HttpResult<T>): HttpResult<T> {
        if (result.code == 1) return result
        when (result.code) {
            6 -> LogUtils.warn("---->数据拉取失败")
            400 -> {
                withContext(Dispatchers.Main) { paramErrorToast() }
            }

            401 -> {
                withContext(Dispatchers.Main) { loginRedirect(context, result) }
            }

            402 -> {
                withContext(Dispatchers.Main) { loginCounterRedirect(context, result) }
            }

            500 -> {
                withContext(Dispatchers.Main) { serverErrorToast() }
            }

            504 -> {
                LogUtils.info("断网中，没有网络缓存")
            }

            4000 -> {
                // only shown while the stored network status is 1
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                // Hawk falls back to 1 when the key is absent, so the toast shows unless another
                // status was stored.
                if (networkStatus != null && networkStatus == 1) {
                    withContext(Dispatchers.Main) { resultMessageToast(result) }
                }
            }

            4001 -> {
                LogUtils.info("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.warn("IO异常")
            }

            // These three codes are listed only so they skip the else branch, so no toast is shown
            // for them.
            1010110, 1010109, 1010602 -> {
            }

            else -> {
                // A null msg shows no toast.
                result.msg?.let {
                    withContext(Dispatchers.Main) { stringToast(it) }
                }
            }
        }
        return result
    }

    // endregion

    // region --------- UI 提取：调度层 ---------

    private var isShow = false

    private fun showPageList(result: HttpResult<PageListBean<OptionalsBean>>, list: List<OptionalsBean>) {
        val binding = peekBindView()
        binding.refreshLayout.b(true)
        val hasList = result.data?.list?.isNotEmpty() == true
        if (hasList) {
            callSetupOptionalList()
            peekOptionalAdapter().setOpen(UserSession.isOpen())
            peekOptionalAdapter().setList(list)
            // Removing before adding keeps exactly one footer after the rows, even when this runs
            // on every refresh.
            peekOptionalAdapter().removeFooterView(peekAddView())
            peekOptionalAdapter().addFooterView(peekAddView())
            if (peekScrollState() == 0) {
                // Clearing pending message 4 first leaves one delayed message, which fires 1000 ms
                // after the latest call.
                peekHandler()?.removeMessages(4)
                peekHandler()?.sendEmptyMessageDelayed(4, 1000)
            }
            // Message 2 is posted only while not subscribed and while isShow is set.
            if (!isSubscribed() && isShow) {
                if (result.data?.list?.isNotEmpty() == true) {
                    peekHandler()?.sendEmptyMessageDelayed(2, 100)
                }
            }
            if (isShow) callShowGuidePopup()
        } else {
            // An empty list shows the recommend list instead, which is loaded only while its
            // adapter holds no data.
            callSetupRecommendList()
            if (peekRecommendAdapter().data.size == 0) {
                callLoadRecommendPage()
            }
        }
    }

    private fun hideRefresh() {
        // This applies the same message 2 rule as showPageList, but it checks the adapter's
        // current data.
        peekBindView().refreshLayout.b(false)
        if (!isSubscribed() && isShow) {
            if (peekOptionalAdapter().data.isNotEmpty()) {
                peekHandler()?.sendEmptyMessageDelayed(2, 100)
            }
        }
    }

    /**
     * With a null context nothing starts; otherwise the result code travels under the "code"
     * extra.
     */
    private fun startLogin(context: Context?, result: HttpResult<*>) {
        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private fun startLoginCounter(context: Context?, result: HttpResult<*>) {
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private fun showParamError() {
        NumberUtils.showToast("param error")
    }

    // endregion

    // region --------- 支撑方法 ---------

    private fun peekContext(): Context = throw NotImplementedError()
    private fun peekBindView(): FragmentHomeMarketOptionalBinding = throw NotImplementedError()
    private fun peekOptionalAdapter(): HomeMarketOptionalAdapter = throw NotImplementedError()
    private fun peekRecommendAdapter(): HomeMarketAdapter = throw NotImplementedError()
    private fun peekHandler(): WeakHandler? = throw NotImplementedError()
    private fun peekAddView(): View = throw NotImplementedError()
    private fun peekScrollState(): Int = throw NotImplementedError()
    private fun isSubscribed(): Boolean = throw NotImplementedError()

    private fun callSetupOptionalList() {}
    private fun callSetupRecommendList() {}
    private fun callShowGuidePopup() {}
    private fun callLoadRecommendPage() {}
    private fun callApplyTimeLine(data: TimeLineListBean?, bean: OptionalsBean, position: Int) {}
    private suspend fun paramErrorToast() {}
    private suspend fun serverErrorToast() {}
    private suspend fun resultMessageToast(result: HttpResult<*>) {}
    private suspend fun stringToast(msg: String) {}
    private suspend fun loginRedirect(context: Context?, result: HttpResult<*>) {}
    private suspend fun loginCounterRedirect(context: Context?, result: HttpResult<*>) {}

    // endregion
}
