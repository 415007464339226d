/*
 * Shows the fragment's kline flipper for a non-empty stock list, building and storing a new
 * adapter, setting vertical orientation and starting flipping; an empty list only hides the view.
 */
package fragment

import adapter.FlipperAdapter
import android.view.View
import bean.StockBaseBean

/**
 * Flipper 组件更新器
 * 
 * 负责更新 Flipper 显示内容
 */
class FlipperUpdater(
    private val list: List<StockBaseBean>,
    private val fragment: QuotesIndexFragment
) {
    
    operator fun invoke() {
        if (list.isNotEmpty()) {
            fragment.bindView.klineFlipper.visibility = View.VISIBLE
            // The fragment's adapter field is replaced with a fresh one on every non-empty call.
            fragment.flipperAdapter = FlipperAdapter(fragment.mContext, list)
            fragment.bindView.klineFlipper.adapter = fragment.flipperAdapter
            // 1 = 纵向滚动
            fragment.bindView.klineFlipper.orientation = 1
            fragment.bindView.klineFlipper.startFlipping()
        } else {
            fragment.bindView.klineFlipper.visibility = View.GONE
        }
    }
}
