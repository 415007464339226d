/*
 * onPreviewHook computes both radii and both paint colors from the cell size, and the draw
 * callbacks read them afterwards. Day text uses the D-DIN typeface, which is loaded once in the
 * constructor. The typeface is set on each text paint only when that paint is about to draw.
 */
package views.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.FontCache;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.link_wh.R;

import skin.support.content.res.SkinCompatResources;

/**
 * Month grid with two selection looks, chosen by hasScheme(). One is a filled circle; the other is a band
 * whose ends round off where getWeek() is 0 or 6.
 */
public class SimpleMonthView extends MonthView {

    /**
     * Used to look up the paint colors in onPreviewHook.
     */
    private final Context mContext;

    public SimpleMonthView(Context context) {
        super(context);
        this.mContext = context;
        // DIN is final and assigned only here, so it is set before any onDrawText call.
        DIN = FontCache.getTypeface(context, "fonts/D-DIN.otf");
    }

    /**
     * 圆点半径
     */
    private int mRadius;

    /**
     * 日子选中环环半径
     */
    private int mRingRadius;

    /**
     * 日子选中环画笔
     */
    private final Paint mRingPaint = new Paint();

    /**
     * 选中样式
     */
    private final Paint mKeyPaint = new Paint();

    @Override
    protected void onPreviewHook() {
        // For an 84-pixel short side, 84 / 2.5 = 33.6 truncates to 33, while mRadius below becomes
        // 84 / 5 * 2 = 32, so the ring is slightly wider than the band.
        mRingRadius = (int) (Math.min(mItemWidth, mItemHeight) / 2.5f);

        mRingPaint.setAntiAlias(true);
        // The ring color goes through SkinCompatResources, while mKeyPaint below reads its color
        // with Context.getColor directly.
        mRingPaint.setColor(SkinCompatResources.getColor(mContext, R.color.color_1a448));
        mRingPaint.setStyle(Paint.Style.FILL);


        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mKeyPaint.setColor(mContext.getColor(R.color.color_1a448));
        mKeyPaint.setStyle(Paint.Style.FILL);

    }


    /**
     * Empty body: no per-pass setup is done here.
     */
    @Override
    protected void onLoopStart(int x, int y) {

    }

    /**
     * The look is chosen by calendar.hasScheme() itself rather than by the hasScheme argument.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // When hasScheme() is false only a circle is drawn; otherwise the cell gets the same band shapes
        // as onDrawScheme.
        if (!calendar.hasScheme()) {
            //选中环
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRingRadius, mRingPaint);
        } else {
            int cx = x + mItemWidth / 2;
            int cy = y + mItemHeight / 2;
            // When getWeek() is 0, the arc from 90 to 270 degrees fills the left half-disc and the
            // rectangle runs from the centre to the right edge, so the band's left end is round.
            if (calendar.getWeek() == 0) {
                canvas.drawArc(new RectF(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius), 90, 180, true, mKeyPaint);
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mKeyPaint);
            } else if (calendar.getWeek() == 6) {
                // When getWeek() is 6 the shapes are mirrored: the rectangle covers the left half
                // and the arc from 270 through 360 to 90 degrees rounds the right end.
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mKeyPaint);
                canvas.drawArc(new RectF(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius), 270, 180, true, mKeyPaint);
            } else {
                // Other days get a flat band 2 * mRadius tall across the full cell, so
                // neighbouring cells join.
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mKeyPaint);
            }
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // These are the same shapes as onDrawSelected's hasScheme() branch, and both use mKeyPaint, so
        // scheme and selection bands look identical.
        if (calendar.getWeek() == 0) {
            canvas.drawArc(new RectF(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius), 90, 180, true, mKeyPaint);
            canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mKeyPaint);
        } else if (calendar.getWeek() == 6) {
            canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mKeyPaint);
            canvas.drawArc(new RectF(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius), 270, 180, true, mKeyPaint);
        } else {
            canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mKeyPaint);
        }
    }

    /**
     * Stroke width applied together with DIN in onDrawText.
     */
    private final static float STROKE_WIDTH = 0.5f;
    private final Typeface DIN;

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        float baselineY = mTextBaseLine + y;

        if (isSelected) {
            mSelectTextPaint.setTypeface(DIN);
            mSelectTextPaint.setStrokeWidth(STROKE_WIDTH);
            //选中文字
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            // This branch sets up only mSchemeTextPaint; mCurDayTextPaint and mOtherMonthTextPaint
            // get DIN from the plain-day branch.
            mSchemeTextPaint.setTypeface(DIN);
            mSchemeTextPaint.setStrokeWidth(STROKE_WIDTH);
            //有事物文字
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            //普通文字
            mCurDayTextPaint.setTypeface(DIN);
            mCurDayTextPaint.setStrokeWidth(STROKE_WIDTH);
            mCurMonthTextPaint.setTypeface(DIN);
            mCurMonthTextPaint.setStrokeWidth(STROKE_WIDTH);
            mOtherMonthTextPaint.setTypeface(DIN);
            mOtherMonthTextPaint.setStrokeWidth(STROKE_WIDTH);
            // Today takes precedence over month membership: it uses mCurDayTextPaint even when it
            // falls outside the current month.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
