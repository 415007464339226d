/*
 * Shows a fixed "param error" toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

/**
 * 参数错误
 */
suspend fun paramError(){
    NumberUtils.showToast("param error")
}
