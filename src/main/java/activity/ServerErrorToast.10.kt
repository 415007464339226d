/*
 * Passes the fixed text "server error" to showToast.
 */
package activity

private fun ServerErrorToast() = utils.NumberUtils.showToast("server error")
