/*
 * Shows a paged, searchable list of simulated trade records, filtered by asset, date range and
 * keyword, in one of two adapters chosen by the "type" argument. initView reads the type and
 * asset, sets a default one-day range, and wires up the list, pull-to-refresh, load-more, a
 * debounced search box and two date pickers. Each of these either resets `page` to 1 or keeps it,
 * then calls initData. initData requests the page on IO, turns error codes into toasts, logs or
 * login screens, and on Main drops stale responses by comparing `page` and `loadGeneration` before
 * filling the active adapter.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.SimulateTradeDetailsActivity
import adapter.YCDListAdapter
import adapter.YCJListAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import bean.HttpResult
import bean.TradeRecordListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.databinding.SimulateTradeRecordBinding2
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import event.ThemeSuccess
import http.ApiException
import http.ApiServiceFactory
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import utils.DateUtils
import utils.LogUtils
import utils.NumberUtils
import views.DefLoadMoreView
import views.decoration.IPODecoration
import views.decoration.listener.PowerGroupListener
import views.skinView.SkinTimePickerBuilder
import views.skinView.SkinTimePickerView

/**
 * 模拟交易 交易记录
 */
class SimulateTradeRecordFragment(private val layoutRes: Int = R.layout.f_simulate_trade_record) :
    BaseFragment<SimulateTradeRecordBinding2>(), View.OnClickListener, OnItemClickListener, OnLoadMoreListener {
    /**
     * Sticky group header for the list, with a height of 92 mm converted to pixels. The group name
     * is always empty. The header view is inflated from the layout that matches recordType, so
     * this must first be used after initView has set recordType, as it is at addItemDecoration.
     */
    private val decoration by lazy {
        IPODecoration.Builder.init(mContext, object : PowerGroupListener {
            override fun getGroupName(position: Int): String {
                return ""
            }

            override fun getGroupView(position: Int): View {
                return if (recordType == 2) {
                    layoutInflater.inflate(R.layout.header_trade_record_ycd, null, false)
                } else {
                    layoutInflater.inflate(R.layout.header_trade_record_ywc, null, false)
                }
            }
        }).setGroupHeight(NumberUtils.mmToPx(mContext, 92F)).build()
    }
    /**
     * The lazy delegate builds an adapter only when a branch first touches it. Every branch picks
     * ycdAdapter when recordType == 2 and ycjAdapter otherwise.
     */
    private val ycdAdapter by lazy {
        YCDListAdapter(null)
    }
    private val ycjAdapter by lazy {
        YCJListAdapter(null)
    }
    /**
     * Set once from the "type" argument and also sent as the request's "type". 2 selects the YCD
     * adapter and header, and any other value selects YCJ.
     */
    private var recordType = 0
    private var assetId = 0
    private var startTime = 0L
    private var endTime = 0L
    /**
     * 1-based number of the next page to request. It is reset to 1 by refresh, search and date
     * changes, and advanced only after a successful non-empty page.
     */
    private var page = 1
    /**
     * Incremented each time a page-1 load starts, so responses from an earlier load can be
     * recognised and dropped. Example: a search reload starts generation 3, then a date pick
     * starts generation 4, and the late generation-3 response fails the check against 4.
     */
    private var loadGeneration = 0
    /**
     * Created in initView and set to null in onDestroy, so later `?.` posts from the text watcher
     * do nothing.
     */
    private var handler: Handler? = null
    /**
     * Search reload. It resets page first so that initData starts a new generation.
     */
    private val reload = Runnable {
        page = 1
        initData()
    }

    override fun getLayoutRes(): Int {
        return this.layoutRes
    }

    /**
     * Snapshots page and generation before launching, so the Main-thread check compares what was
     * requested with what is current when the response arrives.
     */
    override fun initData() {
        // Load-more calls keep the current generation, so a refresh started while a load-more is
        // in flight invalidates that load-more.
        if (page == 1) loadGeneration++
        val requestPage = page
        val requestGeneration = loadGeneration
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            params["page"] = requestPage
            params["type"] = recordType
            params["assetId"] = assetId
            // Only the day is sent, so the time of day in startTime and endTime is dropped. The
            // default window therefore spans yesterday's and today's dates.
            params["startDate"] = DateUtils.formatLocal(startTime, "yyyy-MM-dd")
            params["endDate"] = DateUtils.formatLocal(endTime, "yyyy-MM-dd")
            params["keyword"] = bindView.searchInput.text.toString()
            // Captured once, both for ApiException.map and for starting login screens. It may be
            // null, hence the `?.let` guards below.
            val context = mContext
            val response = withContext(Dispatchers.IO) {
                // Every Throwable is turned into an HttpResult by ApiException.map, so
                // the code below always has a result and a code to check.
                val result: HttpResult<TradeRecordListBean> = try {
                    ApiServiceFactory.getDefaultServiceWithContext(mContext).getSimulateOrderRecord(params)
                } catch (e: Throwable) {
                    val failed: HttpResult<TradeRecordListBean> = ApiException.map(context, e)
                    LogUtils.errorWithTag("ApiCaller", e.message)
                    failed
                }
                // 非成功状态码：按错误码提示、记录日志或跳转登录
                if (result.code != 1) {
                    // This block runs on IO, so each branch that shows a toast or starts an
                    // activity switches to Main first.
                    when (result.code) {
                        6 -> LogUtils.error("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        500 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("server error")
                        }

                        504 -> LogUtils.warn("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                        400 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("param error")
                        }

                        401 -> withContext(Dispatchers.Main) {
                            context?.let {
                                val intent = Intent(it, LoginActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                it.startActivity(intent)
                            }
                        }

                        402 -> withContext(Dispatchers.Main) {
                            context?.let {
                                val intent = Intent(it, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                it.startActivity(intent)
                            }
                        }

                        // Shown only when the value stored under "networkStatus" is 1. A missing
                        // value defaults to 1.
                        4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(result.msg)
                            }
                        }

                        4001 -> LogUtils.warn("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                        4002 -> LogUtils.error("IO\u5f02\u5e38")
                        else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                            result.msg?.let { msg ->
                                withContext(Dispatchers.Main) {
                                    NumberUtils.showToast(msg)
                                }
                            }
                        }
                    }
                }
                result
            }
            withContext(Dispatchers.Main) {
                // Drops stale responses. Example: a load-more requests page 2, then a
                // pull-to-refresh sets page to 1 and bumps the generation. When page 2 returns, 2
                // != 1, so it is ignored.
                if (requestPage != page || requestGeneration != loadGeneration) return@withContext
                if (response.code == 1) {
                    // Page 1 replaces the list and toggles the empty-state image. If data or list
                    // is null, only finishRefresh runs.
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh()
                        response.data?.list?.let {
                            if (it.isNotEmpty()) {
                                bindView.secondImage.visibility = View.GONE
                            } else {
                                bindView.secondImage.visibility = View.VISIBLE
                            }
                            if (recordType == 2) {
                                ycdAdapter.setList(it)
                                // Old footers are removed before adding a new one, so repeated
                                // refreshes do not stack footers.
                                ycdAdapter.removeAllFooterView()
                            } else {
                                ycjAdapter.setList(it)
                                ycjAdapter.removeAllFooterView()
                            }
                            if (it.isNotEmpty()) {
                                if (recordType == 2) {
                                    // With attachToRoot true, inflate returns the new FrameLayout
                                    // root, and that wrapper becomes the footer. The footer is
                                    // added only when the list has rows.
                                    layoutInflater.inflate(R.layout.footer_202_10, FrameLayout(mContext), true).let {
                                        ycdAdapter.addFooterView(it)
                                    }
                                } else {
                                    layoutInflater.inflate(R.layout.footer_202_10, FrameLayout(mContext), true).let {
                                        ycjAdapter.addFooterView(it)
                                    }
                                }
                            }
                        }
                    } else {
                        // An empty later page ends load-more. A null list fails `== true`, skips
                        // addData and still calls loadMoreComplete.
                        if (response.data?.list?.isEmpty() == true) {
                            if (recordType == 2) {
                                ycdAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                ycjAdapter.loadMoreModule.loadMoreEnd()
                            }
                        } else {
                            if (recordType == 2) {
                                response.data?.list?.let { ycdAdapter.addData(it) }
                                ycdAdapter.loadMoreModule.loadMoreComplete()
                            } else {
                                response.data?.list?.let { ycjAdapter.addData(it) }
                                ycjAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                    // Example: page 1 returns rows, so page becomes 2. A load-more then asks for
                    // page 2, and if that comes back empty, page stays 2 and load-more ends.
                    if (response.data?.list?.isNotEmpty() == true) {
                        page++
                    }
                } else {
                    // Failure leaves page unchanged, so a retried load-more asks for the same page
                    // again.
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh(false)
                    } else {
                        if (recordType == 2) {
                            ycdAdapter.loadMoreModule.loadMoreFail()
                        } else {
                            ycjAdapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }
            }

        }
    }

    override fun initView() {
        // The "type" argument is required; `!!` throws when the fragment has no argument bundle.
        recordType = getArgumentBundle()!!.getInt("type")
        assetId = this.activity?.intent?.getIntExtra("assetId", 0) ?: 0
        endTime = System.currentTimeMillis()
        // The default range is the 24 hours up to now.
        startTime = endTime - 24 * 60 * 60 * 1000
        bindView.secondText.text = DateUtils.formatLocal(startTime, "yyyy.MM.dd")
        bindView.firstText.text = DateUtils.formatLocal(endTime, "yyyy.MM.dd")

        bindView.secondText.setOnClickListener(this)
        bindView.firstText.setOnClickListener(this)
        bindView.recordList.layoutManager = LinearLayoutManager(context)
        bindView.recordList.addItemDecoration(decoration)
        if (recordType == 2) {
            bindView.recordList.adapter = ycdAdapter
            ycdAdapter.setOnItemClickListener(this)
            ycdAdapter.loadMoreModule.loadMoreView = DefLoadMoreView()
            ycdAdapter.loadMoreModule.setOnLoadMoreListener(this)
        } else {
            bindView.recordList.adapter = ycjAdapter
            ycjAdapter.setOnItemClickListener(this)
            ycjAdapter.loadMoreModule.loadMoreView = DefLoadMoreView()
            ycjAdapter.loadMoreModule.setOnLoadMoreListener(this)
        }
        // Pull-to-refresh starts again from page 1 and a new generation.
        bindView.refreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }
        // Bound to the current thread's looper, falling back to the main looper.
        handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        bindView.firstImage.setOnClickListener(this)
        // Debounce: each edit cancels the pending reload in beforeTextChanged and posts a new one
        // in afterTextChanged, so a search runs 300 ms after the last keystroke.
        bindView.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // 延迟重新加载
                handler?.postDelayed(reload, 300)
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // 移除旧的延迟任务
                handler?.removeCallbacks(reload)
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // The firstImage icon is visible only while the search box has text.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    bindView.firstImage.visibility = View.GONE
                } else {
                    bindView.firstImage.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Records the status, and loads only when the fragment is shown, the status is 1 and data is
     * not yet initiated.
     */
    override fun network(status: Int) {
        mNetworkStatus = status
        if (isShow && status == 1 && !isDataInitiated) {
            initData()
        }
    }
    /**
     * The submit callback writes to endTime when customPickerType is 1 and to startTime otherwise,
     * updates the matching label, then reloads from page 1. Only the year, month and day wheels
     * are shown.
     */
    private val timePickerBuilder: SkinTimePickerBuilder by lazy {
        SkinTimePickerBuilder(mContext) { date, v ->
            if (timePickerBuilder.customPickerType == 1) {
                endTime = date!!.time
                bindView.firstText.text = DateUtils.formatLocal(endTime, "yyyy.MM.dd")
            } else {
                startTime = date!!.time
                bindView.secondText.text = DateUtils.formatLocal(startTime, "yyyy.MM.dd")
            }
            page = 1
            initData()
        }
            .setType(booleanArrayOf(true, true, true, false, false, false)) //年月日时分秒 的显示与否
            .setCancelText(NumberUtils.getStringSafe(mContext, R.string.s_quxiao))
            .setSubmitText(NumberUtils.getStringSafe(mContext, R.string.s_qd))
            .setContentTextSize(18)
            .setOutSideCancelable(true)
            .setOutSideColor(NumberUtils.getColorCompat(mContext, R.color.color_33000))
            .isCyclic(false) //循环与否
            .setLineSpacingMultiplier(1.6f) //设置间距倍数
            .setLabel(NumberUtils.getStringSafe(mContext, R.string.s_n), NumberUtils.getStringSafe(mContext, R.string.s_y11), NumberUtils.getStringSafe(mContext, R.string.s_r), "", "", "") //设置空字符串以隐藏单位提示   hide label
            .isCenterLabel(false)
    }
    /**
     * Rebuilt from timePickerBuilder only when the picker switches between start and end.
     * Reopening the same picker reuses the built view.
     */
    private var timePicker: SkinTimePickerView? = null

    override fun onClick(view: View) {
        when (view.id) {
            R.id.delete -> {
                bindView.searchInput.setText("")
            }

            R.id.start_time -> { //开始日期
                // The range and selection are set only when switching from the end picker. The
                // start date's upper bound is endTime, so picking cannot place start after end.
                if (timePickerBuilder.customPickerType != 0) {
                    timePickerBuilder.customPickerType = 0 //选择开始时间
                    timePickerBuilder.setRangDate(
                        DateUtils.getCalendarAtSecond(1356969600000L),
                        DateUtils.getCalendarAtSecond(endTime)
                    ) //起始终止年月日设定

                    timePickerBuilder.setDate(
                        DateUtils.getCalendarAtSecond(startTime)
                    ) //选中时间
                    timePicker = timePickerBuilder.build()
                }
                timePicker?.show(true)
            }

            R.id.end_time -> { //结束日期
                // The end date's lower bound is startTime and its upper bound is now, so the end
                // picker keeps end within start and today.
                if (1 != timePickerBuilder.customPickerType) {
                    timePickerBuilder.customPickerType = 1 //选择结束时间
                    timePickerBuilder.setRangDate(
                        DateUtils.getCalendarAtSecond(startTime),
                        Calendar.getInstance()
                    ) //起始终止年月日设定

                    timePickerBuilder.setDate(
                        DateUtils.getCalendarAtSecond(endTime)
                    ) //选中时间
                    timePicker = timePickerBuilder.build()
                }
                timePicker?.show(true)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending debounced reload so it cannot run after the fragment is destroyed.
        handler?.removeCallbacksAndMessages(null) // 直接移除任务并置空引用
        handler = null // 释放 Handler 引用
    }

    /**
     * Reads the row from whichever adapter recordType selects, and passes it with the type and a
     * simulate flag to the details screen.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val orderDetailData = if (recordType == 2) ycdAdapter.data[position] else ycjAdapter.data[position]
        val bundle = Bundle()
        bundle.putSerializable("bean", orderDetailData)
        bundle.putInt("type", recordType)
        bundle.putBoolean("isSimulate", true)
        startActivity(SimulateTradeDetailsActivity::class.java, bundle)
    }

    /**
     * Uses the current page, which was advanced after the last non-empty page. It does not bump
     * the generation.
     */
    override fun onLoadMore() {
        initData()
    }

    /**
     * EventBus subscriber. It clears the decoration's cached headers so they are re-inflated with
     * the new theme, but only once the view exists, because both the decoration and bindView
     * depend on it.
     */
    @Subscribe
    fun themeSuccess(success: ThemeSuccess?) {
        if (success == null) return
        // Ensure we are on main thread before touching UI/invalidating the view
        activity?.runOnUiThread {
            if (isViewInitiated) {
                decoration.clearCache()
                bindView.recordList.invalidateItemDecorations()
            }
        }
    }

}
