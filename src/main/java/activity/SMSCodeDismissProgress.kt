/*
 * Only closes the activity's progress dialog, with no toast after it.
 */
package activity

internal suspend fun DismissProgressCoroutine(smsCodeActivity: SMSCodeActivity) {
    smsCodeActivity.dismissProgressDialog()
}
