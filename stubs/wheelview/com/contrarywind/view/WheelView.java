// Stand-in for the contrarywind WheelView: a vertical picker showing the current item between two divider lines, dragged one row at a time.
package com.contrarywind.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private int mCurrentItem;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mDividerColor = 0xFFD5D5D5;
    private float mDownY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setTextColorOut(int textColorOut) {
        mTextColorOut = textColorOut;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        mTextColorCenter = textColorCenter;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        invalidate();
    }

    private float rowHeight() {
        return mPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float top = (getHeight() - row) / 2;
        mPaint.setColor(mDividerColor);
        canvas.drawLine(0, top, getWidth(), top, mPaint);
        canvas.drawLine(0, top + row, getWidth(), top + row, mPaint);
        if (mAdapter == null) return;
        for (int offset = -VISIBLE_ROWS / 2; offset <= VISIBLE_ROWS / 2; offset++) {
            int index = mCurrentItem + offset;
            if (index < 0 || index >= mAdapter.getItemsCount()) continue;
            Object item = mAdapter.getItem(index);
            mPaint.setColor(offset == 0 ? mTextColorCenter : mTextColorOut);
            float baseline = top + offset * row + (row - mPaint.ascent() - mPaint.descent()) / 2;
            canvas.drawText(item.toString(), getWidth() / 2f, baseline, mPaint);
        }
    }

    /** A drag moves the wheel by whole rows; where it stops is reported to the listener. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && mAdapter != null && mAdapter.getItemsCount() > 0) {
            // The row count comes only from where the finger went down and came up, so nothing
            // animates and a fling goes no further, unlike the contrarywind WheelView, which
            // scrolls smoothly and keeps moving after a fling.
            int rows = Math.round((mDownY - event.getY()) / rowHeight());
            mCurrentItem = Math.max(0, Math.min(mAdapter.getItemsCount() - 1, mCurrentItem + rows));
            invalidate();
            if (mListener != null) mListener.onItemSelected(mCurrentItem);
        }
        return true;
    }
}
