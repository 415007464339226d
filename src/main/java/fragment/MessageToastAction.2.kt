/*
 * Shows the given message as a toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

internal suspend fun MessageToastAction(message: String) {
        NumberUtils.showToast(message)
}
