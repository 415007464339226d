package activity

/**
 * msg is passed unchecked here, so it may be null.
 */
fun FirmBargainActivity.ShowResultMessage(it: bean.HttpResult<*>) {
    utils.NumberUtils.showToast(it.msg)
}
