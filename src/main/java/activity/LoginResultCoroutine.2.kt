package activity

import bean.HttpResult

fun LoginActivity.LoginResultCoroutine(
    activity: LoginActivity,
    login: HttpResult<Any>
) {
    // Code 1 starts the countdown; any other code runs onFinish, then cancels it.
    if (login.code == 1) {
        activity.dismissProgressDialog()
        LoginActivity.countDownOf(activity).start()
    } else {
        activity.dismissProgressDialog()
        LoginActivity.countDownOf(activity).onFinish()
        LoginActivity.countDownOf(activity).cancel()
    }
}
