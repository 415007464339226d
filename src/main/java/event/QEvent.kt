/*
 * Wraps a single nullable WebSocketBean; equals and hashCode follow that bean.
 */
package event

import bean.WebSocketBean

data class QEvent(val webSocketBean: WebSocketBean?)
