/*
 * Hides the progress dialog, then reloads data when the request succeeded.
 */
package fragment

import bean.HttpResult

// 顶层挂起函数：关闭进度框，请求成功时重新加载数据
suspend fun OptionalListFragment.dismissProgressAction(result: HttpResult<Any>) {
    dismissProgressDialog()
    if (result.code == 1) {
        loadData()
    }
}
