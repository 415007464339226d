/*
 * Fetches the recommended optionals page through the default API service and routes each
 * non-success result code to logging or UI feedback. Code 1 returns at once. Every other code is
 * returned after its handling, so callers always get the result. Dialogs, activity starts and
 * toasts run on the main dispatcher.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.OptionalsBean
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

internal suspend fun FetchPageListSuspend(context: Context, fragment0: OptionalListFragment, params0: JSONObject): HttpResult<PageListBean<OptionalsBean>> {
      // Any thrown error becomes an HttpResult via ApiException.Factory, so the code checks below
      // always have a result.
      val result = try {
		// The service is built from the fragment's context, while the error factory and the
		// activity starts use the context parameter.
		val service = ApiServiceFactory.getDefaultServiceWithContext(fragment0.context)
        service.getRecommendOptionals(params0)
        
       } catch (error: Throwable) {
        ApiException.Factory(context, error).also {
        LogUtils.error("ApiCaller", error.message)
           
          }
        }
	if(result.code == 1){
		return result
	}
	when(result.code){
		6 ->{
			LogUtils.warn("---->数据拉取失败")
		}
		504 ->{
			LogUtils.info("断网中，没有网络缓存")
		}
		500 ->{
			withContext(Dispatchers.Main) {
				ShowServerError().show()
			}
		}
		401 ->{
			withContext(Dispatchers.Main) {
				StartLoginActivity(context, result).start()
				
			}
		}
		4000 ->{
			// Hawk's stored networkStatus defaults to 1 when absent, so the message is shown
			// unless some other status was stored.
			val networkStatus = Hawk.get<Int>("networkStatus", 1)
			if (networkStatus == 1) {
				withContext(Dispatchers.Main) {
					ShowResultMessage(result).show()
				}
			}
		}
		400 -> {
			withContext(Dispatchers.Main) {
				ShowParamError().show()
			}
		}
		402 ->{
			
			withContext(Dispatchers.Main) {
				StartLoginCounterActivity(context, result).start()
			}
		}
		4001 ->{
			LogUtils.info("网络连接超时或者网络连接不可达")
		}
		4002 ->{
			
			LogUtils.warn("IO异常")
		}
		else ->{
			// no toast for these codes
			if(result.code != 1010110 && result.code != 1010109 && result.code != 1010602){
				
				// A null msg shows no toast.
				result.msg?.also {
					withContext(Dispatchers.Main) {
						NumberUtils.showToast(it)
					}
				}
				
			}
		}
	}
	
	return result
   
   	   
}
