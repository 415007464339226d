// Stand-in for the flyco tab layout's SlidingTabLayout2: a row of title tabs over a ViewPager2, the indicator under the selected one.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.Arrays;
import java.util.List;

/**
 * Builds one TextView tab per title inside a horizontally scrolling row, keeps the selected index
 * in step with a ViewPager2 through a page callback and tab taps, and paints the underline,
 * dividers and indicator in onDraw from that index.
 */
public class SlidingTabLayout2 extends HorizontalScrollView {
    private final LinearLayout mTabsContainer;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 mViewPager;
    private OnTabSelectListener mListener;
    private int mCurrentTab;
    private int mIndicatorColor;
    private int mUnderlineColor;
    private int mDividerColor;
    private int mTextSelectColor;
    private int mTextUnselectColor;
    private final float mIndicatorHeight;
    private final float mUnderlineHeight;
    private final float mDividerWidth;
    private final float mTextsize;
    private final float mTabPadding;
    private final boolean mTabSpaceEqual;

    /**
     * Only onPageSelected is handled, so the indicator jumps to the new tab once a swipe settles;
     * the flyco layouts also follow onPageScrolled, which makes the indicator slide with the page.
     */
    private final ViewPager2.OnPageChangeCallback mPageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
        }
    };

    public SlidingTabLayout2(Context context) {
        this(context, null);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        mIndicatorColor = a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, 0xFFFFFFFF);
        mIndicatorHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, dp(2));
        mUnderlineColor = a.getColor(R.styleable.SlidingTabLayout_tl_underline_color, 0xFFFFFFFF);
        mUnderlineHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_underline_height, 0);
        mDividerColor = a.getColor(R.styleable.SlidingTabLayout_tl_divider_color, 0xFFFFFFFF);
        mDividerWidth = a.getDimension(R.styleable.SlidingTabLayout_tl_divider_width, 0);
        mTextsize = a.getDimension(R.styleable.SlidingTabLayout_tl_textsize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mTextSelectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, 0xFFFFFFFF);
        mTextUnselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, 0xAAFFFFFF);
        mTabPadding = a.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding, dp(20));
        mTabSpaceEqual = a.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        a.recycle();
    }

    public void setViewPager(ViewPager2 viewPager, String[] titles) {
        setViewPager(viewPager, Arrays.asList(titles));
    }

    /** One tab per title; a tab tap selects its page, and the selected page's tab is highlighted. */
    public void setViewPager(ViewPager2 viewPager, List<String> titles) {
        if (mViewPager != null) mViewPager.unregisterOnPageChangeCallback(mPageCallback);
        mViewPager = viewPager;
        mTabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextsize);
            tab.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            mTabsContainer.addView(tab, mTabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        viewPager.registerOnPageChangeCallback(mPageCallback);
        updateTabSelection(viewPager.getCurrentItem());
    }

    private void onTabClick(int position) {
        if (position == mCurrentTab) {
            if (mListener != null) mListener.onTabReselect(position);
        } else {
            setCurrentTab(position);
            if (mListener != null) mListener.onTabSelect(position);
        }
    }

    private void updateTabSelection(int position) {
        mCurrentTab = position;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            getTitleView(i).setTextColor(i == position ? mTextSelectColor : mTextUnselectColor);
        }
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        invalidate();
    }

    public void setCurrentTab(int currentTab) {
        setCurrentTab(currentTab, true);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        if (mViewPager != null) mViewPager.setCurrentItem(currentTab, smoothScroll);
        updateTabSelection(currentTab);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public TextView getTitleView(int tab) {
        return (TextView) mTabsContainer.getChildAt(tab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        invalidate();
    }

    public void setUnderlineColor(int underlineColor) {
        mUnderlineColor = underlineColor;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        invalidate();
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        updateTabSelection(mCurrentTab);
    }

    public void setTextUnselectColor(int textUnselectColor) {
        mTextUnselectColor = textUnselectColor;
        updateTabSelection(mCurrentTab);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        if (mUnderlineHeight > 0) {
            mPaint.setColor(mUnderlineColor);
            canvas.drawRect(0, height - mUnderlineHeight, mTabsContainer.getWidth(), height, mPaint);
        }
        if (mDividerWidth > 0) {
            mPaint.setColor(mDividerColor);
            for (int i = 0; i < mTabsContainer.getChildCount() - 1; i++) {
                float x = mTabsContainer.getChildAt(i).getRight();
                canvas.drawRect(x, height / 4f, x + mDividerWidth, height * 3 / 4f, mPaint);
            }
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab != null && mIndicatorHeight > 0) {
            mPaint.setColor(mIndicatorColor);
            canvas.drawRect(tab.getLeft() + mTabPadding, height - mIndicatorHeight, tab.getRight() - mTabPadding, height, mPaint);
        }
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
