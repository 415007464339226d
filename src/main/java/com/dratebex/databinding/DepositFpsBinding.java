/*
 * Holds typed references to the views of the a_deposit_fps layout and offers static ways to create
 * or attach the binding. The inflate overloads all end in inflateInternal with that layout, and
 * the two bind overloads wrap a view that already exists. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that take it explicitly.
 * The class is abstract, so the concrete instance returned comes from the data binding library's
 * layout mapping.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.FakeBoldTextView;

public abstract class DepositFpsBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView valueTv;
    @NonNull
    public final TextView unitTv;
    @NonNull
    public final TextView feeTv;
    @NonNull
    public final TextView balanceTv;
    @NonNull
    public final TextView limitTv;
    @NonNull
    public final TextView hintTv;
    /**
     * A nested binding for an included layout rather than a View; the included views are reached
     * through it.
     */
    @NonNull
    public final IncludedBarBinding includedBar;
    @NonNull
    public final TextView submitTv;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FakeBoldTextView boldTv;
    @NonNull
    public final TextView noticeTv;
    @NonNull
    public final TextView footerTv;

    /**
     * Each argument is stored as passed. Most parameters are TextView, so a swapped pair such as
     * feeTv and balanceTv would compile and still bind the wrong view.
     */
    protected DepositFpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameTv, TextView valueTv, TextView unitTv,
            TextView feeTv, TextView balanceTv, TextView limitTv, TextView hintTv,
            IncludedBarBinding includedBar, TextView submitTv, LinearLayout container,
            FakeBoldTextView boldTv, TextView noticeTv, TextView footerTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTv = nameTv;
        this.valueTv = valueTv;
        this.unitTv = unitTv;
        this.feeTv = feeTv;
        this.balanceTv = balanceTv;
        this.limitTv = limitTv;
        this.hintTv = hintTv;
        this.includedBar = includedBar;
        this.submitTv = submitTv;
        this.container = container;
        this.boldTv = boldTv;
        this.noticeTv = noticeTv;
        this.footerTv = footerTv;
    }

    @NonNull
    public static DepositFpsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the component set on DataBindingUtil as the default, which is null unless the app
        // set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DepositFpsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the returned root stays detached, and its layout_
        // attributes have no parent to produce LayoutParams from.
        return (DepositFpsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_deposit_fps, null,
                false, component);
    }

    @NonNull
    public static DepositFpsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Use this overload when the view is going into a container, so its layout parameters come
        // from root.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DepositFpsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated view is added to root before the binding is
        // returned.
        return (DepositFpsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_deposit_fps, root,
                attachToParent, component);
    }

    public static DepositFpsBinding bind(@NonNull View view) {
        // For a view that was inflated from a_deposit_fps without this binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DepositFpsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which concrete binding to build; the result is cast to
        // this type.
        return (DepositFpsBinding) ViewDataBinding.bind(component, view, R.layout.a_deposit_fps);
    }
}
