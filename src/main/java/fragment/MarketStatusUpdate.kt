/*
 * Pushes the market status list from an HTTP result into the shared MarketStatusCache.
 */
package fragment

import app.MarketStatusCache

import bean.HttpResult
import bean.MarketStatusListBean

/**
 * When data is null the list is null, and that null is passed on unchanged.
 */
private suspend fun MarketStatusUpdate(marketStatusListBean: HttpResult<MarketStatusListBean>) {
    //缓存data domain的返回值
    MarketStatusCache.updateStatuses(marketStatusListBean.data?.list)
}
