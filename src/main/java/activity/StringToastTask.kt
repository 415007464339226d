package activity

import utils.NumberUtils

/**
 * Show string toast task
 */
suspend fun StringToastTask(message: String) {
    // Shows the caller's text exactly as given.
    NumberUtils.showToast(message)
}
