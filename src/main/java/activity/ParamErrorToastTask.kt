package activity

import utils.NumberUtils

/**
 * Show param error toast
 */
suspend fun ParamErrorToastTask() {
    // Fixed literal text, shown whatever the response held.
    NumberUtils.showToast("param error")
}
