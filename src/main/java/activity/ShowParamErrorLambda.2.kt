/*
 * Shows the fixed text "param error" as a toast.
 */
package activity

import utils.NumberUtils

fun showParamErrorLambda() { NumberUtils.showToast("param error") }
