/*
 * Shows a server-supplied message as a toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

fun showErrorMessage(msg: String) {
    NumberUtils.showToast(msg);
}
