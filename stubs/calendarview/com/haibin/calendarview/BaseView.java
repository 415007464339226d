// Stand-in for the haibin CalendarView's BaseView: a grid of date cells (one row for a week) that the subclass's hooks draw; a tap picks a date.
package com.haibin.calendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class BaseView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFBBBBBB);
    protected final Paint mCurDayTextPaint = textPaint(0xFF448AFF);
    protected final Paint mSelectTextPaint = textPaint(0xFFFFFFFF);
    protected final Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    CalendarView mCalendarView;
    List<Calendar> mItems = Collections.emptyList();

    public BaseView(Context context) {
        super(context);
        mSchemePaint.setColor(0x33448AFF);
        mSelectedPaint.setColor(0xFF448AFF);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, getResources().getDisplayMetrics());
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint, mSchemeTextPaint}) {
            paint.setTextSize(textSize);
        }
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    /** Runs before each drawing pass, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Whether the date lies within the range set by CalendarView.setRange. */
    protected boolean isInRange(Calendar calendar) {
        return mCalendarView == null || mCalendarView.isInRange(calendar);
    }

    /** Whether the date is kept from being picked: none is here. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        // Always false in this stub. The library's view asks the calendar's intercept listener,
        // when one is set, and keeps the date from being picked if it answers true.
        return false;
    }

    /** Draws one cell through the subclass's hooks. */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected,
                           boolean preSelected, boolean nextSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                mItemHeight * ((mItems.size() + 6) / 7));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty() || mCalendarView == null) return;
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            boolean pre = i > 0 && mCalendarView.isSelected(mItems.get(i - 1));
            boolean next = i < mItems.size() - 1 && mCalendarView.isSelected(mItems.get(i + 1));
            drawCell(canvas, calendar, (i % 7) * mItemWidth, (i / 7) * mItemHeight, calendar.schemed,
                    mCalendarView.isSelected(calendar), pre, next);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In this stub, any finger lift picks the cell under it, even after a drag. The library's
        // view drops the tap when the finger has moved too far since the press.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0 && mCalendarView != null) {
            int index = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
            if (index >= 0 && index < mItems.size()) mCalendarView.onCellClick(mItems.get(index));
        }
        return true;
    }
}
