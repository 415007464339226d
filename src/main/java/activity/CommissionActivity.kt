/*
 * Estimates the fee for a single stock order. Once a symbol is set, directly or through the search
 * screen, initData loads the stock details and, for some greyFlag values, a quote. Price edits and
 * the price +/- buttons recompute priceTick from market and securityType and keep the price inside
 * per-market bounds, showing frameLayout at the upper bound and overlayLayout at the lower one.
 * Quantity edits, valid price edits and the financing toggles reschedule refreshRunnable 300 ms
 * later, so a burst of input collapses into one submitOrder call. submitOrder posts the fare
 * request and hands a successful reply to FareTextUpdater. The price and quantity buttons, the
 * financing option and submitOrder all refuse to act until stockDetails carries a quote.
 */
package activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.QuoteCache
import base.BaseActivity
import bean.QuoteBean
import bean.StockDetailsBean
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.CommissionBinding
import com.link_wh.R
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.EditTextWatcher
import utils.KeyboardHeightObserver
import utils.NumberUtils
import utils.SimpleTextWatcher
import utils.StockKeyFormatter

/**
 * The activity is its own click and focus listener: onClick dispatches every button by view id,
 * and onFocusChange only tracks the quantity field.
 */
class CommissionActivity(private val layoutRes: Int = R.layout.a_commission) : BaseActivity<CommissionBinding>(), View.OnClickListener, View.OnFocusChangeListener {

    // 选中的股票代码。
    var stockSymbol: String? = null

    // 是否融资（isFinance=true 表示融资）。
    var isFinance = false

    var max1 = 0.0

    // 最小交易单位（用于数量输入加减与整除校验）。
    var lotSize = 0

    // 数量输入是否处于焦点态（键盘隐藏时用于校正手数）。
    private var mFocus1 = false

    // 当前股票详情。
    private var stockDetails: StockDetailsBean? = null

    // 当前股票所属市场标识（HKEX/US 等），用于价格步进规则分支。
    var market: String? = null

    // 当前证券类型：14/41 使用另一套 tick 计算与价格边界。
    var securityType = 0

    // 当前价格 tick 大小：由 NumberUtils 根据市场/价格区间计算得到。
    private var priceTick = 0.0

    // 延迟刷新手续费的 Handler（300ms 合并多次输入）。
    private var handler: Handler? = Handler(Looper.myLooper() ?: Looper.getMainLooper())

    var decimal = 2

    // 当前委托币种（交易参数）。
    var currency: String? = ""

    // 搜索页的请求码与结果码。
    companion object {
        /**
         * Used as the request code when opening SearchActivity and as the resultCode matched in
         * onActivityResult, so the search screen's reply is only handled when it returns this
         * value.
         */
        const val SEARCH_REQUEST_CODE = 555
    }

    // 布局入参：由外部传入具体布局（默认 a_commission）。
    val binding get() = bindingView

    override fun getLayoutRes(): Int = layoutRes

    // 页面初始化数据入口：校验 symbol -> 拉取详情 -> (greyFlag满足条件)再拉 quote。
    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Without a symbol nothing is requested, and the screen waits for the search result to
        // supply one through onActivityResult.
        if (!stockSymbol.isNullOrBlank()) {
            showProgressDialog()

            // 请求详情
            val data = JSONObject().apply {
                put("symbol", stockSymbol)
                put("market", market)
                put("securityType", securityType)
            }

            // The block runs off the main thread, which is why every dialog dismissal and
            // fetchQuote's UI step switch to Dispatchers.Main first.
            lifecycleScope.launch(Dispatchers.IO) {
                val httpResult = withContext(Dispatchers.IO) { DetailsRequest(this@CommissionActivity, this@CommissionActivity, data).fetch() }

                // Code 1 counts as success here and in the other requests. Any other code only
                // dismisses the dialog and leaves the previous stockDetails untouched.
                if (httpResult.code == 1) {
                    stockDetails = httpResult.data as StockDetailsBean?
                    stockDetails?.let {
                        // A missing greyFlag counts as 3 and so takes the quote branch. A value
                        // such as 1 skips fetchQuote and only closes the dialog.
                        val greyFlag = it.greyFlag ?: 3
                        if (greyFlag == 2 || greyFlag == 3 || greyFlag == 4) {
                            // 请求报价
                            fetchQuote()
                        } else {
                            withContext(Dispatchers.Main) { dismissProgressDialog() }
                        }
                    } ?: withContext(Dispatchers.Main) { dismissProgressDialog() }
                } else {
                    withContext(Dispatchers.Main) { dismissProgressDialog() }
                }
            }
        }

    }

    // 页面视图初始化：绑定点击/焦点/输入/键盘监听。
    override fun initView(savedInstanceState: Bundle?) {
        // All eight controls share onClick, which switches on the view id.
        bindingView.search.setOnClickListener(this)
        bindingView.rzLayout.setOnClickListener(this)
        bindingView.frzLayout.setOnClickListener(this)
        bindingView.numjia.setOnClickListener(this)
        bindingView.numjian.setOnClickListener(this)
        bindingView.pricejia.setOnClickListener(this)
        bindingView.pricejian.setOnClickListener(this)
        bindingView.ckgz.setOnClickListener(this)

        // Only the quantity field reports focus changes. Its focus state decides whether the
        // lot-size correction runs when the keyboard hides.
        bindingView.editText.onFocusChangeListener = this

        bindingView.editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Typing before the details and quote exist is accepted but ignored, so no fee
                // request is scheduled.
                if (stockDetails == null || stockDetails!!.quote == null) {
                    return
                }

                // 数量输入：加减/手动输入均走统一逻辑触发手续费刷新
                if (s.isBlank()) {
                    // Clearing the field calls submitOrder at once. That method treats a blank
                    // quantity as 0 and resets the fee text to 0.00 without a request.
                    bindingView.editText.hint = "0"
                    submitOrder()
                } else if (s.endsWith(".")) {
                    // A trailing dot or a double dot only shows the format toast and schedules
                    // nothing, so the fee keeps its last value until the text is valid.
                    NumberUtils.showToast(NumberUtils.getStringSafe(this@CommissionActivity, R.string.s_srgsbzq))
                    return
                } else if (s.contains("..")) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this@CommissionActivity, R.string.s_srgsbzq))
                    return
                } else {
                    // Removing before posting restarts the 300 ms window on each keystroke. Typing
                    // 1, 10 and 100 quickly therefore ends in a single submitOrder for 100.
                    handler?.removeCallbacks(refreshRunnable)
                    handler?.postDelayed(refreshRunnable, 300)
                }
            }
        })

        // 价格输入
        bindingView.priceEdit.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        bindingView.priceEdit.addTextChangedListener(EditTextWatcher(bindingView.priceEdit, 4, object : EditTextWatcher.TextChangeListener {
            override fun afterTextChanged(s: Editable) {
                // An emptied price goes straight to submitOrder, which sees price 0 and resets the
                // fee text without a request.
                if (TextUtils.isEmpty(s.toString())) {
                    bindingView.priceEdit.hint = "0"
                    submitOrder()
                    return
                }

                // Text that is not a decimal number neither changes priceTick nor schedules a
                // refresh.
                if (NumberUtils.isDecimalNumber(s.toString())) {
                    val inputValue = s.toString().toDouble()

                    // 价格变化时，按 tick 规则范围重算 priceTick；超出范围时只切换提示
                    if ("HKEX" == market) {
                        if (securityType == 14 || securityType == 41) {
                            // The bounds are strict. A price of 0.01 falls to the last branch and
                            // shows overlayLayout, while 9999.0 shows frameLayout. A price of 12.5
                            // is in range, hides both layouts and takes its tick from
                            // getHkTickSizeBuy.
                            if (inputValue > 0.01 && inputValue < 9999.0) {
                                priceTick = NumberUtils.getHkTickSizeBuy(inputValue)
                                bindingView.frameLayout.visibility = View.GONE
                                bindingView.overlayLayout.visibility = View.GONE
                            } else if (inputValue >= 9999.0) {
                                bindingView.frameLayout.visibility = View.VISIBLE
                                bindingView.overlayLayout.visibility = View.GONE
                            } else {
                                bindingView.frameLayout.visibility = View.GONE
                                bindingView.overlayLayout.visibility = View.VISIBLE
                            }
                        } else {
                            // Other HKEX types use 9995 as the upper bound and getTickSizeBuy
                            // for the tick.
                            if (inputValue > 0.01 && inputValue < 9995.0) {
                                priceTick = NumberUtils.getTickSizeBuy(inputValue)
                                bindingView.frameLayout.visibility = View.GONE
                                bindingView.overlayLayout.visibility = View.GONE
                            } else if (inputValue >= 9995.0) {
                                bindingView.frameLayout.visibility = View.VISIBLE
                                bindingView.overlayLayout.visibility = View.GONE
                            } else {
                                bindingView.frameLayout.visibility = View.GONE
                                bindingView.overlayLayout.visibility = View.VISIBLE
                            }
                        }

                    } else if ("US" == market) {
                        // US prices use 0.01 from 1 upward and 0.001 below. Other markets always
                        // use 0.01, and neither branch touches the two bound layouts.
                        priceTick = if (inputValue >= 1) {
                            0.01
                        } else {
                            0.001
                        }
                    } else {
                        priceTick = 0.01
                    }

                    // A refresh is scheduled for every valid decimal, including HKEX prices
                    // outside the range, so a fee is still requested for them.
                    handler?.removeCallbacks(refreshRunnable)
                    handler?.postDelayed(refreshRunnable, 300)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }))

        // The quantity is snapped to whole lots when the keyboard hides, not while the user types.
        KeyboardHeightObserver.setKeyboardListener(this, object : KeyboardHeightObserver.KeyboardListener {
            override fun keyBoardShow(height: Int) {}
            @SuppressLint("SetTextI18n")
            override fun keyBoardHide(height: Int) {
                if (stockDetails == null || stockDetails!!.quote == null) {
                    return
                }
                // Only acts if the quantity field had focus, so hiding the keyboard after editing
                // the price leaves the quantity alone.
                if (!mFocus1) {
                    return
                }
                val text = bindingView.editText.text.toString()
                // The loop trims characters with code 32 or below from both ends. With bbb 0 it
                // walks i forward past leading ones, then with bbb 1 it walks isd back past
                // trailing ones. For " 300 " it ends with i=1 and isd=3, giving "300".
                var isd = text.length - 1
                var i = 0
                var bbb = 0

                while (i <= isd) {
                    val charSequence = if (bbb == 0) i else isd
                    val vvv = text[charSequence].code <= 32
                    if (bbb == 0) {
                        if (!vvv) {
                            bbb = 1
                        } else {
                            i += 1
                        }
                    } else {
                        if (!vvv) {
                            break
                        }
                        isd -= 1
                    }
                }
                // Text made only of blanks ends with i past isd, which yields an empty string, so
                // only the hint is reset.
                val minute = text.subSequence(i, isd + 1).toString()
                if (TextUtils.isEmpty(minute)) {
                    bindingView.editText.hint = "0"
                } else {
                    // Rounds up to the next lot, never down. With lotSize 100, 250 becomes
                    // (2+1)*100 = 300 and a toast names the lot size, while an exact multiple such
                    // as 300 is left alone. setText re-enters the quantity watcher and so
                    // schedules a fresh fee refresh.
                    if (minute.toInt() % lotSize != 0) {
                        val toDouble = (minute.toInt() / lotSize + 1) * lotSize
                        bindingView.editText.setText("" + toDouble)
                        NumberUtils.showToast(
                            NumberUtils.getStringSafe(
                                this@CommissionActivity,
                                R.string.s_slbxs
                            ) + lotSize + NumberUtils.getStringSafe(this@CommissionActivity, R.string.s_dzbs)
                        )
                    }
                }

            }
        })
    }

    /**
     * Every debounce site posts this one instance, so removeCallbacks can cancel a pending
     * refresh. It is created with the activity object, before any listener can post it.
     */
    private val refreshRunnable = Runnable {
        submitOrder()
    }

    // 网络状态变化回调：网络可用且未初始化数据时触发 initData。
    override fun network(status: Int) {
        // Status 1 counts as online. The first online report runs initData if isDataInitiated is
        // still false, and any other status shows the network tip.
        if (status == 1) {
            if (!isDataInitiated) {
                initData()
            }

            bindingView.networkTip.hideTip()
        } else {
            bindingView.networkTip.showTip()
        }
    }

    // 搜索页结果处理：写入 symbol/market/securityType 后重新 initData。
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The search screen's reply is recognised by a resultCode equal to SEARCH_REQUEST_CODE.
        // Missing extras leave symbol and market null and securityType 1, and initData then
        // returns early for the blank symbol.
        when (resultCode) {
            SEARCH_REQUEST_CODE -> {
                if (data != null) {
                    stockSymbol = data.getStringExtra("symbol")
                    market = data.getStringExtra("market")
                    securityType = data.getIntExtra("securityType", 1)
                    // Rerunning initData replaces stockDetails only on success. priceTick,
                    // isFinance and the entered texts carry over from the previous stock.
                    initData()
                }
            }
        }
    }

    // 点击事件总入口：按 R.id 分发处理。
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.search -> {
                //查询股票
                val bundle = Bundle()
                bundle.putInt("type", 1)
                baseStartActivityForResult(SearchActivity::class.java, bundle, SEARCH_REQUEST_CODE)
            }

            R.id.ckgz -> {
                //查看规则
                baseStartActivity(WebViewActivity::class.java, Bundle().apply {
                    // The rules page URL is the configured H5 base URL plus a fixed route.
                    putString("url", ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/explain?pageId=38")
                }, false)
            }

            R.id.pricejia -> {
                //加号
                val storm2 = stockDetails
                if (storm2?.quote == null) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qxzgp))
                    return
                } else {
                    // 价格为空时先置为 0.00
                    if (NumberUtils.isTextBlank(bindingView.priceEdit)) {
                        bindingView.priceEdit.setText("0.00")
                    }

                    if (NumberUtils.isDecimalNumber(bindingView.priceEdit.getText().toString())) {
                        stepPriceUp()
                    } else {
                        NumberUtils.showToast(NumberUtils.getStringSafe(this@CommissionActivity, R.string.s_srgsbzq))
                    }
                }
            }

            R.id.pricejian -> {
                //减号
                val storm3 = stockDetails
                if (storm3?.quote == null) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this@CommissionActivity, R.string.s_qxzgp))
                    return
                } else {
                    // Uses the same blank-to-0.00 seeding. stepPriceDown then raises a price of 0
                    // to its market minimum: 0.001 for US and 0.01 elsewhere.
                    if (NumberUtils.isTextBlank(bindingView.priceEdit)) {
                        bindingView.priceEdit.setText("0.00")
                    }
                    if (NumberUtils.isDecimalNumber(bindingView.priceEdit.getText().toString())) {
                        stepPriceDown()
                    } else {
                        NumberUtils.showToast(NumberUtils.getStringSafe(this@CommissionActivity, R.string.s_srgsbzq))
                    }
                }
            }

            R.id.numjia -> {
                //+
                val storm = stockDetails
                if (storm?.quote == null) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this@CommissionActivity, R.string.s_qxzgp))
                    return
                } else {
                    var qffqbwa = bindingView.editText.getText().toString()
                    // An empty or zero quantity jumps straight to one lot. Otherwise one lot is
                    // added, so 200 with lotSize 100 becomes 300.
                    if (qffqbwa.isBlank() || qffqbwa.toDouble() == 0.0) {
                        bindingView.editText.setText("" + NumberUtils.formatInteger(lotSize))
                    } else {
                        qffqbwa = NumberUtils.formatAuto(qffqbwa.toDouble() + lotSize)
                        // The text is cut to its first 10 characters, so a very large quantity is
                        // truncated rather than rejected.
                        if (qffqbwa.length > 10) {
                            qffqbwa = qffqbwa.substring(0, 10)
                        }

                        bindingView.editText.setText(qffqbwa)
                    }
                    // Moves the cursor to the end after the programmatic setText.
                    bindingView.editText.setSelection(bindingView.editText.getText().length)
                }
            }

            R.id.numjian -> {
                //-
                val storm1 = stockDetails
                if (storm1?.quote == null) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this@CommissionActivity, R.string.s_qxzgp))
                    return
                } else {
                    val hjksq = bindingView.editText.getText().toString()
                    // An empty field becomes 0, and a decrement below zero stops at 0, so 50 with
                    // lotSize 100 gives 0.
                    if (TextUtils.isEmpty(hjksq)) {
                        bindingView.editText.setText("0")
                    } else {
                        val jakqb = if (hjksq.toInt() - lotSize >= 0) {
                            "" + (hjksq.toInt() - lotSize)
                        } else {
                            "0"
                        }
                        if (jakqb.length > 10) {
                            val ipjp = jakqb.substring(0, 10)
                            bindingView.editText.setText(ipjp)
                        } else {
                            bindingView.editText.setText(jakqb)
                        }
                    }
                    bindingView.editText.setSelection(bindingView.editText.getText().length)
                }
            }

            // Switching to non-financing works without a loaded quote, but the scheduled
            // submitOrder still checks for one.
            R.id.frz_layout -> {
                //非融资
                isFinance = false
                bindingView.rzIcon.setImageResource(R.drawable.icon_selected_un)
                bindingView.imageView.setImageResource(R.drawable.icon_selected)

                handler?.removeCallbacks(refreshRunnable)
                handler?.postDelayed(refreshRunnable, 300)
            }

            R.id.rz_layout -> {
                //融资
                val storm4 = stockDetails
                // Financing can only be chosen once a quote is loaded. The icons are swapped and a
                // fee refresh is debounced like typed input.
                if (storm4?.quote == null) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this@CommissionActivity, R.string.s_qxzgp))
                    return
                } else {
                    isFinance = true
                    bindingView.rzIcon.setImageResource(R.drawable.icon_selected)
                    bindingView.imageView.setImageResource(R.drawable.icon_selected_un)

                    handler?.removeCallbacks(refreshRunnable)
                    handler?.postDelayed(refreshRunnable, 300)
                }
            }

        }
    }

    // 价格加步进：按证券类型/市场分支调用 NumberUtils.addValue。
    @SuppressLint("SetTextI18n")
    private fun stepPriceUp() {
        var amountDouble = bindingView.priceEdit.text.toString()

        // 港股：区间上限与 tick 规则按证券类型区分；价格为 0 时按 0.01 步进
        if ("HKEX" == market && (securityType == 14 || securityType == 41)) {
            // The tick depends on the current price. A price of 0 steps by 0.01, a price of 9999
            // or more gets tick 0 and is not raised, and anything else takes getHkTickSizeBuy.
            priceTick = if (amountDouble.toDouble() < 9999.0) {
                if (amountDouble.toDouble() != 0.0) {
                    NumberUtils.getHkTickSizeBuy(amountDouble.toDouble())
                } else {
                    0.01
                }
            } else {
                0.0
            }

            // 价格步进：每次增加 tick；超上限则显示提示并取上限
            if (priceTick > 0) {
                amountDouble = NumberUtils.addValue(amountDouble, priceTick)
            }

            // Any result above 9999 is replaced by 9999.0 with frameLayout shown. overlayLayout is
            // always hidden, since the price only rose.
            if (amountDouble.toDouble() > 9999.0) {
                bindingView.frameLayout.visibility = View.VISIBLE
                amountDouble = "9999.0"
            } else {
                bindingView.frameLayout.visibility = View.GONE
            }
            bindingView.overlayLayout.visibility = View.GONE

            // setText re-enters the price watcher, which recomputes priceTick for the new value
            // and schedules the fee refresh.
            bindingView.priceEdit.setText(amountDouble)
            bindingView.priceEdit.setSelection(bindingView.priceEdit.text.length)
        } else if ("HKEX" == market) {
            // Same rule as above, with 9995 as the upper bound and getTickSizeBuy for the tick.
            priceTick = if (amountDouble.toDouble() < 9995.0) {
                if (amountDouble.toDouble() != 0.0) {
                    NumberUtils.getTickSizeBuy(amountDouble.toDouble())
                } else {
                    0.01
                }
            } else {
                0.0
            }

            if (priceTick > 0) {
                amountDouble = NumberUtils.addValue(amountDouble, priceTick)
            }

            if (amountDouble.toDouble() > 9995.0) {
                bindingView.frameLayout.visibility = View.VISIBLE
                amountDouble = "9995.0"
            } else {
                bindingView.frameLayout.visibility = View.GONE
            }
            bindingView.overlayLayout.visibility = View.GONE

            bindingView.priceEdit.setText(amountDouble)
            bindingView.priceEdit.setSelection(bindingView.priceEdit.text.length)
        } else if ("US" == market) {
            // Reads the field again, which holds the same text as amountDouble at this point. A
            // price of exactly 1 steps by 0.01.
            priceTick = if (bindingView.priceEdit.text.toString().toDouble() >= 1) {
                0.01
            } else {
                0.001
            }

            amountDouble = NumberUtils.addValue(amountDouble, priceTick)
            // A result longer than 12 characters is not written back. The field keeps its old
            // value and frameLayout is shown.
            if (amountDouble.length > 12) {
                bindingView.frameLayout.visibility = View.VISIBLE
            } else {
                bindingView.frameLayout.visibility = View.GONE


                bindingView.priceEdit.setText(amountDouble)
                bindingView.priceEdit.setSelection(bindingView.priceEdit.text.length)
            }

            bindingView.overlayLayout.visibility = View.GONE
        } else {
            // Markets other than HKEX and US always step by 0.01, with the same 12-character limit
            // on the result.
            priceTick = 0.01
            amountDouble = NumberUtils.addValue(amountDouble, priceTick)

            if (amountDouble.length > 12) {
                bindingView.frameLayout.visibility = View.VISIBLE
            } else {
                bindingView.frameLayout.visibility = View.GONE


                bindingView.priceEdit.setText(amountDouble)
                bindingView.priceEdit.setSelection(bindingView.priceEdit.text.length)
            }

            bindingView.overlayLayout.visibility = View.GONE
        }
    }

    // 价格减步进：按市场/证券类型调用 NumberUtils.subtractValue。
    private fun stepPriceDown() {
        // 港股的边界判断基于步进前的价格
        val priceText = bindingView.priceEdit.text.toString()
        var amountDouble = priceText
        if ("HKEX" == market && (securityType == 14 || securityType == 41)) {

            // The tick comes from getTickSizeSecondary only when the price is above 0.01. At or
            // below 0.01 the tick is 0, so the value is unchanged before the bounds check.
            priceTick = if (priceText.toDouble() > 0.01) {
                NumberUtils.getTickSizeSecondary(priceText.toDouble())
            } else {
                0.0
            }

            if (priceTick > 0) {
                amountDouble = NumberUtils.subtractValue(amountDouble, priceTick)
            }

            // The bounds check uses the price before stepping. Below 0.01 the price is forced to
            // 0.01 with overlayLayout shown; otherwise frameLayout shows whether the old price was
            // 9999 or more.
            if (priceText.toDouble() < 0.01) {
                bindingView.frameLayout.visibility = View.GONE
                bindingView.overlayLayout.visibility = View.VISIBLE
                amountDouble = "0.01"
            } else {
                if (priceText.toDouble() < 9999.0) {
                    bindingView.frameLayout.visibility = View.GONE
                } else {
                    bindingView.frameLayout.visibility = View.VISIBLE
                }
                bindingView.overlayLayout.visibility = View.GONE
            }

            bindingView.priceEdit.setText(amountDouble)
            bindingView.priceEdit.setSelection(bindingView.priceEdit.text.length)
        } else if ("HKEX" == market) {
            // Plain HKEX decrements use getTickSize, while increments use getTickSizeBuy.
            priceTick = if (priceText.toDouble() > 0.01) {
                NumberUtils.getTickSize(priceText.toDouble())
            } else {
                0.0
            }

            if (priceTick > 0) {
                amountDouble = NumberUtils.subtractValue(amountDouble, priceTick)
            }

            if (priceText.toDouble() < 0.01) {
                bindingView.frameLayout.visibility = View.GONE
                bindingView.overlayLayout.visibility = View.VISIBLE
                amountDouble = "0.01"
            } else {
                if (priceText.toDouble() < 9995.0) {
                    bindingView.frameLayout.visibility = View.GONE
                } else {
                    bindingView.frameLayout.visibility = View.VISIBLE
                }
                bindingView.overlayLayout.visibility = View.GONE
            }

            bindingView.priceEdit.setText(amountDouble)
            bindingView.priceEdit.setSelection(bindingView.priceEdit.text.length)
        } else if ("US" == market) {
            // US uses a strict >1 here, so a price of exactly 1 steps down by 0.001, while
            // stepping up from 1 uses 0.01.
            priceTick = if (bindingView.priceEdit.text.toString().toDouble() > 1) {
                0.01
            } else {
                0.001
            }

            amountDouble = NumberUtils.subtractValue(amountDouble, priceTick)

            // Unlike HKEX, the bound is checked on the stepped result: anything under 0.001
            // becomes 0.001 with overlayLayout shown. frameLayout is always hidden on a decrease.
            if (amountDouble.toDouble() < 0.001) {
                bindingView.overlayLayout.visibility = View.VISIBLE
                amountDouble = "0.001"
            } else {
                bindingView.overlayLayout.visibility = View.GONE
            }

            bindingView.frameLayout.visibility = View.GONE


            bindingView.priceEdit.setText(amountDouble)
            bindingView.priceEdit.setSelection(bindingView.priceEdit.text.length)
        } else {
            // Other markets step down by 0.01 and stop at a minimum of 0.01.
            priceTick = 0.01
            amountDouble = NumberUtils.subtractValue(amountDouble, priceTick)

            if (amountDouble.toDouble() < 0.01) {
                bindingView.overlayLayout.visibility = View.VISIBLE
                amountDouble = "0.01"
            } else {
                bindingView.overlayLayout.visibility = View.GONE
            }

            bindingView.frameLayout.visibility = View.GONE

            bindingView.priceEdit.setText(amountDouble)
            bindingView.priceEdit.setSelection(bindingView.priceEdit.text.length)
        }
    }

    // 构建提交参数：收集 symbol/market/type/价格/数量/两融标识并请求手续费接口。
    @SuppressLint("SetTextI18n")
    private fun submitOrder() {
        // Reached from the debounce runnable and directly for blank inputs. Without a quote it
        // only shows a toast.
        if (stockDetails == null || stockDetails!!.quote == null) {
            NumberUtils.showToast(NumberUtils.getStringSafe(this@CommissionActivity, R.string.s_qxzgp))
            return
        }

        // Blank fields default to 0.0 and 0, so a missing price or quantity resets the fee to 0.00
        // instead of sending a request.
        val trim = bindingView.priceEdit.text.toString().ifBlank { "0.0" }

        val iPhs = bindingView.editText.text.toString().ifBlank { "0" }
        // 价格或数量为 0 时不请求
        if (trim.toDouble() == 0.0 || iPhs.toDouble() == 0.0) {
            bindingView.boldText.text = "0.00"
            return
        }

        // The price and quantity texts were read before launch, so the request uses what was on
        // screen when the debounce fired.
        lifecycleScope.launch(Dispatchers.IO) {
            val data = JSONObject().apply {
                put("symbol", stockSymbol)
                put("market", market)
                put("securityType", securityType)
                // Quantity and price are sent as the raw field strings. tradeType, direction and
                // the 1/0 isFinance flag are sent as integers.
                put("tradeNum", iPhs)
                put("tradePrice", trim)
                put("tradeType", 1)
                put("direction", 1)
                put("currency", currency)
                put("isFinance", if (isFinance) 1 else 0)
            }
            val httpResult = withContext(Dispatchers.IO) { FareRequest(this@CommissionActivity, this@CommissionActivity, data)() }
            // Only a code-1 reply updates the fee text, on the main thread. Any other reply leaves
            // the last shown fee in place.
            if (httpResult.code == 1) {
                withContext(Dispatchers.Main) { FareTextUpdater(this@CommissionActivity, httpResult)() }
            }
        }
    }

    // 页面销毁：移除 Handler 回调，避免泄漏。
    override fun onDestroy() {
        // Clearing all messages cancels a pending refreshRunnable. Nulling the handler turns later
        // handler?.post calls into no-ops.
        handler?.removeCallbacksAndMessages(null)
        handler = null

        super.onDestroy()
    }

    // 拉取报价并写入 QuoteCache，然后刷新页面展示。
    private suspend fun fetchQuote() {
        // Runs inside initData's IO coroutine. It snapshots stockDetails so the instrument key and
        // the applied quote refer to the same stock.
        val storm = stockDetails ?: return

        val data = JSONObject().apply {
            put("instrument", StockKeyFormatter.instance.buildStockKey(storm))
        }
        val httpResult = withContext(Dispatchers.IO) { QuoteFetchTask(this@CommissionActivity, this@CommissionActivity, data)() }
        if (httpResult.code == 1) {
            (httpResult.data as QuoteBean?)?.let {
                // The cache key joins market and symbol with a bar: market HKEX and symbol 1234
                // give HKEX|1234.
                QuoteCache.putQuote("$market|$stockSymbol", it)
            }
            // ApplyQuoteAction runs on the main thread with the snapshot. On failure this method
            // dismisses the dialog itself.
            withContext(Dispatchers.Main) { ApplyQuoteAction(this@CommissionActivity, storm).run() }
        } else {
            withContext(Dispatchers.Main) { dismissProgressDialog() }
        }
    }

    // 数量输入焦点变化：记录 mFocus1，供键盘隐藏时校正手数。
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Records focus for the quantity field only, since it is the one view given this listener.
        mFocus1 = hasFocus
    }
}
