package activity

import android.view.View

suspend fun loadDataCoroutine(activity: SimulateFirmBargainActivity) {
    // Loading shows and refresh ends before the quote update and asset fetch.
    activity.getBinding().loadingView.visibility = View.VISIBLE
    activity.getBinding().refreshLayout.finishRefresh()

    activity.updateQuoteView()
    activity.fetchAssetList()
}
