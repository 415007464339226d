/*
 * Shows a paged list of trade records filtered by the market type passed in the intent, a date
 * range and an order status. initData builds the request from the shared page counter and filter
 * fields, calls the API on the IO dispatcher and applies the result on the main thread. Every
 * filter change (status tap, calendar range, pull-to-refresh) resets page to 1 before calling
 * initData, while onLoadMore calls it with the current page. A stale-response guard based on
 * loadGeneration stops an older request from overwriting a newer one. One overlay panel,
 * linearLayout3, holds either the status grid or the calendar, and onClick switches between them.
 */
package activity

import adapter.TradeRecordAdapter
import adapter.TradeStatusAdapter
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.databinding.TradeRecordBinding
import com.link_wh.R
import event.ThemeSuccess
import http.ApiCaller
import http.ApiServiceFactory
import app.AppConfig
import app.LanguageSettings
import utils.DateUtils
import utils.Language
import utils.NumberUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import views.CalendarSelectView
import views.DefLoadMoreView
import views.decoration.IPODecoration
import views.decoration.listener.PowerGroupListener
import java.util.Calendar

class TradeRecordActivity(private val layoutRes: Int = R.layout.a_trade_record) : BaseActivity<TradeRecordBinding>(), OnItemClickListener, View.OnClickListener, OnLoadMoreListener{
    private var marketType:String = ""//market 的类型
    /**
     * Falls back to an empty list when any link in the config chain is null. toMutableList copies
     * the list but not its items, so setting isSelect on statusConfigs[0] also marks the adapter's
     * first item.
     */
    private val statusConfigs by lazy { AppConfig.basicData?.order?.trade?.status?: arrayListOf() }//状态筛选
    private val statusAdapter by lazy { TradeStatusAdapter(statusConfigs.toMutableList()) }
    private val recordAdapter by lazy { TradeRecordAdapter(null) }
    /**
     * Every position gets the same empty group name and a freshly inflated header_trade_record
     * view, with a group height of 92 converted through NumberUtils.mmToPx.
     */
    private val decoration by lazy { IPODecoration.Builder.init(this, object : PowerGroupListener {
        override fun getGroupName(position: Int): String { return "" }
        override fun getGroupView(position: Int): View { return layoutInflater.inflate(R.layout.header_trade_record, null, false) /*返回自己的悬浮式样*/ }
    }).setGroupHeight(NumberUtils.mmToPx(this, 92f)).build() }
    /**
     * Next page to request; 1 means the response replaces the list instead of appending to it.
     */
    private var page = 1
    private var startDate = 0L
    private var endDate = 0L
    /**
     * Bumped by each initData call. For example, if request A captures 3 and request B captures 4,
     * then when A returns late 3 != 4 and its result is dropped.
     */
    private var loadGeneration = 0
    /**
     * Reading statusConfigs here evaluates the lazy config during construction. The default is the
     * first option's value, or -1 when there are no options.
     */
    private var status:Int? = if(statusConfigs.isNotEmpty()) statusConfigs[0].value else -1
    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
        // Captured before launching so the main-thread blocks can tell whether a newer load has
        // started since.
        val generation = ++loadGeneration
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            params["page"] = page
            params["marketType"] = marketType
            // Only the day is sent, so the time of day in startDate and endDate is dropped.
            params["startDate"] = DateUtils.formatLocal(startDate, "yyyy-MM-dd")
            params["endDate"] = DateUtils.formatLocal(endDate, "yyyy-MM-dd")
            params["status"] = status
            val httpResult = ApiCaller.asyncCall(this@TradeRecordActivity) { /*获取委托的账单*/ ApiServiceFactory.getDefaultServiceWithContext(this@TradeRecordActivity).getTradeRecord(params) }
            // A code other than 1 takes the failure branch below.
            if (httpResult.code == 1) {
                withContext(Dispatchers.Main) {
                    if (generation != loadGeneration) return@withContext
                    if (page == 1) {
                        bindingView.smartRefreshLayout.finishRefresh()//关闭刷新动画

                        /* item 添加 */
                        httpResult.data?.list?.let {
                            recordAdapter.setList(it)//data 刷新
                            // Removing the footer before it may be re-added keeps repeated
                            // refreshes from stacking footers.
                            recordAdapter.removeAllFooterView()//清空列表尾部视图
                            if (it.isNotEmpty()) {
                                // linearLayout2 is shown only when the first page comes back
                                // empty.
                                bindingView.linearLayout2.visibility = GONE
                                /* 尾部视图 */
                                val footerView = layoutInflater.inflate(R.layout.footer_202_10, FrameLayout(this@TradeRecordActivity), true)
                                recordAdapter.addFooterView(footerView)
                            } else {
                                bindingView.linearLayout2.visibility = VISIBLE
                            }
                        }
                    } else {
                        val list = httpResult.data?.list
                        // A null or empty later page ends load-more; otherwise the items are
                        // appended.
                        if (list != null && list.size > 0) {
                            recordAdapter.loadMoreModule.loadMoreComplete()//加载更多完成
                            recordAdapter.addData(list)//添加数据到adapter中
                        } else {
                            recordAdapter.loadMoreModule.loadMoreEnd()//加载更多结束
                        }
                    }

                    // The page advances only after a non-empty list. For example, 20 items on page
                    // 1 set page to 2; an empty page 2 leaves it at 2, so the next load asks for
                    // page 2 again.
                    if (httpResult.data?.list?.isNotEmpty() == true) page++//下一页
                }
            } else {
                withContext(Dispatchers.Main) {
                    if (generation != loadGeneration) return@withContext
                    // finishRefresh(false) marks the refresh as failed. Load-more is marked failed
                    // only when the request was for a later page.
                    bindingView.smartRefreshLayout.finishRefresh(false) //停止刷新
                    if (page > 1) recordAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An empty string is used when the extra is absent.
        marketType = intentExtras.getString("marketType", "")

        /* item 列表 */
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        // The header decoration is inserted at index 0.
        bindingView.recyclerView.addItemDecoration(decoration, 0)
        /* 加载更多 */
        recordAdapter.loadMoreModule.loadMoreView = DefLoadMoreView()//setLoadMoreView
        recordAdapter.loadMoreModule.setOnLoadMoreListener(this)
        recordAdapter.setOnItemClickListener(this)
        bindingView.recyclerView.adapter = recordAdapter

        // Pre-selects the first option so the grid matches the default status chosen at
        // declaration.
        if (statusConfigs.isNotEmpty()) statusConfigs[0].isSelect = true
        bindingView.recyclerView2.layoutManager = GridLayoutManager(this, 3)
        statusAdapter.setOnItemClickListener(this)
        bindingView.recyclerView2.adapter = statusAdapter

        // The default range is the last 24 hours: 24 * 1000 * 60 * 60 = 86,400,000 ms. This
        // product fits in Int before it is widened for the Long subtraction.
        endDate = Calendar.getInstance().timeInMillis
        startDate = endDate - 24 * 1000 * 60 * 60
        bindingView.dinTextView2.text = DateUtils.formatLocal(startDate, "yyyy.MM.dd")
        bindingView.dinTextView.text = DateUtils.formatLocal(endDate, "yyyy.MM.dd")
        bindingView.linearLayout.setOnClickListener(this)//事件
        bindingView.textView.setOnClickListener(this)
        bindingView.selectLayout.setOnClickListener(this)
        bindingView.linearLayout3.setOnClickListener(this)

        /* SmartRefreshLayout */
        bindingView.smartRefreshLayout.setOnRefreshListener { page = 1; initData() }

        bindingView.calendarSelectView.initRangeByDay(1)
        bindingView.calendarSelectView.setOnCallback(object : CalendarSelectView.OnCallback {
            // Picking a range closes the whole panel, updates both date labels and reloads from
            // page 1.
            override fun selectRangeTime(startTime: Long, endTime: Long) {
                bindingView.recyclerView2.visibility = GONE
                bindingView.calendarSelectView.visibility = GONE
                bindingView.linearLayout3.visibility = GONE
                bindingView.linearLayout3.animation = AnimationUtils.loadAnimation(this@TradeRecordActivity, R.anim.alpha_hide)

                startDate = startTime
                endDate = endTime
                bindingView.dinTextView2.text = DateUtils.formatLocal(startDate, "yyyy.MM.dd")
                bindingView.dinTextView.text = DateUtils.formatLocal(endDate, "yyyy.MM.dd")
                page = 1
                initData()
            }
        })
    }

    /**
     * When status is 1, data is loaded once if it has not been yet and the tip is hidden; any
     * other value shows the tip.
     */
    override fun network(status: Int) {
        if (status == 1) {
            /* 判断是否执行过 initData */
            if (!isDataInitiated) initData()

            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is TradeStatusAdapter) {
            // First pass clears the first other selected item it finds and then stops.
            for (i in 0 until adapter.data.size) {//遍历
                if (i != position && adapter.data[i].isSelect) {//非当前位置，且已选中
                    adapter.data[i].isSelect = false//false
                    adapter.notifyItemChanged(i)//局部刷新
                    break
                }
            }

            // Tapping the already-selected option skips the status change and the reload.
            if (!adapter.data[position].isSelect) {
                adapter.data[position].isSelect = true//true
                adapter.notifyItemChanged(position)//局部刷新

                this.status = adapter.data[position].value
                // The label uses the current language first and falls back through the other two
                // translations when blank. For example, in English it tries en, then tc, then
                // zh_CN. A language outside these three leaves the label unchanged.
                when (LanguageSettings.language) {
                    Language.CHINESE.languageCode -> bindingView.textView.text = (adapter.data[position].trans?.zh_CN ?: "").ifBlank { adapter.data[position].trans?.tc ?: "" }.ifBlank { adapter.data[position].trans?.en ?: "" }
                    Language.ENGLISH.languageCode -> bindingView.textView.text = (adapter.data[position].trans?.en ?: "").ifBlank { adapter.data[position].trans?.tc ?: "" }.ifBlank { adapter.data[position].trans?.zh_CN ?: "" }
                    Language.TC.languageCode -> bindingView.textView.text = (adapter.data[position].trans?.tc ?: "").ifBlank { adapter.data[position].trans?.zh_CN ?: "" }.ifBlank { adapter.data[position].trans?.en ?: "" }
                }
                page = 1
                initData()
                bindingView.linearLayout3.visibility = GONE
                bindingView.linearLayout3.animation = AnimationUtils.loadAnimation(this, R.anim.alpha_hide)
            }

            for (i in 0 until adapter.data.size) {//遍历
                if (adapter.data[i].isSelect && i != position) {
                    adapter.data[i].isSelect = false//false
                    adapter.notifyItemChanged(position)//局部刷新
                    break
                }
            }
        } else if (adapter is TradeRecordAdapter) {

            // Opens the details screen with the tapped record serialized under "bean" and type 1.
            val data = adapter.data[position]

            val bundle = Bundle()
            bundle.putSerializable("bean", data)
            bundle.putInt("type", 1)
            baseStartActivity(TradeRecordDetailsActivity::class.java, bundle, false)
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            // If the panel is hidden, it opens on the calendar with a fade-in. If it shows the
            // status grid, it switches to the calendar without animation. If it already shows the
            // calendar, it closes.
            R.id.calendar_layout -> {
                if (bindingView.linearLayout3.visibility == GONE) {
                    bindingView.recyclerView2.visibility = GONE
                    bindingView.calendarSelectView.visibility = VISIBLE
                    bindingView.linearLayout3.visibility = VISIBLE
                    bindingView.linearLayout3.animation = AnimationUtils.loadAnimation(this, R.anim.alpha_show)
                } else {
                    if (bindingView.calendarSelectView.visibility == GONE) {
                        bindingView.recyclerView2.visibility = GONE
                        bindingView.calendarSelectView.visibility = VISIBLE
                    } else {
                        bindingView.recyclerView2.visibility = GONE
                        bindingView.calendarSelectView.visibility = GONE
                        bindingView.linearLayout3.visibility = GONE
                        bindingView.linearLayout3.animation = AnimationUtils.loadAnimation(this, R.anim.alpha_hide)
                    }
                }
            }
            // Closes the panel and both of its contents whatever is showing.
            R.id.select_layout -> {
                bindingView.recyclerView2.visibility = GONE
                bindingView.calendarSelectView.visibility = GONE
                bindingView.linearLayout3.visibility = GONE
                bindingView.linearLayout3.animation = AnimationUtils.loadAnimation(this, R.anim.alpha_hide)
            }
            // Mirrors the calendar case, with the status grid as the content being toggled.
            R.id.status -> {
                if (bindingView.linearLayout3.visibility == GONE) {
                    bindingView.recyclerView2.visibility = VISIBLE
                    bindingView.calendarSelectView.visibility = GONE
                    bindingView.linearLayout3.visibility = VISIBLE
                    bindingView.linearLayout3.animation = AnimationUtils.loadAnimation(this, R.anim.alpha_show)
                } else {
                    if (bindingView.recyclerView2.visibility == GONE) {
                        bindingView.recyclerView2.visibility = VISIBLE
                        bindingView.calendarSelectView.visibility = GONE
                    } else {
                        bindingView.recyclerView2.visibility = GONE
                        bindingView.calendarSelectView.visibility = GONE
                        bindingView.linearLayout3.visibility = GONE
                        bindingView.linearLayout3.animation = AnimationUtils.loadAnimation(this, R.anim.alpha_hide)
                    }
                }
            }
        }
    }

    /** 加载跟多 */
    override fun onLoadMore() {
        // Another page is requested only when more than 15 records are loaded. For example, a
        // first page of 10 items ends load-more at once by calling loadMoreEnd(true).
        if (recordAdapter.data.size > 15) {
            initData()
        } else {
            //数据不够，或者没有更多了
            recordAdapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    /**
     * EventBus's default thread mode delivers on the posting thread, so the decoration's cache is
     * cleared and the headers redrawn via runOnUiThread so the next draw uses the new theme.
     */
    @Subscribe
    fun themeSuccess(themeSuccess: ThemeSuccess?) {
        if (themeSuccess != null) { runOnUiThread { decoration.clearCache(); bindingView.recyclerView.invalidateItemDecorations() } }
    }
}
