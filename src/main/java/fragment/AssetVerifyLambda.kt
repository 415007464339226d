/*
 * Sends an asset id through RequestWithErrorHandler on the IO dispatcher. Then, on the main
 * thread, it shows success for code 1 or dismisses the progress indicator otherwise.
 */
package fragment

import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AssetVerifyLambda(assetId: Int, fragment: SimulateAssetFragment) {
    val theJSONObject = JSONObject()
    theJSONObject.put("assetId", assetId)

    val result: HttpResult<Any> = withContext(Dispatchers.IO) {
        RequestWithErrorHandler(
            context = SimulateAssetFragment.getContextOf(fragment = fragment),
            fragment = fragment,
            params = theJSONObject,
        )
    }

    // Other codes were already reported inside RequestWithErrorHandler, so only the progress
    // indicator is settled here.
    if (result.code == 1) {
        withContext(Dispatchers.Main) {
            fragment.showSuccessCoroutine()
        }
    } else {
        withContext(Dispatchers.Main) {
            fragment.dismissProgressCoroutine()
        }
    }
}
