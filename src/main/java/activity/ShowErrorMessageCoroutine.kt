/*
 * Shows the result's msg as a toast through NumberUtils.showToast.
 */
package activity

import bean.HttpResult

import utils.NumberUtils

/**
 * 挂起显示错误信息（根据返回结果）
 */
suspend fun FirmBargainActivity.ShowErrorMessageCoroutine(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
