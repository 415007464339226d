/*
 * Closes the fragment's progress dialog, then reloads its data only when the result code equals 1.
 */
package fragment

import bean.HttpResult

class DismissProgressAction(
    private val fragment: OptionalListFragment,
    private val result: HttpResult<Any>
) {

    suspend operator fun invoke() {

        fragment.let {
            it.dismissProgressDialog()
            if (result.code == 1) {
                it.callLoadData()
            }
        }
    }
}
