/*
 * Shows a fixed "param error" toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

internal suspend fun ParamErrorToastAction() {
        NumberUtils.showToast("param error")
}
