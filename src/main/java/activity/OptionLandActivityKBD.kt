/*
 * Shows a fixed "server error" toast; the quote request calls it for code 500.
 */
package activity

import utils.NumberUtils

/**
 * 提示服务器错误
 */
fun OptionLandActivity.ShowServerError() {
    NumberUtils.showToast("server error")
}
