/*
 * Toasts the result's msg, which AddOptionRequestLambda does for code 4000 when networkStatus is
 * 1.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

/**
 * 接口返回信息弹框提示
 */
class ShowResultMessageLambda(
    private val result: HttpResult<*>
) {
    operator fun invoke() {
        NumberUtils.showToast(result.msg)
    }
}
