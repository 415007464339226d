package activity

import android.view.View

/**
 * Hides the hot stocks section.
 */
internal fun hideHotStocksTask(activity: SearchActivity) {
    // Hides the same two views as the empty-data path in showHotStocksTask.
    activity.bindingView.emptyText.visibility = View.GONE
    activity.bindingView.shadowLayout.visibility = View.GONE
}
