/*
 * Drives an IPO subscription form that lets the user choose cash or financed subscription, a
 * finance ratio and a quantity gear, then submits an order. The IPOBean from the launching intent
 * feeds every request and calculation, and initData fetches the tip, gear list and finance ratio
 * list on background coroutines and applies results on the main thread. Gear and ratio choices
 * update the fields amount, tradeNum, financeRatio and fare, and refreshAmounts redraws the totals
 * from them. Submission runs only after the detail popup's confirm callback, which calls
 * submitOrder.
 */
package activity

import adapter.IPOFinanceRatioAdapter
import adapter.IPONumAdapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import app.UserSession

import base.BaseActivity

import bean.FinanceRatioBean
import bean.GearBean
import bean.HttpResult
import bean.IPOBean

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.IpoSubscribeBinding
import com.link_wh.R

import event.IPOSubSuccessEvent

import http.ApiServiceFactory
import http.BaseSubscriber
import http.RxSchedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import popWindow.BJrPopWindow
import popWindow.IPONumPopWindow
import popWindow.IPOStatusPopWindow
import popWindow.IPOSubDetailPopWindow

import razerdp.basepopup.BasePopupWindow

import utils.LogUtils
import utils.NumberUtils
import utils.ShowUtils

import views.IPOMaxHeightLinearLayoutManager

/**
 * IPO册
 */
class IPOSubscribeActivity(private val layoutRes: Int = R.layout.a_iposubcribe):BaseActivity<IpoSubscribeBinding>(),
    View.OnClickListener, OnItemClickListener {
    /**
     * 现金认购 0  融资认购 1
     */
    private var financeMode = 0
    /**
     * Read from the intent in initView; while null, onClick ignores every tap, refreshAmounts
     * draws nothing and initData sends only the tip request.
     */
    private var bean:IPOBean?=null
    private var prospectusLink = ""
    private val statusPopWindow by lazy{IPOStatusPopWindow(this)}
    private val gearPopWindow by lazy{IPONumPopWindow(this)}
    /**
     * The confirm callback is the only caller of submitOrder, so an order is sent only after the
     * user confirms the summary that the submit branch binds into this popup.
     */
    private val subDetailPopWindow by lazy { IPOSubDetailPopWindow(this,object :IPOSubDetailPopWindow.OnConfirmListener{
        override fun onConfirm() {
            submitOrder()
        }

    })}
    private val financeRatioPopWindow by lazy{IPONumPopWindow(this)}
    /**
     * The currency is read once, on first access; initView first touches numAdapter after
     * assigning bean, so the adapter gets the IPO's currency rather than an empty string.
     */
    val numAdapter by lazy{
        val currency = bean?.currency ?: ""
        IPONumAdapter(null, currency)
    }
    private val financeRatioAdapter by lazy { IPOFinanceRatioAdapter() }
    /**
     * Starts at 0.0 and is compared against in both gear selection and submit, so until it is set,
     * any gear whose cash share is above zero is refused.
     */
    var cashBalance = 0.0
    /**
     * Quantity of the selected gear; 0 means nothing is selected, which makes the fare 0 and
     * blocks submission.
     */
    private var tradeNum = 0
    /**
     * Amount of the selected gear, before fees; reset to 0.0 whenever the mode or finance ratio
     * changes.
     */
    private var amount = 0.0
    //融资比率
    private var financeRatio:Double = 0.0
    //费用
    private var fare = 0.0
    //总额 总额=认购金额+认购手续费
    private var totalCost = 0.0
    //费用文案
    private var feeTextRes =  0
    val binding get() = bindingView

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The bean block only runs when the intent carried an IPOBean; the tip request below runs
        // either way.
        bean?.let { bean ->
            // The cash balance of the IPO's currency comes from the asset list.
            lifecycleScope.launch(Dispatchers.Default) {
                subscribeRequest(bean)
            }
            prospectusLink = bean.prospectusLink ?: ""
            bindingView.nameText.setText(NumberUtils.getNameOrDefault(this,bean.name ?: ""))
            bindingView.symbolText.text = bean.symbol ?: ""
            NumberUtils.setMarketTag(bindingView.marketTag,bean.market)
            // A blank or null link disables the button and dims it to 30% opacity.
            if (bean.prospectusLink.isNullOrBlank()){
                bindingView.prospectusButton.alpha = 0.3f
                bindingView.prospectusButton.isEnabled = false
            }else{
                bindingView.prospectusButton.alpha = 1f
                bindingView.prospectusButton.isEnabled = true
            }
            bindingView.tipText.text = NumberUtils.getStringSafe(this, R.string.s_rgtx)
            //判断费用文案
            feeTextRes = if (bean.isPayFee) R.string.s_dqrgfs1 else R.string.s_dqrgfs
            // The fee tip always starts with the cash wording and cash fare because financeMode is
            // 0 on entry.
            bindingView.feeTipText.text = Html.fromHtml(NumberUtils.getStringSafe(this, R.string.s_tbtsxg)+ NumberUtils.getStringFormatted(this,
                feeTextRes,
                NumberUtils.getStringSafe(this, R.string.s_xjrg),
                NumberUtils.formatMoney(bean.cashFare)+NumberUtils.getStringSafe(this, R.string.s_hkdb)
            ), 0)
        }
        //获取通知提示
        val requestBody = JSONObject()
        requestBody["key"] = "ipo"
        // The tip popup is shown only when the response code is 1; any other code is dropped
        // silently.
        lifecycleScope.launch(Dispatchers.Default) {
            val result =
                withContext(Dispatchers.Default){SubscribeRequestLambda(this@IPOSubscribeActivity, this@IPOSubscribeActivity, requestBody)}
            if (result.code == 1){
                withContext(Dispatchers.Main) {
                    showTipTask(result)
                }
            }
        }
        // Gear rows replace the adapter list on the main thread, then totals are redrawn so any
        // previously computed amounts stay consistent with the current fields.
        lifecycleScope.launch(Dispatchers.Default){
            bean?.let{
                val param = JSONObject()
                param.put("market",it.market)
                param.put("symbol",it.symbol)
                param.put("securityType",it.securityType)
                val result =
                    withContext(Dispatchers.Default){FetchGearListCoroutine(this@IPOSubscribeActivity, this@IPOSubscribeActivity, param).invoke()}
                if (result.code == 1){
                    withContext(Dispatchers.Main) {
                        //初始化档位
                        numAdapter.setList(result.data?.list)
                        // The amounts are redrawn so the display matches the new data.
                        refreshAmounts()
                    }
                }
            }
        }
        // An empty or missing ratio list leaves the adapter's earlier contents in place, so the
        // rzbs branch keeps showing its empty-data toast.
        lifecycleScope.launch(Dispatchers.Default){
            bean?.let{
                val param = JSONObject()
                param.put("market",it.market)
                param.put("symbol",it.symbol)
                param.put("securityType",it.securityType)
                val result =
                    withContext(Dispatchers.Default){GearListFetchCall(this@IPOSubscribeActivity, this@IPOSubscribeActivity, param)()}
                if (result.code == 1){
                    withContext(Dispatchers.Main) {
                        result.data?.list?.let{
                            if (it.isNotEmpty()){
                                financeRatioAdapter.setList(it)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bean = intentExtras.getSerializable("bean") as IPOBean?
        bindingView.prospectusButton.setOnClickListener(this)
        bindingView.submitButton.setOnClickListener(this)
        bindingView.subscribeMethodText.setOnClickListener(this)
        bindingView.tradeNumText.setOnClickListener(this)
        bindingView.totalCostInfoIcon.setOnClickListener(this)
        bindingView.financeRatioText.setOnClickListener(this)
        numAdapter.setOnItemClickListener(this)
        financeRatioAdapter.setOnItemClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshAmounts() {
        bean?.let{
            // The fare depends on the mode only once a gear is chosen; with tradeNum 0 it is 0.0,
            // so an empty form shows zero totals.
            fare = if (tradeNum == 0) 0.0 else if (financeMode == 0) it.cashFare else it.financeFare
            bindingView.fareText.text = NumberUtils.formatMoney(fare)
            // For example, amount 5000 with cashFare 100 gives totalCost 5100.
            totalCost = amount + fare
            bindingView.totalCostText.text = NumberUtils.formatMoney(totalCost)
            bindingView.amountText.text = NumberUtils.formatMoney(amount)
            //动态获取对应的 融资金额
            if (financeMode == 1) {
                //根据融资比例 计算
                bindingView.financeAmountText.text = if (financeRatio != 0.0) {
                    // Uses the same expression as requiredBalance in the submit branch, so the
                    // displayed financed amount and the amount sent to the detail popup match.
                    NumberUtils.formatMoney(amount - (NumberUtils.subtractValue("1", financeRatio).toDouble() * amount))
                } else {
                    "0.00"
                }
            }
        }
    }

    override fun network(status: Int) {
        if (status == 1) {
            // Data is loaded here only if it has not been loaded yet; otherwise a reconnect just
            // hides the network tip.
            if (!isDataInitiated) {
                initData()
            }
            bindingView.networkTipView.hideTip()
        } else {
            bindingView.networkTipView.showTip()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        // Every branch below relies on bean being non-null, which is why the bang operators in
        // them do not throw.
        if (bean != null) {
            when(v.id){
                // Opens WebViewActivity with prospectusLink as the url; the link was copied from
                // the bean in initData.
                R.id.zgs -> {
                    val c = Bundle()
                    c.putString("title",NumberUtils.getStringSafe(this, R.string.s_zgs))
                    c.putString("url",prospectusLink)
                    baseStartActivity(WebViewActivity::class.java,c,false)
                }
                R.id.rgfs -> {
                    statusPopWindow.setOverlayNavigationBar(false)
                    statusPopWindow.contentView.findViewById<View>(R.id.xjrg).setOnClickListener(this)
                    statusPopWindow.contentView.findViewById<View>(R.id.rzrg).setOnClickListener(this)
                    // The financed option is hidden when the IPO does not support financing, so
                    // financeMode can reach 1 only for IPOs that allow it.
                    if (bean!!.isSupportFinance){
                        statusPopWindow.contentView.findViewById<View>(R.id.rzrg).visibility = View.VISIBLE
                    }else{
                        statusPopWindow.contentView.findViewById<View>(R.id.rzrg).visibility = View.GONE
                    }
                    statusPopWindow.linkTo(bindingView.subscribeMethodText).setPopupGravity(
                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                        Gravity.BOTTOM).setBackgroundColor(android.R.color.transparent).showPopupWindow(bindingView.subscribeMethodText)
                }
                R.id.rgsl -> {
                    // The gear list loads asynchronously, so a tap before it arrives shows a toast
                    // instead of an empty popup.
                    if(numAdapter.data.isEmpty()){
                        NumberUtils.showToast("gear data empty")
                        return
                    }
                    gearPopWindow.setOverlayNavigationBar(false)
                    val rv = gearPopWindow.contentView.findViewById<RecyclerView>(R.id.rv)
                    rv.layoutManager = IPOMaxHeightLinearLayoutManager(this)
                    // The current cash balance and ratio are passed to the adapter each time the
                    // popup opens, so it works with values set after it was created.
                    numAdapter.setBalanceAndFinanceRadio(cashBalance,financeRatio)
                    rv.adapter = numAdapter
                    gearPopWindow.linkTo(bindingView.tradeNumText).setPopupGravity(
                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                        Gravity.BOTTOM).setBackgroundColor(android.R.color.transparent).showPopupWindow(bindingView.tradeNumText)
                }
                R.id.rgze_icon -> {
                    val popWindow = BJrPopWindow(this)
                    popWindow.setOverlayNavigationBar(false)
                    val mTitle = popWindow.contentView.findViewById<TextView>(R.id.title)
                    val mContent = popWindow.contentView.findViewById<TextView>(R.id.content)
                    mTitle.text = NumberUtils.getStringSafe(this, R.string.s_rgze)
                    val rgze = NumberUtils.getStringSafe(this, R.string.s_rgze)
                    val rgje = NumberUtils.getStringSafe(this, R.string.s_rgje)
                    val sxf = NumberUtils.getStringSafe(this, R.string.s_rgsxf)
                    // Shows the formula total = subscription amount + fee, built from three
                    // localized strings.
                    mContent.text = "$rgze=$rgje+$sxf"
                    popWindow.showPopupWindow()
                }
                R.id.rzbs -> {
                    // Same guard as the gear popup: the ratio list may not have loaded yet.
                    if (financeRatioAdapter.data.isEmpty()) {
                        NumberUtils.showToast("financeRatio data empty")
                        return
                    }
                    financeRatioPopWindow.setOverlayNavigationBar(false)
                    val rv = financeRatioPopWindow.contentView.findViewById<RecyclerView>(R.id.rv)
                    rv.layoutManager = IPOMaxHeightLinearLayoutManager(this)
                    rv.adapter = financeRatioAdapter
                    financeRatioPopWindow.linkTo(bindingView.financeRatioText).setPopupGravity(
                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                        Gravity.BOTTOM).setBackgroundColor(android.R.color.transparent).showPopupWindow(bindingView.financeRatioText)
                }
                R.id.xjrg -> {
                    statusPopWindow.dismiss()
                    // Acts only on an actual switch; tapping the current mode just closes the
                    // popup and keeps the selection.
                    if (financeMode == 1) {
                        financeMode = 0
                        bindingView.subscribeMethodText.text = NumberUtils.getStringSafe(this, R.string.s_xjrg)
                        bindingView.feeTipText.text = Html.fromHtml(NumberUtils.getStringFormatted(this,
                            feeTextRes,
                            NumberUtils.getStringSafe(this, R.string.s_xjrg),
                            NumberUtils.formatTwoDecimals(bean!!.cashFare)+NumberUtils.getStringSafe(this, R.string.s_hkdb)
                        ), 0)
                        bindingView.fareText.text = NumberUtils.formatTwoDecimals(bean!!.cashFare)
                        bindingView.financeAmountRow.visibility = View.GONE
                        bindingView.financeRatioRow.visibility = View.GONE
                        //清空数据
                        amount = 0.0
                        // The chosen gear and ratio are cleared because the fare and the cash
                        // share both depend on the mode, so a gear picked under the old mode may
                        // no longer fit.
                        tradeNum = 0
                        bindingView.tradeNumText.text = ""
                        financeRatio = 0.0
                        bindingView.financeRatioText.text = ""
                        // With tradeNum reset to 0, this redraws fare, amount and total as zero.
                        refreshAmounts()
                    }
                }
                R.id.rzrg -> {
                    statusPopWindow.dismiss()
                    // Mirror of the cash branch: shows the finance rows and clears gear and ratio,
                    // so the user must pick a ratio before a gear.
                    if (financeMode == 0) {
                        financeMode = 1
                        bindingView.subscribeMethodText.text = NumberUtils.getStringSafe(this, R.string.s_rzrg)
                        bindingView.feeTipText.text = Html.fromHtml(NumberUtils.getStringFormatted(this,
                            feeTextRes,
                            NumberUtils.getStringSafe(this, R.string.s_rzrg),
                            NumberUtils.formatTwoDecimals(bean!!.financeFare)+NumberUtils.getStringSafe(this, R.string.s_hkdb)
                        ), 0)
                        bindingView.financeAmountRow.visibility = View.VISIBLE
                        bindingView.financeRatioRow.visibility = View.VISIBLE
                        //清空数据
                        amount = 0.0
                        tradeNum = 0
                        bindingView.tradeNumText.text = ""
                        financeRatio = 0.0
                        bindingView.financeRatioText.text = ""
                        refreshAmounts()
                    }
                }
                R.id.submit -> {
                    // Not logged in redirects to LoginActivity before any validation runs.
                    if(!isLogin()){
                        baseStartActivity(LoginActivity::class.java, false)
                        return
                    }
                    if(tradeNum == 0){
                        NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qxzrgsl))
                        return
                    }
                    // In financed mode both a gear and a ratio must be chosen; the ratio check is
                    // what prevents an order with isFinance 1 and no financeRatio.
                    if(financeMode == 1 && financeRatio == 0.0){
                        //用户未选择 融资比例
                        NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qxzrzbl))
                        return
                    }
                    // Both stay 0.0 in cash mode, so the cash check below compares the balance
                    // against the full totalCost.
                    var requiredBalance = 0.0
                    var interestAmount = 0.0
                    if(financeMode == 1){
                        requiredBalance = amount - (NumberUtils.subtractValue("1", financeRatio).toDouble() * amount)
                        // The loan part is passed with financeInterestRatio to multiplyValue, the
                        // result is divided by 365 and then multiplied by financeInterestDay to
                        // get the interest shown in the detail popup.
                        val dayRate = NumberUtils.multiplyValue(requiredBalance.toString(), bean!!.financeInterestRatio)
                        // 先计算日息额
                        val dailyInterest = NumberUtils.divideByDouble(dayRate.toString(), 365.0)
                        // 再计算总利息
                        interestAmount = NumberUtils.multiplyValue(dailyInterest.toString(), bean!!.financeInterestDay)
                    }
                    // The financed part is taken out of the total, so only the remaining cash
                    // share must be covered. For example, totalCost 5100 with cashBalance 5000 in
                    // cash mode is rejected.
                    if (cashBalance < (totalCost - requiredBalance)){
                        NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_xjyebz))
                        return
                    }
                    // The values are copied into the popup at this moment; a later change to the
                    // form needs another submit tap to refresh them.
                    subDetailPopWindow.bindDetail(financeMode,bean!!, tradeNum, totalCost, fare, requiredBalance, interestAmount)
                    subDetailPopWindow.showPopupWindow()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(adapter){
            is IPONumAdapter -> {
                // The adapter type decides which list was tapped, because both popups route their
                // item clicks here.
                val b = numAdapter.data[position] as GearBean
                //更新视图
                if (b.amount * (1.0 - financeRatio) <= cashBalance){
                    amount = b.amount
                    tradeNum = b.qty
                    gearPopWindow.dismiss()
                    bindingView.tradeNumText.text = NumberUtils.formatThousands(tradeNum) +NumberUtils.getStringSafe(this, R.string.s_g)+ "  ("+NumberUtils.formatMoney(amount)+bean?.currency+")"
                    refreshAmounts()
                }else{
                    LogUtils.log("---->现金余额不足")
                }
            }
            is IPOFinanceRatioAdapter -> {
                val item = (financeRatioAdapter.data[position] as FinanceRatioBean)
                // A ratio above 1 would make the cash share negative, so it is rejected with a
                // toast and nothing changes.
                if (item.ratio > 1){
                    NumberUtils.showToast("financeRadio config error")
                    return
                }
                financeRatio = item.ratio
                // The adapter is given the new ratio right away, so the next gear popup checks its
                // rows against the new cash share.
                numAdapter.setBalanceAndFinanceRadio(cashBalance,item.ratio)
                financeRatioPopWindow.dismiss()
                bindingView.financeRatioText.text = NumberUtils.formatSmart(item.ratio * 100.0) +"%"
                //清空数据
                amount = 0.0
                // Clears the chosen gear because it was accepted under the old ratio and may not
                // fit the new cash share.
                tradeNum = 0
                bindingView.tradeNumText.text = ""
                refreshAmounts()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen stays open only while the user is logged in, trade-logged in and
        // UserSession.isOpen is set; otherwise it closes on every resume.
        if(isLogin() && isLoginTrade() && UserSession.isOpen){
            if(isSwiftAccount() || isSwiftSecurityAccount()){
                // For these account types, every resume calls initData, which reruns all of its
                // requests and replaces the adapter lists.
                initData()
            }
        }else{
            finish()
        }
    }
    /**
     * 构造提交的数据
     * tradeNum      认购手数
     * isFinance      0: 现金认购  1: 融资认购
     * financeRatio      融资比率
     */
    private fun submitOrder(){
        // submitOrder can only be reached through the detail popup, but it still returns early
        // without a bean, since the params are built from it.
        if (bean == null){
            return
        }
        showProgressDialog()
        val param = JSONObject()
        param["market"] = bean!!.market
        param["symbol"] = bean!!.symbol
        param["securityType"] = bean!!.securityType
        param["tradeNum"] = tradeNum
        param["isFinance"] = financeMode
        // financeRatio is sent only for financed orders; cash orders send isFinance 0 without it.
        if (financeMode == 1){
            param["financeRatio"] = financeRatio
        }
        // 调用接口
        ApiServiceFactory.getDefaultServiceWithContext(this).createIpoOrder(param)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : BaseSubscriber<Any>(this) {
                // On success this shows a toast, posts IPOSubSuccessEvent for any EventBus
                // subscribers, then opens the record list.
                override fun onData(t: Any) {
                    dismissProgressDialog()
                    NumberUtils.showToast(NumberUtils.getStringSafe(this@IPOSubscribeActivity, R.string.s_rgcg))
                    EventBus.getDefault().post(IPOSubSuccessEvent())
                    //跳往记录
                    baseStartActivity(IPORecordListActivity::class.java,true)
                }
                // This override only closes the progress dialog; any other handling of the result
                // comes from BaseSubscriber.
                override fun onHttpResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                }
            })
    }
}
