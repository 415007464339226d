/*
 * Hosts the trade tab. When UserSession.isOpen is false it shows an open-account prompt; otherwise
 * it syncs the counter account through HttpResultHandler and LoginViewUpdater. Counter login has
 * stages: a biometric success reaches certifySuccess, which decrypts the stored counter password
 * into the password field and submits it. The m2faDialog requests a code with queryAccountNo and
 * confirms it with verifyTradeToken, which also sends that password field. Network work runs in
 * lifecycleScope on Dispatchers.IO and switches to Main for views. EventBus handlers update the
 * account number, theme colors and the selected market page.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.MineMessageActivity
import activity.SearchActivity
import activity.WebViewActivity
import adapter.GenericFragmentAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.AppConfig
import app.LanguageSettings
import app.UserSession
import base.BaseFragment
import bean.RealInfoBean
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.TradeBinding
import com.dratebex.databinding.ViewCounterBinding
import com.dratebex.databinding.ViewOpenAccountBinding
import com.link_wh.R
import event.CounterAccountNoEvent
import event.JiaoYiSuccessEvent
import event.ThemeSuccess
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.AuthCounterPasswordPopWindow
import popWindow.LogoutPopWindow
import popWindow.SetRealInfoPopWindow
import utils.CodeCountdownTimer
import utils.DeviceInfo
import utils.LogUtils
import utils.NetworkStatusMonitor
import utils.NumberUtils
import utils.RsaUtils
import utils.ToastUtils
import views.AllDialog
import views.LoginCounterView

class TradeFragment @JvmOverloads constructor(
    private val layoutRes: Int = R.layout.f_trade
) : BaseFragment<TradeBinding>(),SetRealInfoPopWindow.RealInfoCallback,
    View.OnClickListener, LoginCounterView.OnCallback {

    /**
     * Built on first use with this fragment as its RealInfoCallback, so its confirm action reaches
     * onConfirm.
     */
    val realInfoPopWindow: SetRealInfoPopWindow by lazy { SetRealInfoPopWindow(mContext, this) }
    /**
     * Inflated with no parent, so it appears only once some container adds its root; initTabs
     * fills its pager and tab strip.
     */
    val accountView: ViewCounterBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.view_counter,
            null,
            false
        )
    }
    /**
     * Created on first use with this fragment as onCallback, so the view's callbacks arrive at
     * this fragment's overrides.
     */
    val loginCounterView: LoginCounterView by lazy {
        LoginCounterView(mContext).apply {
            onCallback = this@TradeFragment
        }
    }
    private val openAccountView: ViewOpenAccountBinding by lazy {
        val openAccountView = DataBindingUtil.inflate<ViewOpenAccountBinding>(
            LayoutInflater.from(mContext),
            R.layout.view_open_account,
            null,
            false
        )
        // Joins the enabled markets for fourthLabel. A separator is added only when text already
        // exists. For example, HK and US in English give s_hk + "," + s_us, and all three markets
        // in other languages give s_hk + "/" + s_us + "、" + s_hs1.
        val sb = StringBuffer()
        val isEng = LanguageSettings.language == "en"
        if (AppConfig.hasHkMarket) {
            sb.append(NumberUtils.getStringSafe(context, R.string.s_hk))
        }
        if (AppConfig.hasUsMarket) {
            if (sb.isNotBlank()) sb.append(if (isEng) "," else "/")
            sb.append(NumberUtils.getStringSafe(context, R.string.s_us))
        }
        if (AppConfig.hasCnMarket) {
            if (sb.isNotBlank()) sb.append(if (!isEng) "、" else ",")
            sb.append(NumberUtils.getStringSafe(context, R.string.s_hs1))
        }
        openAccountView.fourthLabel.text = NumberUtils.getStringFormatted(
            context,
            R.string.s_ygzhdsc, sb
        )
        openAccountView
    }
    /**
     * Starts at -1; onResume sets it to 0 when it installs the open-account view, so later resumes
     * don't rebuild that view.
     */
    var tabState = -1

    private var unreadCount = 0
    var pendingFlag = false

    private val logoutPopWindow: LogoutPopWindow by lazy {
        LogoutPopWindow(mContext).apply {
            callBack = LogoutConfirmListener(this@TradeFragment)
        }
    }
    private val counterPasswordPopWindow: AuthCounterPasswordPopWindow by lazy {
        AuthCounterPasswordPopWindow(mContext).apply {
            setCallback(PasswordVerifyListener(this, this@TradeFragment))
        }
    }
    /**
     * Built once with outside-touch cancel turned off; taps on send_code, confirm and cancel all
     * go to onCounterDialogClick.
     */
    val m2faDialog: AllDialog.Builder by lazy {
        AllDialog.newInstance(mContext, R.style.FullHeightDialog)
            .setContentView(R.layout.pop_login_trade)
            .addMoreViewClickListener(
                intArrayOf(
                    R.id.send_code,
                    R.id.confirm,
                    R.id.cancel
                )
            )
            .setGravity(Gravity.CENTER)
            .setCanceledOnTouchOutside(false).setOnViewClickListener {
                onCounterDialogClick(it)
            }.build()
    }
    /**
     * These look up views inside the dialog, so the first access to any of them also builds
     * m2faDialog.
     */
    val accountTextView: TextView by lazy { m2faDialog.getView(R.id.account) as TextView }
    val codeInput: EditText by lazy { m2faDialog.getView(R.id.et_code) as EditText }
    val sendCodeView: TextView by lazy { m2faDialog.getView(R.id.send_code) as TextView }
    val progressBar: ProgressBar by lazy { m2faDialog.getView(R.id.progressbar) as ProgressBar }

    /**
     * Holds the decrypted counter password between certifySuccess and the login and verify
     * requests; DismissProgressTask empties it.
     */
    var password = ""
    /**
     * Counts down 60000 ms in 1000 ms ticks, showing on sendCodeView.
     */
    val countdownTimer: CodeCountdownTimer by lazy { CodeCountdownTimer(60000L, 1000L, sendCodeView, 3) }

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {}

    override fun initView() {
        activity?.intent?.getIntExtra("tradeType", 0)
        bindView.iconView.setOnClickListener(this)
        bindView.frameRight.setOnClickListener(this)
    }

    /**
     * Requires login; otherwise it only logs. The handler result is applied to the views on Main
     * by LoginViewUpdater.
     */
    fun syncAccount() {
        if (isLogin()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val httpResult = withContext(Dispatchers.IO) {
                    with(HttpResultHandler(mContext, false, this@TradeFragment)) { handle() }
                }
                withContext(Dispatchers.Main) {
                    LoginViewUpdater(httpResult, this@TradeFragment).update()
                }
            }
        } else {
            LogUtils.log("-------未登录行情账户")
        }
    }

    fun loadRealInfo() {
        lifecycleScope.launch(Dispatchers.IO) {
            val httpResult = withContext(Dispatchers.IO) {
                FetchRealInfoTask(mContext)
            }
            // Only code 1 with non-null data reaches SupplementTask; any other result is dropped
            // silently.
            if ((httpResult.code == 1)) {
                (httpResult.data as RealInfoBean?)?.let { data ->
                    withContext(Dispatchers.Main) {
                        SupplementTask(data)
                    }
                }
            }
        }
    }

    private fun onCounterDialogClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                m2faDialog.dismiss()
            }

            R.id.confirm -> {
                val code = codeInput.text.toString().trim()
                // The input is trimmed first, so a code made only of spaces shows the s_qsryzm
                // toast and nothing is sent.
                if (code.isBlank()) {
                    NumberUtils.showToast(
                        NumberUtils.getStringSafe(mContext, R.string.s_qsryzm)
                    )
                } else {
                    verifyTradeToken(code)
                }
            }

            R.id.send_code -> {
                // The progress bar replaces the send button while the code request runs;
                // queryAccountNo passes the reply to UpdateViewLambda on Main.
                progressBar.visibility = View.VISIBLE
                sendCodeView.visibility = View.GONE
                queryAccountNo()
            }
        }
    }



    private fun onLogoutClicked(view: View) {
        // Skips showing the popup if it is already visible, so repeated taps don't stack a second
        // one.
        if (!logoutPopWindow.isShowing) {
            logoutPopWindow.showPopupWindow()
        }
    }

    fun initTabs() {
        val tabs = ArrayList<String>()
        if (AppConfig.hasHkMarket) tabs.add(NumberUtils.getStringSafe(mContext, R.string.s_hk))
        if (AppConfig.hasUsMarket) tabs.add(NumberUtils.getStringSafe(mContext, R.string.s_us))
        if (AppConfig.hasCnMarket) tabs.add(NumberUtils.getStringSafe(mContext, R.string.s_agt))
        // With no market enabled, the pager gets no adapter, but the logout listener below is
        // still attached.
        if (tabs.size > 0) {
            if (tabs.size == 1) {
                accountView.tabLayout.visibility = View.GONE
            } else {
                accountView.tabLayout.visibility = View.VISIBLE
            }
            // 设置预缓存页数
            accountView.viewPager.offscreenPageLimit = tabs.size
            // ViewPager 适配器
            accountView.viewPager.adapter =
                GenericFragmentAdapter(this, TradeAccountFragment::class.java, tabs, true)
            // 设置默认打开第一页
            accountView.viewPager.setCurrentItem(0, false)
            // 关联 ViewPager
            accountView.tabLayout.setViewPager(accountView.viewPager, tabs)
            // 使用加粗
            val textView1 = accountView.tabLayout.getTitleView(0)
            // Only the first tab's title is bolded; index 0 exists because tabs is non-empty
            // inside this branch.
            textView1.paint.isFakeBoldText = true
        }
        // 点击弹出退出登录窗口
        accountView.logout.setOnClickListener { view: View ->
            onLogoutClicked(view)
        }
    }


    // 验证账户密码
    private fun verifyTradeToken(verificationCode: String) {
        // The dialog is shown before the coroutine starts, and each outcome branch dismisses it on
        // Main.
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val request = JSONObject()
            request.put("accountId", UserSession.tradeId)
            request.put("password", password)
            request.put("token", verificationCode)
            val httpResult = withContext(Dispatchers.IO) {
                loadUserCounter(mContext, this@TradeFragment, request)
            }
            // On code 1 the trade login and open flags are set, the fingerprint wrong count is set
            // to 5, and syncAccount then launches its own coroutine.
            if ((httpResult.code == 1)) {
                UserSession.setLoginTradeAccount(true)
                UserSession.setOpen(true)
                UserSession.setFingerPasswordWrongCount(5)
                syncAccount()
                withContext(Dispatchers.Main) {
                    DismissProgressTask()
                }
            } else {
                withContext(Dispatchers.Main) {
                    // Any other code dismisses through dismissProgressKeepingPassword rather than
                    // DismissProgressTask.
                    dismissProgressKeepingPassword(this@TradeFragment)
                }
            }
        }
    }

    // 提交柜台密码登录
    private fun submitEncryptedPassword() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val body = JSONObject()
            body.put("accountId", UserSession.tradeId)
            body.put("password", password)
            val res = withContext(Dispatchers.IO) {
                UserCounterFetcher(mContext, this@TradeFragment, body)()
            }
            // Code 1 passes the result to handleLoginResultTask; any other code only closes the
            // progress dialog, and password keeps its value.
            if ((res.code == 1)) {
                withContext(Dispatchers.Main) {
                    handleLoginResultTask(this@TradeFragment, res)
                }
            } else {
                withContext(Dispatchers.Main) {
                    DismissProgressAction(this@TradeFragment)()
                }
            }
        }
    }

    fun openAccountFlow() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val httpResult = withContext(Dispatchers.IO) {
                FetchResultLambda(mContext, this@TradeFragment).invoke()
            }
            // Code 1 resets the login UI through ResetLoginUiCoroutine; any other code only
            // dismisses progress.
            if ((httpResult.code == 1)) {
                withContext(Dispatchers.Main) {
                    ResetLoginUiCoroutine(this@TradeFragment).run()
                }
            } else {
                withContext(Dispatchers.Main) {
                    DismissProgressCoroutine(this@TradeFragment).run()
                }
            }
        }
    }

    private fun queryAccountNo() {
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            params.put("accountId", UserSession.tradeId)
            val result = withContext(Dispatchers.IO) {
                // apiCallCoroutine turns exceptions from the request into a result and shows
                // messages for many codes itself, so UpdateViewLambda receives a result even when
                // sending fails.
                apiCallCoroutine(mContext, this@TradeFragment, params)
            }
            withContext(Dispatchers.Main) {
                UpdateViewLambda(result, this@TradeFragment).invoke()
            }
        }
    }


    private fun updateNoticeVisibility() {
        // The notice area linearLeft is visible only while the network is unavailable.
        if (NetworkStatusMonitor.isNetworkAvailable()) {
            bindView.linearLeft.visibility = View.GONE
        } else {
            bindView.linearLeft.visibility = View.VISIBLE
        }
    }

    override fun onConfirm() {
        realInfoPopWindow.dismiss()
        val bundle = Bundle()
        // Opens the fixed H5 path for filling in real info, built on the same base URL as other H5
        // pages.
        bundle.putString("url", ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/filledInfo")
        startActivity(WebViewActivity::class.java, bundle)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun accountNo(event: CounterAccountNoEvent?) {
        event?.let {
            // A null or blank number clears the label; otherwise it shows in parentheses, for
            // example "(12345)".
            bindView.accountNo.text =
                if (it.no.isNullOrBlank()) "" else "(" + it.no + ")"
        }
    }

    override fun certifySuccess(type: Int) {
        // Decrypts UserSession.counterPassword with the parsed key. A null key or a blank result
        // shows the same s_yqmmsb toast and submits nothing. The type argument does not affect
        // this method.
        val privateKey = RsaUtils.parsePrivateKey("YOUR_RSA_PRIVATE_KEY")
        if (privateKey != null) {
            password = RsaUtils.decryptWithPrivateKey(
                UserSession.counterPassword,
                privateKey
            )
            if (password.isNotBlank()) {
                submitEncryptedPassword()
            } else {
                ToastUtils.showToast(
                    NumberUtils.getStringSafe(
                        mContext,
                        R.string.s_yqmmsb
                    )
                )
            }
        } else {
            ToastUtils.showToast(
                NumberUtils.getStringSafe(
                    mContext,
                    R.string.s_yqmmsb
                )
            )
        }
    }

    /**
     * 功能：使用人脸或指纹登录
     */
    override fun faceLogin() {
        if (DeviceInfo.isBiometricAvailable(mContext)) {
            DeviceInfo.showBiometricPrompt(activity, NumberUtils.getStringSafe(
                mContext,
                R.string.s_quxiao
            ), object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    // Error code 7 switches to the counter password popup with tag 3 and shows an
                    // s_czpf toast; every error, including code 7, is logged below.
                    if (errorCode == 7) {
                        counterPasswordPopWindow.setTag(3)
                        counterPasswordPopWindow.showPopupWindow()
                        ToastUtils.showToast(
                            NumberUtils.getStringSafe(
                                mContext,
                                R.string.s_czpf
                            )
                        )
                    }
                    LogUtils.warn("BiometricPrompt====>", "生物认证错误 「" + errorCode + " " + errString + "」")
                }

                override fun onAuthenticationFailed() {
                    LogUtils.warn("BiometricPrompt====>", "生物认证失败")
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    LogUtils.info("BiometricPrompt====>", "生物认证成功")
                    // A biometric success uses the same decrypt-and-submit path as
                    // certifySuccess(1).
                    certifySuccess(1)
                }
            })
        } else {
            ToastUtils.showToast("面容/指纹ID不可用，请使用密码登录")
        }
    }

    override fun passwordLogin() {
        val bundle = Bundle()
        bundle.putBoolean("isGd", true)
        startActivity(LoginCounterActivity::class.java, bundle)
    }

    override fun forgetPassword() {

    }

    @SuppressLint("SetTextI18n")
    fun setUnreadCount(count: Int) {
        // The count is stored even while hidden, and onResume reapplies it; for example, 120 shows
        // "99+", and 0 clears the text and hides the badge.
        unreadCount = count
        if (isShow) {
            if (count > 0) {
                if (count > 99) {
                    bindView.valueText.text =
                        "99+"
                } else {
                    bindView.valueText.text = unreadCount.toString()
                }
                bindView.valueText.visibility = View.VISIBLE
            } else {
                bindView.valueText.text = ""
                bindView.valueText.visibility = View.GONE
            }
        }
    }


    /**
     * 功能：根据网络状态刷新提示区域的显示
     */
    fun refreshNoticeBadge() {
        if (isShow) {
            // Posted to linearLeft's message queue, so the visibility check runs later on the main
            // thread.
            bindView.linearLeft.post { updateNoticeVisibility() }
        }
    }

    override fun network(status: Int) {
        // The status is stored on every call, but the work below runs only while shown; status 1
        // before isDataInitiated is set triggers a first sync.
        mNetworkStatus = status
        if (isShow) {
            refreshNoticeBadge()
            if (status == 1 && !isDataInitiated) {
                syncAccount()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.login -> {
                startActivity(LoginCounterActivity::class.java)
            }

            R.id.message -> {
                if (isLogin()) {
                    startActivity(MineMessageActivity::class.java)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }

            R.id.open -> {
                val bundle = Bundle()
                // The WebViewActivity receives type 402 and no url extra.
                bundle.putInt("type", 402)
                startActivity(WebViewActivity::class.java, bundle)
            }

            R.id.search -> {
                startActivity(SearchActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshNoticeBadge()
        // An opened account syncs on every resume; logged out, the cached count is zeroed and the
        // badge hidden before returning.
        if (UserSession.isOpen) {
            syncAccount()
            if (!isLogin()) {
                setUnreadCount(0.also { unreadCount = it })
                return
            }
            setUnreadCount(unreadCount)
        } else {
            // Installs the open-account view only when tabState is not already 0, and attaches its
            // label click listeners at the same time.
            if (tabState != 0) {
                tabState = 0
                bindView.frameLeft.removeAllViews()
                bindView.frameLeft.addView(openAccountView.root)
                openAccountView.secondLabel.setOnClickListener(this)
                openAccountView.firstLabel.setOnClickListener(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun themeSuccess(success: ThemeSuccess?) {
        success?.let {
            // A logged-in trade account paints the status view and linearRight with bg_card;
            // otherwise both use bg_1314.
            if (UserSession.isLoginTradeAccount) {
                bindView.statusView.setBackgroundColor(
                    NumberUtils.getSkinColor(
                        mContext,
                        R.color.bg_card
                    )
                )
                bindView.linearRight.setBackgroundColor(
                    NumberUtils.getSkinColor(
                        mContext,
                        R.color.bg_card
                    )
                )
            } else {
                bindView.statusView.setBackgroundColor(
                    NumberUtils.getSkinColor(
                        mContext,
                        R.color.bg_1314
                    )
                )
                bindView.linearRight.setBackgroundColor(
                    NumberUtils.getSkinColor(
                        mContext,
                        R.color.bg_1314
                    )
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tradeSuccess(event: JiaoYiSuccessEvent) {
        // event.market is used directly as the pager index; the item is set only when it differs
        // from the current one.
        if (accountView.viewPager.currentItem != event.market) {
            accountView.viewPager.currentItem = event.market
        }
    }
}
