/*
 * Shows the fixed toast text "param error" through NumberUtils when invoked.
 */
package fragment

import utils.NumberUtils

class ParamErrorToastLambda {
    suspend operator fun invoke() {
        NumberUtils.showToast("param error")
    }
}
