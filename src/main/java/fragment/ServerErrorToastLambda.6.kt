/*
 * Toasts the fixed text "server error", used for code 500.
 */
package fragment

import utils.NumberUtils

/**
 * 服务器异常500
 */
class ServerErrorToastLambda {
    operator fun invoke() {
        NumberUtils.showToast("server error")
    }
}
