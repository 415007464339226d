/*
 * Sets tipText from the result's tip: a null tip clears the label, and null data leaves it
 * unchanged.
 */
package activity

import bean.CommonBean
import bean.HttpResult

suspend fun IPOSubscribeActivity.showTipTask(result: HttpResult<CommonBean>) {
    result.data?.let {
        binding.tipText.text = it.tip ?: ""
    }
}
