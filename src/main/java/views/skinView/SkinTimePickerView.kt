/*
 * Makes one SkinWheelView for each field the builder's type enables and puts them in a
 * SkinPickerDialog. It then fills all six fields from top to bottom, starting from a clamped copy
 * of the start date. fill narrows a field to the range's bounds only while every field above it
 * matches that bound. It writes the resulting value back, so each lower field is filled against a
 * valid calendar. Selecting a value on a wheel refills every field below it from picked().
 * picked() rebuilds a calendar from the wheels and clamps it, and submit hands that calendar's
 * time to the listener.
 */
package views.skinView

import android.content.Context
import com.contrarywind.adapter.ArrayWheelAdapter
import java.util.Calendar

/**
 * A bottom sheet with a wheel for each time field the builder's type asks for, starting at its
 * date (or now) within its range; submit reports the picked time, held to the range.
 */
class SkinTimePickerView internal constructor(
    context: Context,
    private val builder: SkinTimePickerBuilder,
    private val listener: SkinTimePickerBuilder.OnTimeSelectListener
) {
    /**
     * Indices here match the builder's type and labels arrays.
     */
    private val fields = intArrayOf(
        Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
    )
    private val start: Calendar = builder.startDate ?: Calendar.getInstance().apply { add(Calendar.YEAR, -100) }
    private val end: Calendar = builder.endDate ?: Calendar.getInstance().apply { add(Calendar.YEAR, 100) }
    /**
     * Keys are field indices kept in ascending order, so the dialog lays the wheels out left to
     * right from year to second.
     */
    private val wheels = fields.indices.filter { builder.type.getOrElse(it) { false } }.associateWith { SkinWheelView(context) }
    private val values = arrayOf<MutableList<Int>>(ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList())
    private val dialog = SkinPickerDialog(
        context, builder.outSideColor, builder.outSideCancelable, builder.cancelText, builder.submitText, wheels.values.toList()
    ) { v -> listener.onTimeSelect(picked().time, v) }

    init {
        // A clone, so clamp and fill never change the builder's own calendar.
        val first = (builder.date ?: Calendar.getInstance()).clone() as Calendar
        clamp(first)
        // Top-down order matters: fill for one field relies on the fields above it already being
        // set in first.
        for (i in fields.indices) fill(i, first)
        for ((i, wheel) in wheels) {
            // A new year or month changes the days (and the months at the range's ends) below it.
            wheel.setOnItemSelectedListener {
                val now = picked()
                for (k in i + 1 until fields.size) fill(k, now)
            }
        }
    }

    /** The values field i can take under the fields above it in c, and the wheel set to c's value. */
    private fun fill(i: Int, c: Calendar) {
        val field = fields[i]
        // These are the limits for c's current context: day 29 in February 2024.
        var low = c.getActualMinimum(field)
        var high = c.getActualMaximum(field)
        // Example with start 2020-03-15: in March 2020 the day wheel begins at 15, but in April
        // 2020 the fields above no longer match, so it begins at 1.
        if (sameAbove(i, c, start)) low = maxOf(low, start.get(field))
        if (sameAbove(i, c, end)) high = minOf(high, end.get(field))
        // The actual limits of YEAR are huge, so the year wheel always spans exactly the range's
        // years.
        if (field == Calendar.YEAR) {
            low = start.get(field)
            high = end.get(field)
        }
        // maxOf stops the list from being empty when high falls below low: the list then holds low
        // alone.
        values[i] = (low..maxOf(low, high)).toMutableList()
        // Calendar months are zero-based, so value 0 is shown as "1".
        val shown = if (field == Calendar.MONTH) 1 else 0
        wheels[i]?.let { wheel ->
            wheel.adapter = ArrayWheelAdapter(values[i].map { "${it + shown}${builder.labels[i]}" })
            wheel.currentItem = values[i].indexOf(c.get(field).coerceIn(values[i].first(), values[i].last()))
        }
        // Writing the coerced value back keeps the fields below working from a date that is inside
        // the range.
        c.set(field, c.get(field).coerceIn(values[i].first(), values[i].last()))
    }

    private fun sameAbove(i: Int, c: Calendar, bound: Calendar): Boolean =
        (0 until i).all { c.get(fields[it]) == bound.get(fields[it]) }

    private fun picked(): Calendar {
        // Fields without a wheel keep the values of the builder's date, or of now. The day is set
        // to 1 first so that changing the month cannot overflow: day 31 with February would
        // otherwise roll into March.
        val c = (builder.date ?: Calendar.getInstance()).clone() as Calendar
        val day = c.get(Calendar.DAY_OF_MONTH)
        c.set(Calendar.DAY_OF_MONTH, 1)
        for (i in fields.indices) {
            val wheel = wheels[i] ?: continue
            val v = values[i].getOrNull(wheel.currentItem) ?: continue
            if (fields[i] == Calendar.DAY_OF_MONTH) {
                // Caps a stale day: 31 left on the wheel after switching to April becomes 30.
                c.set(fields[i], minOf(v, c.getActualMaximum(Calendar.DAY_OF_MONTH)))
            } else c.set(fields[i], v)
        }
        // With no day wheel, the base date's day comes back, capped to the picked month's length.
        if (wheels[fields.indexOf(Calendar.DAY_OF_MONTH)] == null) {
            c.set(Calendar.DAY_OF_MONTH, minOf(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)))
        }
        clamp(c)
        return c
    }

    private fun clamp(c: Calendar) {
        // Out-of-range times snap to the exact bound, down to the millisecond.
        if (c.before(start)) c.timeInMillis = start.timeInMillis
        if (c.after(end)) c.timeInMillis = end.timeInMillis
    }

    fun show() {
        dialog.show()
    }

    fun show(withAnim: Boolean) {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
