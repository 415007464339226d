// Stand-in for skin-support's SkinCompatBackgroundHelper: keeps a view's background resource and sets it again for each skin.
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatBackgroundHelper extends SkinCompatHelper {
    private final View mView;
    private int mBackgroundResId = INVALID_ID;

    public SkinCompatBackgroundHelper(View view) {
        mView = view;
    }

    /** Reads android:background; true when it names a resource, which is then applied for the current skin. */
    public boolean loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, defStyleAttr, 0);
        try {
            mBackgroundResId = checkResourceId(a.getResourceId(0, INVALID_ID));
        } finally {
            a.recycle();
        }
        if (isSkinLoaded()) applySkin();
        return mBackgroundResId != INVALID_ID;
    }

    public void onSetBackgroundResource(int resId) {
        mBackgroundResId = checkResourceId(resId);
        if (isSkinLoaded()) applySkin();
    }

    @Override
    public void applySkin() {
        if (mBackgroundResId == INVALID_ID) return;
        int left = mView.getPaddingLeft(), top = mView.getPaddingTop();
        int right = mView.getPaddingRight(), bottom = mView.getPaddingBottom();
        mView.setBackground(SkinCompatResources.getDrawable(mView.getContext(), mBackgroundResId));
        mView.setPadding(left, top, right, bottom);
    }
}
