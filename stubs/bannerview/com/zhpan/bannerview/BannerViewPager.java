// Stand-in for BannerViewPager: a ViewPager2 of the adapter's pages, with page clicks; it does not auto-play.
package com.zhpan.bannerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Collections;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mPageClickListener;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.mPageClickListener = mPageClickListener;
        mViewPager.setAdapter(adapter);
        return this;
    }

    /** No page indicator is drawn here. */
    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        return this;
    }

    /** No page indicator is drawn here. */
    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        return this;
    }

    /** No page indicator is drawn here. */
    public BannerViewPager<T> setIndicatorHeight(int height) {
        return this;
    }

    /** The pages do not turn by themselves, so there is nothing to pause with the lifecycle. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
        if (mAdapter != null) mAdapter.mPageClickListener = listener;
        return this;
    }

    /** Shows these items as the pages, from the first. */
    @SuppressLint("NotifyDataSetChanged")
    public void create(List<T> data) {
        if (mAdapter == null) throw new IllegalStateException("setAdapter first");
        mAdapter.mData.clear();
        mAdapter.mData.addAll(data);
        mAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
    }

    public List<T> getData() {
        return mAdapter == null ? Collections.emptyList() : mAdapter.mData;
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
