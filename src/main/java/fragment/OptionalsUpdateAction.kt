/*
 * Replaces the fragment's and session's optionals with a fetched list, first marking HKEX entries
 * as delayed when hkLevel is 0.
 */
package fragment

import app.UserSession
import bean.HttpResult
import bean.OptionalsBean
import bean.PageListBean
import fragment.OptionFragment.SortComparator

internal class OptionalsUpdateAction(
    private val result: HttpResult<PageListBean<OptionalsBean>>,
    private val fragment: OptionFragment
) {
    operator fun invoke() {
        val listBeans = result.data?.list ?: arrayListOf()
        if (UserSession.hkLevel == 0) {
            // Sorting builds a new list but flags the same objects, so listBeans keeps server
            // order. With 25 HKEX items, the first 20 in sorted order keep isDelay false and the
            // last 5 get true.
            listBeans
                .sortedWith(SortComparator())
                .run {
                    var count = 0
                    this.forEach { optionalsBean ->
                        if (optionalsBean.market == "HKEX") {
                            count += 1
                            optionalsBean.isDelay = count > 20
                        }
                    }
                }
        }
        fragment.optionalsOf().clear()
        fragment.optionalsOf().addAll(listBeans)
        UserSession.setOptionList(listBeans.toMutableList())
        fragment.updateOptionals(listBeans)
    }
}
