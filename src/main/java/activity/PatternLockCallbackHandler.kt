/*
 * Links the pattern-lock popup to the activity. A confirmed pattern makes the activity decrypt its
 * saved password, and forget-password clears the pattern in the popup.
 */
package activity

import popWindow.PatternLockerPopWindow

/**
 * 手势密码回调 - 验证成功自动登录，忘记密码清除手势
 */
internal class PatternLockCallbackHandler(
        private val window: PatternLockerPopWindow,
        private val activity: LoginCounterActivity
) : PatternLockerPopWindow.OnPatternListener {

    override fun onPatternConfirmed() {
        activity.decryptSavedPassword()
    }

    override fun forgetPassword() {
        window.clearPattern()
    }
}
