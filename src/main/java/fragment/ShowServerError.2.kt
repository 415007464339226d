/*
 * Shows a fixed "server error" toast, which CalendarListLoader raises for code 500.
 */
package fragment

import utils.NumberUtils

suspend fun ShowServerError() {
    NumberUtils.showToast("server error")
}
