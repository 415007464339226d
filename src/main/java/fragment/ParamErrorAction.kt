/*
 * Shows a fixed "param error" toast, and the fetcher calls it on the main dispatcher.
 */
package fragment

import utils.NumberUtils

suspend fun paramErrorAction() = NumberUtils.showToast("param error")
