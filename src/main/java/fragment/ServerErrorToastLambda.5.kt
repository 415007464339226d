/*
 * Shows a fixed "server error" toast, used for result code 500.
 */
package fragment

import utils.NumberUtils

// 服务器错误提示业务
fun QuotesFragment.ServerErrorToastLambda() {
    NumberUtils.showToast("server error")
}
