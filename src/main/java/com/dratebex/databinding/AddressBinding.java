/*
 * Holds typed references to the child views of the R.layout.a_address layout on top of
 * ViewDataBinding. There are two ways to get an instance: bind a root view that is already
 * inflated (fromView) or inflate the layout (the inflateLayout methods). Every path ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.a_address, and the result is cast to this
 * type. The constructor sets the final fields once, and after that they give direct access to each
 * view.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final RelativeLayout nameRow;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView addressLabel;

    @NonNull
    public final EditText addressInput;

    /**
     * This field holds a BaseHeadBinding object rather than a View, so the header's own children
     * are reached through includedBinding's fields.
     */
    @NonNull
    public final BaseHeadBinding includedBinding;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final RelativeLayout saveRow;

    /**
     * Arguments are matched to fields by position alone. For example, textView4 becomes saveText
     * and relativeLayout2 becomes saveRow, so reordering parameters silently moves views to the
     * wrong fields.
     */
    protected AddressBinding(Object obj, View view, int i10, TextView textView,
            RelativeLayout relativeLayout, TextView textView2, TextView textView3,
            EditText editText, BaseHeadBinding baseHeadBinding, TextView textView4,
            RelativeLayout relativeLayout2) {
        // i10 goes to the ViewDataBinding constructor as its local field count, the number of
        // observable fields the base class tracks.
        super(obj, view, i10);
        this.nameLabel = textView;
        this.nameRow = relativeLayout;
        this.phoneLabel = textView2;
        this.addressLabel = textView3;
        this.addressInput = editText;
        this.includedBinding = baseHeadBinding;
        this.saveText = textView4;
        this.saveRow = relativeLayout2;
    }

    public static AddressBinding fromView(@NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressBinding fromViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // If the binding resolved for this view is of another type, the cast throws
        // ClassCastException.
        return (AddressBinding) ViewDataBinding.bind(component, view,
                R.layout.a_address);
    }

    @NonNull
    public static AddressBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutUnattached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateLayoutWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddressBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (AddressBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.a_address, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static AddressBinding inflateLayoutUnattached(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToParent is false, so the root is not added anywhere. Its
        // layout_ attributes are also not resolved against a container.
        return (AddressBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.a_address, null, false, component);
    }
}
