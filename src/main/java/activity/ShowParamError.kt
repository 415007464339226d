package activity

/**
 * Used for code 400 with fixed text; the server message is ignored.
 */
fun FirmBargainActivity.ShowParamError() {
    utils.NumberUtils.showToast("param error")
}
