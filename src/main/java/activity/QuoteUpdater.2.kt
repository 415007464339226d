package activity

import bean.HttpResult
import bean.QuoteBean

private fun WarrantsCenterActivity.QuoteUpdater(result: HttpResult<QuoteBean>) {
    binding.loadingLayout.onSuccess()
    bindQuoteStatic(result.data)
    // The subscription is refreshed only while isSubscribed is false.
    if(!this.isSubscribed) {
        refreshSubscription()
    }
}
