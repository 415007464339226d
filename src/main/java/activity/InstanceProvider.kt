/*
 * Invoking an instance simply returns what WebSocketManager.getInstance yields.
 */
package activity

import utils.WebSocketManager

/** 提供 WebSocketManager 实例。 */
class InstanceProvider {

  operator fun invoke(): WebSocketManager {
    return WebSocketManager.getInstance()
  }
}
