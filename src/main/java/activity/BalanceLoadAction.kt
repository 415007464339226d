/*
 * Copies the first asset's available balance into the activity, shows it formatted and passes it
 * to the number adapter with ratio 1.0; a null or empty list changes nothing.
 */
package activity

import bean.AssetListBean
import bean.HttpResult

import utils.NumberUtils

class BalanceLoadAction(
    private val result: HttpResult<AssetListBean>,
    private val activity: IPOSubscribeActivity
) {
    operator fun invoke() {
        result.data?.list?.takeIf { it.isNotEmpty() }?.let {
            // 取第一条资产的可用余额进行展示
            activity.cashBalance = it[0].enableBalance
            activity.binding.tvEnableBalance.text = NumberUtils.formatMoney(activity.cashBalance)
            activity.numAdapter.setBalanceAndFinanceRadio(activity.cashBalance, 1.0)
        }
    }
}
