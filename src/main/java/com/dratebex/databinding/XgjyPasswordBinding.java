/*
 * Holds typed references to the views of R.layout.a_xgjypassword: a BaseBar, a SkinOptView and two
 * TextView fields. Instances come from binding a root view that already exists or from inflating
 * the layout. The no-component methods forward DataBindingUtil's default component to the
 * deprecated overloads, which end in ViewDataBinding.bind or inflateInternal and a cast to this
 * type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.skinView.SkinOptView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class XgjyPasswordBinding extends ViewDataBinding {

    @NonNull
    public final BaseBar titleBar;

    @NonNull
    public final SkinOptView pinView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * The arguments map by position. textView becomes firstText and textView2 becomes secondText,
     * and since both are TextView, swapping them would compile but exchange the fields.
     */
    protected XgjyPasswordBinding(Object obj, View view, int i10, BaseBar baseBar,
            SkinOptView pinView, TextView textView, TextView textView2) {
        super(obj, view, i10);
        this.titleBar = baseBar;
        this.pinView = pinView;
        this.firstText = textView;
        this.secondText = textView2;
    }

    public static XgjyPasswordBinding fromView(@NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XgjyPasswordBinding fromViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Casting throws ClassCastException when the view's binding is of another type.
        return (XgjyPasswordBinding) ViewDataBinding.bind(component, view,
                R.layout.a_xgjypassword);
    }

    @NonNull
    public static XgjyPasswordBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutUnattached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XgjyPasswordBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This delegates with the default component. A non-null parent supplies layout params even
        // without attaching.
        return inflateLayoutWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static XgjyPasswordBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (XgjyPasswordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.a_xgjypassword, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static XgjyPasswordBinding inflateLayoutUnattached(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attachment, the returned root is detached, and placing it is
        // up to the caller.
        return (XgjyPasswordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.a_xgjypassword, null, false, component);
    }
}
