/*
 * Closes the activity's progress dialog through its dismissProgressDialog method.
 */
package activity

suspend fun DismissProgressCoroutine(activity: OptionLandActivity) {
    activity.dismissProgressDialog();
}
