package activity

import bean.HttpResult
import utils.NumberUtils

suspend fun IPOSubscribeActivity.showResultMessage(result: HttpResult<*>) {
    // Shows the server-supplied msg exactly as received, whatever the code.
    NumberUtils.showToast(result.msg)
}
