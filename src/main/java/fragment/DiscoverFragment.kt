package fragment

import activity.CalendarActivity
import activity.CompanyActionActivity
import activity.IPOActivity
import activity.LoginActivity
import activity.MarkHotStockActivity
import activity.RankListActivity
import activity.SimulateTradingActivity
import activity.StockDetailsActivity
import activity.TopGainActivity
import activity.WarrantsCenterActivity
import activity.WebViewActivity
import adapter.MenuPageAdapter
import adapter.RecommendPlateAdapter
import android.content.Context
import android.os.Bundle
import app.AppConfig2
import base.BaseFragment
import bean.HttpResult
import bean.PageListBean
import bean.PlateBean
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.NumberUtils
import utils.logError
import utils.logWarning
import utils.logWithTag

class DiscoverFragment : BaseFragment() {

	/**
	 * 拉取板块列表，并按返回码处理失败情况
	 */
	suspend fun requestPlateList(context: Context, params: JSONObject): HttpResult<PageListBean<PlateBean>> {
		// Any thrown error becomes a failure result via ApiException.handleException, so callers
		// receive a result and must check its code.
		val result: HttpResult<PageListBean<PlateBean>> = try {
			ApiServiceFactory.create(mContext).getPlateList(params)
		} catch (e: Throwable) {
			val failure = ApiException.handleException(context, e)
			logWithTag("ApiCaller", e.message)
			failure
		}
		// Code 1 is success and is returned without any message handling.
		if (result.code == 1) return result
		when (val code = result.code) {
			6 -> "---->数据拉取失败".logError()
			// Toasts are shown on the main dispatcher because this function may be called from a
			// background dispatcher.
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
		// Failed results are returned too, after the message has been handled.
		return result
	}

	/**
	 * 推荐个股点击，跳转个股详情
	 */
	inner class StockClickListener : RecommendPlateAdapter.OnItemStockClickListener {
		override fun onStockClick(stock: QuoteBean) {
			// When checkTradeAccess returns true, the click is ignored and no details page opens.
			if (NumberUtils.checkTradeAccess(mContext, stock.market)) return
			val bundle = Bundle().apply {
				putString("market", stock.market)
				putString("symbol", stock.symbol)
				// A null or blank securityType becomes 0. Any other value must parse as an Int,
				// since toInt throws otherwise.
				putInt("securityType", stock.securityType.run { if (isNullOrBlank()) "0" else this }.toInt())
			}
			startActivity(StockDetailsActivity::class.java, bundle)
		}

	}

	/**
	 * menu推荐列表处理
	 */
	inner class MenuClickListener : MenuPageAdapter.OnMenuItemChildClickListener {
		override fun onMenuItemChildClick(key: String?, type: Int?, url: String?) {
			// Any type other than 1, including null, opens the url in a web view. Type 1 with a
			// null key does nothing.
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
							putBoolean(AppConfig2.RequestParams.holder.etfFlagKey(), true)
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
