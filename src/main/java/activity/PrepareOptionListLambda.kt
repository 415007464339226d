/*
 * Picks the display field from the session's sort field and stamps it, with type 4, onto every
 * bean. Then, on the main thread, it resets the option view and gives the list to its adapter.
 */
package activity

import app.UserSession
import bean.OptionalsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrepareOptionListLambda(
    private val list: List<OptionalsBean>,
    private val activity: OptionLandActivity
) {
    suspend operator fun invoke() {
        // 排序字段为 "chg" 或 "gain" 时同步为显示字段，其他 → optionShowField
        val sortField = when (val field = UserSession.optionSortField) {
            "chg", "gain" -> field.also { UserSession.optionShowField = it }
            else -> UserSession.optionShowField
        }

        // The beans are changed in place, so the caller's objects see the new type and field.
        list.forEach { bean ->
            bean.type = 4
            bean.showField = sortField
        }

        withContext(Dispatchers.Main) {
            activity.binding.optionView.initOption()
            activity.binding.optionView.optionAdapter.setList(list)
        }
    }
}
