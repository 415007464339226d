package activity

import bean.IPOBean
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Requests the subscription data for the bean's currency off the main thread and updates the UI on success.
suspend fun IPOSubscribeActivity.subscribeRequest(bean: IPOBean) {
    val par = JSONObject()
    par["currency"] = bean.currency
    val res = withContext(Dispatchers.IO) {
        AssetFetchCoroutine(this@subscribeRequest, this@subscribeRequest, par)()
    }

    // Only code 1 updates the screen; every other result code is dropped without any message.
    if (res.code == 1) {
        withContext(Dispatchers.Main) {
            BalanceLoadAction(res, this@subscribeRequest)()
        }
    }
}
