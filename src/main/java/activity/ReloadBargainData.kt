/*
 * Clears the entered trade password and closes its popup; no other activity state changes.
 */
package activity

fun FirmBargainActivity.ReloadBargainData() {
    tradePassPopWindow.clearInput()
    tradePassPopWindow.dismiss()
}
