/*
 * Dismisses the progress dialog, then copies sort values from map, keyed by item id, onto the
 * adapter's option list and onto UserSession's list. Depending on ids and id, it re-sorts the
 * adapter, moves one item to the top, or leaves rows unchanged.
 */
package activity

import app.UserSession
import bean.OptionalsBean
import com.link_wh.R

suspend fun RefreshOptionListCoroutine(
    activity: OptionLandActivity,
    map: HashMap<String, Int>,
    id: String?,
    ids: List<String?>
) {
    activity.dismissProgressDialog();
    //刷新自选列表
    val list: List<OptionalsBean> = activity.binding.optionView.optionAdapter.data;
    // Stays -1 when no item matches id; with duplicates the last matching index wins.
    var refreshPosition = -1;
    for (i in list.indices) {
        // A null id looks up "0", and an unmapped id gets 0: map {"a" to 2} gives a 2 and b 0.
        list[i].putSort = map[list[i].id ?: "0"] ?: 0;
        if (list[i].id == id) {
            refreshPosition = i;
        }
    }
    if (ids.isEmpty()) {
        activity.binding.optionView.optionAdapter.setList(activity.sortOptions(list));
    } else {
        // When id matched no item, the adapter rows stay as they are.
        if (refreshPosition in 0..list.lastIndex) {
            activity.binding.optionView.optionAdapter.notifyItemChanged(
                refreshPosition,
                R.id.root
            );
            // A positive value moves only this item to the top without re-sorting the others.
            if (list[refreshPosition].putSort > 0) {
                //置顶
                val aim: OptionalsBean = list[refreshPosition];
                activity.binding.optionView.optionAdapter.removeAt(refreshPosition);
                activity.binding.optionView.optionAdapter.addData(0, aim);
            } else {
                activity.binding.optionView.optionAdapter.setList(activity.sortOptions(list));
            }
        }
    }
    // Apply the same sort values to the stored option list
    val optionalList: List<OptionalsBean> = UserSession.optionList;
    for (i in optionalList.indices) {
        optionalList[i].putSort = map[optionalList[i].id ?: "0"] ?: 0;
    }
    UserSession.setOptionList(optionalList.toMutableList());
}
