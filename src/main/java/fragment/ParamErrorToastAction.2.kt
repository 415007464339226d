/*
 * Passes the fixed text "param error" to NumberUtils.showToast when run.
 */
package fragment

import utils.NumberUtils

internal class ParamErrorToastAction { fun run() = NumberUtils.showToast("param error") }
