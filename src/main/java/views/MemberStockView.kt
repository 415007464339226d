/*
 * Paged stock list with two sort headers, inflated from a data binding. The host sets an
 * OnCallback, fills the first page with updateData and later pages with addData. Header clicks
 * change the public field and order values and ask the host to refresh. Tapping a row can open
 * StockDetailsActivity.
 */
package views

import activity.StockDetailsActivity
import adapter.MarketDownListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import bean.PageListBean
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.MemberStockBinding
import com.link_wh.R
import utils.NumberUtils

class MemberStockView(mContext: Context) : LinearLayout(mContext, null, 0), View.OnClickListener, OnItemClickListener {
    var bindView: MemberStockBinding
    private val mAdapter: MarketDownListAdapter by lazy { MarketDownListAdapter(null) }
    /**
     * Current sort column and direction, read by the host when it reloads. The defaults sort by
     * gain, descending.
     */
    var field = "gain"
    var order = "DESC"
    private var onCallback: OnCallback? = null

    init {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_member_stock, this, true)
        bindView = binding as MemberStockBinding

        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.adapter = mAdapter
        bindView.rowLayout.setOnClickListener(this)
        bindView.jgLayout.setOnClickListener(this)
        mAdapter.setOnItemClickListener(this)
        // Load-more events go to the host's loadMore. addData then either completes or ends that
        // loading state.
        mAdapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            onCallback?.loadMore()
        }
    }

    fun setOnCallback(onCallback: OnCallback?) {
        this.onCallback = onCallback
    }

    fun addData(t: PageListBean<QuoteBean>?) {
        // A non-empty page appends rows and completes the current load. An empty or null page
        // marks loading as ended, so the adapter stops requesting more.
        if (t?.list != null) {
            if (t.list.isNotEmpty()) {
                mAdapter.loadMoreModule.loadMoreComplete()
                mAdapter.addData(t.list)
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        } else {
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Sorts by latestPrice, alternating DESC then ASC on repeated clicks, tracked by
            // rowLayout's tag ("1" after a descending sort) and shown on iconView. It also resets
            // jgLayout's tag and arrowIcon.
            R.id.jg_layout -> {
                bindView.jgLayout.tag = "0"
                bindView.arrowIcon.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)

                if (bindView.rowLayout.tag == "1") {
                    field = "latestPrice"
                    order = "ASC"
                    bindView.rowLayout.tag = "0"
                    bindView.iconView.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                } else {
                    field = "latestPrice"
                    order = "DESC"
                    bindView.rowLayout.tag = "1"
                    bindView.iconView.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                }
                onCallback?.refreshSort()
            }

            // Mirror image for gain: the direction is kept in jgLayout's tag and shown on
            // arrowIcon, while rowLayout's tag and iconView are reset. Because each branch clears
            // the other's tag, switching columns always starts descending.
            R.id.zdf_layout -> {
                bindView.rowLayout.tag = "0"
                bindView.iconView.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)

                if (bindView.jgLayout.tag == "1") {
                    field = "gain"
                    order = "ASC"
                    bindView.jgLayout.tag = "0"
                    bindView.arrowIcon.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                } else {
                    field = "gain"
                    order = "DESC"
                    bindView.jgLayout.tag = "1"
                    bindView.arrowIcon.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                }
                onCallback?.refreshSort()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val mStockIdBean = mAdapter.getItem(position)
        // Details open only when checkTradeAccess returns false for the row's market.
        if (!NumberUtils.checkTradeAccess(context, mStockIdBean.market)) {
            val b = Bundle()
            b.putString("symbol", mStockIdBean.symbol)
            b.putString("market", mStockIdBean.market)
            // A null securityType defaults to "1" and a blank one to 1. Any other text is
            // converted with toInt.
            val st = mStockIdBean.securityType ?: "1"
            b.putInt("securityType", if (st.isNotBlank()) st.toInt() else 1)
            val intent = Intent(context, StockDetailsActivity::class.java)
            intent.putExtras(b)
            context.startActivity(intent)
        }
    }

    /**
     * Replaces all rows. The empty-state container is shown when the page is null or has no items.
     */
    fun updateData(t: PageListBean<QuoteBean>?) {
        mAdapter.setList(t?.list)
        if ((t?.list?.size ?: 0) > 0) {
            bindView.container.visibility = View.GONE
        } else {
            bindView.container.visibility = View.VISIBLE
        }
    }

    interface OnCallback {
        fun loadMore()
        fun refreshSort()
    }

}
