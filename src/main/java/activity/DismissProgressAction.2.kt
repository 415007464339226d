/*
 * Only closes the commission screen's progress dialog when run.
 */
package activity

class DismissProgressAction(
    private val activity: CommissionActivity,
) {
    suspend fun run() {
        activity.dismissProgressDialog()
    }
}
