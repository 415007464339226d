/*
 * Shows the given text as a toast when invoked; scope is unused.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.NumberUtils

class ShowTextCoroutine(private val text: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        NumberUtils.showToast(text)
    }
}
