/*
 * Loads one IPO subscription record and shows its details, with a way to ask for that subscription
 * to be cancelled. initData builds a request from the intent extras and fetches the record off the
 * main thread. It turns failing result codes into logs, toasts or login screens. On code 1 it
 * stores the record in the record field and fills the bound views on the main thread. onClick
 * opens either a cancel-confirmation popup or a help popup; confirming calls cancelOrder, which
 * reads the symbol from record. So a successful load must come before cancelling can do anything.
 * network repeats initData when connectivity returns.
 */
package activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.HttpResult
import bean.SubscribeRecordBean
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.IpoRecordDetailsBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import event.ChangeOrderEvent
import http.ApiException
import http.ApiServiceFactory
import http.BaseSubscriber
import http.RxSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.AppConfig
import app.LanguageSettings
import org.greenrobot.eventbus.EventBus
import popWindow.BJrPopWindow
import popWindow.IPOCancelPopWindow
import razerdp.basepopup.BasePopupWindow
import utils.DateUtils
import utils.LogUtils
import utils.NumberUtils
import views.AllDialog

/**
 * layoutRes defaults to the record details layout and is what getLayoutRes returns; the activity
 * is also the click listener for its own views.
 */
class IPORecordDetailsActivity(private val layoutRes: Int = R.layout.a_iporecorddetails) :
    BaseActivity<IpoRecordDetailsBinding>(), View.OnClickListener,
    AllDialog.ViewClickListener {
    /**
     * Null until a load finishes with code 1 and non-null data; onClick and cancelOrder both read
     * it, so before that the cancel tap does nothing.
     */
    var record: SubscribeRecordBean? = null
    override fun getLayoutRes(): Int = layoutRes

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The coroutine belongs to lifecycleScope, so it is cancelled with the activity; it starts
        // on Dispatchers.Default, and every view or toast step below switches to Dispatchers.Main
        // first.
        lifecycleScope.launch(Dispatchers.Default) {
            var params: JSONObject = JSONObject()
             params.put("market",intentExtras.getString("market"));
             params.put("securityType",intentExtras.getInt("securityType"));
             params.put("symbol",intentExtras.getString("symbol"));
            val orderId = intentExtras.getString("orderId")
            params.put("orderId",orderId);
            // Already on Default, so this withContext does not change threads; it only groups the
            // request and error handling so that the block's last expression, the HttpResult,
            // becomes the value.
            val subscribeIPORecordBeanHttpResult = withContext(Dispatchers.Default) {
                val context: Context = this@IPORecordDetailsActivity
                // A thrown error is turned into an HttpResult by ApiException.map.
                // Success and failure both leave this block as a result with a code, and nothing
                // is rethrown.
                val result: HttpResult<SubscribeRecordBean> = try {
                    ApiServiceFactory.getDefaultServiceWithContext(this@IPORecordDetailsActivity).getIpoRecordInfo(params)
                } catch (e: Throwable) {
                    val handled: HttpResult<SubscribeRecordBean> = ApiException.map(context, e)
                    LogUtils.logWithTag("ApiCaller", e.message)
                    handled
                }
                // Failed requests: redirect to login, show a toast on the main thread or only log
                if (result.code != 1) {
                    when (result.code) {
                        6 -> LogUtils.logError("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        // Toasts and activity starts must run on the main thread, hence each such
                        // branch wraps its work in withContext(Dispatchers.Main).
                        500 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("server error")
                        }
                        504 -> LogUtils.logWarning("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                        400 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("param error")
                        }
                        401 -> withContext(Dispatchers.Main) {
                            // The failing code is passed to the login screen in the bundle under
                            // "code", so 401 and 402 reach their screens with the value that sent
                            // them there.
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                        402 -> withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                        4000 -> {
                            // The message is shown only when the stored "networkStatus" equals 1;
                            // an absent key also counts as 1 because of the default.
                            if (Hawk.get("networkStatus", 1) == 1) {
                                withContext(Dispatchers.Main) {
                                    NumberUtils.showToast(result.msg)
                                }
                            }
                        }
                        4001 -> LogUtils.logWarning("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                        4002 -> LogUtils.logError("IO\u5f02\u5e38")
                        else -> {
                            // Any other code shows the server message, except the three codes
                            // listed, and only when msg is non-null; a failing result with a null
                            // msg is silent.
                            if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                                val msg = result.msg
                                if (msg != null) {
                                    withContext(Dispatchers.Main) {
                                        NumberUtils.showToast(msg)
                                    }
                                }
                            }
                        }
                    }
                }
                result
            }
            // If data is null even with code 1, nothing is bound and record stays as it was.
            if (subscribeIPORecordBeanHttpResult.code == 1) {
                    withContext(Dispatchers.Main) {
                        val subscribeIPORecordBean = subscribeIPORecordBeanHttpResult.data
                        if(subscribeIPORecordBean!=null){
                                    record = subscribeIPORecordBean
                                    bindingView.boldText.setText(subscribeIPORecordBean!!.name)
                                    NumberUtils.setMarketTag(bindingView.pingText,subscribeIPORecordBean!!.market)

                                    bindingView.valueText8.setText(subscribeIPORecordBean!!.symbol)
                                    bindingView.labelText.setText(NumberUtils.getStringSafe(this@IPORecordDetailsActivity, R.string.s_hbdw) + ": " + subscribeIPORecordBean!!.currency)
                                    // applyType 2 shows frameLayout2; any other value hides it.
                                    // The same test at the label below picks s_rzrg for 2 and
                                    // s_xjrg otherwise.
                                    if (subscribeIPORecordBean!!.applyType == 2) {
                                        bindingView.frameLayout2.setVisibility(View.VISIBLE)
                                        bindingView.frameLayout3.setVisibility(View.GONE)
                                    } else {
                                        bindingView.frameLayout2.setVisibility(View.GONE)
                                        bindingView.frameLayout3.setVisibility(View.GONE)
                                    }

                                    // The cancel button is visible only for status 1, so other
                                    // statuses cannot reach the cancel popup from this screen.
                                    if (subscribeIPORecordBean!!.status == 1) {
                                        bindingView.cancelOrder.setVisibility(View.VISIBLE)
                                    } else {
                                        bindingView.cancelOrder.setVisibility(View.GONE)
                                    }

                                    // The status label comes from the basic data's ipoSubStatus
                                    // list, or an empty list when any part of that chain is null.
                                    val ipoSubStatus = AppConfig.getBasicData()?.order?.trade?.ipoSubStatus ?: mutableListOf()
                                    val status = subscribeIPORecordBean!!.status
                                    var trans = ""
                                    ipoSubStatus.let {
                                      if(it.isNotEmpty()){
                                          // The first entry whose value equals the status wins.
                                          // Its text is picked by language: "tc", "en", or zh_CN
                                          // for anything else. No match or a missing translation
                                          // leaves the label as an empty string.
                                          for (i in it.indices) {
                                              if (it.get(i).value == status) {
                                                  when (LanguageSettings.getLanguage()) {
                                                      "tc" -> trans = it.get(i)?.trans?.tc?:""
                                                      "en" -> trans = it.get(i)?.trans?.en?:""
                                                      else -> trans = it.get(i)?.trans?.zh_CN?:""
                                                  }

                                                  break
                                              }
                                          }
                                      }
                                    }

                                    bindingView.boldText1.setText(trans)
                                    // Statuses 2 and 10 share one colour and 8 and 9 another; 1
                                    // and all unknown statuses use skin-dependent colours.
                                    when(status){
                                        1 -> {bindingView.boldText1.setTextColor(NumberUtils.getSkinColor(this@IPORecordDetailsActivity, R.color.white))}
                                        2 -> {bindingView.boldText1.setTextColor(NumberUtils.getColorCompat(this@IPORecordDetailsActivity, R.color.color_f346))}
                                        8,9 -> {bindingView.boldText1.setTextColor(NumberUtils.getColorCompat(this@IPORecordDetailsActivity, R.color.color_15a8))}
                                        10 -> {bindingView.boldText1.setTextColor(NumberUtils.getColorCompat(this@IPORecordDetailsActivity, R.color.color_f346))}
                                        else -> {bindingView.boldText1.setTextColor(NumberUtils.getSkinColor(this@IPORecordDetailsActivity, R.color.color_7c7))}

                                    }

                                    bindingView.labelText.setText(NumberUtils.getStringSafe(this@IPORecordDetailsActivity, R.string.s_hbdw) + ": " + subscribeIPORecordBean!!.currency)
                                    bindingView.labelText1.setText(NumberUtils.getStringSafe(this@IPORecordDetailsActivity, if (subscribeIPORecordBean!!.applyType == 2) R.string.s_rzrg else R.string.s_xjrg))
                                    bindingView.valueText3.setText(NumberUtils.formatThousands(subscribeIPORecordBean!!.applyNum) + NumberUtils.getStringSafe(this@IPORecordDetailsActivity, R.string.s_g))
                                    val applyType: Int = subscribeIPORecordBean!!.applyType
                                    val applyFare: Double = subscribeIPORecordBean!!.applyFare
                                    // Total is the apply amount plus the fee, for example 10000.0
                                    // + 50.0 gives 10050.0 before formatting. This is the same sum
                                    // the rgze help popup describes.
                                    bindingView.valueText5.setText(NumberUtils.formatMoney(subscribeIPORecordBean!!.applyAmount + applyFare))
                                    bindingView.valueText1.setText(NumberUtils.formatMoney(subscribeIPORecordBean!!.applyAmount))

                                    bindingView.valueText4.setText(NumberUtils.formatMoney(applyFare))
                                    bindingView.valueText6.setText(NumberUtils.formatMoney(subscribeIPORecordBean!!.financeAmount))
                                    bindingView.valueText7.setText(NumberUtils.formatMoney(subscribeIPORecordBean!!.financeInterest))
                                    // createTime is taken as seconds and multiplied by 1000 for
                                    // the millisecond timestamp the formatter receives; the Long
                                    // literal keeps the product in Long arithmetic.
                                    bindingView.valueText2.setText(
                                        DateUtils.formatTimestamp(
                                            subscribeIPORecordBean!!.createTime * 1000L,
                                            "yyyy-MM-dd HH:mm:ss"
                                        )
                                    )

                                    // The allotment section appears only for statuses 8, 9 and 10
                                    // and is hidden for all others.
                                    when(subscribeIPORecordBean!!.status){
                                        8,9 ->{
                                            bindingView.linearLayout.setVisibility(View.VISIBLE)
                                            // An allotted number of exactly 0.0 shows "--" instead
                                            // of a quantity.
                                            bindingView.valueText10.setText(if(subscribeIPORecordBean!!.allottedNum != 0.0) NumberUtils.formatSmart(subscribeIPORecordBean!!.allottedNum?:0.0)+NumberUtils.getStringSafe(this@IPORecordDetailsActivity, R.string.s_g) else "--" )
                                            bindingView.valueText9.setText(NumberUtils.formatMoney(subscribeIPORecordBean!!.refundAmount))
                                        }
                                        10 -> {
                                            bindingView.linearLayout.setVisibility(View.VISIBLE)
                                            // Status 10 always shows a fixed "0" with the unit,
                                            // whatever allottedNum holds.
                                            bindingView.valueText10.setText("0" +  NumberUtils.getStringSafe(this@IPORecordDetailsActivity, R.string.s_g))
                                            bindingView.valueText9.setText(NumberUtils.formatMoney(subscribeIPORecordBean!!.refundAmount))
                                        }
                                        else -> {
                                            bindingView.linearLayout.setVisibility(View.GONE)
                                        }
                                    }
                                    // The scroll view is made visible only at the end of a
                                    // successful bind, so a failed load leaves it in the state the
                                    // layout gave it.
                                    bindingView.scrollView.visibility = View.VISIBLE
                        }
                    }
            }
        }
    }

    /**
     * Only listener wiring happens here; the data load starts from initData.
     */
    override fun initView(SavedInstanceState: Bundle?) {
        bindingView.rgzeIcon.setOnClickListener(this)
        bindingView.rzlxIcon.setOnClickListener(this)
        bindingView.cancelOrder.setOnClickListener(this)
        bindingView.cancelOrder.setOnClickListener(this)
    }

    /**
     * State 1 is treated as connected. The load is repeated only while isDataInitiated is false,
     * and the tip bar is hidden or shown to match the state.
     */
    override fun network(state: Int) {
        if (state == 1) {
            if (!isDataInitiated) {
                initData()
            }
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        val viewId = v.id
        // With no loaded record, a tap on cancel_order opens nothing.
        if (viewId == R.id.cancel_order) {
            record?.let {
                /**
                 * The popup is built once by the lazy delegate and reused, so bindRecord runs on
                 * each tap to give it the current record.
                 */
                val popup = cancelPopWindow
                popup.bindRecord(it)
                popup.showPopupWindow()
            }
        } else if (viewId == R.id.rgze_icon) {
            // Each tap on rgze_icon builds a new popup whose text is made of string resources,
            // stating that the total is the amount plus the fee.
            val popWindow: BasePopupWindow = BJrPopWindow(this)
            popWindow.setOverlayNavigationBar(false)
            val title = popWindow.contentView.findViewById<TextView>(R.id.title)
            val content = popWindow.contentView.findViewById<TextView>(R.id.content)
            title.setText(NumberUtils.getStringSafe(this,R.string.s_rgze))
            content.setText(NumberUtils.getStringSafe(this,R.string.s_rgze)+"="+ NumberUtils.getStringSafe(this,R.string.s_rgje)+"+"+ NumberUtils.getStringSafe(this,R.string.s_rgsxf))
            popWindow.showPopupWindow()
        }
    }

    /**
     * The lazy initialiser creates the popup on first use. Its confirm callback is the only caller
     * of cancelOrder.
     */
    private val cancelPopWindow: IPOCancelPopWindow by lazy {
        IPOCancelPopWindow(this, object : IPOCancelPopWindow.CancelCallback {
            override fun onConfirm() {
                cancelOrder()
            }
        })
    }

    /**
     * The request sends only the record's symbol, or null if record is null. bindToLifecycle ties
     * the request to the activity's lifecycle, and applySchedulers handles the threading around
     * it.
     */
    private fun cancelOrder() {
        showProgressDialog()
        val e: JSONObject = JSONObject()
        e.put("symbol", record?.symbol)
        ApiServiceFactory.getDefaultServiceWithContext(this).cancelIpoOrder(e)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                // The progress dialog is dismissed in both onHttpResult and onData, so whichever
                // of them runs, the dialog does not stay up.
                override fun onHttpResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                }

                override fun onData(t: Any) {
                    dismissProgressDialog()
                    // Posts a ChangeOrderEvent carrying the symbol so other EventBus subscribers
                    // can react to the cancel request. After that the activity shows a toast and
                    // closes itself.
                    EventBus.getDefault().post(ChangeOrderEvent().apply {
                        symbol = record?.symbol
                    })
                    NumberUtils.showToast(NumberUtils.getStringSafe(this@IPORecordDetailsActivity,R.string.s_cdsqytj))
                    finish()
                }
            })
    }
}
