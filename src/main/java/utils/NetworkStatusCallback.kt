/*
 * Turns system connectivity callbacks into delayed status checks run by NetworkStatusMonitor. Each
 * connect or change event, and each loss or unavailable event, resets the retry counter, clears
 * pending messages and schedules message 1 or -1 one second later. The monitor's handler then
 * confirms the state and publishes it. onLosing only logs.
 */
package utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkStatusCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        LogUtils.i("NetWorkStatus:网络连接成功")
        super.onAvailable(network)
        NetworkStatusMonitor.setRetryCount(0)
        // Clearing every pending message first means a burst of callbacks leaves only one check
        // queued, and it also cancels retries still queued from an earlier event.
        NetworkStatusMonitor.handler?.removeCallbacksAndMessages(null)//防止出现重复Message
        // Message 1 asks the monitor to confirm after one second that a network is up; nothing is
        // published unless an active network exists by then.
        NetworkStatusMonitor.handler?.sendEmptyMessageDelayed(1,1000)
    }

    override fun onCapabilitiesChanged(
        network: Network,networkCapabilities: NetworkCapabilities
    ) {
        LogUtils.i("NetWorkStatus:网络连接改变")
        super.onCapabilitiesChanged(network, networkCapabilities)
        NetworkStatusMonitor.setRetryCount(0)
        NetworkStatusMonitor.handler?.removeCallbacksAndMessages(null)//防止出现重复Message
        NetworkStatusMonitor.handler?.sendEmptyMessageDelayed(1,1000)
    }

    override fun onLosing(
        network: Network,maxMsToLive: Int
    ) {
        LogUtils.i("NetWorkStatus:网络正在断开连接")
        super.onLosing(network, maxMsToLive)
    }

    override fun onLost(network: Network) {
        LogUtils.i("NetWorkStatus:网络已断开连接")
        super.onLost(network)
        NetworkStatusMonitor.setRetryCount(0)
        NetworkStatusMonitor.handler?.removeCallbacksAndMessages(null)//防止出现重复Message
        // The handler treats any value other than 1 as a check that no active network exists.
        NetworkStatusMonitor.handler?.sendEmptyMessageDelayed(-1,1000)
    }

    override fun onUnavailable() {
        LogUtils.i("NetWorkStatus:网络连接超时或者网络连接不可达")
        super.onUnavailable()
        NetworkStatusMonitor.setRetryCount(0)
        NetworkStatusMonitor.handler?.removeCallbacksAndMessages(null)//防止出现重复Message
        NetworkStatusMonitor.handler?.sendEmptyMessageDelayed(-1,1000)
    }

    companion object{
        /**
         * Hawk key under which the monitor stores the last published status, 1 or -1.
         */
        const val NETWORK_STATUS = "networkStatus"
    }

}
