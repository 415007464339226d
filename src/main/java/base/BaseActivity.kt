/*
 * Base activity for data-binding screens that wraps the context in a chosen locale, inflates the
 * layout into `bindingView`, and styles the status bar from the saved theme mode. `onCreate`
 * registers the activity with `ActivityStack` and the event bus, and `onDestroy` undoes both.
 * `onResume` runs `initData` until a resume happens with the network available, then forwards the
 * current network state through `netConnect`, which calls the subclass's `network` only when the
 * status changes. The `mToken` and `mTradeId` snapshots let subclasses detect account switches. It
 * also provides navigation helpers, a shared progress popup, keyboard dismissal on outside taps,
 * and the popup for switching login type after a counter login.
 */
package base

import activity.GesturePasswordActivity
import activity.SplashActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.LanguageSettings
import app.MyApplication
import app.ThemeSettings
import app.UpDownSettings
import app.UserSession
import com.gyf.immersionbar.ImmersionBar
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.umeng.message.PushAgent
import event.CounterLoginSuccessEvent
import event.NetWorkStatusEvent
import event.ThemeSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.ProgressPopWindow
import popWindow.SwitchLoginTypePopWindow
import utils.ActivityStack
import utils.EventBusHelper
import utils.Language
import utils.LocaleHelper
import utils.LogUtils
import utils.NetworkStatusMonitor
import utils.DeviceInfo
import utils.NumberUtils
import utils.ToastUtils
import views.BaseBar

/**
 * SV is the binding type created by the overridden `setContentView`, so `bindingView` must not be
 * read before `onCreate` has called `setContentView(getLayoutRes())`.
 */
abstract class BaseActivity<SV : ViewDataBinding> : RxFragmentActivity() {
    /**
     * False means `onResume` calls `initData` again. It becomes true only on a resume with the
     * network available, or after `network(1)`, and is reset when the status changes away from 1.
     */
    @JvmField
    protected var isDataInitiated: Boolean = false //数据是否初始化
    lateinit var bindingView: SV
    private var mBar: BaseBar? = null
    protected val mImmersionBar by lazy { ImmersionBar.with(this) }
    /**
     * This is the last theme mode applied to the status bar, where 1 gives dark font. `onResume`
     * compares it with the saved mode and restyles the bar only on a mismatch.
     */
    private var mThemeInt = -1//黑夜白天
    /**
     * It starts at 0, which matches neither 1 nor -1, so the first `netConnect` from `onResume`
     * always reaches `network()`.
     */
    var mNetworkStatus = 0 //1为链接网络
    /**
     * This snapshot is taken in `onCreate` and refreshed by `isSwiftAccount` each time it reports
     * a change.
     */
    private var mToken: String = ""
    private var mTradeId: String = ""
    var isShow: Boolean = false //是否显示前台
    /**
     * Read in `attachBaseContext` before `onCreate`, so the language stays fixed for this activity
     * instance; a later setting change needs a new instance to take effect.
     */
    private val mLanguage: String by lazy {
        if (LanguageSettings.isAutoLanguage()) {
            Language.DEFAULT.getLanguageCode()
        } else {
            LanguageSettings.getLanguage()
        }
    }
    var mDialogView: ProgressPopWindow? = null
    /**
     * Built on the first qualifying `counterLogin`. Confirming type 1 starts the biometric prompt,
     * type 2 opens the gesture screen with "type"=1, and any other value only dismisses.
     */
    private val mSwitchLoginTypePopWindow by lazy {
        SwitchLoginTypePopWindow(this).apply {
            setLoginTypeListener(object : SwitchLoginTypePopWindow.LoginTypeListener {
                override fun cancel() {
                    dismiss()
                }

                override fun confirm(type: Int) {
                    dismiss()
                    when (type) {
                        1 -> {
                            //指纹
                            setFaceOrTouch()
                        }
                        2 -> {
                            //手势
                            val b = Bundle().apply {
                                putInt("type", 1)
                            }
                            baseStartActivity(
                                GesturePasswordActivity::class.java,
                                b,
                                false
                            )
                        }
                    }

                }

            })
        }
    }

    override fun attachBaseContext(newBase: Context) {
        val converter = LocaleHelper.instance.wrapContext(newBase, mLanguage)
        super.attachBaseContext(converter)

    }

    //隐藏软键盘
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 启动activity
     */
    protected fun baseStartActivity(cls: Class<out Activity>?, finishAble: Boolean) {
        baseStartActivity(cls, null, finishAble)
    }

    /**
     * 跳转Activity，带参数
     */
    protected fun baseStartActivity(
        cla: Class<*>?,
        bundle: Bundle? = null,
        finishAble: Boolean
    ) {
        val intent = Intent(this, cla)
        if (bundle != null) intent.putExtras(bundle)
        startActivity(intent)
        if (finishAble) finish()
    }

    /**
     * 带bundle
     */
    protected open fun baseStartActivity(
        cls: Class<out Activity>?,
        bundle: Bundle?,
        flags: Int,
        finishAble: Boolean
    ) {
        val intent = Intent(this, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        intent.flags = flags
        startActivity(intent)
        if (finishAble) {
            finish()
        }

    }

    /**
     * 启动activity
     */
    protected fun baseStartActivityForResult(
        cls: Class<*>?,
        requestCode: Int
    ) {
        baseStartActivityForResult(cls, null, requestCode)
    }

    /**
     * 带bundle
     */
    protected fun baseStartActivityForResult(
        cls: Class<*>?,
        bundle: Bundle?,
        requestCode: Int
    ) {
        val intent = Intent(this, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    protected abstract fun getLayoutRes(): Int

    /**
     * 初始化视图
     */
    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化数据
     */
    protected abstract fun initData()


    //============================事件处理============================
    /**
     * 网络变化 1 链接
     */
    protected abstract fun network(status: Int)


    /**
     * A non-null saved state means the activity is being recreated; it restarts `SplashActivity`
     * in a cleared task, but the rest of `onCreate` below still runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            //说明被系统重置清理了
            LogUtils.debug("----------说明被系统重置清理了")
            startClearLastTask()
        }
        super.onCreate(savedInstanceState)
        // Must run before `initView`, because this call assigns `bindingView`.
        setContentView(getLayoutRes())
        ActivityStack.instance.push(this)//加入栈
        EventBusHelper.getInstance().register(this)
        PushAgent.getInstance(this).onAppStart()
        //获取token
        mToken = UserSession.getToken()
        mTradeId = UserSession.getTradeId()
        initView(savedInstanceState)

    }

    /**
     * Open so subclasses can change what happens on recreation.
     */
    open fun startClearLastTask() {
        val intent = Intent(this, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * The layout is inflated with no parent and then set as a View. Setting `lifecycleOwner` lets
     * LiveData in bindings update while the activity is active.
     */
    override fun setContentView(layoutResID: Int) {
        bindingView = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
        bindingView.lifecycleOwner = this
        setContentView(bindingView.root)
        mThemeInt = ThemeSettings.getThemeMode()
        mImmersionBar.statusBarDarkFont(mThemeInt == 1)
        mImmersionBar.transparentStatusBar()
        mImmersionBar.init()
    }

    override fun onResume() {
        super.onResume()
        isShow = true
        val c = ThemeSettings.getThemeMode()
        if (mThemeInt != c) {
            mThemeInt = c
            mImmersionBar.statusBarDarkFont(mThemeInt == 1)
            mImmersionBar.transparentStatusBar()
            mImmersionBar.init()
        }
        // With no network, `isDataInitiated` stays false, so every later resume repeats `initData`
        // until one happens online.
        if (!isDataInitiated) { //防止重复请求
            initData()
            if (NetworkStatusMonitor.instance.isNetworkAvailable()) isDataInitiated = true
        }
        // The status is passed directly as 1 or -1. `netConnect` ignores it if it equals
        // `mNetworkStatus`.
        netConnect(NetWorkStatusEvent(if (NetworkStatusMonitor.instance.isNetworkAvailable()) 1 else -1))
    }


    override fun onPause() {
        super.onPause()
        isShow = false
        if (mDialogView?.isShowing() == true) {
            mDialogView?.dismiss()
        }
    }

    /**
     * Unregistering first stops event delivery, and cancelling `lifecycleScope` drops any pending
     * delayed dismissal.
     */
    override fun onDestroy() {
        EventBusHelper.getInstance().unregister(this)
        if (lifecycleScope.isActive) {
            lifecycleScope.cancel()
        }
        ActivityStack.instance.removeActivity(this)
        super.onDestroy()
    }

    /**
     * 显示加载框
     */
    fun showProgressDialog() {
        if (mDialogView == null) {
            mDialogView = ProgressPopWindow(this)
        }
        if (mDialogView?.isShowing() == false && !isFinishing) {
            mDialogView?.setBackgroundColor(getColor(R.color.translate))
            mDialogView?.showPopupWindow()
        }
    }

    /**
     * 隐藏加载框
     */
    fun dismissProgressDialog() {
        lifecycleScope.launch {
            delay(500)
            withContext(Dispatchers.Main)
            {
                if (mDialogView?.isShowing() == true) {
                    mDialogView?.dismiss()
                }
            }
        }
    }

    /**
     * Only ACTION_DOWN is checked, and the event always continues to super, so the tapped view
     * still receives it after the keyboard hides.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideKeyboard()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 收起键盘
     */
    open fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //imm不为空并且当前有焦点的view，则隐藏键盘
        if (imm != null && imm.isActive && currentFocus != null) {
            if (currentFocus?.windowToken != null) {
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * 网络状态监听的方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netConnect(event: NetWorkStatusEvent?) {
        if (event != null) {
            if (mNetworkStatus != event.status) {
                mNetworkStatus = event.status
                if (event.status != 1) {
                    isDataInitiated = false
                }
                network(event.status)
                if (event.status == 1) {
                    isDataInitiated = true
                }
            }
        }
    }

    /**
     * Never null. When the intent has no extras, a fresh empty Bundle is returned, so writing to
     * it does not change the intent.
     */
    protected val intentExtras: Bundle
        get() {
            val intent = intent
            var extras = intent?.extras
            if (extras == null) {
                extras = Bundle()
            }
            return extras
        }

    /**
     * On the main thread, AutoSize recomputes density on each call against a 750 design width,
     * because the third argument is true.
     */
    override fun getResources(): Resources {
        if (MyApplication.isMainThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 750f, true)
        }
        return super.getResources()
    }

    /**
     * The left-slide animation replaces the default exit transition each time this activity
     * finishes.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
        overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity)
    }

    /**
     * 是否已登录
     */
    protected fun isLogin(): Boolean {
        return !TextUtils.isEmpty(UserSession.getToken())
    }

    protected fun isLoginTrade(): Boolean {
        return UserSession.isLoginTradeAccount()
    }

    //=========================主题相关=========================
    fun setDark() {
        //切换不同夜间模式的皮肤
        when (UpDownSettings.getUpDownMode()) {
            0 -> {
                skin.support.SkinCompatManager.getInstance().restoreDefaultTheme()
            }
            else -> {
                skin.support.SkinCompatManager.getInstance().loadSkin("lzhd", 1)
            }
        }
        //通知主题切换
        EventBus.getDefault().post(ThemeSuccess())
    }

    fun setLight() {
        //切换不同夜间模式的皮肤
        when (UpDownSettings.getUpDownMode()) {
            0 -> {
                skin.support.SkinCompatManager.getInstance().loadSkin("white", 1)
            }
            else -> {
                skin.support.SkinCompatManager.getInstance().loadSkin("whitelzhd", 1)
            }
        }
        //通知主题切换
        EventBus.getDefault().post(ThemeSuccess())
    }

    /**
     * The popup shows only when login type is 0, fast-login counter is not 2, and the stored
     * "loginCounterTime" is under 2000 ms old. Example: stored 10000, now 11500 gives 1500, so it
     * shows. Resetting the time to 0 makes every other subscribed activity handling the same event
     * fail the check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun counterLogin(event: CounterLoginSuccessEvent?) {
        LogUtils.debug("=====>收到柜台登录成功提示")
        if (event != null) {
            if (UserSession.getLoginCounterType() == 0) {
                if (UserSession.getFastLoginCounter() != 2) {
                    val loginCounterTime = Hawk.get<Long>("loginCounterTime", 0L)
                    val currTime = System.currentTimeMillis()
                    if (currTime - loginCounterTime < 2000) {
                        Hawk.put("loginCounterTime", 0L)
                        if (!mSwitchLoginTypePopWindow.isShowing()) {
                            mSwitchLoginTypePopWindow.updateLoginType()
                            mSwitchLoginTypePopWindow.showPopupWindow()
                        }
                    }
                }
            }
        }
    }

    //指纹
    internal fun setFaceOrTouch() {
        //判断生物识别是否可用
        if (DeviceInfo.instance.isBiometricAvailable(this)) {
            DeviceInfo.instance.showBiometricPrompt(
                this,
                NumberUtils.getStringSafe(this, R.string.s_quxiao),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        ToastUtils.showToast(
                            NumberUtils.getStringSafe(
                                this@BaseActivity,
                                R.string.s_czpf2
                            )
                        )
                        LogUtils.warn(
                            "BiometricPrompt====>", "生物认证错误 「$errorCode $errString」"
                        )
                    }

                    override fun onAuthenticationFailed() {
                        LogUtils.warn("BiometricPrompt====>", "生物认证失败")
                    }

                    // A success switches the counter login type to 1, resets the finger
                    // wrong-count to 5 and clears the stored finger password.
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        LogUtils.info("BiometricPrompt====>", "生物认证成功")
                        //重置指纹次数
                        UserSession.setLoginCounterType(1)
                        UserSession.setFingerPasswordWrongCount(5)
                        UserSession.setFingerPassword("")
                        ToastUtils.showToastWithIconRes(
                            NumberUtils.getStringSafe(this@BaseActivity, R.string.s_kqcg),
                            true,
                            R.mipmap.icon_share_scucces
                        )
                    }
                })
        } else {
            ToastUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_mr_zwbky))
        }
    }

    //账户切换视图隐藏
    protected fun isSwiftAccount(): Boolean {
        if (mToken != UserSession.getToken()) {
            mToken = UserSession.getToken()
            return true
        }
        return false
    }

    //账户切换视图隐藏
    protected fun isSwiftSecurityAccount(): Boolean {
        return if (mTradeId != UserSession.getTradeId()) {
            mTradeId = UserSession.getTradeId()
            true
        } else false
    }

    /**
     * 系统深色模式变化时同步主题
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (DeviceInfo.instance.isAndroidQOrLater() && ThemeSettings.isThemeAuto()) {
            val target: Int = ThemeSettings.instance.getSystemThemeMode()
            if (ThemeSettings.getThemeMode() != target) {
                ThemeSettings.setThemeMode(target)
                if (target == 0) {
                    //黑暗模式
                    setDark()
                } else {
                    //白天模式
                    setLight()
                }
            }
            //修改状态栏 (黑色为true)
            mImmersionBar.statusBarDarkFont(target == 1)
            mImmersionBar.transparentStatusBar() //透明状态栏，不写默认透明色
            //必须调用该方法，否则不生效
            mImmersionBar.init()
        }
    }
}
