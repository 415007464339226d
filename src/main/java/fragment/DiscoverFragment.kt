/*
 * Builds a discover screen with a banner, a paged menu, a horizontal list of recommended plates,
 * and tabbed news pages under a collapsing app bar. initView wires the views and listeners once.
 * initData starts three independent loads and runs again on pull-to-refresh, or when the network
 * reports status 1 before data was initiated. Recommended plates load as a chain: the plate list,
 * then quotes for all plates in one request, then one request per plate for its items, each
 * refreshing its own adapter row. Requests run in lifecycleScope on Dispatchers.Default and switch
 * to Main before touching views or adapters.
 */
package fragment

import activity.CalendarActivity
import activity.CompanyActionActivity
import activity.ConceptPlateActivity
import activity.IPOActivity
import activity.LoginActivity
import activity.MarkHotStockActivity
import activity.MineMessageActivity
import activity.PlateDetailActivity
import activity.RankListActivity
import activity.SearchActivity
import activity.SimulateTradingActivity
import activity.StockDetailsActivity
import activity.TopGainActivity
import activity.WarrantsCenterActivity
import activity.WebViewActivity
import adapter.BannerImageAdapter
import adapter.GenericFragmentAdapter
import adapter.MenuPageAdapter
import adapter.RecommendPlateAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AppConstants
import app.UpDownSettings
import base.BaseFragment
import bean.BannerBean
import bean.HttpResult
import bean.PageListBean
import bean.PlateBean
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.FoundBinding
import com.google.android.material.appbar.AppBarLayout
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import com.zhpan.bannerview.BannerViewPager
import event.BackTopEvent
import event.RefreshEvent
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.flyco.tablayout.listener.OnTabSelectListener
import org.greenrobot.eventbus.EventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.NetworkStatusMonitor
import utils.NumberUtils
import utils.StockKeyFormatter
import utils.logError
import utils.logWarning
import utils.logWithTag
import views.appbar.AppBarStateChangeListener

//发现
open class DiscoverFragment : BaseFragment<FoundBinding>, View.OnClickListener {
    /**
     * Last state reported by the app-bar listener, null until the first report; tab selections are
     * only counted while it is COLLAPSED.
     */
    private var appBarState : AppBarStateChangeListener.State? = null
    /**
     * Counts tab selections made while collapsed and is reset by backTopRunnable. For example, the
     * first selection raises it to 1 and does nothing more; the second raises it to 2, which is
     * above 1, so a scroll-to-top is scheduled.
     */
    private var tabClickCount : Int = 0
    /**
     * One lazily created instance is reused, so removeCallbacks can cancel a pending post before
     * it is posted again; a new Runnable on each click could not be removed.
     */
    private val backTopRunnable by lazy {
        Runnable {
            tabClickCount = 0
            EventBus.getDefault().post(BackTopEvent())
        }
    }
    /**
     * Kept in a field so a count set while the fragment is not shown can still be drawn later by
     * onResume.
     */
    private var messageCount = 0
    private var layoutResId = 0

    /**
     * The default layout is R.layout.f_found; another id may be passed, and getLayoutRes returns
     * it.
     */
    constructor(layoutResId: Int = R.layout.f_found) : super() {
        this.layoutResId = layoutResId
    }

    override fun getLayoutRes(): Int {
        return layoutResId
    }

    //推荐板块
    val recommendAdapter by lazy {
        // Starts with no data; loadRecommendData fills it and loadPlateItems refreshes single
        // rows.
        RecommendPlateAdapter(null).apply {
            addChildClickViewIds(R.id.item_more)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.item_more) {
                    // Here data is the adapter's list, cast per row to PlateBean; a plate without
                    // a quote or a leading stock ignores the "more" click.
                    val data = data[position] as PlateBean
                    data.plateQuote?.leadUp?.let { leadUp ->
                        if (NumberUtils.checkTradeAccess(
                                mContext,
                                leadUp.market
                            )
                        ) {
                            // A true result from checkTradeAccess for the leading stock's market
                            // stops the navigation.
                            return@setOnItemChildClickListener
                        }
                        val bundle = Bundle()
                        bundle.putString("name", data.plateQuote?.name ?: "--")
                        bundle.putString("code", data.code)
                        bundle.putString("market", leadUp.market ?: "")
                        // A null or blank securityType falls back to "1"; any other non-numeric
                        // text makes parseInt throw NumberFormatException.
                        bundle.putInt(
                            "securityType", Integer.parseInt(
                                leadUp.securityType?.takeIf {
                                    it.isNotBlank()
                                } ?: "1")
                        )
                        // Same plateType value that loadPlateItems sends with each plateCode.
                        bundle.putInt("plateType", 2)
                        bundle.putBoolean("isPreferred", true)
                        startActivity(PlateDetailActivity::class.java, bundle)
                    }
                }
            }
            setOnItemStockClickListener(StockClickListener())
        }

    }

    //发现菜单配置
    val menuAdapter by lazy {
        MenuPageAdapter(null, R.layout.item_discover_menu, 4).apply {
            setOnMenuItemChildClickListener(MenuClickListener())
        }
    }

    /**
     * Each load launches its own coroutine, so the three run at once and may finish in any order.
     */
    override fun initData() {
        loadBanner()
        loadMenu()
        loadRecommendData()
    }

    /**
     * Runs only while the fragment is shown: it always refreshes the network tip, and it loads
     * data only on the first status 1 when no data has been initiated yet.
     */
    override fun network(status: Int) {

        if (isShow) {
            refreshLoginView()
            if (!isDataInitiated && status == 1) {
                initData()
            }
        }
    }

    override fun initView() {
        bindView.banner.run {
            // 初始化 BannerViewPager
            setAdapter(BannerImageAdapter())
            setIndicatorSliderGap(NumberUtils.dpToPx(5f))
            setIndicatorSliderWidth(NumberUtils.dpToPx(5f), NumberUtils.dpToPx(16f))
            setIndicatorHeight(NumberUtils.dpToPx(5f))
            // 绑定生命周期
            setLifecycleRegistry(lifecycle)
            setOnPageClickListener { view, position ->
                onBannerClick(this, view, position)
            }
            // Starts the pager with a single placeholder item; loadBanner calls create again with
            // the fetched list.
            create(arrayListOf(BannerBean("", "", false)))
        }

        bindView.vpMenu.adapter = menuAdapter
        bindView.recommendList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        bindView.recommendList.adapter = recommendAdapter
        // Over-scroll is turned off only when the pager's first child is a RecyclerView.
        val recyclerView = bindView.vp.getChildAt(0)
        if(recyclerView is RecyclerView){
            // 禁用过度滚动效果
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }
        //资讯标签随资讯渠道配置
        val mTitles: ArrayList<String> = if (StockKeyFormatter.newsChannel() == "L") {
            arrayListOf(
                NumberUtils.getStringSafe(mContext, R.string.s_qb),
                NumberUtils.getStringSafe(mContext, R.string.s_yd),
                NumberUtils.getStringSafe(mContext, R.string.s_yw),
                NumberUtils.getStringSafe(mContext, R.string.s_jjsj)
            )
        } else {
            arrayListOf(
                NumberUtils.getStringSafe(mContext, R.string.s_yw),
                NumberUtils.getStringSafe(mContext, R.string.s_gg),
                NumberUtils.getStringSafe(mContext, R.string.s_pb),
                NumberUtils.getStringSafe(mContext, R.string.s_yd)
            )
        }
        bindView.vp.adapter = GenericFragmentAdapter(this, NewsListFragment::class.java, mTitles)
        bindView.vp.setCurrentItem(0, false)
        bindView.tabLayout.setViewPager(bindView.vp, mTitles)
        // Only the first tab's title is made bold, and only once at setup; the select listener
        // does not move the bold.
        bindView.tabLayout.getTitleView(0).paint.isFakeBoldText = true
        // A limit equal to the title count keeps all news pages alive, so switching tabs does not
        // recreate them.
        bindView.vp.offscreenPageLimit = mTitles.size

        bindView.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                if (appBarState == AppBarStateChangeListener.State.COLLAPSED) {
                    tabClickCount++
                    if (tabClickCount > 1) {
                        //上滑后切换标签，滚动到顶部
                        bindView.tabLayout.removeCallbacks(backTopRunnable)
                        // Removing first and then posting with a 50 ms delay merges quick repeated
                        // selections into a single BackTopEvent.
                        bindView.tabLayout.postDelayed(backTopRunnable, 50)
                    }
                }
            }
        })

        //监听导航栏折叠状态
        bindView.appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                // Stored for the tab listener, which reads it to decide whether to count clicks.
                appBarState = state
                if (state == State.COLLAPSED) {
                    //折叠状态
                    bindView.headerLayout.setBackgroundColor(NumberUtils.getSkinColor(mContext, R.color.bg_card))
                } else {
                    bindView.headerLayout.setBackgroundColor(NumberUtils.getSkinColor(mContext, R.color.bg_app))
                }
            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout?) {
            }
        })

        bindView.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        bindView.search.setOnClickListener(this)
        bindView.message.setOnClickListener(this)
        bindView.plateTitle.setOnClickListener(this)
        bindView.morePlate.setOnClickListener(this)
        bindView.liveLayout.setOnClickListener(this)
    }

    /**
     * 处理Banner点击
     */
    private fun onBannerClick(pager: BannerViewPager<*>, view: View, position: Int) {
        val data = pager.data[position] as BannerBean
        data.link?.let { link ->
            if (link.isBlank()) {
                return
            }
            if (data.isNeedLogin) {
                if (isLogin()) {
                    val bundle = Bundle()
                    bundle.putString("url", data.link)
                    startActivity(WebViewActivity::class.java, bundle)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            } else {
                val bundle = Bundle()
                bundle.putString("url", data.link)
                startActivity(WebViewActivity::class.java, bundle)
            }
        }
    }

    /**
     * Posts RefreshEvent to EventBus subscribers, then reloads this fragment's own banner, menu
     * and plates through initData.
     */
    private fun onRefresh(it: RefreshLayout) {
        EventBus.getDefault().post(RefreshEvent())
        initData()
    }

    /**
     * Moves the app bar up by the tab layout's y, so the tabs reach the top. For example, a y of
     * 640.7 px becomes an offset of -640. Nothing happens when the fragment is hidden or the
     * behavior is not AppBarLayout.Behavior.
     */
    fun adjustAppBarOffset() {
        if (!isShow) {
            return
        }
        val layoutParams = bindView.appbar.layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            val contentY = bindView.tabLayout.y
            behavior.setTopAndBottomOffset(-contentY.toInt())
            bindView.headerLayout.setBackgroundColor(NumberUtils.getSkinColor(mContext, R.color.bg_app))
        }

    }

    @SuppressLint("SetTextI18n")
    fun setMessageCount(count: Int) {
        messageCount = count
        if (!isShow) {
            return
        }
        if (messageCount > 0) {
            if (messageCount > 99) {
                bindView.messageBadge.text = "99+"
            } else {
                bindView.messageBadge.text = messageCount.toString()
            }
            bindView.messageBadge.visibility = View.VISIBLE
        } else {
            bindView.messageBadge.text = ""
            bindView.messageBadge.visibility = View.GONE
        }
    }

    /**
     * The check is posted to the view's queue, so it runs later on the UI thread whichever thread
     * calls this.
     */
    fun refreshLoginView() {
        if (!isShow) return
        bindView.networkTip.post {
            updateLoginView()
        }
    }

    private fun updateLoginView() {
        if (NetworkStatusMonitor.isNetworkAvailable()) {
            bindView.networkTip.visibility = View.GONE
        } else {
            bindView.networkTip.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        // A null view maps to 0, which matches no branch.
        when (v?.id ?: 0) {
            R.id.message -> {
                if (!isLogin()) {
                    startActivity(LoginActivity::class.java)
                    return
                }
                startActivity(MineMessageActivity::class.java)
            }

            // Opens the live page at a path under the base H5 URL from ApiServiceFactory.
            R.id.live_layout -> {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    "${ApiServiceFactory.getBaseH5Url()}/app_page/#/dashboard/live/live"
                )
                startActivity(WebViewActivity::class.java, bundle)
            }

            R.id.search -> {
                startActivity(SearchActivity::class.java)
            }

            R.id.plate_title, R.id.more_plate -> {
                startActivity(ConceptPlateActivity::class.java)
            }
        }
    }

    /**
     * Reapplies the cached message count, the network tip and the up/down colour mode, so changes
     * made while away show when the screen returns.
     */
    override fun onResume() {
        super.onResume()
        setMessageCount(messageCount)
        refreshLoginView()
        recommendAdapter.displayMode = UpDownSettings.getUpDownMode()
    }


    /**
     * These public functions and the companion give outside code access to the private plate
     * loaders, the binding and the adapter.
     */
    fun onPlateItemsLoaded(plates: List<PlateBean>) = loadPlateItems(plates)

    companion object {
        fun bindingOf(fragment: DiscoverFragment) = fragment.bindView
        fun recommendAdapterOf(fragment: DiscoverFragment) = fragment.recommendAdapter
        fun onPlatesLoaded(fragment: DiscoverFragment, plates: List<PlateBean>) = fragment.loadPlates(plates)
    }

    /**
     * Only code 1 counts as success; any other code clears the list with setList(null). On success
     * the same list goes to loadPlates, whose row updates use indices in that list.
     */
    private fun loadRecommendData() {
        lifecycleScope.launch(Dispatchers.Default) {
            val params = JSONObject()
            // This withContext keeps Dispatchers.Default, so it does not move to another thread;
            // only the Main switches below do.
            val result = withContext(Dispatchers.Default) {
                HttpHelper.getInstance(mContext).getPlateList(this@DiscoverFragment, params)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    val recommendList = result.data?.list ?: listOf()
                    recommendAdapter.setList(recommendList)
                    loadPlates(recommendList)
                }
            } else {
                withContext(Dispatchers.Main) {
                    recommendAdapter.setList(null)
                }
            }
        }
    }

    //加载板块数据
    private fun loadPlates(plates: List<PlateBean>) {
        // An empty list sends no request, so no quotes or items are loaded.
        if (plates.isEmpty()) return
        lifecycleScope.launch(Dispatchers.Default) {
            val params = JSONObject()
            // All plate codes go out together as one list under "code".
            params.put("code", plates.map{
                it.code
            })
            val result = withContext(Dispatchers.Default) {
                HttpHelper.getInstance(mContext).getPlateItemQuote(this@DiscoverFragment, params)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    // Each quote is matched to the first plate whose code equals its key. Plates
                    // without a match keep their old plateQuote. This runs on Main because the
                    // adapter shows these objects.
                    result.data?.list?.forEach { quote -> plates.find { it.code == quote.key }?.plateQuote = quote }
                }
                // Item loads start only after a quote response with code 1; if the quote request
                // fails, no items are requested.
                loadPlateItems(plates)
            }
        }
    }

    //加载Item板块
    private fun loadPlateItems(plates: List<PlateBean>) {
        // Launches one coroutine per plate. Each writes plates[i].list and notifies row i when its
        // own answer arrives. For example, with three plates, three requests go out, and if the
        // second returns first, row 1 updates before row 0.
        val count = plates.size
        for (i in 0..<count) {
            lifecycleScope.launch(Dispatchers.Default) {
                val params = JSONObject()
                params.put("plateCode", plates[i].code)
                params.put("plateType", 2)
                val result = withContext(Dispatchers.Default) {
                    HttpHelper.getInstance(mContext).getPlateItems(this@DiscoverFragment, params)
                }
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        plates[i].list = result.data?.list
                        recommendAdapter.notifyItemChanged(i)
                    }
                }
            }
        }

    }


    /**
     * 加载Banner数据
     */
    private fun loadBanner() {
        // A failed response leaves the banner's current pages, at first the placeholder, as they
        // are. A successful but empty list hides the banner.
        lifecycleScope.launch(Dispatchers.Default) {
            val result = withContext(Dispatchers.Default) {
                HttpHelper.getInstance(mContext).getBanner(this@DiscoverFragment)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    val bannerList = result.data?.list ?: listOf()
                    bindView.banner.create(bannerList)
                    bindView.banner.visibility =
                        if (bannerList.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * Asks for the "discover" menu group. On code 1, BindMenuPagesLambda, built with the result
     * and this fragment, runs as the Main-thread block; other codes change nothing.
     */
    private fun loadMenu() {
        lifecycleScope.launch(Dispatchers.Default) {
            val params = JSONObject()
            params.put("menuGroup", "discover")
            val result = withContext(Dispatchers.Default) {
                HttpHelper.getInstance(mContext).getMenu(this@DiscoverFragment, params)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main, BindMenuPagesLambda(result, this@DiscoverFragment))
            }
        }
    }


	/**
	 * 拉取板块列表，并按返回码处理失败情况
	 */
	suspend fun requestPlateList(context: Context, params: JSONObject): HttpResult<PageListBean<PlateBean>> {
		// Any thrown error becomes a failure result via ApiException.map, so callers
		// receive a result and must check its code.
		val result: HttpResult<PageListBean<PlateBean>> = try {
			// The service is built from mContext, while the context parameter is used only to map
			// a thrown error into a failure result.
			ApiServiceFactory.getDefaultServiceWithContext(mContext).getPreferredPlates(params)
		} catch (e: Throwable) {
			val failure = ApiException.map(context, e)
			logWithTag("ApiCaller", e.message)
			failure
		}
		// Success returns at once, without logging or toasts.
		if (result.code == 1) return result
		// Codes 6, 504, 4001 and 4002 only log. Codes 400, 401, 402 and 500 show msg as a toast on
		// Main. All other codes toast msg, except the three listed in the else branch.
		when (val code = result.code) {
			6 -> "---->数据拉取失败".logError()
			500 -> withContext(Dispatchers.Main) {
				result.msg?.let { NumberUtils.showToast(it) }
			}
			504 -> "断网中，没有网络缓存".logWarning()
			400 -> withContext(Dispatchers.Main) {
				result.msg?.let { NumberUtils.showToast(it) }
			}
			401 -> withContext(Dispatchers.Main) {
				result.msg?.let { NumberUtils.showToast(it) }
			}
			402 -> withContext(Dispatchers.Main) {
				result.msg?.let { NumberUtils.showToast(it) }
			}
			//仅在网络状态标记为1时提示
			4000 -> if (Hawk.get("networkStatus", 1) == 1) {
				withContext(Dispatchers.Main) {
					result.msg?.let { NumberUtils.showToast(it) }
				}
			}
			4001 -> "网络连接超时或者网络连接不可达".logWarning()
			4002 -> "IO异常".logError()
			else -> if (code != 1010110 && code != 1010109 && code != 1010602) {
				result.msg?.let { msg ->
					withContext(Dispatchers.Main) {
						NumberUtils.showToast(msg)
					}
				}
			}
		}
		// Failures are returned as well, so callers must check code before using data.
		return result
	}

	/**
	 * 推荐个股点击，跳转个股详情
	 */
	inner class StockClickListener : RecommendPlateAdapter.OnItemStockClickListener {
		/**
		 * A true result from checkTradeAccess stops the navigation. A null or blank securityType
		 * becomes 0 here, unlike the plate "more" click, which uses 1; any other non-numeric value
		 * throws on toInt.
		 */
		override fun onStockClick(stock: QuoteBean) {
			if (NumberUtils.checkTradeAccess(mContext, stock.market)) return
			val bundle = Bundle().apply {
				putString("market", stock.market)
				putString("symbol", stock.symbol)
				putInt("securityType", stock.securityType.run { if (isNullOrBlank()) "0" else this }.toInt())
			}
			startActivity(StockDetailsActivity::class.java, bundle)
		}

	}

	/**
	 * menu推荐列表处理
	 */
	inner class MenuClickListener : MenuPageAdapter.OnMenuItemChildClickListener {
		/**
		 * Any type other than 1, null included, opens url in the WebView. Type 1 routes by key,
		 * and with a null key it does nothing.
		 */
		override fun onMenuItemChildClick(key: String?, type: Int?, url: String?) {
			if (type != 1) {//跳转h5
				Bundle().run {
					putString("url", url)
					startActivity(WebViewActivity::class.java, this)
				}
			} else if (key != null) {
				when (key) {
					//模拟交易
					"simulateTrade" -> if (isLogin()) startActivity(SimulateTradingActivity::class.java) else startActivity(LoginActivity::class.java)
					//热门股
					"hotStock" -> {
						Bundle().apply {
							putString("marketType", "HK")
						}.run {
							startActivity(MarkHotStockActivity::class.java, this)
						}
					}
					//财经日历
					"calendar" -> {
						startActivity(CalendarActivity::class.java)
					}
					//ETF
					"ETF" -> {
						Bundle().apply {
							putString("marketType", "HK")
							putInt("class", 0)
							putBoolean(AppConstants.RequestParams.isEtf, true)
						}.run {
							startActivity(TopGainActivity::class.java, this)
						}

					}
					//IPO
					"IPO" -> {
						Bundle().apply {
							putString("market", "HKEX")
						}.run {
							startActivity(IPOActivity::class.java, this)
						}
					}
					//窝轮/牛熊证
					"warrants" -> {
						Bundle().apply {
							putInt("type", 2)
						}.run {
							startActivity(WarrantsCenterActivity::class.java, this)
						}
					}
					//公司行为
					"companyAction" -> {
						startActivity(CompanyActionActivity::class.java)
					}
					//波动股
					"volatileStock" -> {
						Bundle().apply {
							putString("marketType", "HK")
						}.run {
							startActivity(RankListActivity::class.java, this)
						}
					}
					else -> "---没有对应key的原生页面".logWarning()
				}

			}
		}

	}

}
