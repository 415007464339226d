/*
 * Returns the shared WebSocketManager instance from its getInstance accessor.
 */
package fragment

import utils.WebSocketManager

private object SingletonUtilsProvider : () -> WebSocketManager {
    override fun invoke() = WebSocketManager.getInstance()
}
