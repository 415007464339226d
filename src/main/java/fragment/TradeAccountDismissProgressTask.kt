package fragment

internal suspend inline fun TradeAccountFragment2.DismissProgressTask() {
    // The password field is emptied every time the progress dialog is dismissed.
    password = ""
    dismissProgressDialog()
}
