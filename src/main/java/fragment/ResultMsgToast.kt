/*
 * Shows the result's msg as a toast as it stands, without checking it for null first.
 */
package fragment

import bean.HttpResult
import bean.PageMapBean
import bean.QuoteBean
import utils.NumberUtils

class ResultMsgToast(
    private val result: HttpResult<PageMapBean<Map<String, QuoteBean>>>
) {
    suspend fun run() {
        NumberUtils.showToast(result.msg)
    }
}
