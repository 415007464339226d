/*
 * Draws a range-selection week row with the same band-and-circle shapes as the month range view,
 * though mSelectedPaint is never recolored here. onPreviewHook sizes mRadius before the draw
 * callbacks use it. Because the view is one row, every vertical position comes from mItemHeight or
 * mTextBaseLine alone.
 */
package views.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

public class CustomRangeWeekView extends RangeWeekView {
    /**
     * Band half-height and circle radius; 0 until onPreviewHook runs.
     */
    private int mRadius;
    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected, boolean isInRange) {
        final int cx = x + mItemWidth / 2;
        // No y offset: the week view is a single row, so the centre sits at half the item height.
        final int cy = mItemHeight / 2;

        if (isSelected) {
            // Both flags give a full-width band; isSelected alone gives a left half-band capped by
            // the circle.
            if (isInRange) {
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                canvas.drawRect(x , cy - mRadius, cx, cy+mRadius, mSelectedPaint);
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
        } else {
            // Without isSelected, an in-range day gets a right half-band; the circle is drawn in
            // either case.
            if (isInRange) {
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth , cy + mRadius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }

        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // The baseline is mTextBaseLine as it stands, with no row offset.
        final float textY = mTextBaseLine;
        final int cx = x + mItemWidth / 2;

        boolean isInRange = isInRange(calendar);
        // Unless isCurrentDay() holds, intercepted days and days outside isInRange draw with
        // mOtherMonthTextPaint.
        boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    textY,
                    mSelectTextPaint);
        }else if(hasScheme){
            canvas.drawText(String.valueOf(calendar.getDay()), cx, textY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
        }else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, textY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

    }

    @Override
    protected void onPreviewHook() {
        // For a 90 by 70 cell: 70 / 5 = 14, and times 2 gives mRadius 28.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }
}
