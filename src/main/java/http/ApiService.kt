/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method maps one request to a
 * server path and decodes the reply into HttpResult, wrapping a bean or an untyped payload.
 * Callers pass a fastjson JSONObject that Retrofit sends in one of three ways, chosen by the
 * parameter annotation: as the request body, as query parameters, or as form fields. Suspend
 * methods send the request when called and throw on failure. Observable and Flowable methods send
 * nothing until subscribed. The interface keeps no state; the base URL, converters and call
 * adapters come from the Retrofit instance that builds it.
 */
package http

import bean.AccountTypeBean
import bean.ActionBean
import bean.AdListBean
import bean.AddOptionBean
import bean.AssetListBean
import bean.BannerListBean
import bean.BrokerIdBean
import bean.CalendarListBean
import bean.CommentBean
import bean.CommonBean
import bean.CounterBean
import bean.DeviceListBean
import bean.EnumConfigBean
import bean.FareBean
import bean.FilterListBean
import bean.FundsDistDataBean
import bean.GainDistributeBean
import bean.HotStockBean
import bean.HttpResult
import bean.IPOBean
import bean.IPOGearListBean
import bean.IPOGearListFinanceBean
import bean.IPOSubscribeDetailsBean
import bean.LoginBean
import bean.MXBean
import bean.MarketCNBean
import bean.MarketStatusBean
import bean.MarketStatusListBean
import bean.MenuBean
import bean.MessageRemindBean
import bean.MsgTypeBean
import bean.NewsBean
import bean.NewsDetailBean
import bean.NodeBean
import bean.NoticeBean
import bean.OptionalsBean
import bean.OrderTradeBean
import bean.PageListBean
import bean.PageMapBean
import bean.PlateBean
import bean.PlateInfoBean
import bean.PlateNameBean
import bean.PositionDetailBean
import bean.ProfitLineListBean
import bean.PushSettingListBean
import bean.QueueListBean
import bean.QuoteBean
import bean.RealInfoBean
import bean.RqBean
import bean.RzBean
import bean.RzRqDetailsBean
import bean.RzRqInfoListBean
import bean.SearchStockBean
import bean.SecuritiesAccountBean
import bean.SignInfoBean
import bean.SimulateAssetListBean
import bean.SimulateSecuritiesAccountBean
import bean.SplitsRecordBean
import bean.StockBaseBean
import bean.StockDetailsBean
import bean.StockMsgListBean
import bean.SubscribeRecordBean
import bean.SystemConfigBean
import bean.TimeLineListBean
import bean.TradeRecordListBean
import bean.UnReadCountBean
import bean.UpDataVBean
import bean.UploadsBean
import bean.UserBean
import bean.UserCounterBean
import bean.WDListBean
import bean.WarnDetailsBean
import bean.WarnListBean
import bean.WarrantBean

import com.alibaba.fastjson.JSONObject

import io.reactivex.Flowable
import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

import kotlin.jvm.JvmSuppressWildcards

/**
 * 网络接口
 */
@JvmSuppressWildcards
interface ApiService {


    /**
     * Every path here begins with '/', so Retrofit resolves it against the host of the base URL
     * and drops any path segments the base URL carries. As a suspend function it returns the
     * HttpResult once the call completes. A non-2xx status is thrown as an HttpException instead
     * of being returned.
     */
    @POST("/user.v1/user/login")
    suspend fun loginUser(
        @Body jsonObject: JSONObject
    ): HttpResult<LoginBean>

    /**
     * Decodes into the same LoginBean as loginUser, so both login routes can share one result
     * handler; only the endpoint differs.
     */
    @POST("/user.v1/user/mobilelogin")
    suspend fun loginByMobile(
        @Body jsonObject: JSONObject
    ): HttpResult<LoginBean>

    /**
     * Returns a cold Observable: nothing is sent until it is subscribed. Each new subscription,
     * including an RxJava retry, sends the reset request again.
     */
    @POST("/user.v1/user/resetpwd")
    fun resetUserPassword(
        @Body jsonObject: JSONObject
    ): Observable<HttpResult<Any>>

    @POST("/user.v1/user/forgetpwd")
    fun forgetPassword(
        @Body jsonObject: JSONObject
    ): Observable<HttpResult<Any>>

    /**
     * A POST with no parameters still goes out with an empty body, since Retrofit supplies one for
     * methods that require it. The renewed session is decoded as UserBean, not the LoginBean the
     * login calls return.
     */
    @POST("/user.v1/user/login/renewal")
    suspend fun renewLogin(): HttpResult<UserBean>

    /**
     * Registration replies with LoginBean like the login endpoints, so its result has the same
     * shape as a login result.
     */
    @POST("/user.v1/user/register")
    fun registerUser(
        @Body jsonObject: JSONObject
    ): Observable<HttpResult<LoginBean>>

    @POST("/user.v1/user/logout")
    fun logoutUser(
        @Body jsonObject: JSONObject
    ): Observable<HttpResult<Any>>

    /**
     * Checking, setting and changing the trade password are three separate endpoints. The data
     * part is typed Any, so no bean is mapped; callers read success from the HttpResult wrapper or
     * from the exception thrown on an error status.
     */
    @POST("/user.v1/user/trade/pwd/check")
    suspend fun checkTradePassword(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @POST("/user.v1/validate/checkPassword")
    suspend fun checkPassword(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @POST("/user.v1/user/trade/pwd/set")
    suspend fun setTradePassword(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @POST("/user.v1/user/trade/pwd/change")
    suspend fun changeTradePassword(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @POST("/user.v1/user/changePwd")
    suspend fun changePassword(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @POST("/user.v1/user/profile")
    suspend fun updateUserProfile(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    /**
     * Watchlist writes. Reads go through getOptionalList and getRecommendOptionals, and
     * putOptionalSort further down is a second ordering endpoint with its own path.
     */
    @POST("/user.v1/optional/sort")
    suspend fun sortOptional(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @POST("/user.v1/optional/batch/insert")
    suspend fun batchInsertOptional(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @POST("/user.v1/optional/delete")
    suspend fun deleteOptional(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @GET("/user.v1/optional/recommend/list")
    suspend fun getRecommendOptionals(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<OptionalsBean>>

    @POST("/user.v1/search/history")
    suspend fun addSearchHistory(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @POST("/user.v1/search/delete")
    suspend fun deleteSearchHistory(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @GET("/market.v1/symbol/popular")
    suspend fun getPopularSymbols(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<HotStockBean>>

    @FormUrlEncoded
    @POST("/user.v1/comment/setComment")
    suspend fun setComment(
        @FieldMap jsonObject: JSONObject
    ): HttpResult<Any>

    /**
     * Uses the same form encoding as setComment, so a nested JSONObject value would be sent only
     * as its string form, not as structured fields.
     */
    @FormUrlEncoded
    @POST("/user.v1/comment/setReply")
    suspend fun setCommentReply(
        @FieldMap jsonObject: JSONObject
    ): HttpResult<Any>

    @POST("/user.v1/user/changemobile")
    fun changeMobile(
        @Body jsonObject: JSONObject
    ): Observable<HttpResult<Any>>

    @GET("/order.v1/asset/list")
    suspend fun getAssetList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<AssetListBean>

    @GET("/order.v1/asset/summary")
    suspend fun getAssetSummary(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<SecuritiesAccountBean>


    /**
     * Shares its path with getAccountUpgradeList below; only the HTTP method separates this POST
     * submit from the GET that lists AccountTypeBean entries. With no parameters, Retrofit sends
     * an empty body.
     */
    @POST("/order.v1/asset/upgrade")
    fun upgradeAsset(): Observable<HttpResult<Any>>

    @GET("/order.v1/asset/upgrade")
    suspend fun getAccountUpgradeList(): HttpResult<PageListBean<AccountTypeBean>>

    /**
     * GET and POST on /order.v1/order/createOrder are distinct calls. This one sends query
     * parameters and decodes an OrderTradeBean, while createOrder posts a body and gets an untyped
     * result.
     */
    @GET("/order.v1/order/createOrder")
    suspend fun getCreateOrder(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<OrderTradeBean>

    /**
     * Observable-based, so the order is submitted only on subscription. Subscribing twice, or
     * retrying the Observable, sends two create requests.
     */
    @POST("/order.v1/order/createOrder")
    fun createOrder(
        @Body jsonObject: JSONObject
    ): Observable<HttpResult<Any>>

    @POST("/order.v1/order/cancelOrder")
    fun cancelOrder(
        @Body jsonObject: JSONObject
    ): Observable<HttpResult<Any>>

    /**
     * The same GET/POST pairing as createOrder: this GET returns an OrderTradeBean and
     * submitAmendOrder posts the change. Unlike getCreateOrder it returns an Observable rather
     * than suspending.
     */
    @GET("/order.v1/order/amendOrder")
    fun amendOrder(
        @QueryMap jsonObject: JSONObject
    ): Observable<HttpResult<OrderTradeBean>>

    @POST("/order.v1/order/amendOrder")
    fun submitAmendOrder(
        @Body jsonObject: JSONObject
    ): Observable<HttpResult<Any>>

    /**
     * A suspend POST that decodes a FareBean from the order body; it shares no path with
     * createOrder, so calling it does not submit the order.
     */
    @POST("/order.v1/order/check")
    suspend fun checkOrder(
        @Body jsonObject: JSONObject
    ): HttpResult<FareBean>

    /**
     * The general and today-only trade records both decode into TradeRecordListBean, as does
     * getSimulateOrderRecord, so one result type serves all three.
     */
    @GET("/order.v1/tradeRecord/record")
    suspend fun getTradeRecord(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<TradeRecordListBean>

    @GET("/order.v1/tradeRecord/record/today")
    suspend fun getTodayTradeRecord(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<TradeRecordListBean>

    /**
     * IPO create, amend and cancel are all cold Observables; each subscription sends exactly one
     * request, so a resubscription repeats the action.
     */
    @POST("/order.v1/IPO/create")
    fun createIpoOrder(
        @Body jsonObject: JSONObject
    ): Observable<HttpResult<Any>>

    @POST("/order.v1/IPO/amend")
    fun amendIpoOrder(
        @Body jsonObject: JSONObject
    ): Observable<HttpResult<Any>>

    @POST("/order.v1/IPO/cancel")
    fun cancelIpoOrder(
        @Body jsonObject: JSONObject
    ): Observable<HttpResult<Any>>

    @GET("/order.v1/IPO/record/info")
    suspend fun getIpoRecordInfo(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<SubscribeRecordBean>

    /**
     * Unlike getIpoRecordInfo and getIpoRecordList beside it, the detail call returns an
     * Observable, so it needs an RxJava subscription instead of a coroutine.
     */
    @GET("/order.v1/IPO/record/detail")
    fun getIpoRecordDetail(
        @QueryMap jsonObject: JSONObject
    ): Observable<HttpResult<IPOSubscribeDetailsBean>>

    @GET("/order.v1/IPO/record")
    suspend fun getIpoRecordList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<SubscribeRecordBean>>

    /**
     * A GET with no parameters and an untyped payload. The outcome is carried only by the
     * HttpResult wrapper or by the exception thrown on an error status.
     */
    @GET("/order.v1/validate/checkAssetAccount")
    suspend fun checkAssetAccount(): HttpResult<Any>

    @GET("/user.v1/destroy/submit")
    suspend fun submitAccountDestroy(): HttpResult<Any>

    @GET("/f10.v1/company/action/list")
    suspend fun getCompanyActionList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<ActionBean>>

    @GET("/v1/asset/position/splits")
    suspend fun getPositionSplits(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<SplitsRecordBean>

    @GET("/f10.v1/news/list")
    suspend fun getNewsList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<NewsBean>>

    /**
     * Version 2 of news/list is a separate endpoint from the v1 call above and decodes into
     * CalendarListBean instead of a paged NewsBean list.
     */
    @GET("/f10.v2/news/list")
    suspend fun getNewsCalendarList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<CalendarListBean>

    @GET("/f10.v1/news/info")
    suspend fun getNewsInfo(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<NewsDetailBean>

    @GET("/f10.v1/notice/list")
    suspend fun getNoticeList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<NoticeBean>>

    /**
     * A thrown IOException means no response arrived, while an HttpException means the server
     * answered with an error status.
     */
    @GET("/ping")
    suspend fun ping(): HttpResult<Any>

    @POST("/system.v1/log/upload")
    suspend fun uploadLog(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @GET("/info.v1/discover/banner")
    suspend fun getBannerList(): HttpResult<BannerListBean>

    @GET("/info.v1/screen/adv")
    suspend fun getScreenAdList(): HttpResult<AdListBean>

    @GET("/info.v1/info/node/list")
    suspend fun getInfoNodeList(): HttpResult<PageListBean<NodeBean>>

    @GET("/info.v1/problem/margin/related")
    suspend fun getMarginRelatedInfo(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<RzRqInfoListBean>

    @GET("/info.v1/system/tip")
    suspend fun getSystemTip(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<CommonBean>

    /**
     * A POST with no parameters, so Retrofit sends an empty body. The sign-in state is read
     * separately through getSignInfo.
     */
    @POST("/active.v1/integration/signIn")
    suspend fun signIn(): HttpResult<Any>

    @GET("/active.v1/integration/getSignInfo")
    suspend fun getSignInfo(): HttpResult<SignInfoBean>

    @GET("/quote.v1/broker/list")
    suspend fun getBrokerList(): HttpResult<PageListBean<BrokerIdBean>>

    @GET("/quote.v1/broker/queue")
    suspend fun getBrokerQueue(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<QueueListBean>

    @GET("/quote.v1/depth/quote/l2")
    suspend fun getDepthQuoteL2(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<WDListBean>

    @GET("/quote.v1/tick/list")
    suspend fun getTickList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<MXBean>>

    @GET("/quote.v1/amt/flow/combine")
    suspend fun getAmountFlowCombined(): HttpResult<MarketCNBean>

    @GET("/quote.v1/market/status")
    suspend fun getMarketStatus(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<MarketStatusBean>

    /**
     * getKline, getTimeLine and getMiniTimeLine all decode into TimeLineListBean, so one chart
     * data type is filled from three endpoints that differ only by path.
     */
    @GET("/quote.v1/kline")
    suspend fun getKline(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<TimeLineListBean>

    @GET("/quote.v1/market/status/combine")
    suspend fun getMarketStatusCombined(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<MarketStatusListBean>

    @GET("/quote.v1/time/line")
    suspend fun getTimeLine(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<TimeLineListBean>

    @GET("/quote.v1/time/line/mini")
    suspend fun getMiniTimeLine(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<TimeLineListBean>

    @GET("/quote.v2/security/info")
    suspend fun getSecurityInfo(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<QuoteBean>

    /**
     * Unlike the other list endpoints, this one wraps a Map<String, QuoteBean> in PageMapBean, so
     * entries arrive keyed by string instead of in a list.
     */
    @GET("/quote.v2/security/list")
    suspend fun getSecurityQuoteList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageMapBean<Map<String, QuoteBean>>>

    @GET("/quote.v1/distAndFlow")
    suspend fun getDistAndFlow(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<FundsDistDataBean>

    /**
     * The listed, waiting-to-list and general IPO endpoints all return PageListBean<IPOBean>, so
     * one adapter can show any of them.
     */
    @GET("/market.v1/IPO/listed")
    suspend fun getListedIpos(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<IPOBean>>

    @GET("/market.v1/IPO/waitListed")
    suspend fun getWaitListedIpos(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<IPOBean>>

    @GET("/market.v1/IPO/IPOs")
    suspend fun getIpoList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<IPOBean>>

    @GET("/market.v1/IPO/finance/list")
    suspend fun getIpoFinanceList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<IPOGearListFinanceBean>

    @GET("/market.v1/IPO/gear/list")
    suspend fun getIpoGearList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<IPOGearListBean>

    /**
     * getMarginSymbol and getFinanceSymbol return Observables and decode into RqBean and RzBean
     * respectively, while getMarginSymbolInfo beside them is a suspend call returning
     * RzRqDetailsBean.
     */
    @GET("/market.v1/symbol/margin")
    fun getMarginSymbol(
        @QueryMap jsonObject: JSONObject
    ): Observable<HttpResult<RqBean>>

    @GET("/market.v1/symbol/finance")
    fun getFinanceSymbol(
        @QueryMap jsonObject: JSONObject
    ): Observable<HttpResult<RzBean>>

    @GET("/market.v1/symbol/margin/info")
    suspend fun getMarginSymbolInfo(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<RzRqDetailsBean>

    @GET("/market.v1/symbol/index/list")
    suspend fun getIndexSymbolList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<StockBaseBean>>

    @GET("/market.v1/quota/getDetail")
    suspend fun getQuotaDetail(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<StockDetailsBean>

    @GET("/market.v1/market/node/list")
    suspend fun getMarketNodeList(): HttpResult<PageListBean<NodeBean>>

    @GET("/market.v1/market/preferred/info")
    suspend fun getPreferredPlateInfo(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PlateInfoBean>

    @GET("/market.v1/market/preferred/plate")
    suspend fun getPreferredPlates(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<PlateBean>>

    @GET("/basic.v1/plate/list")
    suspend fun getPlateList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<PlateNameBean>>

    /**
     * Plate info, component stocks, ETFs, ranking and the market plate list all decode into
     * PageListBean<QuoteBean>; they differ only in path and query parameters.
     */
    @GET("/basic.v1/plate/info")
    suspend fun getPlateQuotes(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<QuoteBean>>

    @GET("/basic.v1/component/stock")
    suspend fun getComponentStocks(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<QuoteBean>>

    @GET("/basic.v1/gain/distribution")
    suspend fun getGainDistribution(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<GainDistributeBean>

    @GET("/basic.v1/ETFs")
    suspend fun getEtfList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<QuoteBean>>

    @GET("/basic.v1/search/security/combine")
    suspend fun searchSecurities(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<SearchStockBean>>

    @GET("/basic.v1/warrants/list")
    suspend fun getWarrantList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<WarrantBean>>

    @GET("/basic.v1/warrants/filter")
    suspend fun getWarrantFilter(): HttpResult<FilterListBean>

    @GET("/basic.v1/ranking")
    suspend fun getRanking(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<QuoteBean>>

    @GET("/basic.v1/market/plate/list")
    suspend fun getMarketPlateList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<QuoteBean>>

    /**
     * The simulated-trading calls sit under simulate.v1 with beans of their own, except the order
     * record, which reuses TradeRecordListBean.
     */
    @GET("/simulate.v1/asset/list")
    suspend fun getSimulateAssetList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<SimulateAssetListBean>

    @GET("/simulate.v1/asset/account")
    suspend fun getSimulateAccount(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<SimulateSecuritiesAccountBean>

    @GET("/simulate.v1/asset/profit/line")
    suspend fun getSimulateProfitLine(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<ProfitLineListBean>

    @GET("/simulate.v1/order/record")
    suspend fun getSimulateOrderRecord(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<TradeRecordListBean>

    @GET("/simulate.v1/asset/position/info")
    suspend fun getSimulatePositionInfo(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PositionDetailBean>

    /**
     * Creating a simulated order returns an Observable and runs only when subscribed, while
     * cancel, reset and delete below are suspend calls.
     */
    @POST("/simulate.v1/order/create")
    fun createSimulateOrder(
        @Body jsonObject: JSONObject
    ): Observable<HttpResult<Any>>

    @POST("/simulate.v1/order/cancel")
    suspend fun cancelSimulateOrder(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @POST("/simulate.v1/asset/reset")
    suspend fun resetSimulateAsset(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @POST("/simulate.v1/asset/delete")
    suspend fun deleteSimulateAsset(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @GET("/system.v1/common/app/init/config/list")
    suspend fun getAppInitConfigList(): HttpResult<SystemConfigBean>

    @GET("/system.v1/common/enum")
    suspend fun getEnumConfig(): HttpResult<EnumConfigBean>

    /**
     * Unlike the two parameterless config calls above, the init call takes query parameters and
     * decodes into UpDataVBean.
     */
    @GET("/system.v1/common/init")
    suspend fun getCommonInit(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<UpDataVBean>

    @GET("/system.v1/common/menu/list")
    suspend fun getMenuList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<MenuBean>>

    /**
     * SMS sending and checking each come in mobile and user variants, four endpoints in total.
     * Each check is a separate request from its send.
     */
    @POST("/system.v1/sms/check/mobile")
    suspend fun checkMobileSms(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @POST("/system.v1/sms/check/user")
    suspend fun checkUserSms(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @POST("/system.v1/sms/send/mobile")
    suspend fun sendMobileSms(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @POST("/system.v1/sms/send/user")
    suspend fun sendUserSms(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @Multipart
    @POST("/system.v1/common/uploads")
    suspend fun uploadFiles(
        @PartMap maps: Map<String, @JvmSuppressWildcards RequestBody>
    ): HttpResult<UploadsBean>

    @GET
    fun downloadFile(
        @Url url: String
    ): Flowable<ResponseBody>

    /**
     * Paged watchlist read. Its writes are the sort, insert and delete calls under
     * /user.v1/optional.
     */
    @GET("/user.v1/optional/index")
    suspend fun getOptionalList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<OptionalsBean>>

    @POST("/user.v1/optional/putSort")
    suspend fun putOptionalSort(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    /**
     * The single insert decodes an AddOptionBean, while batchInsertOptional above returns only an
     * untyped result.
     */
    @POST("/user.v1/optional/insert")
    suspend fun insertOptional(
        @Body jsonObject: JSONObject
    ): HttpResult<AddOptionBean>

    @GET("/user.v1/user/index")
    suspend fun getUserIndex(): HttpResult<UserBean>

    @GET("/user.v1/search/history")
    suspend fun getSearchHistory(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<StockBaseBean>>

    @GET("/user.v1/comment/index")
    suspend fun getCommentList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<CommentBean>>

    /**
     * Account login, 2FA login, password reset and password change all decode into
     * UserCounterBean, so each can feed the same result handling.
     */
    @POST("/user.v1/account/login")
    suspend fun loginAccount(
        @Body jsonObject: JSONObject
    ): HttpResult<UserCounterBean>

    /**
     * Returns an Observable, unlike the suspend account calls around it, so the password is set
     * only on subscription.
     */
    @POST("/api/account/setpwd")
    fun setAccountPassword(
        @Body jsonObject: JSONObject
    ): Observable<HttpResult<Any>>

    @POST("/user.v1/account/send/2fa")
    suspend fun send2faCode(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @POST("/user.v1/account/login/2fa")
    suspend fun login2fa(
        @Body jsonObject: JSONObject
    ): HttpResult<UserCounterBean>

    @POST("/user.v1/account/reset/pass")
    suspend fun resetAccountPassword(
        @Body jsonObject: JSONObject
    ): HttpResult<UserCounterBean>

    @POST("/user.v1/account/change/pass")
    suspend fun changeAccountPassword(
        @Body jsonObject: JSONObject
    ): HttpResult<UserCounterBean>

    /**
     * A POST with no parameters, sent with an empty body; the result is untyped.
     */
    @POST("/user.v1/account/logout")
    suspend fun logoutAccount(): HttpResult<Any>

    @GET("/user.v1/device/list")
    suspend fun getDeviceList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<DeviceListBean>

    @GET("/user.v1/message/summary")
    suspend fun getMessageSummary(): HttpResult<UnReadCountBean>

    /**
     * Shares its path with getMessageRemindList below. The two differ only in how the reply is
     * decoded (StockMsgListBean versus PageListBean<MessageRemindBean>) and in this one being
     * Observable-based; the query map decides which messages come back.
     */
    @GET("/user.v1/message/list")
    fun getMessageList(
        @QueryMap jsonObject: JSONObject
    ): Observable<HttpResult<StockMsgListBean>>

    @GET("/user.v1/message/list")
    suspend fun getMessageRemindList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PageListBean<MessageRemindBean>>

    @GET("/user.v1/message/type/list")
    suspend fun getMessageTypeList(): HttpResult<PageListBean<MsgTypeBean>>

    /**
     * A parameterless POST with an empty body; getMessageSummary reads unread counts as a separate
     * call.
     */
    @POST("/user.v1/message/read/all")
    suspend fun markAllMessagesRead(): HttpResult<Any>

    @POST("/user.v1/comment/giveFabulous")
    suspend fun giveCommentFabulous(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    /**
     * Push settings are read here as PushSettingListBean and written through updateConfig, a POST
     * to a different path.
     */
    @GET("/user.v1/config/info")
    suspend fun getPushSettingInfo(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<PushSettingListBean>

    @POST("/user.v1/config/update")
    suspend fun updateConfig(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    /**
     * Price warnings are listed, read, set and deleted through four separate calls. Only the two
     * reads decode beans (WarnListBean and WarnDetailsBean); set and delete return untyped
     * results.
     */
    @GET("/user.v1/warn/warnList")
    suspend fun getWarnList(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<WarnListBean>

    @GET("/user.v1/warn/getWarn")
    suspend fun getWarn(
        @QueryMap jsonObject: JSONObject
    ): HttpResult<WarnDetailsBean>

    @POST("/user.v1/warn/setWarn")
    suspend fun setWarn(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    @POST("/user.v1/warn/delete")
    suspend fun deleteWarn(
        @Body jsonObject: JSONObject
    ): HttpResult<Any>

    /**
     * Both remaining calls take no parameters: one decodes a RealInfoBean and the other a paged
     * CounterBean list.
     */
    @GET("/user.v1/counter/info/supplement/need")
    suspend fun getRealInfoNeeded(): HttpResult<RealInfoBean>

    @GET("/user.v1/counter/list")
    suspend fun getCounterList(): HttpResult<PageListBean<CounterBean>>
}
