/*
 * When invoked, shows the fixed toast "param error" through NumberUtils.
 */
package fragment

import utils.NumberUtils

class ParamErrorNotifier {

    suspend operator fun invoke() = NumberUtils.showToast("param error")

}
