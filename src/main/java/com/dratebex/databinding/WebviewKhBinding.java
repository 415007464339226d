package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.CoolIndicator;

import annotation.NotNull;
import annotation.Nullable2;

/**
 * Holds the views of a_webview_kh. A concrete subclass supplies the variable handling.
 */
public abstract class WebviewKhBinding extends ViewDataBinding {
    @NotNull
    public final FrameLayout container;
    @NotNull
    public final CoolIndicator coolIndicator;

    /**
     * Arguments are positional: indicator first, then the container frame, unlike the field order.
     */
    protected WebviewKhBinding(Object obj, View view, int i, CoolIndicator coolIndicator2, FrameLayout frameLayout) {
        super(obj, view, i);
        this.coolIndicator = coolIndicator2;
        this.container = frameLayout;
    }

    @NotNull
    public static WebviewKhBinding inflate(@NotNull LayoutInflater layoutInflater) {
        // Uses the default component and no parent, so the root stays detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NotNull
    public static WebviewKhBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NotNull
    public static WebviewKhBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z, @Nullable2 Object obj) {
        return (WebviewKhBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_webview_kh, viewGroup, z, obj);
    }

    @Deprecated
    @NotNull
    public static WebviewKhBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable2 Object obj) {
        return (WebviewKhBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_webview_kh, null, false, obj);
    }

    public static WebviewKhBinding bind(@NotNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebviewKhBinding bind(@NotNull View view, @Nullable2 Object obj) {
        // view should be the root inflated from a_webview_kh.
        return (WebviewKhBinding) bind(obj, view, R.layout.a_webview_kh);
    }
}
