/*
 * Shows one security and lets the user create or edit a price and daily-change alert for it.
 * initView reads the intent extras and wires the four input fields. initData first renders a bean
 * built from those extras, then fetches details and branches on greyFlag. Values 2, 3 and 4 take
 * the quote path: loadQuote, then a socket subscription driven by handler message 1. Any other
 * value takes the IPO path. Both paths load the saved alert once, guarded by warnLoaded.
 * renderQuote and actionQ keep latestPrice, precision and gain current; onFocusChange and
 * submitWarn check entries against those values before the alert is posted.
 */
package activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.IpoInfoCache
import app.QuoteCache
import base.BaseActivity
import bean.IPOBean
import bean.QuoteBean
import bean.StockDetailsBean
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.AddWarnBinding
import com.link_wh.R
import event.QEvent
import event.ThemeSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.EditTextWatcher
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter
import utils.WeakHandler
import utils.WebSocketManager
import utils.WebSocketManager.ConnectStatus
import views.AllDialog

class AddWarnActivity @JvmOverloads constructor(
    private val layoutRes: Int = R.layout.a_addwarn
) : BaseActivity<AddWarnBinding>(), View.OnClickListener, View.OnFocusChangeListener, AllDialog.ViewClickListener {

    /**
     * A value of 1 makes the toolbar's right title just close this screen; any other value opens
     * MineWarningActivity instead.
     */
    private var type = 0

    /**
     * Values 2, 3 and 4 select the quote path and turn on every price and day-change check; any
     * other value selects the IPO display. It starts from the intent extra and is replaced by the
     * server value when the detail fetch succeeds.
     */
    private var greyFlag = 3

    /**
     * Sent unchanged to both the detail fetch and the submit request, so it stays "0" unless the
     * extras-independent detail response supplies one.
     */
    internal var warnId = "0"
    private var securityType = 0
    private var market = ""

    private var symbol = ""
    /**
     * Defaults to -1 when the extra is missing and is returned unchanged in the result intent
     * after a successful save.
     */
    internal var position = 0

    /**
     * While latestPrice is 0.0 the price comparisons are skipped, both on focus loss and on
     * submit.
     */
    private var latestPrice = 0.0
    private var precision = 3

    /**
     * Held as a fraction, not a percentage: 0.015 becomes 1.5 when multiplied by 100 for the
     * day-change checks and the display.
     */
    private var gain = 0.0
    /**
     * Set to 1, 2, 3 or 4 when the up, down, up-day or down-day field gains focus.
     */
    private var focusedField = 0

    /**
     * Once set it stays true, so a later initData run from network or theme events does not reload
     * and overwrite the alert fields. onResume also reads it as the sign that the first quote load
     * has finished.
     */
    private var warnLoaded = false

    /**
     * Starts as the bean built from the extras and is swapped for the server response.
     * subscribeWarn reads its greyFlag, and actionQ reads its quote.
     */
    private var stockDetail: StockDetailsBean? = null

    private val mManager: WebSocketManager by lazy { WebSocketManager.getInstance() }

    // message 1 (re)tries the quote subscription
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { msg ->
        if (msg.what == 1) {
            subscribeWarn()
        }
        false
    }

    /**
     * The exact key that was subscribed is kept so unsubscribeWarn can send the same string back;
     * both fields are reset after unsubscribing.
     */
    private var subscribed = false
    private var subscribeKey = ""
    val binding: AddWarnBinding get() = bindingView


    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras fall back to type 0, position -1, empty symbol and market, securityType 1
        // and greyFlag 3.
        val bundle = intentExtras
        type = bundle.getInt("type", 0)
        position = bundle.getInt("position", -1)
        symbol = bundle.getString("symbol", "")
        market = bundle.getString("market", "")
        securityType = bundle.getInt("securityType", 1)
        greyFlag = bundle.getInt("greyFlag", 3)

        // On type 1 the screen only finishes; otherwise MineWarningActivity is started with the
        // flag true.
        bindingView.toolbar.rightTitle.setOnClickListener {
            if (type == 1) {
                finish()
            } else {
                baseStartActivity(MineWarningActivity::class.java, true)
            }
        }

        bindingView.nameLayout.setOnClickListener(this)
        bindingView.confirmButton.setOnClickListener(this)
        bindingView.editUp.onFocusChangeListener = this
        bindingView.editDown.onFocusChangeListener = this

        bindingView.editUpDay.onFocusChangeListener = this
        bindingView.editDownDay.onFocusChangeListener = this

        // TYPE_CLASS_NUMBER combined with TYPE_NUMBER_FLAG_DECIMAL gives a decimal
        // keypad with no sign key. The decline field is therefore entered as a positive number.
        bindingView.editUp.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.editUp.addTextChangedListener(EditTextWatcher(bindingView.editUp, 4))
        bindingView.editUp.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.editUp.addTextChangedListener(EditTextWatcher(bindingView.editUp, 4))
        bindingView.editUp.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.editUp.addTextChangedListener(EditTextWatcher(bindingView.editUp, 4))
        bindingView.editDown.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.editDown.addTextChangedListener(EditTextWatcher(bindingView.editDown, 4))

        bindingView.editUpDay.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.editUpDay.addTextChangedListener(EditTextWatcher(bindingView.editUpDay, 2))
        bindingView.editDownDay.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.editDownDay.addTextChangedListener(EditTextWatcher(bindingView.editDownDay, 2))
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Builds stockDetail from the extras so it is non-null before the network reply.
        // renderQuote and renderIpo do nothing when given null, so this first render only shows
        // data the bean already holds.
        val stkBase = StockDetailsBean("0", "0")
        stkBase.market = market
        stkBase.securityType = securityType.toString()
        stkBase.symbol = symbol
        this.stockDetail = stkBase

        if (greyFlag == 3 || greyFlag == 2 || greyFlag == 4) {
            renderQuote(stkBase.quote)
        } else {
            renderIpo(stkBase.ipoInfo)
        }

        // The block runs on IO, so the inner withContext(IO) does not change thread. View work
        // further down switches to Main explicitly.
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject().apply {
                put("symbol", symbol)
                put("market", market)
                put("securityType", securityType)
            }
            val res = withContext(Dispatchers.IO) {
                StockDetailsFetchTask(this@AddWarnActivity, this@AddWarnActivity, params)()
            }
            // Only code 1 is handled; any other result leaves the initial render in place and
            // loads no alert detail.
            if (res.code == 1) {
                stockDetail = res.data
                stockDetail?.let {
                    // A null greyFlag from the server falls back to 3, which is the quote path; a
                    // null warnId falls back to "0".
                    greyFlag = it.greyFlag ?: 3
                    warnId = it.warnId ?: "0"
                    if (greyFlag == 3 || greyFlag == 2 || greyFlag == 4) {
                        loadQuote()
                    } else {
                        // The IPO info is cached under "market|symbol", the same key format that
                        // loadQuote uses for QuoteCache.
                        it.ipoInfo?.let { info -> IpoInfoCache.putIpoInfo("$market|$symbol", info) }
                        withContext(Dispatchers.Main) {
                            renderIpo(stockDetail?.ipoInfo)
                            // The check and set happen on Main, so only the first successful load
                            // on either path fills the alert fields.
                            if (!warnLoaded) {
                                warnLoaded = true
                                loadWarnDetail()
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private suspend fun loadQuote() {
        // Runs inside initData's coroutine. It asks for a quote using the key built from
        // stockDetail, caches a successful reply, renders it, and only then starts the
        // subscription. As a result, latestPrice is already set when live QEvents arrive.
        stockDetail?.let {
            val params = JSONObject().apply {
                put("instrument", StockKeyFormatter.buildStockKey(it))
            }
            val res = withContext(Dispatchers.IO) {
                fetchQuote(this@AddWarnActivity, this@AddWarnActivity, params)
            }
            //赋值数据
            if (res.code == 1) {
                res.data?.let { q -> QuoteCache.putQuote("$market|$symbol", q) }
                withContext(Dispatchers.Main) {
                    renderQuote(res.data)
                    // Message 1 reaches subscribeWarn through the handler, which retries itself
                    // every 5000 ms while the socket is down.
                    handler?.sendEmptyMessage(1)
                    if (!warnLoaded) {
                        warnLoaded = true
                        loadWarnDetail()
                    }
                }
            }
        }
    }

    /**
     * Fetches the alert on IO and hands the response to FillWarnDetailsTask on Main. A non-1 code
     * leaves the input fields as they are.
     */
    private fun loadWarnDetail() {
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject().apply {
                put("warnId", warnId)
            }
            val res = withContext(Dispatchers.IO) {
                FetchWarnDetailsTask(this@AddWarnActivity, this@AddWarnActivity, params)()
            }
            if (res.code == 1) {
                withContext(Dispatchers.Main) {
                    FillWarnDetailsTask(res, this@AddWarnActivity)()
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            //查看详情
            R.id.name_layout -> if (!NumberUtils.checkTradeAccess(this, market)) {
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
                this.baseStartActivity(StockDetailsActivity::class.java, bundle, false)
            }

            //保存
            R.id.save -> submitWarn()
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns before anything
     * is sent. If all four fields are blank, the alert is rejected outright.
     */
    private fun submitWarn() {
        if (NumberUtils.isTextBlank(bindingView.editUp) && NumberUtils.isTextBlank(bindingView.editDown) && NumberUtils.isTextBlank(bindingView.editUpDay) && NumberUtils.isTextBlank(bindingView.editDownDay)) {
            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_zwsztj))
            return
        }
        // On the quote path with a non-zero price, the upper target must be strictly above the
        // price after it is formatted at precision and parsed back. For example, with a price of
        // 12.5, an entry of 12.5 is rejected. Otherwise the upper target only has to be above a
        // filled-in lower target.
        if (!NumberUtils.isTextBlank(bindingView.editUp)) {
            val maxValue = bindingView.editUp.text.toString().toDouble()
            val dp = NumberUtils.formatPrecisionHalf(latestPrice, precision).toDouble()
            if (dp != 0.0 && (greyFlag == 3 || greyFlag == 2 || greyFlag == 4)) {
                if (maxValue <= dp) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_szjgbxdydqjg))
                    return
                }
            } else if (!NumberUtils.isTextBlank(bindingView.editDown) && maxValue <= bindingView.editDown.text.toString().toDouble()) {
                NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_bxgydqj))
                return
            }
        }
        // This mirrors the upper check: the lower target must be strictly below the formatted
        // price, or, when there is no price, strictly below a filled-in upper target.
        if (!NumberUtils.isTextBlank(bindingView.editDown)) {
            val minValue = bindingView.editDown.text.toString().toDouble()
            val dp = NumberUtils.formatPrecisionHalf(latestPrice, precision).toDouble()
            if (dp != 0.0 && (greyFlag == 3 || greyFlag == 2 || greyFlag == 4)) {
                if (minValue >= dp) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_szjgbxxydqjg))
                    return
                }
            } else if (!NumberUtils.isTextBlank(bindingView.editUp) && minValue >= bindingView.editUp.text.toString().toDouble()) {
                NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_bxdydqj))
                return
            }
        }

        // The day-change fields are validated only on the quote path. On the IPO path they are
        // sent without any check.
        if (greyFlag == 3 || greyFlag == 2 || greyFlag == 4) {
            if (!NumberUtils.isTextBlank(bindingView.editUpDay)) {
                val dayGain = bindingView.editUpDay.text.toString().toDouble()
                // Example: a gain of 0.015 gives dp 1.5. An up-day entry of 1.5 is rejected and
                // 1.51 passes.
                val dp = NumberUtils.formatTwoDecimals(gain * 100).toDouble()
                if ((greyFlag == 3 || greyFlag == 2 || greyFlag == 4) && dayGain <= dp) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_rzfxdydqzdf))
                    return
                }
            }
            if (!NumberUtils.isTextBlank(bindingView.editDownDay)) {
                // With dp -1.5, an entry of 2 becomes -2, and -2 >= -1.5 is false, so it passes.
                // An entry of 1 becomes -1, which is rejected.
                val dayDecline = 0.0 - bindingView.editDownDay.text.toString().toDouble()
                val dp = NumberUtils.formatTwoDecimals(gain * 100).toDouble()
                if ((greyFlag == 3 || greyFlag == 2 || greyFlag == 4) && dayDecline >= dp) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_rdfxxydqzdf))
                    return
                }
            }
        }

        // The dialog is dismissed on both the success and failure branches below.
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            // A blank field is sent as the number 0. A filled field is sent as its text with
            // leading and trailing characters up to and including space removed.
            val params = JSONObject().apply {
                put("warnId", warnId)
                put("symbol", symbol)
                put("market", market)
                put("securityType", securityType)
                if (!NumberUtils.isTextBlank(bindingView.editUp)) {
                    put("targetHigh", bindingView.editUp.text.toString().trim { it <= ' ' })
                } else {
                    put("targetHigh", 0)
                }
                if (!NumberUtils.isTextBlank(bindingView.editDown)) {
                    put("targetLow", bindingView.editDown.text.toString().trim { it <= ' ' })
                } else {
                    put("targetLow", 0)
                }

                if (!NumberUtils.isTextBlank(bindingView.editUpDay)) {
                    put("dayGain", bindingView.editUpDay.text.toString().trim { it <= ' ' })
                } else {
                    put("dayGain", 0)
                }
                if (!NumberUtils.isTextBlank(bindingView.editDownDay)) {
                    put("dayDecline", bindingView.editDownDay.text.toString().trim { it <= ' ' })
                } else {
                    put("dayDecline", 0)
                }
            }

            val res = withContext(Dispatchers.IO) {
                SubmitRequest(this@AddWarnActivity, this@AddWarnActivity, params).invoke()
            }
            if (res.code == 1) {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    // The caller receives RESULT_OK along with the position it passed in.
                    setResult(RESULT_OK, Intent().putExtra("position", position))
                    finish()
                }
            } else {
                withContext(Dispatchers.Main) { dismissProgressDialog() }
            }
        }
    }

    /**
     * Gaining focus only records which field is active. Losing focus corrects an out-of-range
     * value in place rather than rejecting it, so submitWarn usually finds the fields already
     * valid.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (view.id) {
            //预警上限
            R.id.edit_up -> {
                if (hasFocus) {
                    focusedField = 1
                } else {
                    // Both corrections compare the value read before either replacement, so the
                    // price correction can overwrite the one based on the lower target. Example:
                    // with a price of 10 and a lower target of 8, an upper entry of 9 passes the
                    // first test and is then replaced by addValue("10.0", 0.01).
                    if (latestPrice != 0.0 && (greyFlag == 3 || greyFlag == 2 || greyFlag == 4)
                        && !NumberUtils.isTextBlank(bindingView.editUp)
                    ) {
                        val maxValue = bindingView.editUp.text.toString().toDouble()
                        if (!NumberUtils.isTextBlank(bindingView.editDown)
                            && maxValue <= bindingView.editDown.text.toString().toDouble()
                        ) {
                            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_bxgydqj))
                            bindingView.editUp.setText(NumberUtils.addValue(bindingView.editDown.text.toString().toDouble().toString(), 0.01))
                        }
                        val dp = NumberUtils.formatPrecisionHalf(latestPrice, precision).toDouble()
                        if (maxValue <= dp) {
                            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_szjgbxdydqjg))
                            bindingView.editUp.setText(NumberUtils.addValue(dp.toString(), 0.01))
                        }
                    }
                }
            }

            //预警下限
            R.id.edit_down -> {
                if (hasFocus) {
                    focusedField = 2
                } else {
                    // This mirrors edit_up. An entry at or above the upper target becomes upper
                    // minus 0.01 through subtractValue, and an entry at or above the formatted
                    // price becomes price minus 0.01.
                    if (latestPrice != 0.0 && (greyFlag == 3 || greyFlag == 2 || greyFlag == 4)
                        && !NumberUtils.isTextBlank(bindingView.editDown)
                    ) {
                        val minValue = bindingView.editDown.text.toString().toDouble()
                        if (!NumberUtils.isTextBlank(bindingView.editUp)
                            && minValue >= bindingView.editUp.text.toString().toDouble()
                        ) {
                            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_bxdydqj))
                            bindingView.editDown.setText(NumberUtils.subtractValue(bindingView.editUp.text.toString().toDouble().toString(), 0.01))
                        }
                        val dp = NumberUtils.formatPrecisionHalf(latestPrice, precision).toDouble()
                        if (minValue >= dp) {
                            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_szjgbxxydqjg))
                            bindingView.editDown.setText(NumberUtils.subtractValue(dp.toString(), 0.01))
                        }
                    }
                }
            }

            R.id.edit_up_day -> {
                if (hasFocus) {
                    focusedField = 3
                } else {
                    // Unlike the price fields, these day-change corrections do not wait for a
                    // non-zero latestPrice, so with gain still at 0.0 any entry of 0 or less is
                    // corrected.
                    if ((greyFlag == 3 || greyFlag == 2 || greyFlag == 4)
                        && !NumberUtils.isTextBlank(bindingView.editUpDay)
                    ) {
                        val dayGain = bindingView.editUpDay.text.toString().toDouble()
                        // Example: gain 0.015 gives dp 1.5. An entry of 1 is replaced by
                        // formatTwoDecimals(abs(1.51)).
                        val dp = NumberUtils.formatTwoDecimals(gain * 100).toDouble()
                        if ((greyFlag == 3 || greyFlag == 2 || greyFlag == 4) && dayGain <= dp) {
                            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_rzfxdydqzdf))
                            bindingView.editUpDay.setText(NumberUtils.formatTwoDecimals(Math.abs(dp + 0.01)))
                        }
                    }
                }
            }

            R.id.edit_down_day -> {
                if (hasFocus) {
                    focusedField = 4
                } else {
                    if ((greyFlag == 3 || greyFlag == 2 || greyFlag == 4)
                        && !NumberUtils.isTextBlank(bindingView.editDownDay)
                    ) {
                        val dayDecline = 0.0 - bindingView.editDownDay.text.toString().toDouble()
                        // Same negation as in submitWarn. With dp -1.5 and an entry of 1, the
                        // field is replaced by formatTwoDecimals(abs(-1.51)).
                        val dp = NumberUtils.formatTwoDecimals(gain * 100).toDouble()
                        if ((greyFlag == 3 || greyFlag == 2 || greyFlag == 4) && dayDecline >= dp) {
                            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_rdfxxydqzdf))
                            bindingView.editDownDay.setText(NumberUtils.formatTwoDecimals(Math.abs(dp - 0.01)))
                        }
                    }
                }
            }
        }
    }

    /**
     * A value of 1 is treated as connected. If initial data has not been marked as loaded,
     * subscribed is cleared and initData runs again. The toolbar tip is hidden while connected and
     * shown otherwise.
     */
    override fun network(network: Int) {
        if (network == 1) {
            if (!isDataInitiated) {
                subscribed = false
                initData()
            }
            bindingView.toolbar.hideTip()
        } else {
            bindingView.toolbar.showTip()
        }
    }

    /**
     * Cancels any pending subscription retry before unsubscribing, so a delayed message 1 cannot
     * subscribe again while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeMessages(1)
        unsubscribeWarn()
    }

    override fun onResume() {
        super.onResume()
        // The very first subscription comes from loadQuote. This path only resubscribes after a
        // pause, and only on the quote path.
        if (warnLoaded && (greyFlag == 3 || greyFlag == 2 || greyFlag == 4)) {
            handler?.sendEmptyMessage(1)
        }
    }

    /**
     * When connected, it sends one comma-separated SUBSCRIBE key. For securityType 2 that key
     * holds only the "Q" channel; when the server bean's greyFlag is 2 it holds Q, T and O;
     * otherwise it holds Q, T, O and B. When not connected, it asks for a reconnect unless one is
     * already in progress and posts message 1 again after 5000 ms.
     */
    private fun subscribeWarn() {
        if (mManager.status == ConnectStatus.CONNECT_SUCCESS) {
            LogUtils.info("----webSocket：已连接")
            subscribeKey = if (securityType == 2) {
                "${StockKeyFormatter.buildActionKey(market, securityType, symbol, greyFlag, "Q")}"
            } else {
                if (stockDetail != null && stockDetail?.greyFlag != null && stockDetail?.greyFlag == 2) {
                    "${StockKeyFormatter.buildActionKey(market, securityType, symbol, greyFlag, "Q")}," +
                            "${StockKeyFormatter.buildActionKey(market, securityType, symbol, greyFlag, "T")}," +
                            "${StockKeyFormatter.buildActionKey(market, securityType, symbol, greyFlag, "O")}"
                } else {
                    "${StockKeyFormatter.buildActionKey(market, securityType, symbol, greyFlag, "Q")}," +
                            "${StockKeyFormatter.buildActionKey(market, securityType, symbol, greyFlag, "T")}," +
                            "${StockKeyFormatter.buildActionKey(market, securityType, symbol, greyFlag, "O")}," +
                            "${StockKeyFormatter.buildActionKey(market, securityType, symbol, greyFlag, "B")}"
                }
            }
            // subscribed is set only after the action is sent, so unsubscribeWarn never sends
            // DELSUBSCRIBE for a key that was not subscribed.
            if (subscribeKey.isNotBlank()) {
                mManager.sendAction("SUBSCRIBE", subscribeKey)
                subscribed = true
            }
        } else {
            LogUtils.warn("----webSocket:未连接，延迟订阅")
            if (mManager.status != ConnectStatus.CONNECTING) {
                mManager.reconnect()
            }
            handler?.sendEmptyMessageDelayed(1, 5000)
        }
    }

    private fun unsubscribeWarn() {
        if (subscribed) {
            mManager.sendAction("DELSUBSCRIBE", subscribeKey)
            subscribeKey = ""
            subscribed = false
        }
    }

    /**
     * Clearing every message and then nulling the handler turns the later handler?. calls from
     * coroutines or onResume into no-ops.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /**
     * Positive values use up_color, negative values use down_color, and exactly zero uses
     * equal_color.
     */
    private fun setChangeColor(gain: Double, tv: TextView) {
        if (gain > 0) {
            tv.setTextColor(NumberUtils.getSkinColor(this, R.color.up_color))
        } else if (gain < 0) {
            tv.setTextColor(NumberUtils.getSkinColor(this, R.color.down_color))
        } else {
            tv.setTextColor(NumberUtils.getSkinColor(this, R.color.equal_color))
        }
    }

    /**
     * An IPO has no trading price, so price, change and gain show "--" in the neutral color. The
     * market tag comes from the bean rather than from the extras.
     */
    private fun renderIpo(ipoBean: IPOBean?) {
        ipoBean?.let { ipo ->
            bindingView.labelText.text = ipo.name ?: "--"
            bindingView.footerText.text = ipo.symbol
            bindingView.price.text = "--"
            bindingView.chg.text = "--"
            bindingView.gain.text = "--"
            setChangeColor(0.0, bindingView.price)
            setChangeColor(0.0, bindingView.chg)
            setChangeColor(0.0, bindingView.gain)
            NumberUtils.setMarketTag(bindingView.pingText, ipo.market)
        }
    }

    /**
     * Besides drawing the header, this stores latestPrice, precision and gain, which the focus and
     * submit checks depend on. The tag background is chosen by the market string: HKEX, US, or any
     * other value.
     */
    private fun renderQuote(quoteBean: QuoteBean?) {
        quoteBean?.let {
            latestPrice = it.latestPrice
            precision = it.precision
            gain = it.gain
            NumberUtils.setMarketTag(bindingView.pingText, market)
            bindingView.labelText.text = NumberUtils.getNameOrDefault(this, it.name)
            bindingView.footerText.text = it.symbol
            when (market) {
                "HKEX" -> bindingView.pingText.setBackgroundResource(R.drawable.df_radius_6mm)
                "US" -> bindingView.pingText.setBackgroundResource(R.drawable.radius_6mm_006)
                else -> bindingView.pingText.setBackgroundResource(R.drawable.radius_6mm_94)
            }
            bindingView.price.text = NumberUtils.formatPrecisionHalf(latestPrice, precision)
            bindingView.chg.text = NumberUtils.getSignPrefix(it.chg) + NumberUtils.formatPrecisionHalf(it.chg, precision)
            bindingView.gain.text = NumberUtils.getSignPrefix(gain) + NumberUtils.formatTwoDecimals(gain * 100) + "%"
            setChangeColor(gain, bindingView.price)
            setChangeColor(gain, bindingView.chg)
            setChangeColor(gain, bindingView.gain)
        }
    }

    /**
     * Events are ignored until stockDetail carries a quote, and any event whose instrument is not
     * "market|symbol" is dropped. Example: with a close of 10, a latest price of 10.5 and
     * precision 2, chg is 0.50 and gain is 0.05, shown as formatTwoDecimals(5.0) plus "%". When
     * close is 0 the previous gain is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun actionQ(event: QEvent) {
        if (stockDetail?.quote == null) return
        var q = event.webSocketBean
        if (q != null && q.instrument == "$market|$symbol") {
            latestPrice = q.latestPrice
            val chg = NumberUtils.formatPrecisionHalf(latestPrice - q.close, precision).toDouble()
            if (q.close != 0.0) {
                gain = (chg / q.close)
            }
            bindingView.price.text = NumberUtils.formatPrecisionHalf(latestPrice, precision)
            bindingView.chg.text = NumberUtils.getSignPrefix(chg) + NumberUtils.formatPrecisionHalf(chg, precision)
            bindingView.gain.text = NumberUtils.getSignPrefix(gain) + NumberUtils.formatTwoDecimals(gain * 100) + "%"
            setChangeColor(gain, bindingView.price)
            setChangeColor(gain, bindingView.chg)
            setChangeColor(gain, bindingView.gain)
        }
    }

    /**
     * Registered without a thread mode, so it runs on whichever thread posts the event. A non-null
     * event reruns initData, which re-renders and refetches; warnLoaded keeps the alert fields
     * from being reloaded.
     */
    @Subscribe
    fun themeSuccess(t: ThemeSuccess?) {
        if (t != null) {
            initData()
        }
    }

}
