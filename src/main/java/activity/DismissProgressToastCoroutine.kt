/*
 * Closes the activity's progress dialog, then shows the s_zhzxsq string resource as a toast.
 */
package activity

import com.link_wh.R

import utils.NumberUtils

internal suspend fun DismissProgressToastCoroutine(smsCodeActivity: SMSCodeActivity) {
    smsCodeActivity.dismissProgressDialog()
    NumberUtils.showToast(NumberUtils.getStringSafe(smsCodeActivity, R.string.s_zhzxsq))
}
