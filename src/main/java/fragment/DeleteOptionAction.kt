/*
 * Removes an option by id from the fragment's adapter and from the stored option list, posting an
 * edit event and toast, and a refresh event once the adapter is empty.
 */
package fragment

import app.UserSession
import bean.OptionalsBean
import com.link_wh.R
import event.OptionEditEvent
import event.OptionRefreshEvent
import org.greenrobot.eventbus.EventBus
import utils.NumberUtils

suspend fun deleteOption(
    f: OptionListFragment,
    optionId: String
) {
    // 仅依据 optionId 从适配器移除
    val data = f.bindView.optionView.optionAdapter.data
    for (i in data.indices) {
        // Rows with a null id are skipped; only String ids equal to optionId match.
        val it = data[i].id ?: continue
        if ((it as? String)?.equals(optionId) == true) {
            // Only the first matching row is removed, and the event and toast follow once before
            // the loop stops.
            f.bindView.optionView.optionAdapter.removeAt(i)
            val optionEditEvent = OptionEditEvent(f.marketType, "delete")
            optionEditEvent.optionId = optionId
            EventBus.getDefault().post(optionEditEvent)
            NumberUtils.showToast(NumberUtils.getStringSafe(f.mContext, R.string.s_sczxcg))
            break
        }
    }
    // 从本地自选列表中移除
    val options = UserSession.getOptionList()
    val countOpt = options.size
    var kBefore = -1
    for (idx in 0 until countOpt) {
        if (options[idx].id == optionId) { kBefore = idx; break }
    }
    // kBefore stays -1 when no stored entry matches, so nothing is removed or saved.
    if (kBefore in 0..options.lastIndex) {
        options.removeAt(kBefore)
        UserSession.setOptionList(options)
    }
    // This runs even when no row matched, so an already empty adapter also triggers a refresh.
    if (f.bindView.optionView.optionAdapter.data.isEmpty()) EventBus.getDefault().post(OptionRefreshEvent(f.marketType))
}
