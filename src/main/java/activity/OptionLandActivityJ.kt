/*
 * Applies a quote response to the option screen. With arg1 0 it resets the option view, loads
 * optionalsList, re-attaches the add footer, and may post delayed handler messages 4 and 2. These
 * depend on the response list, scroll state, show style and subscription. For any other arg1 it
 * only refreshes rows of the recommend adapter.
 */
package activity

import bean.HttpResult
import bean.OptionalsBean
import bean.PageMapBean
import bean.QuoteBean
import app.UserSession

/**
 * 请求网络后，将返回的结果更新到ui上
 */
internal fun OptionLandActivity.refreshOptionList(
    arg1: Int,
    optionalsList: List<OptionalsBean>,
    res: HttpResult<PageMapBean<Map<String, QuoteBean>>>,
    list: List<OptionalsBean>
) {
    if (arg1 == 0) {
        binding.optionView.initOption()

        binding.optionView.optionAdapter.setList(optionalsList)
        if (binding.optionView.isShowAddButton) {
            // Removing before adding leaves exactly one add footer across repeated refreshes.
            binding.optionView.optionAdapter.removeFooterView(addView)
            binding.optionView.optionAdapter.addFooterView(addView)
        }

        if (!res.data?.list.isNullOrEmpty() && scrollState == 0 && UserSession.getOptionShowStyle() == 1) {
            // Clearing pending message 4 first means repeated refreshes keep only one queued, 1000
            // ms out.
            handler?.removeMessages(4)
            handler?.sendEmptyMessageDelayed(4, 1000)
        }

        if (!subscribed) {
            if (!res.data?.list.isNullOrEmpty()) {
                handler?.sendEmptyMessageDelayed(2, 100)
            }
        }


    } else {
        // Each index in list gets a partial update with payload 200, e.g. size 3 notifies rows 0
        // to 2; an empty list notifies nothing.
        for (i in 0 until list.size) {
            binding.optionView.optionRecommendAdapter.notifyItemChanged(i, 200)
        }
    }
}
