/*
 * Toasts the result's own msg, which the loader uses for code 4000.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

class ResultMessageToastCoroutine(private val result: HttpResult<*>) {

    suspend operator fun invoke(){
        NumberUtils.showToast(result.msg)
    }
}
