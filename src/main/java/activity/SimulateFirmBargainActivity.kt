/*
 * Runs a simulated-trading order screen: it loads a quote for the instrument named in the
 * launching Intent, lets the user choose buy or sell, order type, account and quantity, checks the
 * order, and posts it. Quote, position and asset-list requests run in lifecycleScope coroutines.
 * Their results land in fields such as quote, assetList, availableFunds and dealNum, which the
 * click and text handlers then read. Two text watchers keep tradePrice and the displayed amount in
 * step with the price and quantity fields. updateDirectionViews always ends in updateQuantityHint,
 * which recomputes maxBuyNum and fetches position detail when the cached detail belongs to another
 * instrument. The order button runs a fixed chain of checks, may show a tick-size warning popup,
 * and then shows a confirmation popup whose confirm callback calls submitOrder.
 */
package activity

import adapter.CangAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.QuoteCache
import base.BaseActivity
import bean.Asset
import bean.HttpResult
import bean.PositionDetailBean
import bean.QuoteBean
import bean.SimulateAssetListBean
import bean.SimulatePositionBean
import bean.TradeNumBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.SimulateFirmbargainBinding
import com.link_wh.R
import event.ThemeSuccess
import http.ApiServiceFactory
import http.BaseSubscriber
import http.RxSchedulers
import java.text.NumberFormat
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import popWindow.JyPricePopWindow
import popWindow.OrderSimulatePopWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.DateUtils
import utils.EditTextWatcher
import utils.KeyboardHeightObserver
import utils.LogUtils
import utils.NumberUtils
import utils.SimpleTextWatcher
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import views.AllDialog
import views.skinView.SkinOptionsPickerBuilder
import views.skinView.SkinOptionsPickerView

/**
 * 模拟交易下单界面
 */
class SimulateFirmBargainActivity(private val layoutRes: Int = R.layout.a_simulate_firmbargain) :
    BaseActivity<SimulateFirmbargainBinding>(),
    View.OnClickListener, OnItemClickListener, View.OnFocusChangeListener, OnRefreshListener,
    AllDialog.ViewClickListener{
    /**
     * Created on first access; initView sets it to no grouping and to between zero and four
     * fraction digits.
     */
    private val numberFormat: NumberFormat by lazy {
        NumberFormat.getInstance()
    }

    var isChangeNum = 0
    private var securityType = 0
    /**
     * 1 selects buy and 2 selects sell. It feeds the quantity hint, the quick-quantity chips, the
     * order checks and the order payload. Switching to 2 through the sell tab is refused while
     * dealNum is 0.
     */
    var direction = 0

    private var expireTypeFlag = 0
    private var expireTypeExtra = 0
    private var expireDateExtra = ""
    /**
     * Only initView and the type picker assign this, with 1 or 2 from the picker. The order checks
     * and onItemClick also recognise 3 to 6, and those values can only arrive through the launch
     * extras.
     */
    private var priceType = 0
    private var tradePriceExtra = "0"
    private var tradeFreeze = 0.0
    private var assetId = 0;

    private var quoteLoaded = false
    /**
     * submitOrder sends expireDate only when this is 3. Picking the type picker's first entry sets
     * it to 1, and selecting the buy tab turns 3 back into 1.
     */
    private var expireType = 1//1-当日有效
    private var market = ""
    private var symbol = ""
    private var currency = ""
    private var name = ""
    private var precision = 0
    /**
     * Stays 0 until updateQuoteView copies it from a quote, and a quote carrying 0 is raised to 1.
     * The price and quantity step buttons do nothing while it is 0.
     */
    private var lotSize = 0
    /**
     * Amounts for priceType 2 are priced with this value instead of the typed price.
     */
    private var latestPrice = 0.0
    private var expireDate = ""
    private var tradePrice = "0"

    /**
     * Recomputed by updateQuantityHint. Buy orders above it are refused, and the quick-quantity
     * chips divide it.
     */
    var maxBuyNum = 0
    /**
     * Sellable quantity. It starts from the launch extras, is replaced by loadPositionDetail, and
     * is reset to 0 when the asset or the instrument changes.
     */
    var dealNum = 0
    /**
     * Set only from editNum focus changes. keyBoardHide snaps the quantity to whole lots only
     * while it is true.
     */
    private var numFocused = false
    private var requestId = ""
    private var quote: QuoteBean? = null
    /**
     * Cached position for the current instrument. updateQuantityHint compares its symbol and
     * market with the fields and fetches again on any mismatch, so setting it to null forces a
     * reload.
     */
    private var positionDetail: SimulatePositionBean? = null

    /**
     * updateAssetLabels fills assetList and assetLabels in the same order, so assetIndex and the
     * picker's options1 address both lists. assetLabels holds Any because the picker is built with
     * build<Any>().
     */
    private val assetList: MutableList<Asset> by lazy { mutableListOf() }
    private var assetIndex = 0
    private val assetLabels: MutableList<Any> = ArrayList()
    private val cangAdapter: CangAdapter by lazy { CangAdapter(null) }
    /**
     * Tick used by the remainder check on the order button. The price watcher and the step buttons
     * set it by market and price, e.g. 0.01 for a US price of 1 or more and 0.001 below that.
     */
    private var priceStep: Double = 0.0
    /**
     * Warning popup for a price that fails the tick check. onClick wires its rrtj and cancel views
     * to this activity, so their clicks come back through the same when block.
     */
    private val pricePopWindow: JyPricePopWindow by lazy {
        JyPricePopWindow(this)
    }
    /**
     * Confirmation popup, built on first use. Its confirm callback dismisses it before calling
     * submitOrder, and confirmOrder only fills and shows it while it is not already showing.
     */
    private val orderPopWindow: OrderSimulatePopWindow by lazy {
        OrderSimulatePopWindow(this).apply {
            setCallback(object : OrderSimulatePopWindow.OnConfirmListener {
                override fun onConfirm() {
                    dismiss()
                    submitOrder()
                }
            }
            )
        }
    }
    /**
     * Cash available in the selected asset. It is the numerator when maxBuyNum is computed.
     */
    private var availableFunds = 0.0
    /**
     * Order-type picker. options1 is the index into the list set below, where 0 is the s_sjd entry
     * and 1 is the s_xjd entry.
     */
    private val typeOptions by lazy {
        SkinOptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            when (options1) {
                // Index 1 gives priceType 1. The price row is shown and the amount is recomputed
                // as tradePrice times the typed quantity, e.g. 12.5 × 200 = 2500.
                1 -> {
                    priceType = 1
                    bindingView.priceTypeText.text =
                        NumberUtils.getStringSafe(this, R.string.s_xjd)
                    bindingView.marketPriceTip.visibility = View.GONE
                    bindingView.priceLayout.visibility = View.VISIBLE
                    bindingView.priceTitle.text = NumberUtils.getStringSafe(this, R.string.s_jg)
                    bindingView.numTitle.text = NumberUtils.getStringSafe(this, R.string.s_num)
                    updateQuantityHint()
                    if (!TextUtils.isEmpty(bindingView.editNum.text.toString())) {
                        bindingView.tradeAmount.text =
                            NumberUtils.formatMoney(
                                (tradePrice.toDouble()) * (bindingView.editNum.text.toString()
                                    .toDouble())
                            )
                    }
                }
                // Index 0 gives priceType 2. The price row is hidden, the expiry is reset to 1
                // with its label, and the amount uses latestPrice instead of tradePrice.
                0 -> {
                    priceType = 2
                    bindingView.priceTypeText.text =
                        NumberUtils.getStringSafe(this, R.string.s_sjd)
                    bindingView.marketPriceTip.visibility = View.VISIBLE
                    bindingView.priceLayout.visibility = View.GONE
                    bindingView.expireTypeText.text =
                        NumberUtils.getStringSafe(this, R.string.s_dryx)
                    expireType = 1
                    bindingView.priceTitle.text =
                        NumberUtils.getStringSafe(this, R.string.s_jg)
                    bindingView.numTitle.text = NumberUtils.getStringSafe(this, R.string.s_num)
                    updateQuantityHint()
                    if (!TextUtils.isEmpty(bindingView.editNum.text.toString())) {
                        //市价单直接拿最新成交价格
                        bindingView.tradeAmount.text =
                            NumberUtils.formatMoney(
                                (latestPrice) * (bindingView.editNum.text.toString()
                                    .toDouble())
                            )
                    }
                }
            }
            // Runs after either branch so the available-value row and the quantity hint reflect
            // the new priceType.
            updateDirectionViews()
        }
            .setLineSpacingMultiplier(1.6f)
            .setContentTextSize(20)
            .setCyclic(false, false, false)
            .setOutSideColor(NumberUtils.getColorCompat(this, R.color.color_33000))
            .build<Any>().apply {
                // The order of this list fixes what each index means in the callback above.
                setPicker(
                    arrayListOf(
                        NumberUtils.getStringSafe(
                            this@SimulateFirmBargainActivity, R.string.s_sjd
                        ),
                        NumberUtils.getStringSafe(this@SimulateFirmBargainActivity, R.string.s_xjd)
                    )
                )
            }
    }

    /**
     * 资产弹窗
     */
    private val assetOptions by lazy {
        // Account picker. Its options are reloaded from assetLabels every time asset_layout is
        // clicked, so options1 also indexes assetList.
        SkinOptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            if (assetList[options1].status == 0) {
                // An asset with status 0 is refused with a toast, and the current selection, funds
                // and position stay unchanged.
                NumberUtils.showToast(
                    NumberUtils.getStringSafe(
                        this,
                        R.string.s_gbsyjz
                    )
                )
                return@SkinOptionsPickerBuilder
            }
            // Picking an asset switches assetId and availableFunds and clears dealNum and
            // positionDetail. updateDirectionViews then reaches updateQuantityHint, which finds no
            // cached position and reloads the sellable quantity for the new asset.
            assetIndex = options1
            assetId = assetList[assetIndex].assetId
            availableFunds = assetList[assetIndex].availableAsset
            bindingView.assetName.text = assetLabels[options1] as CharSequence?
            dealNum = 0
            positionDetail = null
            updateDirectionViews()
        }
            .setLineSpacingMultiplier(1.6f)
            .setOutSideColor(NumberUtils.getColorCompat(this, R.color.color_33000))
            .setContentTextSize(20)
            .setCyclic(false, false, false)
            .build<Any>()
    }

    /**
     * Returns the layout passed to the constructor, which defaults to
     * R.layout.a_simulate_firmbargain.
     */
    override fun getLayoutRes() = layoutRes

    fun getBinding(): SimulateFirmbargainBinding = bindingView

    /**
     * Requests the quote for the current market, securityType and symbol, so these must be set
     * first, as initView and onNewIntent do. Network recovery, pull-to-refresh, onNewIntent with
     * from 1 and ThemeSuccess events all rerun it.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The instrument key joins market, securityType and symbol with '|' and ends with a
            // fixed R segment, e.g. US|1|ABC|R.
            val params = JSONObject().apply {
                // 市场|证券类型|交易代码
                put("instrument", "$market|$securityType|$symbol|R")
            }
            val call = withContext(Dispatchers.IO) { fetchQuoteCoroutine(this@SimulateFirmBargainActivity, params) }
            // Only code 1 counts as success. A non-null quote is stored and cached under
            // market|symbol, and loadDataCoroutine runs on the main thread even when data is null.
            // Any other code runs resetFlagCoroutine on the main thread instead.
            if (call.code == 1) {
                call.data?.let {
                    quote = it
                    QuoteCache.putQuote("$market|$symbol", it)
                }

                withContext(Dispatchers.Main) { loadDataCoroutine(this@SimulateFirmBargainActivity) }
            } else {
                withContext(Dispatchers.Main) { resetFlagCoroutine() }
            }
        }
    }

    /**
     * Reads the launch extras before wiring listeners. When an extra is absent, direction defaults
     * to 1, priceType to 2, and assetId and dealNum to 0.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 获取启动当前资产信息
        val bundle = intentExtras
        symbol = bundle.getString("symbol") ?: ""
        securityType = bundle.getInt("securityType")
        market = bundle.getString("market") ?: ""
        isChangeNum = bundle.getInt("isChangeNum", 0)
        // 1 买入 2 卖出
        direction = bundle.getInt("direction", 1)
        expireTypeExtra = bundle.getInt("expireType")
        // 获取传递过来的信息 priceType = 1 是限价单 ， = 2 是市价单
        priceType = bundle.getInt("priceType", 2)
        expireDateExtra = bundle.getString("expireDate") ?: ""
        tradePriceExtra = bundle.getString("tradePrice") ?: "0"
        tradeFreeze = bundle.getDouble("tradeFreeze")
        assetId = bundle.getInt("assetId", 0)
        dealNum = bundle.getInt("dealNum", 0)
        // 委托ID
        requestId = bundle.getString("id") ?: ""
        // 设置金额取整规则
        numberFormat.isGroupingUsed = false
        numberFormat.minimumFractionDigits = 0
        numberFormat.maximumFractionDigits = 4
        // 设置价格布局
        if (priceType == 1) {
            // Only priceType 1 shows the price entry row; every other value, including the default
            // 2, shows the market tip instead.
            bindingView.priceTypeText.text = NumberUtils.getStringSafe(this, R.string.s_xjd)
            bindingView.marketPriceTip.visibility = View.GONE
            bindingView.priceLayout.visibility = View.VISIBLE
        } else {
            bindingView.priceTypeText.text = NumberUtils.getStringSafe(this, R.string.s_sjd)
            bindingView.marketPriceTip.visibility = View.VISIBLE
            bindingView.priceLayout.visibility = View.GONE
        }
        bindingView.titleBar.rightIcon.setOnClickListener(this)
        bindingView.addNum.setOnClickListener(this)
        bindingView.cutNum.setOnClickListener(this)
        bindingView.addPrice.setOnClickListener(this)
        bindingView.cutPrice.setOnClickListener(this)
        bindingView.mrName.setOnClickListener(this)
        bindingView.mcName.setOnClickListener(this)
        bindingView.lxLayout.setOnClickListener(this)
        bindingView.tanhao.setOnClickListener(this)
        bindingView.refreshLayout.setOnRefreshListener(this) //刷新监听
        bindingView.mr.setOnClickListener(this)
        bindingView.assetLayout.setOnClickListener(this)
        bindingView.cangRecycler.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        ) //设置布局管理器
        bindingView.cangRecycler.adapter = cangAdapter //设置适配器
        cangAdapter.setOnItemClickListener(this)
        // Both fields report focus changes to onFocusChange, but only editNum's focus is recorded.
        bindingView.editNum.onFocusChangeListener = this
        bindingView.editPrice.onFocusChangeListener = this
        // A numeric keyboard with a decimal point, so the price can carry a fraction.
        bindingView.editPrice.inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.editPrice.addTextChangedListener(
            EditTextWatcher(
                bindingView.editPrice, 4,
                object : EditTextWatcher.TextChangeListener {
                    override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    // Every change to the price field passes through here, including setText from
                    // the step buttons and from updateQuoteView. This is the main path that
                    // updates tradePrice.
                    @SuppressLint("SetTextI18n")
                    override fun afterTextChanged(editable: Editable) {
                        //判断用户是否清空了委托价格文本框
                        if (TextUtils.isEmpty(editable.toString())) {
                            // Clearing the field sets tradePrice to 0.0 and zeroes the amount;
                            // priceStep keeps its last value.
                            tradePrice = "0.0"
                            updateQuantityHint()
                            updateDirectionViews()
                            bindingView.tradeAmount.text = "0.00"
                        } else {
                            //判断委托价格格式是否正确
                            if (NumberUtils.isValidVersionSegment(editable.toString())) {
                                // For HKEX the tick comes from getTickSizeBuy at prices of 0.01
                                // and up. The max tip shows at 9995 and above and the min tip at
                                // 0.01 and below, e.g. 9996 shows only the max tip.
                                if (market == "HKEX") {
                                    if (editable.toString().toDouble() >= 0.01) {
                                        priceStep =
                                            NumberUtils.getTickSizeBuy(editable.toString().toDouble())
                                    }
                                    //港股的文本框变化时，需要根据状况显示超出按钮和限制按钮
                                    if (editable.toString().toDouble() >= 9995) {
                                        //超出按钮
                                        bindingView.priceMaxTip.visibility = View.VISIBLE
                                        bindingView.priceMinTip.visibility = View.GONE
                                    } else if (editable.toString().toDouble() <= 0.01) {
                                        //限制按钮
                                        bindingView.priceMinTip.visibility = View.VISIBLE
                                        bindingView.priceMaxTip.visibility = View.GONE
                                    } else {
                                        bindingView.priceMaxTip.visibility = View.GONE
                                        bindingView.priceMinTip.visibility = View.GONE
                                    }
                                } else if (market == "US") {
                                    // A US price of 0.85 gives a 0.001 tick, and 1.00 gives 0.01.
                                    priceStep = if ((editable.toString().toDouble() >= 1)) {
                                        0.01
                                    } else {
                                        0.001
                                    }
                                } else {
                                    // Every other market uses a fixed 0.01 tick.
                                    priceStep = 0.01
                                }
                                //手动输入
                                tradePrice = editable.toString()
                                // Text that fails isValidVersionSegment skips this whole branch
                                // and leaves the previous tradePrice in place. Valid text is
                                // stored first, so the hint below is computed from the new price.
                                updateQuantityHint()

                                //金额是数量*价格，价格变了金额也跟着变
                                if (!bindingView.editNum.text.toString().isBlank()) {
                                    // The amount is price times quantity, e.g. 3.5 × 400 = 1400,
                                    // and it drops back to 0.00 while the quantity is blank.
                                    bindingView.tradeAmount.text =
                                        NumberUtils.formatMoney(
                                            ((tradePrice.toDouble()) * (bindingView.editNum.text.toString()
                                                .toDouble()))
                                        )
                                } else {
                                    bindingView.tradeAmount.text = "0.00"
                                }
                            }
                        }
                    }
                })
        )
        //委托数量输入监听
        bindingView.editNum.addTextChangedListener(object : SimpleTextWatcher() {
            // Recomputes the amount on every quantity edit. If tradePrice itself fails the format
            // check, a toast is shown and the amount is left as it was.
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable) {
                //首先，必须是正确格式的价格才能计算成交金额
                if (NumberUtils.isValidVersionSegment(tradePrice)) {
                    //判断用户是否清空了委托数量文本框
                    if (TextUtils.isEmpty(editable.toString())) { //委托数量清空
                        bindingView.tradeAmount.text = "0.00"
                    } else {
                        //委托数量为空
                        if (NumberUtils.isTextBlank(bindingView.editNum))
                            bindingView.tradeAmount.text = "0.00"
                        else { //市价单按照最新价成交
                            // priceType 2 prices the amount at latestPrice; every other type uses
                            // tradePrice.
                            if (priceType == 2) { //市价单直接拿最新成交价格
                                bindingView.tradeAmount.text =
                                    NumberUtils.formatMoney(
                                        ((latestPrice) * (bindingView.editNum.text.toString()
                                            .toDouble()))
                                    )
                            } else { //限价单拿输入的委托价格
                                bindingView.tradeAmount.text =
                                    NumberUtils.formatMoney(
                                        ((tradePrice.toDouble()) * (bindingView.editNum.text.toString()
                                            .toDouble()))
                                    )
                            }
                        }
                    }
                } else {
                    NumberUtils.showToast(
                        NumberUtils.getStringSafe(
                            this@SimulateFirmBargainActivity,
                            R.string.s_srgsbzq
                        )
                    )
                }
            }
        })
        //键盘弹起监听
        KeyboardHeightObserver.setKeyboardListener(this,
            object : KeyboardHeightObserver.KeyboardListener {
                override fun keyBoardShow(height: Int) {}

                // When the keyboard closes while editNum had focus, the quantity is trimmed and
                // snapped to whole lots, and then the direction views are refreshed.
                @SuppressLint("SetTextI18n")
                override fun keyBoardHide(height: Int) {
                    //判断是否是数量输入框获得焦点
                    if (numFocused) {
                        //去掉首尾空白字符
                        var temp = bindingView.editNum.text.toString()
                        // sss and ese are the first and last kept indexes. sst is "0" while
                        // scanning from the front and becomes "1" at the first non-blank
                        // character, after which the back end is scanned.
                        var sss = 0
                        var ese = temp.length - 1
                        var sst = "0"
                        // Characters at or below the space code are dropped from both ends, e.g. "
                        // 300 " keeps indexes 2 to 4 and becomes "300".
                        while (sss <= ese) {
                            val mm = if (sst == "0") temp[sss] else temp[ese]
                            if (mm <= ' ') {
                                if (sst == "0") sss++ else ese--
                            } else {
                                if (sst == "0") sst = "1" else break
                            }
                        }
                        // An all-blank string ends with sss one past ese, so substring returns an
                        // empty string.
                        temp = temp.substring(sss, ese + 1)
                        // An empty result only resets the hint to 0 and leaves the text as typed.
                        if (TextUtils.isEmpty(temp)) {
                            bindingView.editNum.hint = "0"
                        } else if (temp.toDouble() % lotSize != 0.0) {
                            // A quantity below one lot rounds up to one lot and anything larger
                            // rounds down to a whole number of lots. With lotSize 100, 30 becomes
                            // 100 and 250 becomes 200, and a toast then states the lot multiple.
                            var finalLotSize = 0.0
                            finalLotSize =
                                if (temp.toDouble() / lotSize < 1) {
                                    (((temp.toDouble() / lotSize).toInt() + 1) * lotSize).toDouble()
                                } else {
                                    ((temp.toDouble() / lotSize).toInt() * lotSize).toDouble()
                                }
                            // setText fires the quantity watcher, so the amount follows the
                            // snapped value.
                            bindingView.editNum.setText("" + NumberUtils.formatAuto(finalLotSize))
                            NumberUtils.showToast(
                                NumberUtils.getStringSafe(
                                    this@SimulateFirmBargainActivity,
                                    R.string.s_slbxs
                                ) + lotSize + NumberUtils.getStringSafe(
                                    this@SimulateFirmBargainActivity,
                                    R.string.s_dzbs
                                )
                            )
                        }
                        updateDirectionViews()
                    }
                }
            })

        initCangList() //显示仓位选项，方便计算买卖数量
    }

    /**
     * status 1 loads data once if isDataInitiated is false and hides the title-bar tip; any other
     * status shows the tip.
     */
    override fun network(status: Int) {
        if (status == 1) {
            if (!isDataInitiated) initData()
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

    /**
     * One click handler serves the page buttons and the two buttons inside pricePopWindow, and
     * each branch is keyed on the view id.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.lx_layout -> { //选择定价类型
                typeOptions.show()
            }
            //判断是否点击了资产
            R.id.asset_layout -> {
                // Labels are pushed into the picker on every open, so a list rebuilt by
                // updateAssetLabels is picked up, and the wheel starts at assetIndex.
                assetOptions.setPicker(assetLabels)
                assetOptions.setSelectOptions(assetIndex)
                assetOptions.show()
            }
            //说明页面
            R.id.tanhao -> {
                // Opens WebViewActivity with a url extra built on ApiServiceFactory.baseH5Url.
                val bundle1 = Bundle()
                bundle1.putString(
                    "url",
                    ApiServiceFactory.baseH5Url + "/app_page/#/dashboard/explain?pageId=3"
                )
                baseStartActivity(WebViewActivity::class.java, bundle1, false)
            }
            R.id.mr -> {
                //判断用户点击完成按钮的过程中，是否对输入信息进行有效和是否填写不完整
                //1.价格格式检测
                if (!NumberUtils.isValidVersionSegment(tradePrice)) {
                    NumberUtils.showToast(
                        NumberUtils.getStringSafe(
                            this,
                            R.string.s_qsrzqdjg
                        )
                    )
                    return
                }
                //2.委托数量为空
                if (NumberUtils.isTextBlank(bindingView.editNum)) {
                    NumberUtils.showToast(
                        NumberUtils.getStringSafe(
                            this,
                            R.string.toast_slbnwk
                        )
                    )
                    return
                }
                // Any quantity whose numeric value is zero is caught here, such as "0", "0.0" or "00".
                if (bindingView.editNum.text.toString().toDouble() == 0.0) {
                    NumberUtils.showToast(
                        NumberUtils.getStringSafe(
                            this,
                            R.string.toast_slbnw0
                        )
                    )
                    return
                }
                //3.判断委托价格是否为空||委托价格小于零
                if (priceType != 2 && priceType != 5) { //为空
                    if (NumberUtils.isTextBlank(bindingView.editPrice)) {
                        NumberUtils.showToast(
                            NumberUtils.getStringSafe(
                                this,
                                R.string.toast_jgbnwk
                            )
                        )
                        return
                    }
                    //小于0
                    if (tradePrice.toDouble() <= 0) {
                        NumberUtils.showToast(
                            NumberUtils.getStringSafe(
                                this,
                                R.string.toast_jgbnxydy0
                            )
                        )
                        return
                    }
                }
                // A buy may not exceed maxBuyNum and a sell may not exceed dealNum, e.g. with
                // maxBuyNum 900 a quantity of 1000 is refused.
                if (direction == 1) { //买单时验证数量
                    if (bindingView.editNum.text.toString()
                            .toDouble() > maxBuyNum
                    ) {
                        NumberUtils.showToast(
                            NumberUtils.getStringSafe(
                                this,
                                R.string.toast_cglkmsl
                            )
                        )
                        return
                    }
                } else if (direction == 2) { //卖单时验证数量
                    if (bindingView.editNum.text.toString().toDouble() > dealNum) {
                        NumberUtils.showToast(
                            NumberUtils.getStringSafe(
                                this,
                                R.string.s_kmslbz
                            )
                        )
                        return
                    }
                }
                // When getRemainder of tradePrice by priceStep is non-zero, the warning popup
                // opens instead of the confirmation, and its rrtj button continues to
                // confirmOrder. Only this path applies the HKEX bounds below.
                if (NumberUtils.getRemainder(
                        tradePrice,
                        priceStep.toString()
                    ) != 0.0
                ) { //价格弹窗
                    pricePopWindow.setOverlayNavigationBar(false)
                    // contentView may be null, so the listeners and the text are set through safe
                    // calls.
                    val view = pricePopWindow.contentView
                    view?.findViewById<View>(R.id.rrtj)?.setOnClickListener(this)
                    view?.findViewById<View>(R.id.cancel)?.setOnClickListener(this)
                    var content: TextView? = null
                    if (view != null) {
                        content = view.findViewById(R.id.content)
                    }
                    // This test is true only for an exact "HKEX".
                    if ("HKEX" == market) {
                        // For HKEX, securityType 14 and 41 cap the price at 9999 and use
                        // getPriceBands; other types cap it at 9995 and use getPriceBandList. Both
                        // refuse prices under 0.01 and return without showing the popup.
                        if (securityType == 14 || securityType == 41) {
                            if (tradePrice.toDouble() < 0.01) {
                                NumberUtils.showToast(
                                    NumberUtils.getStringSafe(
                                        this,
                                        R.string.s_gjbndy
                                    )
                                )
                                return
                            }
                            if (tradePrice.toDouble() > 9999) {
                                NumberUtils.showToast(
                                    NumberUtils.getStringFormatted(
                                        this,
                                        R.string.s_gjbngy,
                                        "9999"
                                    )
                                )
                                return
                            }
                            // The first two band values are formatted to two decimals and the
                            // third is passed as is, followed by the price, into s_gjz.
                            val s = NumberUtils.getPriceBands(tradePrice.toDouble())
                            content?.text = NumberUtils.getStringFormatted(
                                this, R.string.s_gjz,
                                NumberUtils.formatTwoDecimals(s[0]),
                                NumberUtils.formatTwoDecimals(s[1]), s[2], tradePrice
                            )
                        } else {
                            if (tradePrice.toDouble() < 0.01) {
                                NumberUtils.showToast(
                                    NumberUtils.getStringSafe(
                                        this,
                                        R.string.s_gjbndy
                                    )
                                )
                                return
                            }
                            if (tradePrice.toDouble() > 9995) {
                                NumberUtils.showToast(
                                    NumberUtils.getStringFormatted(
                                        this,
                                        R.string.s_gjbngy,
                                        "9995"
                                    )
                                )
                                return
                            }
                            val s = NumberUtils.getPriceBandList(tradePrice.toDouble())
                            content?.text = NumberUtils.getStringFormatted(
                                this, R.string.s_gjz,
                                NumberUtils.formatTwoDecimals(s[0]),
                                NumberUtils.formatTwoDecimals(s[1]), s[2], tradePrice
                            )
                        }
                    } else if ("US" == market) {
                        // The US message names the tick that applies at the current price: 0.01 at
                        // 1 or more, 0.001 below.
                        if (tradePrice.toDouble() >= 1) {
                            content?.text =
                                NumberUtils.getStringFormatted(
                                    this,
                                    R.string.s_dqgjd,
                                    "0.01",
                                    tradePrice
                                )
                        } else {
                            content?.text =
                                NumberUtils.getStringFormatted(
                                    this,
                                    R.string.s_dqgj,
                                    "0.001",
                                    tradePrice
                                )
                        }
                    } else {
                        content?.text = NumberUtils.getStringFormatted(
                            this, R.string.s_zxbd, tradePrice
                        )
                    }
                    pricePopWindow.showPopupWindow()
                } else {
                    // When the price passes the tick check, a securityType 13 order priced above 1
                    // is refused before the confirmation popup.
                    if (securityType == 13) {
                        if (tradePrice.toDouble() > 1) {
                            NumberUtils.showToast(
                                NumberUtils.getStringSafe(
                                    this,
                                    R.string.s_jnzwt
                                )
                            )
                            return
                        }
                    }
                    //下单弹窗
                    confirmOrder()
                }
            }
            // Continue button inside pricePopWindow: it closes the warning and goes on to the
            // confirmation.
            R.id.rrtj -> {
                pricePopWindow.dismiss()
                confirmOrder()
            }
            R.id.cancel -> pricePopWindow.dismiss()
            R.id.mr_name ->
            {
                // Buy tab: restyles both tabs and the order button for buying. An expiry of 3 is
                // not kept for buys and falls back to 1.
                direction = 1 //1买2卖
                bindingView.mrName.background =
                    NumberUtils.getDrawableCompat(this, R.drawable.icon_buy)
                bindingView.mcName.background =
                    NumberUtils.getDrawableCompat(this, R.drawable.icon_sell_un)
                bindingView.mrName.setTextColor(
                    NumberUtils.getColorCompat(
                        this,
                        R.color.nowhite
                    )
                )
                bindingView.mcName.setTextColor(
                    NumberUtils.getSkinColor(
                        this,
                        R.color.equal_color
                    )
                )
                bindingView.mr.setBackgroundResource(R.drawable.bg_de_14)
                bindingView.mr.text = NumberUtils.getStringSafe(this, R.string.s_mnmr)
                if (expireType == 3) {
                    expireType = 1
                    bindingView.expireTypeText.text =
                        NumberUtils.getStringSafe(this, R.string.s_dryx)
                }
                updateDirectionViews()
            }
            // dealNum comes only from the launch extras or loadPositionDetail, so the sell tab
            // stays refused until one of them supplies a non-zero quantity.
            R.id.mc_name -> {
                //若卖出按钮被选择，进入此方法
                //没有持仓时不能卖出
                if (dealNum == 0) {
                    NumberUtils.showToast(
                        NumberUtils.getStringSafe(
                            this,
                            R.string.s_mycc
                        )
                    )
                    return
                }
                direction = 2 //1买2卖
                bindingView.mrName.background =
                    NumberUtils.getDrawableCompat(this, R.drawable.icon_buy_un)
                bindingView.mcName.background =
                    NumberUtils.getDrawableCompat(this, R.drawable.icon_sell)
                bindingView.mrName.setTextColor(
                    NumberUtils.getSkinColor(
                        this,
                        R.color.equal_color
                    )
                )
                bindingView.mcName.setTextColor(
                    NumberUtils.getColorCompat(
                        this,
                        R.color.nowhite
                    )
                )
                bindingView.mr.setBackgroundResource(R.drawable.bg_die_14)
                bindingView.mr.text = NumberUtils.getStringSafe(this, R.string.s_mnmc)
                updateDirectionViews()
            }
            // Opens SearchActivity with type 3 and the current assetId.
            R.id.right_icon -> {
                val bundle = Bundle()
                bundle.putInt("type", 3)
                bundle.putInt("assetId", assetId)
                baseStartActivity(SearchActivity::class.java, bundle, false)
            }
            R.id.add_price -> {
                // lotSize is 0 only before a quote has been applied, so the step buttons do
                // nothing until then. A blank price is first filled with 0.00 so the step starts
                // from zero.
                if (lotSize == 0) return
                if (NumberUtils.isTextBlank(bindingView.editPrice)) bindingView.editPrice.setText(
                    "0.00"
                )
                adjustPriceUp()
            }

            R.id.cut_price -> {
                if (lotSize == 0) return
                if (NumberUtils.isTextBlank(bindingView.editPrice)) bindingView.editPrice.setText(
                    "0.00"
                )
                this.adjustPriceDown()
            }

            R.id.add_num -> {
                if (lotSize == 0) return
                val numStr = bindingView.editNum.text.toString()
                // A blank or zero quantity starts at one lot; otherwise one lot is added, e.g. 300
                // + 100 = 400.
                if (numStr.isBlank() || (numStr.toDouble() == 0.0)) {
                    bindingView.editNum.setText("" + NumberUtils.formatInteger(lotSize))
                } else {
                    bindingView.editNum.setText(
                        NumberUtils.formatAuto((numStr.toDouble()) + lotSize)
                    )
                }
                // Moves the cursor to the end so further typing appends.
                bindingView.editNum.setSelection(bindingView.editNum.text?.length ?: 0)
            }
            R.id.cut_num -> {
                if (lotSize == 0) return
                val str = bindingView.editNum.text.toString()
                // A blank field stays blank. Removing a lot never goes below zero: with lotSize
                // 100, 150 gives 50 and 50 gives 0.
                if (str.isBlank()) {
                    bindingView.editNum.setText("")
                } else {
                    bindingView.editNum.setText(
                        if ((str.toDouble() - lotSize >= 0.0))
                            NumberUtils.formatAuto((str.toDouble() - lotSize))
                        else "0"
                    )
                }
                bindingView.editNum.setSelection(bindingView.editNum.text?.length ?: 0)
            }
        }
    }

    /**
     * Only editNum's focus is stored; numFocused gates the lot rounding in keyBoardHide.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onFocusChange(view: View, g: Boolean) {
        if (view.id == R.id.edit_num) {
            numFocused = g
        }
    }

    //初始化仓位选项，方便计算买卖数量
    private fun initCangList() {
        // Four quick-quantity chips whose value is the divisor used by onItemClick: 4 gives a
        // quarter of the limit and 1 the whole limit.
        val list: MutableList<TradeNumBean> = mutableListOf()
        list.add(TradeNumBean().apply {
            type = 1
            value = "4"
        })
        list.add(TradeNumBean().apply {
            type = 2
            value = "3"
        })
        list.add(TradeNumBean().apply {
            type = 3
            value = "2"
        })
        list.add(TradeNumBean().apply {
            type = 4
            value = "1"
        })
        cangAdapter.setList(list)
    }

    /**
     * Called from both watchers, the type picker and updateDirectionViews. It refreshes maxBuyNum,
     * may start a position fetch, and puts the limit for the current direction into the quantity
     * hint.
     */
    private fun updateQuantityHint() {
        LogUtils.log("-----账户可用余额" + availableFunds)
        // Whole lots affordable at the chosen price times 1.02. For example, 10000 funds at price
        // 10 with lotSize 100 gives 10000 / 10.2 = 980.4, then / 100 = 9.8, truncated to 9, times
        // 100 = 900. The Long result is clamped to the Int range before conversion.
        maxBuyNum =
            ((availableFunds / (if (priceType == 1) (tradePrice.toDouble() * 1.02) else (latestPrice * 1.02)) / lotSize).toInt().toLong() * lotSize)
                .coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
        // A null positionDetail makes the first comparison true, so the !! is only reached when a
        // detail is cached. A symbol or market mismatch starts loadPositionDetail.
        if (positionDetail?.symbol != symbol || positionDetail!!.market != market) {
            loadPositionDetail()
        }
        // Buys show maxBuyNum in the hint and sells show dealNum, each formatted into s_zdjyg.
        if (direction == 1) {
            bindingView.editNum.hint =
                NumberUtils.getStringFormatted(this, R.string.s_zdjyg, "" + maxBuyNum)
        } else {
            bindingView.editNum.hint =
                NumberUtils.getStringFormatted(this, R.string.s_zdjyg, "" + dealNum)
        }
    }

    /**
     * Both directions show the same rows and only the title changes. It always finishes with
     * updateQuantityHint, which makes it the usual way to refresh limits after any state change.
     */
    private fun updateDirectionViews() {
        //买入时显示现金可用余额
        if (direction == 1) {
            bindingView.ableLayout.visibility = View.VISIBLE
            bindingView.ableValueLayout.visibility = View.VISIBLE
            bindingView.ableTitle.text = NumberUtils.getStringSafe(this, R.string.s_xjgm)
        } else {
            //判断用户选择是卖出交易
            bindingView.ableLayout.visibility = View.VISIBLE
            bindingView.ableValueLayout.visibility = View.VISIBLE
            //卖出展示的是可卖股数
            bindingView.ableTitle.text = NumberUtils.getStringSafe(this, R.string.s_kmsl)
        }
        updateQuantityHint()
    }

    //下单第二个弹窗
    private fun confirmOrder() {
        // Fills the confirmation popup. The amount passed is tradePrice times the quantity for
        // every priceType, and the raw price text and expireDate go along with it.
        val c = bindingView.editNum.text.toString()
        // The popup is only filled and shown when isShowing is false.
        if (!orderPopWindow.isShowing) {
            orderPopWindow.bindOrderData(
                market,
                name,
                symbol,
                1,
                c,
                (tradePrice.toDouble() * bindingView.editNum.text.toString().toDouble()),
                currency,
                direction,
                priceType,
                expireType,
                bindingView.editPrice.text.toString(),
                expireDate
            )
            orderPopWindow.showPopupWindow()
        }
    }


    // 更新资产显示
    private suspend fun updateAssetLabels() {
        // Rebuilds assetLabels in assetList order, points assetIndex at the entry matching
        // assetId, and then applies that asset's id and funds. Only the final UI update switches
        // to the main thread. An empty list leaves the labels empty and keeps the current assetId
        // and funds.
        assetLabels.clear()
        if (assetList.isEmpty()) {
            return
        } else {
            var asset = ""
            for (i in assetList.indices) {
                if (assetId == assetList[i].assetId) {
                    assetIndex = i
                }
                // Labels depend on the type HK, CN or US. An asset with matchInfo shows its start
                // and end as MM.dd, with both timestamps multiplied by 1000 before formatting.
                when (assetList[i].type) {
                    "HK" -> {
                        val matchInfo = assetList[i].matchInfo
                        asset = if (matchInfo != null) {
                            (NumberUtils.getStringSafe(this, R.string.s_hk) + NumberUtils.getStringSafe(
                                this,
                                R.string.s_bszh
                            )
                                    + "("
                                    + DateUtils.formatTimestamp(
                                matchInfo.startTime * 1000L,
                                "MM.dd"
                            )
                                    + "-"
                                    + DateUtils.formatTimestamp(
                                matchInfo.endTime * 1000L,
                                "MM.dd"
                            ) + ")")

                        } else {
                            (NumberUtils.getStringSafe(this, R.string.s_hk) + NumberUtils.getStringSafe(
                                this,
                                R.string.s_mnzh
                            ))
                        }
                    }
                    "CN" -> {
                        val matchInfo = assetList[i].matchInfo
                        asset = if (matchInfo != null) {
                            (NumberUtils.getStringSafe(this, R.string.s_agt) + NumberUtils.getStringSafe(
                                this,
                                R.string.s_bszh
                            )
                                    + "("
                                    + DateUtils.formatTimestamp(
                                matchInfo.startTime * 1000L,
                                "MM.dd"
                            )
                                    + "-"
                                    + DateUtils.formatTimestamp(
                                matchInfo.endTime * 1000L,
                                "MM.dd"
                            ) + ")")
                        } else {
                            (NumberUtils.getStringSafe(this, R.string.s_agt) + NumberUtils.getStringSafe(
                                this,
                                R.string.s_mnzh
                            ))
                        }
                    }
                    "US" -> {
                        val matchInfo = assetList[i].matchInfo
                        asset = if (matchInfo != null) {
                            (NumberUtils.getStringSafe(this, R.string.s_us) + NumberUtils.getStringSafe(
                                this,
                                R.string.s_bszh
                            )
                                    + "("
                                    + DateUtils.formatTimestamp(
                                matchInfo.startTime * 1000L,
                                "MM.dd"
                            )
                                    + "-"
                                    + DateUtils.formatTimestamp(
                                matchInfo.endTime * 1000L,
                                "MM.dd"
                            ) + ")")
                        } else {
                            (NumberUtils.getStringSafe(this, R.string.s_us) + NumberUtils.getStringSafe(
                                this,
                                R.string.s_mnzh
                            ))
                        }
                    }
                }
                assetLabels.add(asset)
            }
            // When assetIndex is past the end of the list, it moves to the last asset without
            // matchInfo, or to the first asset when every asset has matchInfo.
            if (assetIndex >= assetList.size) {
                assetIndex = 0
                for (i in 0 until assetList.size) {
                    if (assetList[i].matchInfo == null) {
                        assetIndex = i
                    }
                }
            }
            // The chosen asset's id and funds replace the current ones, so the following
            // updateDirectionViews recomputes maxBuyNum against them.
            assetId = assetList[assetIndex].assetId
            availableFunds = assetList[assetIndex].availableAsset
            withContext(Dispatchers.Main) {
                bindingView.assetName.text = assetLabels[assetIndex] as CharSequence?
                updateDirectionViews()
            }
        }
    }

    //更新行情信息
    @SuppressLint("SetTextI18n")
    fun updateQuoteView() {
        // Copies the quote into the instrument fields and redraws the header, colours and
        // direction tabs; while quote is null, only the market tag is set. The tag is set from the
        // market field before that field is overwritten from the quote.
        NumberUtils.setMarketTag(bindingView.marketTag, market)
        if (quote != null) {
            this.market = quote?.market ?: ""
            val securityTypeString =
                quote?.securityType?.takeIf { it.isNotBlank() } ?: "1"
            val securityType = securityTypeString.toInt()
            this.securityType = securityType
            this.name = quote?.name ?: ""
            this.symbol = quote?.symbol ?: ""
            this.precision = quote?.precision ?: 0
            this.currency = quote?.currency ?: ""
            this.lotSize = quote?.lotSize ?: 0
            if (lotSize == 0) lotSize = 1
            this.latestPrice = quote?.latestPrice ?: 0.0
            bindingView.stockName.text =
                name + "  " + symbol
            // This setText still uses the previous tradePrice and fires the price watcher. The
            // field is written again with latestPrice at the end of the method.
            bindingView.editPrice.setText(
                NumberUtils.formatTruncate(
                    tradePrice,
                    quote?.precision ?: 0
                )
            )
            bindingView.latestPriceText.text = NumberUtils.formatPrecisionHalf(
                quote?.latestPrice ?: 0.0,
                quote?.precision ?: 0
            )
            bindingView.chgText.text = NumberUtils.getSignPrefix(quote?.chg ?: 0.0) +
                    NumberUtils.formatPrecisionHalf(quote?.chg ?: 0.0, quote?.precision ?: 0)
            // gain is multiplied by 100 for display, e.g. 0.0123 becomes 1.23 followed by a %
            // sign.
            bindingView.gainText.text = NumberUtils.getSignPrefix(quote?.gain ?: 0.0) +
                    NumberUtils.formatTwoDecimals((quote?.gain ?: 0.0) * 100) + "%"
            //显示当前股票涨跌幅
            //上涨
            if ((quote?.chg ?: 0.0) > 0) {
                // The three texts are coloured by the sign of chg: up_color when positive,
                // down_color when negative, color_7c7 at zero.
                bindingView.chgText.setTextColor(
                    NumberUtils.getSkinColor(
                        this,
                        R.color.up_color
                    )
                ) //涨跌
                bindingView.gainText.setTextColor(
                    NumberUtils.getSkinColor(
                        this,
                        R.color.up_color
                    )
                ) //涨跌幅
                bindingView.latestPriceText.setTextColor(
                    NumberUtils.getSkinColor(
                        this,
                        R.color.up_color
                    )
                ) //当前价格
            } else if ((quote?.chg ?: 0.0) < 0) { //下跌
                bindingView.chgText.setTextColor(
                    NumberUtils.getSkinColor(this, R.color.down_color)
                )
                bindingView.gainText.setTextColor(
                    NumberUtils.getSkinColor(this, R.color.down_color)
                )
                bindingView.latestPriceText.setTextColor(
                    NumberUtils.getSkinColor(this, R.color.down_color)
                )
            } else {
                bindingView.chgText.setTextColor(
                    NumberUtils.getSkinColor(this, R.color.color_7c7)
                )
                bindingView.gainText.setTextColor(
                    NumberUtils.getSkinColor(this, R.color.color_7c7)
                )
                bindingView.latestPriceText.setTextColor(
                    NumberUtils.getSkinColor(this, R.color.color_7c7)
                )
            }
            // tradePrice is seeded with the latest price; the setText at the end sends the same
            // value through the price watcher again.
            this.tradePrice = latestPrice.toString()
            quoteLoaded = true

            // Repeats the styling from the mr_name or mc_name branch, so the current direction is
            // kept across a reload.
            if (direction == 1) { //买入
                bindingView.mrName.background =
                    NumberUtils.getDrawableCompat(this, R.drawable.icon_buy)
                bindingView.mcName.background =
                    NumberUtils.getDrawableCompat(this, R.drawable.icon_sell_un)
                bindingView.mrName.setTextColor(
                    NumberUtils.getColorCompat(
                        this,
                        R.color.nowhite
                    )
                )
                bindingView.mcName.setTextColor(
                    NumberUtils.getSkinColor(
                        this,
                        R.color.equal_color
                    )
                )
                bindingView.mr.setBackgroundResource(R.drawable.bg_de_14)
                bindingView.mr.text = NumberUtils.getStringSafe(this, R.string.s_mnmr)
            } else { //卖出
                bindingView.mrName.background =
                    NumberUtils.getDrawableCompat(this, R.drawable.icon_buy_un)
                bindingView.mcName.background =
                    NumberUtils.getDrawableCompat(this, R.drawable.icon_sell)
                bindingView.mrName.setTextColor(
                    NumberUtils.getSkinColor(
                        this,
                        R.color.equal_color
                    )
                )
                bindingView.mcName.setTextColor(
                    NumberUtils.getColorCompat(
                        this,
                        R.color.nowhite
                    )
                )
                bindingView.mr.setBackgroundResource(R.drawable.bg_die_14)
                bindingView.mr.text = NumberUtils.getStringSafe(this, R.string.s_mnmc)
            }
            bindingView.editPrice.setText(
                NumberUtils.formatTruncate(
                    latestPrice.toString(),
                    quote?.precision ?: 0
                )
            )
        }
    }

    /**
     * Quick-quantity chip: divides the current limit by the chip value and rounds down to whole
     * lots. For example, maxBuyNum 900, value 4 and lotSize 100 give 900 / 4 = 225, then / 100 =
     * 2.25, truncated to 2, so 200.
     */
    @SuppressLint("SetTextI18n")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //这里只有简单的一个控件点击事件
        if (adapter is CangAdapter) {
            val mCangValue = (adapter.data[position] as TradeNumBean).value
            val selectedNum = if (direction == 1) {
                (((abs(maxBuyNum.toDouble()) * 1.0 / mCangValue.toDouble()) / lotSize).toInt()) * lotSize
            } else {
                (((abs(dealNum.toDouble()) * 1.0 / mCangValue.toDouble()) / lotSize).toInt()) * lotSize
            }
            // setText fires the quantity watcher first, and the amount is then written again here
            // from selectedNum.
            bindingView.editNum.setText("" + selectedNum)
            bindingView.editNum.setSelection(bindingView.editNum.text?.length ?: 0)
            // Types 1, 3, 4 and 6 price the amount at tradePrice, and 2 and 5 at latestPrice. Any
            // other type keeps the amount the watcher wrote.
            when (priceType) {
                1, 3, 4, 6 -> bindingView.tradeAmount.text =
                    NumberUtils.formatMoney(
                        ((tradePrice.toDouble()) * selectedNum)
                    )
                2, 5 -> bindingView.tradeAmount.text =
                    NumberUtils.formatMoney(
                        (latestPrice * selectedNum)
                    )
            }
            updateDirectionViews()
        }
    }

    //下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads the quote through initData.
        initData()
    }


    /**
     * Reuses the open screen for a new instrument only when from is 1. Symbol, type and market
     * change, the position and focus state reset, the quote reloads and the quantity is cleared.
     * Any other extras only replace the stored intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        val bundle = intent?.extras ?: Bundle()
        val from = bundle.getInt("from", 0)
        if (from == 1) {
            symbol = bundle.getString("symbol") ?: ""
            securityType = bundle.getInt("securityType")
            market = bundle.getString("market") ?: ""
            dealNum = 0 //刚进入时需要为0，赋值初始化
            quoteLoaded = false
            numFocused = false
            initData()
            bindingView.editNum.setText("")
        }
    }

    /**
     * EventBus subscriber; a non-null ThemeSuccess reloads the quote through initData.
     */
    @Subscribe
    fun themeSuccess(event: ThemeSuccess?) {
        if (event == null) return
        initData()
    }

    // 调用交易接口
    private fun submitOrder() {
        // Posts the order built from the current fields, with tradeType always 1 and expireDate
        // added only for expireType 3. Both callbacks dismiss the progress dialog.
        showProgressDialog()
        val params = JSONObject().apply {
            put("symbol", symbol)
            put("securityType", securityType)
            put("market", market)
            put("tradeNum", bindingView.editNum.text.toString())
            put("tradeType", 1)
            put("direction", direction)
            put("priceType", priceType)
            if (expireType == 3) {
                put("expireDate", expireDate)
            }
            put("expireType", expireType)
            put("tradePrice", tradePrice)
            put("assetId", assetId)
        }
        ApiServiceFactory.getDefaultServiceWithContext(this).createSimulateOrder(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object :
                BaseSubscriber<Any>(this) {
                override fun onHttpResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                }

                override fun onData(t: Any) {
                    dismissProgressDialog()
                    // On success the next screen receives a market code derived from currency: USD
                    // gives 1, CNY gives 2, anything else 0.
                    val bundle = Bundle().apply {
                        putInt(
                            "market",
                            if (currency == "USD") 1 else if (currency == "CNY") 2 else 0
                        )
                    }
                    baseStartActivity(SimulateTradingActivity::class.java, bundle, true)
                }
            })
    }

    /**
     * Raises the price by one tick computed from the current field text and writes both tradePrice
     * and the field. The local tradePrice shadows the field until it is assigned back.
     */
    private fun adjustPriceUp() {
        var tradePrice = bindingView.editPrice.text.toString()
        if (market == "HKEX") {
            if (securityType == 14 || securityType == 41) {
                // HKEX types 14 and 41: a zero price steps by 0.01, a price under 9999 uses
                // getHkTickSizeBuy, and at 9999 or more the step is 0 so nothing is added. A
                // result above 9999 is clamped to 9999.0 and the max tip is shown.
                priceStep =
                    if ((tradePrice.toDouble()) < 9999.0) (if ((tradePrice.toDouble()) == 0.0) 0.01 else NumberUtils.getHkTickSizeBuy(
                        tradePrice.toDouble()
                    )) else 0.0
                if (priceStep > 0) tradePrice = NumberUtils.addValue(tradePrice, priceStep)
                if (tradePrice.toDouble() > 9999) {
                    bindingView.priceMaxTip.visibility = View.VISIBLE
                    tradePrice = "9999.0"
                } else bindingView.priceMaxTip.visibility = View.GONE
                bindingView.priceMinTip.visibility = View.GONE
                this.tradePrice = tradePrice
                bindingView.editPrice.setText(tradePrice)
                bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?: 0)
            } else {
                // Other HKEX types use getTickSizeBuy below 9995 and are clamped to 9995.0 with
                // the max tip.
                priceStep =
                    if ((tradePrice.toDouble()) < 9995.0) (if ((tradePrice.toDouble()) == 0.0) 0.01 else NumberUtils.getTickSizeBuy(
                        tradePrice.toDouble()
                    )) else 0.0
                if (priceStep > 0) tradePrice = NumberUtils.addValue(tradePrice, priceStep)
                if (tradePrice.toDouble() > 9995) {
                    bindingView.priceMaxTip.visibility = View.VISIBLE
                    tradePrice = "9995.0"
                } else bindingView.priceMaxTip.visibility = View.GONE
                bindingView.priceMinTip.visibility = View.GONE
                this.tradePrice = tradePrice
                bindingView.editPrice.setText(tradePrice)
                bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?: 0)
            }
        } else if (market == "US") { //当美股价格超过1美元，最小报价单位为0.01美元，不足1美元，最小报单位为0.001美元
            // US and other markets have no upper clamp. The US tick is 0.01 at 1 or more and 0.001
            // below, so 0.999 steps by 0.001.
            priceStep = if ((bindingView.editPrice.text.toString()
                    .toDouble()) >= 1
            ) 0.01 else 0.001
            tradePrice = NumberUtils.addValue(tradePrice, priceStep)
            this.tradePrice = tradePrice
            bindingView.editPrice.setText(tradePrice)
            bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?: 0)
        } else { //最小报价单位为0.01
            priceStep = 0.01
            tradePrice = NumberUtils.addValue(tradePrice, priceStep)
            this.tradePrice = tradePrice
            bindingView.editPrice.setText(tradePrice)
            bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?: 0)
        }
    }

    /**
     * Lowers the price by one tick. Unlike adjustPriceUp, it writes only the field and leaves
     * tradePrice to the price watcher.
     */
    private fun adjustPriceDown() {
        val tradePriceStr = bindingView.editPrice.text.toString()
        var resultPrice: String
        if ("HKEX" == market) {
            if (securityType == 14 || securityType == 41) {
                // At 0.01 or below the step is 0. A starting price under 0.01 is replaced by 0.01
                // and the min tip is shown; this minimum test uses the starting price, not the
                // result.
                priceStep =
                    if ((tradePriceStr.toDouble()) > 0.01) NumberUtils.getTickSizeSecondary(
                        tradePriceStr.toDouble()
                    ) else (0.0).also { priceStep = it }
                resultPrice =
                    if (priceStep > 0) NumberUtils.subtractValue(tradePriceStr, priceStep) else tradePriceStr
                if (tradePriceStr.toDouble() < 0.01) {
                    bindingView.priceMaxTip.visibility = View.GONE
                    bindingView.priceMinTip.visibility = View.VISIBLE
                    resultPrice = "0.01"
                } else {
                    // The max tip stays visible while the starting price is at or above 9999.
                    if (tradePriceStr.toDouble() < 9999) {
                        bindingView.priceMaxTip.visibility = View.GONE
                    } else {
                        bindingView.priceMaxTip.visibility = View.VISIBLE
                    }
                    bindingView.priceMinTip.visibility = View.GONE
                }
                bindingView.editPrice.setText(resultPrice)
                bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?: 0)
            } else {
                priceStep =
                    if ((tradePriceStr.toDouble()) > 0.01) NumberUtils.getTickSize(tradePriceStr.toDouble()) else (0.0).also {
                        priceStep = it
                    }
                resultPrice =
                    if (priceStep > 0) NumberUtils.subtractValue(tradePriceStr, priceStep) else tradePriceStr
                if (tradePriceStr.toDouble() < 0.01) {
                    bindingView.priceMaxTip.visibility = View.GONE
                    bindingView.priceMinTip.visibility = View.VISIBLE
                    resultPrice = "0.01"
                } else {
                    // The same rules with getTickSize and a 9995 threshold for the max tip.
                    if (tradePriceStr.toDouble() < 9995) {
                        bindingView.priceMaxTip.visibility = View.GONE
                    } else {
                        bindingView.priceMaxTip.visibility = View.VISIBLE
                    }
                    bindingView.priceMinTip.visibility = View.GONE
                }
                bindingView.editPrice.setText(resultPrice)
                bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?: 0)
            }
        } else if ("US" == market) {
            // The US tick is 0.01 only above 1, so at exactly 1 a step down is 0.001 while
            // adjustPriceUp would step 0.01. Results under 0.001 become 0.001 and show the min
            // tip.
            priceStep = if (bindingView.editPrice.text.toString().toDouble() > 1) 0.01 else 0.001 //美股最小价格变动单位
            resultPrice = NumberUtils.subtractValue(tradePriceStr, priceStep)
            if ((resultPrice.toDouble() < 0.001)) {
                bindingView.priceMinTip.visibility = View.VISIBLE
                resultPrice = "0.001"
            } else {
                bindingView.priceMinTip.visibility = View.GONE
            }
            bindingView.priceMaxTip.visibility = View.GONE
            bindingView.editPrice.setText(resultPrice)
            bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?: 0)
        } else {
            // Other markets floor at 0.01, e.g. 0.01 − 0.01 = 0 becomes 0.01 and shows the min
            // tip.
            priceStep = 0.01 //最小价格变动单位
            resultPrice = NumberUtils.subtractValue(tradePriceStr, priceStep)
            if ((resultPrice.toDouble() < 0.01)) {
                bindingView.priceMinTip.visibility = View.VISIBLE
                resultPrice = "0.01"
            } else {
                bindingView.priceMinTip.visibility = View.GONE
            }
            bindingView.priceMaxTip.visibility = View.GONE
            bindingView.editPrice.setText(resultPrice)
            bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?: 0)
        }
    }

    // 加載倉位數據
    private fun loadPositionDetail() {
        // Fetches the position for the current symbol, type, market and asset. On code 1 it caches
        // the detail, sets dealNum from ableNum (0 when absent), and runs UpdateHintTextCoroutine
        // on the main thread; other codes leave both unchanged. If the response carries no detail,
        // positionDetail stays null and the next updateQuantityHint fetches again.
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject().apply {
                put("symbol", symbol)
                put("securityType", securityType)
                put("market", market)
                put("assetId", assetId)
            }
            val call = withContext(Dispatchers.IO) { fetchPositionDetailCoroutine(this@SimulateFirmBargainActivity, this@SimulateFirmBargainActivity, params) }
            if (call.code == 1) {
                val data: PositionDetailBean? = call.data
                positionDetail = data?.detail
                dealNum = positionDetail?.ableNum?.toInt() ?: 0
                withContext(Dispatchers.Main) { UpdateHintTextCoroutine(this@SimulateFirmBargainActivity).update() }
                LogUtils.log("--------可卖数量:$dealNum")
            }
        }
    }

    // 加載資產數據
    suspend fun fetchAssetList() {
        // Loads the accounts for the region code of the current market. On code 1 the list is
        // replaced and the labels are rebuilt, and a missing list leaves assetList empty. Other
        // codes keep the previous list and labels.
        val params = JSONObject().apply {
            put("marketType", NumberUtils.getRegionCode(market))
        }
        val call = withContext(Dispatchers.IO) { LoadAssetListCoroutine(this@SimulateFirmBargainActivity, this@SimulateFirmBargainActivity, params).invoke() }
        if (call.code == 1) {
            assetList.clear()
            (call.data as? SimulateAssetListBean)?.let { asset -> asset.list?.let { list -> assetList.addAll(list) } }
            updateAssetLabels()
        }
    }
}
