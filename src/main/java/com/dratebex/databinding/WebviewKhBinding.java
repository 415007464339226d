/*
 * Gives typed access to the a_webview_kh layout: a CoolIndicator and a FrameLayout container. The
 * inflate overloads add the default binding component when it is missing and end in
 * ViewDataBinding.inflateInternal with that layout. The bind overloads wrap a root that is already
 * inflated. The constructor sets the two final fields once, and the container is a plain
 * FrameLayout, so any content placed in it is added by the caller.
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

public abstract class WebviewKhBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CoolIndicator coolIndicator;

    /**
     * The indicator comes before the frame in the argument list, which is the reverse of the
     * declaration order.
     */
    protected WebviewKhBinding(Object obj, View view, int i, CoolIndicator coolIndicator2, FrameLayout frameLayout) {
        super(obj, view, i);
        this.coolIndicator = coolIndicator2;
        this.container = frameLayout;
    }

    @NonNull
    public static WebviewKhBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebviewKhBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, the root is attached to viewGroup; when z is false, viewGroup only
        // supplies layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebviewKhBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (WebviewKhBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_webview_kh, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static WebviewKhBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and false leave the root detached.
        return (WebviewKhBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_webview_kh, null, false, obj);
    }

    public static WebviewKhBinding bind(@NonNull View view) {
        // The view must be the root inflated from a_webview_kh.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebviewKhBinding bind(@NonNull View view, @Nullable Object obj) {
        return (WebviewKhBinding) bind(obj, view, R.layout.a_webview_kh);
    }
}
