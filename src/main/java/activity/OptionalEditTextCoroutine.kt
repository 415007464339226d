/*
 * Shows any given string as a toast through NumberUtils.
 */
package activity

import utils.NumberUtils

fun textCoroutine(text: String) {
    NumberUtils.showToast(text)
}
