/*
 * Groups the discover page's requests behind one context. Each method takes the fragment and
 * either delegates to a fragment extension or a request helper, or calls the typed service through
 * execute.
 */
package fragment

import android.content.Context
import androidx.lifecycle.lifecycleScope
import bean.HttpResult
import bean.MenuBean
import bean.PageListBean
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import http.ApiServiceFactory
import http.execute

/**
 * 发现页的接口请求：每个请求交给对应的请求帮助类，失败时已按返回码提示或跳转，结果照常返回。
 */
class HttpHelper private constructor(private val context: Context) {

    //推荐板块
    suspend fun getPlateList(fragment: DiscoverFragment, params: JSONObject) = fragment.requestPlateList(context, params)

    //推荐板块的行情
    suspend fun getPlateItemQuote(fragment: DiscoverFragment, params: JSONObject) = FetchPlateListLambda(context, fragment, params)

    //板块成分股
    suspend fun getPlateItems(fragment: DiscoverFragment, params: JSONObject): HttpResult<PageListBean<QuoteBean>> =
        execute(context) { ApiServiceFactory.createTypedService(context, 0).getMarketPlateList(params) }

    suspend fun getBanner(fragment: DiscoverFragment) = LoadBannerLambda(context, fragment).invoke(fragment.lifecycleScope)

    /**
     * The !! throws NullPointerException if the caller yields null, so a null result surfaces as
     * an exception instead of a null HttpResult.
     */
    suspend fun getMenu(fragment: DiscoverFragment, params: JSONObject): HttpResult<PageListBean<MenuBean>> =
        ApiCallerLambda(context, fragment, params)()!!

    companion object {
        /**
         * Builds a new helper on every call; nothing is cached, and instances share only the
         * context passed in.
         */
        fun getInstance(context: Context) = HttpHelper(context)
    }
}
