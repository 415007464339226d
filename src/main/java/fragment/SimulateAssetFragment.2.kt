package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import adapter.SimulateAssetAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import bean.HttpResult
import bean.SimulateEntrustBean
import bean.SimulatePositionBean
import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.NumberUtils
import utils.StockKeyFormatter

class SimulateAssetFragment {

    fun dismissProgressDialog() {
    }

    class LoadQuoteTrend(private val position: SimulatePositionBean?, private val entrust: SimulateEntrustBean?, private val fragment: SimulateAssetFragment, private val textView: TextView) {
        suspend fun load() {
            // If both are null, the price stays 0, precision stays 3 and no instrument is set.
            var currentPrice: Double = 0.toDouble()
            var precision: Int = 3

            val quoteInfo = JSONObject()
            position?.let { pos ->
                currentPrice = pos.quote?.close ?: 0.toDouble()
                precision = pos.quote?.precision ?: 3
                // A missing greyFlag falls back to 3, the same value the entrust branch always
                // passes.
                quoteInfo["instrument"] = StockKeyFormatter.buildGreyKey(pos.market, pos.securityType, pos.symbol, pos.greyFlag ?: 3)
            }
            // Runs after the position block, so when both are given the entrust's price, precision
            // and instrument win.
            entrust?.let { ent ->
                currentPrice = ent.quote?.close ?: 0.toDouble()
                precision = ent.quote?.precision ?: 3
                quoteInfo["instrument"] = StockKeyFormatter.buildGreyKey(ent.market, ent.securityType, ent.symbol, 3)
            }
            quoteInfo["period"] = "5day"

            // The context is read before switching to the background dispatcher
            val context = getContextOf(fragment)
            val result = withContext(Dispatchers.IO) {
                fetchTimeLineCoroutine(context, fragment, quoteInfo)
            }
            // Only code 1 updates the view; any other result is dropped with no message.
            if (result.code == 1) {
                // The view is updated on the main dispatcher because loadTimeLineCoroutine writes
                // to the TextView.
                withContext(Dispatchers.Main) {
                    loadTimeLineCoroutine(result, fragment, textView, position, entrust, currentPrice, precision)
                }
            }
        }
    }

    class OnSuccessContinuation(private val fragment: SimulateAssetFragment) {
        /**
         * The order is fixed: the dialog closes before the success toast, then assets are
         * refreshed.
         */
        suspend fun invoke() {
            fragment.dismissProgressDialog()
            NumberUtils.showToast(NumberUtils.getStringSafe(getContextOf(fragment), R.string.s_czcg))
            refreshAssetsOf(fragment)
        }
    }

    class DismissProgressContinuation(private val fragment: SimulateAssetFragment) {
        suspend fun invoke() {
            fragment.dismissProgressDialog()
        }
    }

    class RedirectToLoginContinuation(private val context: Context?, private val result: HttpResult) {
        suspend fun invoke() {
            // With a null context nothing is started and the result is ignored.
            context?.let {
                val intent = Intent(it, LoginActivity::class.java)
                val bundle = Bundle()
                // The login screen receives the failing result code under the key "code".
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
    }

    class RedirectToLoginCounterContinuation(private val context: Context?, private val result: HttpResult) {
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

    class ParamErrorToastContinuation {
        suspend fun invoke() {
            NumberUtils.showToast("param error")
        }
    }

    class ServerErrorToastContinuation {
        suspend fun invoke() {
            NumberUtils.showToast("server error")
        }
    }

    class ShowMessageToastContinuation(private val result: HttpResult) {
        suspend fun invoke() {
            NumberUtils.showToast(result.msg)
        }
    }

    class ShowStringToastContinuation(private val message: String) {
        suspend fun invoke() {
            NumberUtils.showToast(message)
        }
    }

    object SimulateAssetAdapterFactory {
        operator fun invoke(): SimulateAssetAdapter {
            return SimulateAssetAdapter(null)
        }
    }
}
