/*
 * Shows a fixed server-error toast, raised by FetchRealInfoTask for status 500.
 */
package fragment

import utils.NumberUtils

internal suspend inline fun ServerErrorToast() {
    NumberUtils.showToast("server error")
}
