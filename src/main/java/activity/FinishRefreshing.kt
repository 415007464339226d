package activity

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Returns what b(false) gives back on the binding's refreshLayout.
 */
fun FirmBargainActivity.finishRefreshing(): RefreshLayout {
    return getBinding().refreshLayout.b(false)
}
