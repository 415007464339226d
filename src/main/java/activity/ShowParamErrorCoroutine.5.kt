/*
 * Shows a fixed "param error" toast; the scope argument is unused.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.NumberUtils

class ShowParamErrorCoroutine {
    suspend operator fun invoke(scope: CoroutineScope) {
        NumberUtils.showToast("param error")
    }
}
