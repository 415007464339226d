/*
 * Shows a masked language-choice popup. Its confirm button reports the language string currently
 * held to an optional listener, and its exit button only dismisses.
 */
package popWindow

import android.content.Context
import android.view.View
import android.widget.TextView
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow

class LanguagePopWindow(context: Context,  val callBack: OnLanguageSelectedListener?) :
    BasePopupWindow(context) {
    /**
     * setLanguage sets this value, and it is read only when the confirm button is tapped.
     */
    private var language: String

    interface OnLanguageSelectedListener {
        fun onLanguageSelected(language: String)
    }

    init {
        setContentView(R.layout.pop_language)
        setOverlayMask(true)
        this.language = ""
    }

    fun setLanguage(language: String) {
        this.language = language
    }

    /**
     * Both setters cast the found view to TextView, so the id must belong to a TextView in
     * pop_language. They return this so calls can be chained.
     */
    fun setTextById(s: String, id: Int): LanguagePopWindow {
        findViewById<View>(id).let {
            (it as TextView).setText(s)
        }
        return this
    }

    fun setTextColorById(color: Int, id: Int): LanguagePopWindow {
        findViewById<View>(id).let {
            (it as TextView).setTextColor(color)
        }
        return this
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setOutSideDismiss(true)
        contentView.findViewById<View>(R.id.confirm_txt_exit).setOnClickListener { dismiss() }
        // Passes whatever value was last given to setLanguage. This handler does not call dismiss().
        contentView.findViewById<View>(R.id.confirm_txt_enter).setOnClickListener {
            // With a null listener, a tap on confirm does nothing.
            if (callBack != null) {
                callBack.onLanguageSelected(
                    language
                )
            }
        }
    }
}
