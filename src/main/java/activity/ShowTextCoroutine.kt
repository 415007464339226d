/*
 * Shows any given text as a toast through NumberUtils.
 */
package activity

import utils.NumberUtils

/**
 * 显示消息
 */

fun FirmBargainActivity.ShowTextCoroutine(text: String) {
    NumberUtils.showToast(text)
}
