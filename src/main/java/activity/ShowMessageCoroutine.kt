/*
 * Shows the server's message from a response as a toast.
 */
package activity

import bean.HttpResult

import utils.NumberUtils

fun <T>  FirmBargainActivity.ShowMessageCoroutine(response: HttpResult<T>){
    NumberUtils.showToast(response.msg)
}
