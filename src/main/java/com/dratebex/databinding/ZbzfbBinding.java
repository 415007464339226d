/*
 * Exposes a BaseBar and a PlateStockRv from the a_zbzfb layout as final fields. Instances come
 * from inflateInternal or from ViewDataBinding.bind, both called with R.layout.a_zbzfb and cast to
 * this abstract type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.PlateStockRv;

public abstract class ZbzfbBinding extends ViewDataBinding
{

    @androidx.annotation.NonNull
    public final BaseBar bar;
    @androidx.annotation.NonNull
    public final PlateStockRv stockList;


    /**
     * Stores the bar and the stock list in the fields of the same names; _localFieldCount is
     * passed to the superclass unchanged.
     */
    protected ZbzfbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseBar bar, PlateStockRv stockList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.stockList = stockList;
    }

    @androidx.annotation.NonNull
    public static ZbzfbBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent, so getRoot() must be
        // attached by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ZbzfbBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ZbzfbBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // If root is non-null and attachToRoot is true, the inflated layout is added to root;
        // otherwise root only supplies layout parameters.
        return (ZbzfbBinding) inflateInternal(inflater, R.layout.a_zbzfb, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ZbzfbBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Same as the overload above with a null root and false.
        return (ZbzfbBinding) inflateInternal(inflater, R.layout.a_zbzfb, null, false, component);
    }

    public static ZbzfbBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZbzfbBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Works only on the root view of an inflated a_zbzfb layout.
        return (ZbzfbBinding) ViewDataBinding.bind(component, view, R.layout.a_zbzfb);
    }
}
