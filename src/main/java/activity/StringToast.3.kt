/*
 * Shows any given text as a toast, such as a server-supplied message.
 */
package activity

import utils.NumberUtils

suspend inline fun StringToast(msg: String) {
    NumberUtils.showToast(msg)
}
