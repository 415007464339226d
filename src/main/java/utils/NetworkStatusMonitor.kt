/*
 * Tracks whether the device has an active network and publishes the result. register must run
 * first: it fetches ConnectivityManager from the application and subscribes the shared callback
 * with a default request, and until then isNetworkAvailable returns false. The callback posts
 * messages to handler, which checks for an active network, stores the status with Hawk, posts a
 * NetWorkStatusEvent and then re-sends the same message for a limited number of retries.
 * unregister drops queued messages and the subscription.
 */
package utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

import app.MyApplication

import event.NetWorkStatusEvent

import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus

object NetworkStatusMonitor {
    val instance get() = this

    private val callback:NetworkStatusCallback by lazy {
        NetworkStatusCallback()
    }

    /**
     * Uses the looper of the thread that first touches this object, or the main looper if that
     * thread has none.
     */
    var handler: Handler?=Handler(Looper.myLooper()?:Looper.getMainLooper()) {
        if (it.what == 1) {
            // A status is stored and posted only when the check agrees with the message, so a
            // stale 1 with no active network does nothing.
            if (isNetworkAvailable()){
                Hawk.put(NetworkStatusCallback.NETWORK_STATUS,1)
                EventBus.getDefault().post(NetWorkStatusEvent(1))
            }
        }else{
            if (!isNetworkAvailable()){
                Hawk.put(NetworkStatusCallback.NETWORK_STATUS,-1)
                EventBus.getDefault().post(NetWorkStatusEvent(-1))
            }
        }
       //有限次数的延迟重试检查
        retryLater(it.what)
        return@Handler false
    }
        private set
    private var connectivityManager:ConnectivityManager?=null
    private val MAX_RETRIES=3
    private var retryCount =0
    fun setRetryCount(count:Int){
        retryCount =count
    }
    private fun retryLater(what:Int){
        // After the callback resets retryCount to 0, one event gives a check at 1s and then three
        // retries spaced 2s apart, at 3s, 5s and 7s.
        if (retryCount<MAX_RETRIES){
            retryCount++
            handler?.sendEmptyMessageDelayed(what, 2000)
        }
    }

    fun unregister(){
        handler?.removeCallbacksAndMessages(null)
        connectivityManager?.unregisterNetworkCallback(callback)
    }
    fun register(){
        connectivityManager = (MyApplication.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val request = NetworkRequest.Builder().build()
        connectivityManager?.registerNetworkCallback(request,callback)
    }

    //获取当前激活的网络
    fun isNetworkAvailable():Boolean{
        return connectivityManager?.activeNetwork!=null
    }
}
