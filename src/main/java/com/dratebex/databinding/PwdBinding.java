/*
 * Holds typed references to the two views of R.layout.d_pwd: a SkinOptView and a TextView.
 * Instances are made by binding an already inflated root view or by inflating the layout. The
 * no-component methods forward DataBindingUtil's default component to the deprecated overloads,
 * and each path ends in ViewDataBinding.bind or inflateInternal followed by a cast to PwdBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.skinView.SkinOptView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PwdBinding extends ViewDataBinding {

    @NonNull
    public final SkinOptView pinView;

    @NonNull
    public final TextView hintText;

    /**
     * The arguments map by position: pinView becomes pinView and textView becomes hintText.
     */
    protected PwdBinding(Object obj, View view, int i10, SkinOptView pinView,
            TextView textView) {
        super(obj, view, i10);
        this.pinView = pinView;
        this.hintText = textView;
    }

    public static PwdBinding fromView(@NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PwdBinding fromViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // If the view's binding is of another type, the cast throws ClassCastException.
        return (PwdBinding) ViewDataBinding.bind(component, view,
                R.layout.d_pwd);
    }

    @NonNull
    public static PwdBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutUnattached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PwdBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component fills the component argument. With attachToParent true, the root
        // is also added to parent.
        return inflateLayoutWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PwdBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (PwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d_pwd, parent,
                attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PwdBinding inflateLayoutUnattached(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root's layout_ attributes are not resolved, so it is returned
        // detached.
        return (PwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d_pwd, null,
                false, component);
    }
}
