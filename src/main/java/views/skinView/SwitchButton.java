/*
 * Measures and draws itself; the checked state and click toggling come from CompoundButton.
 * onMeasure asks for 50 × 28 dp unless the parent's spec decides otherwise. onDraw fills the whole
 * view with a pill-shaped track whose corner radius is half the height, in the back color for the
 * current drawable state. It then draws a white thumb against the left or right end.
 */
package views.skinView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off switch drawn as a rounded track with a round thumb on the left (off) or right (on).
 * The track takes the back color for the current checked state; a tap toggles it.
 */
public class SwitchButton extends CompoundButton {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private ColorStateList mBackColor = ColorStateList.valueOf(0xFFCCCCCC);

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view has to be clickable for a tap to reach CompoundButton's toggle.
        setClickable(true);
    }

    public void setBackColor(ColorStateList backColor) {
        // A null argument is ignored, and the previous colors stay.
        if (backColor != null) {
            mBackColor = backColor;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // At density 2 this asks for 100 × 56 px. An exact spec replaces that size, and an at-most
        // spec caps it.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2f;
        // For a CompoundButton the drawable state includes checked, so the list can give on and
        // off their own colors. A state with no entry falls back to the default color.
        mPaint.setColor(mBackColor.getColorForState(getDrawableState(), mBackColor.getDefaultColor()));
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        // With h = 56 the radius is 28 and the thumb's radius is 25, leaving a 3 px rim. The thumb
        // is centered at x 28 when off and at w − 28 when on.
        canvas.drawCircle(isChecked() ? w - r : r, r, r - 3, mPaint);
    }
}
