/*
 * Holds typed references to the views of R.layout.a_rzrq: a BaseBar, a SlidingTabLayout and a
 * classic ViewPager. An instance is obtained by binding a root view that already exists or by
 * inflating the layout. The short forms pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.bind or inflateInternal with R.layout.a_rzrq and cast the
 * result.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.BaseBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RzrqBinding extends ViewDataBinding {

    @NonNull
    public final BaseBar titleBar;

    @NonNull
    public final SlidingTabLayout tabLayout;

    /**
     * This is the androidx.viewpager ViewPager, which takes a PagerAdapter. PagerTradingBinding
     * uses ViewPager2 instead, so adapter code cannot be shared between the two unchanged.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * The fields are set by position in the order title bar, tab layout, pager. The types all
     * differ, so reordering arguments fails to compile.
     */
    protected RzrqBinding(Object obj, View view, int i10, BaseBar baseBar,
            SlidingTabLayout slidingTabLayout, ViewPager viewPager) {
        super(obj, view, i10);
        this.titleBar = baseBar;
        this.tabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }

    public static RzrqBinding fromView(@NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RzrqBinding fromViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Casting throws ClassCastException when the view's binding is not an RzrqBinding.
        return (RzrqBinding) ViewDataBinding.bind(component, view,
                R.layout.a_rzrq);
    }

    @NonNull
    public static RzrqBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutUnattached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RzrqBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This supplies the default component. A non-null parent provides layout params whether or
        // not the root is attached.
        return inflateLayoutWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RzrqBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (RzrqBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.a_rzrq, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static RzrqBinding inflateLayoutUnattached(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToParent false, the caller receives a detached root and
        // must add it itself.
        return (RzrqBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.a_rzrq, null, false, component);
    }
}
