/*
 * Gives typed access to the views of the a_change_phone_email layout: a text label, an edit field,
 * a PhoneView and the binding of an included bar. Each inflate overload ends in inflateInternal
 * with that layout id, and each bind overload ends in ViewDataBinding.bind with it. Both paths
 * produce an instance whose four final fields are set once in the constructor. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.PhoneView;

public abstract class ChangePhoneEmailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final EditText editText;
    @androidx.annotation.NonNull
    public final IncludedBarBinding base;
    @androidx.annotation.NonNull
    public final PhoneView phoneView;
    @androidx.annotation.NonNull
    public final TextView textView;


    /**
     * Views arrive in layout order: text label, edit field, included bar binding, phone view. The
     * included bar binding is stored as base, and _localFieldCount goes to the superclass
     * unchanged.
     */
    protected ChangePhoneEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , EditText editText, IncludedBarBinding includedBinding, PhoneView phoneView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.editText = editText;
        this.base = includedBinding;
        this.phoneView = phoneView;
    }

    @androidx.annotation.NonNull
    public static ChangePhoneEmailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with a null root and attachToRoot
        // false, so the caller must add getRoot() to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ChangePhoneEmailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ChangePhoneEmailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root; with
        // attachToRoot false, root only supplies layout parameters.
        return (ChangePhoneEmailBinding)inflateInternal(inflater, R.layout.a_change_phone_email, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ChangePhoneEmailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ChangePhoneEmailBinding)inflateInternal(inflater, R.layout.a_change_phone_email, null, false, component);
    }

    public static ChangePhoneEmailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePhoneEmailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of an inflated a_change_phone_email layout; the result is cast
        // to this type.
        return (ChangePhoneEmailBinding)ViewDataBinding.bind(component, view, R.layout.a_change_phone_email);
    }
}
