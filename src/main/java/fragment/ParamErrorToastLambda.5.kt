/*
 * Shows a fixed "param error" toast, used for result code 400.
 */
package fragment

import utils.NumberUtils

// 参数错误提示业务
fun QuotesFragment.ParamErrorToastLambda() {
    NumberUtils.showToast("param error")
}
