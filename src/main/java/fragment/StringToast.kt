/*
 * Shows any given non-null text as a toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

internal suspend inline fun StringToast(message: String) {
    NumberUtils.showToast(message)
}
