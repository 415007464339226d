/*
 * Each call shows the fixed text "server error" as a toast.
 */
package activity

import utils.NumberUtils

class ServerErrorToast { operator fun invoke() = NumberUtils.showToast("server error") }
