package activity

/**
 * Dismiss progress dialog task
 */
suspend fun LoginCounterActivity.ProgressDismissTask() {
    // Only hides the progress dialog; other screen state is left untouched.
    dismissProgressDialog()
}
