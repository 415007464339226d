/*
 * Runs MainActivity's request and result steps through one object. Each suspend fetch returns an
 * HttpResult, built by execute, by a MainActivity member or by a lambda class of this package.
 * Each result handler casts the untyped HttpResult<*> to the bean type its fetch produced and
 * passes it on. Several parameters (params, scope, the result in FetchUserInfoAliasCoroutine) are
 * taken but not read, so the functions of a kind share one shape. The unread-count handler shows
 * the count and then posts message 5 on main's handler.
 */
package activity

import android.content.Context
import app.UserSession
import bean.HttpResult
import bean.IPOBean
import bean.PageListBean
import bean.RealInfoBean
import bean.UnReadCountBean
import bean.UpDataVBean
import com.alibaba.fastjson.JSONObject
import com.umeng.message.PushAgent
import http.ApiServiceFactory
import http.execute

/**
 * MainActivity 的请求与结果处理：请求都返回 HttpResult（失败时已按返回码提示或跳转），处理函数在主线程调用。
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
object BaseTradeLogic {

    //今日可认购的 IPO
    suspend fun FetchDataLambda(context: Context?, params: JSONObject, main: MainActivity) =
        activity.FetchDataLambda(context, main, params)()

    /**
     * The cast is unchecked because generics are erased, so only a result from FetchDataLambda may
     * be passed; wrong data would fail only when it is read.
     */
    fun UpdateListCoroutine(result: HttpResult<*>, main: MainActivity) =
        main.UpdateListCoroutine(result as HttpResult<PageListBean<IPOBean>>)

    //版本更新
    suspend fun VersionUpdateFetch(context: Context?, params: JSONObject, main: MainActivity) =
        fetchUpdateCoroutine(context, main, params)

    /**
     * Pairs with VersionUpdateFetch; the same unchecked cast applies to UpDataVBean.
     */
    fun VersionUpdateCoroutine(result: HttpResult<*>, main: MainActivity) =
        versionUpdateCoroutine(result as HttpResult<UpDataVBean>, main)

    //是否有资产账户
    suspend fun FetchResultCoroutine(context: Context?, counterVis: Boolean, params: Any?, main: MainActivity) =
        main.FetchResultCoroutine(context, counterVis)

    /**
     * Suspends so that main.IpoTimeCheckCoroutine can suspend; scope is ignored.
     */
    suspend fun IpoTimeCheckCoroutine(result: HttpResult<*>, main: MainActivity, scope: Any?) =
        main.IpoTimeCheckCoroutine(result as HttpResult<Any>)

    //未读消息数
    suspend fun UnReadCountFetcher(context: Context?, params: Any?, main: MainActivity) =
        execute(main) { ApiServiceFactory.getDefaultServiceWithContext(main).getMessageSummary() }

    fun UnreadCountUpdateCoroutine(result: HttpResult<*>, main: MainActivity) {
        // A missing or null data object counts as 0 unread, so a failed fetch clears both badges
        // instead of leaving old counts.
        val count = (result.data as UnReadCountBean?)?.unReadCount ?: 0
        main.getHomeFragment().setMessageCount(count)
        main.getMineFragment().setUnreadCount(count)
        // Scheduled whatever the result code, so polling continues after a failed fetch.
        UnreadPollScheduleCoroutine(main, null)
    }

    // 10 s 后再拉一次未读数，页面暂停时 MainActivity 会取消
    fun UnreadPollScheduleCoroutine(main: MainActivity, scope: Any?) {
        // With a null handler nothing is scheduled and polling stops; message what is 5 and the
        // delay is 10 000 ms.
        main.handler?.sendEmptyMessageDelayed(5, 10_000)
    }

    //用户信息
    suspend fun UserInfoFetchCoroutine(context: Context?, params: Any?, main: MainActivity) = fetchUserInfo(context, main)

    // 绑定推送别名，登录页会解绑同一个别名
    fun FetchUserInfoAliasCoroutine(result: HttpResult<*>, main: MainActivity, scope: Any?) {
        // The alias is the device token and user id joined by "_" with alias type "APP"; the
        // callback ignores the outcome.
        PushAgent.getInstance(main).setAlias(UserSession.getDeviceToken() + "_" + UserSession.getUserId(), "APP") { _, _ -> }
    }

    // 用户信息拉取失败：清除本地登录信息
    fun ClearUserSession(main: MainActivity, scope: Any?) = UserSession.clearUserData()

    //是否需要补充开户资料
    suspend fun RealInfoFetchCoroutine(context: Context?, params: Any?, main: MainActivity): HttpResult<RealInfoBean> =
        execute(main) { ApiServiceFactory.getDefaultServiceWithContext(main).getRealInfoNeeded() }

    /**
     * Delegates to the activity-package CheckSupplementLambda built from the bean; scope is
     * unused.
     */
    suspend fun CheckSupplementLambda(bean: RealInfoBean, main: MainActivity, scope: Any?) =
        activity.CheckSupplementLambda(bean, main)()

    suspend fun CheckIpoTimeLambda(main: MainActivity, scope: Any?) = activity.CheckIpoTimeLambda(main)()
}
