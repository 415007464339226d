/*
 * When invoked, shows the fixed toast "server error" through NumberUtils.
 */
package fragment

import utils.NumberUtils

class ServerErrorNotifier {

    suspend operator fun invoke() = NumberUtils.showToast("server error")

}
