/*
 * A skinnable LinearLayout that can serve as the calendar library's
 * CalendarLayout.CalendarScrollView, with an isScrollToTop answer that is fixed rather than read
 * from any scroll position.
 */
package views.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.haibin.calendarview.CalendarLayout;

import skin.support.widget.SkinCompatLinearLayout;

public class CalendarLinearLayout extends SkinCompatLinearLayout implements CalendarLayout.CalendarScrollView {

    public CalendarLinearLayout(Context context) {
        super(context);
    }

    public CalendarLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 始终返回 false，不视为已滚动到顶部
     */
    @Override
    public boolean isScrollToTop() {
        return false;
    }
}
