package activity

import android.view.View

/**
 * Hides the hot stocks section.
 */
internal fun hideHotStocksTask(activity: SearchActivity) {
    // Hides the same two views as the empty-data path in showHotStocksTask.
    SearchActivity.accessBindingView(activity).hotStocksHeader.visibility = View.GONE
    SearchActivity.accessBindingView(activity).hotStocksList.visibility = View.GONE
}
