/*
 * Shows one simulated-trading account of a market: its total assets, positions and open orders,
 * with a pull-to-refresh that reloads them. Loading runs in two steps in the fragment's lifecycle
 * scope: the account list for marketType is fetched first, an account is picked from it by
 * assetId, and then that account's details are fetched and drawn by applyAccountData. Both
 * requests pass through handleResult, which turns error codes into toasts, dialogs or a login
 * screen before the caller checks for code 1. The fields assetId, asset and simulateBean carry the
 * chosen account between these steps and the click handlers, which open order, record, search and
 * web screens. The nested classes and the companion accessors let helper code outside the
 * fragment's methods reach its context, selection, binding and refresh.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.SearchActivity
import activity.SimulateAssetDetailActivity
import activity.SimulateFirmBargainActivity
import activity.SimulateTradeRecordActivity
import activity.WebViewActivity
import adapter.SimulateAssetAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppConstants
import app.UpDownSettings
import base.BaseFragment
import bean.Asset
import bean.HttpResult
import bean.MatchInfo
import bean.SimulateAssetBean
import bean.SimulateAssetListBean
import bean.SimulateEntrustBean
import bean.SimulatePositionBean
import bean.SimulateSecuritiesAccountBean
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.FragmentAssetBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import com.scwang.smart.refresh.header.ClassicsHeader
import event.SimulateShareEvent
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import popWindow.EntrustBottomTopPopWindow
import popWindow.SimulateAssetPopWindow
import utils.DateUtils
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter
import views.chart.OrderFiveDayView

	/**
	 * The layout can be swapped through the constructor, and getLayoutRes hands it to the base
	 * fragment. The fragment is also the account pop-up's callback, so picks made there arrive at
	 * select and onAssetChildClick.
	 */
	class SimulateAssetFragment(private val layoutRes: Int = R.layout.f_simulate_asset) : BaseFragment<FragmentAssetBinding>(), View.OnClickListener,
		SimulateAssetPopWindow.AssetCallback {
	
		var period: String = "ALL"
		/**
		 * Details of the shown account from the last successful details request. It is null until
		 * then, and while it is null trading and the brief record do nothing.
		 */
		private var simulateBean: SimulateAssetBean? = null
		/**
		 * The account picked from the list, or one rebuilt from the details when they carry
		 * contest info. select clears it so that the next list load picks by assetId.
		 */
		private var asset : Asset? = null
		// The account shown; while it is 0 or gone, the first account of this market is shown.
		private var assetId = 0
		private var marketType = ""
		/**
		 * Every account of this market from the last list load; the account pop-up is filled from
		 * it.
		 */
		private var assets: List<Asset> = emptyList()
		/**
		 * Set each time an order row is opened, and read back through getLastClickTimeOf.
		 */
		private var lastClickTime = 0L
		/**
		 * Found in the order sheet and set up on the first order row opened.
		 */
		private var entrustChart: OrderFiveDayView? = null
		private val binding get() = bindView
		private val assetAdapter by lazy { SimulateAssetAdapterFactory() }
		private val positionAdapter by lazy(SimulateCcAdapterFactory)
		private val entrustAdapter by lazy(SimulateWtAdapterFactory)
		private val assetPopWindow by lazy { SimulateAssetPopWindow(mContext, this) }
		private val entrustPopWindow by lazy { EntrustBottomTopPopWindow(mContext) }
		
		override fun getLayoutRes(): Int {
			return layoutRes
		}
		override fun  initData(){
		}
		override fun initView() {
			// A missing argument leaves an empty market type, which is sent as it is in the list
			// request.
			marketType = getArgumentBundle().getString("marketType", "")
			// A contest sign-up opens the trading screen on the new account.
			assetId = activity?.intent?.getIntExtra("assetId", 0) ?: 0
			binding.positionList.layoutManager = LinearLayoutManager(mContext)
			binding.positionList.adapter = positionAdapter
			positionAdapter.setOnItemClickListener { _, _, position -> openBargain(positionAdapter.getItem(position)) }
			entrustAdapter.setOnItemClickListener { _, _, position -> showEntrust(entrustAdapter.getItem(position)) }
			binding.assetList.layoutManager = LinearLayoutManager(mContext)
			binding.assetList.adapter = assetAdapter
			// Picking a row reloads with that account, the same path as a pick in the pop-up.
			assetAdapter.setOnItemClickListener { _, _, position -> select(assetAdapter.getItem(position).assetId) }
			initViews()
			initEvents()
		}
		override fun network(status: Int) {
			mNetworkStatus = status
		}
		/**
		 * Also run again by select, which resets these views and starts a fresh list load with the
		 * new assetId.
		 */
		fun initViews(){
			binding.refreshLayout.apply {
				setRefreshHeader(ClassicsHeader(requireActivity()))
				setEnableRefresh(true)
				setEnableLoadMore(false)
				setReboundDuration(200)
				// Loads right away while the view is set up, and again on each pull.
				async  {
					getAssetList(true)
				}
				setOnRefreshListener {
					async  {
						getAssetList(true)
					}
				}
			}
			binding.Y.apply {
				setHasFixedSize(true)
				layoutManager = LinearLayoutManager(requireActivity())
				adapter = entrustAdapter
			}
			binding.T.apply {
				// Starts off because showTradeNew needs simulateBean, which only a successful
				// details load sets.
				isEnabled = false
			}
			
		}
		fun initEvents(){
			// C, M, T and Z share onClick, which sorts them by view id.
			binding.C.setOnClickListener(this)
			binding.M.setOnClickListener(this)
			binding.T.setOnClickListener(this)
			binding.Z.setOnClickListener(this)
			binding.K2.setOnClickListener { showBriefRecord() }
			binding.resetButton.setOnClickListener { closeTrade(it) }
		}
		
		/**
		 * Opens the stock search for the shown account once the user is signed in. Nothing happens
		 * until details have loaded, and matchId is always 0 from here.
		 */
		fun showTradeNew(view: View) {
			if(checkLogin(requireActivity(),view)){
				
				simulateBean?.let {
					startTradeNew(it.assetId, 0)
				}
				
			}
		}
		
		fun closeTrade(view: View) {
			if(checkLogin(requireActivity(),view)){
				// The dialog hands back a close type, which becomes the request's businessType.
				// Nothing is sent while no account is picked.
				CloseTradeDialog(requireActivity()) { type ->
					asset?.assetId?.let { async {
						getCloseTrade(type,it)
					} }
				}.show()
			}
		}
		
		fun showMatchHistory(view: View) {
			when(view.id){
				// The contest list page; its title button leads on to the contest history.
				R.id.C -> startActivity(WebViewActivity::class.java, Bundle().apply {
					putString("url", ApiServiceFactory.getBaseH5Url() + AppConstants.UrlPaths.matchList)
				})
				// The pop-up gets the current account list each time it opens.
				R.id.Z -> assetPopWindow.apply { setAssets(assets) }.showPopupWindow()
			}
		}

		/**
		 * Closes the pop-up and reloads with the picked account. asset is cleared so that
		 * getAssetList matches the new id instead of keeping the old account.
		 */
		override fun select(assetId: Int) {
			assetPopWindow.dismiss()
			this.assetId = assetId
			asset = null
			initViews()
		}

		// Only contest accounts show the mark; it leaves the contest and deletes the account.
		override fun onAssetChildClick(assetId: Int) {
			assetPopWindow.dismiss()
			showProgressDialog()
			lifecycleScope.launch { AssetVerifyLambda(assetId, this@SimulateAssetFragment) }
		}
		
		/**
		 * Closes positions of one account. The period parameter here is the dialog's close type,
		 * not the field of the same name. Example: type "all" is sent as businessType "ALL".
		 */
		suspend fun getCloseTrade(period: String,assetId: Int) {
			try {
				showProgressDialog()
				var data = JSONObject()
				data["assetId"] = assetId
				data["matchIds"] = null
				data["positionIds"] = null
				data["businessType"] = period.uppercase()
				// On success the progress dialog stays up; the follow-up list load shows it again
				// and dismisses it.
				var result = withContext(Dispatchers.IO) { fetchData(mContext, this@SimulateAssetFragment, data) }
				if (result.code == 1) {
					NumberUtils.showToast(NumberUtils.getStringSafe(mContext, R.string.s_czcg))
					async  {
						getAssetList()
					}
				}else{
					dismissProgressDialog()
				}
			} catch (e: Throwable){
				dismissProgressDialog()
				NumberUtils.showToast("平仓失败")
			}
		}
		
		/**
		 * First of the two loading steps. On success it picks the account and starts getAssetInfo,
		 * so the details always follow the newest list.
		 */
		suspend fun getAssetList(isRefresh: Boolean = false) {
			try {
				showProgressDialog()
				var data = JSONObject()
				data["marketType"] = marketType
				var result = fetchSimulateAssetList(context, data)
				if (result.code == 1) {
					dismissProgressDialog()
					binding.refreshLayout.finishRefresh()
					// A success with no list ends here: the spinner and refresh stop, but the
					// shown account and its details stay as they were.
					result.data?.list?.let { 
						assets = it
						// The chosen account stays shown; without one, or once it is gone, the first.
						asset = it.firstOrNull { item -> item.assetId == assetId } ?: it.firstOrNull()
						FilterAssetsLambda(it, this)
						async  {
							getAssetInfo()
						}
					}
				}else{
					dismissProgressDialog()
					binding.refreshLayout.finishRefresh(false)
				}
			} catch (e: Throwable){
				binding.refreshLayout.finishRefresh(true)
				showEmpty(e.message)
			}
		}
		
		/**
		 * Second step: fetches one account's details, positions and orders and draws them on the
		 * main thread. A failure code only marks the refresh as failed.
		 */
		suspend fun getAssetInfo() {
			try {
				showProgressDialog()
				var data = JSONObject()
				data.apply {
					// The picked account comes first; without one, a positive assetId is sent,
					// otherwise -1. Example: assetId 0 with no asset sends assetId -1 and an empty
					// assetType.
					if (asset != null) {
						this["assetId"] = asset?.assetId ?: -1
						this["assetType"] = asset?.type ?: ""
					} else {
						this["assetId"] = assetId.takeIf { it > 0 } ?: -1
						this["assetType"] =  ""
					}
				}
				var result = fetchSimulateSecuritiesAccount(context, data)
				if (result.code == 1) {
					withContext(Dispatchers.Main) {
						applyAccountData(result)
					}
				}else{
					withContext(Dispatchers.Main) {
						finishRefresh()
					}
				}
			} catch (e: Throwable){
				binding.refreshLayout.finishRefresh(true)
				showEmpty(e.message)
			}
		}

		/**
		 * Runs the call on the IO dispatcher. A thrown error is mapped into an HttpResult, so
		 * callers get a result with a failure code instead of an exception, and handleResult then
		 * reacts to it.
		 */
		private suspend fun fetchSimulateAssetList(context: Context?, data: JSONObject): HttpResult<SimulateAssetListBean> =
			withContext(Dispatchers.IO) {
				val result = try {
					ApiServiceFactory.getDefaultServiceWithContext(mContext).getSimulateAssetList(data)
				} catch (error: Throwable) {
					ApiException.map(context, error).also {
						LogUtils.error("ApiCaller", error.message)
					}
				}
				handleResult(context, result)
			}

		/**
		 * Same shape as fetchSimulateAssetList, but for one account's details.
		 */
		private suspend fun fetchSimulateSecuritiesAccount(context: Context?, data: JSONObject): HttpResult<SimulateSecuritiesAccountBean> =
			withContext(Dispatchers.IO) {
				val result = try {
					ApiServiceFactory.getDefaultServiceWithContext(mContext).getSimulateAccount(data)
				} catch (error: Throwable) {
					ApiException.map(context, error).also {
						LogUtils.error("ApiCaller", error.message)
					}
				}
				handleResult(context, result)
			}

		// Reacts to every response code other than success and hands the result back unchanged
		private suspend fun <T> handleResult(context: Context?, result: HttpResult<T>): HttpResult<T> {
			if (result.code == 1) return result
			when (result.code) {
				// This runs on the IO dispatcher, so every UI step here switches to Main first.
				// The codes that only log don't need to.
				400 -> withContext(Dispatchers.Main) { ShowParamError().show() }
				401 -> withContext(Dispatchers.Main) { launchLogin(context, result) }
				402 -> withContext(Dispatchers.Main) { launchLoginCounter(context, result) }
				4000 -> {
					// The toast for code 4000 shows only when the stored network status is 1,
					// which is also the default when none is stored.
					val networkStatus: Int? = Hawk.get("networkStatus", 1)
					if (networkStatus != null && networkStatus == 1) withContext(Dispatchers.Main) {
						ShowMessageToastContinuation(
							result
						).invoke()
					}
				}
				4001 -> LogUtils.warning("网络连接超时或者网络连接不可达")
				4002 -> LogUtils.error("IO异常")
				500 -> withContext(Dispatchers.Main) { ShowServerError().show() }
				504 -> LogUtils.warning("断网中，没有网络缓存")
				6 -> LogUtils.error("---->数据拉取失败")
				else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
					result.msg?.let {
						withContext(
							Dispatchers.Main
						) { NumberUtils.showToast(it) }
					}
				}
			}
			return result
		}

		/**
		 * Runs on the main thread after a successful details request.
		 */
		private fun applyAccountData(result: HttpResult<SimulateSecuritiesAccountBean>) {
			dismissProgressDialog()
			binding.refreshLayout.finishRefresh()
			simulateBean = result.data?.asset
			simulateBean?.let {
				val matchInfo = it.matchInfo
				var text = ""
				if (matchInfo != null) {
					// A contest account replaces the picked asset, so later reads of asset carry
					// its contest info.
					asset = Asset(it.assetId, it.type ?: "")
					asset?.matchInfo = matchInfo
				}
				// Keeps this account across later reloads, since getAssetList matches by assetId.
				assetId = it.assetId
				// a match account without match details still gets an empty placeholder
				if (it.matchId > 0 && it.matchInfo == null) {
					it.matchInfo = MatchInfo(0L, 0, 0L, 1)
				}
				// Each known market sets its flag and the total-assets label with the currency. Z
				// gets the contest form with start and end dates (seconds times 1000 for
				// milliseconds) when matchInfo is set, else the plain form. Any other type leaves
				// the flag and label as they were and clears Z.
				when(it.type){
					"CN" ->{
						binding.Q2.setBackgroundResource(R.mipmap.icon_cn)
						binding.K2.text = NumberUtils.getStringSafe(mContext, R.string.s_zzc) + " · " + it.currency
						text = it.matchInfo?.let { match -> NumberUtils.getStringSafe(mContext, R.string.s_agt) + NumberUtils.getStringSafe(mContext, R.string.s_bszh) + "(" + DateUtils.formatTimestamp(match.startTime * 1000L, "MM.dd") + "-" + DateUtils.formatTimestamp(match.endTime * 1000L, "MM.dd") + ")" } ?: (NumberUtils.getStringSafe(mContext, R.string.s_agt) + NumberUtils.getStringSafe(mContext, R.string.s_mnzh))
					}
					"HK" ->{
						binding.Q2.setBackgroundResource(R.mipmap.icon_hk)
						binding.K2.text = NumberUtils.getStringSafe(mContext, R.string.s_zzc) + " · " + it.currency
						text = it.matchInfo?.let { match -> NumberUtils.getStringSafe(mContext, R.string.s_hk) + NumberUtils.getStringSafe(mContext, R.string.s_bszh) + "(" + DateUtils.formatTimestamp(match.startTime * 1000L, "MM.dd") + "-" + DateUtils.formatTimestamp(match.endTime * 1000L, "MM.dd") + ")" } ?: (NumberUtils.getStringSafe(mContext, R.string.s_hk) + NumberUtils.getStringSafe(mContext, R.string.s_mnzh))
					}
					"US" ->{
						binding.Q2.setBackgroundResource(R.mipmap.icon_us)
						binding.K2.text = NumberUtils.getStringSafe(mContext, R.string.s_zzc) + " · " + it.currency
						text = it.matchInfo?.let { match -> NumberUtils.getStringSafe(mContext, R.string.s_us) + NumberUtils.getStringSafe(mContext, R.string.s_bszh) + "(" + DateUtils.formatTimestamp(match.startTime * 1000L, "MM.dd") + "-" + DateUtils.formatTimestamp(match.endTime * 1000L, "MM.dd") + ")" } ?: (NumberUtils.getStringSafe(mContext, R.string.s_us) + NumberUtils.getStringSafe(mContext, R.string.s_mnzh))
					}
				}
				binding.Z.text = text
			}
			// Runs even when no asset came back: the total shows 0 and the lists take whatever
			// came, null included.
			updateAccountSummaryOf(result.data?.positions?.list, result.data?.entrust?.list)
		}

		/**
		 * Ends a failed details load by hiding the spinner and marking the refresh as failed.
		 */
		private fun finishRefresh() = run {
			dismissProgressDialog()
			binding.refreshLayout.finishRefresh(false)
		}

		fun startTradeNew(assetId: Int, matchId: Int) {
			var intent = Intent(requireActivity(), SearchActivity::class.java).apply {
				putExtra("assetId",assetId)
				putExtra("matchId",matchId)
				// Example: currency "CNY" with assetId 0 gives "CNYM"; with a positive id it stays
				// "CNY".
				putExtra("currencyAlias",simulateBean?.currency + if(assetId > 0) "" else "M")
				putExtra("assetType",simulateBean?.type ?: "")
				// The search screen's order flow, type 3: a picked stock opens the simulated order screen.
				putExtra("type", 3)
			}
			requireActivity().apply {
                startActivity(intent)
                overridePendingTransition(R.anim.open_enter, R.anim.open_exit)
            }
		}
		
		override fun onClick(view: View) {
			when (view.id) {
				// The record screen opens only once an account is picked and while no
				// "recordAsset" entry is stored in Hawk.
				R.id.M -> if(!Hawk.contains("recordAsset") && asset != null){
					startRecordIntent(requireActivity(), asset!!)
				}
				R.id.T -> showTradeNew(view)
				R.id.C, R.id.Z -> showMatchHistory(view)
			}
		}
		
		fun showBriefRecord(){
			// Needs both the picked account and its details: the type comes from asset and the id
			// from simulateBean.
			if(asset != null && simulateBean != null){
				startBriefRecordIntent(requireActivity(),asset!!,simulateBean!!,true)
			}
		}

		/**
		 * Coroutines started here belong to the fragment's lifecycle scope and are cancelled when
		 * that lifecycle is destroyed.
		 */
		private fun async(block: suspend () -> Unit) = lifecycleScope.launch { block() }

		// Simulated trading needs a signed-in user; otherwise the login screen opens.
		private fun checkLogin(context: Context, view: View): Boolean {
			// Returns false while the user is not signed in, and the caller's action is dropped
			// rather than queued.
			if (!isLogin()) startActivity(Intent(context, LoginActivity::class.java))
			return isLogin()
		}

		/**
		 * Shown when either loading step throws. It shows the error message, or no text when there
		 * is none.
		 */
		private fun showEmpty(message: String?) {
			binding.contentLayout.visibility = View.VISIBLE
			binding.emptyView.visibility = View.VISIBLE
			binding.emptyView.text = message ?: ""
			binding.emptyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.net_error, 0, 0)
		}

		private fun updateAccountSummaryOf(positions: List<SimulatePositionBean>?, entrusts: List<SimulateEntrustBean>?) {
			// Shows 0.0 when no details have loaded.
			binding.totalAsset.text = NumberUtils.formatMoney(simulateBean?.totalAsset ?: 0.0)
			// Trading needs a loaded account, so T is enabled from here on.
			binding.T.isEnabled = simulateBean != null
			positionAdapter.setList(positions)
			entrustAdapter.setList(entrusts)
		}

		private fun startRecordIntent(context: Context, asset: Asset) {
			startActivity(Intent(context, SimulateTradeRecordActivity::class.java).putExtra("assetId", asset.assetId))
		}

		private fun startBriefRecordIntent(context: Context, asset: Asset, bean: SimulateAssetBean, animate: Boolean) {
			startActivity(Intent(context, SimulateAssetDetailActivity::class.java).putExtra("type", asset.type).putExtra("assetId", bean.assetId))
			if (animate) requireActivity().overridePendingTransition(R.anim.open_enter, R.anim.open_exit)
		}

		// A position's row opens the order screen on that stock, selling from this account.
		private fun openBargain(item: SimulatePositionBean) {
			startActivity(SimulateFirmBargainActivity::class.java, Bundle().apply {
				putString("symbol", item.symbol)
				putString("market", item.market)
				// A null or blank security type falls back to 1. Any other text must be a number,
				// or toInt throws.
				putInt("securityType", (item.securityType ?: "").ifBlank { "1" }.toInt())
				putInt("direction", 2)
				// The shown account, as updated by the last details load.
				putInt("assetId", assetId)
			})
		}

		// An order's row opens its sheet: the stock's five-day line and, for a live order, cancelling.
		private fun showEntrust(item: SimulateEntrustBean) {
			lastClickTime = System.currentTimeMillis()
			// Without the sheet's content view, nothing is shown.
			val view = entrustPopWindow.contentView ?: return
			// Set up once; later rows reuse the same chart.
			entrustChart ?: run { entrustChart = view.findViewById<OrderFiveDayView>(R.id.chart)?.also { it.initChart() } }
			entrustPopWindow.setText(NumberUtils.getNameOrDefault(mContext, item.name), R.id.name).setText("(${item.symbol})", R.id.symbol)
			NumberUtils.setMarketTag(view.findViewById(R.id.market), item.market)
			view.findViewById<View>(R.id.cd_layout)?.setOnClickListener {
				entrustPopWindow.dismiss()
				// A row without an order id only closes the sheet.
				item.orderId?.let { orderId ->
					showProgressDialog()
					lifecycleScope.launch { orderSubmitCoroutine(orderId) }
				}
			}
			entrustPopWindow.showPopupWindow()
			// The five-day line loads after the sheet opens, with the order's stock and no
			// position.
			view.findViewById<TextView>(R.id.chart_time)?.let { lifecycleScope.launch { LoadQuoteTrend(null, item, this@SimulateAssetFragment, it).load() } }
		}

		// The trading screen's share key: the page on screen shares its account's profit.
		@Subscribe
		fun onShare(event: SimulateShareEvent) {
			// Pages of every market get the event, but only the one on screen acts.
			if (!isShow) return
			startActivity(WebViewActivity::class.java, Bundle().apply {
				putString("key", "shareImg")
				// The UpDownSettings mode is sent one higher. Example: mode 0 is sent as 1.
				putString("url", ApiServiceFactory.getBaseH5Url() + AppConstants.UrlPaths.profitShare + "?assetId=" + assetId + "&upDownTpye=" + (UpDownSettings.getUpDownMode() + 1))
			})
		}

		/**
		 * These members let code outside this class read the fragment's state and start a refresh.
		 */
		fun getContextOf(fragment: SimulateAssetFragment = this): Context = fragment.mContext

		fun refreshAssetsOf(fragment: SimulateAssetFragment = this) {
			fragment.async { fragment.getAssetList() }
		}

		fun getLastClickTimeOf(): Long = lastClickTime

		// Positions have no chart sheet: their rows open the order screen.
		fun getPositionChartOf(): OrderFiveDayView? = null

		/**
		 * Null until the first order row is opened.
		 */
		fun getEntrustChartOf(): OrderFiveDayView? = entrustChart

		/**
		 * The nested classes are not inner, so they reach the fragment's private state through
		 * these.
		 */
		companion object {
			fun getContextOf(fragment: SimulateAssetFragment): Context = fragment.mContext
			fun getSelectedAssetOf(fragment: SimulateAssetFragment): Asset? = fragment.asset
			fun getAssetAdapterOf(fragment: SimulateAssetFragment): SimulateAssetAdapter = fragment.assetAdapter
			fun getBindingOf(fragment: SimulateAssetFragment): FragmentAssetBinding = fragment.bindView
			/**
			 * Starts a new list load, and with it a details load, in the fragment's scope.
			 */
			fun refreshAssetsOf(fragment: SimulateAssetFragment) = fragment.refreshAssetsOf()
		}

    /**
     * Loads the five-day line for one position or order and hands it to LoadTimeLineCoroutine on
     * the main thread. When both are given, the order's values overwrite the position's. A failure
     * code does nothing further.
     */
    class LoadQuoteTrend(private val position: SimulatePositionBean?, private val entrust: SimulateEntrustBean?, private val fragment: SimulateAssetFragment, private val textView: TextView) {
        suspend fun load() {
            // Price 0 and precision 3 stay when the item came without a quote.
            var currentPrice: Double = 0.toDouble()
            var precision: Int = 3

            val quoteInfo = JSONObject()
            position?.let { pos ->
                currentPrice = pos.quote?.close ?: 0.toDouble()
                precision = pos.quote?.precision ?: 3
                // A missing grey flag falls back to 3; orders always use 3.
                quoteInfo["instrument"] = StockKeyFormatter.buildGreyKey(pos.market, pos.securityType, pos.symbol, pos.greyFlag ?: 3)
            }
            entrust?.let { ent ->
                currentPrice = ent.quote?.close ?: 0.toDouble()
                precision = ent.quote?.precision ?: 3
                quoteInfo["instrument"] = StockKeyFormatter.buildGreyKey(ent.market, ent.securityType, ent.symbol, 3)
            }
            quoteInfo["period"] = "5day"

            // The context is read before switching to the background dispatcher
            val context = getContextOf(fragment)
            val result = withContext(Dispatchers.IO) {
                fetchTimeLine(context, fragment, quoteInfo)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    LoadTimeLineCoroutine(result, fragment, textView, position, entrust, currentPrice, precision)
                }
            }
        }
    }

    /**
     * After a successful action it hides the spinner, shows the success toast, and then starts a
     * fresh account load.
     */
    class OnSuccessContinuation(private val fragment: SimulateAssetFragment) {
        suspend fun invoke() {
            fragment.dismissProgressDialog()
            NumberUtils.showToast(NumberUtils.getStringSafe(getContextOf(fragment), R.string.s_czcg))
            refreshAssetsOf(fragment)
        }
    }

    /**
     * Ends a failed action by hiding only the spinner.
     */
    class DismissProgressContinuation(private val fragment: SimulateAssetFragment) {
        suspend fun invoke() {
            fragment.dismissProgressDialog()
        }
    }

    /**
     * Opens the login screen with the response code as extra "code". Nothing happens without a
     * context.
     */
    class RedirectToLoginContinuation(private val context: Context?, private val result: HttpResult<*>) {
        suspend fun invoke() {
            context?.let {
                val intent = Intent(it, LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Same as RedirectToLoginContinuation, but opens LoginCounterActivity, the screen handleResult
     * opens for code 402.
     */
    class RedirectToLoginCounterContinuation(private val context: Context?, private val result: HttpResult<*>) {
        suspend fun invoke() {
            context?.let {
                val intent = Intent(it, LoginCounterActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
    }

    /**
     * A fixed English toast, unlike the dialog that handleResult shows for code 400.
     */
    class ParamErrorToastContinuation {
        suspend fun invoke() {
            NumberUtils.showToast("param error")
        }
    }

    /**
     * A fixed English toast, unlike the dialog that handleResult shows for code 500.
     */
    class ServerErrorToastContinuation {
        suspend fun invoke() {
            NumberUtils.showToast("server error")
        }
    }

    /**
     * Shows the server's message as it came.
     */
    class ShowMessageToastContinuation(private val result: HttpResult<*>) {
        suspend fun invoke() {
            NumberUtils.showToast(result.msg)
        }
    }

    class ShowStringToastContinuation(private val message: String) {
        suspend fun invoke() {
            NumberUtils.showToast(message)
        }
    }

    /**
     * Builds the account list's adapter with no starting data; the lazy field calls it once.
     */
    object SimulateAssetAdapterFactory {
        operator fun invoke(): SimulateAssetAdapter {
            return SimulateAssetAdapter(null)
        }
    }
	}

/**
 * Used by handleResult for code 401. It starts the login screen from the given context, not the
 * fragment, carrying the response code, and returns null without doing anything when the context
 * is null.
 */
fun SimulateAssetFragment.launchLogin(context: Context?, result: HttpResult<*>) = context?.let {
    Intent(context, LoginActivity::class.java).let { intent ->
        Bundle().apply {
            putInt("code", result.code)
        }.let { bundle ->
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}

/**
 * Used by handleResult for code 402: the same steps as launchLogin, but with LoginCounterActivity.
 */
fun SimulateAssetFragment.launchLoginCounter(context: Context?, result: HttpResult<*>) =
    context?.let {
        Intent(context, LoginCounterActivity::class.java).let { intent ->
            Bundle().apply {
                putInt("code", result.code)
            }.let { bundle ->
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }
