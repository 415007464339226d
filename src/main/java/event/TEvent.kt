/*
 * Carries one nullable MXBean, although its field is named webSocketBean.
 */
package event

import bean.MXBean

data class TEvent(val webSocketBean: MXBean?)
