/*
 * Binds the a_klinewebview layout to a CoolIndicator and a FrameLayout, and offers inflate and
 * bind factories that resolve a binding component first. Every factory ends in a library call that
 * names R.layout.a_klinewebview and casts the result. Changing the layout id therefore means
 * editing all three of those calls: both inflateInternal calls and the bind call.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.CoolIndicator;

public abstract class KlineWebViewBinding extends ViewDataBinding {

    @NonNull

    public final CoolIndicator coolIndicator;

    @NonNull

    public final FrameLayout frameLayout;

    /**
     * The two parameters have different types, so swapping the arguments fails to compile instead
     * of misassigning the fields.
     */
    protected KlineWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount

            , CoolIndicator coolIndicator

            , FrameLayout frameLayout

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.coolIndicator = coolIndicator;

        this.frameLayout = frameLayout;

    }

    @Deprecated

    @NonNull

    public static KlineWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // component may be null; it is passed through untouched as the binding component.
        return (KlineWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_klinewebview, root, attachToRoot, component);

    }

    @NonNull

    public static KlineWebViewBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static KlineWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    @NonNull

    public static KlineWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy itself.
        return (KlineWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_klinewebview, null, false, component);

    }

    @Deprecated

    public static KlineWebViewBinding bind(@NonNull View view, @Nullable Object component) {

        return (KlineWebViewBinding) ViewDataBinding.bind(component, view, R.layout.a_klinewebview);

    }

    public static KlineWebViewBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

}
