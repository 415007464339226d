/*
 * Shows a fixed server error toast.
 */
package fragment

import utils.NumberUtils

internal fun ServerErrorToast() {
    NumberUtils.showToast("server error")
}
