/*
 * Wraps the a_fhpx layout, which holds a BaseBar, a title text, a LinearLayout and a RecyclerView
 * inside a SmartRefreshLayout, so callers get these views as typed final fields. Every inflate
 * overload funnels into inflateInternal with R.layout.a_fhpx, and the two bind overloads funnel
 * into ViewDataBinding.bind with the same id. The shorter overloads fill in the default binding
 * component before delegating.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public abstract class FhpxBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final BaseBar bar;
    @androidx.annotation.NonNull
    public final LinearLayout layout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final TextView titleText;


    /**
     * Each view argument is stored in the field of the same name. The class is abstract, so
     * instances come only from inflateInternal or ViewDataBinding.bind, whose results are cast
     * here.
     */
    protected FhpxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseBar bar
        , LinearLayout layout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    public static FhpxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which passes a null root and false, leaving the new
        // view unattached until the caller adds getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FhpxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FhpxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // If root is given and attachToRoot is true, the inflated layout is appended to root;
        // otherwise root only supplies layout parameters.
        return (FhpxBinding)inflateInternal(inflater, R.layout.a_fhpx, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FhpxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so layout parameters declared on the layout's root element
        // cannot be resolved against a container.
        return (FhpxBinding)inflateInternal(inflater, R.layout.a_fhpx, null, false, component);
    }

    public static FhpxBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FhpxBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view passed in must be the root view of an a_fhpx layout.
        return (FhpxBinding)ViewDataBinding.bind(component, view, R.layout.a_fhpx);
    }
}
