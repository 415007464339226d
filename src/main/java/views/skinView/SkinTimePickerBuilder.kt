/*
 * Collects the picker's settings through chained setters, each of which returns the builder
 * itself. build() passes this builder to SkinTimePickerView, which keeps the reference. The view
 * reads type and the range when it is constructed. It reads date and labels again each time it
 * fills a wheel or computes the picked time.
 */
package views.skinView

import android.content.Context
import android.graphics.Color
import android.view.View
import java.util.Calendar
import java.util.Date

/**
 * Settings of a date/time picker; build() makes the SkinTimePickerView. type says which of year,
 * month, day, hour, minute, second get a wheel; the picked time stays within the range. The
 * caller's customPickerType tells which of its dates the picker is for (-1 until it sets one).
 */
class SkinTimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {

    /**
     * Receives the picked time and the view that was tapped to submit it.
     */
    fun interface OnTimeSelectListener {
        fun onTimeSelect(date: Date, v: View?)
    }

    /**
     * Neither this builder nor SkinTimePickerView reads this value.
     */
    var customPickerType = -1
    /**
     * Entries are in the order year, month, day, hour, minute, second, so the default gives year,
     * month and day wheels. The view treats any entry missing from a shorter array as false.
     */
    internal var type = booleanArrayOf(true, true, true, false, false, false)
    internal var cancelText: String? = null
    internal var submitText: String? = null
    internal var contentTextSize = 18
    internal var outSideCancelable = true
    internal var outSideColor = Color.TRANSPARENT
    internal var cyclic = false
    internal var lineSpacingMultiplier = 1.6f
    /**
     * A null bound makes the view use 100 years before or after the current time.
     */
    internal var startDate: Calendar? = null
    internal var endDate: Calendar? = null
    /**
     * A null date makes the view start at, and fill unwheeled fields from, the current time.
     */
    internal var date: Calendar? = null
    /**
     * Each label is appended after the wheel's number for its field: with the year label "y", 2024
     * shows as "2024y".
     */
    internal var labels = arrayOf("", "", "", "", "", "")
    internal var centerLabel = true

    fun setType(type: BooleanArray): SkinTimePickerBuilder = apply { this.type = type }

    fun setCancelText(text: String): SkinTimePickerBuilder = apply { cancelText = text }

    fun setSubmitText(text: String): SkinTimePickerBuilder = apply { submitText = text }

    fun setContentTextSize(size: Int): SkinTimePickerBuilder = apply { contentTextSize = size }

    fun setOutSideCancelable(cancelable: Boolean): SkinTimePickerBuilder = apply { outSideCancelable = cancelable }

    fun setOutSideColor(color: Int): SkinTimePickerBuilder = apply { outSideColor = color }

    fun isCyclic(cyclic: Boolean): SkinTimePickerBuilder = apply { this.cyclic = cyclic }

    fun setLineSpacingMultiplier(multiplier: Float): SkinTimePickerBuilder = apply { lineSpacingMultiplier = multiplier }

    /**
     * Either bound may be null independently of the other.
     */
    fun setRangDate(startDate: Calendar?, endDate: Calendar?): SkinTimePickerBuilder = apply {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun setDate(date: Calendar?): SkinTimePickerBuilder = apply { this.date = date }

    fun setLabel(year: String, month: String, day: String, hours: String, mins: String, seconds: String): SkinTimePickerBuilder =
        apply { labels = arrayOf(year, month, day, hours, mins, seconds) }

    fun isCenterLabel(isCenterLabel: Boolean): SkinTimePickerBuilder = apply { centerLabel = isCenterLabel }

    fun build(): SkinTimePickerView = SkinTimePickerView(context, this, listener)
}
