package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.PlateStockRv;

/**
 * Binding for layout a_zbzfb holding a bar and a PlateStockRv list.
 */
public abstract class ZbzfbBinding extends ViewDataBinding
{

    @annotation.NonNull
    public final BaseBar bar;
    @annotation.NonNull
    public final PlateStockRv stockList;


    /**
     * Both fields are final and assigned only here.
     */
    protected ZbzfbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseBar bar, PlateStockRv stockList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.stockList = stockList;
    }

    @annotation.NonNull
    public static ZbzfbBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        // Default component, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @annotation.NonNull
    public static ZbzfbBinding inflate(@annotation.NonNull LayoutInflater inflater,
        @annotation.Nullable2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @annotation.NonNull
    public static ZbzfbBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable2 ViewGroup root,
        boolean attachToRoot, @annotation.Nullable2 Object component) {
        // Casts the library's result; a layout bound to another type fails here.
        return (ZbzfbBinding) inflateInternal(inflater, R.layout.a_zbzfb, root, attachToRoot, component);
    }

    @Deprecated
    @annotation.NonNull
    public static ZbzfbBinding inflate(@annotation.NonNull LayoutInflater inflater,
        @annotation.Nullable2 Object component) {
        // The caller must add the returned root to a parent itself.
        return (ZbzfbBinding) inflateInternal(inflater, R.layout.a_zbzfb, null, false, component);
    }

    public static ZbzfbBinding bind(@annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZbzfbBinding bind(@annotation.NonNull View view, @annotation.Nullable2 Object component) {
        // Attaches to an existing a_zbzfb view without inflating.
        return (ZbzfbBinding) ViewDataBinding.bind(component, view, R.layout.a_zbzfb);
    }
}
