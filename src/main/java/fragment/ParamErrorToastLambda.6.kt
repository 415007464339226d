/*
 * Toasts the fixed text "param error", used for code 400.
 */
package fragment

import utils.NumberUtils

/**
 * 参数错误400
 */
class ParamErrorToastLambda {
    operator fun invoke() {
        NumberUtils.showToast("param error")
    }
}
