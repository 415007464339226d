/*
 * An abstract base for data-bound activities. onCreate inflates the subclass layout through the
 * overridden setContentView, which also records the theme mode and styles the status bar. It then
 * pushes the activity onto ActivityStack and registers it with the event bus before calling
 * initView. onResume calls initData until a load runs while the network is available, or a
 * connected-network event arrives. Configuration changes can switch the skin, and a single
 * progress popup is created lazily and reused.
 */
package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.LanguageSettings
import app.ThemeSettings
import app.UpDownSettings
import app.UserSession
import com.gyf.immersionbar.ImmersionBar
import com.link_wh.R
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.umeng.message.PushAgent
import event.NetWorkStatusEvent
import event.ThemeSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.ProgressPopWindow
import skin.support.SkinCompatManager
import utils.ActivityStack
import utils.DeviceInfo
import utils.EventBusHelper
import utils.Language
import utils.LocaleHelper
import utils.NetworkStatusMonitor

abstract class BaseLandActivity<SV : ViewDataBinding> : RxFragmentActivity() {
    protected lateinit var bindingView: SV

    /**
     * Stays false until initData runs while the network is available, or a NetWorkStatusEvent with
     * status 1 arrives; while it is false, every onResume calls initData again.
     */
    @JvmField
    protected var isDataInitiated: Boolean = false

    private var mDialogView: ProgressPopWindow? = null

    protected abstract fun initView(savedInstanceState: Bundle?)

    protected abstract fun getLayoutRes(): Int

    protected abstract fun initData()

    private val mImmersionBar: ImmersionBar by lazy {
        ImmersionBar.with(this)
    }

    /**
     * With upDownMode 0 this restores the default skin, otherwise it loads the named skin; both
     * paths post ThemeSuccess so subscribers can refresh.
     */
    private fun setDark() {
        if (UpDownSettings.upDownMode == 0) {
            SkinCompatManager.getInstance().restoreDefaultTheme()
        } else {
            SkinCompatManager.getInstance().loadSkin("lzhd", 1)
        }

        EventBus.getDefault().post(ThemeSuccess())
    }

    private fun setLight() {
        if (UpDownSettings.upDownMode == 0) {
            SkinCompatManager.getInstance().loadSkin("white", 1)
        } else {
            SkinCompatManager.getInstance().loadSkin("whitelzhd", 1)
        }
        EventBus.getDefault().post(ThemeSuccess())
    }


    protected fun startActivity(cls: Class<out Activity?>?, finishAble: Boolean) {
        startActivity(cls, null, finishAble)
    }

    protected fun startActivityForResult(cls: Class<*>?, requestCode: Int) {
        startActivityForResult(cls, null, requestCode)
    }

    /**
     * When finishAble is true, this activity finishes right after starting the target, so back
     * navigation does not return to it.
     */
    protected fun startActivity(cla: Class<*>?, bundle: Bundle?, finishAble: Boolean) {
        val intent = Intent(this, cla)
        bundle?.let {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        if (finishAble) {
            finish()
        }
    }

    protected fun startActivityForResult(cls: Class<*>?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(this, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    override fun setContentView(layoutResID: Int) {
        // The layout is inflated with no parent and no attachment. The next line then calls the
        // View overload of setContentView, not this override, so there is no recursion.
        bindingView = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
        setContentView(bindingView.root)
        // The theme used for the status bar is kept so onResume can detect a change; dark
        // status-bar font is used only when themeMode is 1.
        mThemeInt = ThemeSettings.themeMode
        mImmersionBar.statusBarDarkFont(mThemeInt == 1)
        mImmersionBar.transparentStatusBar()
        mImmersionBar.init()
    }

    /**
     * Stays -1 until setContentView records the theme mode.
     */
    private var mThemeInt: Int = -1

    /**
     * Read in attachBaseContext, which runs before onCreate. Being lazy, it is computed once per
     * instance, so a language change only affects activities created afterwards.
     */
    private val mLanguage: String by lazy {
        if (LanguageSettings.isAutoLanguage) {
            Language.DEFAULT.languageCode
        } else {
            LanguageSettings.language
        }
    }

    protected fun isLogin(): Boolean {
        return !TextUtils.isEmpty(UserSession.token)
    }

    /**
     * 显示加载框
     */
    fun showProgressDialog() {
        // Created once and reused. The isShowing check prevents a double show, and the isFinishing
        // check avoids showing over a closing activity.
        if (mDialogView == null) {
            mDialogView = ProgressPopWindow(this)
        }
        mDialogView?.let { dialog ->
            if (!dialog.isShowing && !isFinishing) {
                dialog.setBackgroundColor(getColor(R.color.translate))
                dialog.showPopupWindow()
            }
        }
    }

    /**
     * 取消加载框
     */
    fun dismissProgressDialog() {
        // Dismissal waits 500 ms. Because it runs in lifecycleScope, a pending dismissal is
        // dropped if that scope is cancelled first.
        lifecycleScope.launch {
            delay(500)
            withContext(Dispatchers.Main) {
                mDialogView?.let { dialog ->
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutRes())
        ActivityStack.push(this)
        EventBusHelper.getInstance().register(this)
        PushAgent.getInstance(this).onAppStart()
        initView(savedInstanceState)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netConnect(event: NetWorkStatusEvent?) { //网络变化
        if (event != null) {
            this.runOnUiThread {
                network(event.status)
                // A connected status (1) marks data as initiated, so onResume stops calling
                // initData.
                if (event.status == 1) {
                    isDataInitiated = true
                }
            }
        }
    }

    /**
     * Implement new network receive logic
     */
    protected abstract fun network(status: Int)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //暂时仅做 Android Q以上设备的处理
        if (DeviceInfo.isAndroidQOrLater() && ThemeSettings.isThemeAuto()) {
            val theme = ThemeSettings.systemThemeMode
            if (ThemeSettings.themeMode != theme) {
                ThemeSettings.themeMode = theme
                if (theme == 0) {
                    setDark()
                } else {
                    setLight()
                }
            }
            mImmersionBar.statusBarDarkFont(theme == 1)
            mImmersionBar.transparentStatusBar()
            mImmersionBar.init()
        }

    }

    protected fun getIntentExtras(): Bundle {
        return intent?.extras ?: Bundle()
    }

    protected fun baseGetIntentExtra(): Bundle? {
        return intent?.extras
    }

    override fun onResume() {
        super.onResume()
        // The status bar is restyled only when the theme mode changed since it was last applied,
        // for example after another screen switched themes.
        if (mThemeInt != ThemeSettings.themeMode) {
            mThemeInt = ThemeSettings.themeMode
            mImmersionBar.statusBarDarkFont(mThemeInt == 1)
            mImmersionBar.transparentStatusBar()
            mImmersionBar.init()
        }
        if (!isDataInitiated) {
            initData()
            // Without a network the flag stays false, so the next onResume retries initData.
            if (NetworkStatusMonitor.isNetworkAvailable()) {
                isDataInitiated = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The popup is hidden at once on pause; a later delayed dismissal then finds it not
        // showing and does nothing.
        if (mDialogView != null && mDialogView!!.isShowing) {
            mDialogView?.dismiss()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase, mLanguage))
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate so the bus stops delivering events to a
        // destroyed activity.
        EventBusHelper.getInstance().unregister(this)
        // Cancels pending coroutines, such as a delayed popup dismissal, before the base teardown
        // runs.
        if (lifecycleScope.isActive) {
            lifecycleScope.cancel()
        }
        super.onDestroy()
    }
}
