/*
 * Shows a fixed "param error" toast through NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

/**
 * 展示参数错误提示
 */
internal object ShowParamError {
    fun execute() {
        NumberUtils.showToast("param error")
    }
}
