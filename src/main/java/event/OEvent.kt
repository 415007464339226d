/*
 * Pairs a nullable WebSocketBean with a nullable fastjson JSONObject; either may be null.
 */
package event

import bean.WebSocketBean
import com.alibaba.fastjson.JSONObject

data class OEvent(val webSocketBean: WebSocketBean?,val jsonObject:JSONObject?)
