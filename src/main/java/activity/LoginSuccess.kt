/*
 * Handles a successful login: it saves the returned user info and the entered mobile number. Then,
 * once the loading view's success callback fires, it plays skinCircleView's show animation over
 * the whole window, starting from the loading button.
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

fun LoginActivity.loginSuccess(result: HttpResult<LoginBean?>, i: Int) {
    // 使用 UserSession 保存用户信息
    UserSession.saveUser(result.data?.userinfo)
    // The number is read from the input field at this moment, not from the server response.
    Hawk.put("loginMobile", binding.mobileInput.getMobile())
    binding.loginButton.isEnabled = false
    // The animation starts only from this success callback, and the login button is disabled
    // before it.
    binding.loadingView.onSuccess {
        showSuccessAnimation(i)
    }
    binding.loadingView.isEnabled = true
}

private fun LoginActivity.showSuccessAnimation(i: Int) {
    // The circle's radius matches the button's half height, e.g. a height of 120 gives a radius of
    // 60.
    skinCircleView.radius = binding.loadingView.measuredHeight / 2
    skinCircleView.setColorBg(NumberUtils.getSkinColor(this, R.color.color_448))
    val location = IntArray(2)
    binding.loadingView.getLocationOnScreen(location)
    // The start point is the top centre of the loading view in screen coordinates, e.g. left 100
    // and width 300 give x 250.
    skinCircleView.setXY(
        location[0] + binding.loadingView.measuredWidth / 2,
        location[1],
    )
    (window.decorView as ViewGroup).let {
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        it.apply {
            // Removing the view first keeps a repeated call from adding a view that already has a
            // parent, which Android rejects.
            removeView(skinCircleView)
            addView(skinCircleView, params)
        }
    }

    // Codes 401 and 402 open MainActivity with type 0 and isSkip true; any other code uses the
    // overload without a target.
    if (getCode() == 401 || getCode() == 402) {
        val bundle = Bundle()
        bundle.putInt("type", 0)
        bundle.putBoolean("isSkip", true)
        skinCircleView.startShowAni(this, MainActivity::class.java, bundle, i)
    } else {
        skinCircleView.startShowAni(this, i)
    }
}
