package views.skinView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;
import com.dratebex.R;

import skin.support.content.res.d_2;
import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.c_2;

/**
 * 此类用于根据皮肤标记 WheelView 的文字颜色和分割线颜色变化
 */
public class SkinWheelView extends WheelView implements SkinCompatSupportable {
    private int mOutSideColorResId = 0;
    private int mCenterColorResId = 0;
    private int mDividerColor = 0;

    public SkinWheelView(Context context) {
        this(context, null);
    }

    public SkinWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without attrs all ids stay 0, so applySkin below sets no colors.
        if (attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SkinWheelView, 0, 0);
            mOutSideColorResId = typedArray.getResourceId(2, 0);
            mOutSideColorResId = c_2.b(mOutSideColorResId);

            mCenterColorResId = typedArray.getResourceId(0, 0);
            mCenterColorResId = c_2.b(mCenterColorResId);

            mDividerColor = (typedArray.getResourceId(1, 0));
            mDividerColor = c_2.b(mDividerColor);
            typedArray.recycle();
        }
        applySkin();
    }

    private void applyColor() {
        // Each stored id is passed through c_2.b again on every apply, and the result replaces the
        // stored id.
        mOutSideColorResId = c_2.b(mOutSideColorResId);
        mCenterColorResId = c_2.b(mCenterColorResId);
        mDividerColor = c_2.b(mDividerColor);
        // A zero id means the attribute was not set; that color is then left as it is.
        if (mOutSideColorResId != 0) {
            int outSideColor = d_2.c(getContext(), mOutSideColorResId);
            setTextColorOut(outSideColor);
        }
        if (mCenterColorResId != 0) {
            int outSideColor = d_2.c(getContext(), mCenterColorResId);
            setTextColorCenter(outSideColor);
        }
        if (mDividerColor != 0) {
            int dividerColor = d_2.c(getContext(), mDividerColor);
            setDividerColor(dividerColor);
        }

    }

    @Override
    public void applySkin() {
        applyColor();
    }

    @Override
    public void setDividerColor(int mDividerColor) {
        super.setDividerColor(mDividerColor);
        //mWheelView不会改变颜色 触发onDraw 所以这里写一下
        postInvalidate();


    }
}
