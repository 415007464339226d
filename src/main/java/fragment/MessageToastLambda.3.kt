/*
 * Shows the given server message as a toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

// 消息提示业务
fun QuotesFragment.MessageToastLambda(msg: String) {
    NumberUtils.showToast(msg)
}
