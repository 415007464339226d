/*
 * Applies a map of sort values keyed by id to the fragment's displayed options and to the list
 * held in UserSession, then posts an OptionEditEvent tagged "sort". With no sortedIds the whole
 * adapter list is re-sorted; otherwise only the target row is refreshed, then moved to the top or
 * followed by a full re-sort.
 */
package fragment

import app.UserSession
import bean.OptionalsBean
import com.umeng.R
import event.OptionEditEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

internal suspend fun CoroutineScope.sortOptionsAction(
    optionListFragment: OptionListFragment,
    sortMap: HashMap<String, Int>,
    targetId: String,
    sortedIds: List<String>,
) {
    optionListFragment.dismissProgressDialog()
    val optionList = optionListFragment.bindView.optionView.optionAdapter.data
    var targetPosition = -1
    for (index in optionList.indices) {
        val optionalsBean = optionList[index]
        // Options with a null id are looked up as "0", and ids missing from sortMap get sort value
        // 0.
        val id = optionList[index].id ?: "0"
        val sortObj = sortMap[id]
        val sortValue = sortObj ?: 0
        optionalsBean.putSort = sortValue
        if (optionList[index].id == targetId) {
            targetPosition = index
        }
    }
    if (sortedIds.isEmpty()) {
        optionListFragment.bindView.optionView.optionAdapter.setList(optionListFragment.sortOptions(optionList))
    } else {
        // If targetId matched no row, targetPosition stays -1 and the adapter is left unchanged.
        if (targetPosition in 0..optionList.lastIndex) {
            optionListFragment.bindView.optionView.optionAdapter.notifyItemChanged(targetPosition, R.id.root)
            // A positive sort value pins the option to the top; otherwise the whole list is re-sorted
            if (optionList[targetPosition].putSort > 0) {
                val option = optionList[targetPosition]
                // For example, a target at index 3 with putSort 2 is removed and reinserted at
                // index 0.
                optionListFragment.bindView.optionView.optionAdapter.removeAt(targetPosition)
                optionListFragment.bindView.optionView.optionAdapter.addData(0, option)
            } else {
                optionListFragment.bindView.optionView.optionAdapter.setList(optionListFragment.sortOptions(optionList))
            }
        }
    }
    // The session copy receives the same sort values and is then written back.
    val optionList1 = UserSession.getOptionList()
    for (index in optionList1.indices) {
        val optionalsBean = optionList1[index]
        val id = optionList1[index].id ?: "0"
        val sortObj = sortMap[id]
        val sortValue = sortObj ?: 0
        optionalsBean.putSort = sortValue
    }
    UserSession.setOptionList(optionList1)
    EventBus.getDefault().post(
        OptionEditEvent(
            optionListFragment.marketType,
            "sort"
        )
    )
}
