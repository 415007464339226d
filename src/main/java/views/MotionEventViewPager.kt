package views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The stock detail pages. */
class MotionEventViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
