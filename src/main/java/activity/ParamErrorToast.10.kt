/*
 * Passes the fixed message "param error" to showToast when invoked.
 */
package activity

private fun ParamErrorToast() = utils.NumberUtils.showToast("param error")
