package views.skinView

import android.content.Context
import android.graphics.Color
import android.view.View

/**
 * Settings of a one-column option picker; build() makes the SkinOptionsPickerView. The listener
 * gets the picked index (the second and third index are always 0: one column only).
 */
class SkinOptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {

    fun interface OnOptionsSelectListener {
        fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
    }

    internal var lineSpacingMultiplier = 1.6f
    internal var contentTextSize = 18
    internal var outSideColor = Color.TRANSPARENT
    internal var cyclic = false

    fun setLineSpacingMultiplier(multiplier: Float): SkinOptionsPickerBuilder = apply { lineSpacingMultiplier = multiplier }

    fun setContentTextSize(size: Int): SkinOptionsPickerBuilder = apply { contentTextSize = size }

    fun setOutSideColor(color: Int): SkinOptionsPickerBuilder = apply { outSideColor = color }

    fun setCyclic(cyclic1: Boolean, cyclic2: Boolean, cyclic3: Boolean): SkinOptionsPickerBuilder = apply { cyclic = cyclic1 }

    fun <T> build(): SkinOptionsPickerView<T> = SkinOptionsPickerView(context, this, listener)
}
