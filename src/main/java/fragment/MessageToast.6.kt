package fragment

import utils.toast

/**
 * Shows the given message string through the project's toast extension.
 */
private fun messageToast(message: String) {
    message.toast()
}
