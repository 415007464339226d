package activity

import android.view.View

private suspend fun loadDataCoroutine(activity: SimulateFirmBargainActivity) {
    // Loading shows and refresh starts before the quote update and asset fetch.
    activity.getBinding().loadingView.visibility = View.VISIBLE
    activity.getBinding().refreshLayout.autoRefresh()

    triggerUpdateQuoteView(activity)
    fetchAssetListSuspend(activity)
}
