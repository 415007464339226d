/*
 * Shows a fixed "server error" toast through NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

/**
 * 展示服务器错误提示
 */
internal object ShowServerError {
    fun execute() {
        NumberUtils.showToast("server error")
    }
}
