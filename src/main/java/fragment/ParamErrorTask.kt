/*
 * Shows a fixed "param error" toast and takes no input.
 */
package fragment

import utils.NumberUtils

class ParamErrorTask {
    
    suspend operator fun invoke() {
        NumberUtils.showToast("param error")
    }
}
