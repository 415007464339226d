/*
 * Binds each KeyValueBean into a key/value row whose layout direction depends on the app language,
 * and colours the value by the sign of its gain. The full convert sets the separator, orientation,
 * key, value, unit and colour. The payload convert runs only when the payload is R.id.tv_value,
 * and it redraws only the value, unit and colour. Key, separator and orientation stay as they
 * were. The value logic is duplicated in both methods, so a change to one has to be made in the
 * other.
 */
package adapter

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.LanguageSettings
import bean.KeyValueBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.link_wh.R
import utils.NumberUtils
import views.DinTextView

class KeyValueAdapter(data: MutableList<KeyValueBean>?):
    BaseQuickAdapter<KeyValueBean, com.chad.library.adapter.base.viewholder.BaseViewHolder>(
        R.layout.view_key_value,
        data
    ) {
    override fun convert(
        holder: com.chad.library.adapter.base.viewholder.BaseViewHolder,
        item: KeyValueBean
    ) {
        val root = holder.getView<LinearLayout>(com.umeng.R.id.root)
        val valueLayout = holder.getView<LinearLayout>(R.id.value_layout)
        val tvValue = holder.getView<DinTextView>(R.id.tv_value)
        val tvUnit = holder.getView<TextView>(R.id.tv_unit)
        // The separator is visible only when the position is a multiple of 3. For example,
        // positions 0, 3 and 6 show it, while 1, 2, 4 and 5 hide it.
        holder.setGone(R.id.line, holder.layoutPosition % 3 != 0)
        // In English, the key sits above the value, which is left-aligned. In every other language
        // they sit side by side with the value right-aligned.
        if ("en" == LanguageSettings.getLanguage()) {
            root.orientation = LinearLayout.VERTICAL
            valueLayout.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            root.orientation = LinearLayout.HORIZONTAL
            valueLayout.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }

        holder.setText(R.id.tv_key, item.key)
        // A non-null list supplies the number at index 0 and the unit at index 1. For example,
        // ["12.5", "%"] shows "12.5" and "%". An empty list shows "--", and a one-element list
        // clears the unit. A null list falls back to item.value with no unit.
        val values = item.getValues()
        if (values != null) {
            if(values.isNotEmpty()) {
                tvValue
                    .text = values[0]
            }
            else{
                tvValue.text = "--"
            }
            if (values.size > 1) {
                tvUnit.text = values[1]
            } else {
                tvUnit.text = ""
            }
        }
        else{
            tvValue.text = item.value
            tvUnit.text = ""
        }
        // Each branch sets a colour so that a recycled row never keeps the previous item's colour.
        // A positive gain uses up_color, a negative gain uses down_color, and zero uses white.
        if (item.getGain() > 0) {
            tvValue.setTextColor(NumberUtils.getSkinColor(context!!, R.color.up_color))
        } else if (item.getGain() < 0) {
            tvValue.setTextColor(NumberUtils.getSkinColor(context!!, R.color.down_color))
        } else {
            tvValue.setTextColor(NumberUtils.getSkinColor(context!!, R.color.white))
        }
    }

    override fun convert(
        holder: com.chad.library.adapter.base.viewholder.BaseViewHolder,
        item: KeyValueBean,
        payloads: List<Any>
    ) {
        // Payloads other than R.id.tv_value are ignored. If the same payload appears more than
        // once, the identical redraw simply repeats.
        for (payload in payloads) {
            if (payload == R.id.tv_value) {
                val tvValue = holder.getView<DinTextView>(R.id.tv_value)
                val tvUnit = holder.getView<TextView>(R.id.tv_unit)

                val values = item.getValues()
                if (values != null) {
                    if(values.isNotEmpty()) {
                        tvValue
                            .text = values[0]
                    }
                    else{
                        tvValue.text = "--"
                    }
                    if (values.size > 1) {
                        tvUnit.text = values[1]
                    } else {
                        tvUnit.text = ""
                    }
                }
                else{
                    tvValue.text = item.value
                    tvUnit.text = ""
                }
                if (item.getGain() > 0) {
                    tvValue.setTextColor(NumberUtils.getSkinColor(context!!, R.color.up_color))
                } else if (item.getGain() < 0) {
                    tvValue.setTextColor(NumberUtils.getSkinColor(context!!, R.color.down_color))
                } else {
                    tvValue.setTextColor(NumberUtils.getSkinColor(context!!, R.color.white))
                }
            }
        }
    }

}
