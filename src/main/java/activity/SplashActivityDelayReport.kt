/*
 * Keeps the lowest delay seen so far, and the index of that node, as two separate records. Tag 1
 * updates the info record, and every other tag updates the quote record.
 */
package activity

import bean.NodeBean

import utils.LogUtils

suspend fun reportDelay(index: Int, baseUrlList: List<NodeBean>, tag: Int, delayed: Long, activity: SplashActivity) {
    // An index outside the list is ignored entirely.
    if (index < baseUrlList.size) {
        if (tag == 1) {
            // The comparison is strict, so an equal delay keeps the earlier index. For example, a
            // stored 300 and a new 250 replaces it.
            if (delayed< getInfoDelayTime(activity)){
                setInfoDelayTime(activity, delayed)
                setInfoIndex(activity, index)
                LogUtils.d("=====>delayInfoTime:$delayed")
            }
        } else {
            if (delayed< getQuoteDelayTime(activity)){
                setQuoteDelayTime(activity, delayed)
                setQuoteIndex(activity, index)
                LogUtils.d("=====>delayQuoteTime:$delayed")
            }
        }
    }
}
