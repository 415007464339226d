/*
 * Each invocation returns whatever WebSocketManager.getInstance provides.
 */
package activity

import utils.WebSocketManager

internal object ConfigProviderFactory : () -> WebSocketManager {
    override fun invoke(): WebSocketManager = WebSocketManager.getInstance()
}
