// Stand-in for skin-support's text helper: keeps a text view's text and hint colour resources and sets them again for each skin.
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

class SkinCompatTextHelper extends SkinCompatHelper {
    /**
     * Only text and hint colours are kept; skin-support's text helper also keeps the drawableLeft,
     * drawableTop, drawableRight and drawableBottom resources and sets them again per skin.
     */
    private static final int[] COLORS = {android.R.attr.textColor, android.R.attr.textColorHint};
    private final TextView mView;
    private int mTextColorResId = INVALID_ID;
    private int mTextColorHintResId = INVALID_ID;

    SkinCompatTextHelper(TextView view) {
        mView = view;
    }

    /** Colours of android:textAppearance, then of the view's own attributes and style. */
    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.textAppearance}, defStyleAttr, 0);
        int appearance = a.getResourceId(0, INVALID_ID);
        a.recycle();
        if (appearance != INVALID_ID) read(mView.getContext().obtainStyledAttributes(appearance, COLORS));
        read(mView.getContext().obtainStyledAttributes(attrs, COLORS, defStyleAttr, 0));
        if (isSkinLoaded()) applySkin();
    }

    private void read(TypedArray a) {
        if (a.hasValue(0)) mTextColorResId = checkResourceId(a.getResourceId(0, INVALID_ID));
        if (a.hasValue(1)) mTextColorHintResId = checkResourceId(a.getResourceId(1, INVALID_ID));
        a.recycle();
    }

    @Override
    public void applySkin() {
        if (mTextColorResId != INVALID_ID) {
            mView.setTextColor(SkinCompatResources.getColorStateList(mView.getContext(), mTextColorResId));
        }
        if (mTextColorHintResId != INVALID_ID) {
            mView.setHintTextColor(SkinCompatResources.getColorStateList(mView.getContext(), mTextColorHintResId));
        }
    }
}
