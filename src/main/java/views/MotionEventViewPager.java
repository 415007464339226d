package views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the stock detail pages; a chart inside that is dragged asks it, through
 * requestDisallowInterceptTouchEvent, to leave the move to the chart.
 */
public class MotionEventViewPager extends ViewPager {

    public MotionEventViewPager(Context context) {
        super(context);
    }

    public MotionEventViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
