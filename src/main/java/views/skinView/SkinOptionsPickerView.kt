package views.skinView

import android.content.Context
import com.contrarywind.adapter.ArrayWheelAdapter

/**
 * A bottom sheet with one wheel of options; submit reports the wheel's index to the builder's
 * listener.
 */
class SkinOptionsPickerView<T> internal constructor(
    context: Context,
    builder: SkinOptionsPickerBuilder,
    private val listener: SkinOptionsPickerBuilder.OnOptionsSelectListener
) {
    private val wheel = SkinWheelView(context)
    private val dialog = SkinPickerDialog(context, builder.outSideColor, true, null, null, listOf(wheel)) { v ->
        listener.onOptionsSelect(wheel.currentItem, 0, 0, v)
    }

    fun setPicker(optionsItems: List<T>) {
        wheel.adapter = ArrayWheelAdapter(optionsItems)
    }

    fun setSelectOptions(option1: Int) {
        wheel.currentItem = option1
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
