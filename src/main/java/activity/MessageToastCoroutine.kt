package activity

import bean.HttpResult
import utils.NumberUtils

/**
 * Shows the server message for code 4000, passed through even if null.
 */
fun LoginActivity.MessageToastCoroutine(loginBeen: HttpResult<*>) {
    NumberUtils.showToast(loginBeen.msg)
}
