/*
 * Shows the outcome of a fund-account check on FirmBargainActivity, closing the progress dialog
 * first for every code.
 */
package activity

import android.content.Intent
import bean.HttpResult

import com.link_wh.R

import utils.NumberUtils

internal object FirmBargainResultHandler{

    /**
     * 资金校验
     */
    suspend operator fun invoke(activity: FirmBargainActivity, result: HttpResult<Any>){
        activity.dismissProgressDialog()
        when(result.code){
            1->{
                // Only direction 1 is compared with funds: tradeAmount 500 against availableFunds
                // 300 shows the toast instead of the order window.
                if (activity.direction == 1 && activity.tradeAmount > activity.availableFunds) {
                    //可用资金不足不能购买
                    NumberUtils.showToast(NumberUtils.getStringSafe(activity, R.string.s_kygmlbz))
                } else {
                    activity.showOrderPopWindow()
                }
            }

            402->{
                //未登录
                activity.startActivity(Intent(activity, LoginCounterActivity::class.java))
            }
        }
    }


}
