/*
 * Hides the soft keyboard from a view's window; a null context, or one without an input service,
 * returns without doing anything.
 */
package utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Keyboard handling for the password boxes.
 */
object PasswordInputUtils {
    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}
