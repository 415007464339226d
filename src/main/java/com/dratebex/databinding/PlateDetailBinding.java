/*
 * Holds typed references to the a_plate_detail layout's views: an app bar with title bar and
 * header rows, two sortable-looking header groups each with an icon and layout, a refresh layout
 * around a RecyclerView, and several text views. Static inflate overloads build the tree from that
 * layout, and bind wraps a view that already exists. Overloads without a component argument use
 * DataBindingUtil's default and delegate to the deprecated ones.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;
import views.DinTextView;

/**
 * Abstract, so the concrete binding returned by inflate and bind comes from the library's layout
 * mapping.
 */
public abstract class PlateDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final BaseBar titleBar;
    @NonNull
    public final LinearLayout headerLeft;
    @NonNull
    public final LinearLayout headerRight;
    @NonNull
    public final ImageView jgIcon;
    @NonNull
    public final LinearLayout jgLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView firstTv;
    @NonNull
    public final TextView secondTv;
    /**
     * Typed as DinTextView, and filled from the constructor parameter named amountTv.
     */
    @NonNull
    public final DinTextView sourceTv;
    @NonNull
    public final TextView changeTv;
    @NonNull
    public final ImageView zdfIcon;
    @NonNull
    public final LinearLayout zdfLayout;

    /**
     * There are 14 view parameters in a fixed order, with several of the same type: firstTv,
     * secondTv and changeTv are all TextView, so swapping them compiles and binds the wrong view.
     */
    protected PlateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, BaseBar titleBar,
            LinearLayout headerLeft, LinearLayout headerRight,
            ImageView jgIcon, LinearLayout jgLayout,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            TextView firstTv, TextView secondTv,
            DinTextView amountTv, TextView changeTv,
            ImageView zdfIcon, LinearLayout zdfLayout) {
        // Passes the root and the observable-field count up before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleBar = titleBar;
        this.headerLeft = headerLeft;
        this.headerRight = headerRight;
        this.jgIcon = jgIcon;
        this.jgLayout = jgLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.firstTv = firstTv;
        this.secondTv = secondTv;
        // The parameter name and the field name differ here, so callers passing views by position
        // must give the DinTextView in this slot.
        this.sourceTv = amountTv;
        this.changeTv = changeTv;
        this.zdfIcon = zdfIcon;
        this.zdfLayout = zdfLayout;
    }

    @NonNull
    public static PlateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlateDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Every inflate overload uses a_plate_detail, so each returns the same concrete type.
        return (PlateDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_plate_detail, null, false, component);
    }

    @NonNull
    public static PlateDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlateDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the inflated view is added to root before the binding is
        // returned.
        return (PlateDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_plate_detail, root, attachToParent, component);
    }

    public static PlateDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlateDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from a_plate_detail, or the cast to this type fails.
        return (PlateDetailBinding) ViewDataBinding.bind(component, view, R.layout.a_plate_detail);
    }
}
