/*
 * Composite password input that inflates a layout holding the edit field, a clean button and a
 * show checkbox, then reads the hint and flags from the EditView styled attributes. A text watcher
 * sizes the clean button to the field's content, the checkbox toggles masking, and clearing the
 * field re-runs the watcher.
 */
package views

import android.content.Context
import android.content.res.TypedArray
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.dratebex.R
import kotlin.jvm.JvmOverloads
import skin.support.widget.SkinCompatLinearLayout
import utils.NumberUtils

class PasswordView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatLinearLayout(mContext, attrs, defStyleAttr) {
    lateinit var etPassword: EditText
    private lateinit var btnClean: ImageButton
    private lateinit var cbShow: CheckBox

    /**
     * Reads always come from the field, trimmed, so the backing value only records the last
     * assignment; writing also pushes the value into the field.
     */
    var text: String = ""
        get() = etPassword.text.toString().trim()
        set(value) {
            field = value
            etPassword.setText(value)
        }

    init {
        // Without attributes the eye and clean options stay off; when attributes exist, each
        // missing flag defaults to true.
        var hintRes = 0
        var showChk = false
        var showClean: Boolean = false

        if (attrs != null) {
            val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.EditView)
            try {
                hintRes = a.getResourceId(R.styleable.EditView_ev_hint, 0)
                showChk = a.getBoolean(R.styleable.EditView_ev_showEye, true)
                showClean = a.getBoolean(R.styleable.EditView_ev_showClean, true)
            } finally {
                a.recycle()
            }
        }

        orientation = LinearLayout.HORIZONTAL
        val view = LayoutInflater.from(mContext).inflate(com.link_wh.R.layout.view_password_edit, this, true)
        etPassword = view.findViewById(com.link_wh.R.id.et_password)
        btnClean = view.findViewById(com.link_wh.R.id.btn_clean)
        cbShow = view.findViewById(com.link_wh.R.id.cb_show)

        // A resource id of 0 means no hint attribute was given, so no hint is set.
        if (hintRes > 0) {
            etPassword.hint = NumberUtils.getStringSafe(mContext, hintRes)
        }

        if (showChk)
            cbShow.visibility = View.VISIBLE
        else
            cbShow.visibility = View.GONE

        NumberUtils.disableSpaceInput(etPassword)

        // The clean button takes no space while the field is empty
        etPassword.doAfterTextChanged { editable ->
            if (showClean)
                if (editable.toString().isEmpty()) {
                    val size    = 0
                    btnClean.layoutParams.width = size
                    btnClean.layoutParams.height = size
                    etPassword.setPadding(0, 0,  size, 0)
                } else {

                    // This is 15 dp in pixels, for example 30 px at density 2.0; the right padding
                    // matches the button width so the text stays clear of it.
                    val size    = (15f * resources.displayMetrics.density).toInt()
                    btnClean.layoutParams.width = size
                    btnClean.layoutParams.height = size
                    etPassword.setPadding(0, 0,  size, 0)
                }
        }

        cbShow.setOnCheckedChangeListener { _, isChecked ->
            etPassword.transformationMethod = if (isChecked)
                HideReturnsTransformationMethod.getInstance()
            else
                PasswordTransformationMethod.getInstance()

            val s  = etPassword.text
            // After the transformation method is swapped, the cursor goes to the end of the text,
            // or to 0 when the text is blank.
            etPassword.setSelection(if (s.isBlank()) 0 else etPassword.text.toString().length)
        }


        btnClean.setOnClickListener {
            // Clearing fires the text watcher, which collapses the clean button to zero size.
            etPassword.setText("")
        }
    }
}
