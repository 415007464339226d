/*
 * Shows the fixed "server error" toast, which the loader uses for code 500.
 */
package fragment

import utils.NumberUtils

class ServerErrorToastCoroutine {
    suspend operator fun invoke(){
        NumberUtils.showToast("server error")
    }
}
