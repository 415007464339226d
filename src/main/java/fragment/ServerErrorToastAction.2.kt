/*
 * Passes the fixed text "server error" to NumberUtils.showToast when run.
 */
package fragment

import utils.NumberUtils

internal class ServerErrorToastAction { fun run() = NumberUtils.showToast("server error") }
