/*
 * Copies a fetched result's warn details into AddWarnActivity's four edit fields and does nothing
 * when the result has no data.
 */
package activity

import bean.HttpResult
import bean.WarnDetailsBean
import utils.NumberUtils

class FillWarnDetailsTask(
    private val result: HttpResult<WarnDetailsBean>,
    private val activity: AddWarnActivity
) {

    operator fun invoke() {
        val data = result.data ?: return

        // 目标最高价
        if (data.targetHigh != 0.0) {
            // A value of exactly 0.0 counts as unset, so that field keeps its current text.
            activity.binding.editUp.setText(data.targetHigh.toString())
        }
        // 目标最低价
        if (data.targetLow != 0.0) {
            activity.binding.editDown.setText(data.targetLow.toString())
        }
        // 日涨幅预警
        if (data.dayGain != 0.0) {
            // Day gain is scaled to a percent before formatting, e.g. 0.25 becomes 25.0.
            activity.binding.editUpDay.setText(NumberUtils.formatTwoDecimals(data.dayGain * 100))
        }
        // 日跌幅预警
        if (data.dayDecline != 0.0) {
            activity.binding.editDownDay.setText(NumberUtils.formatTwoDecimals(data.dayDecline * 100))
        }
    }
}
