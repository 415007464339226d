/*
 * File-private twin of ParamErrorToast, showing the same "param error" toast.
 */
package activity

import utils.NumberUtils

private suspend inline fun ParamErrorToastAction() {
    NumberUtils.showToast("param error")
}
