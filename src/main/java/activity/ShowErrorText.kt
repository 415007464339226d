/*
 * Shows the given text as a toast through NumberUtils.
 */
package activity

fun FirmBargainActivity.ShowErrorText(it: String) {
    utils.NumberUtils.showToast(it)
}
