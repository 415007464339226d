/*
 * Shows the fixed text "param error" as a toast via NumberUtils.
 */
package activity

import utils.NumberUtils

private suspend fun ShowParamErrorCoroutine() {
    NumberUtils.showToast("param error");
}
