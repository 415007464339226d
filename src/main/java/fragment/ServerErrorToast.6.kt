/*
 * Shows the fixed "server error" text as a toast.
 */
package fragment

import utils.toast

private fun serverErrorToast() {
    "server error".toast()
}
