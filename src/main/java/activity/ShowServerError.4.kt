/*
 * Shows a fixed server-error toast each time it is invoked.
 */
package activity

import utils.NumberUtils

internal class ShowServerError() {
    operator fun invoke() {
        NumberUtils.showToast("server error")
    }
}
