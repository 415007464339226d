/*
 * Shows the fixed server error toast, used by the handler for code 500.
 */
package activity

import utils.NumberUtils

fun ServerErrorToastCoroutine ( ) = NumberUtils . showToast("server error")
