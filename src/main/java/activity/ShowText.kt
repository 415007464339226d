/*
 * Shows the given text as a toast through NumberUtils.
 */
package activity

import utils.NumberUtils

suspend fun IPOSubscribeActivity.showText(text: String) {
    NumberUtils.showToast(text)
}
