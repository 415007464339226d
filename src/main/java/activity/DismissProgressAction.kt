/*
 * Closes the progress dialog of the given AddWarnActivity.
 */
package activity

/**
 * 仅关闭进度弹窗
 */
class DismissProgressAction(private val activity: AddWarnActivity) {
    suspend fun invoke() {
        activity.dismissProgressDialog()
    }
}
