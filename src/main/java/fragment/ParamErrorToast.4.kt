/*
 * Shows a fixed "param error" toast each time run is called.
 */
package fragment

import utils.NumberUtils

internal class ParamErrorToast {
	fun run() {
		NumberUtils.showToast("param error")
	}
}
