/*
 * Asks the held CommissionActivity to dismiss its progress dialog.
 */
package activity

data class DismissProgressAction(
    private val activity: CommissionActivity
) {
    suspend operator fun invoke() {
        activity.dismissProgressDialog()
    }
}
