package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

import annotation.NotNull;
import annotation.Nullable2;

/**
 * Holds the views of a_gujiatixing. A concrete subclass supplies the variable handling.
 */
public abstract class PriceAlertBinding extends ViewDataBinding {
    @NotNull
    public final BaseBar baseBar;
    /**
     * A nested binding rather than a plain view. Its own views are reached through its fields.
     */
    @NotNull
    public final EmptyViewBinding emptyView;
    @NotNull
    public final RecyclerView recyclerView;
    @NotNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Arguments are positional: bar, empty view binding, list, refresh layout. The int is the
     * observable field count for ViewDataBinding.
     */
    protected PriceAlertBinding(Object obj, View view, int i, BaseBar baseBar2, EmptyViewBinding emptyViewBinding, RecyclerView recyclerView2, SmartRefreshLayout smartRefreshLayout2) {
        super(obj, view, i);
        this.baseBar = baseBar2;
        this.emptyView = emptyViewBinding;
        this.recyclerView = recyclerView2;
        this.smartRefreshLayout = smartRefreshLayout2;
    }

    @NotNull
    public static PriceAlertBinding inflate(@NotNull LayoutInflater layoutInflater) {
        // Uses the default component and no parent, so the root stays detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NotNull
    public static PriceAlertBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NotNull
    public static PriceAlertBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z, @Nullable2 Object obj) {
        return (PriceAlertBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_gujiatixing, viewGroup, z, obj);
    }

    @Deprecated
    @NotNull
    public static PriceAlertBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable2 Object obj) {
        return (PriceAlertBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_gujiatixing, null, false, obj);
    }

    public static PriceAlertBinding bind(@NotNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriceAlertBinding bind(@NotNull View view, @Nullable2 Object obj) {
        // view should be the root inflated from a_gujiatixing.
        return (PriceAlertBinding) bind(obj, view, R.layout.a_gujiatixing);
    }
}
