/*
 * Gives typed access to the views of the a_gesture_password layout: a BaseBar, two text views, and
 * the skin pattern indicator and locker views. Instances come only from the static inflate and
 * bind methods, which let the data binding library build the binding and cast it here. The shorter
 * overloads add the default binding component and forward.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.BaseBar;
import views.skinView.SkinPatternIndicatorView;
import views.skinView.SkinPatternLockerView;

public abstract class GesturePasswordBinding extends ViewDataBinding {

    @NonNull

    public final BaseBar baseBar;

    @NonNull

    public final TextView textView;

    @NonNull

    public final TextView textView2;

    @NonNull

    public final SkinPatternIndicatorView skinPatternIndicatorView;

    @NonNull

    public final SkinPatternLockerView skinPatternLockerView;

    /**
     * Parameters bind by position; textView and textView2 share a type, so their order must match
     * the caller or the two fields swap without any error.
     */
    protected GesturePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount

            , BaseBar baseBar

            , SkinPatternIndicatorView skinPatternIndicatorView

            , SkinPatternLockerView skinPatternLockerView

            , TextView textView

            , TextView textView2

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.baseBar = baseBar;

        this.skinPatternIndicatorView = skinPatternIndicatorView;

        this.skinPatternLockerView = skinPatternLockerView;

        this.textView = textView;

        this.textView2 = textView2;

    }

    @Deprecated

    @NonNull

    public static GesturePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // Inflates the layout into root when attachToRoot is true; otherwise root, if given, is
        // only used for layout parameters.
        return (GesturePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_gesture_password, root, attachToRoot, component);

    }

    @NonNull

    public static GesturePasswordBinding inflate(@NonNull LayoutInflater inflater) {

        // Ends at the two-argument overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static GesturePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    @NonNull

    public static GesturePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return (GesturePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_gesture_password, null, false, component);

    }

    @Deprecated

    public static GesturePasswordBinding bind(@NonNull View view, @Nullable Object component) {

        // The view has to be the root of a previously inflated a_gesture_password layout for the
        // cast to this class to hold.
        return (GesturePasswordBinding) ViewDataBinding.bind(component, view, R.layout.a_gesture_password);

    }

    public static GesturePasswordBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

}
