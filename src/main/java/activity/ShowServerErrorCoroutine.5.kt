/*
 * Shows a fixed "server error" toast; the scope argument is unused.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.NumberUtils

class ShowServerErrorCoroutine {
  suspend operator fun invoke(scope: CoroutineScope) {
    NumberUtils.showToast("server error")
  }
}
