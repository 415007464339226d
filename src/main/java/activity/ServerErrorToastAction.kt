/*
 * Shows the fixed toast "server error", which QuoteFetchTask uses for code 500.
 */
package activity

import utils.NumberUtils

class ServerErrorToastAction(
) {
    suspend operator fun invoke() {
        NumberUtils.showToast("server error")
    }
}
