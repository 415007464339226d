/*
 * Sends the instruments value through the activity's API call on the IO dispatcher, then hands the
 * result back to the activity on Main.
 */
package activity

import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchOptionLandLambda(
    private val instruments: String,
    private val activity: OptionLandActivity
) {
    suspend operator fun invoke() {
        val params = JSONObject()
        params.put("instruments", instruments)
        val result: HttpResult<Any> = withContext(Dispatchers.IO) {
            activity.callApi(activity, params)
        }
        // finishLoading is called on Main, only after the IO block has returned its result.
        withContext(Dispatchers.Main) {
            activity.finishLoading(result)
        }
    }
}
