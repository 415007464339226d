/*
 * Shows the fixed text "server error" as a toast through NumberUtils, and does not use the
 * receiver.
 */
package activity

import utils.NumberUtils

internal suspend fun IPOSubscribeActivity.ServerErrorToastLambda() {
    NumberUtils.showToast("server error")
}
