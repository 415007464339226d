/*
 * Shows the fixed "param error" text as a toast.
 */
package fragment

import utils.toast

private fun paramErrorToast() {
    "param error".toast()
}
