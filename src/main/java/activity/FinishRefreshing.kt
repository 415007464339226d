package activity

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Returns what finishRefresh(false) gives back on the binding's refreshLayout.
 */
fun FirmBargainActivity.finishRefreshing(): RefreshLayout {
    return getBinding().refreshLayout.finishRefresh(false)
}
