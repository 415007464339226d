/*
 * Gives typed access to the a_ranklist layout: a title bar, a sliding tab strip and a view pager.
 * Each inflate overload adds the default binding component where it is missing and ends in
 * ViewDataBinding.inflateInternal with that layout. Each bind overload wraps a root that is
 * already inflated. The concrete binding fills the three final fields once, through the
 * constructor.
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

public abstract class RankListBinding extends ViewDataBinding {
    @NonNull
    public final BaseBar baseBar;
    /**
     * The tab strip and pager are held separately, and the caller connects their tabs and pages.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected RankListBinding(Object obj, View view, int i, BaseBar baseBar2, SlidingTabLayout slidingTabLayout, ViewPager viewPager2) {
        super(obj, view, i);
        this.baseBar = baseBar2;
        this.tabLayout = slidingTabLayout;
        this.viewPager = viewPager2;
    }

    @NonNull
    public static RankListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, the root joins viewGroup at once; when z is false, viewGroup only
        // supplies layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RankListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_ranklist, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static RankListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and false leave the returned root detached.
        return (RankListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_ranklist, null, false, obj);
    }

    public static RankListBinding bind(@NonNull View view) {
        // The view must be the root inflated from a_ranklist.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankListBinding bind(@NonNull View view, @Nullable Object obj) {
        return (RankListBinding) bind(obj, view, R.layout.a_ranklist);
    }
}
