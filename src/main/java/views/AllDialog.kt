/*
 * The Builder gathers a layout, gravity, outside-touch setting, click ids and one listener. build
 * then makes the dialog from them and keeps it, so the Builder becomes its handle. The setters
 * affect only the next build. show, dismiss and isShowing do nothing, or report false, before
 * build.
 */
package views

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * A dialog built from a layout: the views named in addMoreViewClickListener report their clicks to
 * one ViewClickListener. newInstance gives the Builder, and callers keep the built Builder to show,
 * dismiss and look up views.
 */
class AllDialog private constructor(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    fun interface ViewClickListener {
        fun onClick(view: View)
    }

    class Builder internal constructor(private val context: Context, private val themeResId: Int) {
        private var layoutRes = 0
        private var clickIds = IntArray(0)
        private var gravity = android.view.Gravity.CENTER
        private var cancelOnTouchOutside = true
        private var listener: ViewClickListener? = null
        private var dialog: AllDialog? = null

        fun setContentView(@LayoutRes layoutRes: Int): Builder = apply { this.layoutRes = layoutRes }

        /**
         * Replaces any earlier ids rather than adding to them.
         */
        fun addMoreViewClickListener(ids: IntArray): Builder = apply { clickIds = ids }

        fun setGravity(gravity: Int): Builder = apply { this.gravity = gravity }

        fun setCanceledOnTouchOutside(cancel: Boolean): Builder = apply { cancelOnTouchOutside = cancel }

        fun setOnViewClickListener(listener: ViewClickListener): Builder = apply { this.listener = listener }

        fun build(): Builder {
            val d = AllDialog(context, themeResId)
            d.setContentView(layoutRes)
            d.setCanceledOnTouchOutside(cancelOnTouchOutside)
            d.window?.setGravity(gravity)
            for (id in clickIds) {
                // The listener is read at click time, so one set after build still gets clicks;
                // ids absent from the layout are skipped.
                d.findViewById<View>(id)?.setOnClickListener { v -> listener?.onClick(v) }
            }
            // A second build makes a new dialog and drops the handle to the old one.
            dialog = d
            return this
        }

        /**
         * Valid only after build and for an id in the layout; otherwise the !! throws a
         * NullPointerException.
         */
        fun getView(@IdRes id: Int): View = dialog!!.findViewById<View>(id)!!

        val isShowing: Boolean
            get() = dialog?.isShowing == true

        fun show() {
            dialog?.show()
        }

        fun dismiss() {
            dialog?.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, themeResId: Int): Builder = Builder(context, themeResId)
    }
}
