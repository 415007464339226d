/*
 * Supplies the load-more footer for a BaseLoadMoreView-based adapter, with every load state backed
 * by a child of one inflated layout. The adapter asks for the view of the current state. The end
 * state chooses between the plain end view and a tip TextView, based on the constructor flags and
 * on currentCount. Whoever owns this footer must set currentCount before the end state is shown.
 */
package views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R

import utils.NumberUtils

/**
 * 默认加载更多布局,含loading "没有更多了"
 */
class DefLoadMoreView @JvmOverloads constructor(
    private var isShowMax20:Boolean = false,
    private var market: String? = null
) : BaseLoadMoreView() {

    /**
     * Only compared against 20 in getLoadEndView and never updated here, so the owner keeps it
     * current. For example, 25 can show the tip, while 19 always gives the plain end view.
     */
    var currentCount = 0

    /**
     * Inflated with attachToRoot false so the adapter can add it itself. The other getters look up
     * their views inside this one layout.
     */
    override fun getRootView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
                .inflate(R.layout.view_load_more, parent, false)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    /**
     * Both end views sit in the same layout, so one is shown and the other hidden, and the shown
     * one is returned.
     */
    override fun getLoadEndView(holder: BaseViewHolder): View {
        val max20Tip = holder.getView<TextView>(R.id.max20_tip)
        val loadEnd = holder.getView<View>(R.id.load_more_load_end_view)
        // The tip is chosen only when isShowMax20 is true, hasMarketBalance(market) returns false
        // and currentCount is at least 20. Otherwise the tip is hidden.
        return if (isShowMax20 && !NumberUtils.hasMarketBalance(market) && currentCount >=20){
            max20Tip.text = NumberUtils.getHkexLabel(max20Tip.context, market)
            max20Tip.visibility = View.VISIBLE
            loadEnd.visibility = View.GONE
            max20Tip
        }else{
            max20Tip.visibility = View.GONE
            loadEnd.visibility = View.VISIBLE
            loadEnd
        }
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }
}
