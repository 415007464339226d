/*
 * Text view whose text color and background follow the active skin, switching between a normal and
 * a selected pair of resource ids. The constructor reads both pairs, the initial selection and an
 * optional font flag from XML attributes, then applies the skin once. applySkin resolves only the
 * ids for the current selection state through NumberUtils. setSelect re-runs that step when the
 * state flips.
 */
package views.skinView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.utils.FontCache;
import com.dratebex.R;

import skin.support.widget.SkinCompatSupportable;

import utils.NumberUtils;

/**
 * 此类用于根据皮肤标记 TextView 的颜色和背景色变化
 */
public class SkinTextView extends AppCompatTextView implements SkinCompatSupportable {
    /**
     * Picks which id pair applySkin uses. It stays false for views built in code, but from XML it
     * defaults to true unless st_isSelect is given.
     */
    private boolean isSelect = false;
    private final Context context;
    /**
     * Each id is 0 when its attribute is absent, and applySkin skips any 0 id, leaving that color
     * or background as it was.
     */
    private int mTextColorResId = 0;
    private int mSelectTextColorResId = 0;
    private int mBackgroundResId = 0;
    private int mSelectBackgroundResId = 0;

    public SkinTextView(Context context) {
        this(context, null);
    }

    public SkinTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SkinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SkinTextView, 0, 0);
            try {
                isSelect = typedArray.getBoolean(R.styleable.SkinTextView_st_isSelect, true);
                mTextColorResId = typedArray.getResourceId(R.styleable.SkinTextView_st_textColor, 0);
                mSelectTextColorResId = typedArray.getResourceId(R.styleable.SkinTextView_st_selectTextColor, 0);
                mBackgroundResId = typedArray.getResourceId(R.styleable.SkinTextView_st_background, 0);
                mSelectBackgroundResId = typedArray.getResourceId(R.styleable.SkinTextView_st_selectBackground, 0);

                // Any st_typeface value above 0 switches to the D-DIN font asset. A value of 0 or
                // no attribute keeps the default typeface.
                int typeFaceId = typedArray.getInt(R.styleable.SkinTextView_st_typeface, 0);
                if (typeFaceId > 0) {
                    setTypeface(FontCache.getTypeface(context, "fonts/D-DIN.otf"));
                }
                // The ids are already read at this point. Views built without attrs never reach
                // this first apply.
                applySkin();
            } finally {
                typedArray.recycle();
            }

        }
    }

    @Override
    public void applySkin() {
        if (isSelect) {
            if (mSelectBackgroundResId != 0) {
                setBackground(NumberUtils.getDrawableCompat(context, mSelectBackgroundResId));
            }
            if (mSelectTextColorResId != 0) {
                setTextColor(NumberUtils.getSkinColor(context, mSelectTextColorResId));
            }
        } else {
            if (mBackgroundResId != 0) {
                setBackground(NumberUtils.getDrawableCompat(context, mBackgroundResId));
            }
            if (mTextColorResId != 0) {
                setTextColor(NumberUtils.getSkinColor(context, mTextColorResId));
            }
        }

    }

    /**
     * Skips applySkin when the state is unchanged, so calling again with the same value does no
     * work.
     */
    public void setSelect(boolean select) {
        if (isSelect != select) {
            isSelect = select;
            applySkin();
        }

    }

}
