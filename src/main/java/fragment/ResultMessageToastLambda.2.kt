/*
 * Toasts the msg carried by a result, used for code 4000.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

// 结果消息提示业务
fun QuotesFragment.ResultMessageToastLambda(result: HttpResult<Any>) {
    NumberUtils.showToast(result.msg)
}
