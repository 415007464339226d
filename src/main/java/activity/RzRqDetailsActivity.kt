/*
 * Shows the financing and short-selling terms of one instrument and lets the user go on to trade
 * it, open the margin list or read help pages. initView must run first: it reads the
 * StockDetailsBean and support flags from the intent extras, sets which rows show and what their
 * labels say, and hands the adapter to the list. initData then starts loaders that call showInfo,
 * and showInfo fills the value cells in the same row order initView labelled. Live quotes come in
 * through actionQ on the main thread, and only quotes whose instrument matches the bean are used.
 * onClick does nothing until the bean has a quote.
 */
package activity

import bean.HttpResult
import bean.RzRqDetailsBean
import adapter.RzRqDetailsAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.UpDownSettings
import app.UserSession
import base.BaseActivity
import bean.StockDetailsBean
import com.dratebex.databinding.MarginDetailsBinding
import com.link_wh.R
import event.QEvent
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.AssetPopWindow
import utils.NumberUtils

/**
 * The only constructor parameter has a default, so Kotlin also emits a no-argument constructor,
 * which is the one Android uses to create the activity.
 */
class RzRqDetailsActivity(
    private val layoutRes: Int = R.layout.a_rzrqdetails
) : BaseActivity<MarginDetailsBinding>(), View.OnClickListener {

    /**
     * Comes from the "type" extra and is read only by the rzrq click, where 1 selects the US list
     * and any other value selects HK.
     */
    private var rzRqType = 0

    /**
     * Built by AdapterFactory the first time it is read, which happens in initView when it is
     * attached to the list.
     */
    val adapter: RzRqDetailsAdapter by lazy(AdapterFactory)

    /**
     * Both support flags are set in initView from the bean, defaulting to false when the bean
     * field is null. showInfo reads them to decide which rates to write, so it gives a wrong
     * layout if it runs before initView.
     */
    private var supportFinance = false
    private var supportShort = false

    /**
     * Lazy, so the first dismiss call in onClick builds the popup just to dismiss it.
     */
    private val assetPopWindow: AssetPopWindow by lazy { AssetPopWindow(this) }

    /**
     * Set once in initView from the "bean" extra. Every other method returns early or does nothing
     * while it is null.
     */
    private var stockDetails: StockDetailsBean? = null

    /**
     * Opens the order screen with fixed securityType 1 and type 1, unlike the jxjy click, which
     * takes securityType from the quote.
     */
    private fun startFirmBargain() {
        val details = stockDetails ?: return

        //沪深市场不支持在此下单
        if ("SZSE,SSE,CN".contains(details.market ?: "--")) {
            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_bzcmgjy))
            return
        }

        val mBundle = Bundle()
        mBundle.putString("symbol", details.symbol)
        mBundle.putString("market", details.market)
        mBundle.putInt("securityType", 1)
        mBundle.putInt("type", 1)
        baseStartActivity(FirmBargainActivity::class.java, mBundle, false)
    }

    /**
     * Takes every quote event but ignores any whose instrument differs from the bean's, and does
     * nothing at all while the bean or its quote is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun actionQ(event: QEvent) {
        stockDetails?.quote?.let { quote ->
            event.webSocketBean?.let { it ->
                if (it.instrument != stockDetails?.instrument) return
                bindingView.tvLatestPrice.text = NumberUtils.formatTwoDecimals(it.latestPrice)
                val chgValue = NumberUtils.formatTwoDecimals(it.chg)
                // The change amount is worked out again from the pushed latest price and the
                // stored close at the quote's precision, so the rate does not depend on the pushed
                // chg. Example: latest 10.5 and close 10.0 give 0.5, then 0.5 / 10.0 = 0.05, which
                // is shown as 5 followed by "%".
                val chgAmount = NumberUtils.formatFloatDown(
                    (it.latestPrice - quote.close).toFloat(),
                    quote.precision
                ).toDouble()
                // A zero close would divide by zero, so the rate falls back to 0.0 in that case.
                val chgRate = if (quote.close != 0.0) chgAmount / quote.close else 0.0

                //涨跌额
                bindingView.tvChange.text =
                    "${NumberUtils.getSignPrefix(it.chg)}${chgValue}"
                //涨跌幅(自己计算)
                bindingView.tvChangeRate.text =
                    "${NumberUtils.getSignPrefix(chgRate)}${NumberUtils.formatAuto(chgRate * 100)}%"

                // Colours and the arrow icon follow the sign of the pushed chg, not the recomputed
                // amount. Positive uses up_color, negative uses down_color, and zero uses the
                // neutral grey with the flat icon. The arrow image also depends on
                // UpDownSettings.upDownMode.
                if (it.chg > 0) {
                    bindingView.tvLatestPrice.setTextColor(
                        NumberUtils.getSkinColor(
                            this@RzRqDetailsActivity,
                            R.color.up_color
                        )
                    )
                    bindingView.tvChange.setTextColor(
                        NumberUtils.getSkinColor(
                            this@RzRqDetailsActivity,
                            R.color.up_color
                        )
                    )
                    bindingView.tvChangeRate.setTextColor(
                        NumberUtils.getSkinColor(
                            this@RzRqDetailsActivity,
                            R.color.up_color
                        )
                    )
                    if (UpDownSettings.upDownMode == 0) {
                        //红涨绿跌
                        bindingView.ivUpDown.setImageResource(R.mipmap.icon_hz)
                    } else {
                        //绿涨红跌
                        bindingView.ivUpDown.setImageResource(R.mipmap.icon_lz)
                    }
                } else if (it.chg < 0) {
                    bindingView.tvLatestPrice.setTextColor(
                        NumberUtils.getSkinColor(
                            this@RzRqDetailsActivity,
                            R.color.down_color
                        )
                    )
                    bindingView.tvChange.setTextColor(
                        NumberUtils.getSkinColor(
                            this@RzRqDetailsActivity,
                            R.color.down_color
                        )
                    )
                    bindingView.tvChangeRate.setTextColor(
                        NumberUtils.getSkinColor(
                            this@RzRqDetailsActivity,
                            R.color.down_color
                        )
                    )
                    if (UpDownSettings.upDownMode == 0) {
                        //红涨绿跌
                        bindingView.ivUpDown.setImageResource(R.mipmap.icon_ld)
                    } else {
                        //绿涨红跌
                        bindingView.ivUpDown.setImageResource(R.mipmap.icon_hd)
                    }
                } else {
                    bindingView.tvLatestPrice.setTextColor(
                        NumberUtils.getSkinColor(
                            this@RzRqDetailsActivity,
                            R.color.color_7c7
                        )
                    )
                    bindingView.tvChange.setTextColor(
                        NumberUtils.getSkinColor(
                            this@RzRqDetailsActivity,
                            R.color.color_7c7
                        )
                    )
                    bindingView.tvChangeRate.setTextColor(
                        NumberUtils.getSkinColor(
                            this@RzRqDetailsActivity,
                            R.color.color_7c7
                        )
                    )
                    bindingView.ivUpDown.setImageResource(R.mipmap.icon_ping)
                }

            }
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Does nothing until initView has stored a bean. The requests below run in parallel with
        // no order between them.
        stockDetails?.let { details ->
            //请求融资融券详情
            this.lifecycleScope.launch(Dispatchers.IO) {
                LoadDetailsLambda(details, this@RzRqDetailsActivity).invoke()
            }

            //请求融资融券基础信息
            this.lifecycleScope.launch(Dispatchers.IO) {
                // Inside this coroutine, StockDetailsLoader is called before DetailsLoader.load.
                // Only the other coroutine, with LoadDetailsLambda, has no order relative to these
                // two.
                StockDetailsLoader(details, this@RzRqDetailsActivity)()
                DetailsLoader(details, this@RzRqDetailsActivity).load()
            }
        }
    }

    /**
     * Fills the rate rows from the margin terms once LoadDetailsLambda has them.
     */
    @SuppressLint("SetTextI18n")
    fun showInfo(result: HttpResult<RzRqDetailsBean>) {
        // The branch must match the one initView used for labels. Both flags set with from "RZ"
        // writes six values. Financing only writes two. Any other case with short selling writes
        // four, starting at the first row. With neither flag set nothing is written. A null data
        // or detail leaves the cells unchanged.
        result.data?.detail?.let { detailBean ->
            if (supportFinance && (!supportShort || "RZ" == intentExtras.getString("from"))) {
                // The values are written in label order: financing rate, short rate, financing
                // keep rate, short keep rate, short fee rate, then the short surplus. Each rate is
                // multiplied by 100 before formatting, so 0.25 becomes 25 and is shown with "%".
                if (supportShort) { //双融双空
                    bindingView.tvFirstValue.text = "${
                        NumberUtils.formatAuto(
                            NumberUtils.multiplyDecimal(
                                detailBean.buyLongRate.toString(),
                                "100.0"
                            )
                        )
                    }%"
                    bindingView.tvSecondValue.text = "${
                        NumberUtils.formatAuto(
                            NumberUtils.multiplyDecimal(
                                detailBean.shortSellRate.toString(),
                                "100.0"
                            )
                        )
                    }%"
                    bindingView.tvThirdValue.text = "${
                        NumberUtils.formatAuto(
                            NumberUtils.multiplyDecimal(
                                detailBean.buyLongKeepRate.toString(),
                                "100.0"
                            )
                        )
                    }%"
                    bindingView.tvFourthValue.text = "${
                        NumberUtils.formatAuto(
                            NumberUtils.multiplyDecimal(
                                detailBean.shortSellKeepRate.toString(),
                                "100.0"
                            )
                        )
                    }%"
                    bindingView.tvFifthValue.text = "${
                        NumberUtils.formatAuto(
                            NumberUtils.multiplyDecimal(
                                detailBean.shortSellFeeRate.toString(),
                                "100.0"
                            )
                        )
                    }%"
                    // The surplus is an amount, not a rate, so it goes through
                    // formatAmountWithUnit without scaling or a "%" sign.
                    bindingView.tvSixthValue.text =
                        NumberUtils.formatAmountWithUnit(
                            this@RzRqDetailsActivity,
                            detailBean.shortSellSurplus
                        )
                } else {
                    // In financing-only mode only rows one and two are visible, holding the
                    // financing rate and its keep rate.
                    bindingView.tvFirstValue.text = "${
                        NumberUtils.formatAuto(
                            NumberUtils.multiplyDecimal(
                                detailBean.buyLongRate.toString(),
                                "100.0"
                            )
                        )
                    }%"
                    bindingView.tvSecondValue.text = "${
                        NumberUtils.formatAuto(
                            NumberUtils.multiplyDecimal(
                                detailBean.buyLongKeepRate.toString(),
                                "100.0"
                            )
                        )
                    }%"
                }
            } else if (supportShort) {
                // In this branch the short rate, keep rate and fee rate take rows one to three,
                // and the surplus takes row four. This matches the four labels initView sets
                // whenever the screen is not in six-row financing mode.
                bindingView.tvFirstValue.text = "${
                    NumberUtils.formatAuto(
                        NumberUtils.multiplyDecimal(
                            detailBean.shortSellRate.toString(),
                            "100.0"
                        )
                    )
                }%"
                bindingView.tvSecondValue.text = "${
                    NumberUtils.formatAuto(
                        NumberUtils.multiplyDecimal(
                            detailBean.shortSellKeepRate.toString(),
                            "100.0"
                        )
                    )
                }%"
                bindingView.tvThirdValue.text = "${
                    NumberUtils.formatAuto(
                        NumberUtils.multiplyDecimal(
                            detailBean.shortSellFeeRate.toString(),
                            "100.0"
                        )
                    )
                }%"
                bindingView.tvFourthValue.text =
                    NumberUtils.formatAmountWithUnit(
                        this@RzRqDetailsActivity,
                        detailBean.shortSellSurplus
                    )
            }
        }
    }

    /**
     * Reads the extras, stores the bean and the support flags, then picks one of four row layouts.
     * The layout depends on both flags and on whether "from" is "RZ".
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intentExtras
        val from = bundle.getString("from")

        //未开户时显示开户
        if (!UserSession.isOpen) {
            bindingView.tvTrade.text = NumberUtils.getStringSafe(this, R.string.s_kh)
        }

        rzRqType = bundle.getInt("type")

        // This is a non-null cast, so the intent must carry a StockDetailsBean under "bean". A
        // missing extra makes this line throw.
        stockDetails = bundle.getSerializable("bean") as StockDetailsBean

        stockDetails?.let { details ->
            supportFinance = details.isSupportFinance ?: false
            supportShort = details.isSupportShort ?: false

            // When both flags are set, "from" decides the layout. "RZ" shows all six rows with
            // financing and short labels. Any other value shows short-only labels in the first
            // four rows, while all six rows stay visible.
            if (supportFinance && supportShort) { //双融双空
                if ("RZ" == from) { //融资融券
                    bindingView.firstRow.visibility = View.VISIBLE
                    bindingView.secondRow.visibility = View.VISIBLE //融资
                    bindingView.thirdRow.visibility = View.VISIBLE
                    bindingView.fourthRow.visibility = View.VISIBLE //融券
                    bindingView.fifthRow.visibility = View.VISIBLE
                    bindingView.sixthRow.visibility = View.VISIBLE //卖空
                    bindingView.tvFirstLabel.text =
                        NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_rzbzjl)
                    bindingView.tvSecondLabel.text =
                        NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_rqbzjl)
                    bindingView.tvThirdLabel.text =
                        NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_rzwcbzjl)
                    bindingView.tvFourthLabel.text =
                        NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_rqwcbzjl)
                    bindingView.tvFifthLabel.text =
                        NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_mkckll)
                    bindingView.tvSixthLabel.text =
                        NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_mkcsy)
                    bindingView.titleBar.title.text =
                        NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_rzrqxx)
                    bindingView.tvSupportType.text =
                        NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_zcrzmcrqmc)
                } else { //融券
                    bindingView.firstRow.visibility = View.VISIBLE
                    bindingView.secondRow.visibility = View.VISIBLE //融资
                    bindingView.thirdRow.visibility = View.VISIBLE
                    bindingView.fourthRow.visibility = View.VISIBLE //融券
                    bindingView.fifthRow.visibility = View.VISIBLE
                    bindingView.sixthRow.visibility = View.VISIBLE //卖空
                    bindingView.tvFirstLabel.text =
                        NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_rqbzjl)
                    bindingView.tvSecondLabel.text =
                        NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_rqwcbzjl)
                    bindingView.tvThirdLabel.text =
                        NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_mkckll)
                    bindingView.tvFourthLabel.text =
                        NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_mkcsy)
                    bindingView.titleBar.title.text =
                        NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_rqxx)
                    bindingView.tvSupportType.text =
                        NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_zcrzmcrqmc)
                }
            } else if (supportFinance) { //支持融资
                // Only the first two rows are kept. The others are GONE, so they take no space.
                bindingView.firstRow.visibility = View.VISIBLE
                bindingView.secondRow.visibility = View.VISIBLE //融资
                bindingView.thirdRow.visibility = View.GONE
                bindingView.fourthRow.visibility = View.GONE //融券
                bindingView.fifthRow.visibility = View.GONE
                bindingView.sixthRow.visibility = View.GONE //卖空
                bindingView.tvFirstLabel.text =
                    NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_rzbzjl)
                bindingView.tvSecondLabel.text =
                    NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_rzwcbzjl)
                bindingView.titleBar.title.text =
                    NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_rzxx)
                bindingView.tvSupportType.text = NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_zcrzmr)
            } else {
                // This branch covers short-only instruments and also those with neither flag. In
                // both cases the short-selling labels are used.
                bindingView.firstRow.visibility = View.VISIBLE
                bindingView.secondRow.visibility = View.VISIBLE //融资
                bindingView.thirdRow.visibility = View.VISIBLE
                bindingView.fourthRow.visibility = View.VISIBLE //融券
                bindingView.fifthRow.visibility = View.VISIBLE
                bindingView.sixthRow.visibility = View.VISIBLE //卖空
                bindingView.tvFirstLabel.text =
                    NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_rqbzjl)
                bindingView.tvSecondLabel.text =
                    NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_rqwcbzjl)
                bindingView.tvThirdLabel.text =
                    NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_mkckll)
                bindingView.tvFourthLabel.text =
                    NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_mkcsy)
                bindingView.titleBar.title.text =
                    NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_rqxx)
                bindingView.tvSupportType.text = NumberUtils.getStringSafe(this@RzRqDetailsActivity, R.string.s_zcrqmc)
            }


            // The listeners and adapter are attached only inside this block, after the bean is
            // set.
            bindingView.tvRzRq.setOnClickListener(this)
            bindingView.tvTrade.setOnClickListener(this)
            bindingView.tvLearnMore.setOnClickListener(this)

            bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
            bindingView.recyclerView.adapter = adapter
        }
    }

    /**
     * Status 1 hides the warning and, if isDataInitiated is still false, loads the data. Any other
     * status shows the warning.
     */
    override fun network(status: Int) {
        if (status == 1) {
            if (!isDataInitiated) {
                initData()
            }
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

    /**
     * All clicks are dropped while the bean or its quote is null.
     */
    override fun onClick(v: View) {
        stockDetails?.quote?.let { quote ->
            when (v.id) {
                // A user who is not logged in goes to login first. A user with an open account
                // goes to the order screen. Anyone else goes to MainActivity with type 3 and
                // isSkip, and the third argument there is true, unlike the other launches here.
                R.id.jy -> {
                    if (!this.isLogin()) {
                        this.baseStartActivity(LoginActivity::class.java, false)
                        return
                    }
                    if (UserSession.isOpen) { //已开户
                        startFirmBargain()
                    } else {
                        val mBundle = Bundle()
                        mBundle.putInt("type", 3)
                        mBundle.putBoolean("isSkip", true)
                        this.baseStartActivity(MainActivity::class.java, mBundle, true)
                    }
                }

                R.id.jxjy -> {
                    assetPopWindow.dismiss()
                    val mBundle = Bundle()
                    mBundle.putString("symbol", quote.symbol)
                    mBundle.putString("market", quote.market)
                    val securityType = quote.securityType ?: ""
                    // A null or blank securityType becomes 0 and "2" becomes 2. Non-numeric text
                    // would make toInt throw.
                    mBundle.putInt("securityType", (if (securityType.isBlank()) "0" else securityType).toInt())
                    mBundle.putInt("type", 1)
                    baseStartActivity(FirmBargainActivity::class.java, mBundle, false)
                }

                R.id.rzrq -> {
                    val mBundle = Bundle()
                    // The "type" this screen was opened with picks the market of the list: 1 US, else HK.
                    mBundle.putString("marketType", if (rzRqType == 1) "US" else "HK")
                    baseStartActivity(RzRqActivity::class.java, mBundle, false)
                }

                // The quote's currency goes on the end of the H5 exchange page URL. A null
                // currency leaves the parameter empty.
                R.id.hbdh -> {
                    assetPopWindow.dismiss()
                    val mBundle = Bundle()
                    mBundle.putString(
                        "url",
                        ApiServiceFactory.baseH5Url + "/app_page/#/dashboard/exchange?currency=" + (quote.currency
                            ?: "")
                    )
                    baseStartActivity(WebViewActivity::class.java, mBundle, false)
                }

                // Opens the help page under the same H5 base URL in the web view.
                R.id.ljgd -> {
                    val mBundle = Bundle()
                    mBundle.putString(
                        "url",
                        ApiServiceFactory.baseH5Url + "/app_page/#/dashboard/questionHelp"
                    )
                    baseStartActivity(WebViewActivity::class.java, mBundle, false)
                }

            }
        }
    }
}
