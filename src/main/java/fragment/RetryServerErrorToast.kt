/*
 * Shows a fixed "server error" toast; it takes no input and holds no state.
 */
package fragment

import utils.NumberUtils

/**
 * 服务器错误提示
 *
 */
class RetryServerErrorToast {

    fun execute() {
        NumberUtils.showToast("server error")
    }
}
