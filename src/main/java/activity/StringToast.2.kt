/*
 * Forwards any given string straight to showToast.
 */
package activity

private fun StringToast(msg: String) = utils.NumberUtils.showToast(msg)
