/*
 * Each call shows the message given to the constructor as a toast.
 */
package activity

import utils.NumberUtils

class StringToast(private val message: String) { operator fun invoke() = NumberUtils.showToast(message) }
