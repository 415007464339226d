/*
 * Holds typed references to the two views of R.layout.f_finance: a CoolIndicator and a
 * FrameLayout. The static methods either bind an existing root view or inflate the layout. The
 * no-component forms pass DataBindingUtil's default component to the deprecated component-taking
 * forms. Those call ViewDataBinding.bind or inflateInternal with R.layout.f_finance and cast the
 * result to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.CoolIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FinanceBinding extends ViewDataBinding {

    @NonNull
    public final CoolIndicator loadingIndicator;

    @NonNull
    public final FrameLayout contentContainer;

    /**
     * The CoolIndicator argument comes before the FrameLayout. Swapping the two parameters would
     * break compilation, because their types differ.
     */
    protected FinanceBinding(Object obj, View view, int i10, CoolIndicator coolIndicator,
            FrameLayout frameLayout) {
        super(obj, view, i10);
        this.loadingIndicator = coolIndicator;
        this.contentContainer = frameLayout;
    }

    public static FinanceBinding fromView(@NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FinanceBinding fromViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // If a view from a different layout is passed, the binding returned is not a
        // FinanceBinding and the cast throws ClassCastException.
        return (FinanceBinding) ViewDataBinding.bind(component, view,
                R.layout.f_finance);
    }

    @NonNull
    public static FinanceBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutUnattached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FinanceBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the root's layout_ attributes resolve against it even when
        // attachToParent is false.
        return inflateLayoutWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FinanceBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FinanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_finance,
                parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FinanceBinding inflateLayoutUnattached(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attachment, the root keeps no container layout params until
        // the caller adds it somewhere.
        return (FinanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_finance,
                null, false, component);
    }
}
