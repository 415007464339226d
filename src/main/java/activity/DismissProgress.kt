/*
 * Exposes hiding the progress dialog as a LoginCounterActivity extension.
 */
package activity

fun LoginCounterActivity.onDismissProgress() {
    dismissProgressDialog()
}
