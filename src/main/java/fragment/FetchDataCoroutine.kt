/*
 * Calls deleteOptional with the request and turns any thrown error into a result via
 * ApiException.map. It then logs, toasts or redirects by code, switching to the main dispatcher
 * for UI work, and returns the result.
 */
package fragment

import android.content.Context
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

internal class FetchDataCoroutine(
	private val context: Context,
	private val fragment: OptionalListFragment,
	private val request: JSONObject
) {
	suspend fun run(): HttpResult<Any?> {
		val result: HttpResult<Any?> = try {
			ApiServiceFactory.getDefaultServiceWithContext(fragment.peekContext()).deleteOptional(request)
		} catch (e: Throwable) {
			// The throwable itself is only logged; callers see the mapped result.
			val mappedResult: HttpResult<Any?> = ApiException.map(context, e)
			LogUtils.e("ApiCaller", e.message)
			mappedResult
		}
		// Code 1 is success and skips all handling.
		if (result.code == 1) {
			return result
		}
		when (result.code) {
			6 -> {
				LogUtils.w("---->数据拉取失败")
			}
			500 -> withContext(Dispatchers.Main) {
				ServerErrorToast()
			}
			504 -> {
				LogUtils.i("断网中，没有网络缓存")
			}
			400 -> withContext(Dispatchers.Main) {
				ParamErrorToast()
			}
			401 -> withContext(Dispatchers.Main) {
				LoginActivityRedirect(context, result).run()
			}
			402 -> withContext(Dispatchers.Main) {
				LoginCounterRedirect(context, result)
			}
			4000 -> {
				// Defaults to 1 when unset, so the toast shows unless another status was stored.
				val status = Hawk.get<Int>("networkStatus", 1)
				if (status != null && status == 1) {
					withContext(Dispatchers.Main) {
						ResultMessageToast(result).run()
					}
				}
			}
			4001 -> {
				LogUtils.i("网络连接超时或者网络连接不可达")
			}
			4002 -> {
				LogUtils.w("IO异常")
			}
			else -> {
				// For these three codes the result is returned without showing its message.
				if (result.code != 1010110
					&& result.code != 1010109
					&& result.code != 1010602
				) {
					// A null msg shows nothing.
					result.msg?.let { message ->
						withContext(Dispatchers.Main) {
							showMessage(message)
						}
					}
				}
			}
		}
		return result
	}
}
