/*
 * Toasts any given text, which the loader uses for unlisted failure codes.
 */
package fragment

import utils.NumberUtils

class StringToastCoroutine(private val message:String) {
    suspend operator fun invoke(){
        NumberUtils.showToast(message)
    }
}
