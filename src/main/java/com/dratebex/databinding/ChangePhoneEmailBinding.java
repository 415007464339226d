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

/**
 * Binding for layout a_change_phone_email. Instances come only from inflate and bind, which cast
 * what the data binding library returns.
 */
public abstract class ChangePhoneEmailBinding extends ViewDataBinding {

    @annotation.NonNull
    public final EditText editText;
    @annotation.NonNull
    public final IncludedBarBinding includedBinding;
    @annotation.NonNull
    public final PhoneView phoneView;
    @annotation.NonNull
    public final TextView textView;


    /**
     * Every view must already exist in the inflated layout. includedBinding holds the binding of
     * the included bar layout.
     */
    protected ChangePhoneEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , EditText editText, IncludedBarBinding includedBinding, PhoneView phoneView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.editText = editText;
        this.includedBinding = includedBinding;
        this.phoneView = phoneView;
    }

    @annotation.NonNull
    public static ChangePhoneEmailBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        // Uses the app-wide default component set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @annotation.NonNull
    public static ChangePhoneEmailBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @annotation.NonNull
    public static ChangePhoneEmailBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable2 ViewGroup root, boolean attachToRoot,
        @annotation.Nullable2 Object component) {
        // A ClassCastException follows if the layout's binding is not this type.
        return (ChangePhoneEmailBinding)inflateInternal(inflater, R.layout.a_change_phone_email, root, attachToRoot, component);
    }

    @Deprecated
    @annotation.NonNull
    public static ChangePhoneEmailBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable2 Object component) {
        // With a null root and no attach, the view is inflated detached, so the caller adds it to
        // a parent.
        return (ChangePhoneEmailBinding)inflateInternal(inflater, R.layout.a_change_phone_email, null, false, component);
    }

    public static ChangePhoneEmailBinding bind(@annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePhoneEmailBinding bind(@annotation.NonNull View view, @annotation.Nullable2 Object component) {
        return (ChangePhoneEmailBinding)ViewDataBinding.bind(component, view, R.layout.a_change_phone_email);
    }
}
