// Stand-in for PatternLocker's PatternIndicatorView: a small 3x3 grid showing a pattern's cells, in the error colour on error.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> mHitIndexList = new ArrayList<>();
    private boolean mIsError;

    public PatternIndicatorView(Context context) {
        this(context, null);
    }

    public PatternIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateState(List<Integer> hitIndexList, boolean isError) {
        mHitIndexList.clear();
        mHitIndexList.addAll(hitIndexList);
        mIsError = isError;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        for (int i = 0; i < 9; i++) {
            boolean hit = mHitIndexList.contains(i);
            mPaint.setStyle(hit ? Paint.Style.FILL : Paint.Style.STROKE);
            // These colours are fixed here; the library's view reads its normal, hit and error
            // colours from XML attributes, which this stub ignores.
            mPaint.setColor(hit ? (mIsError ? 0xFFF4333C : 0xFF448AFF) : 0xFFCCCCCC);
            canvas.drawCircle((i % 3 + 0.5f) * cell, (i / 3 + 0.5f) * cell, cell / 4, mPaint);
        }
    }
}
