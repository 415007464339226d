/*
 * Settings screen that shows the current language, cache size and up/down mode, opens a child
 * screen for each row, clears the cache, and logs out after a confirmation. Logout goes from the
 * logout row to confirmPopWindow, whose confirm callback calls requestLogout. On success, session
 * data is cleared and MainActivity starts with type 0 and isSkip true. onResume re-applies the
 * mode label and the login-only rows, so returning from a child screen such as SetUpDownActivity
 * refreshes them.
 */
package activity

import android.os.Bundle
import android.view.View
import app.LanguageSettings
import app.UpDownSettings
import app.UserSession
import base.BaseActivity
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.SettingBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.BaseSubscriber
import http.RxSchedulers
import popWindow.ConfirmPopWindow
import utils.CacheUtils
import utils.Language
import utils.NumberUtils
import views.AllDialog

class SettingActivity(private val layoutRes: Int = R.layout.a_setting) : BaseActivity<SettingBinding>(),
    View.OnClickListener, AllDialog.ViewClickListener {


    /**
     * Created on first use, so the popup and its callback are built only if the user taps logout.
     */
    private val confirmPopWindow: ConfirmPopWindow by lazy {
        ConfirmPopWindow(this).apply {
            setContent("", NumberUtils.getStringSafe(this@SettingActivity, R.string.s_qdtcdlm))
            setCallback(object : ConfirmPopWindow.OnConfirmListener {
                override fun onConfirm() {
                    // The popup is dismissed before the request starts, so it is gone while the
                    // progress dialog shows.
                    this@apply.dismiss()
                    requestLogout()
                }

                override fun cancel() {
                    this@apply.dismiss()
                }
            })
        }
    }

    private fun requestLogout() {
        showProgressDialog()
        // The logout request carries an empty JSON object with no fields.
        val params = JSONObject()
        ApiServiceFactory.getDefaultServiceWithContext(this).logoutUser(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                // The progress dialog is dismissed in both callbacks, so it closes on whichever
                // one runs.
                override fun onHttpResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                }

                override fun onData(t: Any) {
                    dismissProgressDialog()
                    // Session data is cleared only after the server confirms the logout, and
                    // before MainActivity starts.
                    UserSession.clearUserData()
                    val bundle = Bundle().apply {
                        putInt("type", 0)
                        putBoolean("isSkip", true)
                    }
                    baseStartActivity(MainActivity::class.java, bundle, true)
                }
            })
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // logout is hidden for guests here only once. The login-dependent rows are refreshed
        // in onResume.
        if (!isLogin()) {
            bindingView.logout.visibility = View.GONE
        }
        // Auto-language takes priority over the stored code. Otherwise the Chinese, English and TC
        // codes map to their labels, and any other code leaves labelText as the layout sets it.
        if (LanguageSettings.isAutoLanguage()) {
            bindingView.labelText.text = NumberUtils.getStringSafe(this, R.string.s_zidong)
        } else {
            val languageCode = LanguageSettings.getLanguage()
            when (languageCode) {
                Language.CHINESE.languageCode -> {
                    bindingView.labelText.text = NumberUtils.getStringSafe(this, R.string.s_jtzw)
                }

                Language.ENGLISH.languageCode -> {
                    bindingView.labelText.text = NumberUtils.getStringSafe(this, R.string.s_english)
                }

                Language.TC.languageCode -> {
                    bindingView.labelText.text = NumberUtils.getStringSafe(this, R.string.s_ft)
                }



            }
        }


        // The cache size is computed here and again after clearing, but not on resume.
        bindingView.valueText.text = CacheUtils.getTotalCacheSize(this)
        // Every row shares this activity as its listener, and onClick dispatches by view id.
        bindingView.ninthRow.setOnClickListener(this)
        bindingView.thirdRow.setOnClickListener(this)
        bindingView.eighthRow.setOnClickListener(this)
        bindingView.fifthRow.setOnClickListener(this)
        bindingView.sixthRow.setOnClickListener(this)
        bindingView.seventhRow.setOnClickListener(this)
        bindingView.secondRow.setOnClickListener(this)
        bindingView.firstRow.setOnClickListener(this)
        bindingView.fourthRow.setOnClickListener(this)
        bindingView.logout.setOnClickListener(this)
    }

    override fun network(state: Int) {
        if (state == 1) bindingView.titleBar.hideTip() else bindingView.titleBar.showTip()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cache_layout -> {
                // Clears the cache, deletes the Hawk key timeLineList, then recomputes the size so
                // the label shows the result.
                CacheUtils.clearAllCache(this)
                Hawk.delete("timeLineList")
                bindingView.valueText.text = CacheUtils.getTotalCacheSize(this)
            }

            R.id.zyw_layout -> {
                baseStartActivity(LanguageActivity::class.java, false)
            }

            R.id.security_layout -> {
                baseStartActivity(AccountAndSecurityActivity::class.java, false)
            }

            R.id.zdph_layout -> {
                baseStartActivity(SetUpDownActivity::class.java, false)
            }

            R.id.push_layout -> {
                baseStartActivity(PushSettingActivity::class.java, false)
            }

            R.id.node_layout -> {
                baseStartActivity(SetNodeActivity::class.java, false)
            }

            R.id.device_layout -> {
                baseStartActivity(MineDeviceActivity::class.java, false)
            }

            R.id.logoff_layout -> {
                baseStartActivity(LogoffActivity::class.java, false)
            }

            R.id.gywm_layout -> {
                baseStartActivity(AboutUsActivity::class.java, false)
            }

            // Only shows the popup; the logout request starts from its confirm callback.
            R.id.logout -> {
                confirmPopWindow.showPopupWindow()
            }


        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so a change made in SetUpDownActivity shows on return. Mode
        // 0 gives s_hzld and any other value s_lzhd.
        val upDownMode = UpDownSettings.getUpDownMode()
        if (upDownMode == 0) {
            bindingView.noteText.text = NumberUtils.getStringSafe(this, R.string.s_hzld)
        } else {
            bindingView.noteText.text = NumberUtils.getStringSafe(this, R.string.s_lzhd)
        }
        // The second, fourth, sixth and seventh rows are shown only while logged in; the other
        // rows stay visible for guests.
        if (isLogin()) {
            bindingView.secondRow.visibility = View.VISIBLE
            bindingView.fourthRow.visibility = View.VISIBLE
            bindingView.seventhRow.visibility = View.VISIBLE
            bindingView.sixthRow.visibility = View.VISIBLE
        } else {
            bindingView.secondRow.visibility = View.GONE
            bindingView.fourthRow.visibility = View.GONE
            bindingView.seventhRow.visibility = View.GONE
            bindingView.sixthRow.visibility = View.GONE
        }


    }

}
