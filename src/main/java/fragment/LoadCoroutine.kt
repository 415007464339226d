/*
 * Sends a delete request for one option id on the IO dispatcher and, if the result code is 1,
 * removes that option from the fragment on the main thread. A thrown error is mapped by
 * ApiException.map into the response that the rest of the code reads. Any other code is logged,
 * shown as a toast or opens a login screen, with each UI step switched to the main dispatcher.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.showToast

internal class LoadCoroutine(val id : String, val fragment: OptionListFragment) {

    suspend fun load(){
        val params = JSONObject()
        params["id"] = id
        val context = fragment.mContext
        val response = withContext(Dispatchers.IO){
            requestCoroutine(context, params)
        }
        // Only code 1 reaches deleteOption; every other code was already handled inside
        // requestCoroutine.
        if (response.code == 1){
            //请求成功后回到主线程处理
            withContext(Dispatchers.Main){
                deleteOption(fragment, id)
            }
        }
    }

    /**
     * The context parameter is used for error mapping and for starting activities, while the
     * service itself is built from fragment.mContext.
     */
    private suspend fun requestCoroutine(context: Context?, params: JSONObject): HttpResult<Any> {
        val response = try {
            ApiServiceFactory.getDefaultServiceWithContext(fragment.mContext)
                .deleteOptional(params)
        } catch (e: Throwable) {
            ApiException.map(context, e)
                .also {
                    LogUtils.logTagged("ApiCaller", e.message)
                }
        }
        if (response.code == 1) {
            return response
        }
        when (response.code){
            6 -> LogUtils.logError("---->数据拉取失败")
            // This runs on the IO dispatcher, so toasts must switch to Main first.
            500 -> withContext(Dispatchers.Main){ showToast("server error") }
            504 -> LogUtils.logWarning("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main){showToast("param error") }
            // Codes 401 and 402 open different login screens, passing the code under "code";
            // nothing happens when context is null.
            401 ->{
                context?.let {
                    withContext(Dispatchers.Main){
                        val intent = Intent(context, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", response.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }
            402 ->{
                context?.let {
                    withContext(Dispatchers.Main){
                        val intent = Intent(context, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", response.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }
            4000 -> {
                // The Hawk default is 1, so the toast shows unless a stored status other than 1
                // exists.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus != null && networkStatus == 1){
                    withContext(Dispatchers.Main){showToast(response.msg)}
                }
            }
            4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            // These three codes produce neither a log nor a toast.
            1010110,
            1010602,
            1010109,
            -> {

            }
            else -> {
                // A null msg shows nothing.
                response.msg?.let{withContext(Dispatchers.Main){showToast(it)}}
            }
        }
        return response
    }
}
