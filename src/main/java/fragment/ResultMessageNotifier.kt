/*
 * When invoked, shows the result's msg text as a toast through NumberUtils.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

class ResultMessageNotifier(private val result: HttpResult<*>) {

    suspend operator fun invoke() = NumberUtils.showToast(result.msg)

}
