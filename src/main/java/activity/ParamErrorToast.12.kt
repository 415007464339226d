/*
 * When invoked, passes the fixed text "param error" to NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

class ParamErrorToast {
    operator fun invoke() {
        NumberUtils.showToast("param error")
    }
}
