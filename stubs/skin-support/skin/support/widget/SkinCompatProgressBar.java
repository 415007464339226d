// Stand-in for skin-support's SkinCompatProgressBar: a progress bar whose background and progress drawable follow the skin.
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatProgressBar extends ProgressBar implements SkinCompatSupportable {
    private final SkinCompatBackgroundHelper mBackgroundTintHelper;
    private int mProgressDrawableResId;

    public SkinCompatProgressBar(Context context) {
        this(context, null);
    }

    public SkinCompatProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SkinCompatProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
        // Only android:progressDrawable is kept here; skin-support's progress bar helper also
        // keeps android:indeterminateDrawable for each skin, which in this stub stays as inflated.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.progressDrawable}, defStyleAttr, 0);
        mProgressDrawableResId = SkinCompatHelper.checkResourceId(a.getResourceId(0, 0));
        a.recycle();
        if (SkinCompatHelper.isSkinLoaded()) applyProgressDrawable();
    }

    private void applyProgressDrawable() {
        if (mProgressDrawableResId != 0) {
            setProgressDrawable(SkinCompatResources.getDrawable(getContext(), mProgressDrawableResId));
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (mBackgroundTintHelper != null) mBackgroundTintHelper.onSetBackgroundResource(resId);
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) mBackgroundTintHelper.applySkin();
        applyProgressDrawable();
    }
}
