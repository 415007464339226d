/*
 * Closes the fragment's progress dialog and does nothing else.
 */
package fragment

class DismissProgressTask(
    private val fragment: OptionListFragment
) {
    
    suspend operator fun invoke() {
        fragment.dismissProgressDialog()
    }
}
