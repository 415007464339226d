/*
 * Supplies the WebSocketManager singleton as a no-argument function object.
 */
package fragment

import utils.WebSocketManager

internal object ManagerFactory: (()-> WebSocketManager){
    override operator fun invoke(): WebSocketManager = WebSocketManager.getInstance()
    
}
