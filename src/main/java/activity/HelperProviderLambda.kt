/*
 * Returns WebSocketManager.getInstance() on each call, as a function object.
 */
package activity

import utils.WebSocketManager

object HelperProviderLambda : () -> WebSocketManager {
    override fun invoke(): WebSocketManager = WebSocketManager.getInstance()
}
