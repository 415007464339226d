/*
 * Hides the edit screen's progress dialog by calling the activity's own dismiss method.
 */
package activity

private fun dismissProgress(activity: OptionalEditActivity) {
    activity.dismissProgressDialog()
}
