// Stand-in for the haibin CalendarLayout: holds a CalendarView and the content under it; expands the calendar to its month or shrinks it to a week.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean mExpand = true;
    private OnPercentCallback mPercentCallback;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return mExpand;
    }

    /** The whole month shows. */
    public void expand() {
        setExpand(true);
    }

    /** Only the picked date's week shows. */
    public void shrink() {
        setExpand(false);
    }

    /** As shrink(); the change is not animated here. */
    public void shrink(int duration) {
        setExpand(false);
    }

    /** Makes the calendar shown. */
    public void showCalendarView() {
        CalendarView calendarView = findCalendarView(this);
        if (calendarView != null) calendarView.setVisibility(VISIBLE);
    }

    /** Told how far the calendar is expanded: 1 for the month, 0 for the week. */
    public void setOnPercentCallback(OnPercentCallback callback) {
        mPercentCallback = callback;
    }

    private void setExpand(boolean expand) {
        mExpand = expand;
        CalendarView calendarView = findCalendarView(this);
        if (calendarView != null) calendarView.setWeekMode(!expand);
        if (mPercentCallback != null) mPercentCallback.onPercent(expand ? 1f : 0f);
    }

    private static CalendarView findCalendarView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) return (CalendarView) child;
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendarView((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The scrolling content under the calendar. */
    public interface CalendarScrollView {
        boolean isScrollToTop();
    }

    /** Expansion callback (percent 0..1). */
    public interface OnPercentCallback {
        void onPercent(float percent);
    }
}
