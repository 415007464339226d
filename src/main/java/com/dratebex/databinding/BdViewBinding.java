/*
 * Abstract binding for the view_bd layout, exposing its title TextView and its description
 * DinTextView as final fields that are set once by the constructor. Every bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with R.layout.view_bd. Overloads
 * without a component argument pass DataBindingUtil's default component, and the binding the
 * library returns is cast to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;

public abstract class BdViewBinding extends ViewDataBinding {
    @NonNull
    public final DinTextView descriptionView;

    @NonNull
    public final TextView titleView;

    protected BdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, DinTextView descriptionView) {
        // Only stores the two views the caller passes; nothing here checks them.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    public static BdViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BdViewBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from view_bd.
        return (BdViewBinding)ViewDataBinding.bind(obj, view, R.layout.view_bd);
    }

    @NonNull
    public static BdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return (BdViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_bd, root, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static BdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Same as the four-argument form with no parent and no attaching, so the inflated root
        // gets no layout parameters from a parent.
        return (BdViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_bd, null, false, obj);
    }
}
