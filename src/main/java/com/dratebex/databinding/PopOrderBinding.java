/*
 * Abstract binding for the pop_order layout, exposing fourteen views as final public fields: two
 * RelativeLayouts, four DinTextViews, one PingTextView and seven TextViews. The constructor only
 * stores its arguments. The bind and inflate overloads resolve or inflate R.layout.pop_order
 * through ViewDataBinding, using DataBindingUtil's default component unless one is given, and cast
 * the result to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;
import views.PingTextView;

public abstract class PopOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView zhlx;

    @NonNull
    public final TextView mr;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final DinTextView name;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final TextView fx;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final PingTextView pingView;

    @NonNull
    public final DinTextView num;

    @NonNull
    public final TextView priceType;

    @NonNull
    public final DinTextView priceTypeTv;

    @NonNull
    public final TextView validityView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final DinTextView extraView;

    protected PopOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView labelView, TextView valueView, TextView fx, PingTextView pingView,
            TextView mr, DinTextView name, DinTextView num,
            TextView priceType, RelativeLayout containerLayout, DinTextView priceTypeTv,
            TextView totalLabelView, RelativeLayout footerLayout, TextView zhlx,
            DinTextView extraView) {
        // Arguments are stored by position, and the fields are declared in a different order. Many
        // neighbours share the type TextView or DinTextView, so swapping two of them still
        // compiles and only shows at run time as text in the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
        this.fx = fx;
        this.pingView = pingView;
        this.mr = mr;
        this.name = name;
        this.num = num;
        this.priceType = priceType;
        this.containerLayout = containerLayout;
        this.priceTypeTv = priceTypeTv;
        // The parameter named totalLabelView is stored in validityView.
        this.validityView = totalLabelView;
        this.footerLayout = footerLayout;
        this.zhlx = zhlx;
        this.extraView = extraView;
    }

    public static PopOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopOrderBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from pop_order.
        return (PopOrderBinding)ViewDataBinding.bind(obj, view, R.layout.pop_order);
    }

    @NonNull
    public static PopOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return (PopOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_order, root, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static PopOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Inflates with no parent and no attaching.
        return (PopOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_order, null, false, obj);
    }
}
