/*
 * Shows a fixed "param error" toast; the quote request calls it for code 400.
 */
package activity

import utils.NumberUtils

/**
 * 提示参数错误
 */
fun OptionLandActivity.ShowParamError() {
    NumberUtils.showToast("param error")
}
