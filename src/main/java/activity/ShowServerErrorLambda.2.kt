/*
 * Shows the fixed text "server error" as a toast.
 */
package activity

import utils.NumberUtils

fun showServerErrorLambda() { NumberUtils.showToast("server error") }
