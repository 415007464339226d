/*
 * Immutable value holder for one nullable BiddingBean, compared by its contents.
 */
package event

import bean.BiddingBean

data class AEvent(val webSocketBean: BiddingBean?)
