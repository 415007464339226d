/*
 * Switch button whose back color follows the active skin. The constructor reads a tint id and a
 * back color id from XML and applies them. Every setChecked call applies them again, because which
 * color list is used depends on the checked state.
 */
package views.skinView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dratebex.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinSwitchButton extends SwitchButton implements SkinCompatSupportable {

    //皮肤改变颜色
    private int mTintColor =0 ;

    //皮肤背景
    private int mBackColor= 0;

    public SkinSwitchButton(Context context) {
        this(context, null);
    }

    public SkinSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
       //得到属性
        if (attrs == null)
            return;

        // When attrs is null the constructor has already returned, leaving both ids at zero, so
        // applySkin sets nothing.
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SwitchButton, 0, 0);

        try {
            //皮肤改变需要改变的颜色
            mTintColor = a.getResourceId(R.styleable.SwitchButton_kswTintColor, 0);
            //背景颜色
            mBackColor=a.getResourceId(R.styleable.SwitchButton_kswBackColor, 0);
            applySkin();
        } finally {
            a.recycle();
        }

    }

    @Override
    public void applySkin() {
        // The ids are checked again on every call, and a zero result is stored back, so that id is
        // not used again.
        mTintColor = SkinCompatHelper.checkResourceId(mTintColor);
        mBackColor = SkinCompatHelper.checkResourceId(mBackColor);
        // Both branches need a nonzero back color id; a checked switch then shows the tint color
        // instead, when one is set.
        if (mBackColor != 0&&!isChecked()) {
            setBackColor(SkinCompatResources.getColorStateList(getContext(),mBackColor));
        }

        if (mBackColor != 0&&mTintColor != 0&&isChecked()) {
            setBackColor(SkinCompatResources.getColorStateList(getContext(),mTintColor));
        }
    }


    @Override
    public void setChecked(boolean checked){
        super.setChecked(checked);
        // Runs after the state change because the chosen list depends on isChecked; with both ids
        // set, checking switches the back color to the tint list.
        applySkin();

    }
}
