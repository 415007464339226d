/*
 * Exposes the WebSocketManager singleton as a no-argument function object.
 */
package fragment

import utils.WebSocketManager

/**
 * 返回 WebSocketManager 单例
 */
internal object DefaultAppConfigProvider : () -> WebSocketManager {
    override fun invoke(): WebSocketManager = WebSocketManager.getInstance()
}
