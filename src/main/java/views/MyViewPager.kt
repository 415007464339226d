package views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The A-share list pages. */
class MyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
