/*
 * Applies a confirmed option order: positions in sortIds become sort values on the session's
 * options and the adapter rows, the edited option is moved within the adapter, and an
 * OptionEditEvent announces the sort.
 */
package fragment

import app.UserSession
import bean.OptionalsBean
import event.OptionEditEvent
import org.greenrobot.eventbus.EventBus
import utils.NumberUtils

class ApplySortTask(
    private val fragment: OptionListFragment,
    private val sortIds: List<String>,
    private val optionList: List<OptionalsBean>,
    private val optionId: String,
    private val market: String
) {
    
    suspend operator fun invoke() {
        fragment.dismissProgressDialog()
        val optionSortMap = hashMapOf<String, Int>()
        // Index becomes the sort value, so sortIds [a, b] gives a→0 and b→1; a repeated id keeps
        // its later index.
        sortIds.forEachIndexed { index, id ->
            optionSortMap[id] = index
        }
        // Ids missing from sortIds get 0.
        optionList.forEachIndexed { index, optionsBean ->
            optionsBean.sort = optionSortMap[optionList[index].id] ?: 0
        }
        UserSession.setOptionList(optionList.toMutableList())
        
        var removePos = -1
        var startPos = -1
        val adapterList = fragment.bindView.optionView.optionAdapter.data
        adapterList.forEachIndexed { innerIndex, bean ->
            if (bean.id == optionId) {
                removePos = innerIndex
            }
            // Overwritten on each match, so startPos ends at the last row of this market.
            if (market == NumberUtils.getRegionCode(bean.market)) {
                startPos = innerIndex
            }
            bean.sort = optionSortMap[bean.id] ?: 0
        }
        // Either index left at -1 skips the move.
        if (removePos >= 0 && removePos <= adapterList.lastIndex &&
            startPos >= 0 && startPos <= adapterList.size
        ) {
            val selectStock = adapterList[removePos]
            fragment.bindView.optionView.optionAdapter.removeAt(removePos)
            fragment.bindView.optionView.optionAdapter.addData(startPos, selectStock)
        }
        EventBus.getDefault().post(OptionEditEvent(fragment.marketType, "sort"))
    }
}
