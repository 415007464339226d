/*
 * Shows the given text as a toast; the fetch routine calls it on the main dispatcher.
 */
package activity

import utils.ToastUtils

internal fun StringToastCoroutine(msg: String) {
    ToastUtils.showToast(msg)
}
