/*
 * Holds typed references to the views of R.layout.a_pager_trading: a BaseBar, a SlidingTabLayout2,
 * a FrameLayout and a ViewPager2. Callers either bind a root view that already exists or inflate
 * the layout. The shorter methods pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.bind or inflateInternal and cast the result to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.dratebex.R;

import views.BaseBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PagerTradingBinding extends ViewDataBinding {

    @NonNull
    public final BaseBar titleBar;

    @NonNull
    public final SlidingTabLayout2 tabLayout;

    @NonNull
    public final FrameLayout tabContainer;

    /**
     * This is an androidx ViewPager2, so its adapter must be a RecyclerView.Adapter rather than
     * the PagerAdapter used by the classic ViewPager.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The views are assigned by position. tabContainer and viewPager2 differ in type from their
     * neighbours, so a swapped argument does not compile.
     */
    protected PagerTradingBinding(Object obj, View view, int i10, BaseBar baseBar,
            SlidingTabLayout2 slidingTabLayout2, FrameLayout tabContainer, ViewPager2 viewPager2) {
        super(obj, view, i10);
        this.titleBar = baseBar;
        this.tabLayout = slidingTabLayout2;
        this.tabContainer = tabContainer;
        this.viewPager = viewPager2;
    }

    public static PagerTradingBinding fromView(@NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PagerTradingBinding fromViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException when the view's binding is not a PagerTradingBinding.
        return (PagerTradingBinding) ViewDataBinding.bind(component, view,
                R.layout.a_pager_trading);
    }

    @NonNull
    public static PagerTradingBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutUnattached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerTradingBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This delegates with DataBindingUtil's default component. A non-null parent supplies
        // layout params even when attachToParent is false.
        return inflateLayoutWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PagerTradingBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (PagerTradingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.a_pager_trading, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PagerTradingBinding inflateLayoutUnattached(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and there is no attachment, so the caller owns placing the returned
        // root.
        return (PagerTradingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.a_pager_trading, null, false, component);
    }
}
