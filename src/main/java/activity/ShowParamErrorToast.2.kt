/*
 * Shows the fixed text param error as a toast.
 */
package activity

import utils.NumberUtils

fun OptionLandActivity.showParamError() {
    NumberUtils.showToast("param error")
}
