/*
 * Gives typed access to the a_gujiatixing layout: a title bar, an empty-state section, a list and
 * a SmartRefreshLayout container. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout, and each bind overload wraps a root that already exists. The constructor fills
 * the four final fields once, and the empty-state section is held as a nested binding rather than
 * a plain view.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PriceAlertBinding extends ViewDataBinding {
    @NonNull
    public final BaseBar baseBar;
    /**
     * A nested binding for an included layout, so callers reach its views through emptyView's own
     * fields and its root.
     */
    @NonNull
    public final EmptyViewBinding emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The arguments run baseBar, emptyViewBinding, recyclerView, smartRefreshLayout, and a
     * subclass must pass them in this order.
     */
    protected PriceAlertBinding(Object obj, View view, int i, BaseBar baseBar2, EmptyViewBinding emptyViewBinding, RecyclerView recyclerView2, SmartRefreshLayout smartRefreshLayout2) {
        super(obj, view, i);
        this.baseBar = baseBar2;
        this.emptyView = emptyViewBinding;
        this.recyclerView = recyclerView2;
        this.smartRefreshLayout = smartRefreshLayout2;
    }

    @NonNull
    public static PriceAlertBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriceAlertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, the root is attached to viewGroup; when z is false, viewGroup only
        // supplies layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriceAlertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PriceAlertBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_gujiatixing, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static PriceAlertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and false return a detached root for the caller to add.
        return (PriceAlertBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_gujiatixing, null, false, obj);
    }

    public static PriceAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriceAlertBinding bind(@NonNull View view, @Nullable Object obj) {
        return (PriceAlertBinding) bind(obj, view, R.layout.a_gujiatixing);
    }
}
