/*
 * Shows a margin-rate list of securities fetched through getFinanceSymbol and lets the user sort
 * it by one of five columns. initView reads marketType and wires up the adapter and a header click
 * listener. Each header click updates the sort state fields, sets sortField and sortOrder, and
 * calls initData to fetch again with them. onData replaces items and gives the adapter either
 * every row or at most the first 20, depending on NumberUtils.hasMarketBalance. Tapping a row
 * opens StockDetailsActivity with that row's symbol, market and securityType.
 */
package fragment

import activity.StockDetailsActivity
import adapter.RzZBzfbAdapter
import android.os.Bundle
import android.view.View
import base.BaseFragment
import bean.HttpResult
import bean.RzBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.databinding.RzListBinding
import com.link_wh.R
import http.ApiServiceFactory
import http.BaseSubscriber
import http.RxSchedulers
import utils.NumberUtils

/**
 * 融资融券列表
 */
class MarginListFragment @JvmOverloads constructor(private val layoutRes: Int = R.layout.f_rzlist): BaseFragment<RzListBinding>(),
    OnItemClickListener, OnLoadMoreListener {
    override fun getLayoutRes(): Int = layoutRes

    //最新价;涨跌幅;纵向客户保证金比例;纵向交易商保证金比例;隔夜保证金比例
    private var latestPriceState = 0
    /**
     * Each state is 0 for unsorted, 1 for descending and 2 for ascending; a header click zeroes
     * the other four, so at most one of them is non-zero.
     */
    private var gainState = 0
    private var longMarginState = 0
    private var maintenanceMarginState = 0
    private var overnightMarginState = 0

    /**
     * Starts with no data; rows arrive only through setNewInstance in onData.
     */
    private val adapter by lazy { RzZBzfbAdapter(null) }
    /**
     * Holds the full last response. The adapter receives copies, so clearing items here does not
     * empty the rows on screen.
     */
    private val items: MutableList<RzBean.ListBean> = mutableListOf()

    private var marketType: String = ""
    /**
     * Holds DESC, ASC or empty. It is always set together with sortField, and both are empty when
     * no column is sorted.
     */
    private var sortOrder: String=""
    private var sortField: String=""

    /**
     * Sends the current marketType and sort choice; an empty field and order are sent as empty
     * strings rather than left out, and mold is fixed at 1. Runs on every header click as well as
     * on the first load, and the request is bound to the fragment lifecycle.
     */
    override fun initData() {
        val params = JSONObject()
        params.put("type", marketType);
        params.put("field", sortField);
        params.put("order", sortOrder);
        params.put("mold", 1);
        ApiServiceFactory.getDefaultServiceWithContext(mContext).getFinanceSymbol(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle()).subscribe(object : BaseSubscriber<RzBean>(mContext) {
                override fun onHttpResult(t: HttpResult<Any>) {
                }

                override fun onData(t: RzBean) {
                    // A null list leaves the adapter untouched, so the rows from the previous
                    // response stay on screen.
                    if(null==t.list){
                        return
                    }
                    items.clear()
                    items.addAll(t.list)
                    // Markets for which hasMarketBalance is true show every row; the others are
                    // capped at 20. For example, 35 rows show the first 20 and 12 rows show all
                    // 12. An empty list in the capped branch leaves the adapter unchanged.
                    if (NumberUtils.hasMarketBalance(marketType)) {
                        adapter.setNewInstance(items.toMutableList())
                    } else {
                        if (items.size > 0) {
                            if (items.size > 20) {
                                // subList is a view backed by items, so it is copied before being
                                // handed to the adapter.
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

    override fun initView() {
        marketType = argumentBundle.getString("marketType", "")
        bindView.rzRecycler.setAdapter(adapter)
        adapter.setOnItemClickListener(this)
        // type picks the column: 1 latest price, 2 gain, 3 longMarginRate, 4
        // maintenanceMarginRate, 5 overnightMarginRate. Any other type changes no state but still
        // triggers a refetch.
        bindView.rzRecycler.setOnClickListenerRv { view, type ->
            when (type) {
                1 -> {
                    longMarginState = 0
                    maintenanceMarginState = 0
                    overnightMarginState=0
                    gainState = 0
                    // Each column cycles from 0 to 1 (DESC, down icon), from 1 to 2 (ASC, up icon)
                    // and from 2 to 0 (no sort, default icon); the else branch covers 1. Example:
                    // three taps on this header send latestPrice DESC, then latestPrice ASC, then
                    // an empty field and order.
                    when (latestPriceState) {
                        0 -> {
                            latestPriceState = 1
                            sortField="latestPrice"
                            sortOrder="DESC"
                            view.background=NumberUtils.getDrawableCompat(mContext,R.drawable.icon_xia)
                        }

                        2 -> {
                            latestPriceState = 0
                            sortField=""
                            sortOrder=""
                            view.background=NumberUtils.getDrawableCompat(mContext,R.drawable.icon_moren)
                        }

                        else -> {
                            latestPriceState = 2
                            sortField="latestPrice"
                            sortOrder="ASC"
                            view.background=NumberUtils.getDrawableCompat(mContext,R.drawable.icon_shang)
                        }
                    }
                }

                2 -> {
                    // Runs the same cycle on gain. Leaving a sorted price column resets
                    // latestPriceState, so a later tap on price starts again at DESC.
                    latestPriceState = 0
                    longMarginState = 0
                    maintenanceMarginState = 0
                    overnightMarginState=0
                    when (gainState) {
                        0 -> {
                            gainState = 1
                            sortField="gain"
                            sortOrder="DESC"
                            view.background=NumberUtils.getDrawableCompat(mContext,R.drawable.icon_xia)
                        }

                        2 -> {
                            gainState = 0
                            sortField=""
                            sortOrder=""
                            view.background=NumberUtils.getDrawableCompat(mContext,R.drawable.icon_moren)
                        }

                        else -> {
                            gainState = 2
                            sortField="gain"
                            sortOrder="ASC"
                            view.background=NumberUtils.getDrawableCompat(mContext,R.drawable.icon_shang)
                        }
                    }
                }

                3 -> {
                    // Runs the same cycle on longMarginRate.
                    latestPriceState = 0
                    gainState = 0
                    maintenanceMarginState = 0
                    overnightMarginState=0
                    when (longMarginState) {
                        0 -> {
                            longMarginState = 1
                            sortField="longMarginRate"
                            sortOrder="DESC"
                            view.background=NumberUtils.getDrawableCompat(mContext,R.drawable.icon_xia)
                        }

                        2 -> {
                            longMarginState = 0
                            sortField=""
                            sortOrder=""
                            view.background=NumberUtils.getDrawableCompat(mContext,R.drawable.icon_moren)
                        }

                        else -> {
                            longMarginState = 2
                            sortField="longMarginRate"
                            sortOrder="ASC"
                            view.background=NumberUtils.getDrawableCompat(mContext,R.drawable.icon_shang)
                        }
                    }
                }

                4 -> {
                    // Runs the same cycle on maintenanceMarginRate.
                    latestPriceState = 0
                    gainState = 0
                    longMarginState = 0
                    overnightMarginState=0
                    when (maintenanceMarginState) {
                        0 -> {
                            maintenanceMarginState = 1
                            sortField="maintenanceMarginRate"
                            sortOrder="DESC"
                            view.background=NumberUtils.getDrawableCompat(mContext,R.drawable.icon_xia)
                        }

                        2 -> {
                            maintenanceMarginState = 0
                            sortField=""
                            sortOrder=""
                            view.background=NumberUtils.getDrawableCompat(mContext,R.drawable.icon_moren)
                        }

                        else -> {
                            maintenanceMarginState = 2
                            sortField="maintenanceMarginRate"
                            sortOrder="ASC"
                            view.background=NumberUtils.getDrawableCompat(mContext,R.drawable.icon_shang)
                        }
                    }
                }

                5 -> {
                    // Runs the same cycle on overnightMarginRate.
                    latestPriceState = 0
                    gainState = 0
                    longMarginState = 0
                    maintenanceMarginState=0
                    when (overnightMarginState) {
                        0 -> {
                            overnightMarginState = 1
                            sortField="overnightMarginRate"
                            sortOrder="DESC"
                            view.background=NumberUtils.getDrawableCompat(mContext,R.drawable.icon_xia)
                        }

                        2 -> {
                            overnightMarginState= 0
                            sortField=""
                            sortOrder=""
                            view.background=NumberUtils.getDrawableCompat(mContext,R.drawable.icon_moren)
                        }

                        else -> {
                            overnightMarginState= 2
                            sortField="overnightMarginRate"
                            sortOrder="ASC"
                            view.background=NumberUtils.getDrawableCompat(mContext,R.drawable.icon_shang)
                        }
                    }
                }

            }
            // Every header tap refetches with the new sort, including a tap that returns the
            // column to unsorted.
            initData()
        }
    }

    override fun network(status: Int) {
        mNetworkStatus = status
        if (!isShow) return
        // Uses the same gating as the first load: only while shown, with status 1, and before data
        // has been initiated.
        if (status == 1 && !isDataInitiated) initData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the row by position from the fragment's own adapter and casts it to
        // RzBean.ListBean; the adapter parameter is not used.
        val item = this.adapter.data[position] as RzBean.ListBean
        val data = Bundle()
        data.putString("symbol", item.symbol)
        data.putString("market", item.market)
        data.putInt("securityType", item.securityType)
        // Opens StockDetailsActivity with the same three keys that CompanyProfileFragment reads
        // from its arguments.
        startActivity(StockDetailsActivity::class.java, data)
    }

    override fun onLoadMore() {
    }
}
