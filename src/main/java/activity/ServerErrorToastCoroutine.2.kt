/*
 * Shows the fixed text "server error" as a toast.
 */
package activity

import utils.ToastUtils

internal fun ServerErrorToastCoroutine() {
    ToastUtils.showToast("server error")
}
