/*
 * Shows the signed-in user's nickname, account and avatar with an unread-message badge, and sends
 * taps on each profile row to an activity or an H5 page. initView attaches one click handler to
 * fifteen row ids and passes pull-to-refresh to the host through RefreshListener. onResume
 * repaints the header from UserSession and reapplies the cached unread count. Settings, language,
 * theme, about, help, activity center and customer service open without a login check; every other
 * row opens LoginActivity first when the user is not logged in.
 */
package fragment

import activity.AboutUsActivity
import activity.LanguageActivity
import activity.LoginActivity
import activity.MineDeviceActivity
import activity.MineMessageActivity
import activity.MineWarningActivity
import activity.PersonDataActivity
import activity.SettingActivity
import activity.ThemeActivity
import activity.WebViewActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.AppConstants
import app.UserSession
import base.BaseFragment
import com.bumptech.glide.Glide
import com.dratebex.databinding.MeBinding
import com.link_wh.R
import http.ApiServiceFactory
import utils.NumberUtils

/**
 * 我的 tab：用户头像、昵称与未读消息数，以及通往设置、资料、消息、提醒、设备、关于、语言、主题、积分、深度行情、帮助、反馈、活动、邀请、客服的入口。
 */
class MineFragment(private val layoutRes: Int = R.layout.f_me) : BaseFragment<MeBinding>(), View.OnClickListener {

    /**
     * Set by the host through setCallback; while it is null, pull-to-refresh and network recovery
     * do nothing.
     */
    private var callback: RefreshListener? = null
    /**
     * Last value given to setUnreadCount, kept even while hidden so onResume can repaint the
     * badge.
     */
    private var unreadCount = 0

    fun interface RefreshListener {
        fun refresh()
    }

    fun setCallback(callback: RefreshListener) {
        this.callback = callback
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initView() {
        // A row id missing from the layout makes findViewById return null, and the safe call skips
        // it, so a layout without some rows still binds the rest.
        intArrayOf(
            R.id.avatar_layout, R.id.setting_layout, R.id.message, R.id.warn_layout,
            R.id.device_layout, R.id.gywm_layout, R.id.zyw_layout, R.id.theme_layout,
            R.id.jf_layout, R.id.sdhq, R.id.bzzx, R.id.yjfk, R.id.hdzx, R.id.yqhy, R.id.zxkf
        ).forEach { bindView.root.findViewById<View>(it)?.setOnClickListener(this) }
        // 下拉刷新交给宿主重新拉取用户信息
        bindView.refreshLayout.setOnRefreshListener {
            callback?.refresh()
            // finishRefresh is called right after requesting the refresh rather than when the
            // host's reload ends, so the spinner stops at once.
            it.finishRefresh()
        }
    }

    override fun initData() {}

    override fun network(status: Int) {
        // Only status 1, and only while the fragment is shown, asks the host to reload.
        if (isShow && status == 1) callback?.refresh()
    }

    override fun onResume() {
        super.onResume()
        val user = UserSession.getUser()
        // Both the login flag and a stored user are required; if either is missing, the logged-out
        // header with the default avatar is shown.
        if (isLogin() && user != null) {
            bindView.boldTextName.text = user.nickname
            bindView.textLabel.text = user.account
            // A null or blank avatar skips Glide, so iconView keeps whatever image it already
            // shows.
            if (!user.avatar.isNullOrBlank()) Glide.with(this).load(user.avatar).into(bindView.iconView)
        } else {
            bindView.boldTextName.text = getString(R.string.s_dl)
            bindView.textLabel.text = ""
            bindView.iconView.setImageResource(R.mipmap.def_headicon)
        }
        // Replays the cached count, because a call made while isShow was false only stored it.
        setUnreadCount(unreadCount)
    }

    @SuppressLint("SetTextI18n")
    fun setUnreadCount(count: Int) {
        unreadCount = count
        if (!isShow) return
        // 超过 99 显示 99+，0 隐藏
        bindView.wdNum.text = if (count > 99) "99+" else count.toString()
        bindView.wdNum.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.setting_layout -> startActivity(SettingActivity::class.java)
            R.id.zyw_layout -> startActivity(LanguageActivity::class.java)
            R.id.theme_layout -> startActivity(ThemeActivity::class.java)
            R.id.gywm_layout -> startActivity(AboutUsActivity::class.java)
            R.id.bzzx -> openPage(AppConstants.UrlPaths.questionHelp)
            R.id.hdzx -> openPage(AppConstants.UrlPaths.activityCenter)
            R.id.zxkf -> NumberUtils.openCustomerService(activity)
            // 以下入口需要先登录
            else -> if (!isLogin()) startActivity(LoginActivity::class.java) else when (v.id) {
                R.id.avatar_layout -> startActivity(PersonDataActivity::class.java)
                R.id.message -> startActivity(MineMessageActivity::class.java)
                R.id.warn_layout -> startActivity(MineWarningActivity::class.java)
                R.id.device_layout -> startActivity(MineDeviceActivity::class.java)
                R.id.jf_layout -> openPage(AppConstants.UrlPaths.integralCenter)
                R.id.sdhq -> openPage(AppConstants.UrlPaths.myMarket)
                R.id.yjfk -> openPage(AppConstants.UrlPaths.feedback)
                R.id.yqhy -> openPage(AppConstants.UrlPaths.invitationPage)
            }
        }
    }

    // H5 页面在 WebViewActivity 中打开
    private fun openPage(path: String) =
        startActivity(WebViewActivity::class.java, Bundle().apply { putString("url", ApiServiceFactory.getBaseH5Url() + path) })
}
