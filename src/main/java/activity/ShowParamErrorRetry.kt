/*
 * Shows the same fixed "param error" toast as showParamError.
 */
package activity

import utils.NumberUtils

/**
 * 参数错误处理
 */
suspend fun showParamErrorRetry() {
    NumberUtils.showToast("param error")
}
