/*
 * Hides the progress dialog first, then closes the activity.
 */
package activity

fun finishCoroutine(optionalEditActivity: OptionalEditActivity) {
    optionalEditActivity.apply {
        dismissProgressDialog()
        finish()
    }
}
