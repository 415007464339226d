/*
 * Fetches the asset list through a suspend call and reacts to the returned code: 1 passes
 * silently, some codes are only logged, and others show a toast or open a login screen. UI work
 * runs inside withContext(Dispatchers.Main), so invoke can be called from a background dispatcher.
 * The result is returned unchanged in every case, which leaves any use of its data to the caller.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.AssetListBean
import bean.HttpResult

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.NumberUtils

/**
 * 请求资产列表，并按返回码处理错误提示
 */
class AssetFetchCoroutine(
    private val context: Context?,
    private val activity: IPOSubscribeActivity,
    private val params: JSONObject,
) {
    suspend operator fun invoke(): HttpResult<AssetListBean> {
        // A thrown error becomes a result through ApiException.map, so the code checks below also
        // cover failed calls.
        val result: HttpResult<AssetListBean> = try {
            ApiServiceFactory.getEncryptedOrDefaultService(activity, true).getAssetList(params)
        } catch (e: Throwable) {
            ApiException.map(context, e).also {
                LogUtils.logWithTag("ApiCaller", e.message)
            }
        }
        // Code 1 is the success case and needs no handling here.
        if (result.code == 1) {
        } else if (result.code == 6) {
            LogUtils.error("---->数据拉取失败")
        } else {
            when (result.code) {
                400 -> {
                    // Toasts must be shown on the main thread, which is why each UI branch
                    // switches to Dispatchers.Main.
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("param error")
                    }
                }
                401 -> {
                    withContext(Dispatchers.Main) {
                        // With a null context no screen opens; otherwise the result code goes
                        // along under the extra key "code".
                        context?.let {
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                }
                402 -> {
                    withContext(Dispatchers.Main) {
                        // 402 follows the same path as 401 but opens LoginCounterActivity instead.
                        context?.let {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                }
                500 -> {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("server error")
                    }
                }
                504 -> {
                    LogUtils.warn("断网中，没有网络缓存")
                }
                // These three codes are swallowed with no log or toast, unlike unknown codes in
                // the else branch.
                1010110 -> {}
                1010109 -> {}
                1010602 -> {}
                4000 -> {
                    // Reads a stored network flag that defaults to 1 when absent; any other stored
                    // value suppresses the server message for code 4000.
                    val networkStatus = Hawk.get<Int>("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(result.msg)
                        }
                    }
                }
                4001 -> {
                    LogUtils.warn("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    LogUtils.error("IO异常")
                }
                else -> {
                    // Unknown codes show the server message as a toast only when it is non-null.
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(msg)
                        }
                    }
                }
            }
        }
        return result
    }
}
