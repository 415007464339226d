/*
 * Hides the activity's progress dialog; the save coroutine uses it when the code is not 1.
 */
package activity

fun dismissProgressCoroutine(optionalActivity: OptionalEditActivity) {
    optionalActivity.apply {
        dismissProgressDialog()
    }
}
