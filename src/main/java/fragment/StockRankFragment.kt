/*
 * Shows a ranked list of margin symbols for one market and lets the user sort it by tapping column
 * headers. initView reads the "marketType" argument, attaches the adapter and sends header taps to
 * cycleSortColumn. That method updates the seven per-column states and the shared sortField and
 * sortOrder, then calls initData. initData posts type, field, order and mold to getMarginSymbol
 * and replaces the adapter's rows with the response, capped at 20 unless
 * NumberUtils.hasMarketBalance(marketType) is true. Tapping a row opens StockDetailsActivity, and
 * network triggers a fetch when connectivity returns while the fragment is shown.
 */
package fragment

import activity.StockDetailsActivity
import adapter.RqZBzfbAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import base.BaseFragment
import bean.HttpResult
import bean.RqBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.databinding.RqListBinding
import com.link_wh.R
import http.ApiServiceFactory
import http.BaseSubscriber
import http.RxSchedulers
import utils.NumberUtils

/**
 * The layoutRes constructor parameter defaults to R.layout.f_rqlist and is handed back unchanged
 * by getLayoutRes, so a caller can reuse this sorting and list logic with another layout.
 */
class StockRankFragment(private val layoutRes: Int = R.layout.f_rqlist) : BaseFragment<RqListBinding>(), OnItemClickListener, OnLoadMoreListener {
    /**
     * Created lazily with no data; rows only arrive through setNewInstance in initData, and
     * onItemClick reads them back by position.
     */
    private val adapter: RqZBzfbAdapter by lazy { RqZBzfbAdapter(null) }
    /**
     * Holds every row of the latest response. The adapter is always given a copy (toMutableList),
     * so clearing and refilling this list on the next response does not alter what is on screen.
     */
    private val  items = mutableListOf<RqBean.ListBean>()

    /**
     * Set once in initView from the fragment arguments; sent as "type" and also decides whether
     * the 20-row cap in onData applies.
     */
    private var marketType: String = ""

    /**
     * "DESC", "ASC", or "" when no column is sorted; sent as "order" on every request.
     */
    private var sortOrder = ""

    /**
     * Holds the server field name of the one column whose state is non-zero, or "" after that
     * column cycles back to its default.
     */
    private var sortField = ""//排序字段

    // 每列排序状态：0-默认，1-降序，2-升序
    private fun cycleSortColumn(icon: ImageView, i: Int) {
        // icon is the tapped header's ImageView and i its column index, 1 to 7. Any other index
        // matches no branch and changes no state, but initData at the end still runs a fetch.
        when(i){
            1->{

                // Every column cycles 0 to 1 (DESC, down icon), then 2 (ASC, up icon), then back
                // to 0 (no sort, default icon). For example, three taps on price send latestPrice
                // DESC, then latestPrice ASC, then an empty field and order.
                when (priceSortState) {
                    0 -> {
                        priceSortState = 1
                        sortOrder = "DESC"
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_xia
                        )


                        // Zeroing the other columns keeps at most one state non-zero, so a tap on
                        // another column always starts it at DESC. Only the tapped icon is
                        // redrawn; the other headers' icons are not touched here.
                        gainSortState = 0
                        longMarginRateSortState = 0
                        maintenanceMarginRateSortState = 0
                        overnightMarginRateSortState = 0
                        shortMarginFeeRateSortState = 0
                        shortSellSurplusSortState = 0

                        sortField = "latestPrice"


                    }

                    1 -> {
                        priceSortState = 2
                        sortOrder = "ASC"
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_shang
                        )
                        sortField = "latestPrice"

                        gainSortState = 0
                        longMarginRateSortState = 0
                        maintenanceMarginRateSortState = 0
                        overnightMarginRateSortState = 0
                        shortMarginFeeRateSortState = 0
                        shortSellSurplusSortState = 0
                    }

                    // The other states need no reset in this branch, because they were already
                    // zeroed when this column moved to 1 and to 2.
                    2 -> {
                        priceSortState = 0
                        sortOrder = ""
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_moren
                        )
                        sortField = ""

                    }
                }
            }
            // The gain column follows the same three-step cycle and sends the field "gain".
            2->{

                when (gainSortState) {
                    0 -> {
                        gainSortState = 1
                        sortOrder = "DESC"
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_xia
                        )

                        priceSortState = 0
                        longMarginRateSortState = 0
                        maintenanceMarginRateSortState = 0
                        overnightMarginRateSortState = 0
                        shortMarginFeeRateSortState = 0
                        shortSellSurplusSortState = 0

                        sortField = "gain"


                    }

                    1 -> {
                        gainSortState = 2
                        sortOrder = "ASC"
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_shang
                        )
                        sortField = "gain"


                        priceSortState = 0
                        longMarginRateSortState = 0
                        maintenanceMarginRateSortState = 0
                        overnightMarginRateSortState = 0
                        shortMarginFeeRateSortState = 0
                        shortSellSurplusSortState = 0
                    }

                    2 -> {
                        gainSortState = 0
                        sortOrder = ""
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_moren
                        )
                        sortField = ""

                    }
                }

            }
            // Column 3 sends "longMarginRate" and runs the same cycle.
            3 ->{

                when (longMarginRateSortState) {
                    0 -> {
                        longMarginRateSortState = 1
                        sortOrder = "DESC"
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_xia
                        )

                        priceSortState = 0
                        gainSortState = 0
                        maintenanceMarginRateSortState = 0
                        overnightMarginRateSortState = 0
                        shortMarginFeeRateSortState = 0
                        shortSellSurplusSortState = 0

                        sortField = "longMarginRate"


                    }

                    1 -> {
                        longMarginRateSortState = 2
                        sortOrder = "ASC"
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_shang
                        )
                        sortField = "longMarginRate"


                        priceSortState = 0
                        gainSortState = 0
                        maintenanceMarginRateSortState = 0
                        overnightMarginRateSortState = 0
                        shortMarginFeeRateSortState = 0
                        shortSellSurplusSortState = 0
                    }

                    2 -> {
                        longMarginRateSortState = 0
                        sortOrder = ""
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_moren
                        )
                        sortField = ""

                    }
                }

            }
            // Column 4 sends "maintenanceMarginRate" and runs the same cycle.
            4 ->{
                when (maintenanceMarginRateSortState) {
                    0 -> {
                        maintenanceMarginRateSortState = 1
                        sortOrder = "DESC"
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_xia
                        )

                        priceSortState = 0
                        gainSortState = 0
                        longMarginRateSortState = 0
                        overnightMarginRateSortState = 0
                        shortMarginFeeRateSortState = 0
                        shortSellSurplusSortState = 0

                        sortField = "maintenanceMarginRate"


                    }

                    1 -> {
                        maintenanceMarginRateSortState = 2
                        sortOrder = "ASC"
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_shang
                        )
                        sortField = "maintenanceMarginRate"


                        priceSortState = 0
                        gainSortState = 0
                        longMarginRateSortState = 0
                        overnightMarginRateSortState = 0
                        shortMarginFeeRateSortState = 0
                        shortSellSurplusSortState = 0
                    }

                    2 -> {
                        maintenanceMarginRateSortState = 0
                        sortOrder = ""
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_moren
                        )
                        sortField = ""

                    }
                }

            }

            // Column 5 sends "overnightMarginRate" and runs the same cycle.
            5 -> {
                when (overnightMarginRateSortState) {
                    0 -> {
                        overnightMarginRateSortState = 1
                        sortOrder = "DESC"
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_xia
                        )

                        priceSortState = 0
                        gainSortState = 0
                        longMarginRateSortState = 0
                        maintenanceMarginRateSortState = 0
                        shortMarginFeeRateSortState = 0
                        shortSellSurplusSortState = 0

                        sortField = "overnightMarginRate"


                    }

                    1 -> {
                        overnightMarginRateSortState = 2
                        sortOrder = "ASC"
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_shang
                        )
                        sortField = "overnightMarginRate"


                        priceSortState = 0
                        gainSortState = 0
                        longMarginRateSortState = 0
                        maintenanceMarginRateSortState = 0
                        shortMarginFeeRateSortState = 0
                        shortSellSurplusSortState = 0
                    }

                    2 -> {
                        overnightMarginRateSortState = 0
                        sortOrder = ""
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_moren
                        )
                        sortField = ""

                    }
                }

            }
            // Column 6 sends "shortMarginFeeRate" and runs the same cycle.
            6 -> {
                when (shortMarginFeeRateSortState) {
                    0 -> {
                        shortMarginFeeRateSortState = 1
                        sortOrder = "DESC"
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_xia
                        )

                        priceSortState = 0
                        gainSortState = 0
                        longMarginRateSortState = 0
                        maintenanceMarginRateSortState = 0
                        overnightMarginRateSortState = 0
                        shortSellSurplusSortState = 0

                        sortField = "shortMarginFeeRate"


                    }

                    1 -> {
                        shortMarginFeeRateSortState = 2
                        sortOrder = "ASC"
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_shang
                        )
                        sortField = "shortMarginFeeRate"


                        priceSortState = 0
                        gainSortState = 0
                        longMarginRateSortState = 0
                        maintenanceMarginRateSortState = 0
                        overnightMarginRateSortState = 0
                        shortSellSurplusSortState = 0
                    }

                    2 -> {
                        shortMarginFeeRateSortState = 0
                        sortOrder = ""
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_moren
                        )
                        sortField = ""

                    }
                }

            }
            // Column 7 sends "shortSellSurplus" and runs the same cycle.
            7 -> {
                when (shortSellSurplusSortState) {
                    0 -> {
                        shortSellSurplusSortState = 1
                        sortOrder = "DESC"
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_xia
                        )

                        priceSortState = 0
                        gainSortState = 0
                        longMarginRateSortState = 0
                        maintenanceMarginRateSortState = 0
                        overnightMarginRateSortState = 0
                        shortMarginFeeRateSortState = 0

                        sortField = "shortSellSurplus"


                    }

                    1 -> {
                        shortSellSurplusSortState = 2
                        sortOrder = "ASC"
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_shang
                        )
                        sortField = "shortSellSurplus"


                        priceSortState = 0
                        gainSortState = 0
                        longMarginRateSortState = 0
                        maintenanceMarginRateSortState = 0
                        overnightMarginRateSortState = 0
                        shortMarginFeeRateSortState = 0
                    }

                    2 -> {
                        shortSellSurplusSortState = 0
                        sortOrder = ""
                        icon.background = NumberUtils.getDrawableCompat(
                            mContext,
                            R.drawable.icon_moren
                        )
                        sortField = ""

                    }
                }

            }

        }

        // Fetches again with the new field and order, so every header tap costs one request and
        // replaces the whole list.
        initData()
    }

    //价格
    private var priceSortState = 0

    //涨幅
    private var gainSortState = 0

    //融资保证金比例
    private var longMarginRateSortState = 0

    //维持保证金比例
    private var maintenanceMarginRateSortState = 0

    //隔夜费率
    private var overnightMarginRateSortState = 0

    /**
     * Sort state for the shortMarginFeeRate column (index 6). It uses the same 0, 1 and 2 values
     * as the other six states and is zeroed whenever another column is tapped.
     */
    private var shortMarginFeeRateSortState = 0

    //融券卖出
    private var shortSellSurplusSortState = 0

    override fun getLayoutRes(): Int = layoutRes

    /**
     * Builds the request body from the current fields. With no active sort, field and order are
     * both empty strings. mold is sent as 2 on every request.
     */
    override fun initData() {
        val map2 = JSONObject()
        map2["type"] = marketType
        map2["field"] = sortField
        map2["order"] = sortOrder
        map2["mold"] = 2
        // applySchedulers sets the threads for the request, and bindToLifecycle ties the
        // subscription to the fragment's lifecycle, so a response arriving after the fragment is
        // gone is not delivered to onData.
        ApiServiceFactory.getDefaultServiceWithContext(mContext).getMarginSymbol(map2)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<RqBean>(mContext) {
                override fun onHttpResult(t: HttpResult<Any>) {

                }

                override fun onData(rqBean: RqBean) {
                    // A response with a null list returns early, leaving both items and the
                    // displayed rows unchanged.
                    if (rqBean.list == null) return
                    // Clearing first makes items mirror only this response instead of adding to
                    // the previous one.
                    items.clear()
                    items.addAll(rqBean.list)
                    // When hasMarketBalance is true, all rows are shown. Otherwise at most the
                    // first 20 are: a response of 35 rows shows 20, and one of 12 shows 12. In
                    // that second branch an empty list skips setNewInstance, so the previous rows
                    // stay on screen.
                    if (NumberUtils.hasMarketBalance(marketType)) {
                        adapter.setNewInstance(items.toMutableList())
                    } else {
                        if (items.size > 0) {
                            if (items.size > 20) {
                                // subList is only a view over items; copying it keeps the
                                // adapter's rows independent of the next items.clear().
                                val subList = items.subList(0, 20).toMutableList()
                                adapter.setNewInstance(subList)
                            } else {
                                adapter.setNewInstance(items.toMutableList())
                            }
                        }
                    }
                }


            })
    }

    /**
     * A missing "marketType" argument falls back to "", which is then sent as the request type.
     */
    override fun initView() {
        marketType = argumentBundle.getString("marketType", "")
        bindView.rqList.setAdapter(adapter)
        adapter.setOnItemClickListener(this)

        // The recycler view's header callback gives the tapped view and its column index. The view
        // is passed on as the ImageView whose background cycleSortColumn swaps.
        bindView.rqList.setOnClickListenerRv { view, i ->
            cycleSortColumn(
                view,
                i
            )

        }

    }

    /**
     * Records the status, then fetches only when the fragment is shown, the status is 1 and
     * isDataInitiated is still false. This method does not change isDataInitiated.
     */
    override fun network(status: Int) {
        mNetworkStatus = status
        if (isShow && status == 1 && !isDataInitiated) {
            initData()
        }
    }

    /**
     * Reads from adapter.data rather than items, so i matches the displayed and possibly truncated
     * rows. The symbol, market and securityType are passed to StockDetailsActivity in a Bundle.
     */
    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val bean = adapter.data[i]
        val bundle = Bundle()
        bundle.putString("symbol", bean.symbol)
        bundle.putString("market", bean.market)
        bundle.putInt("securityType", bean.securityType)
        startActivity(StockDetailsActivity::class.java, bundle)
    }

    override fun onLoadMore() {

    }
}
