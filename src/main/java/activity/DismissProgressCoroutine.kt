package activity

/**
 * Suspend wrapper that only dismisses the activity's progress dialog.
 */
private suspend fun DismissProgressCoroutine(activity: OptionLandActivity) {
    activity.dismissProgressDialog();
}
