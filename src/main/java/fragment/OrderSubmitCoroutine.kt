/*
 * Posts the order ID as JSON on the IO dispatcher and handles the reply on the main dispatcher.
 */
package fragment

import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 提交订单
 *  1.订单ID
 */
internal suspend fun SimulateAssetFragment.orderSubmitCoroutine(orderId: String) {
    val obj = JSONObject().apply {
        put("orderId", orderId)
    }
    val keyctx = getContextOf(this)
    val result = withContext(Dispatchers.IO){ ApiCallCoroutine(keyctx, obj) }
    // Only code 1 runs the success handler; any other code just closes the progress dialog.
    if (result.code == 1) { withContext(Dispatchers.Main) { SuccessToastCoroutine() } }
    else { withContext(Dispatchers.Main) { this@orderSubmitCoroutine.dismissProgressCoroutine() } }
}
