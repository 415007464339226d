package fragment

import activity.CalendarActivity
import activity.CompanyActionActivity
import activity.IPOActivity
import activity.LoginActivity
import activity.LoginCounterActivity
import activity.MarkHotStockActivity
import activity.RankListActivity
import activity.SimulateTradingActivity
import activity.TopGainActivity
import activity.WarrantsCenterActivity
import activity.WebViewActivity

import adapter.MenuPageAdapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import app.AppConfig2
import app.QuoteCache

import bean.HttpResult
import bean.MenuBean
import bean.PageListBean
import bean.PageMapBean
import bean.QuoteBean
import bean.StockBaseBean

import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import com.link_wh.databinding.FragmentMarketOverviewBinding
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter

class MarketOverviewFragment : BaseMainFragment<FragmentMarketOverviewBinding>() {

    // ----------------------------
    // region Data Source
    // ----------------------------

    /**
     * 请求传入股票列表的行情，成功后写入行情缓存并刷新列表
     */
    private suspend fun loadStockQuotes(list: List<StockBaseBean>) {
        // 构建请求参数
        val params = JSONObject().apply {
            put("instruments", StockKeyFormatter.buildKeyList(list))
            put("format", 1)
        }
        // The context is read once on the calling thread and then handed to error handling for
        // tips and login navigation.
        val context = mContext
        val result = withContext(Dispatchers.IO) {
            // 请求股票行情
            requestApi<PageMapBean<Map<String, QuoteBean>>>(context) {
                ApiServiceFactory.getApiService(mContext, 0).getSecurityQuoteList(params)
            }
        }

        // When the code is 1 but data or list is null, neither the list refresh nor the
        // loading-flag reset runs.
        if (result.code == 1) {
            result.data?.list?.let { quotes ->
                QuoteCache.putAllQuotes(quotes)

                // 切换到主线程更新 UI
                withContext(Dispatchers.Main) {
                    // 刷新列表
                    StockListRefresher(list)
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                ResetLoadingFlag()
            }
        }
    }

    /**
     * 执行接口请求：异常时转换为错误结果，非成功码按错误码统一处理
     *
     * @param context 用于错误处理和页面跳转的上下文
     * @param request 实际的接口调用
     */
    private suspend fun <T> requestApi(
        context: Context?,
        request: suspend () -> HttpResult<T>
    ): HttpResult<T> {
        // Any Throwable from the request becomes an HttpResult via ApiException.handleException,
        // so callers always get a result to check by code.
        val result: HttpResult<T> = try {
            request()
        } catch (e: Throwable) {
            val errorResult: HttpResult<T> = ApiException.handleException(context, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            errorResult
        }
        // Code 1 means success and returns before any error handling.
        if (result.code == 1) {
            return result
        }
        when (val code = result.code) {
            6 -> LogUtils.logError("---->数据拉取失败")
            // The tip and the login screens are switched to the main thread, because this function
            // is called from the IO dispatcher and a Toast needs a Looper thread.
            500 -> withContext(Dispatchers.Main) {
                showTip(context, "服务器异常")
            }
            504 -> LogUtils.logWarn("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) {
                showTip(context, "请求参数错误")
            }
            401 -> withContext(Dispatchers.Main) {
                startLogin(context, result)
            }
            402 -> withContext(Dispatchers.Main) {
                startLoginCounter(context, result)
            }
            4000 -> {
                // 仅在网络状态标记为 1 时提示
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        showTip(context, result.msg)
                    }
                }
            }
            4001 -> LogUtils.logWarn("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            else -> {
                // 这几个错误码不提示消息
                if (code != 1010110 && code != 1010109 && code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            showTip(context, msg)
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Does nothing when either the context or the text is null.
     */
    private fun showTip(context: Context?, text: String?) {
        if (context != null && text != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }

    // ----------------------------
    // region Menu Binding
    // ----------------------------

    /**
     * 构建并展示菜单项（将数据转换为分页适配器）
     */
    private suspend fun buildMenuPages(result: HttpResult<PageListBean<MenuBean>>) {
        // A null data or list returns without touching the menu visibility. Only an empty list
        // hides the menu.
        val menuList = result.data?.list ?: return
        if (menuList.isEmpty()) {
            bindView.menuLayout.visibility = View.GONE
            return
        } else {
            bindView.menuLayout.visibility = View.VISIBLE
        }

        // 拆分每页展示的菜单项（按显示列数切割）
        val pagedList: MutableList<List<MenuBean>> = mutableListOf()
        // At most 4 items per page, fewer when the list is shorter. For example, 10 items give
        // columnCount 4 and pageCount 3 (pages of 4, 4 and 2), while 3 items give one page of 3.
        // The empty-list return above keeps the division from being by zero.
        val columnCount = if (menuList.size < 4) menuList.size else 4  // 每页最多显示4项
        val pageCount = Math.ceil((menuList.size.toDouble() / columnCount)).toInt()

        for (i in 0 until pageCount) {
            val from = i * columnCount
            // The last page is clamped to the list size, so subList never goes past the end.
            val to = ((i + 1) * columnCount).coerceAtMost(menuList.size)
            pagedList.add(menuList.subList(from, to))
        }

        // 如果适配器尚未初始化，则创建并绑定监听器
        if (menuPageAdapter == null) {
            menuPageAdapter = MenuPageAdapter(
                pagedList,
                R.layout.item_menu_market,
                columnCount
            ).apply {
                setOnMenuItemChildClickListener(object : MenuPageAdapter.OnMenuItemChildClickListener {
                    override fun onMenuItemChildClick(key: String?, type: Int?, url: String?) {
                        // Any type other than 1, including null, opens the web page with the given
                        // url, even when that url is null. Native pages are opened only for type 1
                        // with a non-null key.
                        if (type == null || type != 1){
                            val bundle = Bundle()
                            bundle.putString("url", url)
                            startActivity(WebViewActivity::class.java, bundle)
                        }else if (key != null) {
                            when (key) {
                                "simulateTrade" -> {
                                    //模拟交易：已登录进入模拟交易，否则去登录
                                    if (isLogin()) {
                                        startActivity(SimulateTradingActivity::class.java)
                                    } else {
                                        startActivity(LoginActivity::class.java)
                                    }
                                }
                                "hotStock" -> {
                                    //热门股票
                                    val bundle = Bundle()
                                    bundle.putString("marketType", getMarketType())
                                    startActivity(MarkHotStockActivity::class.java, bundle)
                                }
                                "calendar" -> {
                                    //日历
                                    startActivity(CalendarActivity::class.java)
                                }
                                "ETF" -> {
                                    //ETF：带上ETF标记进入涨幅榜
                                    val bundle = Bundle()
                                    bundle.putString("marketType", getMarketType())
                                    bundle.putInt("class", 0)
                                    bundle.putBoolean(AppConfig2.RequestParams.isEtfKey(), true)
                                    startActivity(TopGainActivity::class.java, bundle)
                                }
                                "IPO" -> {
                                    //IPO
                                    val bundle = Bundle()
                                    bundle.putString("marketType", getMarketType())
                                    startActivity(IPOActivity::class.java, bundle)
                                }
                                "warrants" -> {
                                    //窝轮牛熊
                                    val bundle = Bundle()
                                    bundle.putInt("type", 2)
                                    startActivity(WarrantsCenterActivity::class.java, bundle)
                                }
                                "companyAction" -> {
                                    //公司行动
                                    startActivity(CompanyActionActivity::class.java)
                                }
                                "volatileStock" -> {
                                    //波动大的股票
                                    val bundle = Bundle()
                                    bundle.putString("marketType", getMarketType())
                                    startActivity(RankListActivity::class.java, bundle)
                                }
                                else -> {
                                    LogUtils.logWarn("---没有对应key的原生页面")
                                }
                            }
                        }

                    }
                })
            }
            bindView.vpMenu.adapter = menuPageAdapter
            bindView.vpMenu.currentItem = 0  // 默认显示第一页
            // 若分页数量 > 1，显示轮播指示器
            if (pageCount > 1) {
                bindView.indicator.visibility = View.VISIBLE
                bindView.indicator.setIndicatorGap(NumberUtils.dpToPx(5f))
                bindView.indicator.setupWithViewPager(bindView.vpMenu)
                bindView.vpMenu.currentItem = 0  // 默认显示第一页
            } else {
                bindView.indicator.visibility = View.GONE
            }
        }
        // 更新菜单数据
        menuPageAdapter?.setList(pagedList)
    }

    // 菜单分页适配器
    private var menuPageAdapter: MenuPageAdapter? = null
    /**
     * 接口返回 401 时跳转登录页，并带上错误码
     *
     * @param context 当前页面上下文
     * @param result  接口响应结果（包含错误码和消息）
     */
    private suspend fun startLogin(context: Context?, result: HttpResult<*>) {
        // Without a context no login screen opens. The result code is passed on under "code".
        if (context != null){
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * 接口返回 402 时跳转柜台登录页，并带上错误码
     */
    private suspend fun startLoginCounter(context: Context?, result: HttpResult<*>) {
        if (context != null){
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
