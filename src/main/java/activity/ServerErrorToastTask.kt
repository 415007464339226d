package activity

import utils.NumberUtils

/**
 * Show server error toast
 */
suspend fun ServerErrorToastTask() {
    // Fixed literal text, shown whatever the response held.
    NumberUtils.showToast("server error")
}
