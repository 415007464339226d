/*
 * Puts the loading button back after a failed login; result code 1010602 also shows the server
 * message in the logoff popup.
 */
package activity

import bean.HttpResult
import bean.LoginBean

fun LoginActivity.loginFailure(result: HttpResult<LoginBean?>) {
    binding.loadingView.backToStart()
    binding.loadingView.isEnabled = true
    if (result.code == 1010602) {
        logoffPopWindow.setMessage(result.msg)
        logoffPopWindow.showPopup()
    }
}
