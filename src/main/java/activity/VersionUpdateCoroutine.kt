/*
 * Shows the update popup when the server version is newer than the installed one; otherwise it
 * goes straight to the login check.
 */
package activity

import bean.HttpResult
import bean.UpDataVBean
import utils.DeviceInfo
import utils.LogUtils
import utils.NumberUtils

/**
 * 版本更新业务逻辑
 */
internal fun versionUpdateCoroutine(
    result: HttpResult<UpDataVBean>,
    activity: MainActivity
) {
    // A null data or version becomes an empty string before the comparison.
    val versionName = result.data?.version.orEmpty()
    if (NumberUtils.isVersionNewer(versionName, DeviceInfo.getAppVersionName())) {
        LogUtils.logInfo("have a new version")
        MainActivity.updatePopWindowOf(activity).setUpdateData(result.data)
        MainActivity.updatePopWindowOf(activity).setOnDismissListener(PopupDismissListener(activity))
        // When the popup is already showing, it is not shown again; only its data and listener are
        // refreshed.
        if (!MainActivity.updatePopWindowOf(activity).isShowing) {
            MainActivity.updatePopWindowOf(activity).showPopupWindow()
        }
    } else {
        MainActivity.callLoginCheck(activity)
    }
}
