/*
 * Week-row counterpart of the simple month view. Scheme days get half-round or flat bands by
 * getWeek(), a selected day without a scheme gets a filled ring, and a selected scheme day gets
 * the bands. onPreviewHook must run before the draw callbacks because it sets both radii and both
 * paint colors. All vertical positions come from mItemHeight and mTextBaseLine alone, as the view
 * holds one row.
 */
package views.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.link_wh.R;

/**
 * <p>Summary：周模式</p>
 */
public class SimpleWeekView extends WeekView {
    /**
     * Read in onPreviewHook for the ring and band colors.
     */
    private final Context mContext;
    public SimpleWeekView(Context context) {
        super(context);
        this.mContext = context;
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
        // Same sizing as the month view: a 70-pixel short side gives mRingRadius 70 / 2.5 = 28,
        // and mRadius below is 70 / 5 * 2 = 28.
        mRingRadius = (int) (Math.min(mItemWidth, mItemHeight) / 2.5f);

        mRingPaint.setAntiAlias(true);
        // The ring and the band read the same color resource through Context.getColor.
        mRingPaint.setColor(mContext.getColor(R.color.color_1a448));
        mRingPaint.setStyle(Paint.Style.FILL_AND_STROKE);


        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mKeyPaint.setColor(mContext.getColor(R.color.color_1a448));
        mKeyPaint.setStyle(Paint.Style.FILL);

    }

    /**
     * As in the month view, the choice reads calendar.hasScheme() rather than the hasScheme
     * argument.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // When hasScheme() is false a filled ring is drawn; otherwise the cell takes the band shapes used
        // by onDrawScheme.
        if (!calendar.hasScheme()) {
            //选中环
            canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRingRadius, mRingPaint);
        } else {
            int cx = x + mItemWidth / 2;
            // The single row has no y offset, so the centre sits at half the item height.
            int cy =  mItemHeight / 2;
            // When getWeek() is 0, the cell gets a left half-disc (arc from 90 to 270 degrees)
            // joined to a rectangle reaching the right edge; when getWeek() is 6 the shapes are
            // mirrored.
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
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // The shapes and paint match the hasScheme() branch of onDrawSelected, so a selected
        // scheme day keeps the same band.
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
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


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // No row offset is added to mTextBaseLine.
        final float textY = mTextBaseLine;
        int cx = x + mItemWidth / 2;

        // Selected and scheme states each use a single paint, with no isCurrentDay() or isCurrentMonth() distinction.
        if (isSelected) {
            //选中文字
            canvas.drawText(String.valueOf(calendar.getDay()), cx, textY, mSelectTextPaint);
        } else if (hasScheme) {
            //有事物文字
            canvas.drawText(String.valueOf(calendar.getDay()), cx, textY, mSchemeTextPaint);
        } else {
            //普通文字
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    textY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

}
