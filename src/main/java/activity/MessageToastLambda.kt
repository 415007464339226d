/*
 * Shows the given text as a toast through NumberUtils, and does not use the receiver activity.
 */
package activity

import utils.NumberUtils

internal suspend fun IPOSubscribeActivity.MessageToastLambda(msg: String) {
    NumberUtils.showToast(msg)
}
