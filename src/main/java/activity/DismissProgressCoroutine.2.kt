/*
 * Only hides the progress dialog of the given OptionLandActivity.
 */
package activity

suspend inline fun dismissProgressCoroutine(activity: OptionLandActivity) {
    activity.dismissProgressDialog()
}
