/*
 * Zero-argument function returning WebSocketManager.getInstance() on each call.
 */
package activity

import utils.WebSocketManager

internal object CacheManagerFactory :
    kotlin.Function0<WebSocketManager> {
    override fun invoke(): WebSocketManager = WebSocketManager.getInstance()
}
