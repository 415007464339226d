/*
 * Wraps the a_minewarning layout, exposing a BaseBar, a SlidingTabLayout and an AndroidX ViewPager
 * as typed fields. The static inflate and bind overloads either receive a binding component or
 * fetch the default one. They then hand off to the data binding library and cast the returned
 * object to this class.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.BaseBar;

public abstract class MineWarningBinding extends ViewDataBinding {

    @NonNull

    public final SlidingTabLayout slidingTabLayout;

    @NonNull

    public final BaseBar baseBar;

    @NonNull

    public final ViewPager viewPager;

    /**
     * Each parameter has a distinct type, so the positional arguments cannot be swapped without a
     * compile error; all three fields are final and set once here.
     */
    protected MineWarningBinding(Object _bindingComponent, View _root, int _localFieldCount

            , BaseBar baseBar

            , SlidingTabLayout slidingTabLayout

            , ViewPager viewPager

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.baseBar = baseBar;

        this.slidingTabLayout = slidingTabLayout;

        this.viewPager = viewPager;

    }

    @Deprecated

    @NonNull

    public static MineWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The cast assumes the a_minewarning layout is bound to this class; any other binding
        // class would raise ClassCastException here.
        return (MineWarningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_minewarning, root, attachToRoot, component);

    }

    @NonNull

    public static MineWarningBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static MineWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    @NonNull

    public static MineWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return (MineWarningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_minewarning, null, false, component);

    }

    @Deprecated

    public static MineWarningBinding bind(@NonNull View view, @Nullable Object component) {

        return (MineWarningBinding) ViewDataBinding.bind(component, view, R.layout.a_minewarning);

    }

    public static MineWarningBinding bind(@NonNull View view) {

        // Uses the default component, which is null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

}
