/*
 * Finishes a successful login by saving the returned user info and the entered mobile number, then
 * disabling the button. When the button's success animation ends, a circle is laid over the whole
 * window and its reveal animation starts.
 */
package activity

import android.os.Bundle
import android.view.ViewGroup

import app.UserSession

import bean.HttpResult
import bean.LoginBean

import com.link_wh.R
import com.orhanobut.hawk.Hawk

import utils.NumberUtils

import views.skinView.SkinSmartLoadingView

suspend fun LoginActivity.loginSuccessCoroutine(r: HttpResult<LoginBean>, codeHttp: Int) {
    val userBean = r.data?.userinfo
    UserSession.saveUser(userBean)
    Hawk.put("loginMobile", binding().phoneView.mobile)
    binding().login.isEnabled = false
    binding().login.onSuccess(
        SkinSmartLoadingView.AnimationOKListener
        { showLoginAnimation(codeHttp) }
    )
}

private fun LoginActivity.showLoginAnimation(codeHttp: Int) {
    // A radius of half the button height matches the button's rounded end; a 96-pixel-high button
    // gives 48.
    skinCircleView.setRadius(binding().login.measuredHeight / 2)
    skinCircleView.setColorBg(NumberUtils.getSkinColor(this, R.color.color_448))
    val location = IntArray(2)
    binding().login.getLocationOnScreen(location)
    // The x is the button's horizontal centre and the y is its top edge, e.g. screen x 40 and
    // width 200 give x 140.
    skinCircleView.setXY(
        location[0] + (binding().login.measuredWidth / 2),
        location[1]
    )
    val decorView = window.decorView
    val decorViewGroup = decorView as ViewGroup
    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // Removing the view first keeps addView from throwing when a repeated call finds the circle
    // still attached.
    decorViewGroup.removeView(skinCircleView)
    decorViewGroup.addView(skinCircleView, layoutParams)
    // This checks the activity's code field, not codeHttp; 401 or 402 passes MainActivity and a
    // bundle.
    if (code == 401 || code == 402) {
        val bundle = Bundle()
        bundle.putInt("type", 0)
        bundle.putBoolean("isSkip", true)
        skinCircleView.startShowAni(
            this,
            MainActivity::class.java,
            bundle,
            codeHttp
        )
    } else {
        skinCircleView.startShowAni(this, codeHttp)
    }
}
