/*
 * Runs the order-entry screen for one instrument. It reads the symbol, market and amendment values
 * from the launch extras. It then loads instrument config, depth and quote in coroutines, and
 * keeps the header prices and the bidding panel current from EventBus push events. Edits to the
 * price and quantity fields post delayed handler messages 9 and 10, which recompute the order
 * amount and the maximum quantity through fare requests. The submit button runs a chain of checks
 * on price, quantity, tick alignment and price bands, then goes through the trade-password popup
 * or opens the confirmation popup, whose callback calls amendOrder when gdFlag is 1 and
 * submitOrder otherwise. onResume reloads everything and subscribes after the instrument loads;
 * onPause drops the subscription.
 */
package activity

import adapter.CangAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.marginBottom
import androidx.core.view.marginTop
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppConfig
import app.LanguageSettings
import app.MarketStatusCache
import app.QuoteCache
import app.UserSession
import base.BaseActivity
import bean.BiddingBean
import bean.HttpResult
import bean.OrderConfigBean
import bean.OrderUser
import bean.QuoteBean
import bean.TradeNumBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.AFirmbargainBinding
import com.link_wh.R
import event.AEvent
import event.JiaoYiSuccessEvent
import event.OEvent
import event.QEvent
import event.ThemeSuccess
import event.TradePassEvent
import http.ApiServiceFactory
import http.BaseSubscriber
import http.RxSchedulers
import java.text.NumberFormat
import java.util.TimeZone
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.utils.ScreenUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.AssetPopWindow
import popWindow.IKnowPopWindow
import popWindow.IPOCenterPopWindow
import popWindow.JyPricePopWindow
import popWindow.OrderPopWindow
import popWindow.TradePassPopWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.DateUtils
import utils.EditTextWatcher
import utils.KeyboardHeightObserver
import utils.LogUtils
import utils.NumberUtils
import utils.SimpleTextWatcher
import utils.StockKeyFormatter
import utils.ToastUtils
import utils.WebSocketManager
import utils.WeakHandler
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import views.AllDialog
import views.PanKouView
import views.skinView.SkinOptionsPickerBuilder
import views.skinView.SkinOptionsPickerView
import views.skinView.SkinTimePickerBuilder
import views.skinView.SkinTimePickerView

/**
 * 委托单页面
 */
@SuppressLint("SetTextI18n")
class FirmBargainActivity(
    private val layoutRes: Int = R.layout.a_firmbargain
) : BaseActivity<AFirmbargainBinding>(), View.OnClickListener, OnItemClickListener,
    View.OnFocusChangeListener, OnRefreshListener, AllDialog.ViewClickListener {
    //市场代码
    var market = ""
    //名称
    var stockName = ""
    //symbol
    var symbol = ""
    //币种
    var currency = ""
    //数量步长
    var priceStep = 0
    //买卖方向 1:买入 2:卖出
    var direction = 0
    /**
     * Chooses tick and limit rules across the class: 14 and 41 take the second HKEX tick functions
     * and the 9999 cap instead of 9995, 2 skips the depth view and the O push key, and 13 rejects
     * prices above 1.0 at submit.
     */
    var securityType = 0   //证券类型
    /**
     * Read in this class only by showOrderPopWindow, which passes it to the confirmation popup.
     */
    var submitSecurityType = 0
    /**
     * onClick ignores every button while this is null, and a failed loadQuote sets it back to
     * null. The push handlers actionA and actionQ change its fields in place rather than replacing
     * it.
     */
    var quote: QuoteBean? = null
    /**
     * onClick and onItemClick both return at once while this is null, so the screen stays inert
     * until it is set.
     */
    var orderUser: OrderUser? = null
    /**
     * Decimal places used when formatting header, bidding and prefilled prices; roundToTick also
     * uses it as the minimum rounding precision for its step.
     */
    var priceDecimals = 0 //价格小数点保留位数
    /**
     * Defaults to 3 when the extra is missing. Any other value attaches the depth view in
     * initView, and only 3 lets the expiry picker be enabled and a picked expiry type be kept
     * (other values force type 1).
     */
    var greyFlag = 3 //灰度标识
    var financeFlag = 0 //融资标识
    /**
     * When 1, the side tab that differs from pageType is refused, the price type and expiry rows
     * are locked, the fields are prefilled from the extras, the new quantity must exceed
     * abs(dealNum), and the confirmation callback amends rather than creates.
     */
    var gdFlag = 0  //是否改单操作
    /**
     * Types 2 and 5 take their price from biddingPriceText instead of the price field and hide the
     * expiry picker. A value of 0 is replaced by refreshPriceTypeUI with the first type that
     * allows the current direction.
     */
    private var priceType = 0 //价格类型
    /**
     * Text prefilled into the quantity field when gdFlag is 1; if it does not parse as a number
     * the field gets "0".
     */
    var tradeNumText = "0" //数量
    private var tradePriceText = "0" //价格
    /**
     * Used only under gdFlag 1: the submit checks take its absolute value as a floor that the new
     * quantity must exceed.
     */
    private var dealNum = "" //持仓量
    private var orderId = "" //订单号
    var tradeFreeze = 0.0 //冻结数据
    /**
     * Price times quantity as last computed by refreshMaxQuantity. Both fare requests send
     * isFinance 1 when it exceeds maxBuyingPower.
     */
    var tradeAmount = 0.0 //交易金额
    /**
     * For direction 1, refreshTradeAmount sets this to availableFunds divided by price, rounded
     * down to whole priceStep lots. It caps the submitted quantity and is the base for the
     * fraction chips.
     */
    var positionNum = 0.0 //最大可买数量
    var availableFunds = 0.0
    /**
     * Defaults to 1. Type 3 is the only one that carries expireDate, which the date picker fills;
     * price types 2, 5 and 7 force it back to 1.
     */
    private var expireType = 1 //有效期
    private var expireDate = "" //到期日
    /**
     * Rewritten by the price text watcher and by both step buttons. At submit, a price that is not
     * a multiple of it per NumberUtils.getRemainder opens the price notice instead of placing the
     * order.
     */
    private var tickSize = 0.0 //最小价格变动单位
    var maxBuyingPower = 0.0
    var orderConfigBean: OrderConfigBean? = null
    var tradeType = 0 //交易类型
    var pageType = 0 //页面类型
    /**
     * When 1, refreshTradeAmount fills the quantity with the full positionQty on the direction-2
     * side instead of clearing it.
     */
    private var changeNumFlag = 0
    var priceFocused = false
    var panelShown = false
    var priceEditing = false
    var numEditing = false
    /**
     * Held quantity as text. It may be negative, so the sell checks and the hint work on its
     * absolute value; a blank value counts as zero in the mc_name check.
     */
    var positionQty = "0" //持仓数量
    /**
     * Latest bidding price as text. getTradePriceText submits it for price types 2 and 5, and the
     * HKEX band check compares against it.
     */
    var biddingPriceText = "0"
    /**
     * True only between a sent SUBSCRIBE and the matching DELSUBSCRIBE, so unsubscribeWebSocket
     * sends nothing when no subscription was made.
     */
    var wsSubscribed = false //Socket 是否订阅
    /**
     * The exact key list last subscribed, kept so the unsubscribe sends the same keys even if
     * symbol or market change in between.
     */
    private var subscribeMessage = ""
    /**
     * Tracks focus on the quantity field only; keyBoardHide rounds the quantity to a lot only
     * while this is true.
     */
    private var numFocused = false //数量输入框获焦
    /**
     * Starts at -1 so the first refreshMarketStatus always sees a change and writes the bidding
     * price into the price field; onNewIntent resets it to repeat that for a new symbol.
     */
    private var lastStatus = -1
    /**
     * Time of the last depth push applied by actionO; pushes that arrive within 200 ms of it are
     * dropped.
     */
    private var lastUpdateTime: Long = 0
    /**
     * Routes messages 1, 9 and 10 to handleMessage. It is set to null in onDestroy, after which
     * every handler?. call does nothing.
     */
    private var handler: WeakHandler? = WeakHandler { msg -> handleMessage(msg) }

    /**
     * The entered value is handed to requestSymbolSearch, which opens the order confirmation popup
     * on success.
     */
    val tradePassPopWindow by lazy {
        TradePassPopWindow(this) { value -> requestSymbolSearch(value) }
    }
    /**
     * initType receives market on first access, so market must already be read from the extras;
     * initView reads it before attaching the view.
     */
    val panKouView by lazy {
        PanKouView(this).apply { initType(1, market) }
    }
    private val cangAdapter by lazy { CangAdapter() }
    /**
     * A notice popup for off-tick or out-of-band prices whose confirm button still lets the user
     * carry on past the warning.
     */
    private val jyPricePopWindow by lazy {
        JyPricePopWindow(this).apply {
            // When the submit button shows the s_jsjy text, confirm goes to the trade-password
            // flow: it opens TradePasswordSetActivity with type 3 if UserSession.isCheckTradePass
            // is false, and the password popup otherwise. Any other button text opens the
            // confirmation popup directly.
            contentView?.findViewById<View>(R.id.rrtj)?.setOnClickListener {
                dismiss()
                if (bindingView.mr.text.toString() == NumberUtils.getStringSafe(this@FirmBargainActivity, R.string.s_jsjy)) {
                    if (!UserSession.isCheckTradePass()) {
                        val bundle = Bundle()
                        bundle.putInt("type", 3)
                        baseStartActivity(TradePasswordSetActivity::class.java, bundle, false)
                    } else {
                        tradePassPopWindow.showPopupWindow()
                    }
                } else {
                    showOrderPopWindow()
                }
            }
            contentView?.findViewById<View>(R.id.cancel)?.setOnClickListener { dismiss() }
        }
    }
    private val nf: NumberFormat by lazy { NumberFormat.getInstance() }
    val ipoCenterPopWindow by lazy { IPOCenterPopWindow(this) }
    private val iKnowPopWindow by lazy { IKnowPopWindow(this) }
    /**
     * Confirmation popup; its callback decides between editing the existing order and creating a
     * new one from gdFlag as it stands when the user confirms.
     */
    private val orderPopWindow by lazy {
        OrderPopWindow(this).apply {
            setCallback {
                dismiss()
                if (gdFlag == 1) amendOrder() else submitOrder()
            }
        }
    }
    private val assetPopWindow by lazy { AssetPopWindow(this) }
    /**
     * Expiry picker. The chosen index is looked up in the raw allowExpireTypeList of the current
     * price type, so the label list built in the yxq_layout branch has to keep that order. A
     * missing entry falls back to type 1.
     */
    private val mYxqOptionsPicker: SkinOptionsPickerView<Any> by lazy {
        SkinOptionsPickerBuilder(this) { options1, _, _, _ ->
            val selectedType = orderConfigBean?.allowPriceTypeList
                ?.firstOrNull { it.priceType == priceType }
                ?.allowExpireTypeList?.get(options1)?.expireType ?: 1
            // Type 3 needs a date, so the date picker is shown and that picker's callback sets
            // expireType and expireDate.
            if (selectedType == 3) {
                mTimePicker.show()
            } else {
                expireDate = ""
                // A non-3 type clears any earlier date; outside greyFlag 3 the choice is ignored
                // and the expiry stays at type 1.
                expireType = if (greyFlag == 3) selectedType else 1
                refreshSubmitButton()
            }
        }.setLineSpacingMultiplier(1.6f)
            .setContentTextSize(20)
            .setOutSideColor(NumberUtils.getColorCompat(this, R.color.color_33000))
            .setCyclic(false, false, false).build()
    }
    /**
     * Price type picker. The selected index is used directly as the position in
     * allowPriceTypeList.
     */
    private val mOrderTypeOptionsPicker: SkinOptionsPickerView<String> by lazy {
        SkinOptionsPickerBuilder(this) { options1, _, _, _ ->
            orderConfigBean?.allowPriceTypeList?.let {
                priceType = it[options1].priceType
            }
            // refreshPriceTypeUI runs first because it can change priceType and expireType, which
            // the expiry row and both amount refreshes then read.
            refreshPriceTypeUI()
            refreshSubmitButton()
            refreshTradeAmount()
            refreshMaxQuantity()
        }.setLineSpacingMultiplier(1.6f)
            .setOutSideColor(NumberUtils.getColorCompat(this, R.color.color_33000))
            .setContentTextSize(20).setCyclic(false, false, false).build()
    }
    /**
     * Date-only picker (year, month and day columns) whose range runs from one day to 90 days
     * after the moment it is first built.
     */
    private val mTimePicker: SkinTimePickerView by lazy {
        SkinTimePickerBuilder(this) { date, _ ->
            expireType = 3
            // Stored as yyyy-MM-dd and sent as expireDate by submitOrder.
            expireDate = DateUtils.formatLocal(date.time, "yyyy-MM-dd")
            refreshSubmitButton()
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(NumberUtils.getStringSafe(this, R.string.s_quxiao))
            .setSubmitText(NumberUtils.getStringSafe(this, R.string.s_qd))
            .setContentTextSize(18).setOutSideCancelable(true).isCyclic(false)
            .setLineSpacingMultiplier(1.6f)
            .setOutSideColor(NumberUtils.getColorCompat(this, R.color.color_33000))
            .setRangDate(
                DateUtils.getCalendarAtSecond(System.currentTimeMillis() + 86400000L),
                DateUtils.getCalendarAtSecond(System.currentTimeMillis() + 7776000000L)
            )
            .setLabel(
                NumberUtils.getStringSafe(this, R.string.s_n),
                NumberUtils.getStringSafe(this, R.string.s_y11),
                NumberUtils.getStringSafe(this, R.string.s_r), "", "", ""
            ).isCenterLabel(false)
            .build()
    }

    /**
     * Public alias of bindingView for collaborators that receive this activity.
     */
    val binding get() = bindingView

    /**
     * The resource comes from the constructor parameter, which defaults to R.layout.a_firmbargain.
     */
    override fun getLayoutRes(): Int = layoutRes

    /**
     * Fills the header from the cached quote under the key market + "|" + symbol, the same
     * instrument format the push handlers match on.
     */
    override fun initData() {
        updateQuoteUI(QuoteCache.getQuote(market + "|" + symbol))
    }

    /**
     * Reads the launch extras with defaults (greyFlag 3, quantity "0", price "0.0", expiry type 1,
     * price type 0), attaches the depth view when allowed, then wires clicks, text watchers and
     * keyboard handling. No network call starts here; the loads begin in onResume.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val bundle = this.intentExtras
        greyFlag = bundle.getInt("greyFlag", 3)
        this.symbol = bundle.getString("symbol") ?: ""
        this.securityType = bundle.getInt("securityType")
        this.market = bundle.getString("market") ?: ""
        this.changeNumFlag = bundle.getInt("isChangeNum", 0)
        this.pageType = bundle.getInt("type", 0)
        this.gdFlag = bundle.getInt("isGd")
        this.tradeNumText = bundle.getString("tradeNum", "0")
        this.expireType = bundle.getInt("expireType", 1)
        this.priceType = bundle.getInt("priceType", 0)
        this.expireDate = bundle.getString("expireDate", "")
        this.tradePriceText = bundle.getString("tradePrice", "0.0")
        this.financeFlag = bundle.getInt("isFinance")
        this.tradeFreeze = bundle.getDouble("tradeFreeze")
        dealNum = bundle.getString("dealNum") ?: "0"
        orderId = bundle.getString("id") ?: ""
        nf.isGroupingUsed = false
        nf.minimumFractionDigits = 0
        nf.maximumFractionDigits = 4
        bindingView.panKouContainer.removeAllViews()
        // The depth view is attached only for securityType other than 2, and only when the market
        // has a balance per NumberUtils.hasMarketBalance or greyFlag is not 3. loadDepth and
        // actionO both skip work while it has no parent.
        if (securityType != 2 && (NumberUtils.hasMarketBalance(market) || greyFlag != 3)) {
            bindingView.panKouContainer.addView(panKouView)
        }
        bindingView.baseBar.rightIcon.setOnClickListener {
            val searchBundle = Bundle()
            searchBundle.putInt("type", 3)
            this.baseStartActivity(SearchActivity::class.java, searchBundle, false)
        }
        bindingView.addPrice.setOnClickListener(this)
        bindingView.cutNum.setOnClickListener(this)
        bindingView.addNum.setOnClickListener(this)
        bindingView.cutPrice.setOnClickListener(this)
        bindingView.mrName.setOnClickListener(this)
        bindingView.mcName.setOnClickListener(this)
        bindingView.yxqLayout.setOnClickListener(this)
        bindingView.typeLayout.setOnClickListener(this)
        bindingView.tanhao.setOnClickListener(this)
        bindingView.refreshLayout.setOnRefreshListener(this)
        bindingView.mr.setOnClickListener(this)
        bindingView.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bindingView.recyclerView.adapter = cangAdapter
        cangAdapter.setOnItemClickListener(this)
        bindingView.editNum.onFocusChangeListener = this
        bindingView.editPrice.onFocusChangeListener = this
        // Numeric keyboard with a decimal point, so the watcher below only has to deal with digits
        // and a point.
        bindingView.editPrice.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        // Price watcher: on each valid edit it picks tickSize for the market and toggles the HKEX
        // high and low tips, then debounces the amount refreshes.
        bindingView.editPrice.addTextChangedListener(
            EditTextWatcher(
                bindingView.editPrice,
                4,
                object : EditTextWatcher.TextChangeListener {
                    @SuppressLint("SetTextI18n")
                    override fun afterTextChanged(editable: Editable) {
                        // Clearing the field still schedules both refreshes, so the amounts fall
                        // back to a zero price.
                        if (TextUtils.isEmpty(editable.toString())) {
                            handler?.removeMessages(9)
                            handler?.removeMessages(10)
                            handler?.sendEmptyMessageDelayed(9, 200L)
                            handler?.sendEmptyMessageDelayed(10, 300L)
                        } else {
                            // Text that NumberUtils.isValidVersionSegment rejects changes neither
                            // the tick nor the amounts.
                            if (NumberUtils.isValidVersionSegment(editable.toString())) {
                                when (market) {
                                    "HKEX" -> {
                                        // Prices at or below 0.01 keep the previous tickSize and
                                        // show the low tip. For the non-14/41 types the high tip
                                        // appears from 9995 upward; the other branch uses 9999.
                                        if (securityType != 14 && securityType != 41) {
                                            if (editable.toString().toDouble() >= 0.01) {
                                                tickSize = NumberUtils.getTickSizeBuy(editable.toString().toDouble())
                                            }
                                            if (editable.toString().toDouble() >= 9995.0) {
                                                bindingView.priceHighTip.visibility = View.VISIBLE
                                            } else if (editable.toString().toDouble() <= 0.01) {
                                                bindingView.priceLowTip.visibility = View.VISIBLE
                                            } else {
                                                bindingView.priceHighTip.visibility = View.GONE
                                                bindingView.priceLowTip.visibility = View.GONE
                                            }
                                        } else {
                                            if (editable.toString().toDouble() >= 0.01) {
                                                tickSize = NumberUtils.getHkTickSizeBuy(editable.toString().toDouble())
                                            }
                                            if (editable.toString().toDouble() >= 9999.0) {
                                                bindingView.priceHighTip.visibility = View.VISIBLE
                                            } else if (editable.toString().toDouble() <= 0.01) {
                                                bindingView.priceLowTip.visibility = View.VISIBLE
                                            } else {
                                                bindingView.priceHighTip.visibility = View.GONE
                                                bindingView.priceLowTip.visibility = View.GONE
                                            }
                                        }
                                        if (editable.toString().toDouble() >= (if (securityType != 14 && securityType != 41) 9995.0 else 9999.0)) {
                                            bindingView.priceHighTip.visibility = View.VISIBLE
                                        } else if (editable.toString().toDouble() <= 0.01) {
                                            bindingView.priceLowTip.visibility = View.VISIBLE
                                        } else {
                                            bindingView.priceHighTip.visibility = View.GONE
                                            bindingView.priceLowTip.visibility = View.GONE
                                        }
                                    }

                                    "US" -> {
                                        // US prices below 1.0 step by 0.001 and prices from 1.0
                                        // step by 0.01; for example 0.5 gives 0.001 and 1.0 gives
                                        // 0.01.
                                        tickSize = if (!(editable.toString().toDouble() >= 1.0)) 0.001 else 0.01
                                    }

                                    else -> {
                                        tickSize = 0.01
                                    }
                                }
                                // Pending messages are removed before re-posting, so typing in
                                // quick succession runs refreshMaxQuantity 200 ms and
                                // refreshTradeAmount 300 ms after the last edit only.
                                handler?.removeMessages(9)
                                handler?.removeMessages(10)
                                handler?.sendEmptyMessageDelayed(9, 200L)
                                handler?.sendEmptyMessageDelayed(10, 300L)
                            }
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                })
        )
        // Quantity edits reschedule only message 9: the amount depends on quantity, but the
        // maximum quantity depends on price alone.
        bindingView.editNum.addTextChangedListener(object : SimpleTextWatcher() {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable) {
                if (NumberUtils.isValidVersionSegment(editable.toString())) {
                    handler?.removeMessages(9)
                    handler?.sendEmptyMessageDelayed(9, 300L)
                }
            }
        })
        KeyboardHeightObserver.setKeyboardListener(
            this,
            object : KeyboardHeightObserver.KeyboardListener {
                @SuppressLint("SetTextI18n")
                override fun keyBoardHide(height: Int) {
                    // When the keyboard closes with focus on quantity, a value that is not a
                    // multiple of priceStep is replaced and a toast names the step.
                    if (numFocused) {
                        val s = bindingView.editNum.text.toString().trim { it <= ' ' }
                        if (s.isNotBlank() && priceStep != 0 && s.toDouble() % priceStep != 0.0) {
                            val step = priceStep.toDouble()
                            // Values of at least one lot round down to a whole lot, and smaller
                            // values round up to one lot. With priceStep 100, 150 becomes 100 and
                            // 30 becomes 100.
                            val value = (if (s.toDouble() / step < 1.0) (s.toDouble() / step).toInt() + 1
                            else (s.toDouble() / step).toInt()) * step
                            val num = NumberUtils.formatAuto(value)
                            bindingView.editNum.setText(num)
                            bindingView.editNum.setSelection(num.length)
                            NumberUtils.showToast(
                                NumberUtils.getStringSafe(this@FirmBargainActivity, R.string.s_slbxs)
                                        + priceStep
                                        + NumberUtils.getStringSafe(this@FirmBargainActivity, R.string.s_dzbs)
                            )
                        }
                        return
                    }
                }

                // Runs after layout through post so the heights read below are measured values.
                override fun keyBoardShow(height: Int) {
                    bindingView.contentLayout.post {
                        // 键盘弹出时把下单按钮顶到键盘上方
                        val bottom = bindingView.contentLayout.height - bindingView.inputLayout.bottom +
                                bindingView.mr.marginTop + bindingView.mr.height + bindingView.mr.marginBottom
                        LogUtils.d("-------------bottom:$bottom")
                        LogUtils.d("-------------height:$height")
                        // Example: container height 1000, input bottom 700, button top margin 20,
                        // height 100 and bottom margin 30 give bottom 450. A 600-pixel keyboard
                        // then sets the bottom margin to 600 - 450 + 30 = 180.
                        if (bottom < height && bindingView.mr.layoutParams is LinearLayout.LayoutParams) {
                            val params = bindingView.mr.layoutParams as LinearLayout.LayoutParams
                            params.bottomMargin = height - bottom + bindingView.mr.marginBottom
                            bindingView.mr.layoutParams = params
                        }
                        // After 50 ms, if the input block's bottom edge lies less than the
                        // keyboard height above the screen's bottom, the scroll view scrolls to
                        // its end.
                        bindingView.scrollView.postDelayed({
                            val location = IntArray(2)
                            bindingView.inputLayout.getLocationInWindow(location)
                            if (ScreenUtils.getScreenSize(this@FirmBargainActivity)[1] -
                                (location[1] + bindingView.inputLayout.height) < height
                            ) {
                                bindingView.scrollView.smoothScrollTo(0, bindingView.scrollView.height)
                            }
                        }, 50L)
                    }
                }
            })
        // Fills the fraction chips once; their values are divisors used by onItemClick.
        initTradeNumList()
    }

    /**
     * On status 1 it reloads only if the base class reports no data loaded yet, and clears
     * wsSubscribed first so the reload subscribes again. Other statuses just show the bar's tip.
     */
    override fun network(status: Int) {
        if (status == 1) {
            if (!isDataInitiated) {
                wsSubscribed = false
                reloadData()
            }
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        // Every button, including the side tabs and pickers, is ignored until both quote and
        // orderUser are present.
        if (quote != null && orderUser != null) {
            when (view.id) {
                // Adds one lot of priceStep, or sets the field to one lot when it is blank or
                // zero; results longer than 10 characters are cut to their first 10.
                R.id.add_num -> {
                    if (priceStep == 0) {
                        return
                    }
                    val orderNum = bindingView.editNum.text.toString()
                    if (orderNum.isNotBlank() && orderNum.toDouble() != 0.0) {
                        var text = NumberUtils.formatAuto(orderNum.toDouble() + priceStep)
                        if (text.length > 10) {
                            text = text.substring(0, 10)
                        }
                        bindingView.editNum.setText(text)
                    } else {
                        bindingView.editNum.setText("" + NumberUtils.formatInteger(priceStep))
                    }
                    bindingView.editNum.setSelection(bindingView.editNum.text?.length ?: 0)
                }

                R.id.add_price -> {
                    if (priceStep == 0) {
                        return
                    }
                    // Price text longer than 11 characters is not stepped up further.
                    if ((bindingView.editPrice.text?.length ?: 0) > 11) {
                        return
                    }
                    // A blank field is seeded with "0.00" so adjustPriceByStep can parse it.
                    if (NumberUtils.isTextBlank(bindingView.editPrice)) {
                        bindingView.editPrice.setText("0.00")
                    }
                    adjustPriceByStep()
                }

                // Subtracts one lot and floors at "0"; a blank field stays blank.
                R.id.cut_num -> {
                    if (priceStep == 0) {
                        return
                    }
                    val orderNum = bindingView.editNum.text.toString()
                    if (orderNum.isBlank()) {
                        bindingView.editNum.setText("")
                    } else {
                        bindingView.editNum.setText(
                            if (orderNum.toDouble() - priceStep >= 0.0) NumberUtils.formatAuto(
                                orderNum.toDouble() - priceStep
                            ) else "0"
                        )
                    }
                    bindingView.editNum.setSelection(bindingView.editNum.text?.length ?: 0)
                }

                // Same seeding as add_price, then adjustPriceDown handles the market-specific step
                // and floor.
                R.id.cut_price -> {
                    if (priceStep == 0) {
                        return
                    }
                    if (NumberUtils.isTextBlank(bindingView.editPrice)) {
                        bindingView.editPrice.setText("0.00")
                    }
                    adjustPriceDown()
                }

                // Closes the asset popup and opens a web page whose URL carries the current
                // currency as a query parameter.
                R.id.hbdh -> {
                    assetPopWindow.dismiss()
                    val bundle = Bundle()
                    bundle.putString("url", ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/exchange?currency=" + currency)
                    this.baseStartActivity(WebViewActivity::class.java, bundle, false)
                }

                R.id.jxjy -> {
                    assetPopWindow.dismiss()
                }

                // Switching to direction 2 is refused in amend mode opened with pageType 1, and
                // also when positionQty is zero or blank. After the switch the quantity is cleared
                // and the type and expiry rows are refreshed.
                R.id.mc_name -> {
                    if (gdFlag == 1 && pageType == 1) {
                        NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_gdbzcfxxz))
                        return
                    }
                    if (direction != 2) {
                        val restNum = positionQty.ifBlank { "0.0" }.toDouble()
                        LogUtils.d("---------持仓总数restNum:$restNum")
                        if (restNum == 0.0) {
                            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_mycc))
                            return
                        }
                        direction = 2
                        tradeType = 1
                        updateSellTabUI()
                        bindingView.editNum.setText("")
                        refreshPriceTypeUI()
                        refreshSubmitButton()
                    }
                }

                // Submit button. The checks run in a fixed order and each failure shows a message
                // and stops. Only a request that passes all of them reaches placeOrder.
                R.id.mr -> {
                    // The expected currency comes from the market: US gives USD, HKEX gives HKD,
                    // SSE and SZSE give CNY, others an empty string. Any mismatch with currency
                    // stops with a notice that names currency.
                    val currencyT: String = when (market) {
                        "US" -> "USD"
                        "HKEX" -> "HKD"
                        "SSE", "SZSE" -> "CNY"
                        else -> ""
                    }
                    if (currencyT != currency) {
                        iKnowPopWindow.setDialogText(
                            NumberUtils.getStringSafe(this, R.string.s_wxts),
                            NumberUtils.getStringFormatted(this, R.string.s_ggpjsbz, currency), ""
                        )
                        iKnowPopWindow.showPopupWindow()
                        return
                    }
                    // While the button shows the s_jsjy text, it starts the password flow instead
                    // of ordering: SMSCodeActivity with type 9 when no trade password is set,
                    // otherwise the password popup.
                    if (bindingView.mr.text.toString() == NumberUtils.getStringSafe(this, R.string.s_jsjy)) {
                        if (!UserSession.isSetTradePass()) {
                            val bundle = Bundle()
                            bundle.putInt("type", 9)
                            this.baseStartActivity(SMSCodeActivity::class.java, bundle, false)
                        } else {
                            tradePassPopWindow.showPopupWindow()
                        }
                    } else {
                        // For price types 2 and 5 this is the bidding price, so the field-based
                        // checks below are skipped for them.
                        val price = getTradePriceText()
                        if (!NumberUtils.isValidVersionSegment(price)) {
                            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qsrzqdjg))
                            return
                        }
                        if (NumberUtils.isTextBlank(bindingView.editNum)) {
                            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.toast_slbnwk))
                            return
                        }
                        if (bindingView.editNum.text.toString().toDouble() == 0.0) {
                            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.toast_slbnw0))
                            return
                        }
                        // Blank or non-positive field prices are rejected only for price types
                        // other than 2 and 5.
                        if (priceType != 2 && priceType != 5) {
                            if (NumberUtils.isTextBlank(bindingView.editPrice)) {
                                NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.toast_jgbnwk))
                                return
                            }
                            if (price.toDouble() <= 0.0) {
                                NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.toast_jgbnxydy0))
                                return
                            }
                        }
                        // Quantity limits by tradeType and direction. Type 1 with direction 1 is
                        // capped by positionNum; type 1 with direction 2 by abs(positionQty); type
                        // 2 with direction 1 by abs(positionQty); type 2 with direction 2 is
                        // refused outright. In amend mode the quantity must also exceed
                        // abs(dealNum).
                        if (tradeType == 1 && direction == 1) {
                            if (gdFlag == 1) {
                                val dealNums = abs(dealNum.toDouble())
                                if (bindingView.editNum.text.toString().toDouble() <= dealNums) {
                                    NumberUtils.showToast(
                                        NumberUtils.getStringFormatted(
                                            this,
                                            R.string.s_gdslbn,
                                            NumberUtils.formatSmart(dealNums)
                                        )
                                    )
                                    return
                                }
                            }
                            if (bindingView.editNum.text.toString().toDouble() > positionNum) {
                                NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.toast_cglkmsl))
                                return
                            }
                        } else {
                            if (tradeType == 2 && direction == 2) {
                                NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_zbzc))
                                return
                            }
                            if (direction == 2 && tradeType == 1) {
                                if (gdFlag == 1) {
                                    val dealNums = abs(dealNum.toDouble())
                                    if (bindingView.editNum.text.toString().toDouble() <= dealNums) {
                                        NumberUtils.showToast(
                                            NumberUtils.getStringFormatted(
                                                this,
                                                R.string.s_gdslbn,
                                                NumberUtils.formatSmart(dealNums)
                                            )
                                        )
                                        return
                                    }
                                }
                                //持仓可能为负数，取绝对值比较
                                if (bindingView.editNum.text.toString().toDouble() > abs(positionQty.toDouble())
                                    || abs(positionQty.toDouble()) == 0.0
                                ) {
                                    NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_kmslbz))
                                    return
                                }
                            } else if (direction == 1 && tradeType == 2) {
                                if (gdFlag == 1) {
                                    val dealNums = abs(dealNum.toDouble())
                                    if (bindingView.editNum.text.toString().toDouble() <= dealNums) {
                                        NumberUtils.showToast(
                                            NumberUtils.getStringFormatted(this, R.string.s_gdslbn, dealNums)
                                        )
                                        return
                                    }
                                }
                                if (bindingView.editNum.text.toString().toDouble() > abs(positionQty.toDouble())) {
                                    NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_kmslbz1))
                                    return
                                }
                            }
                        }
                        // A price that is not a multiple of tickSize produces a market-specific
                        // explanation in the price popup and stops here. HKEX prices outside 0.01
                        // to 9995 (or 9999 for types 14 and 41) are refused outright.
                        if (NumberUtils.getRemainder(price, tickSize.toString()) != 0.0) {
                            val checkPrice: String
                            if ("HKEX" == market) {
                                if (securityType != 14 && securityType != 41) {
                                    if (price.toDouble() < 0.01) {
                                        NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_gjbndy))
                                        return
                                    }
                                    if (price.toDouble() > 9995.0) {
                                        NumberUtils.showToast(
                                            NumberUtils.getStringFormatted(this, R.string.s_gjbngy, "9995")
                                        )
                                        return
                                    }
                                    // The popup text uses the first two band values with two
                                    // decimals, the third as returned, and the entered price.
                                    val hkPriceBands = NumberUtils.getPriceBands(price.toDouble())
                                    checkPrice = NumberUtils.getStringFormatted(
                                        this,
                                        R.string.s_gjz,
                                        NumberUtils.formatTwoDecimals(hkPriceBands[0]),
                                        NumberUtils.formatTwoDecimals(hkPriceBands[1]),
                                        hkPriceBands[2],
                                        price
                                    )
                                } else {
                                    if (price.toDouble() < 0.01) {
                                        NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_gjbndy))
                                        return
                                    }
                                    if (price.toDouble() > 9999.0) {
                                        NumberUtils.showToast(
                                            NumberUtils.getStringFormatted(this, R.string.s_gjbngy, "9999")
                                        )
                                        return
                                    }
                                    val hkPriceBands = NumberUtils.getPriceBandList(price.toDouble())
                                    checkPrice = NumberUtils.getStringFormatted(
                                        this,
                                        R.string.s_gjz,
                                        NumberUtils.formatTwoDecimals(hkPriceBands[0]),
                                        NumberUtils.formatTwoDecimals(hkPriceBands[1]),
                                        hkPriceBands[2],
                                        price
                                    )
                                }
                            } else if (market == "US") {
                                // US wording differs around 1.0, naming a 0.01 step from 1.0 up
                                // and a 0.001 step below it.
                                checkPrice = if (price.toDouble() >= 1.0) {
                                    NumberUtils.getStringFormatted(this, R.string.s_dqgjd, "0.01", price)
                                } else {
                                    NumberUtils.getStringFormatted(this, R.string.s_dqgj, "0.001", price)
                                }
                            } else {
                                checkPrice = NumberUtils.getStringFormatted(this, R.string.s_zxbd, price)
                            }
                            // Even when the message is blank the order is not placed, because the
                            // return below still runs.
                            if (checkPrice.isNotBlank()) {
                                jyPricePopWindow.contentView?.findViewById<TextView>(R.id.content)?.text = checkPrice
                                jyPricePopWindow.showPopupWindow()
                            }
                            return
                        }
                        // An on-tick HKEX price still goes to the popup when
                        // NumberUtils.isPriceOutOfBand flags it against biddingPriceText; the
                        // popup's confirm button can then continue to the order.
                        if (market == "HKEX" && NumberUtils.isPriceOutOfBand(
                                market, securityType, 24, biddingPriceText, price
                            )
                        ) {
                            jyPricePopWindow.contentView?.findViewById<TextView>(R.id.content)?.text =
                                NumberUtils.getStringSafe(this, R.string.s_jgcg)
                            jyPricePopWindow.showPopupWindow()
                            return
                        }
                        // securityType 13 refuses prices above 1.0 even after all the other checks
                        // pass.
                        if (securityType == 13 && price.toDouble() > 1.0) {
                            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_jnzwt))
                            return
                        }
                        // Reached only when every check passes.
                        placeOrder()
                    }
                }

                // Mirror of mc_name for direction 1: refused in amend mode opened with pageType 2,
                // and needs no position check.
                R.id.mr_name -> {
                    if (gdFlag == 1 && pageType == 2) {
                        NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_gdbzcfxxz))
                        return
                    }
                    if (direction != 1) {
                        direction = 1
                        tradeType = 1
                        updateBuyTabUI()
                        bindingView.editNum.setText("")
                        refreshPriceTypeUI()
                        refreshSubmitButton()
                    }
                }

                R.id.tanhao -> {
                    val bundle = Bundle()
                    bundle.putString("url", ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/explain?pageId=3")
                    this.baseStartActivity(WebViewActivity::class.java, bundle, false)
                }

                //类型选择
                R.id.type_layout -> {
                    // Picker labels take only the price types whose direction list contains the
                    // current direction, named in the app language with zh_CN as the default.
                    // position is the index of priceType in the full allowed list.
                    val list = ArrayList<String>()
                    var position = 0
                    orderConfigBean?.allowPriceTypeList?.let { allowPriceTypeList ->
                        position = 0
                        for (i in 0 until allowPriceTypeList.size) {
                            if (priceType == allowPriceTypeList[i].priceType) {
                                position = i
                            }
                            // A type whose value has no entry in the basic data's price-type table
                            // adds no label.
                            if (allowPriceTypeList[i].allowDirectionList?.any { it.direction == direction } == true) {
                                AppConfig.getBasicData()?.order?.trade?.priceType?.let { priceTypes ->
                                    for (item in priceTypes) {
                                        if (item.value == allowPriceTypeList[i].priceType) {
                                            val name = when (LanguageSettings.getLanguage()) {
                                                "tc" -> item.trans?.tc
                                                "en" -> item.trans?.en
                                                else -> item.trans?.zh_CN
                                            } ?: ""
                                            list.add(name)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // With no labels the picker is shown without new data.
                    if (list.isNotEmpty()) {
                        mOrderTypeOptionsPicker.setPicker(list)
                        if (list.size > 0) {
                            mOrderTypeOptionsPicker.setSelectOptions(position)
                        }
                    }
                    mOrderTypeOptionsPicker.show()
                }

                //有效期
                R.id.yxq_layout -> {
                    // Expiry types come from the entry for the current priceType, or an empty list
                    // when none matches, and are expanded through NumberUtils.buildExpireTypeList
                    // with greyFlag.
                    val allowExpire = orderConfigBean?.allowPriceTypeList
                        ?.firstOrNull { it.priceType == priceType }
                        ?.allowExpireTypeList ?: ArrayList()
                    // The picker preselects the row whose value equals the current expireType, or
                    // row 0 when none does.
                    val allowExpireItems = NumberUtils.buildExpireTypeList(this, greyFlag, allowExpire)
                    val labels = ArrayList<Any>()
                    var selectIndex = 0
                    for (i in 0 until allowExpireItems.size) {
                        if (allowExpireItems[i].value == expireType) {
                            selectIndex = i
                        }
                        val label = when (LanguageSettings.getLanguage()) {
                            "tc" -> allowExpireItems[i].trans?.tc
                            "en" -> allowExpireItems[i].trans?.en
                            else -> allowExpireItems[i].trans?.zh_CN
                        } ?: ""
                        labels.add(label)
                    }
                    mYxqOptionsPicker.setPicker(labels)
                    mYxqOptionsPicker.setSelectOptions(selectIndex)
                    mYxqOptionsPicker.show()
                }
            }
        }
    }

    /**
     * Drops pending refresh and resubscribe messages before nulling the handler, so nothing posted
     * earlier runs after destruction.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /**
     * Only the quantity field's focus is stored; the price field also reports here but is ignored.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (view.id == R.id.edit_num) {
            numFocused = hasFocus
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A fraction chip sets the quantity to the base divided by the chip value (rounded down to
        // four decimals), then divided by priceStep and rounded down to whole lots, handed to
        // NumberUtils.toLotMultiple with priceStep. Example: base 1000 and chip "4" give 250, and
        // priceStep 100 gives 2 lots.
        if (orderUser == null) {
            return
        }
        if (adapter is CangAdapter) {
            val mCangValue = (adapter.data[position] as TradeNumBean).value
            // Direction 1 divides positionNum, taken as its absolute value when tradeType is not
            // 1. Every other direction divides positionQty, whatever the tradeType.
            val num: Double = if (direction == 1) {
                if (tradeType == 1) {
                    NumberUtils.toLotMultiple(
                        NumberUtils.divideDown(
                            NumberUtils.divideDown(positionNum.toString(), mCangValue, 4),
                            priceStep.toString(),
                            0
                        ), priceStep
                    )
                } else {
                    NumberUtils.toLotMultiple(
                        NumberUtils.divideDown(
                            NumberUtils.divideDown(abs(positionNum * 1.0).toString(), mCangValue, 4),
                            priceStep.toString(),
                            0
                        ), priceStep
                    )
                }
            } else if (tradeType == 2) {
                NumberUtils.toLotMultiple(
                    NumberUtils.divideDown(
                        NumberUtils.divideDown(positionQty, mCangValue, 4),
                        priceStep.toString(),
                        0
                    ), priceStep
                )
            } else {
                NumberUtils.toLotMultiple(
                    NumberUtils.divideDown(
                        NumberUtils.divideDown(positionQty, mCangValue, 4),
                        priceStep.toString(),
                        0
                    ), priceStep
                )
            }
            bindingView.editNum.setText("" + NumberUtils.formatInteger(num))
            bindingView.editNum.setSelection(bindingView.editNum.text?.length ?: 0)
        }
    }

    /**
     * Only extras with from == 1 switch the instrument. The quantity is cleared and lastStatus is
     * reset so the next market status refresh rewrites the price; the reload itself comes from
     * onResume.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        val extras = intent?.extras ?: Bundle()
        if (extras.getInt("from", 0) == 1) {
            this.symbol = extras.getString("symbol") ?: ""
            securityType = extras.getInt("securityType")
            this.market = extras.getString("market") ?: ""
            lastStatus = -1
            numFocused = false
            bindingView.editNum.setText("")
        }
    }

    /**
     * Stops push updates while the screen is not in the foreground; onResume subscribes again
     * through reloadData and loadInstrument.
     */
    override fun onPause() {
        super.onPause()
        unsubscribeWebSocket()
    }

    /**
     * Every resume reloads instrument, depth and quote; the screen closes when any of the login,
     * trade-login or session-open checks fail.
     */
    override fun onResume() {
        super.onResume()
        if (this.isLogin() && this.isLoginTrade() && UserSession.isOpen()) {
            reloadData()
        } else {
            finish()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        reloadData()
    }

    /**
     * Bidding push for this instrument. It copies the fields into quote.biddingInfo, creating it
     * when absent, and updates biddingPriceText, the price used by types 2 and 5. Nothing changes
     * while quote is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun actionA(event: AEvent?) {
        if (event != null) {
            val bean = event.webSocketBean
            if (bean != null && bean.instrument == this.market + "|" + this.symbol) { //竞价
                quote?.let {
                    if (it.biddingInfo == null) {
                        it.biddingInfo = BiddingBean()
                    }
                    it.biddingInfo?.let { it2 ->
                        it2.biddingAmount = bean.biddingAmount
                        it2.biddingChg = bean.biddingChg
                        it2.biddingGain = bean.biddingGain
                        it2.biddingHigh = bean.biddingHigh
                        it2.biddingLow = bean.biddingLow
                        it2.biddingPrice = bean.biddingPrice
                        it2.biddingTime = bean.biddingTime
                        it2.biddingVolume = bean.biddingVolume
                        biddingPriceText = it2.biddingPrice.toString()
                        bindingView.pqphprice.text = NumberUtils.formatPrecisionHalf(
                            biddingPriceText.toDouble(), priceDecimals
                        )
                        bindingView.pqphchg.text =
                            NumberUtils.getSignPrefix(it2.biddingChg) +
                                    NumberUtils.formatPrecisionHalf(it2.biddingChg, priceDecimals)
                        bindingView.pqphgain.text =
                            NumberUtils.getSignPrefix(it2.biddingGain) +
                                    NumberUtils.formatTwoDecimals(it2.biddingGain * 100) + "%"
                        // The bidding price is coloured against the latest price, and change and
                        // gain are coloured by the sign of the gain.
                        setPriceColor(it2.biddingPrice, it.latestPrice, bindingView.pqphprice)
                        setPriceColor(it2.biddingGain, 0.0, bindingView.pqphchg)
                        setPriceColor(it2.biddingGain, 0.0, bindingView.pqphgain)
                        // A bidding push reveals the panel that actionQ hides, so whichever
                        // arrives last decides its visibility.
                        if (bindingView.pqphLayout.visibility == View.GONE) {
                            bindingView.pqphLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Depth push, applied only while the screen is showing and at most once every 200 ms. Pushes
     * inside that window are dropped rather than queued.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun actionO(event: OEvent?) {
        if (this.isShow && event != null) {
            val bean = event.webSocketBean
            //控制盘口刷新频率
            if (bean != null && bean.instrument == this.market + "|" + this.symbol
                && System.currentTimeMillis() - lastUpdateTime > 200L
            ) {
                lastUpdateTime = System.currentTimeMillis()
                if (securityType != 2 && panKouView.parent != null) {
                    panKouView.setWsData(bean, event.jsonObject)
                }
            }
        }
    }

    /**
     * Quote push. It overwrites latest price, close and change on quote and recomputes the change
     * from latest minus close, rounded to priceDecimals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun actionQ(event: QEvent?) {
        if (event != null) {
            val bean = event.webSocketBean
            if (bean != null && bean.instrument == this.market + "|" + this.symbol) {
                quote?.let {
                    it.latestPrice = bean.latestPrice
                    it.close = bean.close
                    it.chg = bean.chg
                    val hz = NumberUtils.formatPrecisionHalf(
                        bean.latestPrice - bean.close,
                        priceDecimals
                    ).toDouble()
                    bindingView.latestPriceText.text =
                        NumberUtils.formatPrecisionHalf(bean.latestPrice, priceDecimals)
                    bindingView.chgText.text =
                        NumberUtils.getSignPrefix(hz) + NumberUtils.formatPrecisionHalf(hz, priceDecimals)
                    // Gain is change divided by close, and a zero close keeps the previous gain.
                    // Example: latest 10.5 and close 10 give change 0.5 and gain 0.05, shown as
                    // 5.00% after the sign prefix.
                    if (bean.close != 0.0) {
                        it.gain = hz / bean.close
                    }
                    bindingView.gainText.text =
                        NumberUtils.getSignPrefix(it.gain) + NumberUtils.formatTwoDecimals(it.gain * 100) + "%"
                    if (it.gain > 0.0) {
                        bindingView.latestPriceText.setTextColor(NumberUtils.getSkinColor(this, R.color.up_color))
                        bindingView.chgText.setTextColor(NumberUtils.getSkinColor(this, R.color.up_color))
                        bindingView.gainText.setTextColor(NumberUtils.getSkinColor(this, R.color.up_color))
                    } else if (it.gain < 0.0) {
                        bindingView.latestPriceText.setTextColor(NumberUtils.getSkinColor(this, R.color.down_color))
                        bindingView.chgText.setTextColor(NumberUtils.getSkinColor(this, R.color.down_color))
                        bindingView.gainText.setTextColor(NumberUtils.getSkinColor(this, R.color.down_color))
                    } else {
                        bindingView.latestPriceText.setTextColor(NumberUtils.getSkinColor(this, R.color.equal_color))
                        bindingView.chgText.setTextColor(NumberUtils.getSkinColor(this, R.color.equal_color))
                        bindingView.gainText.setTextColor(NumberUtils.getSkinColor(this, R.color.equal_color))
                    }
                    // A regular quote push hides the bidding panel until the next bidding push
                    // shows it again.
                    if (bindingView.pqphLayout.visibility == View.VISIBLE) {
                        bindingView.pqphLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * After a password is set, both session flags are marked true and the submit button gets its
     * normal side-specific text, so the next tap orders instead of starting the password flow.
     */
    @Subscribe
    fun setTradePass(tradePassEvent: TradePassEvent) {
        UserSession.setSetTradePass(true)
        UserSession.setCheckTradePass(true)
        if (direction == 1) {
            bindingView.mr.background = NumberUtils.getDrawableCompat(this, R.drawable.bg_de_14)
            bindingView.mr.text = NumberUtils.getStringSafe(this, R.string.s_mr)
        } else {
            bindingView.mr.background = NumberUtils.getDrawableCompat(this, R.drawable.bg_die_14)
            bindingView.mr.text = NumberUtils.getStringSafe(this, R.string.s_mc1)
        }
    }

    /**
     * A theme change reloads all data so the skin colours are applied again.
     */
    @Subscribe
    fun themeSuccess(success: ThemeSuccess?) {
        if (success != null) {
            reloadData()
        }
    }

    /**
     * Types 2 and 5 price at biddingPriceText; others use the field. Either way blank text becomes
     * "0.0", so callers can parse without a blank check.
     */
    private fun getTradePriceText(): String {
        return if (priceType != 2 && priceType != 5) {
            val text = bindingView.editPrice.text.toString()
            if (text.isBlank()) "0.0" else text
        } else {
            if (biddingPriceText.isBlank()) "0.0" else biddingPriceText
        }
    }

    /**
     * Raises the price by one tick for the market, or to the next tick when it is off-tick. The
     * step for HKEX depends on the price and on securityType 14/41, for US on the 1.0 threshold,
     * and is 0.01 elsewhere.
     */
    private fun adjustPriceByStep() {
        var priceText = bindingView.editPrice.text.toString()
        var step = 0.01
        when (market) {
            "HKEX" -> if (securityType != 14 && securityType != 41) {
                if (priceText.toDouble() < 9995.0) {
                    if (priceText.toDouble() != 0.0) {
                        step = NumberUtils.getTickSizeBuy(priceText.toDouble())
                    }
                } else {
                    // At or above the cap the step is 0, so the price is not raised, and the cap
                    // check below pins the text.
                    step = 0.0
                }
                // roundToTick runs with direction 1, so an off-tick price moves up to the next
                // tick instead of gaining a full step.
                tickSize = step
                val rounded = roundToTick(priceText, step, 1)
                tickSize = rounded
                if (rounded > 0.0) {
                    priceText = NumberUtils.addValue(priceText, rounded)
                }
                // Results above 9995 are pinned to "9995.0" with the high tip shown; the 14/41
                // branch does the same at 9999.
                if (priceText.toDouble() > 9995.0) {
                    bindingView.priceHighTip.visibility = View.VISIBLE
                    priceText = "9995.0"
                } else {
                    bindingView.priceHighTip.visibility = View.GONE
                }
                bindingView.priceLowTip.visibility = View.GONE
                bindingView.editPrice.setText(priceText)
                bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?: 0)
            } else {
                if (priceText.toDouble() < 9999.0) {
                    if (priceText.toDouble() != 0.0) {
                        step = NumberUtils.getHkTickSizeBuy(priceText.toDouble())
                    }
                } else {
                    step = 0.0
                }
                tickSize = step
                val rounded = roundToTick(priceText, step, 1)
                tickSize = rounded
                if (rounded > 0.0) {
                    priceText = NumberUtils.addValue(priceText, rounded)
                }
                if (priceText.toDouble() > 9999.0) {
                    bindingView.priceHighTip.visibility = View.VISIBLE
                    priceText = "9999.0"
                } else {
                    bindingView.priceHighTip.visibility = View.GONE
                }
                bindingView.priceLowTip.visibility = View.GONE
                bindingView.editPrice.setText(priceText)
                bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?: 0)
            }

            "US" -> {
                // US steps by 0.001 below 1.0 and by 0.01 from 1.0. A result longer than 12
                // characters leaves the field unchanged and shows the high tip.
                if (!(bindingView.editPrice.text.toString().toDouble() >= 1.0)) {
                    step = 0.001
                }
                tickSize = step
                tickSize = roundToTick(priceText, step, 1)
                val result: String = NumberUtils.addValue(priceText, tickSize)
                if (result.length > 12) {
                    bindingView.priceHighTip.visibility = View.VISIBLE
                } else {
                    bindingView.priceHighTip.visibility = View.GONE
                    bindingView.editPrice.setText(result)
                    bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?: 0)
                }
                bindingView.priceLowTip.visibility = View.GONE
            }

            else -> {
                // Other markets step by 0.01 with the same 12-character limit.
                tickSize = 0.01
                tickSize = roundToTick(priceText, 0.01, 1)
                val result: String = NumberUtils.addValue(priceText, tickSize)
                if (result.length > 12) {
                    bindingView.priceHighTip.visibility = View.VISIBLE
                } else {
                    bindingView.priceHighTip.visibility = View.GONE
                    bindingView.editPrice.setText(result)
                    bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?: 0)
                }
                bindingView.priceLowTip.visibility = View.GONE
            }
        }
    }

    /**
     * Lowers the price by one tick or down to the previous tick, with market-specific floors.
     * newPrice starts at "0.01", which is what the field gets when the HKEX or generic branch
     * refuses to go lower.
     */
    private fun adjustPriceDown() {
        val priceText = bindingView.editPrice.text.toString()
        var newPrice = "0.01"
        var step = 0.01
        when (market) {
            "HKEX" -> if (securityType != 14 && securityType != 41) {
                val hkStep = if (priceText.toDouble() > 0.01) {
                    NumberUtils.getTickSize(priceText.toDouble())
                } else {
                    0.0
                }
                tickSize = hkStep
                val rounded = roundToTick(priceText, hkStep, 2)
                tickSize = rounded
                val reprice = if (rounded > 0.0) NumberUtils.subtractValue(priceText, rounded) else priceText
                // The floor test uses the price before the step: below 0.01 it writes "0.01" and
                // shows the low tip; otherwise it writes the stepped value and sets the high tip
                // against the cap.
                if (priceText.toDouble() < 0.01) {
                    bindingView.priceHighTip.visibility = View.GONE
                    bindingView.priceLowTip.visibility = View.VISIBLE
                } else {
                    if (priceText.toDouble() < 9995.0) {
                        bindingView.priceHighTip.visibility = View.GONE
                    } else {
                        bindingView.priceHighTip.visibility = View.VISIBLE
                    }
                    bindingView.priceLowTip.visibility = View.GONE
                    newPrice = reprice
                }
                bindingView.editPrice.setText(newPrice)
                bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?: 0)
            } else {
                val hkStep = if (priceText.toDouble() > 0.01) {
                    NumberUtils.getTickSizeSecondary(priceText.toDouble())
                } else {
                    0.0
                }
                tickSize = hkStep
                val rounded = roundToTick(priceText, hkStep, 2)
                tickSize = rounded
                val reprice = if (rounded > 0.0) NumberUtils.subtractValue(priceText, rounded) else priceText
                if (priceText.toDouble() < 0.01) {
                    bindingView.priceHighTip.visibility = View.GONE
                    bindingView.priceLowTip.visibility = View.VISIBLE
                } else {
                    if (priceText.toDouble() < 9999.0) {
                        bindingView.priceHighTip.visibility = View.GONE
                    } else {
                        bindingView.priceHighTip.visibility = View.VISIBLE
                    }
                    bindingView.priceLowTip.visibility = View.GONE
                    newPrice = reprice
                }
                bindingView.editPrice.setText(newPrice)
                bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?: 0)
            }

            "US" -> {
                // The US threshold here is strictly above 1.0, so at exactly 1.0 stepping down
                // uses 0.001 while stepping up uses 0.01. Results below 0.001 are pinned to
                // "0.001".
                if (!(bindingView.editPrice.text.toString().toDouble() > 1.0)) {
                    step = 0.001
                }
                tickSize = step
                tickSize = roundToTick(priceText, step, 2)
                var str = NumberUtils.subtractValue(priceText, tickSize)
                if (str.toDouble() < 0.001) {
                    bindingView.priceLowTip.visibility = View.VISIBLE
                    str = "0.001"
                } else {
                    bindingView.priceLowTip.visibility = View.GONE
                }
                bindingView.priceHighTip.visibility = View.GONE
                bindingView.editPrice.setText(str)
                bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?: 0)
            }

            else -> {
                tickSize = 0.01
                tickSize = roundToTick(priceText, 0.01, 2)
                val str = NumberUtils.subtractValue(priceText, tickSize)
                // A result below 0.01 leaves the default "0.01" in the field with the low tip
                // shown.
                if (str.toDouble() < 0.01) {
                    bindingView.priceLowTip.visibility = View.VISIBLE
                } else {
                    bindingView.priceLowTip.visibility = View.GONE
                    newPrice = str
                }
                bindingView.priceHighTip.visibility = View.GONE
                bindingView.editPrice.setText(newPrice)
                bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?: 0)
            }
        }
    }

    /** 价格不在最小变动价位上时，计算到相邻价位的差值 */
    private fun roundToTick(price: String, mTickSize: Double, direction: Int): Double {
        // Returns the distance to step for a price and tick. A zero or on-tick price returns the
        // tick itself; otherwise the distance depends on the remainder r from
        // NumberUtils.getRemainder. With tick 0.05 and r 0.02, direction 1 returns 0.03 (up to the
        // next tick) and any other direction returns 0.02 (down to the previous tick).
        if (price.toDouble() != 0.0) {
            if (NumberUtils.getRemainder(price, mTickSize.toString()) != 0.0) {
                // When r is not below the tick, direction 1 returns tick - (r - tick) and other
                // directions return r - tick.
                val tickSize = if (mTickSize > NumberUtils.getRemainder(price, mTickSize.toString())) {
                    if (direction != 1) {
                        NumberUtils.getRemainder(price, mTickSize.toString())
                    } else {
                        mTickSize - NumberUtils.getRemainder(price, mTickSize.toString())
                    }
                } else if (direction != 1) {
                    NumberUtils.getRemainder(price, mTickSize.toString()) - mTickSize
                } else {
                    mTickSize - (NumberUtils.getRemainder(price, mTickSize.toString()) - mTickSize)
                }
                val nf = NumberFormat.getInstance()
                nf.isGroupingUsed = false
                nf.minimumFractionDigits = 0
                nf.maximumFractionDigits = 4
                // digits counts fraction digits in the formatted distance: "0.03" has 2. Text
                // without a point, such as "1", gives 1 - (-1) - 1 = 1. The result is rounded
                // half-up to whichever is larger, this count or priceDecimals.
                val length = nf.format(tickSize).length
                val digits = length - nf.format(tickSize).indexOf(".") - 1
                return if (digits > priceDecimals) {
                    NumberUtils.formatPrecisionHalf(tickSize, digits).toDouble()
                } else {
                    NumberUtils.formatPrecisionHalf(tickSize, priceDecimals).toDouble()
                }
            }
        }
        // Reached only for a zero price or an on-tick price.
        return mTickSize
    }

    /** 盘口 */
    private fun loadDepth() {
        // Runs only when the depth view is attached, securityType is not 2, and the market has a
        // balance or greyFlag is 2. The depth data fills the view on success.
        if ((NumberUtils.hasMarketBalance(market) || greyFlag == 2) && securityType != 2
            && panKouView.parent != null
        ) {
            lifecycleScope.launch(Dispatchers.IO) {
                val params = JSONObject()
                params["instrument"] = StockKeyFormatter.buildGreyKey(market, securityType, symbol, greyFlag)
                params["depth"] = StockKeyFormatter.marketPriority(market)
                val result = withContext(Dispatchers.IO) {
                    RequestWDListCoroutine(this@FirmBargainActivity, this@FirmBargainActivity, params)
                }
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        panKouView.setData(result.data, priceDecimals)
                    }
                }
            }
            // A second concurrent request decides visibility alone: code 1 shows the depth view,
            // anything else hides it, whatever the first request returned.
            lifecycleScope.launch(Dispatchers.IO) {
                val params = JSONObject()
                params["instrument"] = StockKeyFormatter.buildGreyKey(market, securityType, symbol, greyFlag)
                params["depth"] = StockKeyFormatter.marketPriority(market)
                val result = withContext(Dispatchers.IO) {
                    requestBargainInfo(this@FirmBargainActivity, this@FirmBargainActivity, params)
                }
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        panKouView.visibility = View.VISIBLE
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        panKouView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Styles the tabs for direction 1 and sets the submit button to the password text until
     * UserSession.isCheckTradePass is true. It recomputes the amounts when quote or orderUser,
     * either one, is set.
     */
    @SuppressLint("SetTextI18n")
    fun updateBuyTabUI() {
        bindingView.mrName.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_buy)
        bindingView.mcName.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_sell_un)
        bindingView.mrName.setTextColor(NumberUtils.getColorCompat(this, R.color.nowhite)) //当前选中色
        bindingView.mcName.setTextColor(NumberUtils.getSkinColor(this, R.color.equal_color))
        if (!UserSession.isCheckTradePass()) {
            bindingView.mr.background = NumberUtils.getDrawableCompat(this, R.drawable.bg_448_14)
            bindingView.mr.text = NumberUtils.getStringSafe(this, R.string.s_jsjy)
        } else {
            bindingView.mr.background = NumberUtils.getDrawableCompat(this, R.drawable.bg_de_14)
            bindingView.mr.text = NumberUtils.getStringSafe(this, R.string.s_mr)
        }
        bindingView.maxNumLabel.text = NumberUtils.getStringSafe(this, R.string.s_zdkm1)
        refreshPriceFieldVisibility()
        if (quote != null || orderUser != null) {
            refreshTradeAmount()
            refreshMaxQuantity()
        }
    }

    /**
     * Mirror of updateBuyTabUI for direction 2, with the sell drawable and text.
     */
    fun updateSellTabUI() {
        bindingView.mrName.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_buy_un)
        bindingView.mcName.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_sell)
        bindingView.mrName.setTextColor(NumberUtils.getSkinColor(this, R.color.equal_color))
        bindingView.mcName.setTextColor(NumberUtils.getColorCompat(this, R.color.nowhite))
        if (!UserSession.isCheckTradePass()) {
            bindingView.mr.background = NumberUtils.getDrawableCompat(this, R.drawable.bg_448_14)
            bindingView.mr.text = NumberUtils.getStringSafe(this, R.string.s_jsjy)
        } else {
            bindingView.mr.background = NumberUtils.getDrawableCompat(this, R.drawable.bg_die_14)
            bindingView.mr.text = NumberUtils.getStringSafe(this, R.string.s_mc1)
        }
        bindingView.maxNumLabel.text = NumberUtils.getStringSafe(this, R.string.s_kmsl)
        bindingView
        refreshPriceFieldVisibility()
        if (quote != null || orderUser != null) {
            refreshTradeAmount()
            refreshMaxQuantity()
        }
    }

    /**
     * Direction 1: positionNum is availableFunds divided by price, rounded down to whole priceStep
     * lots, and is 0 when the price is not positive. The fare request runs only when positionNum
     * is above 0. Other directions: the hint and position text show positionQty and the quantity
     * is reset.
     */
    private fun refreshTradeAmount() {
        val price = getTradePriceText()
        if (direction == 1) { //买入
            // Example: funds 10000, price 25 and priceStep 100 give 400 shares, which is 4 whole
            // lots; that count and priceStep go to NumberUtils.toLotMultiple.
            positionNum =
                if (price.toDouble() > 0.0) NumberUtils.toLotMultiple(
                    NumberUtils.divideDown(
                        NumberUtils.divideToDouble(availableFunds.toString(), price).toString(),
                        priceStep.toString(),
                        0
                    ), priceStep
                )
                else 0.0

            if (positionNum > 0.0) {
                lifecycleScope.launch(Dispatchers.IO) {
                    val params = JSONObject()
                    params["symbol"] = symbol
                    params["market"] = market
                    params["securityType"] = securityType
                    params["tradeNum"] = positionNum
                    params["tradePrice"] = price
                    params["tradeType"] = 1
                    params["direction"] = direction
                    params["currency"] = currency
                    // tradeAmount here is the value refreshMaxQuantity set most recently, so the
                    // financing flag follows that earlier amount and not positionNum.
                    params["isFinance"] = if (tradeAmount > maxBuyingPower) 1 else 0
                    val result = withContext(Dispatchers.IO) {
                        fetchFare(this@FirmBargainActivity, params)
                    }
                    if (result.code == 1) {
                        withContext(Dispatchers.Main) {
                            updateFareUi(result, price)
                        }
                    }
                }
            }
        } else { //卖出
            // Changing the quantity text here fires the quantity watcher, which schedules
            // refreshMaxQuantity again.
            bindingView.editNum.hint =
                NumberUtils.getStringFormatted(this, R.string.s_zdjyg, positionQty)
            bindingView.positionText.text = NumberUtils.formatThousands(positionQty)
            if (changeNumFlag == 1) {
                bindingView.editNum.setText(positionQty)
            } else {
                bindingView.editNum.setText("")
            }
        }
    }

    /**
     * Sets tradeAmount from price times the quantity (blank counts as "0"). A zero amount writes
     * "0.00" and a label chosen by direction and tradeType without any request; a non-zero amount
     * asks for the fare and applies it on the main thread.
     */
    private fun refreshMaxQuantity() {
        val price = getTradePriceText()
        var orderNums = bindingView.editNum.text.toString()
        if (orderNums.isBlank()) orderNums = "0"
        tradeAmount = NumberUtils.multiplyDecimal(price, orderNums)
        if (tradeAmount == 0.0) {
            bindingView.amountText.text = "0.00"
            bindingView.jyfs.text = if (direction == 1) {
                if (tradeType == 1) {
                    NumberUtils.getStringSafe(
                        this,
                        if (tradeAmount > maxBuyingPower) R.string.s_rzgm else R.string.s_xjgm
                    )
                } else {
                    "--"
                }
            } else {
                if (tradeType == 1) {
                    NumberUtils.getStringSafe(this, R.string.s_kmsl)
                } else {
                    NumberUtils.getStringSafe(this, R.string.s_rqkm)
                }
            }
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                val params = JSONObject()
                params["symbol"] = symbol
                params["market"] = market
                params["securityType"] = securityType
                params["tradeNum"] = orderNums
                params["tradePrice"] = price
                params["tradeType"] = 1
                params["direction"] = direction
                params["currency"] = currency
                params["isFinance"] = if (tradeAmount > maxBuyingPower) 1 else 0
                val result = withContext(Dispatchers.IO) {
                    fetchFare(this@FirmBargainActivity, params)
                }
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        FareTotalUpdate(result, this@FirmBargainActivity).update()
                    }
                }
            }
        }
    }

    /**
     * Shows the progress dialog, runs the order request off the main thread and passes its result
     * to the result handler on the main thread.
     */
    private fun placeOrder() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val result = withContext(Dispatchers.IO) {
                FirmBargainRequest(this@FirmBargainActivity, false, this@FirmBargainActivity)
            }
            withContext(Dispatchers.Main) {
                FirmBargainResultHandler(this@FirmBargainActivity, result)
            }
        }
    }

    /**
     * Called with the text entered in the password popup. A code 1 result closes that popup and
     * opens the confirmation popup; any other result leaves the password popup open.
     */
    private fun requestSymbolSearch(value: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val result = SubmitTradeCoroutine(value, this@FirmBargainActivity)
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    tradePassPopWindow.dismiss()
                    showOrderPopWindow()
                }
            }
        }
    }

    /**
     * Loads the instrument's order config. The refresh calls then run in order, each reading what
     * the one before left, and the WebSocket subscription is made only after this succeeds.
     */
    private fun loadInstrument() {
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            params["instrument"] = StockKeyFormatter.buildGreyKey(market, securityType, symbol, greyFlag)
            val result = withContext(Dispatchers.IO) {
                FetchOrderTradeCoroutine(this@FirmBargainActivity, params)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    applyOrderTrade(result)
                    refreshPriceTypeUI()
                    refreshSubmitButton()
                    if (direction == 2) updateSellTabUI() else updateBuyTabUI()
                    subscribeWebSocket()
                }
            }
        }
    }

    /**
     * Despite its name, this only refreshes the expiry row: it always writes the label, and
     * enables the picker only outside amend mode with greyFlag 3 and a price type other than 2 or
     * 5.
     */
    fun refreshSubmitButton() {
        bindingView.yxqText.text = NumberUtils.getExpireTypeLabel(this, expireType, expireDate)
        if (gdFlag == 1) {
            bindingView.yxqLayout.isEnabled = false
            bindingView.yxqArrow.visibility = View.GONE
        } else {
            if (greyFlag == 3 && priceType != 2 && priceType != 5) {
                bindingView.yxqLayout.isEnabled = true
                bindingView.yxqArrow.visibility = View.VISIBLE
                return
            }
            bindingView.yxqLayout.isEnabled = false
            bindingView.yxqArrow.visibility = View.GONE
        }
    }

    /**
     * Ensures priceType is allowed for the current direction, shows its localized name (or "--"
     * when there is no config), switches between the price input and the bidding-price layout, and
     * locks the row in amend mode.
     */
    @SuppressLint("SetTextI18n")
    fun refreshPriceTypeUI() {
        var typeName = "--"
        orderConfigBean?.allowPriceTypeList?.let { allowPriceTypeList ->
            // 当前价格类型不支持当前买卖方向时，改选第一个支持的价格类型
            if (priceType == 0 || allowPriceTypeList.any { bean ->
                    bean.priceType == priceType &&
                            bean.allowDirectionList?.let { list -> !list.any { it.direction == direction } } == true
                }
            ) {
                // The first allowed type for the direction wins; when none allows it, priceType
                // keeps its value. An entry with a null direction list does not force a change.
                if (allowPriceTypeList.size > 0) {
                    for (i in 0 until allowPriceTypeList.size) {
                        if (allowPriceTypeList[i].allowDirectionList?.any { it.direction == direction } == true) {
                            priceType = allowPriceTypeList[i].priceType
                            break
                        }
                    }
                }
            }
            AppConfig.getBasicData()?.order?.trade?.priceType?.let { priceTypes ->
                for (item in priceTypes) {
                    if (item.value == priceType) {
                        typeName = when (LanguageSettings.getLanguage()) {
                            "tc" -> item.trans?.tc
                            "en" -> item.trans?.en
                            else -> item.trans?.zh_CN
                        } ?: ""
                        break
                    }
                }
            }
        }
        bindingView.typeText.text = typeName
        // Types 1, 4 and 6 show the price input; types 2, 5 and 7 show the bidding-price layout
        // and reset expiry to type 1. Type 3 keeps the quantity label; any other type gets its own
        // labels, the quantity label depending on direction.
        when (priceType) {
            1, 4, 6 -> {
                bindingView.marketPriceLayout.visibility = View.GONE
                bindingView.priceLayout.visibility = View.VISIBLE
                bindingView.priceLabel.text = NumberUtils.getStringSafe(this, R.string.s_jg)
                bindingView.numLabel.text = NumberUtils.getStringSafe(this, R.string.s_num)
            }

            2, 5, 7 -> {
                bindingView.marketPriceLayout.visibility = View.VISIBLE
                bindingView.priceLayout.visibility = View.GONE
                expireType = 1
                bindingView.priceLabel.text = NumberUtils.getStringSafe(this, R.string.s_jg)
                bindingView.numLabel.text = NumberUtils.getStringSafe(this, R.string.s_num)
            }

            3 -> {
                bindingView.marketPriceLayout.visibility = View.GONE
                bindingView.priceLayout.visibility = View.VISIBLE
                bindingView.priceLabel.text = NumberUtils.getStringSafe(this, R.string.s_jg)
            }

            else -> {
                bindingView.marketPriceLayout.visibility = View.GONE
                bindingView.priceLayout.visibility = View.VISIBLE
                bindingView.priceLabel.text = NumberUtils.getStringSafe(this, R.string.s_rgjz)
                if (direction == 1) {
                    bindingView.numLabel.text = NumberUtils.getStringSafe(this, R.string.s_ysjm)
                } else {
                    bindingView.numLabel.text = NumberUtils.getStringSafe(this, R.string.s_ysjm1)
                }
            }
        }
        // In amend mode the fields are refilled from the launch values every time this runs,
        // replacing anything typed since.
        if (gdFlag == 1) {
            bindingView.typeLayout.isEnabled = false
            bindingView.typeArrow.visibility = View.GONE
            bindingView.editPrice.setText(
                NumberUtils.formatPrecisionHalf(tradePriceText.toDouble(), priceDecimals)
            )
            try {
                bindingView.editNum.setText(NumberUtils.formatAuto(tradeNumText.toDouble()))
            } catch (e: Exception) {
                bindingView.editNum.setText("0")
            }
        } else {
            bindingView.typeLayout.isEnabled = true
            bindingView.typeArrow.visibility = View.VISIBLE
        }
    }

    /**
     * The jyfs row is hidden in amend mode, and for direction 1 it is hidden when tradeType is not
     * 1. Every other combination shows it.
     */
    private fun refreshPriceFieldVisibility() {
        if (gdFlag == 1) {
            bindingView.jyfsLayout.visibility = View.GONE
            bindingView.jyfs.text = "--"
        } else if (direction == 1) {
            if (tradeType == 1) {
                bindingView.jyfsLayout.visibility = View.VISIBLE
            } else {
                bindingView.jyfsLayout.visibility = View.GONE
            }
        } else if (tradeType == 1) {
            bindingView.jyfsLayout.visibility = View.VISIBLE
        } else {
            bindingView.jyfsLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Up colour when left is greater, down colour when smaller, equal colour when the two are the
     * same.
     */
    private fun setPriceColor(left: Double, right: Double, view: TextView) {
        if (left > right) {
            view.setTextColor(NumberUtils.getSkinColor(this, R.color.up_color))
        } else if (left < right) {
            view.setTextColor(NumberUtils.getSkinColor(this, R.color.down_color))
        } else {
            view.setTextColor(NumberUtils.getSkinColor(this, R.color.equal_color))
        }
    }

    /**
     * Passes the raw price field text, not getTradePriceText, so for types 2 and 5 the popup gets
     * whatever the field holds. A call while the popup is showing does nothing.
     */
    fun showOrderPopWindow() {
        if (!orderPopWindow.isShowing) {
            orderPopWindow.bindOrderData(
                market, stockName, symbol, submitSecurityType,
                bindingView.editNum.text.toString(), tradeAmount, currency, maxBuyingPower,
                direction, tradeType, priceType, expireType,
                bindingView.editPrice.text.toString(), expireDate
            )
            orderPopWindow.showPopupWindow()
        }
    }

    /**
     * Subscribes the Q key and, unless securityType is 2, the O key as well. Trimming commas drops
     * separators left by an empty key, and a blank result sends nothing.
     */
    fun subscribeWebSocket() {
        if (WebSocketManager.getInstance().status == WebSocketManager.ConnectStatus.CONNECT_SUCCESS) {
            LogUtils.d("----webSocket：已连接")
            val key = if (securityType == 2) {
                StockKeyFormatter.buildActionKey(market, securityType, symbol, greyFlag, "Q")
            } else {
                StockKeyFormatter.buildActionKey(market, securityType, symbol, greyFlag, "Q") + "," +
                        StockKeyFormatter.buildActionKey(market, securityType, symbol, greyFlag, "O")
            }
            subscribeMessage = key.trim(',')
            if (subscribeMessage.isNotBlank()) {
                WebSocketManager.getInstance().sendAction("SUBSCRIBE", subscribeMessage)
                wsSubscribed = true
            }
        } else {
            LogUtils.e("----webSocket:未连接，延迟订阅")
            // When not connected, this starts the connection unless one is in progress and
            // retries through message 1 after 5 s, repeating until connected.
            if (WebSocketManager.getInstance().status != WebSocketManager.ConnectStatus.CONNECTING) {
                WebSocketManager.getInstance().connect()
            }
            handler?.sendEmptyMessageDelayed(1, 5000L)
        }
    }

    /**
     * Sends DELSUBSCRIBE with the stored keys and clears them, so a second call does nothing.
     */
    private fun unsubscribeWebSocket() {
        if (wsSubscribed) {
            WebSocketManager.getInstance().sendAction("DELSUBSCRIBE", subscribeMessage)
            subscribeMessage = ""
            wsSubscribed = false
        }
    }

    /**
     * A null quote leaves the header as it was. The name falls back to stockName when the quote
     * has none, and colours follow the sign of chg.
     */
    fun updateQuoteUI(quote: QuoteBean?) {
        if (quote != null) {
            bindingView.stockNameText.text = (quote.name ?: stockName) + "  " + symbol
            NumberUtils.setMarketTag(bindingView.marketTag, market)
            // The header shows the quote it is given (a cached one before loadQuote returns);
            // actionQ replaces the price with the pushed latest price.
            bindingView.latestPriceText.text = NumberUtils.formatPrecisionHalf(quote.latestPrice, quote.precision)
            bindingView.chgText.text =
                NumberUtils.getSignPrefix(quote.chg) + NumberUtils.formatPrecisionHalf(quote.chg, quote.precision)
            bindingView.gainText.text =
                NumberUtils.getSignPrefix(quote.gain) + NumberUtils.formatTwoDecimals(quote.gain * 100) + "%"
            if (quote.chg > 0.0) { //涨
                bindingView.chgText.setTextColor(NumberUtils.getSkinColor(this, R.color.up_color))
                bindingView.gainText.setTextColor(NumberUtils.getSkinColor(this, R.color.up_color))
                bindingView.latestPriceText.setTextColor(NumberUtils.getSkinColor(this, R.color.up_color))
            } else if (quote.chg < 0.0) {
                bindingView.chgText.setTextColor(NumberUtils.getSkinColor(this, R.color.down_color))
                bindingView.gainText.setTextColor(NumberUtils.getSkinColor(this, R.color.down_color))
                bindingView.latestPriceText.setTextColor(NumberUtils.getSkinColor(this, R.color.down_color))
            } else {
                bindingView.chgText.setTextColor(NumberUtils.getSkinColor(this, R.color.equal_color))
                bindingView.gainText.setTextColor(NumberUtils.getSkinColor(this, R.color.equal_color))
                bindingView.latestPriceText.setTextColor(NumberUtils.getSkinColor(this, R.color.equal_color))
            }
        }
    }

    /**
     * Sends the amend request with price, quantity and the orderId from the extras. Every HTTP
     * result dismisses the progress dialog; success shows a toast and closes the screen.
     */
    private fun amendOrder() {
        showProgressDialog()
        val params = JSONObject()
        params["amendPrice"] = getTradePriceText()
        params["amendNum"] = bindingView.editNum.text.toString()
        params["orderId"] = orderId
        ApiServiceFactory.getDefaultServiceWithContext(this).submitAmendOrder(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                override fun onHttpResult(t: HttpResult<Any>) {
                    this@FirmBargainActivity.dismissProgressDialog()
                }

                override fun onData(t: Any) {
                    this@FirmBargainActivity.dismissProgressDialog()
                    NumberUtils.showToast(NumberUtils.getStringSafe(this@FirmBargainActivity, R.string.s_gdsqytj))
                    this@FirmBargainActivity.finish()
                }
            })
    }

    /**
     * Creates the order from the current fields. expireDate is sent only when set; success opens
     * MainActivity, posts JiaoYiSuccessEvent and closes the screen.
     */
    private fun submitOrder() {
        showProgressDialog()
        val params = JSONObject()
        params["symbol"] = symbol
        params["securityType"] = securityType
        params["market"] = market
        params["tradeNum"] = bindingView.editNum.text.toString()
        params["tradeType"] = tradeType
        params["direction"] = direction
        params["priceType"] = priceType
        if (expireDate.isNotBlank()) {
            params["expireDate"] = expireDate
        }
        params["expireType"] = expireType
        params["tradePrice"] = getTradePriceText()
        ApiServiceFactory.getEncryptedOrDefaultService(this, true).createOrder(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                override fun onHttpResult(t: HttpResult<Any>) {
                    this@FirmBargainActivity.dismissProgressDialog()
                }

                override fun onData(t: Any) {
                    this@FirmBargainActivity.dismissProgressDialog()
                    ToastUtils.showToast(NumberUtils.getStringSafe(this@FirmBargainActivity, R.string.s_wtcg))
                    // Market index passed on: HKEX is 0, US is 1, every other market is 2.
                    val marketIndex = if ("HKEX" == market) {
                        0
                    } else if ("US" == market) {
                        1
                    } else {
                        2
                    }
                    val bundle = Bundle()
                    bundle.putInt("tradeType", 0)
                    bundle.putInt("market", marketIndex)
                    bundle.putInt("type", 3)
                    bundle.putBoolean("isSkip", true)
                    this@FirmBargainActivity.baseStartActivity(MainActivity::class.java, bundle, false)
                    EventBus.getDefault().post(JiaoYiSuccessEvent(marketIndex, 0))
                    this@FirmBargainActivity.finish()
                }
            })
    }

    /**
     * Clears the price editing flags, then starts the instrument, depth and quote loads; they run
     * concurrently, so their results may arrive in any order.
     */
    private fun reloadData() {
        priceFocused = false
        priceEditing = false
        loadInstrument()
        loadDepth()
        loadQuote()
    }

    /** 交易规则  */
    fun loadGreyTradeStatus() {
        // Requests the value under key grey_trade. On code 1 it shows the result through
        // ShowTipCoroutine and then checks market status; any other code does nothing.
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            params["key"] = "grey_trade"
            val result = withContext(Dispatchers.IO) {
                FetchBargainResult(this@FirmBargainActivity, this@FirmBargainActivity, params)()
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    ShowTipCoroutine(this@FirmBargainActivity, result)
                    checkMarketOpenAndLoad()
                }
            }
        }
    }

    /** 查询隔夜行情状态及竞价行情  */
    private fun checkMarketOpenAndLoad() {
        // Only US does the day check, against the cached US open time (seconds, times 1000) in the
        // New York zone. A missing time counts as 0 and so never matches today.
        if (market == "US") {
            val isSameDay = if (market == "US") {
                DateUtils.isSameDayInZone(
                    (MarketStatusCache.getStatus("US")?.openTime ?: 0L) * 1000L,
                    System.currentTimeMillis(),
                    TimeZone.getTimeZone("America/New_York")
                )
            } else {
                DateUtils.isSameDayInZone(
                    (MarketStatusCache.getStatus("HK")?.openTime ?: 0L) * 1000L,
                    System.currentTimeMillis(),
                    TimeZone.getTimeZone("Asia/Shanghai")
                )
            }
            // On a new day the status is fetched. Success saves it through SaveMarketStatus;
            // failure falls back to refreshMarketStatus with the cache as it is.
            if (!isSameDay) {
                lifecycleScope.launch(Dispatchers.IO) {
                    val params = JSONObject()
                    params["market"] = market
                    params["securityType"] = securityType
                    val result = withContext(Dispatchers.IO) {
                        fetchMarketStatus(this@FirmBargainActivity, params)
                    }
                    if (result.code == 1) {
                        withContext(Dispatchers.Main) {
                            SaveMarketStatus(this@FirmBargainActivity, result)()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            refreshMarketStatus()
                        }
                    }
                }
            } else {
                MarketStatusCache.refreshStatuses()
                refreshMarketStatus()
            }
        } else {
            refreshMarketStatus()
        }
    }

    /**
     * With no cached status the value defaults to 2, which hides the bidding panel. Status 1 and
     * other non-2 values pick different titles.
     */
    fun refreshMarketStatus() {
        val statusBean = MarketStatusCache.getStatus(NumberUtils.getRegionCode(market))
        val status = statusBean?.status ?: 2
        if (status != 2) {
            if (status == 1) {
                bindingView.pqphTitle.text = NumberUtils.getStringSafe(this, R.string.s_pq)
            } else {
                bindingView.pqphTitle.text = NumberUtils.getStringSafe(this, R.string.s_ph)
            }
            // The panel is shown only when quote has bidding info. A quote without bidding info
            // also reaches the run block, because the inner let yields null, and hides the panel.
            quote?.let { quoteBean ->
                quoteBean.biddingInfo?.let { bidding ->
                    bindingView.pqphLayout.visibility = View.VISIBLE
                    biddingPriceText = bidding.biddingPrice.toString()
                    bindingView.pqphprice.text =
                        NumberUtils.formatPrecisionHalf(biddingPriceText.toDouble(), priceDecimals)
                    bindingView.pqphchg.text =
                        NumberUtils.getSignPrefix(bidding.biddingChg) +
                                NumberUtils.formatPrecisionHalf(bidding.biddingChg, priceDecimals)
                    bindingView.pqphgain.text =
                        NumberUtils.getSignPrefix(bidding.biddingGain) +
                                NumberUtils.formatTwoDecimals(bidding.biddingGain * 100) + "%"
                    setPriceColor(bidding.biddingPrice, quoteBean.latestPrice, bindingView.pqphprice)
                    setPriceColor(bidding.biddingGain, 0.0, bindingView.pqphchg)
                    setPriceColor(bidding.biddingGain, 0.0, bindingView.pqphgain)
                }
            } ?: run {
                bindingView.pqphLayout.visibility = View.GONE
            }
        } else {
            bindingView.pqphLayout.visibility = View.GONE
        }
        // The price field is overwritten with the bidding price only when the status changes, so
        // later calls with the same status keep what the user typed.
        if (lastStatus != status) {
            lastStatus = status
            bindingView.editPrice.setText(NumberUtils.formatString(biddingPriceText, priceDecimals))
        }
    }

    /** 获取行情 */
    private fun loadQuote() {
        // Success applies the quote on the main thread; failure clears quote, which makes onClick
        // ignore every button until a later load succeeds.
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            params["symbol"] = symbol
            params["market"] = market
            params["securityType"] = securityType
            val result = withContext(Dispatchers.IO) {
                FetchQuoteCoroutine(this@FirmBargainActivity, this@FirmBargainActivity, params)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    ApplyQuoteCoroutine(result)
                }
            } else {
                withContext(Dispatchers.Main) {
                    quote = null
                }
            }
        }
    }

    /** 初始化数量选择列表  */
    private fun initTradeNumList() {
        // Four chips with divisors 4, 3, 2 and 1; onItemClick divides the available quantity by
        // the chosen value, so they give a quarter, a third, a half and all of it.
        val list: MutableList<TradeNumBean> = ArrayList()
        val bean = TradeNumBean()
        bean.type = 1
        bean.value = "4"
        list.add(bean)

        val bean1 = TradeNumBean()
        bean1.type = 2
        bean1.value = "3"
        list.add(bean1)

        val bean2 = TradeNumBean()
        bean2.type = 3
        bean2.value = "2"
        list.add(bean2)

        val bean3 = TradeNumBean()
        bean3.type = 4
        bean3.value = "1"
        list.add(bean3)
        cangAdapter.setList(list)
    }

    /**
     * Message 1 retries the subscription, 9 refreshes the amount, and 10 refreshes the maximum
     * quantity on the direction-1 side only.
     */
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                subscribeWebSocket()
            }

            9 -> {
                refreshMaxQuantity()
            }

            10 -> {
                if (direction == 1) refreshTradeAmount()
            }
        }
        // Returning false marks the message as not consumed by this callback.
        return false
    }

}
