/*
 * Shows a fixed "server error" toast each time run is called.
 */
package fragment

import utils.NumberUtils

internal class ServerErrorToast {
	fun run() {
		NumberUtils.showToast("server error")
	}
}
