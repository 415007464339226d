// Stand-in for PatternLocker's PatternLockerView: a 3x3 grid of cells (index = row * 3 + column) joined by dragging; the drawn pattern goes to the listener.
package com.github.ihsg.patternlocker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockerView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> mHitIndexList = new ArrayList<>();
    private OnPatternChangeListener mListener;
    private boolean mInError;
    private int mFreezeDuration;
    private float mTouchX = -1;
    private float mTouchY = -1;
    private final Runnable mClear = this::clearHitState;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternLockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        mListener = listener;
    }

    /** Error state: the pattern is drawn in the error colour until it is cleared. */
    public void setInError(boolean inError) {
        mInError = inError;
        invalidate();
    }

    public boolean isInError() {
        return mInError;
    }

    /** How long (ms) a finished pattern stays on screen before it is cleared. */
    public void setFreezeDuration(int freezeDuration) {
        mFreezeDuration = freezeDuration;
    }

    public void clearHitState() {
        removeCallbacks(mClear);
        mHitIndexList.clear();
        mInError = false;
        mTouchX = mTouchY = -1;
        invalidate();
        if (mListener != null) mListener.onClear(this);
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int index) {
        return (getWidth() - 3 * cellSize()) / 2 + (index % 3 + 0.5f) * cellSize();
    }

    private float centerY(int index) {
        return (getHeight() - 3 * cellSize()) / 2 + (index / 3 + 0.5f) * cellSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!mHitIndexList.isEmpty()) clearHitState();
                if (mListener != null) mListener.onStart(this);
                hit(event);
                break;
            case MotionEvent.ACTION_MOVE:
                hit(event);
                break;
            case MotionEvent.ACTION_UP:
                hit(event);
                mTouchX = mTouchY = -1;
                if (mListener != null) mListener.onComplete(this, new ArrayList<>(mHitIndexList));
                // This stub always schedules the clear after the freeze duration; the library does
                // so only while its auto-clean setting is on, and otherwise keeps the pattern
                // until clearHitState is called.
                postDelayed(mClear, mFreezeDuration);
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /** Adds the cell under the finger, once, when the finger is within a third of a cell of its centre. */
    private void hit(MotionEvent event) {
        mTouchX = event.getX();
        mTouchY = event.getY();
        float radius = cellSize() / 3;
        for (int i = 0; i < 9; i++) {
            if (!mHitIndexList.contains(i) && Math.hypot(mTouchX - centerX(i), mTouchY - centerY(i)) <= radius) {
                mHitIndexList.add(i);
                if (mListener != null) mListener.onChange(this, new ArrayList<>(mHitIndexList));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The colours and the 2dp stroke set in the constructor are fixed; the library takes them
        // from its XML attributes or its custom cell and line views, none of which this stub
        // reads.
        int hitColor = mInError ? 0xFFF4333C : 0xFF448AFF;
        float radius = cellSize() / 4;
        for (int i = 0; i < 9; i++) {
            boolean hit = mHitIndexList.contains(i);
            mPaint.setStyle(hit ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setColor(hit ? hitColor : 0xFFCCCCCC);
            canvas.drawCircle(centerX(i), centerY(i), radius, mPaint);
        }
        mPaint.setColor(hitColor);
        for (int i = 1; i < mHitIndexList.size(); i++) {
            int a = mHitIndexList.get(i - 1), b = mHitIndexList.get(i);
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), mPaint);
        }
        if (!mHitIndexList.isEmpty() && mTouchX >= 0) {
            int last = mHitIndexList.get(mHitIndexList.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), mTouchX, mTouchY, mPaint);
        }
    }
}
