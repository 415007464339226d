/*
 * Shows the fixed text "param error" as a toast.
 */
package activity

import utils.ToastUtils

internal fun ParamErrorToastCoroutine() {
    ToastUtils.showToast("param error")
}
