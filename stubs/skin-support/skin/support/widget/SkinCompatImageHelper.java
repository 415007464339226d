// Stand-in for skin-support's image helper: keeps an image view's source resource and sets it again for each skin.
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import skin.support.content.res.SkinCompatResources;

class SkinCompatImageHelper extends SkinCompatHelper {
    private final ImageView mView;
    private int mSrcResId = INVALID_ID;

    SkinCompatImageHelper(ImageView view) {
        mView = view;
    }

    /** android:src, or app:srcCompat when that is given. */
    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.src, androidx.appcompat.R.attr.srcCompat}, defStyleAttr, 0);
        try {
            mSrcResId = checkResourceId(a.getResourceId(1, a.getResourceId(0, INVALID_ID)));
        } finally {
            a.recycle();
        }
        if (isSkinLoaded()) applySkin();
    }

    void setImageResource(int resId) {
        mSrcResId = checkResourceId(resId);
        if (isSkinLoaded()) applySkin();
    }

    @Override
    public void applySkin() {
        if (mSrcResId != INVALID_ID) {
            mView.setImageDrawable(SkinCompatResources.getDrawable(mView.getContext(), mSrcResId));
        }
    }
}
