package activity

import bean.FareBean
import bean.HttpResult
import utils.NumberUtils

/**
 * FareTextUpdater: 基于请求结果更新 UI 文案
 * Responsible only for computing/setting text based on given result.
 */
internal class FareTextUpdater(
    private val activity: CommissionActivity,
    private val result: HttpResult<FareBean>
) {
    suspend operator fun invoke() {
        // A missing result body or total falls back to 0.0, so the text still shows a zero total.
        val title = result.data?.totalFare ?: 0.0
        activity.binding.boldText.text = NumberUtils.formatTwoDecimals(
            title
        )
    }
}
