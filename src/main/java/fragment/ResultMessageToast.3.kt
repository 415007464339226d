/*
 * Shows the HttpResult's msg as a toast through NumberUtils.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

//Toast result message
fun ResultMessageToast(it: HttpResult<*>){
    NumberUtils.showToast(it.msg)
}
