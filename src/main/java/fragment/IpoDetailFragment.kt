/*
 * Shows one IPO stock's details and handles the actions a user can take on it. bindStockDetails
 * stores the StockDetailsBean and, while the fragment is shown, fills the views. It also copies
 * symbol, market, securityType, greyFlag and prospectusLink into fields that the click handlers
 * read later, so those handlers only have real values after a bind. The subscribe and option
 * clicks check login first. They then start coroutines on lifecycleScope that show a progress
 * dialog, call the network on Dispatchers.IO and move to Dispatchers.Main to handle the result.
 * The nested FetchDataCoroutine wraps the option-removal call, turns any failure into an
 * HttpResult and reacts to its code.
 */
package fragment

import activity.AddWarnActivity
import activity.CommentActivity
import activity.LoginActivity
import activity.MainActivity
import activity.WebViewActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.AppConfig
import app.UserSession
import base.BaseFragment
import bean.StockDetailsBean
import com.dratebex.databinding.FQuotesIpoBinding
import com.link_wh.R
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.BJrPopWindow
import popWindow.DefPopWindow
import utils.LogUtils
import utils.NumberUtils
import utils.SingleClickListener
import kotlin.math.max
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import kotlinx.coroutines.CoroutineScope

/**
 * getLayoutRes returns layoutRes, which defaults to the IPO layout. The fragment is itself the
 * click listener for the five views registered at the end of initView.
 */
class IpoDetailFragment(private val layoutRes: Int = R.layout.f_quotes_ipo) : BaseFragment<FQuotesIpoBinding>(),
    View.OnClickListener {
    /**
     * symbol, market, securityType, greyFlag and prospectusLink keep their defaults (empty, 0, 1,
     * empty) until bindStockDetails runs with a non-null iPOInfo while the fragment is shown.
     */
    private var symbol = ""
    private var market = ""
    private var securityType = 0
    private var greyFlag = 1
    private var prospectusLink = ""
    /**
     * Assigned on every bindStockDetails call, even when the views are not updated. Both the
     * option and warn styling and the click handlers read it.
     */
    internal var stockDetails: StockDetailsBean? = null
    /**
     * Built lazily on first use, so mContext must be available by then. Confirming dismisses the
     * popup before submitOptionRequest starts the removal request.
     */
    private val confirmRemovePopup: DefPopWindow by lazy {
        DefPopWindow(mContext).apply {
            setViewText(
                NumberUtils.getStringSafe(mContext, R.string.s_qdsczx),
                R.id.title
            )
            getContentView().findViewById<View>(R.id.cancel).setOnClickListener {
                dismiss()
            }
            getContentView().findViewById<View>(R.id.confirm).setOnClickListener {
                dismiss()
                submitOptionRequest()
            }
        }
    }
    /**
     * Shown when a logged-in user taps subscribe but UserSession.isOpen() is false. Confirming
     * opens MainActivity with the extras type=3 and isSkip=true.
     */
    private val openAccountPopup: DefPopWindow by lazy {
        DefPopWindow(mContext).apply {
            getContentView().findViewById<TextView>(R.id.title).text =
                NumberUtils.getStringSafe(mContext, R.string.s_zwkh)
            getContentView().findViewById<View>(R.id.cancel).setOnClickListener {
                dismiss()
            }
            getContentView().findViewById<View>(R.id.confirm).setOnClickListener {
                dismiss()
                val bundle = Bundle()
                bundle.putInt("type", 3)
                bundle.putBoolean("isSkip", true)
                bundle.let {
                    startActivity(MainActivity::class.java, it)
                }

            }
        }
    }


    override fun initData() {

    }
    @SuppressLint("SetTextI18n")
    fun bindStockDetails(t: StockDetailsBean?) {
        stockDetails = t
        // The details are already stored above, so an early return here only skips updating the
        // views.
        if (!isShow) return
        t?.iPOInfo?.let { it ->
            market = it.market ?: ""
            symbol = it.symbol ?: ""
            // A null or blank securityType becomes 1. Any other text that is not an integer makes
            // toInt throw NumberFormatException.
            securityType = (it.securityType?.ifBlank { "1" } ?: "1").toInt()
            greyFlag = it.greyFlag ?: 3
            prospectusLink = it.prospectusLink ?: ""
            bindView.ipoInfoView.setData(it)
            bindView.tvSymbol.text = it.symbol?.ifBlank { "--" } ?: "--"
            NumberUtils.setMarketTag(bindView.marketTag, it.market)
            bindView.tvName.text = NumberUtils.getNameOrDefault(mContext, it.name ?: "")
            // The range collapses when the prices are equal. For example, min 10 and max 12 give
            // "10~12", while 12 and 12 give "12". Either result is followed by a space and the
            // currency.
            bindView.tvPriceRange.text =
                (if (it.minPrice == it.maxPrice) it.maxPrice else it.minPrice + "~" + it.maxPrice) + " " + it.currency
            // The prospectus button is dimmed to 30% opacity and disabled when there is no link.
            // onClick also checks the copied field before opening it.
            if (!it.prospectusLink.isNullOrBlank()) {
                bindView.zgs.alpha = 1F
                bindView.zgs.isEnabled = true
            } else {
                bindView.zgs.alpha = 0.3F
                bindView.zgs.isEnabled = false
            }
            var minMarketValue = (it.minMarketValue?.ifBlank { "0.0" } ?: "0.0").toDouble()
            var maxMarketValue = (it.maxMarketValue?.ifBlank { "0.0" } ?: "0.0").toDouble()

            // There are four cases. Equal values show one amount, or "--" when that amount is not
            // positive. Two different positive values show a range with "~" after the min unit.
            // When only max is positive, max is shown alone. Otherwise min is shown alone, for
            // example min 5e8 with max 0.
            if (minMarketValue == maxMarketValue) {
                val resultArray =
                    if (maxMarketValue > 0) NumberUtils.splitAmountUnit(
                        mContext,
                        maxMarketValue
                    ) else arrayOf("--", "")
                bindView.tvMinMarketValue.text = resultArray[0]
                bindView.tvMinMarketValueUnit.text = resultArray[1]
                bindView.tvMaxMarketValue.text = ""
                bindView.tvMaxMarketValueUnit.text = ""
            } else if (minMarketValue > 0 && maxMarketValue > 0) {
                val resultArrayMin = NumberUtils.splitAmountUnit(mContext, minMarketValue)
                val resultArrayMax = NumberUtils.splitAmountUnit(mContext, maxMarketValue)
                bindView.tvMinMarketValue.text = resultArrayMin[0]
                bindView.tvMinMarketValueUnit.text = resultArrayMin[1] + "~"
                bindView.tvMaxMarketValue.text = resultArrayMax[0]
                bindView.tvMaxMarketValueUnit.text = resultArrayMax[1]
            } else if (maxMarketValue > 0) {
                val resultArrayMax = NumberUtils.splitAmountUnit(mContext, maxMarketValue)
                bindView.tvMinMarketValue.text = resultArrayMax[0]
                bindView.tvMinMarketValueUnit.text = resultArrayMax[1]
                bindView.tvMaxMarketValue.text = ""
                bindView.tvMaxMarketValueUnit.text = ""
            } else {
                val resultArrayMin = NumberUtils.splitAmountUnit(mContext, minMarketValue)
                bindView.tvMinMarketValue.text = resultArrayMin[0]
                bindView.tvMinMarketValueUnit.text = resultArrayMin[1]
                bindView.tvMaxMarketValue.text = ""
                bindView.tvMaxMarketValueUnit.text = ""
            }
            bindView.tvLotSize.text = it.lotSize
            bindView.tvLotSizeUnit.text = NumberUtils.getStringSafe(mContext, R.string.s_g)
            bindView.tvMinAmount.text =
                NumberUtils.formatMoney((it.minAmount?.ifBlank { "0.0" } ?: "0.0").toDouble()) + " " + it.currency
            // Quantities only get the amount and unit split when they are positive and isDigits
            // accepts them. Other positive text is shown as it is with no unit, and zero or blank
            // shows "--".
            if ((it.publishQuantity?.ifBlank { "0" } ?: "0").toDouble() > 0) {
                if (NumberUtils.isDigits(it.publishQuantity)) {
                    val resultArray =
                        NumberUtils.splitAmountUnit(
                            mContext,
                            (it.publishQuantity?.ifBlank { "0.0" } ?: "0.0").toDouble()
                        )
                    bindView.tvPublishQuantity.text = resultArray[0]
                    bindView.tvPublishQuantityUnit.text =
                        resultArray[1] + NumberUtils.getStringSafe(mContext, R.string.s_g)
                } else {
                    bindView.tvPublishQuantity.text = it.publishQuantity?.ifBlank { "0" }
                    bindView.tvPublishQuantityUnit.text = ""
                }
            } else {
                bindView.tvPublishQuantity.text = "--"
                bindView.tvPublishQuantityUnit.text = ""
            }
            // Uses the same rules as publishQuantity. A null totalQuantity falls back to 0.0
            // inside the split call, but that branch is only reached for positive values.
            if ((it.totalQuantity?.ifBlank { "0" } ?: "0").toDouble() > 0) {
                if (NumberUtils.isDigits(it.totalQuantity)) {
                    val resultArray =
                        NumberUtils.splitAmountUnit(mContext, it.totalQuantity?.ifBlank { "0.0" }?.toDouble() ?: 0.0)
                    bindView.tvTotalQuantity.text = resultArray[0]
                    bindView.tvTotalQuantityUnit.text =
                        resultArray[1] + NumberUtils.getStringSafe(mContext, R.string.s_g)
                } else {
                    bindView.tvTotalQuantity.text = it.totalQuantity?.ifBlank { "0" }
                    bindView.tvTotalQuantityUnit.text = ""
                }

            } else {
                bindView.tvTotalQuantity.text = "--"
                bindView.tvTotalQuantityUnit.text = ""
            }


            // The finance block is hidden when finance is not supported. Its texts are still
            // reset, so an earlier bind cannot leave stale values behind.
            if (it.isSupportFinance) {
                bindView.financeLayout.visibility = View.VISIBLE

                if (NumberUtils.isDecimalNumber(it.maxFinanceMultiple)) {
                    val number = it.maxFinanceMultiple?.toDouble() ?: 0.toDouble()
                    // A parsed multiple of 0 is shown as "∞". Text that isDecimalNumber rejects is
                    // shown as "?".
                    bindView.tvFinanceMultiple.text =
                        if (number == 0.toDouble()) "∞" else NumberUtils.formatAmountWithUnit(
                            mContext, number
                        )
                } else {
                    bindView.tvFinanceMultiple.text = "?"
                }
                bindView.tvFinanceMultipleUnit.text = NumberUtils.getStringSafe(mContext, R.string.s_b)

            } else {
                bindView.financeLayout.visibility = View.GONE
                bindView.tvFinanceMultiple.text = "--"
                bindView.tvFinanceMultipleUnit.text = ""
            }

            // An exact 0.0 ratio shows "--". Otherwise the ratio is scaled by 100 before
            // formatting, so 0.035 becomes formatTwoDecimals(3.5) followed by "%".
            bindView.tvFinanceInterest.text =
                if (it.financeInterestRatio == 0.0) "--" else NumberUtils.formatTwoDecimals(it.financeInterestRatio * 100) + "%"
            bindView.tvSponsor.text = it.sponsor?.ifBlank { "--" } ?: "--"
            bindView.tvCompanyProfile.text = it.companyProfile?.ifBlank { "--" } ?: "--"
            // cashEndTime and financeEndTime are multiplied by 1000 to compare with epoch
            // milliseconds. Subscription counts as open while the later of the two is still in the
            // future.
            if (max(it.cashEndTime, it.financeEndTime) * 1000L > System.currentTimeMillis()) {
                // While subscription is open, a user who has already subscribed gets a disabled
                // button in the colour_448 style. Everyone else gets an enabled, filled button.
                if (it.isSubscribe) {
                    bindView.tvSubscribe.isEnabled = false
                    bindView.tvSubscribe.text = NumberUtils.getStringSafe(mContext, R.string.s_yrg)
                    bindView.tvSubscribe.setBackgroundResource(R.drawable.bg_1a448_10)
                    bindView.tvSubscribe.setTextColor(
                        NumberUtils.getSkinColor(
                            mContext,
                            R.color.color_448
                        )
                    )
                } else {
                    bindView.tvSubscribe.isEnabled = true
                    bindView.tvSubscribe.text = NumberUtils.getStringSafe(mContext, R.string.s_rg)
                    bindView.tvSubscribe.setTextColor(NumberUtils.getColorCompat(mContext, R.color.nowhite))
                    bindView.tvSubscribe.background =
                        NumberUtils.getDrawableCompat(mContext, R.drawable.bg_448_10)
                }
            } else {
                // After both deadlines have passed, the button stays enabled only when greyFlag is
                // 2, with its own label. All other flags get a disabled, grey-styled button.
                if (this@IpoDetailFragment.greyFlag == 2) {
                    bindView.tvSubscribe.isEnabled = true
                    bindView.tvSubscribe.text = NumberUtils.getStringSafe(mContext, R.string.s_apjy)
                    bindView.tvSubscribe.setTextColor(NumberUtils.getColorCompat(mContext, R.color.nowhite))
                    bindView.tvSubscribe.background =
                        NumberUtils.getDrawableCompat(mContext, R.drawable.bg_448_10)
                } else {
                    bindView.tvSubscribe.isEnabled = false
                    bindView.tvSubscribe.text = NumberUtils.getStringSafe(mContext, R.string.s_rgjs)
                    bindView.tvSubscribe.setTextColor(
                        NumberUtils.getSkinColor(
                            mContext,
                            R.color.color_7c
                        )
                    )
                    bindView.tvSubscribe.background =
                        NumberUtils.getDrawableCompat(mContext, R.drawable.bg_c9_10)
                }
            }

        }
        // The comment, option and warn icons are restyled even when iPOInfo is null, because this
        // section sits outside the let block.
        bindView.ivComment.background =
            NumberUtils.getDrawableCompat(mContext, R.drawable.icon_detail_comment)
        bindView.tvComment.setTextColor(NumberUtils.getSkinColor(mContext, R.color.white))
        // Any optionId other than "0" gets the selected style. A null or blank optionId counts as "0".
        if ((stockDetails?.optionId?.ifBlank { "0" } ?: "0") != "0") {
            bindView.ivOption.background =
                NumberUtils.getDrawableCompat(mContext, R.drawable.icon_detail_option_s)
            bindView.tvOption.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
        } else {
            bindView.ivOption.background =
                NumberUtils.getDrawableCompat(mContext, R.drawable.icon_detail_option)
            bindView.tvOption.setTextColor(NumberUtils.getSkinColor(mContext, R.color.white))
        }
        // Unlike optionId, warnId is not mapped to "0" when null or blank. Only an exact "0" gets
        // the plain icon and a white label.
        if (stockDetails?.warnId != "0") {
            bindView.ivWarn.background =
                NumberUtils.getDrawableCompat(mContext, R.drawable.icon_detail_notice_s)
            bindView.tvWarn.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
        } else {
            bindView.ivWarn.background =
                NumberUtils.getDrawableCompat(mContext, R.drawable.icon_detail_notice)
            bindView.tvWarn.setTextColor(NumberUtils.getSkinColor(mContext, R.color.white))
        }
    }

    override fun initView() {
        // SingleClickListener wraps these taps. Subscribing does nothing when iPOInfo is missing.
        // A logged-in user without an open account sees openAccountPopup instead of the apply
        // check.
        bindView.tvSubscribe.setOnClickListener(
            object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    if (isLogin()) {
                        stockDetails?.iPOInfo?.let {
                            // 用户账户信息
                            if (UserSession.isOpen()) {
                                checkIpoApply()
                            } else {
                                //未开户的提示
                                openAccountPopup.showPopupWindow()
                            }
                        }
                    } else {
                        startActivity(LoginActivity::class.java)
                    }
                }
            }
        )
        // A null, blank or "0" optionId means the stock is not yet selected, so a tap starts
        // requestOptionStatus with the bound fields. Any other id asks for confirmation, and
        // confirming leads to submitOptionRequest.
        bindView.optionLayout.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (isLogin()) {
                    stockDetails?.let {
                        if ((it.optionId?.ifBlank { "0" } ?: "0") == "0") {
                            requestOptionStatus(symbol, market, securityType)

                        } else {
                            confirmRemovePopup.showPopupWindow()
                        }
                    }
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
        })
        bindView.commentLayout.setOnClickListener(this)
        bindView.warnLayout.setOnClickListener(this)
        bindView.zgLayout.setOnClickListener(this)
        bindView.zgs.setOnClickListener(this)
        bindView.bjrIcon.setOnClickListener(this)
    }

    // 先在 IO 线程请求，再回到主线程处理结果
    private fun checkIpoApply() {
        // Returns before showProgressDialog when details or iPOInfo are missing, so the dialog is
        // only shown when a request is actually launched.
        val stockData = stockDetails ?: return
        val iPOInfo = stockData.iPOInfo ?: return
        showProgressDialog()
        // ApiCallLambda runs off the main thread. SubscribeResultHandler is then invoked on Main
        // with the fragment, the result and the iPOInfo captured before launch.
        lifecycleScope.launch(Dispatchers.IO) {
            val otcHttpResult = withContext(Dispatchers.IO) {
                ApiCallLambda(mContext, false)
            }
            withContext(Dispatchers.Main) {
                SubscribeResultHandler(this@IpoDetailFragment, otcHttpResult, iPOInfo).invoke()

            }
        }
    }

    // 以 optionId 发起请求，结果在主线程处理
    private fun submitOptionRequest() {
        // The dialog is shown before the coroutine starts. Both result branches below end by
        // running a handler on Main with this fragment.
        showProgressDialog()

        lifecycleScope.launch(Dispatchers.IO) {
            val params = com.alibaba.fastjson.JSONObject()
            // Sends the stored optionId under "id", or an empty string when there are no details.
            params["id"] = stockDetails?.optionId ?: ""
            val otcHttpResult = withContext(Dispatchers.IO) {
                FetchDataCoroutine(mContext, this@IpoDetailFragment, params)(this)
            }
            // Only code 1 counts as success. Any other code, including errors mapped from
            // exceptions inside FetchDataCoroutine, goes to DismissProgress after
            // FetchDataCoroutine has run its own code handling.
            if (otcHttpResult.code == 1) {
                withContext(Dispatchers.Main) {
                    OptionSelectedSuccess(this@IpoDetailFragment)(this)
                }
            } else {
                withContext(Dispatchers.Main) {
                    DismissProgress(this@IpoDetailFragment)(this)
                }
            }
        }
    }

    /**
     * Takes the bound fields as arguments and passes them to FetchFinanceLambda on Dispatchers.IO.
     * The progress dialog is shown first on the calling thread.
     */
    private fun requestOptionStatus(symbol: String, market: String, securityType: Int) {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            FetchFinanceLambda(symbol, market, securityType, this@IpoDetailFragment)(this)
        }
    }
    override fun onClick(p0: View?) {
        // also returns its non-null receiver, so the run block below only executes when details or
        // iPOInfo are null. In that case no branch of the click handling runs.
        stockDetails?.iPOInfo?.also {
            when (p0?.id) {
                R.id.zgs -> {
                    // Reads the field copied during binding, not stockDetails directly. A tap
                    // before any successful bind therefore only logs.
                    if (!prospectusLink.isNullOrBlank()) {
                        val bundle = Bundle()
                        bundle.putString(
                            "title",
                            NumberUtils.getStringSafe(mContext, R.string.s_zgs)
                        )
                        bundle.putString("url", prospectusLink)
                        startActivity(WebViewActivity::class.java, bundle)
                    } else {
                        LogUtils.log("----没有招股书")
                    }
                }

                R.id.bjr_icon -> {
                    // Every tap creates a new BJrPopWindow, with title and content filled from
                    // string resources.
                    val popWindow = BJrPopWindow(mContext)
                    popWindow.setOverlayNavigationBar(false)
                    popWindow.contentView.findViewById<TextView>(R.id.title).text = NumberUtils.getStringSafe(mContext, R.string.s_ipo_bjr)
                    popWindow.contentView.findViewById<TextView>(R.id.content).text = NumberUtils.getStringSafe(mContext, R.string.s_ipo_bjr_tip)
                    popWindow.showPopupWindow()
                }

                // The comment screen receives symbol, market and securityType as extras.
                // Logged-out users are sent to LoginActivity instead.
                R.id.comment_layout -> {
                    if (isLogin()) {
                        val bundle = Bundle()
                        bundle.putString("symbol", symbol ?: "")
                        bundle.putString("market", market)
                        bundle.putInt("securityType", securityType)
                        startActivity(CommentActivity::class.java, bundle)
                    } else {
                        startActivity(LoginActivity::class.java)
                    }
                }

                R.id.warn_layout -> {
                    if (isLogin()) {
                        val bundle = Bundle()
                        bundle.putString("symbol", symbol ?: "")
                        bundle.putString("market", market)
                        bundle.putInt("securityType", securityType)
                        bundle.putInt("greyFlag", greyFlag)
                        // The warn screen also receives greyFlag and is started for a result with
                        // request code 180.
                        startActivityForResult(AddWarnActivity::class.java, bundle, 180)
                    } else {
                        startActivity(LoginActivity::class.java)
                    }
                }

                R.id.zg_layout -> {
                    val bundle = Bundle()
                    // The URL is the H5 base URL plus the configured uri (empty if the config is
                    // missing), followed by a query. For example, market HK, securityType 1 and
                    // symbol ABC give "?market=HK&securityType=1&symbol=ABC".
                    val url = ApiServiceFactory.getBaseH5Url() + (AppConfig.getMarketData()?.market?.diagnosisSharesInfo?.uri
                        ?: "") + "?market=" + market + "&securityType=" + securityType + "&symbol=" + symbol
                    bundle.putString(
                        "url", url
                    )
                    startActivity(WebViewActivity::class.java, bundle)
                }
            }
        } ?: run {
            LogUtils.log("stock data is null point")
        }
    }

    override fun network(status: Int) {

    }
    override fun getLayoutRes(): Int = layoutRes


    /**
     * context is used for error mapping and for starting screens, and may be null, in which case
     * the 401 and 402 navigation is skipped. The request itself is built with the fragment's
     * mContext.
     */
    private class FetchDataCoroutine(
        private val context: Context?,
        private val fragment: IpoDetailFragment,
        private val params: JSONObject
    ) {
        /**
         * Any error from cancelOption becomes an HttpResult via ApiException.Factory, so callers get a
         * result instead of an exception. The code handling below runs for both outcomes.
         */
        suspend operator fun invoke(scope: CoroutineScope): HttpResult<Any> =
            runCatching {
                // 发起请求
                ApiServiceFactory.getDefaultServiceWithContext(fragment.mContext).deleteOptional(params)
            }.getOrElse { error ->
                // 处理异常，映射为 HttpResult
                ApiException.map(context, error).also {
                    // The mapped result replaces the exception, and the error message is logged
                    // under the "ApiCaller" tag.
                    LogUtils.logTag("ApiCaller", error.message)
                }
            }.apply {
                // 根据 code 处理不同情况
                when (code) {
                    // Success needs no extra handling here, and the caller checks code 1 itself.
                    1 -> Unit
                    // A 401 opens LoginActivity on Main and passes the code as the "code" extra.
                    401 -> {
                        withContext(Dispatchers.Main) {
                            context?.let { ctx ->
                                val intent = Intent(ctx, LoginActivity::class.java).apply {
                                    val bundle = Bundle().apply {
                                        putInt("code", code)
                                    }
                                    putExtras(bundle)
                                }
                                // 跳转到登录界面
                                ctx.startActivity(intent)
                            }
                        }
                    }
                    // Each toast switches to Main, because this block runs inside the caller's IO
                    // context.
                    500 -> {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast("server error")
                        }
                    }
                    // Codes 6, 504, 4001 and 4002 only log and show nothing to the user.
                    6 -> {
                        LogUtils.logError("---->数据拉取失败")
                    }
                    504 -> {
                        LogUtils.logInfo("断网中，没有网络缓存")
                    }
                    400 -> {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast("param error")
                        }
                    }
                    // A 402 opens LoginCounterActivity instead of LoginActivity, again passing the
                    // code as the "code" extra.
                    402 -> {
                        withContext(Dispatchers.Main) {
                            context?.let { ctx ->
                                val intent = Intent(ctx, LoginCounterActivity::class.java).apply {
                                    val bundle = Bundle().apply {
                                        putInt("code", code)
                                    }
                                    putExtras(bundle)
                                }
                                // 跳转到登录界面
                                ctx.startActivity(intent)
                            }
                        }
                    }
                    4000 -> {
                        // Hawk returns 1 when "networkStatus" has never been stored. The server
                        // message is only toasted when the stored value is 1.
                        val networkStatus = Hawk.get("networkStatus", 1)
                        if (networkStatus == 1) {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(msg)
                            }
                        }
                    }
                    4001 -> {
                        LogUtils.logInfo("网络连接超时或者网络连接不可达")
                    }
                    4002 -> {
                        LogUtils.logError("IO异常")
                    }
                    // These three codes are silent, which keeps them out of the else branch below.
                    1010110, 1010109, 1010602 -> {
                        // 这些错误码不提示
                    }
                    else -> {
                        // 其他错误提示
                        msg?.let { message ->
                            withContext(Dispatchers.Main) {
                                // For every other code, the message is toasted only when it is not
                                // null.
                                NumberUtils.showToast(message)
                            }
                        }
                    }
                }
            }
    }
}
