/*
 * Tells the activity's PanKou view that the HTTP request has failed.
 */
package activity

suspend fun SetHttpFailedAction(activity: FirmBargainActivity) {
    activity.getPanKouView().setHttpFailed()
}
