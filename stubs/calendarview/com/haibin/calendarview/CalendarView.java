// Stand-in for the haibin CalendarView: a week bar over a month (or, collapsed, a week) of dates drawn by the app's month/week view classes; picks one date or a range.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import java.text.DateFormatSymbols;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Draws a week bar over a month grid and a one-week row, each a BaseView subclass built by
 * reflection from the layout's attributes, and rebuilds both lists of dates from the shown month,
 * the picked date, the range and the marked dates after each change; cell taps come back through
 * onCellClick, which picks one date or grows a range depending on which listener is set.
 */
public class CalendarView extends LinearLayout {
    private final Calendar mToday = Calendar.of(java.util.Calendar.getInstance());
    private final WeekBar mWeekBar;
    private final BaseView mMonthView;
    private final BaseView mWeekView;
    private final Set<String> mSchemes = new HashSet<>();
    private int mShowYear = mToday.getYear();
    private int mShowMonth = mToday.getMonth();
    private Calendar mSelected = mToday;
    private Calendar mRangeStart;
    private Calendar mRangeEnd;
    private Calendar mMinRange;
    private Calendar mMaxRange;
    private OnCalendarSelectListener mSelectListener;
    private OnCalendarRangeSelectListener mRangeListener;
    private OnMonthChangeListener mMonthListener;
    private OnYearChangeListener mYearListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /** The layout names the app's day-cell classes in its month_view and week_view attributes. */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mWeekBar = new WeekBar(context);
        addView(mWeekBar);
        mMonthView = cellView(context, attrs, "month_view");
        mWeekView = cellView(context, attrs, "week_view");
        mWeekView.setVisibility(GONE);
        refresh();
    }

    private BaseView cellView(Context context, AttributeSet attrs, String attribute) {
        String className = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attribute.equals(attrs.getAttributeName(i))) className = attrs.getAttributeValue(i);
        }
        BaseView view;
        try {
            view = className == null ? new EmptyView(context)
                    : (BaseView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make " + attribute + " " + className, e);
        }
        view.mCalendarView = this;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public int getCurYear() {
        return mToday.getYear();
    }

    public int getCurMonth() {
        return mToday.getMonth();
    }

    public int getCurDay() {
        return mToday.getDay();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    /** With this listener set, taps pick a range instead of one date. */
    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearListener = listener;
    }

    public void setCurMonthTextColor(int color) {
        mMonthView.mCurMonthTextPaint.setColor(color);
        mWeekView.mCurMonthTextPaint.setColor(color);
        refresh();
    }

    /** Background and text colour of the week bar. */
    public void setWeeColor(int weekBackground, int weekTextColor) {
        mWeekBar.setBackgroundColor(weekBackground);
        mWeekBar.mPaint.setColor(weekTextColor);
        mWeekBar.invalidate();
    }

    /** Marks these dates (keys are Calendar.toString()); the cells draw them as schemes. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes.clear();
        mSchemes.addAll(schemes.keySet());
        refresh();
    }

    public void clearSchemeDate() {
        mSchemes.clear();
        refresh();
    }

    /** Picks today. */
    public void scrollToCurrent() {
        select(mToday, false);
    }

    /** Only dates from min to max can be picked. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMinRange = date(minYear, minMonth, minDay);
        mMaxRange = date(maxYear, maxMonth, maxDay);
        refresh();
    }

    /** Picks the range and reports its start and end. */
    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        mRangeStart = date(startYear, startMonth, startDay);
        mRangeEnd = date(endYear, endMonth, endDay);
        refresh();
        if (mRangeListener != null) {
            mRangeListener.onCalendarRangeSelect(mRangeStart, false);
            mRangeListener.onCalendarRangeSelect(mRangeEnd, true);
        }
    }

    /** Shows the next month. */
    public void scrollToNext(boolean smoothScroll) {
        // smoothScroll is ignored and the month switches at once, whereas the library animates its
        // month pager when it is true.
        showMonth(mShowYear, mShowMonth + 1);
    }

    /** Shows the previous month. */
    public void scrollToPre(boolean smoothScroll) {
        // smoothScroll is ignored here too; the change is never animated.
        showMonth(mShowYear, mShowMonth - 1);
    }

    /** Collapsed (by CalendarLayout) to the week of the picked date, or back to the month. */
    void setWeekMode(boolean weekMode) {
        mMonthView.setVisibility(weekMode ? GONE : VISIBLE);
        mWeekView.setVisibility(weekMode ? VISIBLE : GONE);
    }

    boolean isInRange(Calendar calendar) {
        return (mMinRange == null || calendar.key() >= mMinRange.key())
                && (mMaxRange == null || calendar.key() <= mMaxRange.key());
    }

    boolean isSelected(Calendar calendar) {
        if (mRangeListener == null) return calendar.equals(mSelected);
        if (mRangeStart == null) return false;
        return mRangeEnd == null ? calendar.equals(mRangeStart)
                : calendar.key() >= mRangeStart.key() && calendar.key() <= mRangeEnd.key();
    }

    void onCellClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (mRangeListener != null) mRangeListener.onCalendarSelectOutOfRange(calendar);
            else if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(calendar);
        } else if (mRangeListener == null) {
            select(calendar, true);
        } else if (mRangeStart == null || mRangeEnd != null || calendar.key() < mRangeStart.key()) {
            mRangeStart = calendar;
            mRangeEnd = null;
            refresh();
            mRangeListener.onCalendarRangeSelect(calendar, false);
        } else {
            mRangeEnd = calendar;
            refresh();
            mRangeListener.onCalendarRangeSelect(calendar, true);
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        showMonth(calendar.getYear(), calendar.getMonth());
        refresh();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(calendar, isClick);
    }

    /** Shows a month (month 0 and 13 roll into the next year); reports a change of month and of year. */
    private void showMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int oldYear = mShowYear;
        int oldMonth = mShowMonth;
        mShowYear = c.get(java.util.Calendar.YEAR);
        mShowMonth = c.get(java.util.Calendar.MONTH) + 1;
        if (oldYear == mShowYear && oldMonth == mShowMonth) return;
        refresh();
        if (mMonthListener != null) mMonthListener.onMonthChange(mShowYear, mShowMonth);
        if (mYearListener != null && oldYear != mShowYear) mYearListener.onYearChange(mShowYear);
    }

    private void refresh() {
        mMonthView.mItems = mark(CalendarUtil.monthGrid(mShowYear, mShowMonth));
        List<Calendar> week = mark(CalendarUtil.getWeekCalendars(mSelected));
        for (Calendar day : week) day.currentMonth = day.getMonth() == mSelected.getMonth();
        mWeekView.mItems = week;
        mMonthView.requestLayout();
        mMonthView.invalidate();
        mWeekView.requestLayout();
        mWeekView.invalidate();
    }

    private List<Calendar> mark(List<Calendar> days) {
        for (Calendar day : days) day.schemed = mSchemes.contains(day.toString());
        return days;
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /** Cells when the layout names no view class: no cells are drawn. */
    private static final class EmptyView extends BaseView {
        EmptyView(Context context) {
            super(context);
        }

        @Override
        void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected,
                      boolean preSelected, boolean nextSelected) {
        }
    }

    /** The row of weekday names, Sunday first. */
    private static final class WeekBar extends View {
        final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String[] mNames = DateFormatSymbols.getInstance().getShortWeekdays();

        WeekBar(Context context) {
            super(context);
            mPaint.setColor(0xFF999999);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (mPaint.getTextSize() * 2.5f));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cell = getWidth() / 7f;
            float baseline = (getHeight() - mPaint.ascent() - mPaint.descent()) / 2;
            for (int i = 0; i < 7; i++) canvas.drawText(mNames[i + 1], (i + 0.5f) * cell, baseline, mPaint);
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
