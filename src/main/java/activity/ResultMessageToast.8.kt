/*
 * Shows the message field of a result through showToast.
 */
package activity

import bean.HttpResult

private fun ResultMessageToast(msg: HttpResult<*>) = utils.NumberUtils.showToast(msg.msg)
