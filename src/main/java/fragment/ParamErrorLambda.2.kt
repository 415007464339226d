/*
 * Shows the fixed text "param error" as a toast when invoked.
 */
package fragment

import utils.NumberUtils

class ParamErrorLambda {
    suspend fun invoke() {
        NumberUtils.showToast("param error")
    }
}
