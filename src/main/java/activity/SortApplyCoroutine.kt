/*
 * Applies a new order once the progress dialog is closed. Each id's position in sort becomes the
 * sort value of the stored option list and of the adapter items. The adapter item whose id equals
 * old is then moved to the slot of an item whose region code matches market.
 */
package activity

import app.UserSession
import bean.OptionalsBean
import utils.NumberUtils

suspend fun sortApplyCoroutine(activity: OptionLandActivity, sort: MutableList<String>, options: MutableList<OptionalsBean>, old: String, market: String) {
    activity.dismissProgressDialog()

    val map = HashMap<String, Int>()
    for (i in sort.indices) {
        map[sort[i]] = i
    }
    for (optionalBean in options) {
        // Ids that are absent from sort get 0, the same as the first id; for example, sort [a, b]
        // gives b 1 and c 0.
        optionalBean.sort = map[optionalBean.id] ?: 0
    }
    UserSession.setOptionList(options)

    var index = -1
    var sortIndex = -1
    val allData = activity.binding.optionView.optionAdapter.data
    val size = allData.size
    // Later matches overwrite earlier ones, so index and sortIndex both end at the last matching
    // position.
    for (j in 0 until size) {
        if (allData[j].id == old) {
            index = j
        }
        if (market == NumberUtils.getRegionCode(allData[j].market)) {
            sortIndex = j
        }
        allData[j].sort = map[allData[j].id] ?: 0
    }
    // 把该项移到目标位置
    if (index >= 0 && index <= allData.lastIndex) {
        if (sortIndex >= 0 && sortIndex <= allData.size) {
            val bean = allData[index]
            activity.binding.optionView.optionAdapter.removeAt(index)
            activity.binding.optionView.optionAdapter.addData(sortIndex, bean)
        }
    }
}
