/*
 * Shows a fixed "server error" toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

/**
 * 服务器错误
 */
suspend fun serverError(){
    NumberUtils.showToast("server error")
}
