/*
 * File-private twin of ServerErrorToast, showing the same "server error" toast.
 */
package activity

import utils.NumberUtils

private suspend inline fun ServerErrorToastAction() {
    NumberUtils.showToast("server error")
}
