/*
 * Limits an edit field to six characters with a length filter and offers a number keyboard. A text
 * watcher passes the whole code to the registered listener whenever an edit leaves exactly six
 * characters. The listener is optional, and with none set a completed code goes unreported.
 */
package views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A one-time-code field: digits only, at most itemCount of them; typing the last one reports the
 * whole code to the OnOtpCompletionListener.
 */
open class OtpView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    fun interface OnOtpCompletionListener {
        fun onOtpCompleted(otp: String)
    }

    private val itemCount = 6
    private var listener: OnOtpCompletionListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Assigning filters replaces any filters set from XML. The length filter truncates longer
        // input, so pasting eight digits keeps the first six.
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // This fires on every edit that leaves six characters, so deleting and retyping
                // the last digit reports the code again.
                if (s != null && s.length == itemCount) {
                    listener?.onOtpCompleted(s.toString())
                }
            }
        })
    }

    fun setOtpCompletionListener(listener: OnOtpCompletionListener?) {
        this.listener = listener
    }
}
