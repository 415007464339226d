/*
 * Shows the given message as a toast for unlisted error codes.
 */
package fragment

import utils.NumberUtils

internal fun MsgToastLambda(msg: String) {
    NumberUtils.showToast(msg)
}
