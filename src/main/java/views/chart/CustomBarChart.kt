package views.chart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart

/**
 * The rise/fall distribution bar chart of the HK/US market overview (f_markethk); the overview
 * sets its axes, bars and colours itself.
 */
class CustomBarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BarChart(context, attrs)
