/*
 * Builds the whole picker sheet in the constructor, and nothing appears until show() is called. A
 * translucent full-screen dialog holds a root filled with the outside color, and a white sheet at
 * the bottom holds the button bar above a row of wheels. Cancel closes the dialog, and so does a
 * tap on the root when outSideCancelable is set. Submit runs the caller's callback first and then
 * closes the dialog.
 */
package views.skinView

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.link_wh.R

/**
 * The sheet both skin pickers show: a full-screen dialog in the outside color with, at its bottom,
 * a bar of cancel and submit and below it the wheels side by side. Submit calls onSubmit with the
 * submit view and closes the sheet.
 */
internal class SkinPickerDialog(
    context: Context,
    outSideColor: Int,
    outSideCancelable: Boolean,
    cancelText: String?,
    submitText: String?,
    wheels: List<SkinWheelView>,
    onSubmit: (View) -> Unit
) {
    /**
     * The translucent no-title theme lets the root cover the whole window, so the outside color
     * tints everything behind the sheet.
     */
    private val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)

    init {
        val root = FrameLayout(context)
        root.setBackgroundColor(outSideColor)
        if (outSideCancelable) root.setOnClickListener { dialog.dismiss() }
        val sheet = LinearLayout(context)
        sheet.orientation = LinearLayout.VERTICAL
        sheet.setBackgroundColor(Color.WHITE)
        // A clickable sheet consumes taps on its own, so tapping its blank areas never reaches the
        // root's listener and never closes the dialog.
        sheet.isClickable = true
        val bar = LinearLayout(context)
        // 16 dp in pixels: at density 3 this gives 48 px of padding on every side of each button.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val cancel = TextView(context).apply {
            text = cancelText ?: context.getString(R.string.shared_picker_cancel)
            setPadding(pad, pad, pad, pad)
            setOnClickListener { dialog.dismiss() }
        }
        val submit = TextView(context).apply {
            text = submitText ?: context.getString(R.string.shared_picker_confirm)
            setPadding(pad, pad, pad, pad)
            setOnClickListener { v ->
                onSubmit(v)
                dialog.dismiss()
            }
        }
        // Zero width with weight 1 gives cancel all the bar's spare width, which pushes submit to
        // the right edge.
        bar.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(submit)
        sheet.addView(bar)
        val wheelRow = LinearLayout(context)
        for (wheel in wheels) {
            // Zero width with weight 1 splits the row evenly: three wheels each take a third.
            wheelRow.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        sheet.addView(wheelRow)
        root.addView(sheet, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        dialog.setContentView(root)
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    val isShowing: Boolean
        get() = dialog.isShowing
}
