/*
 * Holds typed references to the views of R.layout.a_html_view: a BaseBar, a CoolIndicator and a
 * FrameLayout. Instances come from binding a root view that already exists or from inflating the
 * layout. Every public factory path funnels into ViewDataBinding.bind or inflateInternal with that
 * single layout id and casts the result to HtmlViewBinding. After construction, the final fields
 * give direct access to each view.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.CoolIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HtmlViewBinding extends ViewDataBinding {

    @NonNull
    public final BaseBar titleBar;

    @NonNull
    public final CoolIndicator loadingIndicator;

    @NonNull
    public final FrameLayout webContainer;

    /**
     * The three views are taken by position in the order baseBar, coolIndicator, frameLayout. Each
     * type differs, so a reordered call fails to compile rather than misassigning views.
     */
    protected HtmlViewBinding(Object obj, View view, int i10, BaseBar baseBar,
            CoolIndicator coolIndicator, FrameLayout frameLayout) {
        super(obj, view, i10);
        this.titleBar = baseBar;
        this.loadingIndicator = coolIndicator;
        this.webContainer = frameLayout;
    }

    public static HtmlViewBinding fromView(@NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HtmlViewBinding fromViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view's binding is of this type. Passing a root from another layout
        // throws ClassCastException.
        return (HtmlViewBinding) ViewDataBinding.bind(component, view,
                R.layout.a_html_view);
    }

    @NonNull
    public static HtmlViewBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutUnattached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HtmlViewBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This supplies DataBindingUtil's default component, so callers that need no custom
        // component never touch the deprecated overload.
        return inflateLayoutWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HtmlViewBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (HtmlViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.a_html_view, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static HtmlViewBinding inflateLayoutUnattached(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent with attachToParent false yields a detached root that the caller
        // must place in a container.
        return (HtmlViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.a_html_view, null, false, component);
    }
}
