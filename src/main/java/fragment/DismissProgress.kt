/*
 * Suspending callable that only hides the given fragment's progress dialog when invoked.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class DismissProgress(
    private val fragment: IpoDetailFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()
    }
}
