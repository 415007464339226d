/*
 * Shows a fixed parameter-error toast, raised by FetchRealInfoTask for status 400.
 */
package fragment

import utils.NumberUtils

internal suspend inline fun ParamErrorToast() {
    NumberUtils.showToast("param error")
}
