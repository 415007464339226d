/*
 * Shows a key and value pair whose value text is colored by the sign of a gain. The constructor
 * reads key, value and gain from XML attributes when present, inflates the layout, sets
 * orientation by language, then applies the initial color. Afterwards, either gain overload
 * recolors the value. The two-argument form also replaces both texts and records the bean's id in
 * vid.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.LanguageSettings
import app.UpDownSettings
import bean.KeyValueBean
import com.link_wh.R
import utils.NumberUtils

class KeyValueView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    var tvKey: TextView
    var tvValue: TextView

    init {
        var gain = 0.0
        var key = ""
        var value = ""
        if (attrs != null) {
            // Read only when inflated from XML. Missing attributes fall back to a gain of 0 and
            // empty texts, and the array is recycled once read.
            val typedArray = context.obtainStyledAttributes(attrs, com.dratebex.R.styleable.KeyValueView)
            gain = typedArray.getFloat(com.dratebex.R.styleable.KeyValueView_kv_gain, 0f).toDouble()
            key = typedArray.getString(com.dratebex.R.styleable.KeyValueView_kv_key) ?: ""
            value = typedArray.getString(com.dratebex.R.styleable.KeyValueView_kv_value) ?: ""
            typedArray.recycle()
        }
        val view = LayoutInflater.from(context)
        view.inflate(R.layout.view_key_value, this, true)
        tvKey = findViewById<TextView>(R.id.tv_key)
        tvValue = findViewById<TextView>(R.id.tv_value)
        val root = findViewById<LinearLayout>(R.id.root)
        // English stacks the key above the value, with the value at the start. Other languages
        // place them side by side, with the value pushed to the end.
        if ("en" == LanguageSettings.language) {
            root.orientation = VERTICAL
            tvValue.gravity = Gravity.START
        } else {
            root.orientation = HORIZONTAL;
            tvValue.gravity = Gravity.END
        }
        tvKey.text = key
        tvValue.text = value
        gain(gain)
    }

    /**
     * With mode 0, positive gains use up_color and negative ones use down_color; any other mode
     * swaps the two. A gain of exactly 0 uses the skin white color. The texts are left unchanged.
     */
    fun gain(gain: Double) {
        if (gain > 0) {
            if (UpDownSettings.getUpDownMode() == 0) {
                tvValue.setTextColor(NumberUtils.getColorCompat(context, R.color.up_color))
            } else {
                tvValue.setTextColor(NumberUtils.getColorCompat(context, R.color.down_color))
            }
        } else if (gain < 0) {
            if (UpDownSettings.getUpDownMode() == 0) {
                tvValue.setTextColor(NumberUtils.getColorCompat(context, R.color.down_color))
            } else {
                tvValue.setTextColor(NumberUtils.getColorCompat(context, R.color.up_color))
            }
        } else {
            tvValue.setTextColor(NumberUtils.getSkinColor(context,R.color.white))
        }
    }

    /**
     * Id of the last bean passed to the two-argument gain, and 0 until then.
     */
    var vid = 0
    /**
     * Replaces both texts and vid from the bean, then colors the value by the same rule as
     * gain(Double).
     */
    fun gain(gain: Double, keyValueBean: KeyValueBean) {
        tvKey.text = keyValueBean.key
        tvValue.text = keyValueBean.value
        vid = keyValueBean.id
        if (gain > 0) {
            if (UpDownSettings.getUpDownMode() == 0) {
                tvValue.setTextColor(NumberUtils.getColorCompat(context, R.color.up_color))
            } else {
                tvValue.setTextColor(NumberUtils.getColorCompat(context, R.color.down_color))
            }
        } else if (gain < 0) {
            if (UpDownSettings.getUpDownMode() == 0) {
                tvValue.setTextColor(NumberUtils.getColorCompat(context, R.color.down_color))
            } else {
                tvValue.setTextColor(NumberUtils.getColorCompat(context, R.color.up_color))
            }
        } else {
            tvValue.setTextColor(NumberUtils.getSkinColor(context,R.color.white))
        }
    }
}
