/*
 * Toasts the message given to the constructor, unchanged.
 */
package fragment

import utils.NumberUtils

/**
 * 显示接口返回的msg提示语
 */
class ShowMessageLambda(
    private val message: String
) {
    operator fun invoke() {
        NumberUtils.showToast(message)
    }
}
