/*
 * Passes fund-flow data to the fragment's view, then, when the fragment is shown and its market's
 * region status is 2, schedules handler message 5 for 60000 ms later.
 */
package fragment

import app.MarketStatusCache
import bean.FundsDistDataBean
import bean.HttpResult
import utils.NumberUtils
import views.FundsDistView

/**
 * Description:资金流向Lambda定义
 */
internal fun updateFundsViewLambda(instance: QuotesFragment, it: HttpResult<FundsDistDataBean?>){
    instance.fundsDistView?.setHttpData(it.data)
    if(instance.isShow){
        if(NumberUtils.hasMarketBalance(instance.market)){
            var bean = MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(instance.market))
            // A missing bean or status counts as 0, so nothing is scheduled.
            if(bean?.status?:0 == 2){
                instance.handler?.sendEmptyMessageDelayed(5,60000)
                return
            }
        }
    }
}
