/*
 * Shows the given text as a toast; the login call uses it for unlisted codes.
 */
package activity

import utils.NumberUtils

fun LoginActivity.ToastTextCoroutine(string: String) {
    NumberUtils.showToast(string)
}
