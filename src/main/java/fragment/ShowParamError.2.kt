/*
 * Shows a fixed "param error" toast; CalendarListLoader raises it for code 400.
 */
package fragment

import utils.NumberUtils

/**
 * 处理参数错误
 */
suspend fun ShowParamError() {
    NumberUtils.showToast("param error")
}
