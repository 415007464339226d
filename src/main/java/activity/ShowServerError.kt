package activity

/**
 * Used for code 500 with fixed text; the server message is ignored.
 */
fun FirmBargainActivity.ShowServerError() {
    utils.NumberUtils.showToast("server error")
}
