/*
 * Draws a range-selection month grid with day numbers in the D-DIN font and the chosen range
 * marked by bands and circles. onPreviewHook sizes mRadius from the cell before the scheme,
 * selection and text callbacks use it. onDrawSelected recolors the shared mSelectedPaint and
 * mSelectTextPaint before every draw. onDrawText then draws selected days with mSelectTextPaint in
 * whatever color onDrawSelected last gave it.
 */
package views.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.FontCache;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;
import com.link_wh.R;

import utils.NumberUtils;

public class CustomRangeMonthView extends RangeMonthView {

    /**
     * Kept to resolve skin and compat colors on every onDrawSelected call.
     */
    private final Context mContext;
    /**
     * Half-height of the bands and radius of the circles; it stays 0 until onPreviewHook runs.
     */
    private int mRadius;

    public CustomRangeMonthView(Context context) {
        super(context);
        mContext = context;
        // One D-DIN typeface with a 0.5 stroke goes to the selected, current-month, other-month
        // and current-day text paints; mSchemeTextPaint is not changed here.
        Typeface mTypeface = FontCache.getTypeface(context, "fonts/D-DIN.otf");
        mSelectTextPaint.setTypeface(mTypeface);
        mSelectTextPaint.setStrokeWidth(0.5f);
        mCurMonthTextPaint.setTypeface(mTypeface);
        mCurMonthTextPaint.setStrokeWidth(0.5f);
        mOtherMonthTextPaint.setTypeface(mTypeface);
        mOtherMonthTextPaint.setStrokeWidth(0.5f);
        mCurDayTextPaint.setTypeface(mTypeface);
        mCurDayTextPaint.setStrokeWidth(0.5f);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isInRange) {
        // Cell centre; bands run from cy - mRadius to cy + mRadius, so they are exactly as tall as
        // the circle.
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;

        final float textY = mTextBaseLine + y;

        if (isSelected) {
            // With both flags set, the band spans the whole cell width so neighbouring cells join
            // into one strip, and the day text takes the color_448 resource.
            if (isInRange) {
                mSelectedPaint.setColor(NumberUtils.getSkinColor(mContext, R.color.color_1a448));
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
                mSelectTextPaint.setColor(NumberUtils.getSkinColor(mContext, R.color.color_448));
                canvas.drawText(String.valueOf(calendar.getDay()), cx, textY, mSelectTextPaint);
            } else {
                // Left half-band first, then the circle over it, so the strip ends in a round cap
                // at this cell; the same mSelectedPaint is recolored between the two draws.
                mSelectedPaint.setColor(NumberUtils.getSkinColor(mContext, R.color.color_1a448));
                canvas.drawRect(x , cy - mRadius, cx, cy+mRadius, mSelectedPaint);
                mSelectedPaint.setColor(NumberUtils.getSkinColor(mContext, R.color.color_448));
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
                mSelectTextPaint.setColor(NumberUtils.getColorCompat(mContext, R.color.nowhite));
                canvas.drawText(String.valueOf(calendar.getDay()), cx, textY, mSelectTextPaint);

            }
        } else {
            // A right half-band from the centre to the cell edge, drawn before the circle so the
            // circle sits on top of it.
            if (isInRange) {
                mSelectedPaint.setColor(NumberUtils.getSkinColor(mContext, R.color.color_1a448));
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth , cy + mRadius, mSelectedPaint);
            }
            mSelectedPaint.setColor(NumberUtils.getSkinColor(mContext, R.color.color_448));
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            mSelectTextPaint.setColor(NumberUtils.getColorCompat(mContext, R.color.nowhite));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, textY, mSelectTextPaint);
        }

        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The baseline is offset by the row's y, because the month view stacks several rows.
        final float textY = mTextBaseLine + y;
        final int cx = x + mItemWidth / 2;

        // Unless isCurrentDay() holds, days rejected by onCalendarIntercept or outside isInRange fall back to
        // mOtherMonthTextPaint.
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        // Selected days ignore range and intercept checks and always use mSelectTextPaint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    textY,
                    mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, textY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, textY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    @Override
    protected void onPreviewHook() {
        // Integer math: for a 100 by 84 cell, 84 / 5 = 16, and times 2 gives mRadius 32 rather
        // than 33.6.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }
}
