/*
 * Gives typed access to the title bar, sliding tab strip and view pager of the a_capitalrecord
 * layout, so callers reach these views without looking them up by id. Each inflate overload fills
 * in the default binding component and ends in ViewDataBinding.inflateInternal with that layout.
 * Each bind overload ends in ViewDataBinding.bind on a view that is already inflated. The three
 * final fields are set once, through the constructor, by the concrete binding those calls return.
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

public abstract class CapitalRecordBinding extends ViewDataBinding {
    @NonNull
    public final BaseBar baseBar;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected CapitalRecordBinding(Object obj, View view, int i, BaseBar baseBar2, SlidingTabLayout slidingTabLayout, ViewPager viewPager2) {
        super(obj, view, i);
        this.baseBar = baseBar2;
        this.tabLayout = slidingTabLayout;
        this.viewPager = viewPager2;
    }

    @NonNull
    public static CapitalRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CapitalRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CapitalRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (CapitalRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_capitalrecord, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static CapitalRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null parent and false, so the root is created detached and gets no layout
        // parameters from a parent.
        return (CapitalRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_capitalrecord, null, false, obj);
    }

    public static CapitalRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CapitalRecordBinding bind(@NonNull View view, @Nullable Object obj) {
        return (CapitalRecordBinding) bind(obj, view, R.layout.a_capitalrecord);
    }
}
