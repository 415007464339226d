/*
 * Marks the price as focused, copies any non-blank tip into the popup's notice, then always
 * refreshes the popup.
 */
package activity

import bean.CommonBean
import bean.HttpResult

/**
 * 显示提示信息并刷新弹窗
 */

fun <T : CommonBean> FirmBargainActivity.ShowTipCoroutine(context: FirmBargainActivity, response: HttpResult<T>){
    context.priceFocused = true
    if (!response.data?.tip.isNullOrBlank()) { //返回的提示信息不为空
        context.ipoCenterPopWindow.setNotice(response.data?.tip)
    }
    context.ipoCenterPopWindow.update() // 刷新弹窗
}
