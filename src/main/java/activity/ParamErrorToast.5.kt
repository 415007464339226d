/*
 * Passes the fixed text "param error" to NumberUtils.showToast; RzRqInfoFetcher uses it for code
 * 400.
 */
package activity

import utils.NumberUtils

class ParamErrorToast {
    operator fun invoke() {
        NumberUtils.showToast("param error")
    }
}
