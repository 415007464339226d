/*
 * Shows a fixed "param error" toast; it takes no input and holds no state.
 */
package fragment

import utils.NumberUtils

/**
 * 参数错误提示
 *
 */
class ParamErrorToast {
    fun execute() {
        NumberUtils.showToast("param error")
    }
}
