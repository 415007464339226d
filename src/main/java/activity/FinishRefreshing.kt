package activity

import t5.RefreshLayout

/**
 * Returns what b(false) gives back on the binding's refreshLayout.
 */
fun FirmBargainActivity.finishRefreshing(): RefreshLayout {
    return getBinding().refreshLayout.b(false)
}
