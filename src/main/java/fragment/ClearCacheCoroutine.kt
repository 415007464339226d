/*
 * Refreshes cached market statuses, then reloads the fragment's option list.
 */
package fragment

import app.MarketStatusCache

/**
 * 清除缓存
 */
suspend fun clearCache(fragment:OptionalListFragment){
    MarketStatusCache.instance.refreshStatuses()
    fragment.loadOptionList()
}
