/*
 * Shows the given message as a toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

/**
* 弹出提示
*/
suspend fun toast(message:String) {
    NumberUtils.showToast(message)
}
