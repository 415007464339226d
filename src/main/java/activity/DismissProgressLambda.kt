/*
 * Asks the given activity to close its progress dialog.
 */
package activity

fun DismissProgressLambda(activity: OptionalEditActivity) {
    activity.dismissProgressDialog()
}
