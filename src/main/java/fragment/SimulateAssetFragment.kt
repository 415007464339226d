package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import bean.Asset
import bean.HttpResult
import bean.MatchInfo
import bean.SimulateAssetBean
import bean.SimulateAssetListBean
import bean.SimulateSecuritiesAccountBean
import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.DateUtils
import utils.LogUtils
import utils.NumberUtils

	class SimulateAssetFragment : BaseLoginDialogFragment<FragmentAssetBinding, ViewModel>(), View.OnClickListener {
	
		var period: String = "ALL"
		private var simulateBean: SimulateAssetBean? = null
		private var asset : Asset? = null
		
		override fun bindingInflate(inflater: LayoutInflater?, container: ViewGroup?): FragmentAssetBinding {
			return binding2ViewBinding(inflater,container)
		}
		override fun viewModel(): ViewModel? {
			return null
		}
		override fun  initSystem(){
		}
		override fun  initViews(){
			binding.X.apply {
				setRefreshHeader(MaterialHeader(requireActivity()))
				setEnableRefresh(true)
				setEnableLoadMore(false)
				setReboundDuration(200)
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
				adapter = MBaseAdapter(requireActivity(),bindingConsumer2List {
					SimulateEntrust(it)
				})
			}
			binding.T.apply {
				// A disabled view delivers no clicks, so the listener set on T has no effect until
				// T is enabled.
				isEnabled = false
			}
			
		}
		override fun  initEvents(){
			binding.C.setOnClickListener(this)
			binding.M.setOnClickListener(this)
			binding.T.setOnClickListener(this)
		}
		
		fun showTradeNew(view: View) {
			if(checkLogin(requireActivity(),view)){
				
				simulateBean?.let {
					startTradeNew(it.assetId, 0)
				}
				
			}
		}
		
		fun closeTrade(view: View) {
			if(checkLogin(requireActivity(),view)){
				CloseTradeDialog(requireActivity()) { type ->
					asset?.assetId?.let { async {
						getCloseTrade(type,it)
					} }
				}.show()
			}
		}
		
		fun showMatchHistory(view: View) {
			when(view.id){
				// -1 is passed when no asset has been loaded yet.
				R.id.C -> (showAccountListDialog(requireActivity(),period,MatchHistoryAdapter.MatchType.PAST.ordinal,"观赛历史"){ matchId,type ->
					startMatchIntent(requireActivity(),matchId,type, asset?.id ?: -1)
				}.show())
				R.id.M -> MatchSelectDialog(requireActivity(),asset) { asset->
					requireActivity().getBindingOf<BaseActivity>().props.assetId = asset.assetId
					requireActivity().getBindingOf<BaseActivity>().props.matchId = asset.matchId
					// Rerunning initViews starts a new getAssetList, so the screen reloads for the
					// newly chosen asset and match.
					initViews()
				}.show()
			}
		}
		
		suspend fun getCloseTrade(period: String,assetId: Int) {
			try {
				showProgressDialog()
				var data = JSONObject()
				data["assetId"] = assetId
				data["matchIds"] = null
				data["positionIds"] = null
				// The type chosen in the close dialog is sent uppercased as the business type;
				// null id lists are sent with it.
				data["businessType"] = period.uppercase()
				var result = data.apiService(dialogFragment = this).getBatchSettlement(data)
				// On success the progress dialog stays open until the reloaded list dismisses it.
				if (result.code == 1) {
					NumberUtils.showToast("平仓成功")
					async  {
						getAssetList()
					}
				}else{
					dismissProgressDialog()
				}
			} catch (e: Throwable){
				NumberUtils.showToast("平仓失败")
			}
		}
		
		suspend fun getAssetList(isRefresh: Boolean = false) {
			try {
				showProgressDialog()
				var data = JSONObject()
				var result = fetchSimulateAssetList(context, data)
				if (result.code == 1) {
					dismissProgressDialog()
					binding.X.finishRefresh()
					// The refresh header ends here, before the account details from getAssetInfo
					// have loaded.
					result.data?.list?.let { 
						asset = it
						async  {
							getAssetInfo()
						}
					}
				}else{
					dismissProgressDialog()
				}
			} catch (e: Throwable){
				binding.X.finishRefresh(true)
				Utils.getProp<BaseActivity>(requireActivity()).contentView.showEmpty {
					text = e.message ?: ""
					resId = R.drawable.net_error
				}
			}
		}
		
		suspend fun getAssetInfo() {
			try {
				showProgressDialog()
				var data = JSONObject()
				data.apply {
					if (asset != null) {
						this["assetId"] = asset?.assetId ?: -1
						this["assetType"] = asset?.type ?: ""
					} else {
						val props = Utils.getProp<BaseActivity>(requireActivity());
						// Only a positive stored assetId is sent; zero or negative becomes -1.
						this["assetId"] = props.assetId.takeIf { it > 0 } ?: -1
						this["assetType"] =  ""
					}
				}
				var result = fetchSimulateSecuritiesAccount(context, data)
				if (result.code == 1) {
					// The binding is touched only on the main thread, since this method may be
					// resumed elsewhere.
					withContext(Dispatchers.Main) {
						applyAccountData(result)
					}
				}else{
					withContext(Dispatchers.Main) {
						finishRefresh()
					}
				}
			} catch (e: Throwable){
				binding.X.finishRefresh(true)
				Utils.getProp<BaseActivity>(requireActivity()).contentView.showEmpty {
					text = e.message ?: ""
					resId = R.drawable.net_error
				}
			}
		}

		private suspend fun fetchSimulateAssetList(context: Context?, data: JSONObject): HttpResult<SimulateAssetListBean> =
			withContext(Dispatchers.IO) {
				// A thrown error becomes a mapped HttpResult, so the caller gets a code to check
				// instead of an exception.
				val result = try {
					ApiServiceFactory.getDefaultServiceWithContext(mContext).getSimulateAssetList(data)
				} catch (error: Throwable) {
					ApiException.factory.map(context, error).also {
						LogUtils.error("ApiCaller", error.message)
					}
				}
				handleResult(context, result)
			}

		private suspend fun fetchSimulateSecuritiesAccount(context: Context?, data: JSONObject): HttpResult<SimulateSecuritiesAccountBean> =
			withContext(Dispatchers.IO) {
				val result = try {
					ApiServiceFactory.getDefaultServiceWithContext(mContext).getSimulateSecuritiesAccount(data)
				} catch (error: Throwable) {
					ApiException.factory.map(context, error).also {
						LogUtils.error("ApiCaller", error.message)
					}
				}
				handleResult(context, result)
			}

		// Reacts to every response code other than success and hands the result back unchanged
		private suspend fun <T> handleResult(context: Context?, result: HttpResult<T>): HttpResult<T> {
			if (result.code == 1) return result
			when (result.code) {
				400 -> withContext(Dispatchers.Main) { ShowParamError().show() }
				401 -> withContext(Dispatchers.Main) { launchLogin(context, result) }
				402 -> withContext(Dispatchers.Main) { launchLoginCounter(context, result) }
				4000 -> {
					// A missing key reads as 1, so the network notice is on until the flag is
					// stored as something else.
					val networkStatus: Int? = Hawk.get("networkStatus", 1)
					if (networkStatus != null && networkStatus == 1) withContext(Dispatchers.Main) {
						showNetworkStatus(
							result
						)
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

		private fun applyAccountData(result: HttpResult<SimulateSecuritiesAccountBean>) {
			dismissProgressDialog()
			binding.X.finishRefresh()
			simulateBean = result.data?.asset
			simulateBean?.let {
				val matchInfo = it.matchInfo
				var text = ""
				if (matchInfo != null) {
					// The cached asset is replaced only when the response has match details;
					// otherwise the one from the list call stays.
					asset = Asset(it.assetId, it.type ?: "")
					asset?.matchInfo = matchInfo
				}
				assetId = it.assetId
				// a match account without match details still gets an empty placeholder
				if (it.matchId > 0 && it.matchInfo == null) {
					it.matchInfo = MatchInfo(0L, 0, 0L, 1)
				}
				when(it.type){
					"CN" ->{
						binding.Q2.setBackgroundResource(R.mipmap.icon_cn)
						binding.K2.text = NumberUtils.getResourceTextOf(mContext, R.string.s_zzc) + " · " + it.currency
						// Match times are in seconds and are multiplied to milliseconds for
						// formatting, e.g. 86400 becomes 86400000.
						text = it.matchInfo?.let { match -> NumberUtils.getResourceTextOf(mContext, R.string.s_agt) + NumberUtils.getResourceTextOf(mContext, R.string.s_bszh) + "(" + DateUtils.formatTimestamp(match.startTime * 1000L, "MM.dd") + "-" + DateUtils.formatTimestamp(match.endTime * 1000L, "MM.dd") + ")" } ?: (NumberUtils.getResourceTextOf(mContext, R.string.s_agt) + NumberUtils.getResourceTextOf(mContext, R.string.s_mnzh))
					}
					"HK" ->{
						binding.Q2.setBackgroundResource(R.mipmap.icon_hk)
						binding.K2.text = NumberUtils.getResourceTextOf(mContext, R.string.s_zzc) + " · " + it.currency
						text = it.matchInfo?.let { match -> NumberUtils.getResourceTextOf(mContext, R.string.s_hk) + NumberUtils.getResourceTextOf(mContext, R.string.s_bszh) + "(" + DateUtils.formatTimestamp(match.startTime * 1000L, "MM.dd") + "-" + DateUtils.formatTimestamp(match.endTime * 1000L, "MM.dd") + ")" } ?: (NumberUtils.getResourceTextOf(mContext, R.string.s_hk) + NumberUtils.getResourceTextOf(mContext, R.string.s_mnzh))
					}
					"US" ->{
						binding.Q2.setBackgroundResource(R.mipmap.icon_us)
						binding.K2.text = NumberUtils.getResourceTextOf(mContext, R.string.s_zzc) + " · " + it.currency
						text = it.matchInfo?.let { match -> NumberUtils.getResourceTextOf(mContext, R.string.s_us) + NumberUtils.getResourceTextOf(mContext, R.string.s_bszh) + "(" + DateUtils.formatTimestamp(match.startTime * 1000L, "MM.dd") + "-" + DateUtils.formatTimestamp(match.endTime * 1000L, "MM.dd") + ")" } ?: (NumberUtils.getResourceTextOf(mContext, R.string.s_us) + NumberUtils.getResourceTextOf(mContext, R.string.s_mnzh))
					}
				}
				binding.Z.text = text
			}
			updateAccountSummaryOf(result.data?.positions?.list, result.data?.entrust?.list)
		}

		private fun finishRefresh() = run {
			dismissProgressDialog()
			// False marks this refresh as unsuccessful for the header.
			binding.X.finishRefresh(false)
		}

		fun startTradeNew(assetId: Int, matchId: Int) {
			var intent = Intent(requireActivity(), UsTradeActivity::class.java).apply {
				putExtra("assetId",assetId)
				putExtra("matchId",matchId)
				// A non-positive assetId appends "M", e.g. currency "USD" with assetId 0 gives
				// "USDM".
				putExtra("currencyAlias",simulateBean?.currency + if(assetId > 0) "" else "M")
				putExtra("assetType",simulateBean?.type ?: "")
				putExtra("type",simulateBean?.currency + if(assetId > 0) "" else "M")
				// -1 is sent when there are no match details.
				putExtra("delay",simulateBean?.matchInfo?.matchDelaySeconds ?: -1)
			}
			requireActivity().apply {
                startActivity(intent)
                overridePendingTransition(R.anim.open_enter, R.anim.open_exit)
            }
		}
		
		override fun onClick(view: View) {
			when (view.id) {
				// The record screen opens only while no "recordAsset" key is stored and an asset
				// has been loaded.
				R.id.M -> if(!Hawk.contains("recordAsset") && asset != null){
					startRecordIntent(requireActivity(), asset!!)
				}
			}
		}
		
		fun showBriefRecord(){
			if(asset != null && simulateBean != null){
				startBriefRecordIntent(requireActivity(),asset!!,simulateBean!!,true)
			}
		}
		
	}

/**
 * Does nothing and returns null when context is null; the response code goes to the login screen
 * as "code".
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
 * Same as launchLogin, but opens LoginCounterActivity.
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
