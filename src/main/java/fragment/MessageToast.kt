/*
 * Shows the result's msg as a toast through NumberUtils.showToast.
 */
package fragment

import bean.HttpResult

import utils.NumberUtils

public fun MessageToast(result: HttpResult<*>) {
  NumberUtils.showToast(result.msg)
}
