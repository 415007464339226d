/*
 * Makes the sliding tab layout follow skin changes. At construction it reads five color resource
 * ids from the layout attributes, passes each through SkinCompatHelper.checkResourceId, and paints
 * the tab colors from the current skin. Later, applySkin resolves the same stored ids again
 * through SkinCompatResources, so the colors track the active skin, and then lets the background
 * helper re-apply the background. Ids that are zero are skipped, so colors not given in XML keep
 * whatever the base class set.
 */
package views.skinView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.flyco.tablayout.SlidingTabLayout2;

import skin.support.content.res.SkinCompatResources;
import skin.support.flycotablayout.R;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinSlidingTabLayout2 extends SlidingTabLayout2 implements SkinCompatSupportable {
    private int mIndicatorColorResId = 0;
    private int mUnderlineColorResId = 0;
    private int mDividerColorResId = 0;
    private int mTextSelectColorResId = 0;
    private int mTextUnselectColorResId = 0;

    /**
     * This is assigned only after the super constructor returns, so it is still null while that
     * constructor runs; applySkin and setBackgroundResource both test for null for that reason.
     */
    private final SkinCompatBackgroundHelper mBackgroundTintHelper;

    public SkinSlidingTabLayout2(Context context) {
        this(context, null);
    }

    public SkinSlidingTabLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinSlidingTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainAttributes(context, attrs);

        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    /**
     * An id is zero when the attribute was absent or checkResourceId returned zero; in that case
     * the matching setter is not called and the current color stays.
     */
    private void applySlidingTabLayoutResources() {

        if (mIndicatorColorResId != 0) {
            setIndicatorColor(SkinCompatResources.getColor(getContext(), mIndicatorColorResId));
        }
        if (mUnderlineColorResId != 0) {
            setUnderlineColor(SkinCompatResources.getColor(getContext(), mUnderlineColorResId));
        }
        if (mDividerColorResId != 0) {
            setDividerColor(SkinCompatResources.getColor(getContext(), mDividerColorResId));
        }
        if (mTextSelectColorResId != 0) {
            setTextSelectColor(SkinCompatResources.getColor(getContext(), mTextSelectColorResId));
        }
        if (mTextUnselectColorResId != 0) {
            setTextUnselectColor(SkinCompatResources.getColor(getContext(), mTextUnselectColorResId));
        }
    }

    private void obtainAttributes(Context context, AttributeSet attrs) {
        // The five positional reads below all come from this array, which is recycled only after
        // the last read.
        TypedArray mVGDTypedArray = context.obtainStyledAttributes(attrs, R.styleable.L);

        mIndicatorColorResId = mVGDTypedArray.getResourceId(3, 0);
        // The checked value, not the raw one, decides later whether this color is applied; a zero
        // result disables it.
        mIndicatorColorResId = SkinCompatHelper.checkResourceId(mIndicatorColorResId);

        mUnderlineColorResId = mVGDTypedArray.getResourceId(23, 0);
        mUnderlineColorResId = SkinCompatHelper.checkResourceId(mUnderlineColorResId);

        mDividerColorResId = mVGDTypedArray.getResourceId(0, 0);
        mDividerColorResId = SkinCompatHelper.checkResourceId(mDividerColorResId);

        mTextSelectColorResId = mVGDTypedArray.getResourceId(20, 0);
        mTextSelectColorResId = SkinCompatHelper.checkResourceId(mTextSelectColorResId);

        mTextUnselectColorResId = mVGDTypedArray.getResourceId(21, 0);
        mTextUnselectColorResId = SkinCompatHelper.checkResourceId(mTextUnselectColorResId);

        mVGDTypedArray.recycle();

        // Applied at once, so the view starts with the active skin's colors without waiting for a
        // skin change.
        applySlidingTabLayoutResources();
    }

    @Override
    public void applySkin() {
        applySlidingTabLayoutResources();
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin();
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resId) {
        super.setBackgroundResource(resId);
        // May run from the super constructor, before the helper is created
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.onSetBackgroundResource(resId);
        }
    }
}
