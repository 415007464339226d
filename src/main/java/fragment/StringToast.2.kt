/*
 * Shows the given text as a toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

//根据string Toast
fun StringToast(it: String){
    NumberUtils.showToast(it)
}
