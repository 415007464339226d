/*
 * Shows the fixed toast "param error", which QuoteFetchTask uses for code 400.
 */
package activity

import utils.NumberUtils

class ParamErrorToastAction(
) {
    suspend operator fun invoke() {
        NumberUtils.showToast("param error")
    }
}
