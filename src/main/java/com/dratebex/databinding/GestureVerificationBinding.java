/*
 * Gives typed access to the title bar, pattern-lock view and two text views of the
 * a_gesture_verification layout. Static inflate overloads create the view tree with this layout,
 * and bind wraps a view that already exists. Overloads without a component argument use
 * DataBindingUtil's default and delegate to the deprecated forms.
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

import views.BaseBar;
import views.skinView.SkinPatternLockerView;

public abstract class GestureVerificationBinding extends ViewDataBinding {

    @NonNull
    public final BaseBar titleBar;
    /**
     * A custom pattern-lock view, exposed so callers can attach their own listeners to it.
     */
    @NonNull
    public final SkinPatternLockerView patternLocker;
    @NonNull
    public final TextView messageTv;
    @NonNull
    public final TextView tipTv;

    /**
     * messageTv and tipTv are both TextView, so their order here cannot be checked by the compiler
     * and must match the caller.
     */
    protected GestureVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseBar titleBar, SkinPatternLockerView patternLocker,
            TextView messageTv, TextView tipTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.patternLocker = patternLocker;
        this.messageTv = messageTv;
        this.tipTv = tipTv;
    }

    @NonNull
    public static GestureVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller has to add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GestureVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null component is allowed and is passed to the library as is.
        return (GestureVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_gesture_verification, null, false, component);
    }

    @NonNull
    public static GestureVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Supplies the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GestureVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // With a non-null root and attachToParent false, root is used only to build layout
        // parameters.
        return (GestureVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_gesture_verification, root, attachToParent, component);
    }

    public static GestureVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GestureVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from a_gesture_verification, cast to this type.
        return (GestureVerificationBinding) ViewDataBinding.bind(component, view, R.layout.a_gesture_verification);
    }
}
