/*
 * Hides the fragment's progress dialog by delegating to OptionListFragment.
 */
package fragment

internal class DismissProgressDialog(
    private val fragment: OptionListFragment
) {
    suspend operator fun invoke() = fragment.dismissProgressDialog()
}
