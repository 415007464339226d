/*
 * Returns the session's stored warrant filters when the filter switch is on, otherwise a new empty
 * list.
 */
package activity

import app.UserSession

import bean.FilterTypeBean

internal object FilterTypeListProvider : () -> List<FilterTypeBean> {
    override fun invoke(): List<FilterTypeBean> =
        if (UserSession.isWarrantFilterSwitch()) UserSession.getWarrantFilter() else ArrayList()
}
