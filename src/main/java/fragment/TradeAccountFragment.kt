package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import adapter.StockCcAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.SecuritiesAccountBean
import com.link_wh.R
import event.CounterAccountNoEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import utils.NumberUtils

class TradeAccountFragment {

    private val positionAdapter by lazy { StockCcAdapter(null) }

    sealed interface TradeAccountAction {
        class ShowMessageAction(
            private val message: String
        ) : TradeAccountAction {
            suspend operator fun invoke(scope: CoroutineScope) {
                NumberUtils.showToast(message)
            }
        }

        class ShowResultMessageAction(
            private val result: HttpResult<*>
        ) : TradeAccountAction {
            suspend operator fun invoke(scope: CoroutineScope) {
                NumberUtils.showToast(result.msg)
            }
        }

        object ShowServerErrorAction : TradeAccountAction {
            suspend operator fun invoke(scope: CoroutineScope) {
                NumberUtils.showToast("server error")
            }
        }

        object ShowParamErrorAction : TradeAccountAction {
            suspend operator fun invoke(scope: CoroutineScope) {
                NumberUtils.showToast("param error")
            }
        }

        class OpenLoginCounterAction(
            private val context: Context?,
            private val result: HttpResult<*>,
        ) : TradeAccountAction {
            suspend operator fun invoke(scope: CoroutineScope) {
                // With a null context nothing is opened and the call returns quietly.
                context?.run {
                    var i = Intent(this, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    // The result code is forwarded to the opened screen under the "code" key.
                    bundle.putInt("code", result.code)
                    i.putExtras(bundle)
                    startActivity(i)
                }
            }
        }

        class OpenLoginAction(
            private val context: Context?,
            private val result: HttpResult<*>,
        ) : TradeAccountAction {
            suspend operator fun invoke(scope: CoroutineScope) {
                context?.run {
                    val i = Intent(this, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    i.putExtras(bundle)
                    startActivity(i)
                }
            }
        }

        class StopRefreshAction(
            private val fragment: TradeAccountFragment
        ) : TradeAccountAction {
            suspend operator fun invoke(scope: CoroutineScope) = fragment.binding.refreshLayout.b(false)
        }

        class ApplyAccountDataAction(
            private val fragment: TradeAccountFragment,
            private val result: HttpResult<SecuritiesAccountBean>
        ) : TradeAccountAction {
            suspend operator fun invoke(scope: CoroutineScope) {
                // The asset summary is stored first because the currency, the event and the header
                // below all read it back from the fragment.
                fragment.accountAsset = result.data?.assetSummary
                // Currency falls back to an empty string when there is no summary or it has no
                // currency, so the header never shows "null".
                var currency = if (fragment.accountAsset==null){""}else{fragment.accountAsset?.currency?:""}
                fragment.currency = currency
                fragment.binding.refreshLayout.w()
                // Posts the client id, or an empty string when the summary or its id is missing.
                EventBus.getDefault().post(CounterAccountNoEvent(fragment.accountAsset?.clientId ?: ""))
                // Relies on currency being set above; with an empty currency the text ends in " ·
                // ".
                fragment.binding.tvTotalAssets.text = NumberUtils.getStringSafe(fragment.mContext, R.string.s_zczz)+" · "+fragment.currency
                // Tab title carries the position count, e.g. three positions give "(3)", and a
                // missing list or data gives "(0)".
                fragment.binding.tabLayout.getTitleView(0).text = NumberUtils.getStringSafe(fragment.mContext, R.string.s_dqcc)+"(${result.data?.positionList?.size?:0})"
                fragment.positionAdapter.setList(result.data?.positionList)
                fragment.callRefreshAssetView(0)
            }
        }
    }
}
