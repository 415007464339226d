/*
 * Shows the fixed param error toast, used by the handler for code 400.
 */
package activity

import utils.NumberUtils

fun ParamErrorToastCoroutine ( ) = NumberUtils . showToast("param error")
