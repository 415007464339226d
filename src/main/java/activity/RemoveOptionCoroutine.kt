/*
 * Removes the option whose id matches optionId from the adapter's list, then from the list stored
 * in UserSession, and saves that list back. The adapter is updated first and then the stored list.
 * If the adapter ends up with no items, the activity is asked to reload its data.
 */
package activity

import app.UserSession
import bean.OptionalsBean
import com.link_wh.R
import utils.NumberUtils

/**
 * Removes an option from both the adapter list and the persisted UserSession list.
 */
class RemoveOptionCoroutine(
    private val activity: OptionLandActivity,
    private val optionId: String
) {
    suspend operator fun invoke() {
        val adapter = activity.binding.optionView.optionAdapter
        val dataList: List<OptionalsBean> = adapter.data
        for (i in dataList.indices) {
            if (dataList[i].id == optionId) {
                // Only the first matching row is removed. The loop breaks because removeAt shifts
                // the later indices, and the toast shows once.
                adapter.removeAt(i)
                NumberUtils.showToast(NumberUtils.getStringSafe(activity, R.string.s_sczxcg))
                break
            }
        }
        val optionList = UserSession.getOptionList()
        val index = optionList.indexOfFirst { it.id == optionId }
        // indexOfFirst returns -1 when no id matches, so nothing is removed or saved in that case.
        if (index in optionList.indices) {
            optionList.removeAt(index)
            UserSession.setOptionList(optionList)
        }
        // This reads the adapter again after the removal, so removing its last item triggers a
        // refresh.
        if (activity.binding.optionView.optionAdapter.data.isEmpty()) {
            activity.refreshData()
        }
    }
}
