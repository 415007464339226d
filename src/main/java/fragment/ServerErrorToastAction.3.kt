/*
 * Shows a fixed "server error" toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

internal suspend fun ServerErrorToastAction() {
        NumberUtils.showToast("server error")
}
